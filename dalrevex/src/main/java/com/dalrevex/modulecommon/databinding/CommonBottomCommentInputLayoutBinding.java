/*
 * Binds a ConstraintLayout comment-input panel with ten required children, among them text views,
 * an edit field, a send button, image views, a tab indicator and a ViewPager2. Both inflate
 * overloads delegate to bind. bind looks up each id in a fixed order and stops at the first absent
 * one. The private constructor only stores the references it is given, so bind is the only place
 * where presence is checked.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CustomEditText;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CommonBottomCommentInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageButton emojiIbtn;

  @NonNull
  public final MagicIndicator emojiTab;

  @NonNull
  public final GrideImageView giv;

  @NonNull
  public final ImageFilterView imageIfv;

  @NonNull
  public final CustomEditText inputEt;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so every instance comes from bind with all ten references non-null.
   */
  private CommonBottomCommentInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView countTv, @NonNull ImageButton emojiIbtn,
      @NonNull MagicIndicator emojiTab, @NonNull GrideImageView giv,
      @NonNull ImageFilterView imageIfv, @NonNull CustomEditText inputEt, @NonNull Button sendBtn,
      @NonNull TextView titleTv, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.countTv = countTv;
    this.emojiIbtn = emojiIbtn;
    this.emojiTab = emojiTab;
    this.giv = giv;
    this.imageIfv = imageIfv;
    this.inputEt = inputEt;
    this.sendBtn = sendBtn;
    this.titleTv = titleTv;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomCommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomCommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach false gives the root the parent's layout params.
    // Attaching is left to the addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.common_bottom_comment_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomCommentInputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run close_iv, count_tv, emoji_ibtn, emoji_tab, giv, image_ifv, input_et, send_btn,
    // title_tv, viewpager2. For example, if only send_btn is absent, the block exits after eight
    // lookups, title_tv and viewpager2 are never searched, and the message names send_btn.
    missingId: {
      id = R.id.close_iv;
      // findChildViewById searches the root's children and their descendants; the root itself is
      // not matched.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.emoji_ibtn;
      ImageButton emojiIbtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiIbtn == null) {
        break missingId;
      }

      id = R.id.emoji_tab;
      MagicIndicator emojiTab = ViewBindings.findChildViewById(rootView, id);
      if (emojiTab == null) {
        break missingId;
      }

      id = R.id.giv;
      GrideImageView giv = ViewBindings.findChildViewById(rootView, id);
      if (giv == null) {
        break missingId;
      }

      id = R.id.image_ifv;
      ImageFilterView imageIfv = ViewBindings.findChildViewById(rootView, id);
      if (imageIfv == null) {
        break missingId;
      }

      id = R.id.input_et;
      CustomEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CommonBottomCommentInputLayoutBinding((ConstraintLayout) rootView, closeIv, countTv,
          emojiIbtn, emojiTab, giv, imageIfv, inputEt, sendBtn, titleTv, viewpager2);
    }
    // id holds whichever resource was set just before the failing lookup, which makes the reported
    // name exact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
