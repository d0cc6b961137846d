/*
 * Fills the fragment's one ButterKnife-bound field, the outer SuperRecyclerView, from the inflated
 * layout, and clears it on unbind.
 */
package com.galtavia.fragment.shouye;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

public class TabShouYe2Fragment$$ViewBinder<T extends TabShouYe2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field when the id is absent, so the layout must
    // contain this view.
    view = (View) finder.findRequiredView(source, R.id.shouye_SuperRecyclerView, "field 'shouye_SuperRecyclerView'");
    target.shouye_SuperRecyclerView = (SuperRecyclerView) finder.castView(view, R.id.shouye_SuperRecyclerView, "field 'shouye_SuperRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.shouye_SuperRecyclerView = null;
  }
}
