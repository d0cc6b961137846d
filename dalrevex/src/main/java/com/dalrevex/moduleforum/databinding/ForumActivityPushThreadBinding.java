/*
 * Binds the thread posting screen. It holds a LinearLayout root and eleven children: a title bar,
 * a title EditText, a CustomEditText for the body, a text view, a LinearLayout, four image
 * buttons, a MagicIndicator and a ViewPager2. Callers reach bind either through inflate or with an
 * existing root. bind resolves the eleven ids in a fixed order, and the first one missing aborts
 * construction with a NullPointerException naming that id. Unlike the other two screens, the tab
 * strip here uses the library MagicIndicator type, and the title bar comes from a different id.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditText;
import com.dalrevex.moduleforum.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ForumActivityPushThreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final LinearLayout bottomLlc;

  @NonNull
  public final CustomEditText contentCEdit;

  @NonNull
  public final ImageButton emojiButton;

  @NonNull
  public final MagicIndicator emojiTab;

  @NonNull
  public final ImageButton pushDownButton;

  @NonNull
  public final ImageButton pushImageButton;

  @NonNull
  public final ImageButton pushKeyboardButton;

  @NonNull
  public final EditText pushTitleEt;

  @NonNull
  public final TextView tagTitleText;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The constructor takes the root first and then the children in bind's lookup order. Four
   * parameters share the ImageButton type, so swapping two of them would still compile but would
   * wire the wrong button.
   */
  private ForumActivityPushThreadBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBar, @NonNull LinearLayout bottomLlc,
      @NonNull CustomEditText contentCEdit, @NonNull ImageButton emojiButton,
      @NonNull MagicIndicator emojiTab, @NonNull ImageButton pushDownButton,
      @NonNull ImageButton pushImageButton, @NonNull ImageButton pushKeyboardButton,
      @NonNull EditText pushTitleEt, @NonNull TextView tagTitleText,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.bottomLlc = bottomLlc;
    this.contentCEdit = contentCEdit;
    this.emojiButton = emojiButton;
    this.emojiTab = emojiTab;
    this.pushDownButton = pushDownButton;
    this.pushImageButton = pushImageButton;
    this.pushKeyboardButton = pushKeyboardButton;
    this.pushTitleEt = pushTitleEt;
    this.tagTitleText = tagTitleText;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumActivityPushThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityPushThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced off makes the call return the layout root for bind instead of
    // returning parent.
    View root = inflater.inflate(R.layout.forum_activity_push_thread, parent, false);
    // Attaching is requested separately, and a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityPushThreadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run from baseToolBar through viewpager2. For example, if push_title_et is missing,
    // the seven earlier lookups succeed, id is left at push_title_et, and tag_title_tv and
    // viewpager2 are never looked up.
    missingId: {
      // The title bar is read from baseToolBar, whereas the tag index and investor bindings read
      // theirs from barView.
      id = R.id.baseToolBar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bottom_llc;
      LinearLayout bottomLlc = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlc == null) {
        break missingId;
      }

      id = R.id.contentCEdit;
      CustomEditText contentCEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentCEdit == null) {
        break missingId;
      }

      id = R.id.emoji_ibtn;
      ImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.emoji_tab;
      // The result is assigned to the library MagicIndicator type, so a view of another class
      // under emoji_tab throws ClassCastException at this assignment.
      MagicIndicator emojiTab = ViewBindings.findChildViewById(rootView, id);
      if (emojiTab == null) {
        break missingId;
      }

      id = R.id.push_down_ibtn;
      ImageButton pushDownButton = ViewBindings.findChildViewById(rootView, id);
      if (pushDownButton == null) {
        break missingId;
      }

      id = R.id.push_image_ibtn;
      ImageButton pushImageButton = ViewBindings.findChildViewById(rootView, id);
      if (pushImageButton == null) {
        break missingId;
      }

      id = R.id.push_keyboard_ibtn;
      ImageButton pushKeyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (pushKeyboardButton == null) {
        break missingId;
      }

      id = R.id.push_title_et;
      EditText pushTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (pushTitleEt == null) {
        break missingId;
      }

      id = R.id.tag_title_tv;
      TextView tagTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tagTitleText == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ForumActivityPushThreadBinding((LinearLayout) rootView, titleBar, bottomLlc,
          contentCEdit, emojiButton, emojiTab, pushDownButton, pushImageButton, pushKeyboardButton,
          pushTitleEt, tagTitleText, viewpager2);
    }
    // getResourceName gives the full "package:type/entry" form, so the message names the missing
    // view's id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
