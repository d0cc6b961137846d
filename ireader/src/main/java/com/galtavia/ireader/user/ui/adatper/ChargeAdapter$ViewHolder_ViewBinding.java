/*
 * Finds the coin, price, bonus and item-container views of one ChargeAdapter.ViewHolder row,
 * assigns them to the holder, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor runs it, so bindItem always finds the fields set.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ChargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargeAdapter.ViewHolder target;

  @UiThread
  public ChargeAdapter$ViewHolder_ViewBinding(ChargeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    // The price id comes from com.galtavia.R, while the other three ids come from the imported
    // com.galtavia.ireader.R.
    target.mTvPrice = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'mTvBonus'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAdapter.ViewHolder target = this.target;
    // Throws on a second unbind instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCoin = null;
    target.mTvPrice = null;
    target.mTvBonus = null;
    target.rlItem = null;
  }
}
