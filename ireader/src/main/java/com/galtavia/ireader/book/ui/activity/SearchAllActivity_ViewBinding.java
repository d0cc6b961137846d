/*
 * Binds SearchAllActivity's search view, text field, tab indicator and ViewPager into its fields,
 * and routes taps on the search, delete and cancel views to its onClick. Every id is required, so
 * a layout missing one of them or holding the wrong view type throws while binding. unbind nulls
 * the four fields, detaches the three listeners and throws if it runs a second time.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.book.SearchAllView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchAllActivity_ViewBinding implements Unbinder {
  private SearchAllActivity target;

  /**
   * The three tap targets have no fields on the activity. They are kept here only so unbind can
   * remove their listeners.
   */
  private View searchView;
  private View deleteView;
  private View cancelView;

  /**
   * Looks ids up under the window's decor view, so the activity's layout must be in place first.
   */
  @UiThread
  public SearchAllActivity_ViewBinding(SearchAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAllActivity_ViewBinding(final SearchAllActivity target, View source) {
    this.target = target;

    View view;
    target.viewSearch = Utils.findRequiredViewAsType(source, R.id.viewSearch, "field 'viewSearch'", SearchAllView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The tab indicator and tv_cancel ids come from com.galtavia.R, while the other ids come from
    // com.galtavia.ireader.R. Each must exist in the inflated layout.
    target.mTvTab = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tab, "field 'mTvTab'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // All three listeners forward to the same onClick, which has to tell them apart by the clicked
    // view's id. The debouncer drops a quick second tap.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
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
    SearchAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSearch = null;
    target.etSearch = null;
    target.mTvTab = null;
    target.viewPager = null;

    // Removing the listeners releases the anonymous classes that captured the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
