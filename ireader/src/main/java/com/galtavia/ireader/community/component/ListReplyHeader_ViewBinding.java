/*
 * Binds eight views of a ListReplyHeader and sends tv_thumb_num clicks to onViewClicked. Each
 * lookup throws if an id is missing or the view has the wrong type, so the layout must contain all
 * eight. Three of the text views use ids from com.galtavia.R rather than the app's R, matching
 * their field annotations. unbind nulls every field, detaches the click listener and can run only
 * once.
 */
package com.galtavia.ireader.community.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.user.ui.widget.LevelView;

public class ListReplyHeader_ViewBinding implements Unbinder {
  private ListReplyHeader target;

  /**
   * Holds the like view so its listener can still be removed after target.tvThumbNum has been
   * nulled.
   */
  private View clickView;

  @UiThread
  public ListReplyHeader_ViewBinding(ListReplyHeader target) {
    this(target, target);
  }

  @UiThread
  public ListReplyHeader_ViewBinding(final ListReplyHeader target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    // One lookup serves both the field and the click hook, so the cast and the listener apply to
    // the same view.
    view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    clickView = view;
    // The debouncing listener drops a second tap that arrives before it re-enables, so a quick
    // double tap sends a single like click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);
    // No listener is set on ivOption here; ListReplyHeader.initView attaches it.
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListReplyHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.tvCount = null;
    target.ivOption = null;

    // Removing the listener lets go of the anonymous class that holds target.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
