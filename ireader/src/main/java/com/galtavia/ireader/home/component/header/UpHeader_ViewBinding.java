/*
 * Wires an UpHeader to the views in a source view. The two carousels, the notice row, the entry
 * block and the notice icon are looked up and cast into the header's fields. The five entry labels
 * and the notice "more" label are also cast into fields, and each gets a debouncing listener that
 * calls target.onViewClicked. Those six clickable views are kept here so unbind can remove their
 * listeners. unbind nulls the header's eleven view fields and the six listeners, and a second call
 * throws IllegalStateException.
 */
package com.galtavia.ireader.home.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.galtavia.R;
import com.youth.banner.Banner;

public class UpHeader_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the repeat-unbind check tests.
   */
  private UpHeader target;

  private View sortView;

  private View rankView;

  private View youngView;

  private View updateView;

  private View latestView;

  private View noticeMoreView;

  @UiThread
  public UpHeader_ViewBinding(UpHeader target) {
    // Searches the header's own view tree.
    this(target, target);
  }

  @UiThread
  public UpHeader_ViewBinding(final UpHeader target, View source) {
    this.target = target;

    View view;
    // The cast is to the raw Banner class, so the field's generic type arguments are not checked
    // at runtime.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mNotice = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.notice, "field 'mNotice'", Banner.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", QMUILinearLayout.class);
    // The lookup throws, naming the field and method, when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    sortView = view;
    // Debouncing stops a quick double tap from starting two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onViewClicked'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_young, "field 'tvYoung' and method 'onViewClicked'");
    target.tvYoung = Utils.castView(view, R.id.tv_young, "field 'tvYoung'", TextView.class);
    youngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_latest, "field 'tvLatest' and method 'onViewClicked'");
    target.tvLatest = Utils.castView(view, R.id.tv_latest, "field 'tvLatest'", TextView.class);
    latestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
    // call.
    target.ivNotice = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_notice_more, "field 'tvNoticeMore' and method 'onViewClicked'");
    target.tvNoticeMore = Utils.castView(view, com.galtavia.ireader.R.id.tv_notice_more, "field 'tvNoticeMore'", TextView.class);
    noticeMoreView = view;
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
    UpHeader target = this.target;
    // A second unbind throws instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mNotice = null;
    target.rlNotice = null;
    target.llContent = null;
    target.tvSort = null;
    target.tvRank = null;
    target.tvYoung = null;
    target.tvUpdate = null;
    target.tvLatest = null;
    target.ivNotice = null;
    target.tvNoticeMore = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the header.
    sortView.setOnClickListener(null);
    sortView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    youngView.setOnClickListener(null);
    youngView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    latestView.setOnClickListener(null);
    latestView = null;
    noticeMoreView.setOnClickListener(null);
    noticeMoreView = null;
  }
}
