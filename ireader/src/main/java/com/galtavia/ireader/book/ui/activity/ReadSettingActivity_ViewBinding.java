/*
 * Connects ReadSettingActivity's annotated fields to views in its layout, attaches a listener to
 * sixteen clickable views that forwards to onViewClicked, and undoes both in unbind. The
 * constructor looks up each required id and casts it where the activity keeps a typed field. It
 * then keeps the view in a private field and attaches a debouncing listener. It finishes by
 * building the ordered animViews and areaViews lists. unbind may run only once: it detaches the
 * activity, nulls its bound fields and removes every listener added here.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.book.ParaView;

public class ReadSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it, and a null value is how a second unbind is detected.
   */
  private ReadSettingActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener. The option views have
   * no typed fields on the activity apart from their entries in the two lists.
   */
  private View volumeView;
  private View signView;
  private View bubbleView;
  private View chapterView;
  private View horizontalView;
  private View nullModeView;
  private View emulateView;
  private View slideView;
  private View upsideDownView;
  private View scrollView;
  private View emulateUpDownView;
  private View pageDefaultView;
  private View pageBottomView;
  private View pageBothView;
  private View panningLeftRightView;
  private View panningUpDownView;

  /**
   * Looks ids up under the window's decor view, so the activity's layout must already be in the
   * window or the required lookups throw.
   */
  @UiThread
  public ReadSettingActivity_ViewBinding(ReadSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final because the anonymous listeners
   * below capture it.
   */
  @UiThread
  public ReadSettingActivity_ViewBinding(final ReadSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a ParaView. The quoted text names the field
    // in that error.
    target.paraLine = Utils.findRequiredViewAsType(source, R.id.paraLine, "field 'paraLine'", ParaView.class);
    target.paraPage = Utils.findRequiredViewAsType(source, R.id.paraPage, "field 'paraPage'", ParaView.class);
    // One lookup serves both the typed field and the click listener. castView checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_volume, "field 'ivVolume' and method 'onViewClicked'");
    target.ivVolume = Utils.castView(view, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
    volumeView = view;
    // The debouncing listener keeps two quick taps from both reaching onViewClicked, so one double
    // tap cannot flip a toggle twice. Every listener passes on the clicked view, and onViewClicked
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onViewClicked'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bubble, "field 'ivBubble' and method 'onViewClicked'");
    target.ivBubble = Utils.castView(view, R.id.iv_bubble, "field 'ivBubble'", ImageView.class);
    bubbleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chapter, "field 'ivChapter' and method 'onViewClicked'");
    target.ivChapter = Utils.castView(view, R.id.iv_chapter, "field 'ivChapter'", ImageView.class);
    chapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_horizontal, "field 'ivHorizontal' and method 'onViewClicked'");
    target.ivHorizontal = Utils.castView(view, R.id.iv_horizontal, "field 'ivHorizontal'", ImageView.class);
    horizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Mode and area options are looked up here only to attach their listeners. The same views are
    // found again below to build the lists.
    view = Utils.findRequiredView(source, R.id.tv_null, "method 'onViewClicked'");
    nullModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emulate, "method 'onViewClicked'");
    emulateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_slide, "method 'onViewClicked'");
    slideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upside_down, "method 'onViewClicked'");
    upsideDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scroll, "method 'onViewClicked'");
    scrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emulate_updown, "method 'onViewClicked'");
    emulateUpDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_page_default, "method 'onViewClicked'");
    pageDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_page_bottom, "method 'onViewClicked'");
    pageBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_page_both, "method 'onViewClicked'");
    pageBothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_panning_leftright, "method 'onViewClicked'");
    panningLeftRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_panning_updown, "method 'onViewClicked'");
    panningUpDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // List order sets the index used by selectAnimView and initData, from tv_null at 0 to
    // tv_emulate_updown at 7. Every lookup is required and throws on a missing id, so the filter
    // finds nothing to drop and the list holds eight views.
    target.animViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.tv_null, "field 'animViews'"),
        Utils.findRequiredView(source, R.id.tv_emulate, "field 'animViews'"),
        Utils.findRequiredView(source, R.id.tv_slide, "field 'animViews'"),
        Utils.findRequiredView(source, R.id.tv_upside_down, "field 'animViews'"),
        Utils.findRequiredView(source, R.id.tv_scroll, "field 'animViews'"),
        Utils.findRequiredView(source, R.id.tv_panning_leftright, "field 'animViews'"),
        Utils.findRequiredView(source, R.id.tv_panning_updown, "field 'animViews'"),
        Utils.findRequiredView(source, R.id.tv_emulate_updown, "field 'animViews'"));
    // The three area views, in the order of the stored page-area integer: default 0, bottom 1,
    // both 2.
    target.areaViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.tv_page_default, "field 'areaViews'"),
        Utils.findRequiredView(source, R.id.tv_page_bottom, "field 'areaViews'"),
        Utils.findRequiredView(source, R.id.tv_page_both, "field 'areaViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated unbind throw rather
    // than run twice.
    ReadSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every reference the constructor set on the activity, including both lists.
    target.paraLine = null;
    target.paraPage = null;
    target.ivVolume = null;
    target.ivSign = null;
    target.ivBubble = null;
    target.ivChapter = null;
    target.ivHorizontal = null;
    target.animViews = null;
    target.areaViews = null;

    // Removing each listener releases the anonymous listener and its captured reference to the
    // activity. The view field is then nulled.
    volumeView.setOnClickListener(null);
    volumeView = null;
    signView.setOnClickListener(null);
    signView = null;
    bubbleView.setOnClickListener(null);
    bubbleView = null;
    chapterView.setOnClickListener(null);
    chapterView = null;
    horizontalView.setOnClickListener(null);
    horizontalView = null;
    nullModeView.setOnClickListener(null);
    nullModeView = null;
    emulateView.setOnClickListener(null);
    emulateView = null;
    slideView.setOnClickListener(null);
    slideView = null;
    upsideDownView.setOnClickListener(null);
    upsideDownView = null;
    scrollView.setOnClickListener(null);
    scrollView = null;
    emulateUpDownView.setOnClickListener(null);
    emulateUpDownView = null;
    pageDefaultView.setOnClickListener(null);
    pageDefaultView = null;
    pageBottomView.setOnClickListener(null);
    pageBottomView = null;
    pageBothView.setOnClickListener(null);
    pageBothView = null;
    panningLeftRightView.setOnClickListener(null);
    panningLeftRightView = null;
    panningUpDownView.setOnClickListener(null);
    panningUpDownView = null;
  }
}
