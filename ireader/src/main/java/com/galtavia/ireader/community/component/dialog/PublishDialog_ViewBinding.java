/*
 * Attaches one click handler to each of the four labels in a PublishDialog layout and forwards
 * every click to the dialog's onViewClicked, which picks the action by view id. No dialog fields
 * are filled. The binding keeps the four views only so that unbind can remove their listeners, and
 * unbinding twice throws.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class PublishDialog_ViewBinding implements Unbinder {
  private PublishDialog target;

  private View viewArticle;

  private View viewBlog;

  private View viewTag;

  private View viewCancel;

  @UiThread
  public PublishDialog_ViewBinding(PublishDialog target) {
    this(target, target);
  }

  @UiThread
  public PublishDialog_ViewBinding(final PublishDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is absent from the inflated layout, so the layout must
    // contain all four ids.
    view = Utils.findRequiredView(source, R.id.tv_article, "method 'onViewClicked'");
    viewArticle = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // processed, so a fast double tap does not reach the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blog, "method 'onViewClicked'");
    viewBlog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag, "method 'onViewClicked'");
    viewTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel uses com.galtavia.R, the same class onViewClicked checks against.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are removed before the references are dropped, so later clicks cannot reach
    // the unbound dialog.
    viewArticle.setOnClickListener(null);
    viewArticle = null;
    viewBlog.setOnClickListener(null);
    viewBlog = null;
    viewTag.setOnClickListener(null);
    viewTag = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
