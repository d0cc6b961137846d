/*
 * Connects a ShupingActivity to the views of its layout. bind looks up each id in source through
 * the finder, stores seven views in the activity's fields, and sends clicks on four views to the
 * activity's single onClick(View) method. unbind clears those seven fields again, so bind must run
 * after the layout exists and unbind when the views are released.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.view.MyFrameLayout;

/**
 * 书评页面
 */

public class ShupingActivity$$ViewBinder<T extends ShupingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from source, and the quoted text only feeds
        // that error message; castView converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
        target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
        view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
        target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
        // fl_title_right is both stored and clickable, so it gets its listener before the view
        // variable is reused for the next lookup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img'");
        target.iv_title_right_img = finder.castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
        view = finder.findRequiredView(source, R.id.tv_shuping, "field 'tv_shuping'");
        target.tv_shuping = finder.castView(view, R.id.tv_shuping, "field 'tv_shuping'");
        view = finder.findRequiredView(source, R.id.tv_shuping_tucao, "field 'tv_shuping_tucao'");
        target.tv_shuping_tucao = finder.castView(view, R.id.tv_shuping_tucao, "field 'tv_shuping_tucao'");
        view = finder.findRequiredView(source, R.id.tv_shuping_num, "field 'tv_shuping_num'");
        target.tv_shuping_num = finder.castView(view, R.id.tv_shuping_num, "field 'tv_shuping_num'");
        view = finder.findRequiredView(source, R.id.tv_tucao_num, "field 'tv_tucao_num'");
        target.tv_tucao_num = finder.castView(view, R.id.tv_tucao_num, "field 'tv_tucao_num'");
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        // rl_back, ll_shuping and ll_shuping_tucao are wired for clicks but not stored, so unbind
        // has nothing to clear for them; DebouncingOnClickListener drops a click that arrives
        // while an earlier one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_shuping, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_shuping_tucao, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields set in bind are nulled; the click listeners stay attached to their
        // views.
        target.tv_title_txt = null;
        target.fl_title_right = null;
        target.iv_title_right_img = null;
        target.tv_shuping = null;
        target.tv_shuping_tucao = null;
        target.tv_shuping_num = null;
        target.tv_tucao_num = null;
    }
}
