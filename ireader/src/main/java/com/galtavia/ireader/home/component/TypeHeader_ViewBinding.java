/*
 * Wires a TypeHeader to its layout. The constructor looks up each bound view under source, stores
 * it in the header's fields and attaches click listeners to the five labels; unbind reverses all
 * of it. Views that carry a listener are also kept here, so unbind can still detach them after the
 * header's fields are nulled. The banner id comes from com.galtavia.R and the other ids from
 * com.galtavia.ireader.R. Call unbind at most once per binding.
 */
package com.galtavia.ireader.home.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.ModeImageView;
import com.youth.banner.Banner;

public class TypeHeader_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private TypeHeader target;

  /**
   * Held only so unbind can remove this label's listener, because the header's own field is nulled
   * before that happens.
   */
  private View viewTvAll;

  private View viewTvTag;

  private View viewTvVip;

  private View viewTvDone;

  private View viewTvNew;

  @UiThread
  public TypeHeader_ViewBinding(TypeHeader target) {
    // The header is itself the root view, so its own children are searched.
    this(target, target);
  }

  @UiThread
  public TypeHeader_ViewBinding(final TypeHeader target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is absent or the view has another type, and the message names
    // the field that failed.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, com.galtavia.ireader.R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    // Debounced listener, so a quick second tap can be dropped. Each accepted tap goes to the
    // header's single onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_tag, "field 'tvTag' and method 'onClick'");
    target.tvTag = Utils.castView(view, com.galtavia.ireader.R.id.tv_tag, "field 'tvTag'", TextView.class);
    viewTvTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_vip, "field 'tvVip' and method 'onClick'");
    target.tvVip = Utils.castView(view, com.galtavia.ireader.R.id.tv_vip, "field 'tvVip'", TextView.class);
    viewTvVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, com.galtavia.ireader.R.id.tv_done, "field 'tvDone'", TextView.class);
    viewTvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, com.galtavia.ireader.R.id.tv_new, "field 'tvNew'", TextView.class);
    viewTvNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivLouder gets no click handler, so unlike the labels it needs no saved view.
    target.ivLouder = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_louder, "field 'ivLouder'", ModeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeHeader target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBanner = null;
    target.tvAll = null;
    target.tvTag = null;
    target.tvVip = null;
    target.tvDone = null;
    target.tvNew = null;
    target.ivLouder = null;

    // Removing the listeners drops each anonymous listener's reference to the header.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvTag.setOnClickListener(null);
    viewTvTag = null;
    viewTvVip.setOnClickListener(null);
    viewTvVip = null;
    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
    viewTvNew.setOnClickListener(null);
    viewTvNew = null;
  }
}
