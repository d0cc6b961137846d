/*
 * Connects a SearchDialog to its layout. The book, author and tag labels are looked up, stored in
 * the dialog's fields and given listeners that forward taps to onViewClicked. The tag row
 * container is bound last. Looking up any id throws if the view is missing or of the wrong class,
 * so the layout must contain all four. unbind clears the fields and detaches the three listeners,
 * and a second call throws.
 */
package com.galtavia.ireader.home.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class SearchDialog_ViewBinding implements Unbinder {
  private SearchDialog target;

  /**
   * Separate references are kept only for unbind, because the dialog's fields are cleared before
   * the listeners are removed.
   */
  private View tvBookView;

  private View tvAuthorView;

  private View tvTagView;

  @UiThread
  public SearchDialog_ViewBinding(SearchDialog target) {
    this(target, target);
  }

  @UiThread
  public SearchDialog_ViewBinding(final SearchDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    tvBookView = view;
    // Each listener calls the same onViewClicked, which tells the three views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id comes from com.galtavia.R, like the field annotation. A mismatch makes findRequiredView
    // throw when the dialog binds.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    target.tvAuthor = Utils.castView(view, com.galtavia.R.id.tv_author, "field 'tvAuthor'", TextView.class);
    tvAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = Utils.castView(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    tvTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llTags gets no listener. The dialog uses it only to hide the tag row.
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTags'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any repeated unbind into the exception above.
    this.target = null;

    target.tvBook = null;
    target.tvAuthor = null;
    target.tvTag = null;
    target.llTags = null;

    tvBookView.setOnClickListener(null);
    tvBookView = null;
    tvAuthorView.setOnClickListener(null);
    tvAuthorView = null;
    tvTagView.setOnClickListener(null);
    tvTagView = null;
  }
}
