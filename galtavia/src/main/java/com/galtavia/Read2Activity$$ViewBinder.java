/*
 * Attaches the reading screen's views to a Read2Activity and later detaches them. bind looks up
 * each view id in the source through the Finder, casts the view to the field's type and stores it
 * in the matching field of the target. For the views that react to taps, bind also attaches a
 * listener that forwards the tap to the target's single onClick(View), which then branches on the
 * view id. unbind sets the same fields back to null, so bind must run before any activity code
 * uses these fields, and each field filled in bind has a matching reset in unbind.
 */
package com.galtavia;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.bookpage.TestPageWidget;

public class Read2Activity$$ViewBinder<T extends Read2Activity> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup. Each block reads it right after assigning
        // it, so reusing it never carries a view over from one block to the next.
        View view;
        view = finder.findRequiredView(source, R.id.bookpage, "field 'bookpage'");
        target.bookpage = finder.castView(view, R.id.bookpage, "field 'bookpage'");

        view = finder.findRequiredView(source, R.id.tv_progress, "field 'tv_progress' and method 'onClick'");
        target.tv_progress = finder.castView(view, R.id.tv_progress, "field 'tv_progress'");
        // DebouncingOnClickListener filters out rapid repeat taps before calling doClick. A quick
        // double tap on a button such as next or buy therefore reaches onClick once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every clickable view forwards to the same target.onClick, so changing what a
                // button does means editing the switch in the activity, not this binder.
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_progress, "field 'rl_progress' and method 'onClick'");
        target.rl_progress = finder.castView(view, R.id.rl_progress, "field 'rl_progress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pre, "field 'tv_pre' and method 'onClick'");
        target.tv_pre = finder.castView(view, R.id.tv_pre, "field 'tv_pre'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.sb_progress, "field 'sb_progress' and method 'onClick'");
        target.sb_progress = finder.castView(view, R.id.sb_progress, "field 'sb_progress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
        target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_directory, "field 'tv_directory' and method 'onClick'");
        target.tv_directory = finder.castView(view, R.id.tv_directory, "field 'tv_directory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_dayornight, "field 'tv_dayornight' and method 'onClick'");
        target.tv_dayornight = finder.castView(view, R.id.tv_dayornight, "field 'tv_dayornight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pagemode, "field 'tv_pagemode' and method 'onClick'");
        target.tv_pagemode = finder.castView(view, R.id.tv_pagemode, "field 'tv_pagemode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onClick'");
        target.tv_setting = finder.castView(view, R.id.tv_setting, "field 'tv_setting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.bookpop_bottom, "field 'bookpop_bottom' and method 'onClick'");
        target.bookpop_bottom = finder.castView(view, R.id.bookpop_bottom, "field 'bookpop_bottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onClick'");
        target.rl_bottom = finder.castView(view, R.id.rl_bottom, "field 'rl_bottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_stop_read, "field 'tv_stop_read' and method 'onClick'");
        target.tv_stop_read = finder.castView(view, R.id.tv_stop_read, "field 'tv_stop_read'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // From here through appbar, the views are only stored in fields and get no click listener
        // in this binder.
        view = finder.findRequiredView(source, R.id.rl_read_bottom, "field 'rl_read_bottom'");
        target.rl_read_bottom = finder.castView(view, R.id.rl_read_bottom, "field 'rl_read_bottom'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        // This block and the next two bind the purchase bar and its price and balance labels. The
        // activity shows or hides this bar depending on the book's coin price and status.
        view = finder.findRequiredView(source,R.id.ll_buy,"field 'll_buy'");
        target.ll_buy = finder.castView(view,R.id.ll_buy,"field 'll_buy'");
        view = finder.findRequiredView(source,R.id.tv_price,"field 'tv_price'");
        target.tv_price = finder.castView(view,R.id.tv_price,"field 'tv_price'");
        view = finder.findRequiredView(source,R.id.tv_my_book_coin,"field 'tv_my_book_coin'");
        target.tv_my_book_coin = finder.castView(view,R.id.tv_my_book_coin,"field 'tv_my_book_coin'");
        // The buy button and the auto-buy checkbox are the only purchase-bar views that forward
        // taps to onClick.
        view = finder.findRequiredView(source,R.id.tv_buy,"field 'tv_buy' and method 'onClick'");
        target.tv_buy = finder.castView(view,R.id.tv_buy,"field 'tv_buy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source,R.id.ctv_auto_buy,"field 'ctv_auto_buy' and method 'onClick'");
        target.ctv_auto_buy = finder.castView(view,R.id.ctv_auto_buy,"field 'ctv_auto_buy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.bookpage = null;

        target.tv_progress = null;
        target.rl_progress = null;
        target.tv_pre = null;
        target.sb_progress = null;
        target.tv_next = null;
        target.tv_directory = null;
        target.tv_dayornight = null;
        target.tv_pagemode = null;
        target.tv_setting = null;
        target.bookpop_bottom = null;
        target.rl_bottom = null;
        target.tv_stop_read = null;
        target.rl_read_bottom = null;
        target.toolbar = null;
        target.appbar = null;
        target.ll_buy = null;
        target.tv_price = null;
        target.tv_my_book_coin = null;
        target.tv_buy = null;
        target.ctv_auto_buy = null;
    }
}
