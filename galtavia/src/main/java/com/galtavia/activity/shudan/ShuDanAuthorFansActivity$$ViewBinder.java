/*
 * Binds the fan-list screen's title views and SuperRecyclerView to the target's fields by id.
 * Clicks on the right title slot and on rl_back go to the target's onClick, and unbind nulls the
 * four field references again. Every lookup is required, so a layout lacking any of these ids
 * throws during bind.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.view.MyFrameLayout;

public class ShuDanAuthorFansActivity$$ViewBinder<T extends ShuDanAuthorFansActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
        target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
        view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
        target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
        // A second tap arriving before the first has been handled is dropped, so a quick double
        // tap opens the explanation page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
        target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
        view = finder.findRequiredView(source, R.id.recycleview_fans, "field 'recycleview_fans'");
        target.recycleview_fans = finder.castView(view, R.id.recycleview_fans, "field 'recycleview_fans'");
        // rl_back only gets a click listener and is stored in no field, so unbind has nothing to
        // clear for it.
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
        target.tv_title_txt = null;
        target.fl_title_right = null;
        target.tv_title_right_txt = null;
        target.recycleview_fans = null;
    }
}
