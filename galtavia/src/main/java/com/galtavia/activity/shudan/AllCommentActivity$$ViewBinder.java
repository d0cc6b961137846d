/*
 * Binds AllCommentActivity's seven view fields: the header, the comment's author and content, the
 * reply list and the input box. Clicks on the back and send views go to the activity's onClick,
 * and unbind clears the seven fields. findRequiredView and castView fail during bind when an id is
 * missing or its view has an unexpected type.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.view.CircleImageView;

public class AllCommentActivity$$ViewBinder<T extends AllCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    // castView casts to each field's declared type, so a layout that gives iv_avatar something
    // other than a CircleImageView fails here.
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tv_comment_content'");
    target.tv_comment_content = finder.castView(view, R.id.tv_comment_content, "field 'tv_comment_content'");
    // The reply list must be a SuperRecyclerView, because the activity calls its refresh and
    // load-more switches.
    view = finder.findRequiredView(source, R.id.recyclerView_comment, "field 'recyclerView_comment'");
    target.recyclerView_comment = finder.castView(view, R.id.recyclerView_comment, "field 'recyclerView_comment'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'et_comment'");
    target.et_comment = finder.castView(view, R.id.et_comment, "field 'et_comment'");
    // Neither click view is stored; its DebouncingOnClickListener drops a click that comes before
    // an earlier one is handled.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Send shares onClick with back, and the activity tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.tv_send_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listeners stay on their views.
    target.tv_title_txt = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_comment_content = null;
    target.recyclerView_comment = null;
    target.et_comment = null;
  }
}
