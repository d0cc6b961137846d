/*
 * Wires MyColumnActivity to its layout. It fills the tvView field and gives eight views debouncing
 * click listeners that all forward to the activity's onClick. It keeps a reference to each view so
 * that unbind can remove the listeners and drop them. unbind works once; target being null marks
 * it as done.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.galtavia.ireader.R;

public class MyColumnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyColumnActivity target;

  private View tvViewView;

  private View tvPublishView;

  private View tvFollowView;

  private View tvFansView;

  private View tvLikeView;

  private View tvCommentView;

  private View tvStarView;

  private View tvBlockView;

  @UiThread
  public MyColumnActivity_ViewBinding(MyColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyColumnActivity_ViewBinding(final MyColumnActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout; the text only names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'onClick'");
    // Checks that the found view is a SuperTextView before it is stored in the field.
    target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", SuperTextView.class);
    tvViewView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click method is bound for this id, so no field on the activity is set.
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onClick'");
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "method 'onClick'");
    tvFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "method 'onClick'");
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from com.galtavia.R, matching the case in onClick.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_comment, "method 'onClick'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star, "method 'onClick'");
    tvStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "method 'onClick'");
    tvBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyColumnActivity target = this.target;
    // A second unbind, after target has been cleared, throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to the view so it is not used after unbinding.
    target.tvView = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    tvViewView.setOnClickListener(null);
    tvViewView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvFansView.setOnClickListener(null);
    tvFansView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvStarView.setOnClickListener(null);
    tvStarView = null;
    tvBlockView.setOnClickListener(null);
    tvBlockView = null;
  }
}
