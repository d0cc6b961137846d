/*
 * Attaches PublicationBookTypeActivity's four view fields and its two click targets.
 * fl_title_right is both stored and clickable, while rl_back is only clickable. Both debounced
 * listeners forward to target.onClick, and unbind nulls the four stored fields.
 */
package com.galtavia.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.view.MyFrameLayout;

public class PublicationBookTypeActivity$$ViewBinder<T extends com.galtavia.activity.my.PublicationBookTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required; a missing id stops binding with the given description.
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    // The list view is only stored; row taps are handled by the adapter that the activity
    // installs.
    view = finder.findRequiredView(source, R.id.recyclerView_book_type, "field 'recyclerView_book_type'");
    target.recyclerView_book_type = finder.castView(view, R.id.recyclerView_book_type, "field 'recyclerView_book_type'");
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same four fields that bind set; rl_back was never stored.
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.recyclerView_book_type = null;
  }
}
