/*
 * ButterKnife binding for BookOptionActivity. It finds the indicator, pager and order text by id
 * and sends clicks on the order text and the back icon to the activity's single onClick. Because
 * both views share that handler, onClick has to tell them apart by the view it receives. The
 * binding keeps both clicked views so that unbind can remove their listeners.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BookOptionActivity_ViewBinding implements Unbinder {
  private BookOptionActivity target;

  private View tvOrderView;

  private View ivBackView;

  @UiThread
  public BookOptionActivity_ViewBinding(BookOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookOptionActivity_ViewBinding(final BookOptionActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    // findRequiredView followed by castView lets one lookup serve both the tvOrder field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon only gets a listener; no field of the activity receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    BookOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.tvOrder = null;

    // Removing the listeners stops later clicks from calling onClick on an activity whose fields
    // are already null.
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
