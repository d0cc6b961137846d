/*
 * Connects the views of the settings screen to the fields of a ConfigActivity and routes their
 * clicks to it, using Butter Knife's lookup helpers. The constructor finds each view by id under a
 * root view and stores it in the activity's field. For each clickable view it installs a
 * debouncing listener that passes the clicked view to target.onViewClicked, so the activity tells
 * the rows apart by the view it receives. Each clickable view is also kept here so unbind can
 * clear the activity's fields and detach every listener; unbind may run only once.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;

public class ConfigActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ConfigActivity target;

  /**
   * This and the following View fields hold each view that got a click listener, so unbind can
   * remove the listeners without another id lookup. The tv_resign view is held only here, because
   * the activity has no field for it.
   */
  private View viewTvClear;

  private View viewTvPhone;

  private View viewTvOther;

  private View viewTvCode;

  private View viewTvPush;

  private View viewIvPushButton;

  private View viewTvAutoSubscription;

  private View viewTvAutoRetrospective;

  private View viewTvReadSetting;

  private View viewTvColumn;

  private View viewTvPrefer;

  private View viewTvRecommendSetting;

  private View viewTvSkin;

  private View viewTvShell;

  private View viewRlAbout;

  private View viewTvXr;

  private View viewIvButton;

  private View viewIvSkinButton;

  private View viewSdkStv;

  private View viewUserServiceStv;

  private View viewPrivacyStv;

  private View viewTvResign;

  /**
   * Binds against the window's decor view, so every id is searched in the activity's whole view
   * tree. The content view must already be set, or the required lookups throw.
   */
  @UiThread
  public ConfigActivity_ViewBinding(ConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup in one pass. If any required id is missing, or points to a view of another
   * type, the helper throws, so a layout change that drops or retypes one of these ids stops the
   * screen from opening.
   */
  @UiThread
  public ConfigActivity_ViewBinding(final ConfigActivity target, View source) {
    this.target = target;

    View view;
    // The bar's id comes from the shared library's R class, while the rest come from this module's
    // R class; both must resolve to views in the same tree.
    target.barview = Utils.findRequiredViewAsType(source, R.id.barview, "field 'barview'", BarView.class);
    // The description string is only used in the exception message when the id is not found in the
    // tree.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    // castView checks the found view against SuperTextView, so a wrong widget type fails here
    // rather than at first use in the activity.
    target.tvClear = Utils.castView(view, com.galtavia.ireader.R.id.tv_clear, "field 'tvClear'", SuperTextView.class);
    // Kept so unbind can detach this listener later.
    viewTvClear = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
    // step, so a quick double tap calls onViewClicked once. Every clickable view shares the same
    // handler, and the activity tells them apart only by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, com.galtavia.ireader.R.id.tv_phone, "field 'tvPhone'", SuperTextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther = Utils.castView(view, com.galtavia.ireader.R.id.tv_other, "field 'tvOther'", SuperTextView.class);
    viewTvOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    // tvBind is bound for display only and gets no listener, so taps on it never reach
    // onViewClicked.
    target.tvBind = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_bind, "field 'tvBind'", SuperTextView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, com.galtavia.ireader.R.id.tv_code, "field 'tvCode'", SuperTextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, com.galtavia.ireader.R.id.tv_push, "field 'tvPush'", SuperTextView.class);
    viewTvPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    // Unlike the neighbouring rows, this view is cast to ImageView, so the layout must keep an
    // ImageView or a subclass under iv_push_button.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_push_button, "field 'ivPushButton' and method 'onViewClicked'");
    target.ivPushButton = Utils.castView(view, com.galtavia.ireader.R.id.iv_push_button, "field 'ivPushButton'", ImageView.class);
    viewIvPushButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_auto_subscription, "field 'tvAutoSubsription' and method 'onViewClicked'");
    target.tvAutoSubsription = Utils.castView(view, com.galtavia.ireader.R.id.tv_auto_subscription, "field 'tvAutoSubsription'", SuperTextView.class);
    viewTvAutoSubscription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_auto_retrospective, "field 'tvAutoRetrospective' and method 'onViewClicked'");
    target.tvAutoRetrospective = Utils.castView(view, com.galtavia.ireader.R.id.tv_auto_retrospective, "field 'tvAutoRetrospective'", SuperTextView.class);
    viewTvAutoRetrospective = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_read_setting, "field 'tvReadSetting' and method 'onViewClicked'");
    target.tvReadSetting = Utils.castView(view, com.galtavia.ireader.R.id.tv_read_setting, "field 'tvReadSetting'", SuperTextView.class);
    viewTvReadSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_column, "field 'tvColumn' and method 'onViewClicked'");
    target.tvColumn = Utils.castView(view, com.galtavia.ireader.R.id.tv_column, "field 'tvColumn'", SuperTextView.class);
    viewTvColumn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_prefer, "field 'tvPrefer' and method 'onViewClicked'");
    target.tvPrefer = Utils.castView(view, com.galtavia.ireader.R.id.tv_prefer, "field 'tvPrefer'", SuperTextView.class);
    viewTvPrefer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_recommend_setting, "field 'tvRecommendSetting' and method 'onViewClicked'");
    target.tvRecommendSetting = Utils.castView(view, com.galtavia.ireader.R.id.tv_recommend_setting, "field 'tvRecommendSetting'", SuperTextView.class);
    viewTvRecommendSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_skin, "field 'tvSkin' and method 'onViewClicked'");
    target.tvSkin = Utils.castView(view, com.galtavia.ireader.R.id.tv_skin, "field 'tvSkin'", SuperTextView.class);
    viewTvSkin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_shell, "field 'tvShell' and method 'onViewClicked'");
    target.tvShell = Utils.castView(view, com.galtavia.ireader.R.id.tv_shell, "field 'tvShell'", SuperTextView.class);
    viewTvShell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    // tvNew is a plain TextView with no listener, bound so the activity can change it directly.
    target.tvNew = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_new, "field 'tvNew'", TextView.class);
    // The whole RelativeLayout is the click target, so a tap anywhere inside it reaches
    // onViewClicked unless a child view consumes it first.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, com.galtavia.ireader.R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    viewRlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_xr, "field 'tvXr' and method 'onViewClicked'");
    target.tvXr = Utils.castView(view, com.galtavia.ireader.R.id.tv_xr, "field 'tvXr'", SuperTextView.class);
    viewTvXr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    // This and the skin button below are ImageViews; both send their clicks to the same
    // onViewClicked as the text rows.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_button, "field 'ivButton' and method 'onViewClicked'");
    target.ivButton = Utils.castView(view, com.galtavia.ireader.R.id.iv_button, "field 'ivButton'", ImageView.class);
    viewIvButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_skin_button, "field 'ivSkinButton' and method 'onViewClicked'");
    target.ivSkinButton = Utils.castView(view, com.galtavia.ireader.R.id.iv_skin_button, "field 'ivSkinButton'", ImageView.class);
    viewIvSkinButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    // These six views need no click handling, so each is found and cast in one step and nothing is
    // kept for unbind beyond clearing the activity's field.
    target.ll = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll, "field 'll'", LinearLayout.class);
    target.settingTitleTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.setting_title_tv, "field 'settingTitleTv'", TextView.class);
    target.shellTitleTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.shell_title_tv, "field 'shellTitleTv'", TextView.class);
    target.likeTitleTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.like_title_tv, "field 'likeTitleTv'", TextView.class);
    target.moreTitleTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.more_title_tv, "field 'moreTitleTv'", TextView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    // For this row and the next two, the activity field's name differs from the id. The
    // description string names the field, so that name is what appears in an error message.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.sdk_stv, "field 'sdkXR' and method 'onViewClicked'");
    target.sdkXR = Utils.castView(view, com.galtavia.ireader.R.id.sdk_stv, "field 'sdkXR'", SuperTextView.class);
    viewSdkStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.user_service_stv, "field 'serviceAgreementXR' and method 'onViewClicked'");
    target.serviceAgreementXR = Utils.castView(view, com.galtavia.ireader.R.id.user_service_stv, "field 'serviceAgreementXR'", SuperTextView.class);
    viewUserServiceStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.privacy_stv, "field 'privacyXR' and method 'onViewClicked'");
    target.privacyXR = Utils.castView(view, com.galtavia.ireader.R.id.privacy_stv, "field 'privacyXR'", SuperTextView.class);
    viewPrivacyStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    // Only a listener is installed here: no activity field receives this view. The viewTvResign
    // reference is therefore the only one, and unbind has no activity field to clear for it.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_resign, "method 'onViewClicked'");
    viewTvResign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before anything else, so a repeated call
    // fails with IllegalStateException.
    ConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, so the views are no longer reachable
    // through the activity object.
    target.barview = null;
    target.tvClear = null;
    target.tvPhone = null;
    target.tvOther = null;
    target.tvBind = null;
    target.tvCode = null;
    target.tvPush = null;
    target.ivPushButton = null;
    target.tvAutoSubsription = null;
    target.tvAutoRetrospective = null;
    target.tvReadSetting = null;
    target.tvColumn = null;
    target.tvPrefer = null;
    target.tvRecommendSetting = null;
    target.tvSkin = null;
    target.tvShell = null;
    target.tvNew = null;
    target.rlAbout = null;
    target.tvXr = null;
    target.ivButton = null;
    target.ivSkinButton = null;
    target.ll = null;
    target.settingTitleTv = null;
    target.shellTitleTv = null;
    target.likeTitleTv = null;
    target.moreTitleTv = null;
    target.bottomLl = null;
    target.sdkXR = null;
    target.serviceAgreementXR = null;
    target.privacyXR = null;

    // Each listener is an anonymous class that holds the final target. Removing the listeners
    // stops the views from reaching the activity and from calling onViewClicked after unbind. All
    // of these fields were set in the constructor, so none is null unless unbind already ran, and
    // the guard above rejects that case.
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewTvOther.setOnClickListener(null);
    viewTvOther = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewTvPush.setOnClickListener(null);
    viewTvPush = null;
    viewIvPushButton.setOnClickListener(null);
    viewIvPushButton = null;
    viewTvAutoSubscription.setOnClickListener(null);
    viewTvAutoSubscription = null;
    viewTvAutoRetrospective.setOnClickListener(null);
    viewTvAutoRetrospective = null;
    viewTvReadSetting.setOnClickListener(null);
    viewTvReadSetting = null;
    viewTvColumn.setOnClickListener(null);
    viewTvColumn = null;
    viewTvPrefer.setOnClickListener(null);
    viewTvPrefer = null;
    viewTvRecommendSetting.setOnClickListener(null);
    viewTvRecommendSetting = null;
    viewTvSkin.setOnClickListener(null);
    viewTvSkin = null;
    viewTvShell.setOnClickListener(null);
    viewTvShell = null;
    viewRlAbout.setOnClickListener(null);
    viewRlAbout = null;
    viewTvXr.setOnClickListener(null);
    viewTvXr = null;
    viewIvButton.setOnClickListener(null);
    viewIvButton = null;
    viewIvSkinButton.setOnClickListener(null);
    viewIvSkinButton = null;
    viewSdkStv.setOnClickListener(null);
    viewSdkStv = null;
    viewUserServiceStv.setOnClickListener(null);
    viewUserServiceStv = null;
    viewPrivacyStv.setOnClickListener(null);
    viewPrivacyStv = null;
    viewTvResign.setOnClickListener(null);
    viewTvResign = null;
  }
}
