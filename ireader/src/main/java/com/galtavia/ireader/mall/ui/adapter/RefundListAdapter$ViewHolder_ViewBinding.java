/*
 * Resolves the eight views of a refund row into RefundListAdapter.ViewHolder and releases them in
 * unbind. ButterKnife.bind in the holder's constructor creates this object. The constructor does
 * every lookup at once. unbind may run only once, and after it the holder's fields are null.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class RefundListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundListAdapter.ViewHolder holder;

  @UiThread
  public RefundListAdapter$ViewHolder_ViewBinding(RefundListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // iv_poster, tv_title and tv_desc use the imported com.galtavia.R; the other five use
    // com.galtavia.ireader.R. Each must agree with the holder's @BindView. A missing view throws
    // with the field's name.
    holder.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvAttr = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_attr, "field 'tvAttr'", TextView.class);
    holder.tvMoney = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_money, "field 'tvMoney'", TextView.class);
    holder.tvCoin = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_coin, "field 'tvCoin'", TextView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_status, "field 'tvStatus'", TextView.class);
    holder.tvFundMoney = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_fund_money, "field 'tvFundMoney'", TextView.class);
    holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the holder first marks the binding spent, so a repeated unbind fails the null
    // check.
    this.holder = null;

    holder.ivPoster = null;
    holder.tvTitle = null;
    holder.tvAttr = null;
    holder.tvMoney = null;
    holder.tvCoin = null;
    holder.tvStatus = null;
    holder.tvFundMoney = null;
    holder.tvDesc = null;
  }
}
