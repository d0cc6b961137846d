/*
 * Binds the reading screen's views to fields of a ReadActivity and sends their clicks to that
 * activity's single onViewClicked handler. The constructor walks one layout root, finds each id,
 * checks its class and assigns it to the target field. For clickable views it also attaches a
 * debouncing listener and keeps the view in a private field. unbind may run at most once after
 * binding: it nulls every target field, then detaches every listener it attached and drops those
 * private references. Every lookup is required, so a layout that is missing any id, or uses
 * another class for one, makes construction throw.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.warkiz.widget.IndicatorSeekBar;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.book.MoreSettingView;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ReadActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it first, so null here means the
   * bindings were already released.
   */
  private ReadActivity target;

  /**
   * Each View field from here down holds a view that got a click listener in the constructor. It
   * is kept only so unbind can remove that listener. Views bound without a click handler have no
   * such field.
   */
  private View viewMoreView;

  private View ivReturnView;

  private View tvSingleView;

  private View tvMultiView;

  private View tvTipView;

  private View dayNightView;

  private View ivCatalogView;

  private View tvFontSmallView;

  private View rlFontView;

  private View rlMoreSettingView;

  private View rlCountView;

  private View tvFontLargeView;

  private View ivSupportView;

  private View ivSettingView;

  private View ivListenView;

  private View ivBackView;

  private View ivOptionView;

  private View ivCommentView;

  private View tvPrevView;

  private View tvNextView;

  private View tvFollowView;

  private View ivListenCloseView;

  private View tvListenCloseView;

  private View ivListenPlayView;

  private View ivListenLastView;

  private View ivListenNextView;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window. Call it only after the activity's content layout is set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    // The target is stored before any lookup because unbind treats a null target as already
    // released.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent.
    // castView throws the same way if the view is not a MoreSettingView. A broken layout therefore
    // fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.viewMore, "field 'viewMore' and method 'onViewClicked'");
    target.viewMore = Utils.castView(view, R.id.viewMore, "field 'viewMore'", MoreSettingView.class);
    viewMoreView = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind removes the listener. DebouncingOnClickListener suppresses rapid repeat clicks before
    // it calls doClick. Every clickable view here forwards to the same onViewClicked, which
    // receives the clicked view and must tell the views apart, for example by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivReturn only needs to be an ImageView, while ivBack and ivOption further down are checked
    // as ImagePressedView.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the class check in one call. It is used for views
    // that need a field but no click handler.
    target.rlSkip = Utils.findRequiredViewAsType(source, R.id.rl_skip, "field 'rlSkip'", RelativeLayout.class);
    // tv_balance, tv_chapter, tv_count and iv_back come from com.galtavia.R, not the app's R. The
    // layout still has to contain views with those ids.
    target.tvBalance = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    // Each clickable view takes three steps here: the field assignment, a listener, and a kept
    // reference. unbind must undo all three, so a new clickable view needs matching cleanup there.
    view = Utils.findRequiredView(source, R.id.tv_single, "field 'tvSingle' and method 'onViewClicked'");
    target.tvSingle = Utils.castView(view, R.id.tv_single, "field 'tvSingle'", TextView.class);
    tvSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBookDesc and the other non-clickable views get no listener and no kept reference, so
    // unbind only nulls their target field.
    target.tvBookDesc = Utils.findRequiredViewAsType(source, R.id.tv_book_desc, "field 'tvBookDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_multi, "field 'tvMulti' and method 'onViewClicked'");
    target.tvMulti = Utils.castView(view, R.id.tv_multi, "field 'tvMulti'", TextView.class);
    tvMultiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLightLeft = Utils.findRequiredViewAsType(source, R.id.ivLightLeft, "field 'ivLightLeft'", ImageView.class);
    // The target field is dayNightIV, while the kept listener reference is dayNightView. unbind
    // clears both under those names.
    view = Utils.findRequiredView(source, R.id.day_night_iv, "field 'dayNightIV' and method 'onViewClicked'");
    target.dayNightIV = Utils.castView(view, R.id.day_night_iv, "field 'dayNightIV'", ImageView.class);
    dayNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // progressBar and chapterBar are both checked as plain SeekBar. No seek listener is attached
    // in this class, only the field assignment.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SeekBar.class);
    target.chapterBar = Utils.findRequiredViewAsType(source, R.id.chapterBar, "field 'chapterBar'", SeekBar.class);
    target.ivLightRight = Utils.findRequiredViewAsType(source, R.id.ivLightRight, "field 'ivLightRight'", ImageView.class);
    // mPageView must be a PageView or a subclass of it. The field name differs from the layout id
    // pageView.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.pageView, "field 'mPageView'", PageView.class);
    view = Utils.findRequiredView(source, R.id.iv_catalog, "field 'ivCatalog' and method 'onViewClicked'");
    target.ivCatalog = Utils.castView(view, R.id.iv_catalog, "field 'ivCatalog'", ImageView.class);
    ivCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_font_small, "field 'tvFontSmall' and method 'onViewClicked'");
    target.tvFontSmall = Utils.castView(view, R.id.tv_font_small, "field 'tvFontSmall'", TextView.class);
    tvFontSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", TextView.class);
    target.tvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'tvFont'", TextView.class);
    target.tvMoreSetting = Utils.findRequiredViewAsType(source, R.id.tv_more_setting, "field 'tvMoreSetting'", TextView.class);
    // tvCount, like tvBalance and tvChapter, takes its id from the other R class. The neighbouring
    // iv_count and rl_count come from the app's R.
    target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivFont = Utils.findRequiredViewAsType(source, R.id.iv_font, "field 'ivFont'", ImageView.class);
    target.ivMoreSetting = Utils.findRequiredViewAsType(source, R.id.iv_more_setting, "field 'ivMoreSetting'", ImageView.class);
    target.ivCount = Utils.findRequiredViewAsType(source, R.id.iv_count, "field 'ivCount'", ImageView.class);
    // rl_font, rl_more_setting and rl_count are the clickable ones in this group. The TextView and
    // ImageView fields bound just above for each get no listener here and only hold references.
    view = Utils.findRequiredView(source, R.id.rl_font, "field 'rlFont' and method 'onViewClicked'");
    target.rlFont = Utils.castView(view, R.id.rl_font, "field 'rlFont'", RelativeLayout.class);
    rlFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_setting, "field 'rlMoreSetting' and method 'onViewClicked'");
    target.rlMoreSetting = Utils.castView(view, R.id.rl_more_setting, "field 'rlMoreSetting'", RelativeLayout.class);
    rlMoreSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count, "field 'rlCount' and method 'onViewClicked'");
    target.rlCount = Utils.castView(view, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
    rlCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_font_large, "field 'tvFontLarge' and method 'onViewClicked'");
    target.tvFontLarge = Utils.castView(view, R.id.tv_font_large, "field 'tvFontLarge'", TextView.class);
    tvFontLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id bar is bound to the field rlBar. The description strings use the field name,
    // so an error names rlBar, not bar.
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'rlBar'", RelativeLayout.class);
    target.rvColors = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'rvColors'", RecyclerView.class);
    // rlConfig is checked as LinearLayout, and any other class with this id makes the cast throw.
    target.rlConfig = Utils.findRequiredViewAsType(source, R.id.rl_config, "field 'rlConfig'", LinearLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    // The id iv_interact is bound to the field ivSupport. Error messages and the kept reference
    // ivSupportView use the field's name, not the id.
    view = Utils.findRequiredView(source, R.id.iv_interact, "field 'ivSupport' and method 'onViewClicked'");
    target.ivSupport = Utils.castView(view, R.id.iv_interact, "field 'ivSupport'", ImageView.class);
    ivSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_listen, "field 'ivListen' and method 'onViewClicked'");
    target.ivListen = Utils.castView(view, R.id.iv_listen, "field 'ivListen'", ImageView.class);
    ivListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlChapter = Utils.findRequiredViewAsType(source, R.id.rl_chapter, "field 'rlChapter'", RelativeLayout.class);
    // The view with com.galtavia.R.id.iv_back is checked as ImagePressedView, and so is iv_option
    // below. The layout must use that class or a subclass for both.
    view = Utils.findRequiredView(source, com.galtavia.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.galtavia.R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'ivOption' and method 'onViewClicked'");
    target.ivOption = Utils.castView(view, R.id.iv_option, "field 'ivOption'", ImagePressedView.class);
    ivOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llListen = Utils.findRequiredViewAsType(source, R.id.ll_listen, "field 'llListen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prev, "field 'tvPrev' and method 'onViewClicked'");
    target.tvPrev = Utils.castView(view, R.id.tv_prev, "field 'tvPrev'", TextView.class);
    tvPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bindings from here to rvSpeaker have no click handling. Each lookup reads its own id, so
    // their order only decides which missing id is reported first.
    target.rlScroll = Utils.findRequiredViewAsType(source, R.id.rl_scroll, "field 'rlScroll'", RelativeLayout.class);
    target.rlScrollContent = Utils.findRequiredViewAsType(source, R.id.rl_scroll_content, "field 'rlScrollContent'", RelativeLayout.class);
    // rlRight is checked as LinearLayout, so the layout must not use another class for rl_right.
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", LinearLayout.class);
    target.tvScrollChapter = Utils.findRequiredViewAsType(source, R.id.tv_scroll_chapter, "field 'tvScrollChapter'", TextView.class);
    target.tvScrollTime = Utils.findRequiredViewAsType(source, R.id.tv_scroll_time, "field 'tvScrollTime'", TextView.class);
    // rvSpeaker is checked as MyRecyclerView, while rvColors above only needs a RecyclerView.
    target.rvSpeaker = Utils.findRequiredViewAsType(source, R.id.rv_speaker, "field 'rvSpeaker'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_listen_close, "field 'ivListenClose' and method 'onViewClicked'");
    target.ivListenClose = Utils.castView(view, R.id.iv_listen_close, "field 'ivListenClose'", ImageView.class);
    ivListenCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_listen_close, "field 'tvListenClose' and method 'onViewClicked'");
    target.tvListenClose = Utils.castView(view, R.id.tv_listen_close, "field 'tvListenClose'", TextView.class);
    tvListenCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvListenFast = Utils.findRequiredViewAsType(source, R.id.tv_listen_fast, "field 'tvListenFast'", TextView.class);
    target.tvListenSlow = Utils.findRequiredViewAsType(source, R.id.tv_listen_slow, "field 'tvListenSlow'", TextView.class);
    // listenBar is an IndicatorSeekBar from a separate widget library, not a framework SeekBar, so
    // code using it works with that library's API.
    target.listenBar = Utils.findRequiredViewAsType(source, R.id.listenBar, "field 'listenBar'", IndicatorSeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_listen_play, "field 'ivListenPlay' and method 'onViewClicked'");
    target.ivListenPlay = Utils.castView(view, R.id.iv_listen_play, "field 'ivListenPlay'", ImageView.class);
    ivListenPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chapterCommentTv = Utils.findRequiredViewAsType(source, R.id.chapter_comment_tv, "field 'chapterCommentTv'", TextView.class);
    // iv_listen_last and iv_listen_next get a click listener but no target field, so the
    // description names only the method. The activity reaches these views only through the view
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_listen_last, "method 'onViewClicked'");
    ivListenLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_listen_next, "method 'onViewClicked'");
    ivListenNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled before anything else. The rest works on
    // the local copy, and a second call throws IllegalStateException.
    ReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on the activity, so the activity stops holding
    // views after unbind. Any later code that reads these fields gets null.
    target.viewMore = null;
    target.ivReturn = null;
    target.rlSkip = null;
    target.tvBalance = null;
    target.tvChapter = null;
    target.tvSingle = null;
    target.tvBookDesc = null;
    target.tvMulti = null;
    target.llCharge = null;
    target.tvTip = null;
    target.ivLightLeft = null;
    target.dayNightIV = null;
    target.progressBar = null;
    target.chapterBar = null;
    target.ivLightRight = null;
    target.mPageView = null;
    target.ivCatalog = null;
    target.llTools = null;
    target.tvFontSmall = null;
    target.tvFontSize = null;
    target.tvFont = null;
    target.tvMoreSetting = null;
    target.tvCount = null;
    target.ivFont = null;
    target.ivMoreSetting = null;
    target.ivCount = null;
    target.rlFont = null;
    target.rlMoreSetting = null;
    target.rlCount = null;
    target.tvFontLarge = null;
    target.rlBar = null;
    target.rvColors = null;
    target.rlConfig = null;
    target.rlBg = null;
    target.ivSupport = null;
    target.ivSetting = null;
    target.ivListen = null;
    target.rlChapter = null;
    target.ivBack = null;
    target.ivOption = null;
    target.llBottom = null;
    target.llListen = null;
    target.ivComment = null;
    target.tvPrev = null;
    target.tvNext = null;
    target.tvFollow = null;
    target.rlScroll = null;
    target.rlScrollContent = null;
    target.rlRight = null;
    target.tvScrollChapter = null;
    target.tvScrollTime = null;
    target.rvSpeaker = null;
    target.ivListenClose = null;
    target.tvListenClose = null;
    target.tvListenFast = null;
    target.tvListenSlow = null;
    target.listenBar = null;
    target.ivListenPlay = null;
    target.chapterCommentTv = null;

    // Detaching each listener removes the reference from the view back to the activity, which the
    // anonymous listener captured. After that, the kept reference is dropped. Each view that got a
    // listener in the constructor appears here once.
    viewMoreView.setOnClickListener(null);
    viewMoreView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSingleView.setOnClickListener(null);
    tvSingleView = null;
    tvMultiView.setOnClickListener(null);
    tvMultiView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    dayNightView.setOnClickListener(null);
    dayNightView = null;
    ivCatalogView.setOnClickListener(null);
    ivCatalogView = null;
    tvFontSmallView.setOnClickListener(null);
    tvFontSmallView = null;
    rlFontView.setOnClickListener(null);
    rlFontView = null;
    rlMoreSettingView.setOnClickListener(null);
    rlMoreSettingView = null;
    rlCountView.setOnClickListener(null);
    rlCountView = null;
    tvFontLargeView.setOnClickListener(null);
    tvFontLargeView = null;
    ivSupportView.setOnClickListener(null);
    ivSupportView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivListenView.setOnClickListener(null);
    ivListenView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivOptionView.setOnClickListener(null);
    ivOptionView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    tvPrevView.setOnClickListener(null);
    tvPrevView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    ivListenCloseView.setOnClickListener(null);
    ivListenCloseView = null;
    tvListenCloseView.setOnClickListener(null);
    tvListenCloseView = null;
    ivListenPlayView.setOnClickListener(null);
    ivListenPlayView = null;
    // The two listener-only views are detached the same way, even though they never had a target
    // field.
    ivListenLastView.setOnClickListener(null);
    ivListenLastView = null;
    ivListenNextView.setOnClickListener(null);
    ivListenNextView = null;
  }
}
