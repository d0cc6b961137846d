/*
 * Binds JiaoliuFabiaoFragment's recyclerView_jiaoliu field to the view R.id.recyclerView_jiaoliu.
 * bind finds the view in source, fails if it is absent, and casts it to SuperRecyclerView. unbind
 * clears the field.
 */
package com.galtavia.fragment.faxian;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

public class JiaoliuFabiaoFragment$$ViewBinder<T extends JiaoliuFabiaoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recyclerView_jiaoliu, "field 'recyclerView_jiaoliu'");
    target.recyclerView_jiaoliu = (SuperRecyclerView) finder.castView(view, R.id.recyclerView_jiaoliu, "field 'recyclerView_jiaoliu'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView_jiaoliu = null;
  }
}
