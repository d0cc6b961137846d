/*
 * Connects a CommunityHeader to its inflated view tree: it looks up each required view by id,
 * stores it in the header's fields and gives the five shortcut labels a debouncing click listener
 * that forwards to the header's onClick. The label views are also kept in private fields so that
 * unbind can detach their listeners. unbind clears the header's fields and may run once; a second
 * call throws.
 */
package com.galtavia.ireader.community.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.youth.banner.Banner;

public class CommunityHeader_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private CommunityHeader target;

  private View viewTopic;

  private View viewForum;

  private View viewColumn;

  private View viewList;

  private View viewInvestor;

  /**
   * Searches the header itself for the views, so the layout must already be inflated into it.
   */
  @UiThread
  public CommunityHeader_ViewBinding(CommunityHeader target) {
    this(target, target);
  }

  @UiThread
  public CommunityHeader_ViewBinding(final CommunityHeader target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, and the quoted text names the field and method in
    // that error.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'onClick'");
    target.tvTopic = Utils.castView(view, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    viewTopic = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // leads to one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forum, "field 'tvForum' and method 'onClick'");
    target.tvForum = Utils.castView(view, R.id.tv_forum, "field 'tvForum'", TextView.class);
    viewForum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_column, "field 'tvColumn' and method 'onClick'");
    target.tvColumn = Utils.castView(view, R.id.tv_column, "field 'tvColumn'", TextView.class);
    viewColumn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'tvList' and method 'onClick'");
    target.tvList = Utils.castView(view, R.id.tv_list, "field 'tvList'", TextView.class);
    viewList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_investor, "field 'tvInvestor' and method 'onClick'");
    target.tvInvestor = Utils.castView(view, R.id.tv_investor, "field 'tvInvestor'", TextView.class);
    viewInvestor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container and banner get no click handling, so they are only looked up and cast, not
    // kept for unbind.
    target.llContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, com.galtavia.R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityHeader target = this.target;
    // Guards against a second unbind, which would otherwise reach the view fields already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopic = null;
    target.tvForum = null;
    target.tvColumn = null;
    target.tvList = null;
    target.tvInvestor = null;
    target.llContent = null;
    target.banner = null;

    // Removing the listeners drops their references to the header, since each anonymous listener
    // captures target.
    viewTopic.setOnClickListener(null);
    viewTopic = null;
    viewForum.setOnClickListener(null);
    viewForum = null;
    viewColumn.setOnClickListener(null);
    viewColumn = null;
    viewList.setOnClickListener(null);
    viewList = null;
    viewInvestor.setOnClickListener(null);
    viewInvestor = null;
  }
}
