/*
 * Binds a TsukkomiActivity's views from a layout source into its fields and click handlers, and
 * clears those fields again. bind looks up each id through the ButterKnife finder, casts the view
 * to the field's type and assigns it. It then attaches click listeners that send the back and send
 * buttons to the activity's onClick. unbind sets the view fields to null so the activity stops
 * holding them.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.view.MyFrameLayout;

public class TsukkomiActivity$$ViewBinder<T extends com.galtavia.activity.shudan.TsukkomiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails on an id that is missing from the layout instead of returning
        // null. The quoted text names the field it was looked up for, which shows up in the error.
        view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
        target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
        view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right'");
        target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
        view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img'");
        target.iv_title_right_img = finder.castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
        view = finder.findRequiredView(source, R.id.r_list, "field 'r_list'");
        target.r_list = finder.castView(view, R.id.r_list, "field 'r_list'");
        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on send does
        // not post the same text twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_send, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the five view fields are cleared here; the click listeners set in bind stay on
        // their views.
        target.tv_title_txt = null;
        target.fl_title_right = null;
        target.iv_title_right_img = null;
        target.r_list = null;
        target.etContent = null;
    }
}
