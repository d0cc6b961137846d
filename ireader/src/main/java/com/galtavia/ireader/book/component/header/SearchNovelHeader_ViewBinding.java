/*
 * Binds the three views of SearchNovelHeader into its fields and routes clicks on tv_more to its
 * onClick. unbind reverses both steps.
 */
package com.galtavia.ireader.book.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * This file imports com.galtavia.R, so tv_title resolves there while the other ids are qualified with
 * com.galtavia.ireader.R. This matches the annotations in SearchNovelHeader.
 */
public class SearchNovelHeader_ViewBinding implements Unbinder {
  private SearchNovelHeader target;

  private View clickView;

  @UiThread
  public SearchNovelHeader_ViewBinding(SearchNovelHeader target) {
    // Uses the header itself as the view root, so ids are looked up in its own hierarchy.
    this(target, target);
  }

  @UiThread
  public SearchNovelHeader_ViewBinding(final SearchNovelHeader target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has the wrong type. The quoted text names the field
    // in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rv_tags, "field 'rvTags'", MyRecyclerView.class);
    // Keeps the raw view in clickView so unbind can detach the listener.
    View view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, com.galtavia.ireader.R.id.tv_more, "field 'tvMore'", TextView.class);
    clickView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling onClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNovelHeader target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvTags = null;
    target.tvMore = null;

    // Clearing the listener removes the view's last reference back to the header.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
