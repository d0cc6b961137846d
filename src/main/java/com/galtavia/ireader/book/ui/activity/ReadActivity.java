package com.galtavia.ireader.book.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.warkiz.widget.IndicatorSeekBar;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.book.MoreSettingView;
import com.galtavia.ireader.book.component.dialog.ChapterDialog;
import com.galtavia.ireader.book.component.dialog.CountDialog;
import com.galtavia.ireader.book.component.dialog.DubbingDialog;
import com.galtavia.ireader.book.component.dialog.FontDialog;
import com.galtavia.ireader.book.component.dialog.InteractDialog;
import com.galtavia.ireader.book.component.dialog.LandScapeInteractDialog;
import com.galtavia.ireader.book.component.dialog.LandScapeReadOptionDialog;
import com.galtavia.ireader.book.component.dialog.ParaInputDialog;
import com.galtavia.ireader.book.component.dialog.ParaTipDialog;
import com.galtavia.ireader.book.component.dialog.ReadOptionDialog;
import com.galtavia.ireader.book.component.dialog.SegmentDialog;
import com.galtavia.ireader.book.component.dialog.SubscribeDialog;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.BookMark;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.book.ui.adapter.BookButtonAdapter;
import com.galtavia.ireader.book.ui.adapter.SpeakerAdapter;
import com.galtavia.ireader.reader.manager.ThemeManager;
import com.galtavia.ireader.reader.mvp.contract.ReadContract;
import com.galtavia.ireader.reader.mvp.presenter.ReadPresenter;
import com.galtavia.ireader.reader.utils.TimeFormatUtils;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.ListenStateHolder;
import com.galtavia.libservice.server.room.ReadRecord;
import d.a.u0.c_2;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Reading screen opened through the ARouter path "/main/book_read". CustomAdapt lets it set its
 * own AutoSize screen adaptation.
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {
    /**
     * Marks "no index" and is the start value of chapterIndex and segmentId.
     */
    public static final int INVALID_INDEX = -1;
    /**
     * The default of 27 lies within MIN_FONT_SIZE..MAX_FONT_SIZE (12..40).
     */
    private static final int DEFAULT_FONT_SIZE = 27;
    public static final int MIN_FONT_SIZE = 12;
    public static final int MAX_FONT_SIZE = 40;
    public static final int ACTION_UNLIKE = 1;
    public static final int ACTION_LIKE = 2;
    public static String DEFAULT_TAG = "xiaozhang";

    public static final String[] SPEAKER_NAMES = {
            "标准男", "磁性男", "情感男", "稳重男", "标准女", "知性女", "甜美女", "温柔女"
    };
    public static final String[] FONT_SIZES = {
            "30", "35", "40", "45", "50", "60", "70", "80", "90", "100"
    };
    @BindView(R.id.tv_font_size)
    TextView tvFontSize;

    @BindView(R.id.tv_font)
    TextView tvFont;
    @BindView(R.id.viewMore)
    MoreSettingView viewMore;

    @BindView(R.id.rl_font)
    RelativeLayout rlFont;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;

    /**
     * Color resource id used for the system bars and the window background in applyStatusBarStyle.
     * It is 0 until assigned.
     */
    private int backgroundColorRes = 0;
    private int backShelfId;
    private int autoSubscribeId;
    private int addBookmarkId;
    private int addSelectorRes;
    private int buttonSelectorRes;
    private int lastBrightness;
    private int lastChapterIndex;
    private int lastChapterProgress;

    private Drawable iconThemeOrigin;
    private Drawable iconThemeGoat;
    private Drawable iconThemeWhite;
    private Drawable drawableDayIcon;
    private Drawable drawableNightIcon;
    private Drawable followOriginDrawable;
    private Drawable followGoatDrawable;
    private Drawable followWhiteDrawable;
    private Drawable followNightDrawable;
    private Drawable followInkDrawable;
    private Drawable followFlaxDrawable;
    private Drawable followPinkDrawable;
    private Drawable followGreenDrawable;
    private Drawable followBrownDrawable;
    private Drawable iconSpeakerOn;
    private Drawable iconSpeakerOff;
    private Drawable iconPause;
    private Drawable iconLightOff;


    @BindView(R.id.ll_tools)
    LinearLayout llTools;

    @BindView(R.id.rl_config)
    LinearLayout rlConfig;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.rl_right)
    LinearLayout rlRight;


    @BindView(R.id.rl_more_setting)
    RelativeLayout rlMoreSetting;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.chapterBar)
    SeekBar chapterBar;

    @BindView(R.id.rl_chapter)
    RelativeLayout rlChapter;

    @BindView(R.id.bar)
    RelativeLayout rlBar;

    @BindView(com.galtavia.R.id.tv_chapter)
    TextView tvChapter;

    @BindView(R.id.day_night_iv)
    ImageView dayNightIV;

    @BindView(R.id.progressBar)
    SeekBar progressBar;

    @BindView(R.id.ivLightLeft)
    ImageView ivLightLeft;
    @BindView(R.id.ivLightRight)
    ImageView ivLightRight;
    @BindView(R.id.pageView)
    PageView mPageView;

    @BindView(R.id.rl_scroll)
    RelativeLayout rlScroll;

    @BindView(R.id.rl_scroll_content)
    RelativeLayout rlScrollContent;
    @BindView(R.id.tv_scroll_time)
    TextView tvScrollTime;
    @BindView(R.id.tv_scroll_chapter)
    TextView tvScrollChapter;

    @BindView(R.id.iv_more_setting)
    ImageView ivMoreSetting;

    @BindView(R.id.tv_more_setting)
    TextView tvMoreSetting;

    @BindView(R.id.rl_skip)
    RelativeLayout rlSkip;

    @BindView(R.id.ll_charge)
    LinearLayout llCharge;

    @BindView(com.galtavia.R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_count)
    ImageView ivCount;

    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.iv_comment)
    ImageView ivComment;

    @BindView(R.id.iv_interact)
    ImageView ivSupport;

    @BindView(R.id.iv_catalog)
    ImageView ivCatalog;

    @BindView(R.id.iv_font)
    ImageView ivFont;

    @BindView(R.id.iv_setting)
    ImageView ivSetting;

    @BindView(R.id.iv_listen)
    ImageView ivListen;

    @BindView(R.id.ll_listen)
    LinearLayout llListen;
    @BindView(R.id.listenBar)
    IndicatorSeekBar listenBar;
    @BindView(R.id.tv_listen_close)
    TextView tvListenClose;
    @BindView(R.id.tv_listen_slow)
    TextView tvListenSlow;
    @BindView(R.id.tv_listen_fast)
    TextView tvListenFast;

    @BindView(R.id.iv_listen_play)
    ImageView ivListenPlay;

    @BindView(R.id.iv_listen_close)
    ImageView ivListenClose;

    @BindView(R.id.tv_prev)
    TextView tvPrev;
    @BindView(R.id.tv_next)
    TextView tvNext;


    @BindView(com.galtavia.R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @BindView(R.id.iv_option)
    ImagePressedView ivOption;


    @BindView(R.id.tv_font_small)
    TextView tvFontSmall;

    @BindView(R.id.tv_font_large)
    TextView tvFontLarge;


    @BindView(R.id.tv_single)
    TextView tvSingle;

    @BindView(R.id.tv_multi)
    TextView tvMulti;

    @BindView(R.id.tv_book_desc)
    TextView tvBookDesc;


    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.chapter_comment_tv)
    TextView chapterCommentTv;


    @BindView(R.id.rv_colors)
    RecyclerView rvColors;

    @BindView(R.id.rv_speaker)
    MyRecyclerView rvSpeaker;


    private List<String> fontSizeList;


    private Animation animTopIn;

    private Animation animBottomOut;

    private Animation showAnimation;

    private Animation hideAnimation;


    private Vibrator vibrator;

    private BookButtonAdapter buttonAdapter;

    private boolean detailOpened = false;
    private CountDialog countDialog;
    private FontDialog fontDialog;
    private ParaInputDialog paraInputDialog;
    private ReadOptionDialog readOptionDialog;
    private LandScapeReadOptionDialog landScapeOptionDialog;
    private SubscribeDialog subscribeDialog;
    private ChapterDialog chapterDialog;

    private InteractDialog interactDialog;
    private LandScapeInteractDialog landScapeInteractDialog;
    private ParaTipDialog paraTipDialog;
    private DubbingDialog dubbingDialog;

    private boolean isListening = false;
    private boolean isChapterCharge = false;
    private boolean isLeftLight = false;
    private boolean isSpeakerShown = false;
    private SpeechSynthesizer speechSynthesizer;
    private SpeakerAdapter speakerAdapter;
    private String currentVoice;
    private int speedIndex = 4;
    private int speakerIndex = 0;

    private c_2 countdownDisposable;
    private ListenStateHolder.ListenState downloadListener;
    private BasePopupView loadingPopup;
    private LoadingPopupView loadingView;

    private PageController pageController;


    /**
     * These lists start empty rather than null, so they can be read before the first load.
     */
    private List<Integer> segmentIds = new ArrayList<>();
    private List<Chapter> chapterList = new ArrayList<>();
    private List<BookMark> bookMarks = new ArrayList<>();

    private SegmentDialog segmentDialog;

    private int chapterCount;
    private boolean hasSegment = false;

    @Autowired(name = "book")
    BookDetail bookDetail;

    @Autowired(name = "mChapter")
    Chapter chapter;

    @Autowired(name = "listen")
    boolean listenMode;

    @Autowired(name = "book_mark")
    ReadRecord bookMarkRecord;

    int chapterIndex = INVALID_INDEX;

    /**
     * Stays INVALID_INDEX (-1) when the route carries no "segment_id".
     */
    @Autowired(name = "segment_id")
    int segmentId = INVALID_INDEX;

    private int fontSize;

    private int itemLayoutId = R.layout.popup_read_item_layout_green;

    private int popupLayoutId = R.layout.popup_read_layout_origin;


    private int fontDialogLayout = R.layout.dialog_font_origin;
    private int countDialogLayout = R.layout.dialog_count_origin;


    /**
     * Nine styles, in the same order as the follow*Drawable fields: origin, goat, white, night,
     * ink, flax, pink, green, brown.
     */
    private PageStyle[] pageStyles = {PageStyle.BG_ORIGIN, PageStyle.BG_GOAT, PageStyle.BG_WHITE,
            PageStyle.BG_NIGHT, PageStyle.BG_INK, PageStyle.BG_FLAX,
            PageStyle.BG_PINK, PageStyle.BG_GREEN, PageStyle.BG_BROWN};

    private int bgColorIndex;


    private int paraSpacingLevel = 1;

    private int lineSpacingLevel = 1;

    // Updates the clock once a minute: in scroll mode on the scroll bar, otherwise on the page
    BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // Only ACTION_TIME_TICK is handled. The system delivers it only to receivers
            // registered in code, not to ones declared in the manifest.
            if (action != null && !action.isEmpty() && action.equals(Intent.ACTION_TIME_TICK)) {
                if (ThemeManager.getInstance().getPageMode() == PageMode.SCROLL) {
                    tvScrollTime.setText(TimeFormatUtils.format(System.currentTimeMillis(), "HH:mm"));
                } else {
                    // pageController can still be null if a tick arrives before it is assigned.
                    if (pageController != null) {
                        pageController.updateTime(Boolean.TRUE);
                    }
                }
            }
        }
    };
    // Follows the system brightness when the reader is set to do so
    private ContentObserver brightnessObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // When follow-system is off, system changes are ignored and the reader keeps its own
            // brightness.
            if (ThemeManager.getInstance().isBrightnessFollowSystem()) {
                setScreenBrightness(getScreenBrightness());
            }
        }
    };


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectSpeaker2(position);
    }


    /**
     * Applies one of three status bar modes from ThemeManager. 0 hides the system bars for full
     * screen, 1 shows them tinted with backgroundColorRes, and any other value shows black bars
     * with light icons. Every branch starts from reset(), so ImmersionBar settings from an earlier
     * mode do not carry over.
     */
    private void applyStatusBarStyle() {
        int status = ThemeManager.getInstance().getStatusBarMode();
        if (status == 0) {
            applyToolBarColor();
            // The status bar uses dark text on every page style except BG_NIGHT.
            ImmersionBar.with(this)
                    .reset()
                    .titleBar(rlBar)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .navigationBarColor(backgroundColorRes)
                    .init();

            // The last branch below gives rlScroll a top margin equal to the status bar height, so
            // both visible-bar modes reset the top margins to 0 and a switch between modes leaves
            // no old margin behind.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlBar.getLayoutParams();
            params.topMargin = 0;
            rlBar.setLayoutParams(params);

            ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) rlScroll.getLayoutParams();
            params2.topMargin = 0;
            rlScroll.setLayoutParams(params2);
        } else if (status == 1) {
            applyToolBarColor();
            ImmersionBar.with(this)
                    .reset()
                    .titleBar(rlBar)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .fullScreen(false)
                    .navigationBarColor(R.color.black)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .statusBarColor(backgroundColorRes)
                    .init();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlBar.getLayoutParams();
            params.topMargin = 0;
            rlBar.setLayoutParams(params);

            ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) rlScroll.getLayoutParams();
            params2.topMargin = 0;
            rlScroll.setLayoutParams(params2);

        } else {
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(false)
                    .fullScreen(false)
                    .navigationBarColor(R.color.black)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .statusBarColor(R.color.black)
                    .init();


            // This branch does not hand rlBar to titleBar(), so rlScroll is moved below the status
            // bar by hand; with a 72 px status bar it starts 72 px down.
            ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) rlScroll.getLayoutParams();
            params2.topMargin = ImmersionBar.getStatusBarHeight(this);
            rlScroll.setLayoutParams(params2);
        }
        // In full screen the bottom bars keep clear of the navigation bar
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llBottom.getLayoutParams();
        int navHeight = ScreenUtils.getNaviHeight(this);
        if (status == 0) {
            // For example, with a 126 px navigation bar in mode 0 both bars sit 126 px above the
            // bottom edge. In the other modes they touch it.
            params.bottomMargin = navHeight;
        } else {
            params.bottomMargin = 0;
        }
        llBottom.setLayoutParams(params);
        llListen.setLayoutParams(params);


        // The window background uses the same resource as the bars, so backgroundColorRes must
        // hold a valid color or drawable resource id by the time this runs.
        getWindow().setBackgroundDrawableResource(backgroundColorRes);
    }


    private boolean hasSpeechError = false;

    /**
     * Init code 0 means success. Any other code is shown to the user in the toast.
     */
    private InitListener initListener = i -> {
        if (i != 0) {
            ToastUtils.showShort("听书启动失败，可在个人中心页面反馈，错误码：" + i);
        }
    };
    /**
     * Speech synthesis callbacks. A finished passage moves the page forward, and an error ends
     * listen mode.
     */
    private SynthesizerListener synthesizerListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            LogUtils.d("speak_开始播放：" + System.currentTimeMillis());
        }

        @Override
        public void onSpeakPaused() {
            LogUtils.d("speak_暂停播放：" + System.currentTimeMillis());
        }

        @Override
        public void onSpeakResumed() {
            LogUtils.d("speak_继续播放：" + System.currentTimeMillis());
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {

        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {

        }

        @Override
        public void onCompleted(SpeechError speechError) {
            LogUtils.d("speak_播放完成：");

            // Error code 20009 is not treated as a failure
            if (speechError == null || speechError.getErrorCode() == 20009) {
                // A clean finish (null error) turns to the next page instead of stopping.
                mPageView.autoNextPage();
            } else {
                LogUtils.d("error:" + speechError.getErrorCode() + ";" + "error:" + speechError.getMessage());
                ToastUtils.showLong("听书失败，可在个人中心页面反馈，错误：" + speechError.getPlainDescription(true));
                // On any other error, listen mode ends, hasSpeechError is set and the play icon is
                // restored before speaking is stopped.
                setListenMode(false);
                hasSpeechError = true;
                ivListenPlay.setImageResource(R.mipmap.icon_listen_play);
                // The synthesizer may not have been created yet.
                if (speechSynthesizer != null) {
                    speechSynthesizer.stopSpeaking();
                }
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            LogUtils.d("speak_eventType:" + eventType, "arg1:" + arg1, "arg2:" + arg2, "obj:" + obj);
        }
    };
    /**
     * Eight entries, the same count as SPEAKER_NAMES. Entry 0 equals DEFAULT_TAG.
     */
    private String[] voiceNames = {
            "xiaozhang",
            "xiaoxi",
            "xiaohou",
            "xiaofeng",

            "xiaoyan",
            "yiping",
            "xiaofang",
            "xiaoai_Novel",
    };
}
