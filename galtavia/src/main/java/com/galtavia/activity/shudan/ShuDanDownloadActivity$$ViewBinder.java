/*
 * Finds each required view in the source by resource id and casts it into the matching field of
 * the target activity. Clicks on four views go to the target's single onClick through debouncing
 * listeners. bind must run before the activity uses those fields, and unbind clears them
 * afterwards.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.view.MyFrameLayout;

/**
 * T is bounded by the activity type, so the binder can assign the activity's package-private
 * fields directly and also serves any subclass.
 */
public class ShuDanDownloadActivity$$ViewBinder<T extends ShuDanDownloadActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each assignment replaces the previous view after
        // it has been stored or given a listener.
        View view;
        // findRequiredView fails when the id is absent from the source layout, and the quoted text
        // names the field or method in that failure message.
        view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
        target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
        view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
        target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
        // The debouncing listener ignores a click that arrives before the previous click has been
        // released on the main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
        target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
        view = finder.findRequiredView(source, R.id.tv_total, "field 'tv_total'");
        target.tv_total = finder.castView(view, R.id.tv_total, "field 'tv_total'");
        view = finder.findRequiredView(source, R.id.tv_author_name, "field 'tv_author_name'");
        target.tv_author_name = finder.castView(view, R.id.tv_author_name, "field 'tv_author_name'");
        view = finder.findRequiredView(source, R.id.superRecyclerView_mulu, "field 'superRecyclerView_mulu'");
        target.superRecyclerView_mulu = finder.castView(view, R.id.superRecyclerView_mulu, "field 'superRecyclerView_mulu'");
        view = finder.findRequiredView(source, R.id.tv_pay_zhangjie, "field 'tv_pay_zhangjie'");
        target.tv_pay_zhangjie = finder.castView(view, R.id.tv_pay_zhangjie, "field 'tv_pay_zhangjie'");
        view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tv_pay_money'");
        target.tv_pay_money = finder.castView(view, R.id.tv_pay_money, "field 'tv_pay_money'");
        view = finder.findRequiredView(source, R.id.tv_my_money, "field 'tv_my_money'");
        target.tv_my_money = finder.castView(view, R.id.tv_my_money, "field 'tv_my_money'");
        // The back, download and recharge views get only listeners; no field keeps them, so unbind
        // has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_download, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_chongzhi, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the nine fields drops the activity's references to its views; the click
        // listeners stay attached to the views.
        target.tv_title_txt = null;
        target.fl_title_right = null;
        target.tv_title_right_txt = null;
        target.tv_total = null;
        target.tv_author_name = null;
        target.superRecyclerView_mulu = null;
        target.tv_pay_zhangjie = null;
        target.tv_pay_money = null;
        target.tv_my_money = null;
    }
}
