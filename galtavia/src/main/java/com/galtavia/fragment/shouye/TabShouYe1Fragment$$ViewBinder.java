/*
 * Looks up the view with id shouye_SuperRecyclerView when bind runs and stores it in the
 * fragment's field; unbind sets that field back to null so the fragment holds no view reference.
 */
package com.galtavia.fragment.shouye;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

public class TabShouYe1Fragment$$ViewBinder<T extends TabShouYe1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is used in the error raised when no view with this id is found.
    view = finder.findRequiredView(source, R.id.shouye_SuperRecyclerView, "field 'shouye_SuperRecyclerView'");
    target.shouye_SuperRecyclerView = finder.castView(view, R.id.shouye_SuperRecyclerView, "field 'shouye_SuperRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.shouye_SuperRecyclerView = null;
  }
}
