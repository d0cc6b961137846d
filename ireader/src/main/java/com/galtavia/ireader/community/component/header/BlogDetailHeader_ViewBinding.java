/*
 * Connects BlogDetailHeader's fields and click handlers to views under a source view, and releases
 * them in unbind. Fields without handlers are looked up with findRequiredViewAsType. The follow,
 * edit and audio views are found, cast, kept in private fields and given a debouncing listener
 * that calls target.onClick. The three sort tabs get the same listener, and are looked up again to
 * fill the buttons list in latest, early, hot order, which is the order setCurrent indexes by.
 * Every lookup is required, so a layout missing any id fails when this object is constructed.
 */
package com.galtavia.ireader.community.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.component.rich.RichText;
import com.galtavia.ireader.user.ui.widget.LevelView;

public class BlogDetailHeader_ViewBinding implements Unbinder {
  private BlogDetailHeader target;

  private View editView;

  private View hotView;

  private View followView;

  private View earlyView;

  private View audioView;

  private View latestView;

  @UiThread
  public BlogDetailHeader_ViewBinding(BlogDetailHeader target) {
    // Uses the header itself as the root to search.
    this(target, target);
  }

  @UiThread
  public BlogDetailHeader_ViewBinding(final BlogDetailHeader target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    // Found first as a plain View so the same reference can be both cast into the field and kept
    // for removing its listener later.
    view = Utils.findRequiredView(source, R.id.view_follow, "field 'viewFollow' and method 'onClick'");
    target.viewFollow = Utils.castView(view, R.id.view_follow, "field 'viewFollow'", FollowButton.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.richText = Utils.findRequiredViewAsType(source, R.id.webView, "field 'richText'", RichText.class);
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    audioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    // The sort tabs have no single field of their own, so only the listener is attached here;
    // their TextViews reach the header through the buttons list below.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_latest, "method 'onClick'");
    latestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_early, "method 'onClick'");
    earlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "method 'onClick'");
    hotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listFilteringNull skips null entries, but each lookup is required and throws when the view
    // is missing, so the list holds all three tabs in this order.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_latest, "field 'buttons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_early, "field 'buttons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'buttons'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogDetailHeader target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.viewFollow = null;
    target.tvTitle = null;
    target.tvCategory = null;
    target.ivEdit = null;
    target.richText = null;
    target.tvAudio = null;
    target.levelView = null;
    // buttons becomes null, so setCurrent must not run after unbind.
    target.buttons = null;

    // Clears each listener through the kept View so the views stop calling into the header once it
    // is unbound.
    followView.setOnClickListener(null);
    followView = null;
    editView.setOnClickListener(null);
    editView = null;
    audioView.setOnClickListener(null);
    audioView = null;
    latestView.setOnClickListener(null);
    latestView = null;
    earlyView.setOnClickListener(null);
    earlyView = null;
    hotView.setOnClickListener(null);
    hotView = null;
  }
}
