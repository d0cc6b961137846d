/*
 * Connects MsgBookHeader's annotated fields and click handler to the views of its layout, in
 * ButterKnife's binder form. The constructor looks up each required view under source and casts it
 * where the field needs a subtype. It then attaches a debouncing click listener to each of the
 * three row containers, and each listener forwards to target.onClick. The binder keeps the header
 * and the three clickable views so that unbind can null the header's fields and detach those
 * listeners. Each binder can be unbound only once.
 */
package com.galtavia.ireader.message.component.header;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class MsgBookHeader_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MsgBookHeader boundHeader;

  /**
   * The three clickable views are held only so unbind can detach their listeners.
   */
  private View bookClickView;

  private View chapterClickView;

  private View paraClickView;

  @UiThread
  public MsgBookHeader_ViewBinding(MsgBookHeader target) {
    // Uses the header itself as the search root, so every id is looked up in the header's own view
    // tree.
    this(target, target);
  }

  @UiThread
  public MsgBookHeader_ViewBinding(final MsgBookHeader target, View source) {
    boundHeader = target;

    // A required lookup throws IllegalStateException that names the given field text when the id
    // is absent. A layout missing any of these views therefore fails here, not at first use.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id. tv_count, "field 'tvCount'", TextView.class);
    target.doutBook = Utils.findRequiredView(source, com.galtavia.ireader.R.id.dout_book, "field 'doutBook'");
    View view;
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_book, "field 'rlBook' and method 'onClick'");
    // The same looked-up view is stored as rlBook and also receives the click listener, so the
    // field and the handler refer to one instance.
    target.rlBook = Utils.castView(view, com.galtavia.ireader.R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
    bookClickView = view;
    // The debouncing wrapper merges taps that arrive in quick succession into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    target.doutChapter = Utils.findRequiredView(source, com.galtavia.ireader.R.id.dout_chapter, "field 'doutChapter'");
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_chapter, "field 'rlChapter' and method 'onClick'");
    target.rlChapter = Utils.castView(view, com.galtavia.ireader.R.id.rl_chapter, "field 'rlChapter'", RelativeLayout.class);
    chapterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    target.doutPara = Utils.findRequiredView(source, com.galtavia.ireader.R.id.dout_para, "field 'doutPara'");
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_para, "field 'rlPara' and method 'onClick'");
    target.rlPara = Utils.castView(view, com.galtavia.ireader.R.id.rl_para, "field 'rlPara'", RelativeLayout.class);
    paraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The labels are passed in book, chapter, para order, which gives them list indices 0, 1 and 2
    // for setCurrent and currentTab. None can be null here, because each lookup is required.
    target.mTvTabs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_comment_book, "field 'mTvTabs'", TextView.class), Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_comment_chapter, "field 'mTvTabs'", TextView.class), Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_comment_para, "field 'mTvTabs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgBookHeader target = boundHeader;
    // Rejects a second call, which would otherwise fail when it tries to detach listeners from
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundHeader = null;

    target.tvCount = null;
    target.doutBook = null;
    target.rlBook = null;
    target.doutChapter = null;
    target.rlChapter = null;
    target.doutPara = null;
    target.rlPara = null;
    target.mTvTabs = null;

    // Removing the listeners stops taps from reaching a header whose view fields are now null.
    bookClickView.setOnClickListener(null);
    bookClickView = null;
    chapterClickView.setOnClickListener(null);
    chapterClickView = null;
    paraClickView.setOnClickListener(null);
    paraClickView = null;
  }
}
