/*
 * Binds the RecyclerView of dlg_group into rv_group, failing at bind if the layout lacks that id,
 * and clears the field on unbind.
 */
package com.galtavia.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;

/**
 * Fills GroupDialog's list of groups from dlg_group.
 */
public class GroupDialog$$ViewBinder<T extends GroupDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_group, "field 'rv_group'");
    target.rv_group = finder.castView(view, R.id.rv_group, "field 'rv_group'");
  }

  @Override
  public void unbind(T target) {
    target.rv_group = null;
  }
}
