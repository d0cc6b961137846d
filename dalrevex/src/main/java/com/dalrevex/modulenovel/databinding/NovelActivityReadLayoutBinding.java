/*
 * Binds the reader screen layout's parts to typed fields. Under a FrameLayout root it holds the
 * page view, a title bar, and a bottom area with chapter navigation, a seek bar and action
 * buttons. It also holds listen, subscribe and setting panels and a stub for auto paging. inflate
 * creates the tree and passes it to bind, which resolves seventeen children by id in sequence. The
 * binding is built only when every lookup succeeds. The root is exposed twice, through getRoot and
 * as readLayout. The first id not found ends the search and is reported by name in a
 * NullPointerException.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.libfeatures.reader.page.ReadView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelListenView;
import com.dalrevex.modulenovel.ui.widget.ReadSettingView;
import com.dalrevex.modulenovel.ui.widget.SubscribeView;

public final class NovelActivityReadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * A ViewStub is only a placeholder; once inflated it removes itself from the hierarchy, so this
   * reference then no longer points at a view on screen.
   */
  @NonNull
  public final ViewStub autoPageStub;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView chapterTipText;

  @NonNull
  public final NovelListenView listenView;

  @NonNull
  public final TextView nextChapterText;

  @NonNull
  public final SubscribeView subscribeView;

  @NonNull
  public final TextView prevChapterText;

  @NonNull
  public final ImageButton readChapterButton;

  @NonNull
  public final ImageButton readCommentButton;

  /**
   * Same instance as root; bind takes it from rootView rather than from a lookup.
   */
  @NonNull
  public final FrameLayout readLayout;

  @NonNull
  public final ImageButton readFontButton;

  @NonNull
  public final ImageButton readGiftButton;

  @NonNull
  public final ReadSettingView readSettingView;

  @NonNull
  public final ImageButton readSunButton;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private NovelActivityReadLayoutBinding(@NonNull FrameLayout root,
      @NonNull ViewStub autoPageStub, @NonNull CommonTitleBarView titleBar,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout bottomLinear,
      @NonNull TextView chapterTipText, @NonNull NovelListenView listenView,
      @NonNull TextView nextChapterText, @NonNull SubscribeView subscribeView,
      @NonNull TextView prevChapterText, @NonNull ImageButton readChapterButton,
      @NonNull ImageButton readCommentButton, @NonNull FrameLayout readLayout,
      @NonNull ImageButton readFontButton, @NonNull ImageButton readGiftButton,
      @NonNull ReadSettingView readSettingView, @NonNull ImageButton readSunButton,
      @NonNull ReadView readView, @NonNull AppCompatSeekBar seekBar) {
    this.root = root;
    this.autoPageStub = autoPageStub;
    this.titleBar = titleBar;
    this.bottomLayout = bottomLayout;
    this.bottomLinear = bottomLinear;
    this.chapterTipText = chapterTipText;
    this.listenView = listenView;
    this.nextChapterText = nextChapterText;
    this.subscribeView = subscribeView;
    this.prevChapterText = prevChapterText;
    this.readChapterButton = readChapterButton;
    this.readCommentButton = readCommentButton;
    this.readLayout = readLayout;
    this.readFontButton = readFontButton;
    this.readGiftButton = readGiftButton;
    this.readSettingView = readSettingView;
    this.readSunButton = readSunButton;
    this.readView = readView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs as its
    // FrameLayout; with true it would return the parent.
    View root = inflater.inflate(R.layout.novel_activity_read_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityReadLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; with read_setting_view absent, id stays
    // R.ViewId.read_setting_view, read_sun_ibtn, read_view and seekbar are never searched, and the
    // exception names read_setting_view.
    missingId: {
      id = R.ViewId.auto_page_view;
      ViewStub autoPageStub = ViewBindings.findChildViewById(rootView, id);
      if (autoPageStub == null) {
        break missingId;
      }

      id = R.ViewId.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewId.bottom_cl;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.ViewId.bottom_ll;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.ViewId.chapter_tip_tv;
      TextView chapterTipText = ViewBindings.findChildViewById(rootView, id);
      if (chapterTipText == null) {
        break missingId;
      }

      id = R.ViewId.listen_nlv;
      NovelListenView listenView = ViewBindings.findChildViewById(rootView, id);
      if (listenView == null) {
        break missingId;
      }

      id = R.ViewId.next_chapter_tv;
      TextView nextChapterText = ViewBindings.findChildViewById(rootView, id);
      if (nextChapterText == null) {
        break missingId;
      }

      id = R.ViewId.novel_subscribeview;
      SubscribeView subscribeView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeView == null) {
        break missingId;
      }

      id = R.ViewId.pre_chapter_tv;
      TextView prevChapterText = ViewBindings.findChildViewById(rootView, id);
      if (prevChapterText == null) {
        break missingId;
      }

      id = R.ViewId.read_chapter_ibtn;
      ImageButton readChapterButton = ViewBindings.findChildViewById(rootView, id);
      if (readChapterButton == null) {
        break missingId;
      }

      id = R.ViewId.read_comment_ibtn;
      ImageButton readCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (readCommentButton == null) {
        break missingId;
      }

      // readLayout is the root itself, not a looked-up child, because
      // ViewBindings.findChildViewById searches only the children of rootView and would never
      // match the root's own id; so this needs no null check and leaves id unchanged.
      FrameLayout readLayout = (FrameLayout) rootView;

      id = R.ViewId.read_font_ibtn;
      ImageButton readFontButton = ViewBindings.findChildViewById(rootView, id);
      if (readFontButton == null) {
        break missingId;
      }

      id = R.ViewId.read_gift_ibtn;
      ImageButton readGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (readGiftButton == null) {
        break missingId;
      }

      id = R.ViewId.read_setting_view;
      ReadSettingView readSettingView = ViewBindings.findChildViewById(rootView, id);
      if (readSettingView == null) {
        break missingId;
      }

      id = R.ViewId.read_sun_ibtn;
      ImageButton readSunButton = ViewBindings.findChildViewById(rootView, id);
      if (readSunButton == null) {
        break missingId;
      }

      id = R.ViewId.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.ViewId.seekbar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Arguments must match the constructor's order; several share a type (five ImageButtons,
      // three TextViews), so a swapped pair would still compile but bind the wrong view to a
      // field.
      return new NovelActivityReadLayoutBinding((FrameLayout) rootView, autoPageStub, titleBar,
          bottomLayout, bottomLinear, chapterTipText, listenView, nextChapterText, subscribeView,
          prevChapterText, readChapterButton, readCommentButton, readLayout, readFontButton,
          readGiftButton, readSettingView, readSunButton, readView, seekBar);
    }
    // getResourceName maps the last id tried back to its package:type/entry name, so the message
    // points at the exact missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
