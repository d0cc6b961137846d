/*
 * Binds the four SearchAllView fields by id and sends taps on the delete icon to its onClick, then
 * reverses both in unbind. Only the delete icon gets a listener, so it is the only view kept in a
 * private field.
 */
package com.galtavia.ireader.book.component.book;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class SearchAllView_ViewBinding implements Unbinder {
  private SearchAllView target;

  private View ivDeleteView;

  @UiThread
  public SearchAllView_ViewBinding(SearchAllView target) {
    // The view itself is the search root, so its layout must be inflated before this runs.
    this(target, target);
  }

  @UiThread
  public SearchAllView_ViewBinding(final SearchAllView target, View source) {
    this.target = target;

    View view;
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ModeImageView.class);
    ivDeleteView = view;
    // The handler calls onClick with no arguments, which matches the parameterless method on the
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // rv_recommend is resolved from the com.galtavia R class, matching the @BindView on that field.
    target.rvRecommend = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rv_recommend, "field 'rvRecommend'", MyRecyclerView.class);
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tagHistory, "field 'tagHistory'", TagContainerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllView target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tagContainer = null;
    target.ivDelete = null;
    target.rvRecommend = null;
    target.tagHistory = null;

    // Removing the listener drops the anonymous class that holds the view, so the icon no longer
    // refers to it.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
