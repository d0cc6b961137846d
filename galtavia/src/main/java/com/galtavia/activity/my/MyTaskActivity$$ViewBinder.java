/*
 * Binds the views of a MyTaskActivity layout into the activity's fields and wires two of them to
 * its click handler, following ButterKnife's generated ViewBinder contract. bind() looks up each
 * id in the source, casts it to the field's declared type and stores it on the target; unbind()
 * clears those same fields again. Both methods operate on one target instance, so unbind() should
 * only follow a bind() for that target.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * Each binding below is a lookup-then-cast pair, and the string argument is only the description
 * ButterKnife puts in the exception message when the lookup or cast fails.
 */
public class MyTaskActivity$$ViewBinder<T extends com.galtavia.activity.my.MyTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each findRequiredView overwrites it before it is cast
    // or given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.tv_sign_exp, "field 'tv_sign_exp'");
    target.tv_sign_exp = finder.castView(view, R.id.tv_sign_exp, "field 'tv_sign_exp'");
    // This id serves both as a field and as a click source, which is why its description names
    // both the field and 'onClick'.
    view = finder.findRequiredView(source, R.id.tv_sign_status, "field 'tv_sign_status' and method 'onClick'");
    target.tv_sign_status = finder.castView(view, R.id.tv_sign_status, "field 'tv_sign_status'");
    // The debouncing listener forwards the click to target.onClick, where the view id decides the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tucao_exp, "field 'tv_tucao_exp'");
    target.tv_tucao_exp = finder.castView(view, R.id.tv_tucao_exp, "field 'tv_tucao_exp'");
    view = finder.findRequiredView(source, R.id.tv_tucao_status, "field 'tv_tucao_status'");
    target.tv_tucao_status = finder.castView(view, R.id.tv_tucao_status, "field 'tv_tucao_status'");
    view = finder.findRequiredView(source, R.id.tv_book_comment_exp, "field 'tv_book_comment_exp'");
    target.tv_book_comment_exp = finder.castView(view, R.id.tv_book_comment_exp, "field 'tv_book_comment_exp'");
    view = finder.findRequiredView(source, R.id.tv_book_comment_status, "field 'tv_book_comment_status'");
    target.tv_book_comment_status = finder.castView(view, R.id.tv_book_comment_status, "field 'tv_book_comment_status'");
    view = finder.findRequiredView(source, R.id.tv_ticket_exp, "field 'tv_ticket_exp'");
    target.tv_ticket_exp = finder.castView(view, R.id.tv_ticket_exp, "field 'tv_ticket_exp'");
    view = finder.findRequiredView(source, R.id.tv_ticket_status, "field 'tv_ticket_status'");
    target.tv_ticket_status = finder.castView(view, R.id.tv_ticket_status, "field 'tv_ticket_status'");
    view = finder.findRequiredView(source, R.id.tv_dingyue_exp, "field 'tv_dingyue_exp'");
    target.tv_dingyue_exp = finder.castView(view, R.id.tv_dingyue_exp, "field 'tv_dingyue_exp'");
    view = finder.findRequiredView(source, R.id.tv_dingyue_status, "field 'tv_dingyue_status'");
    target.tv_dingyue_status = finder.castView(view, R.id.tv_dingyue_status, "field 'tv_dingyue_status'");
    view = finder.findRequiredView(source, R.id.tv_dashang_exp, "field 'tv_dashang_exp'");
    target.tv_dashang_exp = finder.castView(view, R.id.tv_dashang_exp, "field 'tv_dashang_exp'");
    view = finder.findRequiredView(source, R.id.tv_dashang_status, "field 'tv_dashang_status'");
    target.tv_dashang_status = finder.castView(view, R.id.tv_dashang_status, "field 'tv_dashang_status'");
    view = finder.findRequiredView(source, R.id.tv_shared_status, "field 'tv_shared_status'");
    target.tv_shared_status = finder.castView(view, R.id.tv_shared_status, "field 'tv_shared_status'");
    view = finder.findRequiredView(source, R.id.tv_shared_exp, "field 'tv_shared_exp'");
    target.tv_shared_exp = finder.castView(view, R.id.tv_shared_exp, "field 'tv_shared_exp'");
    view = finder.findRequiredView(source, R.id.tv_gift_exp, "field 'tv_gift_exp'");
    target.tv_gift_exp = finder.castView(view, R.id.tv_gift_exp, "field 'tv_gift_exp'");
    view = finder.findRequiredView(source, R.id.tv_gift_status, "field 'tv_gift_status'");
    target.tv_gift_status = finder.castView(view, R.id.tv_gift_status, "field 'tv_gift_status'");
    view = finder.findRequiredView(source, R.id.arc_progress, "field 'arc_progress'");
    target.arc_progress = finder.castView(view, R.id.arc_progress, "field 'arc_progress'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tv_progress'");
    target.tv_progress = finder.castView(view, R.id.tv_progress, "field 'tv_progress'");
    // rl_back is not stored in any field; it is looked up only to attach the click listener.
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
    target.tv_sign_exp = null;
    target.tv_sign_status = null;
    target.tv_tucao_exp = null;
    target.tv_tucao_status = null;
    target.tv_book_comment_exp = null;
    target.tv_book_comment_status = null;
    target.tv_ticket_exp = null;
    target.tv_ticket_status = null;
    target.tv_dingyue_exp = null;
    target.tv_dingyue_status = null;
    target.tv_dashang_exp = null;
    target.tv_dashang_status = null;
    target.tv_shared_status = null;
    target.tv_shared_exp = null;
    target.tv_gift_exp = null;
    target.tv_gift_status = null;
    target.arc_progress = null;
    target.tv_progress = null;
  }
}
