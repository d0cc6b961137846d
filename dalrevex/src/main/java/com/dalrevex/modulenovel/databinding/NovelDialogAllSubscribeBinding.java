/*
 * Gives typed access to ten child views of the novel_dialog_all_subscribe layout, whose root must
 * be a ConstraintLayout. Both inflate overloads create the layout unattached, optionally add it to
 * a parent, and pass the created view to bind. bind finds each child by id beneath it, casts the
 * root to ConstraintLayout and returns the binding, or throws naming the first id not found.
 * getRoot returns that ConstraintLayout.
 */
package com.dalrevex.modulenovel.databinding;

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

import com.dalrevex.modulenovel.R;

public final class NovelDialogAllSubscribeBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout so getRoot can return that type without a cast at each caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only all_sub_btn is typed as Button; chapter20_btn, chapter_all_btn, open_customize_btn and
   * open_sub_btn are bound as TextView, so those views need only be TextViews.
   */
  @NonNull
  public final Button allSubBtn;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView chapter20Btn;

  @NonNull
  public final TextView chapterAllBtn;

  @NonNull
  public final TextView downloadAllTv;

  @NonNull
  public final TextView openCustomizeBtn;

  @NonNull
  public final TextView openSubBtn;

  @NonNull
  public final TextView payGoldTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toRechargeTv;

  /**
   * Private; bind supplies the root already cast and every child already checked for null.
   */
  private NovelDialogAllSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allSubBtn, @NonNull TextView balanceTv, @NonNull TextView chapter20Btn,
      @NonNull TextView chapterAllBtn, @NonNull TextView downloadAllTv,
      @NonNull TextView openCustomizeBtn, @NonNull TextView openSubBtn, @NonNull TextView payGoldTv,
      @NonNull TextView titleTv, @NonNull TextView toRechargeTv) {
    this.rootView = rootView;
    this.allSubBtn = allSubBtn;
    this.balanceTv = balanceTv;
    this.chapter20Btn = chapter20Btn;
    this.chapterAllBtn = chapterAllBtn;
    this.downloadAllTv = downloadAllTv;
    this.openCustomizeBtn = openCustomizeBtn;
    this.openSubBtn = openSubBtn;
    this.payGoldTv = payGoldTv;
    this.titleTv = titleTv;
    this.toRechargeTv = toRechargeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogAllSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated on its own, without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogAllSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the inflater derive layout params from
    // parent, while this method does the adding itself.
    View root = inflater.inflate(R.layout.novel_dialog_all_subscribe, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds from root, not parent, so getRoot returns the inflated ConstraintLayout either way.
    return bind(root);
  }

  @NonNull
  public static NovelDialogAllSubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // This is the first lookup, so a layout lacking several ids reports all_sub_btn before any
      // other.
      id = R.id.all_sub_btn;
      Button allSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (allSubBtn == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.chapter20_btn;
      TextView chapter20Btn = ViewBindings.findChildViewById(rootView, id);
      if (chapter20Btn == null) {
        break missingId;
      }

      id = R.id.chapter_all_btn;
      TextView chapterAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (chapterAllBtn == null) {
        break missingId;
      }

      id = R.id.download_all_tv;
      TextView downloadAllTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllTv == null) {
        break missingId;
      }

      id = R.id.open_customize_btn;
      TextView openCustomizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (openCustomizeBtn == null) {
        break missingId;
      }

      id = R.id.open_sub_btn;
      TextView openSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (openSubBtn == null) {
        break missingId;
      }

      id = R.id.pay_gold_tv;
      TextView payGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (payGoldTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_recharge_tv;
      TextView toRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeTv == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; a different root type throws
      // ClassCastException here even though all ten children were found.
      return new NovelDialogAllSubscribeBinding((ConstraintLayout) rootView, allSubBtn, balanceTv,
          chapter20Btn, chapterAllBtn, downloadAllTv, openCustomizeBtn, openSubBtn, payGoldTv,
          titleTv, toRechargeTv);
    }
    // getResourceName maps the int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
