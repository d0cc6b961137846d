/*
 * Connects EditInfoActivity's annotated fields and its click handler to the views of the inflated
 * layout. The constructor looks up each id under a root view and casts the view into the matching
 * activity field. For the 14 clickable ids it also installs a debouncing listener that forwards to
 * the activity's onViewClicked. Those clickable views are kept in this object's own fields so
 * unbind can detach their listeners later. unbind is meant to run once: it nulls the activity's
 * fields, removes every listener, and throws if called again.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;

/**
 * Holds the activity only from construction until unbind. A null target marks the bindings as
 * already cleared.
 */
public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  /**
   * Each view* field keeps one clickable view so unbind can remove its listener. This includes
   * tv_hurry_record, tv_subscribe_record, tv_reward_record, tv_gift_record, tv_auto and
   * tv_zhuiding, which have no field in the activity.
   */
  private View viewNickname;

  private View viewAvatar;

  private View viewPhone;

  private View viewLevel;

  private View viewChargeRecord;

  private View viewHead;

  private View viewFinanceLevel;

  private View viewSignature;

  private View viewHurryRecord;

  private View viewSubscribeRecord;

  private View viewRewardRecord;

  private View viewGiftRecord;

  private View viewAuto;

  private View viewZhuiding;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // is found. The activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    // findRequiredView, findRequiredViewAsType and castView raise an error quoting the description
    // string when an id is missing or the view has another type. A layout edit that drops or
    // retypes one of these ids therefore fails at binding time, not at first use.
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    View view;
    // For clickable ids the view is first fetched as a plain View and then cast into the field, so
    // one instance serves both the field and the listener.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, com.galtavia.ireader.R.id.tv_nickname, "field 'tvNickname'", SuperTextView.class);
    viewNickname = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
    // double tap calls onViewClicked once and opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener forwards the clicked view itself, and the activity tells the rows apart by
        // getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_avatar, "field 'tvAvatar' and method 'onViewClicked'");
    target.tvAvatar = Utils.castView(view, com.galtavia.ireader.R.id.tv_avatar, "field 'tvAvatar'", SuperTextView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Rows that are only written to, never clicked, are found and cast in one call and get no
    // listener.
    target.tvId = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_id, "field 'tvId'", SuperTextView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, com.galtavia.ireader.R.id.tv_phone, "field 'tvPhone'", SuperTextView.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = Utils.castView(view, com.galtavia.ireader.R.id.tv_level, "field 'tvLevel'", SuperTextView.class);
    viewLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLevelInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_level_info, "field 'tvLevelInfo'", SuperTextView.class);
    target.tvExpInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_exp_info, "field 'tvExpInfo'", SuperTextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_register_date, "field 'tvRegisterDate'", SuperTextView.class);
    target.tvLastLogin = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_last_login, "field 'tvLastLogin'", SuperTextView.class);
    target.tvShell = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_shell, "field 'tvShell'", SuperTextView.class);
    target.tvMonthLeft = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_month_left, "field 'tvMonthLeft'", SuperTextView.class);
    target.tvMonthNext = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_month_next, "field 'tvMonthNext'", SuperTextView.class);
    target.tvRecommendLeft = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_recommend_left, "field 'tvRecommendLeft'", SuperTextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sign, "field 'tvSign'", SuperTextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_coin, "field 'tvCoin'", SuperTextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_reply, "field 'tvReply'", SuperTextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", SuperTextView.class);
    target.tvConsumeRecord = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_consume_record, "field 'tvConsumeRecord'", SuperTextView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_charge_record, "field 'tvChargeRecord' and method 'onViewClicked'");
    target.tvChargeRecord = Utils.castView(view, com.galtavia.ireader.R.id.tv_charge_record, "field 'tvChargeRecord'", SuperTextView.class);
    viewChargeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBookList = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_book_list, "field 'tvBookList'", SuperTextView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, com.galtavia.ireader.R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_finance_level, "field 'tvFinanceLevel' and method 'onViewClicked'");
    target.tvFinanceLevel = Utils.castView(view, com.galtavia.ireader.R.id.tv_finance_level, "field 'tvFinanceLevel'", SuperTextView.class);
    viewFinanceLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPay365 = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_pay_365, "field 'tvPay365'", SuperTextView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_signature, "field 'tvSignature' and method 'onViewClicked'");
    target.tvSignature = Utils.castView(view, com.galtavia.ireader.R.id.tv_signature, "field 'tvSignature'", SuperTextView.class);
    viewSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are clickable only. The activity has no field for them, so
    // viewHurryRecord and the similar fields below are the only references kept.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_hurry_record, "method 'onViewClicked'");
    viewHurryRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_subscribe_record, "method 'onViewClicked'");
    viewSubscribeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_reward_record, "method 'onViewClicked'");
    viewRewardRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_gift_record, "method 'onViewClicked'");
    viewGiftRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_auto, "method 'onViewClicked'");
    viewAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_zhuiding, "method 'onViewClicked'");
    viewZhuiding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws IllegalStateException.
    EditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the rest of the teardown means a repeated unbind is rejected
    // even if a later line fails.
    this.target = null;

    // Every field the constructor assigned is reset to null. Activity code that runs afterwards
    // sees null views, and onResume checks tvNickname for that case.
    target.barView = null;
    target.tvNickname = null;
    target.tvAvatar = null;
    target.tvId = null;
    target.tvPhone = null;
    target.tvLevel = null;
    target.tvLevelInfo = null;
    target.tvExpInfo = null;
    target.tvRegisterDate = null;
    target.tvLastLogin = null;
    target.tvShell = null;
    target.tvMonthLeft = null;
    target.tvMonthNext = null;
    target.tvRecommendLeft = null;
    target.tvSign = null;
    target.tvCoin = null;
    target.tvReply = null;
    target.tvComment = null;
    target.tvConsumeRecord = null;
    target.tvChargeRecord = null;
    target.tvBookList = null;
    target.ivHead = null;
    target.tvFinanceLevel = null;
    target.tvPay365 = null;
    target.tvSignature = null;

    // Each listener is an anonymous class that holds the final target parameter. Removing it drops
    // the view's reference to the activity, and nulling the field releases the view from this
    // object too.
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewLevel.setOnClickListener(null);
    viewLevel = null;
    viewChargeRecord.setOnClickListener(null);
    viewChargeRecord = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewFinanceLevel.setOnClickListener(null);
    viewFinanceLevel = null;
    viewSignature.setOnClickListener(null);
    viewSignature = null;
    viewHurryRecord.setOnClickListener(null);
    viewHurryRecord = null;
    viewSubscribeRecord.setOnClickListener(null);
    viewSubscribeRecord = null;
    viewRewardRecord.setOnClickListener(null);
    viewRewardRecord = null;
    viewGiftRecord.setOnClickListener(null);
    viewGiftRecord = null;
    viewAuto.setOnClickListener(null);
    viewAuto = null;
    viewZhuiding.setOnClickListener(null);
    viewZhuiding = null;
  }
}
