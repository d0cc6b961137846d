/*
 * Shows the sign-in popup and, when its confirm button is tapped, plays a reward video whose
 * reward reports this dialog's index back through finishAd. initPopupContent picks one of three
 * layouts from the cancel text and the date, and binds tv_content either to start the ad flow or
 * just to dismiss. onConfirmClick shows a loading popup, asks ADManager which platform serves the
 * "sign" slot, and loads a TTAdSdk or RewardVideoAD reward video. The load and error callbacks of
 * both paths dismiss that loading popup, and their reward callbacks call finishAd. The SDK clients
 * and the loading popup are created lazily on first use, and the inner listener classes work
 * directly on the dialog's fields.
 */
package com.galtavia.ireader.user.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.XPopup;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.ADManager;
import com.galtavia.libbase.ext.Optional;
import com.galtavia.libbase.ext.Otherwise;
import com.galtavia.libbase.ext.WithData;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libservice.server.entity.ADData;
import com.galtavia.libservice.ui.dialog.BaseCenterPopupView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SignDialog extends BaseCenterPopupView {

    /**
     * Shown in tv_cancel; an empty value hides that button, and one specific literal switches
     * initPopupContent to the plain-title layout.
     */
    @NotNull
    private final String cancelText;

    @NotNull
    private final String confirmText;

    /**
     * Whole-number amount shown as "+gold" in the sign-in layout, e.g. 20 gives "+20"; the amount
     * renderGoldReward shows is a separate double.
     */
    private final int gold;

    /**
     * A null or empty date selects the notice layout in initPopupContent, where tv_content only
     * dismisses.
     */
    @NotNull
    private final String date;

    /**
     * Passed unchanged to finishAd when a reward is granted, so the caller can tell which entry
     * the reward belongs to.
     */
    private final int index;

    private final boolean isRes;

    /**
     * Day count written into the sign-in title.
     */
    private final int signCount;

    @NotNull
    private final String TAG;

    /**
     * Slot id handed to RewardVideoAD when the lazy client is first built.
     */
    @NotNull
    private final String YLH_POSID;

    /**
     * Slot id used as the AdSlot code id when ADManager reports the "csj" platform.
     */
    @NotNull
    private final String CSJ_POSID;

    /**
     * Set true when a video is cached on the csj path or loaded on the ylh path, and reset to
     * false by onRewardVideoAdLoad.
     */
    private boolean mIsLoaded;

    /**
     * Receives index once a reward video grants its reward; both reward listeners call it.
     */
    @Nullable
    private Function1<? super Integer, Unit> finishAd;

    /**
     * Each Lazy builds its value on the first getValue call, so no loading popup or SDK client
     * exists until something asks for it.
     */
    @NotNull
    private final Lazy loadingDialog;

    @NotNull
    private final Lazy ttAdNative;

    @NotNull
    private final Lazy rewardVideoAD;

    /**
     * Tracks whether a download started from the csj ad is in progress, as reported by
     * CsjDownloadListener.
     */
    private boolean mHasShowDownloadActive;

    /**
     * Used as the ad_tip text in the sign-in layout and as the title text in the other two
     * layouts.
     */
    @NotNull
    private final String title;

    /**
     * Stores the arguments and sets up the lazy values: tips becomes title, and cancle and confirm
     * become the button texts. A null context, tips, cancle, confirm, date or finishAd throws
     * before any field is set.
     */
    public SignDialog(@NotNull Context context, @NotNull String tips, @NotNull String cancle, @NotNull String confirm, int gold, int signCount, @NotNull String date, boolean isRes, int index, @NotNull Function1<? super Integer, Unit> finishAd) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tips, "tips");
        Intrinsics.checkNotNullParameter(cancle, "cancle");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(finishAd, "finishAd");
        this.title = tips;
        this.cancelText = cancle;
        this.confirmText = confirm;
        this.gold = gold;
        this.date = date;
        this.index = index;
        this.isRes = isRes;
        this.signCount = signCount;
        this.TAG = "SignDialog";
        this.YLH_POSID = "YOUR_YLH_POSID";
        this.CSJ_POSID = "YOUR_CSJ_POSID";
        this.finishAd = finishAd;
        // Each lambda captures the constructor's context. RewardVideoAD reads YLH_POSID, which is
        // already assigned above.
        this.loadingDialog = LazyKt.lazy(() -> new XPopup.Builder(context).asLoading());
        this.ttAdNative = LazyKt.lazy(() -> TTAdSdk.getAdManager().createAdNative(context));
        this.rewardVideoAD = LazyKt.lazy(() -> new RewardVideoAD(context, YLH_POSID, new YlhRewardListener()));
    }

    private final LoadingPopupView getMLoadingDialog() {
        return (LoadingPopupView) this.loadingDialog.getValue();
    }

    private final RewardVideoAD getMRewardVideoAD() {
        return (RewardVideoAD) this.rewardVideoAD.getValue();
    }

    private final TTAdNative getMTTAdNative() {
        return (TTAdNative) this.ttAdNative.getValue();
    }

    /**
     * Static accessors that reach private state from outside an instance method; the anonymous
     * RewardVideoAdListener in loadCsjRewardAd goes through getTag, peekLoadingDialog and
     * setLoaded.
     */
    public static final Function1 getFinishAd(SignDialog signDialog) {
        return signDialog.finishAd;
    }

    public static final LoadingPopupView peekLoadingDialog(SignDialog signDialog) {
        return signDialog.getMLoadingDialog();
    }

    public static final String getTag(SignDialog signDialog) {
        return signDialog.TAG;
    }

    public static final int getIndex(SignDialog signDialog) {
        return signDialog.index;
    }

    public static final boolean isDownloadActive(SignDialog signDialog) {
        return signDialog.mHasShowDownloadActive;
    }

    public static final String getDate(SignDialog signDialog) {
        return signDialog.date;
    }

    public static final boolean isRes(SignDialog signDialog) {
        return signDialog.isRes;
    }

    public static final void setLoaded(SignDialog signDialog, boolean loaded) {
        signDialog.mIsLoaded = loaded;
    }

    public static final void setDownloadActive(SignDialog signDialog, boolean active) {
        signDialog.mHasShowDownloadActive = active;
    }

    /**
     * The only call into renderGoldReward in this class.
     */
    public static final void showGoldReward(SignDialog signDialog, double gold) {
        signDialog.renderGoldReward(gold);
    }

    public static final String getCsjPosId(SignDialog signDialog) {
        return signDialog.CSJ_POSID;
    }

    public static final RewardVideoAD peekRewardVideoAD(SignDialog signDialog) {
        return signDialog.getMRewardVideoAD();
    }

    public static final String getYlhPosId(SignDialog signDialog) {
        return signDialog.YLH_POSID;
    }

    public static final void requestYlhRewardAd(SignDialog signDialog) {
        signDialog.loadYlhRewardAd();
    }

    public static final void requestCsjRewardAd(SignDialog signDialog, String codeId) {
        signDialog.loadCsjRewardAd(codeId);
    }

    /**
     * Loads one reward video for codeId with load type LOAD and a 500x500 express size. On the
     * listener, onRewardVideoAdLoad dismisses the loading popup and attaches the reward and
     * download listeners, onRewardVideoCached(ad) shows the video, and onError only logs and
     * dismisses.
     */
    private final void loadCsjRewardAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setAdLoadType(TTAdLoadType.LOAD).setExpressViewAcceptedSize(500.0f, 500.0f).build();
        // Throws if build() returned null.
        Intrinsics.checkNotNullExpressionValue(adSlot, "Builder().setCodeId(codeId) //\u6b64\u6b21\u52a0\u8f7d\u5e7f\u544a\u7684\u7528\u9014\u662f\u5b9e\u65f6\u52a0\u8f7d\uff0c\u5f53\u7528\u6765\u4f5c\u4e3a\u7f13\u5b58\u65f6\uff0c\u8bf7\u4f7f\u7528\uff1aTTAdLoadType.LOAD\n            .setAdLoadType(TTAdLoadType.LOAD) //\u6a21\u677f\u5e7f\u544a\u9700\u8981\u8bbe\u7f6e\u671f\u671b\u4e2a\u6027\u5316\u6a21\u677f\u5e7f\u544a\u7684\u5927\u5c0f,\u5355\u4f4ddp,\u6fc0\u52b1\u89c6\u9891\u573a\u666f\uff0c\u53ea\u8981\u8bbe\u7f6e\u7684\u503c\u5927\u4e8e0\u5373\u53ef\n            .setExpressViewAcceptedSize(500f, 500f).build()");
        getMTTAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, @NotNull String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                LoggerManager.d(SignDialog.getTag(SignDialog.this), "Callback --> onError: " + code + ", " + message);
                SignDialog.peekLoadingDialog(SignDialog.this).dismiss();
            }

            @Override
            public void onRewardVideoCached() {
                LoggerManager.d(SignDialog.getTag(SignDialog.this), "Callback --> onRewardVideoCached");
                // This overload gets no ad object, so it only records the cached state.
                SignDialog.setLoaded(SignDialog.this, true);
            }

            @Override
            public void onRewardVideoCached(@NotNull TTRewardVideoAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                LoggerManager.d(SignDialog.getTag(SignDialog.this), "Callback --> onRewardVideoCached");
                SignDialog.setLoaded(SignDialog.this, true);
                // The dialog's context must be an Activity, otherwise this cast throws
                // ClassCastException. The string is passed as the custom scene name.
                ad.showRewardVideoAd((Activity) SignDialog.this.getContext(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "签到看广告奖书币");
            }

            @Override
            public void onRewardVideoAdLoad(@NotNull TTRewardVideoAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                SignDialog.peekLoadingDialog(SignDialog.this).dismiss();
                LoggerManager.d(SignDialog.getTag(SignDialog.this), "Callback --> onRewardVideoAdLoad");
                // Cleared here and set to true again by the cached callback.
                SignDialog.setLoaded(SignDialog.this, false);
                // One listener class serves both the first play and the play-again flow, so a
                // verified reward in either calls finishAd with this dialog's index.
                ad.setRewardAdInteractionListener(new CsjRewardListener());
                ad.setRewardPlayAgainInteractionListener(new CsjRewardListener());
                ad.setDownloadListener(new CsjDownloadListener());
            }
        });
    }

    /**
     * Turns the sign-in layout into a result view. It shows the icon and type label, hides cancel
     * and ad_tip, writes the amount into the title and tv_confirm, and rebinds tv_content so it
     * dismisses instead of starting another ad. A double prints with a decimal part, e.g. gold
     * 10.0 gives "+10.0" in tv_confirm.
     */
    private final void renderGoldReward(double gold) {
        ((ImageView) findViewById(R.id.icon_iv)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.type_tv)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setPadding(ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(72), ScreenUtils.dpToPx(20), 0);
        ((TextView) findViewById(R.id.tv_cancel)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText("+" + gold + " 书币");
        ((TextView) findViewById(R.id.tv_content)).setText("满意收下");
        ((TextView) findViewById(R.id.tv_content)).setOnClickListener(view -> dismissOnClick(this, view));
        ((TextView) findViewById(R.id.ad_tip)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.type_tv)).setText("成功奖励");
        ((TextView) findViewById(R.id.tv_confirm)).setText(Intrinsics.stringPlus("+", Double.valueOf(gold)));
    }

    private static final void dismissOnClick(SignDialog signDialog, View view) {
        Intrinsics.checkNotNullParameter(signDialog, "this$0");
        signDialog.dismiss();
    }

    /**
     * Bound to tv_content. The loading popup is shown before the platform lookup, and the load and
     * error callbacks of both ad paths dismiss it.
     */
    private static final void onConfirmClick(SignDialog signDialog, View view) {
        Intrinsics.checkNotNullParameter(signDialog, "this$0");
        signDialog.getMLoadingDialog().show();
        // Picks the reward-ad platform configured for the "sign" slot
        final class AdPlatformCallback extends Lambda implements Function1 {
            AdPlatformCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onAdPlatform((ADData) obj);
                return Unit.INSTANCE;
            }

            /**
             * Only "csj" and "ylh" start a load; any other or null type loads no ad.
             */
            public final void onAdPlatform(@NotNull ADData adData) {
                Intrinsics.checkNotNullParameter(adData, "it");
                String type = adData.getType();
                if (Intrinsics.areEqual(type, "csj")) {
                    signDialog.loadCsjRewardAd(signDialog.CSJ_POSID);
                } else if (Intrinsics.areEqual(type, "ylh")) {
                    signDialog.loadYlhRewardAd();
                }
            }
        }
        ADManager.INSTANCE.adPlatformType("sign", new AdPlatformCallback());
    }

    private static final void dismissOnCancel(SignDialog signDialog, View view) {
        Intrinsics.checkNotNullParameter(signDialog, "this$0");
        signDialog.dismiss();
    }

    /**
     * Calls loadAD on the lazily built client, whose YlhRewardListener shows the video as soon as
     * it loads.
     */
    private final void loadYlhRewardAd() {
        getMRewardVideoAD().loadAD();
    }

    /**
     * Tests its cases in order. A cancel text equal to the literal below gives a plain title with
     * no icon, type label or ad tip. Otherwise a null or empty date gives the notice layout.
     * Anything else gets the sign-in layout with "+gold" and the day count.
     */
    @Override
    protected void initPopupContent() {
        Optional cancelVisibility;
        super.initPopupContent();
        ((TextView) findViewById(R.id.tv_content)).setOnClickListener(view -> onConfirmClick(this, view));
        ((TextView) findViewById(R.id.tv_cancel)).setText(this.cancelText);
        TextView textView = (TextView) findViewById(R.id.tv_cancel);
        int visibility = View.VISIBLE;
        String cancel = this.cancelText;
        // An empty cancel text hides the cancel button (GONE), otherwise it stays visible
        if (!(cancel == null || cancel.length() == 0)) {
            cancelVisibility = Otherwise.INSTANCE;
        } else {
            cancelVisibility = new WithData<>(View.GONE);
        }
        if (cancelVisibility instanceof Otherwise) {
            visibility = View.VISIBLE;
        } else if (cancelVisibility instanceof WithData) {
            visibility = ((Number) ((WithData) cancelVisibility).getData()).intValue();
        } else {
            // cancelVisibility is only ever Otherwise or WithData here, so this throw is not
            // reached.
            throw new NoWhenBranchMatchedException();
        }
        textView.setVisibility(visibility);
        ((TextView) findViewById(R.id.tv_content)).setText(this.confirmText);
        // This branch keeps tv_content bound to onConfirmClick and keeps the cancel visibility set
        // above.
        if (Intrinsics.areEqual("不需要", this.cancelText)) {
            ((ImageView) findViewById(R.id.icon_iv)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.type_tv)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_title)).setText(this.title);
            ((TextView) findViewById(R.id.tv_title)).setPadding(ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(20), 0);
            ((TextView) findViewById(R.id.ad_tip)).setVisibility(View.GONE);
            return;
        }
        String dateText = this.date;
        // Here the cancel button is hidden too, leaving tv_content as the only button. A non-empty
        // date falls through to the sign-in layout, which writes e.g. "+20" for gold 20 into
        // tv_confirm and uses the same 72dp top title padding as renderGoldReward.
        if (dateText == null || dateText.length() == 0) {
            ((ImageView) findViewById(R.id.icon_iv)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.type_tv)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_cancel)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.ad_tip)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_title)).setText(this.title);
            ((TextView) findViewById(R.id.tv_title)).setPadding(ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(30), ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(10));
            ((TextView) findViewById(R.id.tv_title)).setTextColor(getContext().getResources().getColor(R.color.color_title));
            ((TextView) findViewById(R.id.tv_content)).setOnClickListener(view -> dismissOnCancel(this, view));
            return;
        }
        ((TextView) findViewById(R.id.tv_confirm)).setText(Intrinsics.stringPlus("+", Integer.valueOf(this.gold)));
        ((TextView) findViewById(R.id.tv_title)).setText("本周连续签到" + this.signCount + " 天");
        ((TextView) findViewById(R.id.ad_tip)).setText(this.title);
        ((TextView) findViewById(R.id.tv_title)).setPadding(ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(72), ScreenUtils.dpToPx(20), 0);
    }

    @Override
    protected int getImplLayoutId() {
        // Every view id looked up in this class comes from this layout.
        return R.layout.dialog_sign;
    }

    // Default-argument constructor: bit 0x200 of the mask substitutes a no-op finishAd callback
    public SignDialog(Context context, String tips, String cancle, String confirm, int gold, int signCount, String date, boolean isRes, int index, Function1 finishAd, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored, so all other arguments pass through as given;
        // NoOpIndexCallback.INSTANCE simply discards the index.
        this(context, tips, cancle, confirm, gold, signCount, date, isRes, index, (mask & 512) != 0 ? NoOpIndexCallback.INSTANCE : finishAd);
    }

    /** A watched reward video earns the sign-in reward: finishAd gets this dialog's index. */
    private final class CsjRewardListener implements TTRewardVideoAd.RewardAdInteractionListener {
        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoError() {
            LoggerManager.d(TAG, "Callback --> onVideoError");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            // Only a verified reward counts; rewardAmount, rewardName and the error fields are
            // ignored.
            if (rewardVerify && finishAd != null) {
                finishAd.invoke(index);
            }
        }

        @Override
        public void onSkippedVideo() {
        }
    }

    /** Notes that the video's app download started, so it is not offered again. */
    private final class CsjDownloadListener implements TTAppDownloadListener {
        @Override
        public void onIdle() {
            // Cleared when the SDK reports no download running.
            mHasShowDownloadActive = false;
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            // Set on every progress callback, and read through isDownloadActive.
            mHasShowDownloadActive = true;
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        }

        @Override
        public void onInstalled(String fileName, String appName) {
        }
    }

    /** GDT's reward video: shown once loaded; watched to the reward, it earns the sign-in reward. */
    private final class YlhRewardListener implements RewardVideoADListener {
        @Override
        public void onADLoad() {
            // Plays the video right after it loads, so this path has no separate show step.
            getMLoadingDialog().dismiss();
            mIsLoaded = true;
            getMRewardVideoAD().showAD();
        }

        @Override
        public void onReward() {
            // Unlike the csj path, no verification flag is checked, and every onReward call
            // reports index.
            if (finishAd != null) {
                finishAd.invoke(index);
            }
        }

        @Override
        public void onADClose() {
        }

        @Override
        public void onError(AdError error) {
            // A load failure ends the flow: the popup is dismissed, and nothing is shown or
            // rewarded.
            getMLoadingDialog().dismiss();
            LoggerManager.d(TAG, "Callback --> onError: " + error.getErrorCode() + ", " + error.getErrorMsg());
        }
    }
}
