/*
 * Looks up SkuView's five child views by id and stores them in its package-visible fields, then
 * sets them back to null on unbind. iv_poster, tv_title and tv_count come from com.galtavia.R,
 * while tv_attrs and tv_pay come from com.galtavia.ireader.R, matching the @BindView annotations
 * in SkuView.
 */
package com.galtavia.ireader.mall.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class SkuView_ViewBinding implements Unbinder {
  private SkuView target;

  @UiThread
  public SkuView_ViewBinding(SkuView target) {
    this(target, target);
  }

  @UiThread
  public SkuView_ViewBinding(SkuView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not the expected
    // class. A layout change therefore shows up here rather than as a later NullPointerException.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAttrs = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_attrs, "field 'tvAttrs'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind reaches the exception above.
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
    target.tvAttrs = null;
    target.tvPay = null;
    target.tvCount = null;
  }
}
