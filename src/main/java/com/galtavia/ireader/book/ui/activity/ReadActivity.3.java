package com.galtavia.ireader.book.ui.activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.util.ResourceUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.umeng.analytics.MobclickAgent;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.book.MoreSettingView;
import com.galtavia.ireader.book.component.dialog.BookPushDialog;
import com.galtavia.ireader.book.component.dialog.DubbingDialog;
import com.galtavia.ireader.book.component.dialog.ReadOptionDialog;
import com.galtavia.ireader.book.component.dialog.ShareDialog;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.BookMark;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.book.ui.adapter.SpeakerAdapter;
import com.galtavia.ireader.reader.event.ReadEvent;
import com.galtavia.ireader.reader.manager.ThemeManager;
import com.galtavia.ireader.reader.mvp.contract.ReadContract;
import com.galtavia.ireader.reader.mvp.presenter.ReadPresenter;
import com.galtavia.ireader.helper.ReadUtils;
import com.galtavia.ireader.helper.BookCollectManager;
import com.galtavia.ireader.main.event.BackToMainEvent;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.manager.ListenStateHolder;
import com.galtavia.libservice.manager.share.ShareHelper;
import com.galtavia.libservice.server.entity.share.ShareBean;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * 阅读界面
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {
    /**
     * Returned by indexOfChapter when no chapter matches.
     */
    public static final int INVALID_INDEX = -1;

    // 默认发音人
    public static String DEFAULT_TAG = "xiaozhang";
    /**
     * The order of voiceNames defines the speaker index used by playListenAt and the speaker
     * adapter.
     */
    private String[] voiceNames = {"xiaozhang", "xiaoxi", "xiaohou", "xiaofeng", "xiaoyan", "yiping","xiaofang", "xiaoai_Novel"};
    private SpeechSynthesizer speechSynthesizer;
    private String currentVoice;

    private int backgroundColorRes = 0;
    private List<String> fontSizeList;
    private boolean hasSpeechError = false;

    private static final int DEFAULT_FONT_SIZE = 27;
    public static final int MAX_FONT_SIZE = 40;
    private PageController pageController;
    private ReadOptionDialog readOptionDialog;
    private List<BookMark> bookMarks = new ArrayList<>();
    private List<Integer> segmentIds = new ArrayList<>();

    private int countIndex = 0;
    private Disposable countdownDisposable;

    private boolean isOnShelf = false;
    private boolean isLoaded = false;
    /**
     * -1 means no current index has been set yet.
     */
    int currentIndex = -1;

    @Autowired(name = "book")
    BookDetail bookDetail;
    @BindView(R.id.bar)
    RelativeLayout rlBar;
    @BindView(R.id.rl_config)
    LinearLayout rlConfig;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_chapter)
    RelativeLayout rlChapter;

    @Autowired(name = "mChapter")
    Chapter chapter;
    @BindView(R.id.ll_listen)
    LinearLayout llListen;
    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_listen_play)
    ImageView ivListenPlay;
    @BindView(R.id.pageView)
    PageView mPageView;
    private SpeakerAdapter speakerAdapter;

    @BindView(R.id.viewMore)
    MoreSettingView viewMore;
    @BindView(R.id.rl_more_setting)
    RelativeLayout rlMoreSetting;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.rl_skip)
    RelativeLayout rlSkip;

    private Animation showAnimation, hideAnimation, animTopIn, animBottomOut;
    private LoadingPopupView loadingPopup2;

    private DubbingDialog dubbingDialog;
    private void shareContent(int platform, String type) {
        //分享
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("share_type", type);
        // The share analytics event is sent even when bookDetail is null and no share happens.
        MobclickAgent.onEventObject(this, "share", eventMap);
        if (bookDetail != null) {

            ShareHelper.getInstance().loadShareInfo(platform, bookDetail.getNovel_id(), new ShareHelper.ShareCallback() {
                @Override
                public void onSuccess(int channel, ShareBean bean) {
                    ReadUtils.getInstance().share(platform, bean, ReadActivity.this);
                }

                @Override
                public void onFail(String msg) {
                    // The platform passed to share is the one chosen in the dialog, not the
                    // channel returned by the callback.
                    ToastUtils.showShort("分享失败，请稍后重试！");
                }
            });
        }

    }


    private void applyReadBarStyle(){
        // Navigation bar mode 0 follows the page background, and any other mode uses black.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).navigationBarColor(ThemeManager.getInstance().getNavigationBarMode()==0?backgroundColorRes:R.color.black).init();
    }
    private void showDubbingDialog(int novelId, int chapterId, int segmentId, int userId, String content, boolean isScroll) {
        // The dialog's callback forwards the original segment arguments together with the chosen
        // style, voice and tag.
        dubbingDialog = new DubbingDialog(this,content, (style, voiceName,tag)->{
            uploadRecord(novelId, chapterId, segmentId, userId, content, isScroll, style, voiceName, tag);
        });
        new XPopup.Builder(this).enableDrag(false)
                .asCustom(dubbingDialog)
                .show();

    }


    /**
     * This turns paragraph comments off, then redraws the option dialog and the page so both
     * reflect the change.
     */
    private void resetReadOptions() {
        ThemeManager.getInstance().setParagraphCommentShown(false);
        if (readOptionDialog != null)
            readOptionDialog.refreshState();
        if (pageController != null){
            pageController.refreshPage();
        }
    }



    private void toggleListenBar() {
        initAnimations();
        // When hiding, the animation starts before the view goes GONE. When showing, the view
        // becomes VISIBLE before its animation starts, so the animation has something visible to
        // run on. initAnimations runs first so both animations exist.
        if (llListen.getVisibility() == View.VISIBLE) {
            llListen.startAnimation(animTopIn);
            llListen.setVisibility(View.GONE);
            applyReadModeBars();
        } else {
            llListen.setVisibility(View.VISIBLE);
            llListen.startAnimation(animBottomOut);
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .navigationBarColor(ThemeManager.getInstance().getNavigationBarMode()==0?backgroundColorRes:R.color.black)
                    .init();
        }
    }


    private void playListenAt(List<String> sbs, int index) {
        // Listening needs paged turning, so scroll mode is switched to slide. The flag records
        // that the switch was made for listening, and the posted event lets other readers of the
        // page mode react.
        if (ThemeManager.getInstance().getPageMode() == PageMode.SCROLL) {
            ThemeManager.getInstance().setPageMode(PageMode.SLIDE);
            EventBus.getDefault().post(new ReadEvent());
            ThemeManager.getInstance().setListenPageModeChanged(true);
        }
        ThemeManager.getInstance().setSpeakerIndex(index);
        speakerAdapter.setSelectedPos(index);
        if (speechSynthesizer != null) {
            // A speaker index beyond voiceNames still updates the selection and starts speaking,
            // but the synthesizer keeps the voice it had before.
            if (index < voiceNames.length) {
                // DEFAULT_TAG is static, so the chosen voice outlives this activity instance and
                // is seen by any later one.
                DEFAULT_TAG = voiceNames[index];
                speechSynthesizer.setParameter("voice_name", DEFAULT_TAG);
                // The resource list holds the common resource at index 0, and the voice for
                // speaker i at index i + 1. It therefore needs at least index + 2 entries. Both
                // paths are joined with ";" into a single parameter.
                speechSynthesizer.setParameter("tts_res_path", buildTtsResourcePath(sbs.get(0), sbs.get(index + 1)));
            }
        }
        hideBottomBar();
        toggleListenBar();
        setListenMode(true);
        if (!TextUtils.isEmpty(currentVoice)) {
            if (speechSynthesizer != null) {
                speechSynthesizer.startSpeaking(currentVoice, synthesizerListener);
                // The error flag is cleared only when speaking actually starts, which needs both
                // non-empty text and a synthesizer.
                hasSpeechError = false;
                ivListenPlay.setImageResource(R.mipmap.icon_listen_pause);
            }
        }

    }

    /**
     * Returns true when it closed the listen bar, and false when there was nothing to close.
     */
    private boolean hideListenBarIfVisible() {
        if (llListen.getVisibility() == View.VISIBLE) {
            toggleListenBar();
            return true;
        }
        return false;
    }

    private void toggleReadBar(boolean hideStatusBar) {
        initAnimations();
        if (rlBar.getVisibility() == View.VISIBLE) {
            rlBar.startAnimation(hideAnimation);
            llBottom.startAnimation(animTopIn);
            rlBar.setVisibility(View.GONE);
            rlConfig.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            rlSkip.setVisibility(View.GONE);
            // Only callers that pass true switch back to the reading bar style. The others leave
            // the system bars as they are.
            if (hideStatusBar)
                applyReadModeBars();

        } else {
            rlBar.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            rlChapter.setVisibility(View.VISIBLE);
            rlBar.startAnimation(showAnimation);
            llBottom.startAnimation(animBottomOut);
            applyReadBarStyle();
        }
    }

    private int indexOfChapter(List<Chapter> chapters, Chapter target) {
        if (chapters.size() > 0) {
            for (int index = 0; index < chapters.size(); index++) {
                // Chapters are matched by chapter_order, not by id, and the first match wins. An
                // empty list or no match returns INVALID_INDEX. target must not be null.
                if (target.getChapter_order() == (chapters.get(index).getChapter_order())) {
                    return index;
                }
            }
        }
        return INVALID_INDEX;
    }

    private void addToShelf2() {
        isOnShelf = true;
        bookDetail.setIs_shelf(true);
        ToastUtils.showShort("已添加到书架");
    }

    private void applyOrientation() {
        boolean landscape = ThemeManager.getInstance().isLandscape();
        if (landscape) {
            // The settings panels are swapped only when the requested orientation actually
            // changes. The page view is told the orientation on every call.
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                rlMoreSetting.setVisibility(View.VISIBLE);
                viewMore.setVisibility(View.GONE);
            }
        } else {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                rlMoreSetting.setVisibility(View.GONE);
                viewMore.setVisibility(View.VISIBLE);
            }
        }
        mPageView.setIsLanuch(landscape);
    }

    private void removeFromShelf2() {
        isOnShelf = false;
        bookDetail.setIs_shelf(false);
        ToastUtils.showShort("已从书架删除");
    }


    /**
     * readArea 2 makes both bars black. readArea 1 colours the status bar with the page background
     * and the navigation bar black. Any other value colours both with the page background. Dark
     * status text is used in every style except night.
     */
    private void applyStatusBarStyle(int readArea) {
        if (readArea == 2) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .navigationBarColor(R.color.black)
                    .init();
        } else if (readArea == 1) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .statusBarColor(backgroundColorRes)
                    .navigationBarColor(R.color.black)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .statusBarColor(backgroundColorRes)
                    .navigationBarColor(backgroundColorRes)
                    .init();
        }

    }

    private boolean hasBookMarkIn(int chapterId, List<Integer> segmentIds) {
        if (!bookMarks.isEmpty()) {
            for (int index = 0; index < bookMarks.size(); index++) {
                BookMark bookMark = bookMarks.get(index);
                if (bookMark.getChapter_id() == chapterId) {
                    // This uses the segmentIds parameter, which hides the field of the same name.
                    // A bookmark counts only if both its chapter and its segment match.
                    if (segmentIds.contains(bookMark.getSegment_id())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    /**
     * Menu positions: 0 bookmark, 1 share, 2 paragraph comments, 3 report, 4 auto-subscribe, 5
     * update push, 6 shelf, 7 back to main. Bookmark and share check the token, and the other
     * login-gated items check the user.
     */
    private void onMoreItemClick(int position, String content) {
        switch (position) {
            case 0: {
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后加书签哦！");
                    LoginNavigator.getInstance().toLogin(this);
                    return;
                }
                if (bookDetail != null && chapter != null && pageController != null) {
                    getPresenter().addBookMark(bookDetail.getNovel_id(), chapter.getChapter_id(), pageController.getCurrentPosition(), 0);
                }
            }
            break;

            case 3:
                if (UserManager.getInstance().getUser() == null) {
                    LoginNavigator.getInstance().toLogin(this);
                } else {
                    if (chapter != null && bookDetail != null) {
                        ReportRequestBean requestBean = new ReportRequestBean();
                        requestBean.setNovel_id(bookDetail.getNovel_id());
                        requestBean.setChapter_id(bookDetail.getChapter_id());

                        ARouter.getInstance()
                                .build("/main/new_report")
                                .withInt("type", 7)
                                .withObject("reportRequest", requestBean)
                                .withString("title", chapter.getChapter_name())
                                .navigation();
                    }
                }
                break;
            case 4:
                if (UserManager.getInstance().getUser() == null) {
                    LoginNavigator.getInstance().toLogin(this);
                } else {
                    getPresenter().switchAutoSubscribe(String.valueOf(bookDetail.getNovel_id()), bookDetail.getAuto_subscribe());
                }
                break;
            case 5:
                //更新推送
                if (UserManager.getInstance().getUser() == null) {
                    LoginNavigator.getInstance().toLogin(this);
                    return;
                }
                if (bookDetail != null) {
                    // A coll_push of 0 means update reminders are off. Confirming the dialog asks
                    // the server to set it to 1, and any other value only shows a toast.
                    if (bookDetail.getColl_push() == 0) {
                        new XPopup.Builder(this).popupType(PopupType.Center).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asCustom(new BookPushDialog(this, new BookPushDialog.PushListener() {
                                    @Override
                                    public void onPushConfirmed() {
                                        getPresenter().setUpdatePush(bookDetail.getNovel_id(), 1);
                                    }
                                }))
                                .show();

                    } else {
                        ToastUtils.showShort("已开启更新提醒");
                    }
                }
                break;
            case 1:
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后分享哦！");
                    LoginNavigator.getInstance().toLogin(this);
                    return;
                }
                new XPopup.Builder(this).popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnTouchOutside(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                if (null != popupView.dialog) {
                                    if (null != popupView.dialog.getWindow()) {
                                        popupView.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                        // The navigation bar of the share popup is tinted to match
                                        // night or day page style while the popup is showing.
                                        popupView.dialog.getWindow().setNavigationBarColor(getResources().getColor(ThemeManager.getInstance().getPageStyle() == PageStyle.BG_NIGHT ? R.color.color_bar_night : R.color.f4_4c));
                                    }
                                }
                            }

                        })
                        .asCustom(new ShareDialog(this, (platform, type) -> shareContent(platform, type)))
                        .show();

                break;
            case 2:
                //隐藏段评
                if (ThemeManager.getInstance().isParagraphCommentShown()){
                    new XPopup.Builder(this).hasNavigationBar(false)
                            .asConfirm("隐藏段评气泡后，将不能发表段评，重新开启后可恢复", null, "取消", "隐藏段落气泡",
                                    this::resetReadOptions
                                    , null, false, R.layout.dialog_common)
                            .show();
                }else {
                    ThemeManager.getInstance().setParagraphCommentShown(true);
                    if (readOptionDialog != null)
                        readOptionDialog.refreshState();
                    if (pageController != null)
                        pageController.refreshPage();
                }

                break;
            case 6:
                if (UserManager.getInstance().getUser() == null) {
                    LoginNavigator.getInstance().toLogin(this);
                } else {
                    // The shelf action flips according to bookDetail's flag. addToShelf2 and
                    // removeFromShelf2 keep that flag in step, so the next tap does the opposite.
                    if (!bookDetail.isShelf()) {
                        BookCollectManager.getInstance().addToShelf(UserManager.getInstance().getToken(), bookDetail.getNovel_id(), this::addToShelf2);
                    } else {
                        BookCollectManager.getInstance().removeFromShelf(UserManager.getInstance().getToken(), bookDetail.getNovel_id(), this::removeFromShelf2);
                    }
                }
                break;
            case 7:
                ActivityCollector.get().goActivity("MainActivity", "/main/main");
                EventBus.getDefault().post(new BackToMainEvent());
                break;
        }

    }

    private int getMaxScreenBrightness() {
        try {
            Resources res = Resources.getSystem();
            int resourceId = res.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
            if (resourceId != 0) {
                return res.getInteger(resourceId);
            }
        } catch (Exception e) {
        }
        // This fallback of 255 is used when the system resource is absent (id 0) or the lookup
        // throws, so callers always get a positive maximum.
        return 255;
    }

    private int getPagePaddingPx(int spaceSize) {
        switch (spaceSize) {
            case 0:
                return ScreenUtils.dpToPx(24);
            case 1:
                return ScreenUtils.dpToPx(27);
            case 2:
                return ScreenUtils.dpToPx(30);
            case 3:
                return ScreenUtils.dpToPx(33);
            case 4:
                return ScreenUtils.dpToPx(36);
            default:
                // Values outside 0–4 fall back to 27 dp, the same as step 1. Steps 0–4 run from 24
                // dp to 36 dp in 3 dp increments.
                return ScreenUtils.dpToPx(DEFAULT_FONT_SIZE);

        }
    }






    private void subscribeChapters(List ids) {
        loadingPopup2 = (LoadingPopupView) new XPopup.Builder(this).dismissOnTouchOutside(false).asLoading("订阅中···").show();
        getPresenter().subscribeChapters(UserManager.getInstance().getToken(), bookDetail.getAuthor_id(), ids);
    }

    private String buildTtsResourcePath(String commonName, String  buffName) {
        StringBuffer tempBuffer = new StringBuffer();
        tempBuffer.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.path,
                ListenStateHolder.getInstance().getResourcePath(commonName)));
        tempBuffer.append(";");
        tempBuffer.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.path,
                ListenStateHolder.getInstance().getResourcePath(buffName)));
        return tempBuffer.toString();
    }



    private String getSpeakerName(int position){
        // position must be a valid index into fontSizeList.
        return fontSizeList.get(position);
    }


    private int getScreenBrightness() {
        int bright = 0;
        try {
            bright = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // A reading of 0, or a missing setting that leaves the value at 0, is replaced by 127,
        // roughly half of 255.
        if (bright == 0) {
            bright = 127;
        }
        // Devices whose brightness maximum is above 255 are scaled down to the 0–255 range. For
        // example, with a maximum of 4095 and a setting of 2048, the result is 2048 * 255 / 4095 =
        // 127. Devices with a maximum of 255 or less keep the raw value.
        return getMaxScreenBrightness() > 255 ? bright* 255 / getMaxScreenBrightness(): bright;
    }



    private boolean canReadChapter(Chapter chapter) {
        if (TextUtils.isEmpty(chapter.getChapter_price())) {
            return true;
        } else {
            // An empty price means the chapter is free. Otherwise both strings must parse as
            // numbers. For example, a balance of "5.00" against a price of "3.5" is readable, and
            // equality also counts as readable.
            boolean canRead = Double.parseDouble(UserManager.getInstance().getBalance()) >= Double.parseDouble(chapter.getChapter_price());
            return canRead;
        }

    }

    private void updateListenCountdown(long endTime, Long number) throws Exception {
        tvCount.setText(TimeUtils.getStrCount(endTime - System.currentTimeMillis()));
        // A count of 1 marks the final tick of the sleep timer. It closes the listen bar, stops
        // speech, resets the counter and ends the countdown.
        if (number == 1) {
            toggleListenBar();
            setListenMode(false);
            hasSpeechError = true;
            ivListenPlay.setImageResource(R.mipmap.icon_listen_play);
            if (speechSynthesizer != null) {
                speechSynthesizer.stopSpeaking();
            }
            countIndex = 0;
            // The "定时" label is restored only when a countdown subscription exists.
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
                tvCount.setText("定时");
            }
        }
    }

    private void hideChargeBar() {
        llCharge.setVisibility(View.GONE);
    }


}
