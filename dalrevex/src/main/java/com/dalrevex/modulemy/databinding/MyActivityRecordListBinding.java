/*
 * Binds the record-list layout, whose root is a ConstraintLayout, to a title bar, two text views
 * and a SmartRecyclerView. inflate produces the tree and always calls bind, which looks up the
 * four children in order and throws on the first one absent, so a returned instance has every
 * field set.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.R.ViewIds;

public final class MyActivityRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBarView baseToolBar;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView selecteTv;

  @NonNull
  public final SmartRecyclerView srv;

  /**
   * Private, so only bind supplies these views, after its null checks.
   */
  private MyActivityRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBarView baseToolBar, @NonNull TextView dateTv,
      @NonNull TextView selecteTv, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.dateTv = dateTv;
    this.selecteTv = selecteTv;
    this.srv = srv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the root of the layout, which bind expects;
    // attaching is handled by the next step.
    View root = inflater.inflate(R.layout.my_activity_record_list, parent, false);
    // With attachToParent true, a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRecordListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is then reported.
    int id;
    // If date_tv exists but selecte_tv does not, id is ViewIds.selecte_tv at the break and srv is
    // never searched.
    missingId: {
      id = ViewIds.baseToolBar;
      CommonTitleBarView baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = ViewIds.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = ViewIds.selecte_tv;
      TextView selecteTv = ViewBindings.findChildViewById(rootView, id);
      if (selecteTv == null) {
        break missingId;
      }

      id = ViewIds.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated or supplied root is a ConstraintLayout.
      return new MyActivityRecordListBinding((ConstraintLayout) rootView, baseToolBar, dateTv,
          selecteTv, srv);
    }
    // The int id is turned into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
