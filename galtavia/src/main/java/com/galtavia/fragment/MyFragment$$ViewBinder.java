/*
 * Connects the personal-center fragment to its inflated layout. bind finds twelve views by id and
 * stores them in the fragment's fields. It also attaches a debouncing click listener to nine
 * views, three of which (fl_title_right, iv_avatar, tv_qiandao) are also stored. Every listener
 * calls the same target.onClick, which branches on the view id. unbind nulls the twelve fields and
 * leaves the listeners on the views.
 */
package com.galtavia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.view.CircleImageView;
import com.galtavia.view.MyFrameLayout;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back'");
    target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // For a view that is both a field and a click source, one lookup serves both uses. The same
    // view is cast into the field and then receives the listener, and the description names both
    // uses, so a missing id reports them together.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    // The debouncing listener ignores a tap that arrives before it re-enables itself after the
    // previous click, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tv_lv, "field 'tv_lv'");
    target.tv_lv = finder.castView(view, R.id.tv_lv, "field 'tv_lv'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tv_follow'");
    target.tv_follow = finder.castView(view, R.id.tv_follow, "field 'tv_follow'");
    view = finder.findRequiredView(source, R.id.tv_tucao, "field 'tv_tucao'");
    target.tv_tucao = finder.castView(view, R.id.tv_tucao, "field 'tv_tucao'");
    view = finder.findRequiredView(source, R.id.tv_shuping, "field 'tv_shuping'");
    target.tv_shuping = finder.castView(view, R.id.tv_shuping, "field 'tv_shuping'");
    view = finder.findRequiredView(source, R.id.tv_qiandao, "field 'tv_qiandao' and method 'onClick'");
    target.tv_qiandao = finder.castView(view, R.id.tv_qiandao, "field 'tv_qiandao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recyclerView_my is bound only as a field; its row taps go through the adapter's own listener
    // set in the fragment, not through bind.
    view = finder.findRequiredView(source, R.id.recyclerView_my, "field 'recyclerView_my'");
    target.recyclerView_my = finder.castView(view, R.id.recyclerView_my, "field 'recyclerView_my'");
    // The remaining six ids are click targets only, so their views are not kept once bind returns.
    view = finder.findRequiredView(source, R.id.ll_level, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tucao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qiehuan_user, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fabu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Exactly the fields assigned in bind are cleared here. A field added to bind must also be
    // added here, or the fragment keeps a stale view after unbind.
    target.rl_back = null;
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.iv_avatar = null;
    target.tv_user_name = null;
    target.tv_lv = null;
    target.tv_follow = null;
    target.tv_tucao = null;
    target.tv_shuping = null;
    target.tv_qiandao = null;
    target.recyclerView_my = null;
  }
}
