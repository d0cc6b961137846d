/*
 * Binds the share channels, cancel button, content container and divider of a LandScapeShareDialog
 * to its fields, and routes taps on the four channels and cancel to onViewClicked through
 * debounced listeners. R in this file is com.galtavia.ireader.R, so ids from the other resource
 * class are written out in full. unbind clears the fields and detaches all five listeners, and may
 * run only once.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class LandScapeShareDialog_ViewBinding implements Unbinder {
  private LandScapeShareDialog target;

  /**
   * These are the five views with listeners, held so unbind can detach them.
   */
  private View wechatView;

  private View momentView;

  private View qqView;

  private View weiboView;

  private View cancelView;

  @UiThread
  public LandScapeShareDialog_ViewBinding(LandScapeShareDialog target) {
    // Without a separate source view, ids are looked up under the dialog itself.
    this(target, target);
  }

  @UiThread
  public LandScapeShareDialog_ViewBinding(final LandScapeShareDialog target, View source) {
    this.target = target;

    View view;
    // Each id must exist; the lookup fails with this description otherwise, and the same view
    // becomes both the field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moment, "field 'tvMoment' and method 'onViewClicked'");
    target.tvMoment = Utils.castView(view, R.id.tv_moment, "field 'tvMoment'", TextView.class);
    momentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weibo, "field 'tvWeibo' and method 'onViewClicked'");
    target.tvWeibo = Utils.castView(view, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancel and ll_content resolve through com.galtavia.R, matching the dialog's imports; the
    // other ids use com.galtavia.ireader.R.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.galtavia.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // viewLine is a plain View, so it needs no cast and is assigned straight from the lookup.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LandScapeShareDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechat = null;
    target.tvMoment = null;
    target.tvQq = null;
    target.tvWeibo = null;
    target.tvCancel = null;
    target.llContent = null;
    target.viewLine = null;

    // Removing the listeners releases the anonymous listeners' references to the dialog.
    wechatView.setOnClickListener(null);
    wechatView = null;
    momentView.setOnClickListener(null);
    momentView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
