/*
 * Links AccountActivity's annotated fields and its click handler to views found under a root view,
 * in the ButterKnife binding style. The constructor looks up each required view and casts the ones
 * backed by fields to their declared type. It keeps every clickable view in a private field and
 * attaches a DebouncingOnClickListener that forwards to target.onViewClicked. unbind undoes this
 * by clearing the activity fields, detaching each listener and dropping the stored views. unbind
 * may run only once, because a second call finds target null and throws.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private AccountActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners. For tv_auto,
   * tv_shop_record, tv_gift_coin_record and tv_lottery_record these fields are the only
   * references, since the activity has no field for them.
   */
  private View viewCharge;

  private View viewChargeRecord;

  private View viewSubscribeRecord;

  private View viewRewardRecord;

  private View viewGiftRecord;

  private View viewHurryRecord;

  private View viewAuto;

  private View viewShopRecord;

  private View viewGiftCoinRecord;

  private View viewLotteryRecord;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // The window's decor view is used as the search root, so all ids must be inside the activity's
    // own view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, citing the quoted description, when the
    // id is missing or the view is not of the given class.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // The view is looked up once and then used both for the cast field and for the click listener,
    // so both refer to the same instance.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, com.galtavia.ireader.R.id.tv_charge, "field 'tvCharge'", TextView.class);
    viewCharge = view;
    // The debouncing listener drops a second click that arrives before its previous click has been
    // re-enabled, so a double tap does not push two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_charge_record, "field 'tvChargeRecord' and method 'onViewClicked'");
    target.tvChargeRecord = Utils.castView(view, com.galtavia.ireader.R.id.tv_charge_record, "field 'tvChargeRecord'", SuperTextView.class);
    viewChargeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_subscribe_record, "field 'tvSubscribeRecord' and method 'onViewClicked'");
    target.tvSubscribeRecord = Utils.castView(view, com.galtavia.ireader.R.id.tv_subscribe_record, "field 'tvSubscribeRecord'", SuperTextView.class);
    viewSubscribeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_reward_record, "field 'tvRewardRecord' and method 'onViewClicked'");
    target.tvRewardRecord = Utils.castView(view, com.galtavia.ireader.R.id.tv_reward_record, "field 'tvRewardRecord'", SuperTextView.class);
    viewRewardRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_gift_record, "field 'tvGiftRecord' and method 'onViewClicked'");
    target.tvGiftRecord = Utils.castView(view, com.galtavia.ireader.R.id.tv_gift_record, "field 'tvGiftRecord'", SuperTextView.class);
    viewGiftRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_hurry_record, "field 'tvHurryRecord' and method 'onViewClicked'");
    target.tvHurryRecord = Utils.castView(view, com.galtavia.ireader.R.id.tv_hurry_record, "field 'tvHurryRecord'", SuperTextView.class);
    viewHurryRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_auto is bound only for its click, so no target field is assigned.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_auto, "method 'onViewClicked'");
    viewAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_shop_record, "method 'onViewClicked'");
    viewShopRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_gift_coin_record, "method 'onViewClicked'");
    viewGiftCoinRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_lottery_record, "method 'onViewClicked'");
    viewLotteryRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this when the activity's views are torn down; the binding cannot be reused afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind fails here instead of hitting the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after the bindings are released.
    target.barView = null;
    target.tvAccount = null;
    target.tvCharge = null;
    target.tvChargeRecord = null;
    target.tvSubscribeRecord = null;
    target.tvRewardRecord = null;
    target.tvGiftRecord = null;
    target.tvHurryRecord = null;

    // Each anonymous listener captures target, so it is removed before its view reference is
    // dropped; that way the views no longer keep the activity reachable.
    viewCharge.setOnClickListener(null);
    viewCharge = null;
    viewChargeRecord.setOnClickListener(null);
    viewChargeRecord = null;
    viewSubscribeRecord.setOnClickListener(null);
    viewSubscribeRecord = null;
    viewRewardRecord.setOnClickListener(null);
    viewRewardRecord = null;
    viewGiftRecord.setOnClickListener(null);
    viewGiftRecord = null;
    viewHurryRecord.setOnClickListener(null);
    viewHurryRecord = null;
    viewAuto.setOnClickListener(null);
    viewAuto = null;
    viewShopRecord.setOnClickListener(null);
    viewShopRecord = null;
    viewGiftCoinRecord.setOnClickListener(null);
    viewGiftCoinRecord = null;
    viewLotteryRecord.setOnClickListener(null);
    viewLotteryRecord = null;
  }
}
