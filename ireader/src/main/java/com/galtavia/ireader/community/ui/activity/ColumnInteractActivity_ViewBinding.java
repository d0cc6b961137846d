/*
 * Binds the four views of ColumnInteractActivity to its fields and sends clicks on the back button
 * to its onClick(View). Lookups are required and throw when an id is missing or has the wrong
 * type. unbind clears the fields, detaches the listener and may succeed only once.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.ModeImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ColumnInteractActivity_ViewBinding implements Unbinder {
  private ColumnInteractActivity target;

  private View viewIvBack;

  @UiThread
  public ColumnInteractActivity_ViewBinding(ColumnInteractActivity target) {
    // Searches the whole window from the decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnInteractActivity_ViewBinding(final ColumnInteractActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ModeImageView.class);
    viewIvBack = view;
    // Debounced, so a click that arrives before the previous click's re-enable has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlItem = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnInteractActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.rlItem = null;

    // The listener captured the activity, so it is detached before the view reference is dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
