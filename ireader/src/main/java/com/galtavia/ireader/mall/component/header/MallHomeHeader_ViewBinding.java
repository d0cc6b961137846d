/*
 * ButterKnife binding for MallHomeHeader: the constructor looks up the carousel, both tile images,
 * the recommendation row and the search entry in the source view. It stores views in the header's
 * fields and attaches click listeners that forward to onClick. unbind reverses both steps.
 */
package com.galtavia.ireader.mall.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.youth.banner.Banner;

public class MallHomeHeader_ViewBinding implements Unbinder {
  private MallHomeHeader target;

  private View ivRecLeftView;

  private View ivRecRightView;

  private View searchView;

  @UiThread
  public MallHomeHeader_ViewBinding(MallHomeHeader target) {
    // The header itself is searched for the ids.
    this(target, target);
  }

  @UiThread
  public MallHomeHeader_ViewBinding(final MallHomeHeader target, View source) {
    this.target = target;

    // The banner id comes from com.galtavia.R and the rest from com.galtavia.ireader.R, matching the
    // @BindView ids in the header.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    View view;
    // findRequiredView throws if the id is absent and castView then checks the type; the view is
    // also kept in ivRecLeftView so unbind can remove its listener.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_rec_left, "field 'ivRecLeft' and method 'onClick'");
    target.ivRecLeft = Utils.castView(view, com.galtavia.ireader.R.id.iv_rec_left, "field 'ivRecLeft'", ImageView.class);
    ivRecLeftView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has handled
    // the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_rec_right, "field 'ivRecRight' and method 'onClick'");
    target.ivRecRight = Utils.castView(view, com.galtavia.ireader.R.id.iv_rec_right, "field 'ivRecRight'", ImageView.class);
    ivRecRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRec = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_rec, "field 'llRec'", LinearLayout.class);
    // tv_search gets a listener but no field, so the header holds no reference to it.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_search, "method 'onClick'");
    searchView = view;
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
    MallHomeHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of touching the views twice.
    this.target = null;

    target.mBanner = null;
    target.ivRecLeft = null;
    target.ivRecRight = null;
    target.llRec = null;

    // Removing the listeners stops these views from calling onClick on the header after unbinding.
    ivRecLeftView.setOnClickListener(null);
    ivRecLeftView = null;
    ivRecRightView.setOnClickListener(null);
    ivRecRightView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
