/*
 * Binds the my_activity_red_packet_send layout, a ConstraintLayout screen, to thirteen typed child
 * fields. These are a title bar, a change-wish text button, a send button, a skin-aware input
 * field, three FrameLayout containers and six text views. inflate creates the tree and always
 * finishes through bind, so both paths use the same checks. bind resolves each id in declaration
 * order and stops at the first child it cannot find. It then throws with that child's resource
 * name, so a returned binding never holds a null field. The caller owns the binding and reaches
 * the root through getRoot.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import skin.support.widget.SkinCompatEditText;

public final class MyActivityRedPacketSendBinding implements ViewBinding {
  /**
   * Kept private so that callers use the ConstraintLayout only through getRoot, which returns it
   * with its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final TextView btnChangeWish;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final SkinCompatEditText inputEt;

  /**
   * The three FrameLayout fields are containers in the layout; each is bound only by its id, like
   * the other children.
   */
  @NonNull
  public final FrameLayout layoutChooseNovel;

  @NonNull
  public final FrameLayout layoutCount;

  @NonNull
  public final FrameLayout layoutWish;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWishText;

  /**
   * Private, so instances come only from bind after every child has been checked non-null.
   */
  private MyActivityRedPacketSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull TextView btnChangeWish, @NonNull Button btnSend,
      @NonNull SkinCompatEditText inputEt, @NonNull FrameLayout layoutChooseNovel,
      @NonNull FrameLayout layoutCount, @NonNull FrameLayout layoutWish, @NonNull TextView tvCount,
      @NonNull TextView tvNovelName, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvUnit, @NonNull TextView tvWishText) {
    this.rootView = rootView;
    this.barView = barView;
    this.btnChangeWish = btnChangeWish;
    this.btnSend = btnSend;
    this.inputEt = inputEt;
    this.layoutChooseNovel = layoutChooseNovel;
    this.layoutCount = layoutCount;
    this.layoutWish = layoutWish;
    this.tvCount = tvCount;
    this.tvNovelName = tvNovelName;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvUnit = tvUnit;
    this.tvWishText = tvWishText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static MyActivityRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns this layout's root instead of
    // parent. When attachToParent is true the root is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.my_activity_red_packet_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRedPacketSendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id for the error message.
    int id;
    missingId: {
      // The id is camelCase (barView), unlike the underscore ids that follow; the lookup uses it
      // exactly as it is named in the resources.
      id = R.ViewIds.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewIds.btn_change_wish;
      TextView btnChangeWish = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeWish == null) {
        break missingId;
      }

      id = R.ViewIds.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.ViewIds.input_et;
      SkinCompatEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.ViewIds.layout_choose_novel;
      FrameLayout layoutChooseNovel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseNovel == null) {
        break missingId;
      }

      id = R.ViewIds.layout_count;
      FrameLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.ViewIds.layout_wish;
      FrameLayout layoutWish = ViewBindings.findChildViewById(rootView, id);
      if (layoutWish == null) {
        break missingId;
      }

      id = R.ViewIds.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_novel_name;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wish_text;
      TextView tvWishText = ViewBindings.findChildViewById(rootView, id);
      if (tvWishText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the root view itself to
      // be a ConstraintLayout.
      return new MyActivityRedPacketSendBinding((ConstraintLayout) rootView, barView,
          btnChangeWish, btnSend, inputEt, layoutChooseNovel, layoutCount, layoutWish, tvCount,
          tvNovelName, tvTips1, tvTips2, tvUnit, tvWishText);
    }
    // getResourceName turns the numeric id left from the failed check into its full resource name
    // for the message. Only the first missing id in checking order is reported: with both tv_tips2
    // and tv_unit absent, the message names tv_tips2 and tv_unit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
