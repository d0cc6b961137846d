/*
 * Fills the two fields in the constructor, and unbind reverses that and can run only once.
 */
package com.galtavia.ireader.book.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * Binds the "more" link and the column list. The link gets a debounced click that calls onClick.
 */
public class SearchColumnHeader_ViewBinding implements Unbinder {
  private SearchColumnHeader target;

  private View clickView;

  @UiThread
  public SearchColumnHeader_ViewBinding(SearchColumnHeader target) {
    // The header itself is the search root for its ids.
    this(target, target);
  }

  @UiThread
  public SearchColumnHeader_ViewBinding(final SearchColumnHeader target, View source) {
    this.target = target;

    // The "more" view is fetched as a plain View first, so it can be cast into the field and also
    // stored for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_column_more, "field 'tvColumnMore' and method 'onClick'");
    target.tvColumnMore = Utils.castView(view, R.id.tv_column_more, "field 'tvColumnMore'", TextView.class);
    clickView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // A missing rv_column id, or a view that is not a MyRecyclerView, throws here.
    target.rvColumn = Utils.findRequiredViewAsType(source, R.id.rv_column, "field 'rvColumn'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchColumnHeader target = this.target;
    // A second unbind throws. Clearing the listener releases the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColumnMore = null;
    target.rvColumn = null;

    // After this the link no longer calls onClick.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
