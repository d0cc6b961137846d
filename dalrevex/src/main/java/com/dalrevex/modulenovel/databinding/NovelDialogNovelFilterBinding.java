/*
 * Binds the filter dialog layout, giving typed access to a close button, ensure and reset buttons,
 * and six XQMUIFloatLayout children. inflate builds the tree from novel_dialog_novel_filter and
 * delegates to bind. bind looks up each child and passes all of them to the private constructor,
 * so a returned binding has every field set. The container field is not a looked-up child but the
 * root itself, so container and getRoot() return the same LinearLayout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout;
import com.dalrevex.modulenovel.R;

public final class NovelDialogNovelFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  /**
   * This is the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final XQMUIFloatLayout sortFinishQfl;

  @NonNull
  public final XQMUIFloatLayout sortFontQfl;

  @NonNull
  public final XQMUIFloatLayout sortStateQfl;

  @NonNull
  public final XQMUIFloatLayout sortTypeQfl;

  @NonNull
  public final XQMUIFloatLayout sortUpdateQfl;

  @NonNull
  public final XQMUIFloatLayout threeTypeQfl;

  private NovelDialogNovelFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull LinearLayout container, @NonNull Button ensureBtn,
      @NonNull Button resetBtn, @NonNull XQMUIFloatLayout sortFinishQfl,
      @NonNull XQMUIFloatLayout sortFontQfl, @NonNull XQMUIFloatLayout sortStateQfl,
      @NonNull XQMUIFloatLayout sortTypeQfl, @NonNull XQMUIFloatLayout sortUpdateQfl,
      @NonNull XQMUIFloatLayout threeTypeQfl) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.ensureBtn = ensureBtn;
    this.resetBtn = resetBtn;
    this.sortFinishQfl = sortFinishQfl;
    this.sortFontQfl = sortFontQfl;
    this.sortStateQfl = sortStateQfl;
    this.sortTypeQfl = sortTypeQfl;
    this.sortUpdateQfl = sortUpdateQfl;
    this.threeTypeQfl = threeTypeQfl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogNovelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogNovelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards keeps the layout params derived
    // from parent, while this method decides when to attach. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.novel_dialog_novel_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogNovelFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewId.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // There is no id lookup here: the root is cast directly. The cast throws ClassCastException
      // if the layout root is not a LinearLayout, and it runs only after close_btn is found, so a
      // missing close button is reported first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.ViewId.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.ViewId.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // The six float layouts are checked in this fixed order. When several are missing, only the
      // first in this order is named in the exception; for example, sort_finish_qfl is named
      // before three_type_qfl.
      id = R.ViewId.sort_finish_qfl;
      XQMUIFloatLayout sortFinishQfl = ViewBindings.findChildViewById(rootView, id);
      if (sortFinishQfl == null) {
        break missingId;
      }

      id = R.ViewId.sort_font_qfl;
      XQMUIFloatLayout sortFontQfl = ViewBindings.findChildViewById(rootView, id);
      if (sortFontQfl == null) {
        break missingId;
      }

      id = R.ViewId.sort_state_qfl;
      XQMUIFloatLayout sortStateQfl = ViewBindings.findChildViewById(rootView, id);
      if (sortStateQfl == null) {
        break missingId;
      }

      id = R.ViewId.sort_type_qfl;
      XQMUIFloatLayout sortTypeQfl = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeQfl == null) {
        break missingId;
      }

      id = R.ViewId.sort_update_qfl;
      XQMUIFloatLayout sortUpdateQfl = ViewBindings.findChildViewById(rootView, id);
      if (sortUpdateQfl == null) {
        break missingId;
      }

      id = R.ViewId.three_type_qfl;
      XQMUIFloatLayout threeTypeQfl = ViewBindings.findChildViewById(rootView, id);
      if (threeTypeQfl == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as container, so the constructor
      // receives the root twice.
      return new NovelDialogNovelFilterBinding((LinearLayout) rootView, closeBtn, container,
          ensureBtn, resetBtn, sortFinishQfl, sortFontQfl, sortStateQfl, sortTypeQfl,
          sortUpdateQfl, threeTypeQfl);
    }
    // id still holds whichever lookup broke out. For example, it is reset_btn when close_btn and
    // ensure_btn were found but reset_btn was not, and getResourceName turns it into the full name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
