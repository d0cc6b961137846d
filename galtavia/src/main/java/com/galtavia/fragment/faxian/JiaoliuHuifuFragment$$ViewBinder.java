/*
 * Ties JiaoliuHuifuFragment's recyclerView_jiaoliu field to the view with id recyclerView_jiaoliu
 * on bind, and clears it on unbind.
 */
package com.galtavia.fragment.faxian;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

public class JiaoliuHuifuFragment$$ViewBinder<T extends JiaoliuHuifuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, this fails with the quoted field description in the error.
    view = finder.findRequiredView(source, R.id.recyclerView_jiaoliu, "field 'recyclerView_jiaoliu'");
    target.recyclerView_jiaoliu = finder.castView(view, R.id.recyclerView_jiaoliu, "field 'recyclerView_jiaoliu'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the field stops the fragment from holding the view after unbinding.
    target.recyclerView_jiaoliu = null;
  }
}
