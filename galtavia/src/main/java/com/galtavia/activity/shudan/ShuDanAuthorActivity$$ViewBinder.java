/*
 * Wires the author profile screen's views to its fields and its click handling. bind looks up each
 * id in the given source, casts the view to the field's declared type and stores it on the target.
 * For clickable ids it also attaches a listener that forwards the click to the target's single
 * onClick(View). unbind clears the stored view fields so the target no longer holds them after
 * teardown. bind must run after the layout is in place, because every lookup is required.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.view.CircleImageView;
import com.galtavia.view.MyFrameLayout;

public class ShuDanAuthorActivity$$ViewBinder<T extends ShuDanAuthorActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for each lookup. Where an id both fills a field and takes a
        // click, the listener goes on that same looked-up view after the cast.
        View view;
        // findRequiredView throws if the id is absent from the source and uses the quoted
        // description in its error message. A layout missing any of these ids therefore fails here
        // instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
        target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
        view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
        target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so rapid taps don't run onClick twice. Every handler funnels into
        // target.onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img'");
        target.iv_title_right_img = finder.castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
        view = finder.findRequiredView(source, R.id.tv_author_yuanchuang, "field 'tv_author_yuanchuang' and method 'onClick'");
        target.tv_author_yuanchuang = finder.castView(view, R.id.tv_author_yuanchuang, "field 'tv_author_yuanchuang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_author_tucao, "field 'tv_author_tucao' and method 'onClick'");
        target.tv_author_tucao = finder.castView(view, R.id.tv_author_tucao, "field 'tv_author_tucao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_author_tiezi, "field 'tv_author_tiezi' and method 'onClick'");
        target.tv_author_tiezi = finder.castView(view, R.id.tv_author_tiezi, "field 'tv_author_tiezi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_author_shuping, "field 'tv_author_shuping' and method 'onClick'");
        target.tv_author_shuping = finder.castView(view, R.id.tv_author_shuping, "field 'tv_author_shuping'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
        target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
        view = finder.findRequiredView(source, R.id.tv_author_name, "field 'tv_author_name'");
        target.tv_author_name = finder.castView(view, R.id.tv_author_name, "field 'tv_author_name'");
        view = finder.findRequiredView(source, R.id.iv_sex, "field 'iv_sex'");
        target.iv_sex = finder.castView(view, R.id.iv_sex, "field 'iv_sex'");
        view = finder.findRequiredView(source, R.id.tv_lv, "field 'tv_lv'");
        target.tv_lv = finder.castView(view, R.id.tv_lv, "field 'tv_lv'");
        // rl_back, tv_follow_num and tv_fans_num only get click listeners and are stored in no
        // field. The target's onClick has no case for the two count views, so a click on either
        // matches nothing there.
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_follow_num, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_fans_num, "method 'onClick'");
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
        target.iv_title_right_img = null;
        target.tv_author_yuanchuang = null;
        target.tv_author_tucao = null;
        target.tv_author_tiezi = null;
        target.tv_author_shuping = null;
        target.iv_avatar = null;
        target.tv_author_name = null;
        target.iv_sex = null;
        target.tv_lv = null;
    }
}
