/*
 * Binds SendChapterActivity's views from the layout onto its fields, and routes back-button taps
 * to the activity's onClick through a debouncing listener. Each lookup uses findRequiredView,
 * which throws when the id is absent from the source. unbind then nulls the same five fields.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.view.MyFrameLayout;

public class SendChapterActivity$$ViewBinder<T extends SendChapterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is both stored in rlBack and given the click listener, which is why its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tvTitleTxt'");
    target.tvTitleTxt = finder.castView(view, R.id.tv_title_txt, "field 'tvTitleTxt'");
    // The layout id rl_list is bound to the field rvList.
    view = finder.findRequiredView(source, R.id.rl_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rl_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here; the listener set on the back view in bind is left as
    // it is.
    target.rlBack = null;
    target.tvTitleTxt = null;
    target.rvList = null;
    target.tvMoney = null;
    target.tvBalance = null;
  }
}
