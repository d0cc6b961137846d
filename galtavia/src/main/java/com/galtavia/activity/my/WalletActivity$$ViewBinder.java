/*
 * Binds WalletActivity's six view fields from the layout source and sends clicks on the back and
 * recharge views to the activity's onClick. unbind later clears those fields. Each lookup goes
 * through findRequiredView, so a layout that lacks one of these ids fails during bind instead of
 * leaving a null field.
 */
package com.galtavia.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class WalletActivity$$ViewBinder<T extends WalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string only names the field in the error raised when the view is missing or castView
    // finds the wrong type.
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.tv_book_coin, "field 'tv_book_coin'");
    target.tv_book_coin = finder.castView(view, R.id.tv_book_coin, "field 'tv_book_coin'");
    view = finder.findRequiredView(source, R.id.tv_month_ticket, "field 'tv_month_ticket'");
    target.tv_month_ticket = finder.castView(view, R.id.tv_month_ticket, "field 'tv_month_ticket'");
    view = finder.findRequiredView(source, R.id.tv_daopian, "field 'tv_daopian'");
    target.tv_daopian = finder.castView(view, R.id.tv_daopian, "field 'tv_daopian'");
    view = finder.findRequiredView(source, R.id.tv_reco_ticket, "field 'tv_reco_ticket'");
    target.tv_reco_ticket = finder.castView(view, R.id.tv_reco_ticket, "field 'tv_reco_ticket'");
    view = finder.findRequiredView(source, R.id.recyclerView_jilu, "field 'recyclerView_jilu'");
    target.recyclerView_jilu = finder.castView(view, R.id.recyclerView_jilu, "field 'recyclerView_jilu'");
    // The click views are not kept in fields, so unbind has nothing to clear for them and their
    // listeners stay attached.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been handled, then forwards to onClick.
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
    // Only the six bound fields are cleared; the click listeners set in bind remain on their
    // views.
    target.tv_title_txt = null;
    target.tv_book_coin = null;
    target.tv_month_ticket = null;
    target.tv_daopian = null;
    target.tv_reco_ticket = null;
    target.recyclerView_jilu = null;
  }
}
