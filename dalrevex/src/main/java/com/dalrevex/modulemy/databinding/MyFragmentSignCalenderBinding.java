/*
 * Binds layout my_fragment_sign_calender, a ConstraintLayout root with six required children:
 * three plain Views, a SkinRecyclerView, a TextView and a LinearLayout. inflate builds the tree
 * and passes it to bind. bind looks up the ids in the order bg_bottom1, bg_bottom2, bg_view, rv,
 * sign_month_tv, title_ll, and either builds the read-only binding or throws, naming the first
 * missing one. Fields are public and final, so users read views straight off the object.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyFragmentSignCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgBottom1, bgBottom2 and bgView are typed as View, so any view class under those ids passes
   * bind's lookup.
   */
  @NonNull
  public final View bgBottom1;

  @NonNull
  public final View bgBottom2;

  @NonNull
  public final View bgView;

  @NonNull
  public final SkinRecyclerView rv;

  @NonNull
  public final TextView signMonthTv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * bgBottom1, bgBottom2 and bgView are adjacent parameters of the same type. Reordering them in
   * bind's call still compiles, so that call must keep this order.
   */
  private MyFragmentSignCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom1, @NonNull View bgBottom2, @NonNull View bgView,
      @NonNull SkinRecyclerView rv, @NonNull TextView signMonthTv, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.bgBottom1 = bgBottom1;
    this.bgBottom2 = bgBottom2;
    this.bgView = bgView;
    this.rv = rv;
    this.signMonthTv = signMonthTv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentSignCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentSignCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply LayoutParams without adding the root.
    // addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.my_fragment_sign_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentSignCalenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.bg_bottom1;
      View bgBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom1 == null) {
        break missingId;
      }

      id = R.ViewIds.bg_bottom2;
      View bgBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom2 == null) {
        break missingId;
      }

      id = R.ViewIds.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The same id name rv is looked up as a plain RecyclerView in the red packet mine binding.
      // Here it must be a SkinRecyclerView or a subclass in this layout.
      id = R.ViewIds.rv;
      SkinRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.ViewIds.sign_month_tv;
      TextView signMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (signMonthTv == null) {
        break missingId;
      }

      id = R.ViewIds.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      return new MyFragmentSignCalenderBinding((ConstraintLayout) rootView, bgBottom1, bgBottom2,
          bgView, rv, signMonthTv, titleLl);
    }
    // Example: a layout lacking bg_view stops right after bg_bottom2 succeeds. id is bg_view's,
    // and rv, sign_month_tv and title_ll are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
