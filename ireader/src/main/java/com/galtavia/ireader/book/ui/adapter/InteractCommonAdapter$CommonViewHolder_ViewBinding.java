/*
 * Looks up the eight views of an InteractCommonAdapter.CommonViewHolder and stores them in the
 * holder's fields: the text chip, the gift card and its layouts, the price, the gift image and the
 * frame overlay. unbind clears them again. CommonViewHolder reads cdView's elevation right after
 * binding, so this constructor must fill cdView before that read happens.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class InteractCommonAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private InteractCommonAdapter.CommonViewHolder target;

  @UiThread
  public InteractCommonAdapter$CommonViewHolder_ViewBinding(InteractCommonAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the one item layout must hold both the text-chip views and the
    // gift views, even though bindItem shows only one group at a time.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.cdView = Utils.findRequiredViewAsType(source, R.id.cdView, "field 'cdView'", CardView.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    // tv_price comes from com.galtavia.R, not com.galtavia.ireader.R, matching the field's @BindView.
    target.tvPrice = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.viewFrame = Utils.findRequiredViewAsType(source, R.id.view_frame, "field 'viewFrame'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractCommonAdapter.CommonViewHolder target = this.target;
    // Unbinding twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvGift = null;
    target.cdView = null;
    target.rlGift = null;
    target.llGift = null;
    target.tvPrice = null;
    target.ivGift = null;
    target.viewFrame = null;
  }
}
