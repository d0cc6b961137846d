/*
 * Connects ShupingCommentDetailActivity to its inflated layout. bind looks up each view by
 * resource id, casts it into the matching activity field, and attaches click listeners that all
 * forward to the activity's single onClick, which then dispatches on the view id. unbind clears
 * the fields again. bind must run once the layout exists in source, because every lookup is
 * required, and the activity's view fields hold views only between bind and unbind.
 */
package com.galtavia.activity.shudan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * The binder is generic on T, so it also serves subclasses of the activity. Every field and method
 * it touches must be non-private in the activity, because it writes them from outside the class.
 */
public class ShupingCommentDetailActivity$$ViewBinder<T extends com.galtavia.activity.shudan.ShupingCommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws when the id is absent from source and uses the quoted description
   * in its message, so a layout missing any of these views fails here at once instead of later
   * with a null field. castView then checks the view against the declared field type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // fl_title_right is both stored in a field and made clickable, which is why its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick once. All six listeners in bind share this
    // behaviour.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.recycleview_shuping_comment_detail, "field 'recycleview_shuping_comment_detail'");
    target.recycleview_shuping_comment_detail = finder.castView(view, R.id.recycleview_shuping_comment_detail, "field 'recycleview_shuping_comment_detail'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tv_comment_content'");
    target.tv_comment_content = finder.castView(view, R.id.tv_comment_content, "field 'tv_comment_content'");
    view = finder.findRequiredView(source, R.id.iv_zhichi, "field 'iv_zhichi'");
    target.iv_zhichi = finder.castView(view, R.id.iv_zhichi, "field 'iv_zhichi'");
    view = finder.findRequiredView(source, R.id.iv_fandui, "field 'iv_fandui'");
    target.iv_fandui = finder.castView(view, R.id.iv_fandui, "field 'iv_fandui'");
    view = finder.findRequiredView(source, R.id.tv_zhichi_num, "field 'tv_zhichi_num'");
    target.tv_zhichi_num = finder.castView(view, R.id.tv_zhichi_num, "field 'tv_zhichi_num'");
    view = finder.findRequiredView(source, R.id.tv_fandui_num, "field 'tv_fandui_num'");
    target.tv_fandui_num = finder.castView(view, R.id.tv_fandui_num, "field 'tv_fandui_num'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
    target.tv_comment_num = finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'et_comment'");
    target.et_comment = finder.castView(view, R.id.et_comment, "field 'et_comment'");
    view = finder.findRequiredView(source, R.id.ek_bar, "field 'ekBar'");
    target.ekBar = finder.castView(view, R.id.ek_bar, "field 'ekBar'");
    // The remaining five views are click targets only. No field keeps them, so the listener is the
    // only thing this binder leaves on them.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhichi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fandui, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fifteen fields set in bind so the activity stops holding its views. The click
   * listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.recycleview_shuping_comment_detail = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_comment_content = null;
    target.iv_zhichi = null;
    target.iv_fandui = null;
    target.tv_zhichi_num = null;
    target.tv_fandui_num = null;
    target.tv_comment_num = null;
    target.et_comment = null;
    target.ekBar = null;
  }
}
