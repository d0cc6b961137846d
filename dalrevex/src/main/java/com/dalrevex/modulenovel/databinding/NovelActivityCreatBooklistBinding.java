/*
 * Binds the novel_activity_creat_booklist layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. inflate produces the tree and calls bind. bind resolves four required children (a
 * title bar, a CustomEditView, a Button and an EditText) in a fixed order and throws a
 * NullPointerException naming the first absent one. A caller gets either a fully populated binding
 * or the exception.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.modulenovel.R;

/**
 * getRoot returns the root typed as ConstraintLayout, so callers need no cast.
 */
public final class NovelActivityCreatBooklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CustomEditView descCev;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final EditText etTitle;

  private NovelActivityCreatBooklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull CustomEditView descCev,
      @NonNull Button ensureBtn, @NonNull EditText etTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.descCev = descCev;
    this.ensureBtn = ensureBtn;
    this.etTitle = etTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityCreatBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. parent is still passed so that the root's layout params
   * come from it, and addView joins the root to it only when asked.
   */
  @NonNull
  public static NovelActivityCreatBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_creat_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCreatBooklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout with barView and desc_cev but no ensure_btn leaves at the third check. The
    // message names ensure_btn, and et_title is never looked up.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.desc_cev;
      CustomEditView descCev = ViewBindings.findChildViewById(rootView, id);
      if (descCev == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      return new NovelActivityCreatBooklistBinding((ConstraintLayout) rootView, barView, descCev,
          ensureBtn, etTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
