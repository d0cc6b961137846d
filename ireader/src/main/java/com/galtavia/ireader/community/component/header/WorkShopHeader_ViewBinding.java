/*
 * Binds a WorkShopHeader's six views by id and clears them again in unbind. No listeners are
 * attached here, because the header sets its own click handler on rlContent in initView. Each
 * lookup throws if its id is missing or the view has another type.
 */
package com.galtavia.ireader.community.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class WorkShopHeader_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks the bindings as cleared.
   */
  private WorkShopHeader target;

  @UiThread
  public WorkShopHeader_ViewBinding(WorkShopHeader target) {
    this(target, target);
  }

  @UiThread
  public WorkShopHeader_ViewBinding(WorkShopHeader target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // rl_content comes from com.galtavia.ireader's R class, the other ids from com.galtavia's.
    target.rlContent = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShopHeader target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCount = null;
    target.tvTime = null;
    target.rlContent = null;
  }
}
