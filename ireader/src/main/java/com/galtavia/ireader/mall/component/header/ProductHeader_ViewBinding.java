/*
 * ButterKnife binding for ProductHeader: it stores six views into the header's fields and forwards
 * clicks on ll_attrs to onClick. unbind nulls the fields and removes that listener.
 */
package com.galtavia.ireader.mall.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.youth.banner.Banner;

public class ProductHeader_ViewBinding implements Unbinder {
  private ProductHeader target;

  private View attrsView;

  @UiThread
  public ProductHeader_ViewBinding(ProductHeader target) {
    // The header itself is searched for the ids.
    this(target, target);
  }

  @UiThread
  public ProductHeader_ViewBinding(final ProductHeader target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has the wrong type. The
    // banner, title and description ids come from com.galtavia.R.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPast = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_past, "field 'tvPast'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    View view;
    // ll_attrs is both a field and a click target, so the view is kept in attrsView for unbind to
    // detach its listener.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_attrs, "field 'llAttrs' and method 'onClick'");
    target.llAttrs = Utils.castView(view, com.galtavia.ireader.R.id.ll_attrs, "field 'llAttrs'", LinearLayout.class);
    attrsView = view;
    // Debounced, so further debounced clicks are ignored until the main thread has handled this
    // one.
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
    ProductHeader target = this.target;
    // A repeated unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.tvPriceNow = null;
    target.tvPast = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.llAttrs = null;

    // Detaching the listener stops ll_attrs from calling onClick on the unbound header.
    attrsView.setOnClickListener(null);
    attrsView = null;
  }
}
