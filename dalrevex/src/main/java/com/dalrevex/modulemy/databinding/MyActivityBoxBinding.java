/*
 * Binds the box screen layout, whose root is a ConstraintLayout, to seventeen typed child-view
 * fields. Both inflate methods inflate my_activity_box and then pass the result to bind, which
 * looks up every child in a fixed order and calls the private constructor only if all are present.
 * A failed lookup ends in a NullPointerException naming the missing ID, so bind never returns a
 * partly filled binding.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

public final class MyActivityBoxBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the ConstraintLayout that the top view is
   * cast to in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView avatarIfv;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for bgView.
   */
  @NonNull
  public final View bgBottomView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView boxOpenTv;

  @NonNull
  public final ImageView boxTitleBgIv;

  @NonNull
  public final TextView boxTitleTv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final Button getPrizeBtn;

  @NonNull
  public final LinearLayout novelLl;

  @NonNull
  public final TextView novelTitleTv;

  @NonNull
  public final RecyclerView prizeRv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this, after confirming each argument was found, which keeps every NonNull
   * field annotation true.
   */
  private MyActivityBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attentionTv,
      @NonNull TextView authorTv, @NonNull ImageFilterView avatarIfv,
      @NonNull CommonTitleBarView barView, @NonNull View bgBottomView, @NonNull View bgView,
      @NonNull TextView boxOpenTv, @NonNull ImageView boxTitleBgIv, @NonNull TextView boxTitleTv,
      @NonNull Button cancelBtn, @NonNull TextView countTv, @NonNull ImageFilterView coverIfv,
      @NonNull Button getPrizeBtn, @NonNull LinearLayout novelLl, @NonNull TextView novelTitleTv,
      @NonNull RecyclerView prizeRv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.authorTv = authorTv;
    this.avatarIfv = avatarIfv;
    this.barView = barView;
    this.bgBottomView = bgBottomView;
    this.bgView = bgView;
    this.boxOpenTv = boxOpenTv;
    this.boxTitleBgIv = boxTitleBgIv;
    this.boxTitleTv = boxTitleTv;
    this.cancelBtn = cancelBtn;
    this.countTv = countTv;
    this.coverIfv = coverIfv;
    this.getPrizeBtn = getPrizeBtn;
    this.novelLl = novelLl;
    this.novelTitleTv = novelTitleTv;
    this.prizeRv = prizeRv;
    this.timeTv = timeTv;
  }

  /**
   * Satisfies ViewBinding while returning the narrower ConstraintLayout type, so callers can use
   * constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view: the null parent means the root receives no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static MyActivityBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is then used to
   * add the inflated root.
   */
  @NonNull
  public static MyActivityBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent supply layout parameters without attaching, so the
    // root returned here is always the layout's own top view.
    View root = inflater.inflate(R.layout.my_activity_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened before bind runs, so a missing child throws after the root
    // is in parent.
    return bind(root);
  }

  @NonNull
  public static MyActivityBoxBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the first missing view in
    // this order; for example, with bg_view absent but every view before it present, the exception
    // names bg_view and box_open_tv onward are never searched.
    missingId: {
      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bg_bottom_view;
      View bgBottomView = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomView == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.box_open_tv;
      TextView boxOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (boxOpenTv == null) {
        break missingId;
      }

      id = R.id.box_title_bg_iv;
      ImageView boxTitleBgIv = ViewBindings.findChildViewById(rootView, id);
      if (boxTitleBgIv == null) {
        break missingId;
      }

      id = R.id.box_title_tv;
      TextView boxTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (boxTitleTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.get_prize_btn;
      Button getPrizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getPrizeBtn == null) {
        break missingId;
      }

      id = R.id.novel_ll;
      LinearLayout novelLl = ViewBindings.findChildViewById(rootView, id);
      if (novelLl == null) {
        break missingId;
      }

      id = R.id.novel_title_tv;
      TextView novelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (novelTitleTv == null) {
        break missingId;
      }

      id = R.id.prize_rv;
      RecyclerView prizeRv = ViewBindings.findChildViewById(rootView, id);
      if (prizeRv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new MyActivityBoxBinding((ConstraintLayout) rootView, attentionTv, authorTv,
          avatarIfv, barView, bgBottomView, bgView, boxOpenTv, boxTitleBgIv, boxTitleTv, cancelBtn,
          countTv, coverIfv, getPrizeBtn, novelLl, novelTitleTv, prizeRv, timeTv);
    }
    // getResourceName turns the integer ID into its resource name, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
