/*
 * Gives a GetRedPacketFragment its list view on bind and clears it on unbind.
 */
package com.galtavia.fragment.shudan;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;

/**
 * Binds the recycler view from frg_get_red_packet. The id is required.
 */
public class GetRedPacketFragment$$ViewBinder<T extends GetRedPacketFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view id is recyclerView_shujia while the field is rvList; the quoted string only names
    // the field.
    view = finder.findRequiredView(source, R.id.recyclerView_shujia, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.recyclerView_shujia, "field 'rvList'");
  }

  @Override
  public void unbind(T target) {
    target.rvList = null;
  }
}
