/*
 * Runs the daily free-gold page. The presenter's claim count marks claimed slots and sets the
 * title and button, and a tap on an unclaimed slot is forwarded as a click on the look-ad button.
 * A look-ad click shows a loading dialog and asks ADManager which platform to use. AdTypeCallback
 * then initialises the ad SDK if needed and loads either a rewarded video through TTAdNative or a
 * full-screen interstitial through UnifiedInterstitialAD. On the interstitial path, onReward posts
 * a browse log, and the reply redraws the slots; the rewarded-video listeners only log and toast.
 * The dialog, ad loader and interstitial are each built once on first use and shared by every
 * later click.
 */
package com.galtavia.ireader.home.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.ADManager;
import com.galtavia.ireader.sign.mvp.contract.FreeGoldContract;
import com.galtavia.ireader.sign.mvp.presenter.FreeGoldPresenter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.ext.Otherwise;
import com.galtavia.libbase.ext.WithData;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libservice.ad.AdInitializer;
import com.galtavia.libservice.ad.AdParamsFactory;
import com.galtavia.libservice.server.entity.ADData;
import com.galtavia.libservice.server.entity.ADResult;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fragment for the daily free-gold page with five reward slots. Tapping look_ad_tv, or a slot not
 * yet selected, asks ADManager which ad platform to use, then plays a rewarded video ("csj") or a
 * full-screen interstitial ("ylh").
 */
@Route(path = "/main/fragment_sign_free_gold")
public final class SignFreeGoldFragment extends BasePresenterFragment<FreeGoldPresenter> implements FreeGoldContract.View, UnifiedInterstitialADListener, UnifiedInterstitialMediaListener, ADRewardListener {
  private boolean mIsLoaded;
  /**
   * Kept on the fragment, not in RewardDownloadListener, so its state carries over to the new
   * listener each rewarded-video load creates; only onIdle clears it.
   */
  private boolean mHasShowDownloadActive;
  @NotNull
  private final String YLH_POSID = "YOUR_YLH_POS_ID";
  @NotNull
  private final String CSJ_POSID = "YOUR_CSJ_CODE_ID";
  @NotNull
  private final Lazy mLoadingDialog$delegate = LazyKt.lazy(new LoadingPopupFactory());
  @NotNull
  private final Lazy mTTAdNative$delegate = LazyKt.lazy(TTAdNativeFactory.INSTANCE);
  @NotNull
  private final Lazy mIad$delegate = LazyKt.lazy(new InterstitialAdFactory());

  private final TTAdNative getMTTAdNative() {
    return (TTAdNative) mTTAdNative$delegate.getValue();
  }

  /**
   * The loading dialog goes up before the platform lookup. Only the ad load, load error, render and
   * no-ad callbacks dismiss it.
   */
  private static final void onLookAdClick(SignFreeGoldFragment fragment, View view) {
    fragment.getLoadingDialog().show();
    // AdTypeCallback is an inner class, so the server's answer acts on this fragment instance;
    // "free_gold" is the same scene key that onReward sends with the browse log.
    ADManager.INSTANCE.adPlatformType("free_gold", fragment.new AdTypeCallback());
  }

  /**
   * The video option is set before loadFullScreenAD so that it applies to the ad being loaded.
   */
  private final void loadInterstitialAd() {
    this.setupVideoOption();
    this.getIad().loadFullScreenAD();
  }

  /**
   * A slot becomes selected once it has been claimed (see refreshFreeItems), so only unclaimed
   * slots start an ad.
   */
  private static final void onFreeItem1Click(SignFreeGoldFragment fragment, View view) {
    // The slot is found again by id from the root instead of using the click's view argument; both
    // are free_item_1, because initView sets this listener only on that slot.
    View root = fragment.getView();
    View item;
    if (root == null) {
      item = null;
    } else {
      item = root.findViewById(R.id.free_item_1);
    }

    fragment.clickLookAdIfUnselected(item);
  }

  /**
   * Same as onFreeItem1Click, for free_item_2.
   */
  private static final void onFreeItem2Click(SignFreeGoldFragment fragment, View view) {
    View root = fragment.getView();
    View item;
    if (root == null) {
      item = null;
    } else {
      item = root.findViewById(R.id.free_item_2);
    }

    fragment.clickLookAdIfUnselected(item);
  }

  /**
   * Same as onFreeItem1Click, for free_item_3.
   */
  private static final void onFreeItem3Click(SignFreeGoldFragment fragment, View view) {
    View root = fragment.getView();
    View item;
    if (root == null) {
      item = null;
    } else {
      item = root.findViewById(R.id.free_item_3);
    }

    fragment.clickLookAdIfUnselected(item);
  }

  /**
   * Same as onFreeItem1Click, for free_item_4.
   */
  private static final void onFreeItem4Click(SignFreeGoldFragment fragment, View view) {
    View root = fragment.getView();
    View item;
    if (root == null) {
      item = null;
    } else {
      item = root.findViewById(R.id.free_item_4);
    }

    fragment.clickLookAdIfUnselected(item);
  }

  /**
   * Same as onFreeItem1Click, for free_item_5.
   */
  private static final void onFreeItem5Click(SignFreeGoldFragment fragment, View view) {
    View root = fragment.getView();
    View item;
    if (root == null) {
      item = null;
    } else {
      item = root.findViewById(R.id.free_item_5);
    }

    fragment.clickLookAdIfUnselected(item);
  }

  /**
   * Load errors are logged here and dismiss the loading dialog.
   */
  private final void loadRewardVideo(final String codeId) {
    // The slot carries only the load type and the code id; no size or user data is set.
    AdSlot slot = (new AdSlot.Builder()).setAdLoadType(TTAdLoadType.LOAD).setCodeId(codeId).build();
    // The listener is anonymous and created per call, so each load's callbacks refer only to the
    // ad from that request.
    this.getMTTAdNative().loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
      @Override
      public void onError(int code, @NotNull String message) {
        LoggerManager.d(SignFreeGoldFragment.this.className, "Callback --> onError: " + code + ", " + message);
        // Dismissing the dialog is the only cleanup on failure; mIsLoaded keeps whatever value it
        // had.
        SignFreeGoldFragment.this.getLoadingDialog().dismiss();
      }

      @Override
      public void onRewardVideoAdLoad(@NotNull TTRewardVideoAd ad) {
        // Dismissed as soon as the ad data arrives, while the video may still be caching; playback
        // waits for onRewardVideoCached(ad).
        SignFreeGoldFragment.this.getLoadingDialog().dismiss();
        LoggerManager.d(SignFreeGoldFragment.this.className, "Callback --> onRewardVideoAdLoad");
        // Cleared on load and set only once the video is cached, so it is true only after a cache
        // callback for the latest load.
        SignFreeGoldFragment.this.mIsLoaded = false;
        // The three listeners are attached here, before the only show call in the cached callback,
        // so the first play reports to them.
        ad.setRewardAdInteractionListener(new RewardInteractionListener());
        ad.setRewardPlayAgainInteractionListener(new RewardPlayAgainListener());
        ad.setDownloadListener(new RewardDownloadListener());
      }

      @Override
      public void onRewardVideoCached() {
        // This overload only records that caching finished and does not show the ad; showing
        // happens only in the overload that receives the ad.
        LoggerManager.d(SignFreeGoldFragment.this.className, "Callback --> onRewardVideoCached");
        SignFreeGoldFragment.this.mIsLoaded = true;
      }

      @Override
      public void onRewardVideoCached(@NotNull TTRewardVideoAd ad) {
        LoggerManager.d(SignFreeGoldFragment.this.className, "Callback --> onRewardVideoCached");
        SignFreeGoldFragment.this.mIsLoaded = true;
        // Showing from the cached callback means playback starts only after the video is on the
        // device.
        ad.showRewardVideoAd(SignFreeGoldFragment.this.getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "免费书币");
      }
    });
  }

  private final void setupVideoOption() {
    // Interstitial videos start muted.
    VideoOption option = (new VideoOption.Builder()).setAutoPlayMuted(true).build();
    this.getIad().setVideoOption(option);
  }

  private final void clickLookAdIfUnselected(View view) {
    // When count reaches 5, every slot is selected and this branch never runs. That matters
    // because callOnClick calls the listener even when the view is disabled. It also returns
    // without effect if onLazyLoad has not yet set the listener.
    if (!view.isSelected()) {
      // look_ad_tv is clicked in code, so a slot tap runs the same flow as the button, loading
      // dialog and platform lookup included.
      View root = this.getView();
      ((TextView)(root == null ? null : root.findViewById(R.id.look_ad_tv))).callOnClick();
    }

  }

  /**
   * Slots 1..count and their arrows are marked selected, and the button stays enabled below 5. For
   * example, count 2 selects free_item_1/2 and arrow_1/2 and leaves 3 in the title. There is no
   * arrow after slot 5.
   */
  private final void refreshFreeItems(int count) {
    // Every view is looked up fresh by id; slots are cast to TextView and arrows to ImageView, so
    // the layout must declare them with those types.
    View root = this.getView();
    Object item = root == null ? null : root.findViewById(R.id.free_item_1);
    ((TextView)item).setSelected(count >= 1);
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.arrow_1);
    ((ImageView)item).setSelected(count >= 1);
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.free_item_2);
    ((TextView)item).setSelected(count >= 2);
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.arrow_2);
    ((ImageView)item).setSelected(count >= 2);
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.free_item_3);
    ((TextView)item).setSelected(count >= 3);
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.arrow_3);
    ((ImageView)item).setSelected(count >= 3);
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.free_item_4);
    ((TextView)item).setSelected(count >= 4);
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.arrow_4);
    ((ImageView)item).setSelected(count >= 4);
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.free_item_5);
    ((TextView)item).setSelected(count >= 5);
    // The button turns off only at count 5. For example, count 4 keeps it enabled and the title
    // shows 1 left; count 0 selects nothing and the title shows 5.
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.look_ad_tv);
    ((TextView)item).setEnabled(count < 5);
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.title_tv);
    ((TextView)item).setText("今日还可领取" + (5 - count) + " 次免费书币");
  }

  private final UnifiedInterstitialAD getIad() {
    return (UnifiedInterstitialAD)mIad$delegate.getValue();
  }

  private final LoadingPopupView getLoadingDialog() {
    return (LoadingPopupView)mLoadingDialog$delegate.getValue();
  }

  @Override
  protected void onLazyLoad() {
    super.onLazyLoad();
    // The page stays in the loading state set by initView until showFreeGoldResult or
    // showLoadError is called.
    this.getPresenter().loadFreeGoldInfo();
    View root = this.getView();
    // This is the only place the button's listener is set, so a look_ad_tv tap before onLazyLoad,
    // including one forwarded from a slot, does nothing.
    View lookAd = root == null ? null : root.findViewById(R.id.look_ad_tv);
    ((TextView)lookAd).setOnClickListener(view -> onLookAdClick(this, view));
  }

  @Override
  protected int getLayoutId() {
    // The layout must hold stateview, look_ad_tv, title_tv, free_item_1 to free_item_5 and arrow_1
    // to arrow_4, since this class finds each by id and casts it.
    return R.layout.fragment_sign_free_gold;
  }

  @Override
  protected void initView() {
    View root = this.getView();
    ((StateView)(root == null ? null : root.findViewById(R.id.stateview))).showLoading();
    root = this.getView();
    // Slot listeners are set here, but each one only forwards to look_ad_tv, whose own listener is
    // set later in onLazyLoad.
    View item = root == null ? null : root.findViewById(R.id.free_item_1);
    ((TextView)item).setOnClickListener(view -> onFreeItem1Click(this, view));
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.free_item_2);
    ((TextView)item).setOnClickListener(view -> onFreeItem2Click(this, view));
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.free_item_3);
    ((TextView)item).setOnClickListener(view -> onFreeItem3Click(this, view));
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.free_item_4);
    ((TextView)item).setOnClickListener(view -> onFreeItem4Click(this, view));
    root = this.getView();
    item = root == null ? null : root.findViewById(R.id.free_item_5);
    ((TextView)item).setOnClickListener(view -> onFreeItem5Click(this, view));
  }

  public void _$_clearFindViewByIdCache() {
  }

  @Override
  public void showFreeGoldResult(@NotNull ADResult adResult) {
    View root = this.getView();
    ((StateView)(root == null ? null : root.findViewById(R.id.stateview))).hide();
    this.refreshFreeItems(adResult.getCount());
  }

  @Override
  public void showLoadError() {
    View root = this.getView();
    ((StateView)(root == null ? null : root.findViewById(R.id.stateview))).showError();
  }

  /**
   * The interstitial lifecycle callbacks from here to onADOpened only log under the fixed tag
   * SIGN_FREE_GOLD.
   */
  @Override
  public void onADClicked() {
    LoggerManager.d("SIGN_FREE_GOLD", "onADClicked");
  }

  @Override
  public void onADClosed() {
    LoggerManager.d("SIGN_FREE_GOLD", "onADClosed");
  }

  @Override
  public void onADExposure() {
    LoggerManager.d("SIGN_FREE_GOLD", "onADExposure");
  }

  @Override
  public void onADLeftApplication() {
    LoggerManager.d("SIGN_FREE_GOLD", "onADLeftApplication");
  }

  @Override
  public void onADOpened() {
    LoggerManager.d("SIGN_FREE_GOLD", "onADOpened");
  }

  @Override
  public void onADReceive() {
    // The media and reward listeners are set on the shared interstitial only when an ad arrives,
    // so onReward and the onVideo methods below are reached only after this step.
    this.getIad().setMediaListener(this);
    this.getIad().setRewardListener(this);
  }

  @Override
  public void onNoAD(@Nullable AdError error) {
    // Ends the "ylh" path when no ad is available; nothing retries, and the user can tap again.
    this.getLoadingDialog().dismiss();
    LoggerManager.d("SIGN_FREE_GOLD", "onNoAD");
  }

  @Override
  public void onRenderFail() {
    LoggerManager.d("SIGN_FREE_GOLD", "onRenderFail");
    this.getLoadingDialog().dismiss();
  }

  @Override
  public void onRenderSuccess() {
    LoggerManager.d("SIGN_FREE_GOLD", "onRenderSuccess");
    this.getLoadingDialog().dismiss();
    // The dialog is already dismissed at this point, so if isValid is false the flow ends with
    // nothing shown.
    if (this.getIad().isValid()) {
      this.getIad().showFullScreenAD(this.getActivity());
    }

  }

  @Override
  public void onReward(@Nullable Map<String, Object> map) {
    // A null map gives a null transId, and String.valueOf then turns it into the text "null",
    // which is sent to the server.
    Object transId = map == null ? null : map.get("transId");
    // Logs platform "ylh", the transaction id and the "free_gold" scene; RewardBrowseCallback
    // receives the reply and redraws the slots from its count.
    ADManager.INSTANCE.addAdBrowseLog("ylh", String.valueOf(transId), "free_gold", "", new RewardBrowseCallback());
  }

  @Override
  public void onVideoCached() {
    LoggerManager.d("SIGN_FREE_GOLD", "onVideoCached");
  }

  /**
   * This and the media callbacks after it exist only to satisfy UnifiedInterstitialMediaListener
   * and do nothing.
   */
  @Override
  public void onVideoComplete() {
  }

  @Override
  public void onVideoError(@Nullable AdError error) {
  }

  @Override
  public void onVideoInit() {
  }

  @Override
  public void onVideoLoading() {
  }

  @Override
  public void onVideoPageClose() {
  }

  @Override
  public void onVideoPageOpen() {
  }

  @Override
  public void onVideoPause() {
  }

  @Override
  public void onVideoReady(long videoDuration) {
  }

  @Override
  public void onVideoStart() {
  }

  /**
   * Runs on the first getLoadingDialog call, using whatever context the fragment has at that time,
   * and builds XPopup's loading popup.
   */
  final class LoadingPopupFactory extends Lambda<LoadingPopupView> implements Function0<LoadingPopupView> {
    @Override
    public final LoadingPopupView invoke() {
      return (new XPopup.Builder(SignFreeGoldFragment.this.getContext())).asLoading();
    }

    LoadingPopupFactory() {
      super(0);
    }
  }

  // Picks the ad platform returned by the server and loads its ad, initialising the ad SDK first if needed
  final class AdTypeCallback extends Lambda<Unit> implements Function1<ADData, Unit> {
    @Override
    public Unit invoke(@NotNull ADData it) {
      // The ad SDK is initialised on the application context only when it is not already
      // initialised.
      AdInitializer initializer = AdInitializer.INSTANCE;
      if (initializer.isInitialized()) {
        Otherwise colors = Otherwise.INSTANCE;
      } else {
        Context context = AppContextHolder.getContext();
        initializer.init(context);
        Unit unit = Unit.INSTANCE;
        new WithData<>(unit);
      }

      // Any type other than "csj" or "ylh" loads no ad.
      String type = it.getType();
      // Intrinsics.areEqual is null-safe, so a null type matches neither branch and loads no ad.
      if (Intrinsics.areEqual(type, "csj")) {
        SignFreeGoldFragment.this.loadRewardVideo(SignFreeGoldFragment.this.CSJ_POSID);
      } else if (Intrinsics.areEqual(type, "ylh")) {
        SignFreeGoldFragment.this.loadInterstitialAd();
      }

      return Unit.INSTANCE;
    }

    AdTypeCallback() {
      super(1);
    }
  }

  /**
   * Uses the application context, so the native ad loader holds no reference to the fragment's
   * activity.
   */
  static final class TTAdNativeFactory extends Lambda<TTAdNative> implements Function0<TTAdNative> {
    /**
     * It holds no fragment state, so one shared static instance is enough to initialise the Lazy.
     */
    static final TTAdNativeFactory INSTANCE = new TTAdNativeFactory();

    @Override
    public final TTAdNative invoke() {
      Context context = AppContextHolder.getContext();
      return TTAdSdk.getAdManager().createAdNative(context);
    }

    TTAdNativeFactory() {
      super(0);
    }
  }

  /**
   * getActivity is read on the first getIad call, so the interstitial stays tied to the activity
   * the fragment had at that time.
   */
  final class InterstitialAdFactory extends Lambda<UnifiedInterstitialAD> implements Function0<UnifiedInterstitialAD> {
    @NotNull
    @Override
    public final UnifiedInterstitialAD invoke() {
      // This fragment is the ad's listener, so every interstitial callback lands in the overrides
      // above.
      UnifiedInterstitialAD ad = new UnifiedInterstitialAD(SignFreeGoldFragment.this.getActivity(), SignFreeGoldFragment.this.YLH_POSID, SignFreeGoldFragment.this);
      // Load parameters come from AdParamsFactory under the "full_screen_interstitial" key.
      ad.setLoadAdParams(AdParamsFactory.createParams("full_screen_interstitial"));
      return ad;
    }

    InterstitialAdFactory() {
      super(0);
    }
  }

  /**
   * Handles the server reply to a reward log. It shows a toast and redraws the slots from the
   * returned count.
   */
  final class RewardBrowseCallback extends Lambda<Unit> implements Function1<ADResult, Unit> {
    @Override
    public Unit invoke(@NotNull ADResult it) {
      // The gold amount is only logged; the screen update uses the count.
      String tag = SignFreeGoldFragment.this.className;
      StringBuilder message = new StringBuilder();
      message.append("gold:");
      message.append(it.getGold());
      LoggerManager.d(tag, message.toString());
      ToastUtils.showShort("成功获取书币", new Object[0]);
      // Same redraw as showFreeGoldResult. For example, a returned count of 3 selects slots 1 to 3
      // with their arrows and shows 2 left in the title.
      SignFreeGoldFragment.this.refreshFreeItems(it.getCount());
      return Unit.INSTANCE;
    }

    RewardBrowseCallback() {
      super(1);
    }
  }

  /**
   * Listener for the first play of the rewarded video. It only logs and toasts, and grants nothing
   * locally.
   */
  final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    @Override
    public void onAdShow() {
      LoggerManager.d(SignFreeGoldFragment.this.className, "onAdShow");
    }

    @Override
    public void onAdVideoBarClick() {
      LoggerManager.d(SignFreeGoldFragment.this.className, "onAdVideoBarClick");
      ToastUtils.showShort("rewardVideoAd bar click", new Object[0]);
    }

    @Override
    public void onAdClose() {
      LoggerManager.d(SignFreeGoldFragment.this.className, "onAdClose");
    }

    @Override
    public void onVideoComplete() {
      LoggerManager.d(SignFreeGoldFragment.this.className, "onVideoComplete");
    }

    @Override
    public void onVideoError() {
      LoggerManager.d(SignFreeGoldFragment.this.className, "onVideoError");
      ToastUtils.showShort("onVideoError", new Object[0]);
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
      // Nothing is sent to the server here, so the slots are not redrawn after a rewarded video.
      LoggerManager.d(SignFreeGoldFragment.this.className, "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
      ToastUtils.showShort("rewardVideoAd onRewardVerify", new Object[0]);
    }

    @Override
    public void onSkippedVideo() {
      LoggerManager.d(SignFreeGoldFragment.this.className, "onSkippedVideo");
    }
  }

  /**
   * Listener for replays of the same rewarded video. It only logs.
   */
  final class RewardPlayAgainListener implements TTRewardVideoAd.RewardAdInteractionListener {
    @Override
    public void onAdShow() {
      LoggerManager.d(SignFreeGoldFragment.this.className, "playAgain onAdShow");
    }

    @Override
    public void onAdVideoBarClick() {
      LoggerManager.d(SignFreeGoldFragment.this.className, "playAgain onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
      LoggerManager.d(SignFreeGoldFragment.this.className, "playAgain onAdClose");
    }

    @Override
    public void onVideoComplete() {
      LoggerManager.d(SignFreeGoldFragment.this.className, "playAgain onVideoComplete");
    }

    @Override
    public void onVideoError() {
      LoggerManager.d(SignFreeGoldFragment.this.className, "playAgain onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
      // Replay verification is only logged, with no toast, unlike the first-play listener.
      LoggerManager.d(SignFreeGoldFragment.this.className, "playAgain verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
    }

    @Override
    public void onSkippedVideo() {
      LoggerManager.d(SignFreeGoldFragment.this.className, "playAgain onSkippedVideo");
    }
  }

  /**
   * Download progress for ads that install an app. The flag keeps the "downloading" toast to one
   * per download run.
   */
  final class RewardDownloadListener implements TTAppDownloadListener {
    @Override
    public void onIdle() {
      // Resetting on idle lets the next download show its toast again.
      mHasShowDownloadActive = false;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
      // onDownloadActive fires repeatedly while progress changes. Only the first call after a
      // reset logs and toasts.
      if (!mHasShowDownloadActive) {
        // The flag is set before logging, so the repeated progress calls that follow pass straight
        // through.
        mHasShowDownloadActive = true;
        String tag = SignFreeGoldFragment.this.className;
        StringBuilder message = new StringBuilder();
        message.append("下载中 totalBytes=");
        message.append(totalBytes);
        message.append(" fileName=");
        message.append(fileName);
        LoggerManager.d(tag, message.toString());
        ToastUtils.showShort("下载中，点击下载区域暂停", new Object[0]);
      }

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
      // Neither a pause nor a failure resets mHasShowDownloadActive, so a resumed or retried
      // download shows no new toast until onIdle runs.
      LoggerManager.d(SignFreeGoldFragment.this.className, "onDownloadPaused fileName=" + fileName);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
      LoggerManager.d(SignFreeGoldFragment.this.className, "onDownloadFailed fileName=" + fileName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
      // The finish message is logged and toasted every time, with no flag to limit it.
      String tag = SignFreeGoldFragment.this.className;
      StringBuilder message = new StringBuilder();
      message.append("下载完成，点击下载区域重新下载 totalBytes=");
      message.append(totalBytes);
      message.append(" fileName=");
      message.append(fileName);
      LoggerManager.d(tag, message.toString());
      ToastUtils.showShort("下载完成，点击下载区域重新下载", new Object[0]);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
      LoggerManager.d(SignFreeGoldFragment.this.className, "onInstalled fileName=" + fileName);
    }
  }
}
