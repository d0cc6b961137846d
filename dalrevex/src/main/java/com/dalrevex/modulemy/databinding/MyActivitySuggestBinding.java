/*
 * Holds typed references to the views of the my_activity_suggest layout: a title bar, a
 * CustomEditView for content, three title TextViews, an ImageAddView, a QMUIFloatLayout and a
 * submit button. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves eight ids in a fixed sequence and stops at the first one it cannot find, throwing with
 * that id's name. A binding exists only when every view was found, which is why each public field
 * can be marked non-null.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.ImageAddView;

public final class MyActivitySuggestBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CustomEditView contentEt;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageAddView imageAddView;

  @NonNull
  public final Button pushBtn;

  @NonNull
  public final TextView reportTitleTv;

  @NonNull
  public final QMUIFloatLayout typeQmuifl;

  @NonNull
  public final TextView typeTitle;

  private MyActivitySuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBarView barView,
      @NonNull CustomEditView contentEt, @NonNull TextView contentTitle,
      @NonNull ImageAddView imageAddView, @NonNull Button pushBtn,
      @NonNull TextView reportTitleTv, @NonNull QMUIFloatLayout typeQmuifl,
      @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.contentEt = contentEt;
    this.contentTitle = contentTitle;
    this.imageAddView = imageAddView;
    this.pushBtn = pushBtn;
    this.reportTitleTv = reportTitleTv;
    this.typeQmuifl = typeQmuifl;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-container form: the root is inflated without a parent, so it gets no layout
    // params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here. The optional addView below does the attaching, so
    // attachToParent set to true with a null parent fails with a NullPointerException before bind
    // runs.
    View root = inflater.inflate(R.layout.my_activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitySuggestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the fields, from barView through typeTitle. The first null
    // triggers a break with id still holding that view's id. For example, if push_btn is absent,
    // the views after it are never searched.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.content_et;
      CustomEditView contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.imageAddView;
      ImageAddView imageAddView = ViewBindings.findChildViewById(rootView, id);
      if (imageAddView == null) {
        break missingId;
      }

      id = R.id.push_btn;
      Button pushBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushBtn == null) {
        break missingId;
      }

      id = R.id.report_title_tv;
      TextView reportTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTitleTv == null) {
        break missingId;
      }

      id = R.id.type_qmuifl;
      QMUIFloatLayout typeQmuifl = ViewBindings.findChildViewById(rootView, id);
      if (typeQmuifl == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters by position. reportTitleTv,
      // contentTitle and typeTitle are all TextViews, so swapping two of them would still compile
      // but would bind the wrong views.
      return new MyActivitySuggestBinding((ConstraintLayout) rootView, barView, contentEt,
          contentTitle, imageAddView, pushBtn, reportTitleTv, typeQmuifl, typeTitle);
    }
    // Reached only through a break. The exception reports the full resource name of the single
    // missing id, not a list of every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
