/*
 * Connects a ShuDanListActivity to its layout. bind fills the title text and the list view by
 * resource id and sends back-button clicks to onClick. unbind nulls the two fields but leaves the
 * listener in place.
 */
package com.galtavia.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class ShuDanListActivity$$ViewBinder<T extends ShuDanListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
        target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
        view = finder.findRequiredView(source, R.id.recycleview_shudan, "field 'recycleview_shudan'");
        target.recycleview_shudan = finder.castView(view, R.id.recycleview_shudan, "field 'recycleview_shudan'");
        // The back view is only a click source, so no field is assigned for it.
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.tv_title_txt = null;
        target.recycleview_shudan = null;
    }
}
