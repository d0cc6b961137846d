/*
 * Connects the reading screen's layout to its fields and its click handling. bind looks up each
 * view by id in source and casts it to the field's type. It stores the view on the target, and for
 * clickable ids it attaches a listener that forwards to the target's single onClick(View), which
 * then switches on the view id. unbind later nulls the same fields, so bind must run before any
 * field is read.
 */
package com.galtavia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.bookpage.TestPageWidget;

/**
 * Binds layout views to the activity's fields. Every view is required, and a missing id makes
 * binding throw.
 */
public class TestReadActivity$$ViewBinder<T extends TestReadActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the local view for the next lookup. The description string only names the
   * member in the error raised when the id is absent or the cast to the field's type fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bookpage, "field 'bookpage'");
    target.bookpage = finder.castView(view, R.id.bookpage, "field 'bookpage'");
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btn_return'");
    target.btn_return = finder.castView(view, R.id.btn_return, "field 'btn_return'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.ll_top = finder.castView(view, R.id.ll_top, "field 'll_top'");
    // The listener below goes on the same view object just stored in ll_more. Tapping it opens the
    // more popup through the activity's onClick.
    view = finder.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onClick'");
    target.ll_more = finder.castView(view, R.id.ll_more, "field 'll_more'");
    // The listener reaches target through the final parameter, so every click goes to the instance
    // that was bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_progress and rl_progress have no case in the activity's onClick switch. Their clicks
    // arrive there and change nothing.
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tv_progress' and method 'onClick'");
    target.tv_progress = finder.castView(view, R.id.tv_progress, "field 'tv_progress'");
    // The debouncing listener ignores further clicks until the next main-thread frame, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'rl_progress' and method 'onClick'");
    target.rl_progress = finder.castView(view, R.id.rl_progress, "field 'rl_progress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_pre and tv_next get no listener here. The activity attaches its own in initData to move
    // to the previous or next chapter.
    view = finder.findRequiredView(source, R.id.tv_pre, "field 'tv_pre'");
    target.tv_pre = finder.castView(view, R.id.tv_pre, "field 'tv_pre'");
    // sb_progress also gets a click listener. Its drag handling is registered separately in
    // initListener, which jumps to the position only when the touch is released.
    view = finder.findRequiredView(source, R.id.sb_progress, "field 'sb_progress' and method 'onClick'");
    target.sb_progress = finder.castView(view, R.id.sb_progress, "field 'sb_progress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view = finder.findRequiredView(source, R.id.tv_directory, "field 'tv_directory' and method 'onClick'");
    target.tv_directory = finder.castView(view, R.id.tv_directory, "field 'tv_directory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dayornight, "field 'tv_dayornight' and method 'onClick'");
    target.tv_dayornight = finder.castView(view, R.id.tv_dayornight, "field 'tv_dayornight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pagemode, "field 'tv_pagemode' and method 'onClick'");
    target.tv_pagemode = finder.castView(view, R.id.tv_pagemode, "field 'tv_pagemode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onClick'");
    target.tv_setting = finder.castView(view, R.id.tv_setting, "field 'tv_setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bookpop_bottom and rl_bottom have no matching case in onClick. Setting a listener still
    // makes them clickable, so taps on these bars are consumed by them.
    view = finder.findRequiredView(source, R.id.bookpop_bottom, "field 'bookpop_bottom' and method 'onClick'");
    target.bookpop_bottom = finder.castView(view, R.id.bookpop_bottom, "field 'bookpop_bottom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onClick'");
    target.rl_bottom = finder.castView(view, R.id.rl_bottom, "field 'rl_bottom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_stop_read and rl_read_bottom are bound as fields only. rl_read_bottom is the bar shown
    // while speech is on.
    view = finder.findRequiredView(source, R.id.tv_stop_read, "field 'tv_stop_read'");
    target.tv_stop_read = finder.castView(view, R.id.tv_stop_read, "field 'tv_stop_read'");
    view = finder.findRequiredView(source, R.id.rl_read_bottom, "field 'rl_read_bottom'");
    target.rl_read_bottom = finder.castView(view, R.id.rl_read_bottom, "field 'rl_read_bottom'");
    // These three views are wired for clicks only and have no field.
    view = finder.findRequiredView(source, R.id.read_recommend, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.read_ticket, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.read_reward, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound field. Any later access to them throws NullPointerException, and bookpage
   * is also nulled in onDestroy.
   */
  @Override public void unbind(T target) {
    target.bookpage = null;
    target.btn_return = null;
    target.ll_top = null;
    target.ll_more = null;
    target.tv_progress = null;
    target.rl_progress = null;
    target.tv_pre = null;
    target.sb_progress = null;
    target.tv_next = null;
    target.tv_directory = null;
    target.tv_dayornight = null;
    target.tv_pagemode = null;
    target.tv_setting = null;
    target.bookpop_bottom = null;
    target.rl_bottom = null;
    target.tv_stop_read = null;
    // The three views bound without fields hold no reference on the target and need no clearing.
    // Their listeners stay attached to the views.
    target.rl_read_bottom = null;
  }
}
