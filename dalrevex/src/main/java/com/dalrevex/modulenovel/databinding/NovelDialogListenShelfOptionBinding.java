/*
 * Holds typed references to the views of the listen-shelf option dialog. Unlike bindings that do
 * their lookups in bind, the private constructor looks up each of the 18 views through find. So a
 * missing view throws before any field is used, and a finished binding has every field set.
 * inflate inflates the layout without attaching it, adds it to the parent only on request, then
 * goes through bind, which casts the root to LinearLayout and calls the constructor.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulenovel.R;

/** Typed handles to the views of novel_dialog_listen_shelf_option (ListenShelfOptionDialog). */
public final class NovelDialogListenShelfOptionBinding implements ViewBinding {
  /**
   * The inflated root, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageFilterView coverIfv;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final TextView authorTv;
  @NonNull
  public final TextView detailTv;
  @NonNull
  public final CustomLevelView fansLevelView;
  @NonNull
  public final TextView fansExpTv;
  @NonNull
  public final TextView fansListTv;
  @NonNull
  public final TextView topTv;
  @NonNull
  public final TextView updateRemindTv;
  @NonNull
  public final TextView autoSubscribeTv;
  @NonNull
  public final TextView noTraceSubscribeTv;
  @NonNull
  public final TextView allSubscribeTv;
  @NonNull
  public final TextView moveGroupTv;
  @NonNull
  public final TextView deleteTv;
  @NonNull
  public final TextView recommendTv;
  @NonNull
  public final TextView rewardTv;
  @NonNull
  public final TextView monthTicketTv;
  @NonNull
  public final TextView flowerTv;

  /**
   * Lookups run in field order. The first missing id throws NullPointerException and the later
   * ones are never tried; for example, a layout without fans_exp_tv fails right after
   * fans_level_view is found.
   */
  private NovelDialogListenShelfOptionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    coverIfv = find(rootView, R.id.cover_ifv);
    titleTv = find(rootView, R.id.title_tv);
    authorTv = find(rootView, R.id.author_tv);
    detailTv = find(rootView, R.id.detail_tv);
    fansLevelView = find(rootView, R.id.fans_level_view);
    fansExpTv = find(rootView, R.id.fans_exp_tv);
    fansListTv = find(rootView, R.id.fans_list_tv);
    topTv = find(rootView, R.id.top_tv);
    updateRemindTv = find(rootView, R.id.update_remind_tv);
    autoSubscribeTv = find(rootView, R.id.auto_subscribe_tv);
    noTraceSubscribeTv = find(rootView, R.id.no_trace_subscribe_tv);
    allSubscribeTv = find(rootView, R.id.all_subscribe_tv);
    moveGroupTv = find(rootView, R.id.move_group_tv);
    deleteTv = find(rootView, R.id.delete_tv);
    recommendTv = find(rootView, R.id.recommend_tv);
    rewardTv = find(rootView, R.id.reward_tv);
    monthTicketTv = find(rootView, R.id.month_ticket_tv);
    flowerTv = find(rootView, R.id.flower_tv);
  }

  /**
   * T is inferred from the field being assigned, so each lookup is typed without a cast at the
   * call site.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the full name (package, type and entry), so the message shows which
      // id is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogListenShelfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply the root's layout params without adding the root;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.novel_dialog_listen_shelf_option, parent, false);
    // With attachToParent true and a null parent, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogListenShelfOptionBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException before any view is looked up.
    return new NovelDialogListenShelfOptionBinding((LinearLayout) rootView);
  }
}
