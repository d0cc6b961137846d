package com.galtavia.ireader.book.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.book.BookPage;
import com.galtavia.ireader.book.component.book.MoreSettingView;
import com.galtavia.ireader.book.component.book.PageLines;
import com.galtavia.ireader.book.component.book.Paragraph;
import com.galtavia.ireader.book.component.dialog.BookPushDialog;
import com.galtavia.ireader.book.component.dialog.ChapterDialog;
import com.galtavia.ireader.book.component.dialog.CountDialog;
import com.galtavia.ireader.book.component.dialog.DubbingDialog;
import com.galtavia.ireader.book.component.dialog.FontDialog;
import com.galtavia.ireader.book.component.dialog.InteractDialog;
import com.galtavia.ireader.book.component.dialog.LandScapeInteractDialog;
import com.galtavia.ireader.book.component.dialog.LandScapeReadOptionDialog;
import com.galtavia.ireader.book.component.dialog.LandScapeShareDialog;
import com.galtavia.ireader.book.component.dialog.ListenDialog;
import com.galtavia.ireader.book.component.dialog.ParaInputDialog;
import com.galtavia.ireader.book.component.dialog.ParaTipDialog;
import com.galtavia.ireader.book.component.dialog.ReadOptionDialog;
import com.galtavia.ireader.book.component.dialog.SegmentDialog;
import com.galtavia.ireader.book.component.dialog.ShareDialog;
import com.galtavia.ireader.book.component.dialog.SubscribeDialog;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookContent;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.BookMark;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.book.server.entity.InterMark;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.book.server.entity.Segment;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.book.ui.adapter.BookButtonAdapter;
import com.galtavia.ireader.book.ui.adapter.SpeakerAdapter;
import com.galtavia.ireader.book.ui.adapter.itemdecroation.SpeakerDecoration;
import com.galtavia.ireader.community.component.dialog.ArgeeDubbingDialog;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.common.event.AutoSubscribeEvent;
import com.galtavia.ireader.common.event.ReadEvent;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.helper.ReadRecordManager;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageChapterReplyResult;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.main.event.BackToMainEvent;
import com.galtavia.ireader.read.event.ReadExitEvent;
import com.galtavia.ireader.read.manager.DirectoryHelper;
import com.galtavia.ireader.read.manager.SpeakerPackManager;
import com.galtavia.ireader.read.mvp.contract.ReadContract;
import com.galtavia.ireader.read.mvp.presenter.ReadPresenter;
import com.galtavia.ireader.reader.util.ShapeDrawableUtils;
import com.galtavia.ireader.util.BookCollectManager;
import com.galtavia.ireader.util.ReadUtils;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.event.NightModeEvent;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.GlideApp;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.ConfigManager;
import com.galtavia.libservice.manager.FileUploader;
import com.galtavia.libservice.manager.ListenStateHolder;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.manager.share.ShareHelper;
import com.galtavia.libservice.server.entity.share.ShareBean;
import com.galtavia.libservice.server.room.ReadRecord;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.util.ResourceUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.FullScreenDialog;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CustomAdapt;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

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

    private Disposable countdownDisposable;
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
            // ACTION_TIME_TICK and ACTION_TIME_CHANGED are handled. The system delivers the tick
            // only to receivers registered in code, not to ones declared in the manifest.
            if (action != null && !action.isEmpty()
                    && (action.equals(Intent.ACTION_TIME_TICK) || action.equals(Intent.ACTION_TIME_CHANGED))) {
                if (ThemeManager.getInstance().getPageMode() == PageMode.SCROLL) {
                    tvScrollTime.setText(NumberFormatUtils.formatDate(System.currentTimeMillis(), "HH:mm"));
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
    private boolean isOnShelf = false;
    private BookButtonAdapter bookButtonAdapter;
    /**
     * Overwritten with the saved speech speed in applyVoiceParams and then passed to
     * getSpeakerName.
     */
    private int listenRetryCount = 4;

    private int countIndex = 0;
    private boolean isLoaded = false;
    /**
     * -1 means no current index has been set yet.
     */
    int currentIndex = -1;
    private LoadingPopupView loadingPopup2;
    private Animation animSlideTopIn;
    private Animation animSlideTopOut;
    private Animation animSlideBottomIn;
    private Animation animSlideBottomOut;

    private boolean isListening2 = false;

    private int scrollTopOffset;
    private boolean autoSubscribe = false;

    private int pageTheme;
    private int fontSizePx;
    private int paddingDp;
    private int lineExtraDp;

    /**
     * 1-based page of chapter comments.
     */
    private int chapterPage = 1;

    private List<Chapter> chapters = new ArrayList<>();
        /**
         * Every style has its toolbar colour; the window background is set from it, so it is never
         * left at 0.
         */
        private void applyToolBarColor(){
        switch (ThemeManager.getInstance().getPageStyle()) {
            case BG_ORIGIN:
                backgroundColorRes = R.color.color_book_tool_origin;
                break;
            case BG_INK:
                backgroundColorRes = R.color.color_book_tool_ink;
                break;
            case BG_WHITE:
                backgroundColorRes = R.color.color_book_tool_white;
                break;
            case BG_PINK:
                backgroundColorRes = R.color.color_book_tool_pink;
                break;
            case BG_GREEN:
                backgroundColorRes = R.color.color_book_tool_green;
                break;
            case BG_GOAT:
                backgroundColorRes = R.color.color_book_tool_goat;
                break;
            case BG_BROWN:
                backgroundColorRes = R.color.color_book_tool_brown;
                break;
            case BG_NIGHT:
                backgroundColorRes = R.color.color_book_tool_night;
                break;
            case BG_FLAX:
                backgroundColorRes = R.color.color_book_tool_flax;
                break;
            default:
                break;
        }
    }

    private void downloadThenRun(int nextIndex, List listen) {
        // The listener is kept in a field and replaced on every call. Only after the whole list
        // finishes does prepareNextListen run for nextIndex.
        downloadListener = new ListenStateHolder.ListenState() {
            int lastProgress = 0;

            @Override
            public void onProgress(int progress) {
                // Same rule as the single download: one toast per distinct percentage.
                if (lastProgress != progress) {
                    lastProgress = progress;
                    ToastUtils.showShort("正在下载：" + lastProgress + "%");
                }

            }

            @Override
            public void onFinish() {
                ToastUtils.showShort("下载成功！");
                // Runs on the UI thread because prepareNextListen may start playback.
                runOnUiThread(() -> prepareNext(nextIndex));
            }

            private void prepareNext(int index) {
                prepareNextListen(index);
            }
        };
        ListenStateHolder.getInstance().downloadAll(listen, downloadListener);

    }

    private void subscribeIfNeeded() {
        // Acts only when the book is loaded and not already auto-subscribed, marking the tip
        // selected before the request is sent.
        if (bookDetail != null && !bookDetail.isAutoSubscribed()) {
            tvTip.setSelected(true);
            getPresenter().setAutoSubscribe(String.valueOf(bookDetail.getNovel_id()), 0);
        }
    }

    private void submitAndFinish() {
        // Without a user, nothing is collected and the activity stays open.
        if (UserManager.getInstance().getUser() != null) {
            BookCollectManager.getInstance().collect(UserManager.getInstance().getUserId(), bookDetail.getNovel_id());
            finish();
        }
    }

    private void updateBalanceText(PageStyle style) {

        // Each style has its own string resource. The balance is formatted into it and the result
        // is parsed as HTML.
        switch (style) {
            case BG_ORIGIN:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_origin),
                        UserManager.getInstance().getBalance())));
                break;
            case BG_INK:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_ink),
                        UserManager.getInstance().getBalance())));
                break;
            case BG_WHITE:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_white),
                        UserManager.getInstance().getBalance())));
                break;
            case BG_FLAX:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_flax),
                        UserManager.getInstance().getBalance())));
                break;
            case BG_PINK:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_pink),
                        UserManager.getInstance().getBalance())));
                break;
            case BG_GREEN:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_green),
                        UserManager.getInstance().getBalance())));
                break;
            case BG_GOAT:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_goat),
                        UserManager.getInstance().getBalance())));
                break;
            case BG_BROWN:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_brown),
                        UserManager.getInstance().getBalance())));
                break;
            case BG_NIGHT:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_night),
                        UserManager.getInstance().getBalance())));
                break;
            default:
                break;
        }
    }

    private void updateFontLabel() {
        // The font label is visible only when the config exists, lists at least four fonts, and
        // the first four all exist locally. The size test comes first so that get(0) to get(3)
        // never run on a shorter list.
        if (ConfigManager.getInstance().getConfig() != null && ConfigManager.getInstance().getConfig().getFonts().size() >= 4
                && ListenStateHolder.getInstance().isFontExist(ConfigManager.getInstance().getConfig().getFonts().get(0))
                && ListenStateHolder.getInstance().isFontExist(ConfigManager.getInstance().getConfig().getFonts().get(1))
                && ListenStateHolder.getInstance().isFontExist(ConfigManager.getInstance().getConfig().getFonts().get(2))
                && ListenStateHolder.getInstance().isFontExist(ConfigManager.getInstance().getConfig().getFonts().get(3))
        ) {
            tvFont.setVisibility(View.VISIBLE);
        } else {
            tvFont.setVisibility(View.GONE);

        }

        int font = ThemeManager.getInstance().getFontType();
        // Types 1 to 5 have named fonts. Any other value, including 0, is shown as the system
        // font.
        switch (font) {
            case 1:
                tvFont.setText("思源黑体");
                break;
            case 2:
                tvFont.setText("思源真黑");
                break;
            case 3:
                tvFont.setText("汇文明体");
                break;
            case 4:
                tvFont.setText("文鼎楷体");
                break;
            case 5:
                tvFont.setText("思源臻宋");
                break;
            default:
                tvFont.setText("系统字体");
                break;

        }
    }

    private void setPageSetting(int fontIndex) {
        ThemeManager.getInstance().setFontIndex(fontIndex);
        updateFontLabel();
        if (pageController != null) {
            pageController.refreshPage();
        }
    }

    private void hideSegmentBubbles() {
        // The flag is saved before both refreshes so that they read the new state.
        ThemeManager.getInstance().setShowSegmentBubble(false);
        if (landScapeOptionDialog != null) {
            landScapeOptionDialog.refresh();
        }
        if (pageController != null) {
            pageController.refreshPage();
        }
    }

    private void setFontSize(int size) {
        ThemeManager.getInstance().setFontSize(size);
        tvFontSize.setText(String.valueOf(size));

        // Only the exact bounds disable a button. A size outside 12 to 40 falls to the last branch
        // and enables both.
        if (size == MIN_FONT_SIZE) {
            tvFontSmall.setEnabled(false);
            tvFontSmall.setAlpha(0.4f);
        } else if (size == MAX_FONT_SIZE) {
            tvFontLarge.setEnabled(false);
            tvFontLarge.setAlpha(0.4f);
        } else {
            tvFontSmall.setEnabled(true);
            tvFontLarge.setEnabled(true);
            tvFontSmall.setAlpha(1f);
            tvFontLarge.setAlpha(1f);
        }
        if (pageController != null) {
            pageController.setTextSize(size);
        }
    }

    /**
     * The field and the page view are kept in step. The view is null-checked because it may not be
     * bound yet.
     */
    private void setListenMode(boolean b) {
        this.isListening = b;
        if (mPageView != null) {
            mPageView.setListen(b);
        }
    }

    private void addToShelf() {
        isOnShelf = true;
        bookDetail.setIs_shelf(true);
        ToastUtils.showShort("已添加到书架");
    }

    private void applyVoiceParams() {
        if (speechSynthesizer != null) {
            int selected = ThemeManager.getInstance().getSpeechSpeed();
            listenRetryCount = selected;
            // The speed step is stored in listenRetryCount and drawn at 11 bar units per step,
            // e.g. step 4 gives progress 44.
            listenBar.setProgress(selected * 11);
            //合成参数设置
            speechSynthesizer.setParameter("params", null);
            //设置合成
            speechSynthesizer.setParameter("engine_type", "purextts");
            //设置合成语速
            speechSynthesizer.setParameter("speed", getSpeakerName(listenRetryCount));
            //设置合成音调
            speechSynthesizer.setParameter("pitch", "50");
            //设置合成音量
            speechSynthesizer.setParameter("volume", "50");
            //设置播放器音频流类型
            speechSynthesizer.setParameter("stream_type", "3");
            //设置播放合成音频打断音乐播放
            speechSynthesizer.setParameter("request_audio_focus", "true");
        }


    }

    private void prepareNextListen(int index) {
        if (!hasSpeakerPack()) {
            return;
        }
        List listen = ConfigManager.getInstance().getConfig().getListen();
        // The entry checked and downloaded is the one after index, while index itself goes to
        // playListenAt. The list must hold at least index + 2 entries or get throws
        // IndexOutOfBoundsException, and that entry must be a String, since the raw List is cast.
        if (ListenStateHolder.getInstance().isListenExist((String) listen.get(index + 1))) {
            playListenAt(listen, index);
        } else {
            ListenStateHolder.getInstance().download(AppConstants.LISTEN_URL_PREFIX + listen.get(index + 1), new ListenStateHolder.ListenState() {
                private int lastProgress = 0;

                @Override
                public void onProgress(int progress) {
                    // A toast is shown only when the percentage changes, so repeated reports of
                    // the same value do not stack toasts.
                    if (lastProgress != progress) {
                        lastProgress = progress;
                        ToastUtils.showShort("正在下载：" + lastProgress + "%");
                    }
                }

                @Override
                public void onFinish() {
                    ToastUtils.showShort("下载成功！");
                    // Existence is checked again once the download ends. If the file is still
                    // missing, nothing plays and no further download is started.
                    if (ListenStateHolder.getInstance().isListenExist((String) listen.get(index + 1))) {
                        // Playback is posted through runOnUiThread, which runs it at once when
                        // already on the UI thread and queues it otherwise.
                        runOnUiThread(() -> playAt(listen, index));
                    }
                }

                private void playAt(List listen, int index) {
                    playListenAt(listen, index);
                }
            });
        }
    }

    private void removeFromShelf() {
        isOnShelf = false;
        bookDetail.setIs_shelf(false);
        ToastUtils.showShort("已从书架删除");
    }


    private void selectSpeaker(int position) {
        if (speakerAdapter != null) {
            speakerAdapter.setThemeType(position);
        }
    }

    private void commentSegment(int novel_id,
                                int chapter_id,
                                int segment_id,
                                int user_id,
                                String content,
                                boolean isScroll) {
        // Order of gates: login first, then a bound phone number, then the per-user agreement.
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/service/login").navigation();
        } else {
            if (TextUtils.isEmpty(UserManager.getInstance().getMobile())) {
                ToastUtils.showShort("请先绑定手机号");
                ARouter.getInstance().build("/service/phone").navigation();
            } else {
                // The agreement flag is stored in Hawk under the user id as a string and defaults
                // to false. Until it is set, the agreement dialog is shown, and accepting it calls
                // recordProgress instead of showDubbingDialog.
                boolean signed = Hawk.get("" + UserManager.getInstance().getUserId(), false);
                if (signed) {
                    showDubbingDialog(novel_id, chapter_id, segment_id, user_id, content, isScroll);
                } else {
                    new XPopup.Builder(this)
                            .popupType(PopupType.Center)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .hasShadowBg(false) // 去掉半透明背景
                            .asCustom(new ArgeeDubbingDialog(this, () -> {
                                        recordProgress(novel_id, chapter_id, segment_id, user_id, content, isScroll);
                                    }
                            ))
                            .show();
                }
            }
        }

    }

    /**
     * Ids 0 to 7 are bookmark, share, segment bubble toggle, report, auto-subscribe toggle, update
     * push, shelf toggle and back to main. Any other id is ignored.
     */
    private void onOptionClicked(int id, String msg) {
        switch (id) {
            case 0:
                // A bookmark needs a token. With a token but a missing book, chapter or
                // controller, nothing happens and no message is shown.
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后加书签哦！");
                    LoginNavigator.getInstance().toLogin(this);
                } else if (bookDetail != null && chapter != null && pageController != null) {
                    getPresenter()
                            .addBookMark(bookDetail.getNovel_id(), chapter.getChapter_id(), pageController
                                    .getCurrentPosition(), 0);

                }
                break;
            case 1:
                landScapeOptionDialog.dismiss();
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后分享哦！");
                    LoginNavigator.getInstance().toLogin(this);
                } else {
                    new XPopup.Builder(this).popupType(PopupType.Center)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    Dialog dialog = popupView.dialog;
                                    if (dialog != null && dialog.getWindow() != null) {
                                        // This flag must be set for setNavigationBarColor to take
                                        // effect. The bar then uses the night color in night style
                                        // and f4_4c otherwise.
                                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                        dialog.getWindow().setNavigationBarColor(
                                                getResources().getColor(ThemeManager.getInstance().getPageStyle() ==
                                                        PageStyle.BG_NIGHT ?
                                                        R.color.color_bar_night : R.color.f4_4c)
                                        );
                                    }
                                }
                            })
                            .asCustom(new LandScapeShareDialog(this, this::share)).show();
                }
                break;
            case 2:
                // Hiding asks for confirmation because it also stops segment comments. Showing
                // again is immediate, and both paths refresh the option dialog and the page so the
                // bubbles update.
                if (ThemeManager.getInstance().isShowSegmentBubble()) {
                    new XPopup.Builder(this)
                            .hasNavigationBar(false)
                            .asConfirm("隐藏段评气泡后，将不能发表段评，重新开启后可恢复",
                                    null, "取消",
                                    "隐藏段落气泡",
                                    this::hideSegmentBubbles, null,
                                    false,
                                    R.layout.dialog_common)
                            .show();

                } else {
                    ThemeManager.getInstance().setShowSegmentBubble(true);
                    if (landScapeOptionDialog != null) {
                        landScapeOptionDialog.refresh();
                    }
                    if (this.pageController != null) {
                        pageController.refreshPage();
                    }
                }

                break;
            case 3:
                if (UserManager.getInstance().getUser() == null) {
                    LoginNavigator
                            .getInstance()
                            .toLogin(this);
                } else {
                    if (chapter != null && bookDetail != null) {
                        ReportRequestBean reportRequest = new ReportRequestBean();
                        reportRequest.setNovel_id(bookDetail.getNovel_id());
                        reportRequest.setChapter_id(bookDetail.getChapter_id());
                        ARouter.getInstance()
                                .build("/main/report")
                                .withInt("novel_id", reportRequest.getNovel_id())
                                .withInt("chapter_id", reportRequest.getChapter_id())
                                .withString("chapter_name", chapter.getChapter_name())
                                .withString("novel_name", bookDetail.getNovel_name())
                                .navigation();
                    }

                }
                break;
            case 4:
                if (UserManager.getInstance().getUser() == null) {
                    LoginNavigator
                            .getInstance()
                            .toLogin(this);
                } else {
                    getPresenter().switchAutoSubscribe(String.valueOf(bookDetail.getNovel_id()),
                            bookDetail.getAuto_subscribe());
                }
                break;
            case 5:
                if (UserManager.getInstance().getUser() == null) {
                    LoginNavigator
                            .getInstance()
                            .toLogin(this);
                } else {
                    if (bookDetail != null) {
                        // 0 means update reminders are off. The dialog cannot be closed by back or
                        // an outside touch, and confirming sends 1. Any other value only shows the
                        // already-on toast.
                        if (bookDetail.getColl_push() == 0) {
                            new XPopup.Builder(this)
                                    .popupType(PopupType.Center)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new BookPushDialog(this,
                                            new BookPushDialog.PushListener() {
                                                @Override
                                                public void onPushConfirmed() {
                                                    getPresenter().setUpdatePush(bookDetail.getNovel_id(), 1);
                                                }
                                            })).show();
                        } else {
                            ToastUtils.showShort("已开启更新提醒");
                        }
                    }
                }
                break;
            case 6:
                if (UserManager.getInstance().getUser() == null) {
                    LoginNavigator
                            .getInstance()
                            .toLogin(this);
                } else {
                    // The toggle is decided by bookDetail.isShelf(). The local flags change only
                    // in the callback passed to BookCollectManager.
                    if (!bookDetail.isShelf()) {
                        BookCollectManager.getInstance().addToShelf(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(),
                                () -> addToShelf());
                    } else {
                        BookCollectManager.getInstance().removeFromShelf(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(),
                                () -> removeFromShelf());
                    }
                }
                break;
            case 7:
                // Main is brought forward first, then the event is posted.
                ActivityCollector.get().goActivity("MainActivity", "/main/main");
                EventBus.getDefault().post(new BackToMainEvent());
                break;
            default:
                break;
        }
    }

    private void updateChapterInfo(Chapter chapter) {

        // INVISIBLE keeps the tip's space in the layout so the charge area does not shift.
        if (bookDetail != null && !bookDetail.isAutoSubscribed()) {
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.INVISIBLE);
        }
        // Cleared on each chapter. subscribeIfNeeded sets it again when it requests
        // auto-subscription.
        tvTip.setSelected(false);
        llCharge.setVisibility(View.VISIBLE);
        // No token, or a price of exactly "0.00", gives the plain label. The comparison is on the
        // string, so "0" or "0.0" still shows a price.
        if (TokenManager.getInstance().getTokenInfo() == null
                || TextUtils.equals("0.00", chapter.getChapter_price())) {
            tvSingle.setText(new StringBuilder().append("订阅本章"));
        } else {
            tvSingle.setText(new StringBuilder().append("订阅本章："
            ).append(chapter.getChapter_price()).append("书币"));
        }
        tvBookDesc.setText(new StringBuilder().append("本章共："
        ).append(chapter.getChapter_number()).append("字")
                .append(chapter.getSegment_comment_number()).append("段评")
                .append(chapter.getChapter_comment_number()).append("彩蛋")
        );

        updateBalanceText(ThemeManager.getInstance().getPageStyle());
    }
    private void shareContent(int platform, String type) {
        //分享
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("share_type", type);
        // The share analytics event is sent even when bookDetail is null and no share happens.
        MobclickAgent.onEventObject(this, "share", eventMap);
        if (bookDetail != null) {

            ShareHelper.getInstance().getShareInfo(platform, bookDetail.getNovel_id(), new ShareHelper.ShareCallback() {
                @Override
                public void onShareSuccess(int channel, ShareBean bean) {
                    ReadUtils.getInstance().share(platform, bean, ReadActivity.this);
                }

                @Override
                public void onShareFail(String msg) {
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
            readOptionDialog.refreshAdapter();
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
            llListen.startAnimation(animSlideBottomOut);
            llListen.setVisibility(View.GONE);
            hideSystemBars();
        } else {
            llListen.setVisibility(View.VISIBLE);
            llListen.startAnimation(animSlideBottomIn);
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
        hideMenuIfShown();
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
            rlBar.startAnimation(animSlideTopOut);
            llBottom.startAnimation(animSlideBottomOut);
            rlBar.setVisibility(View.GONE);
            rlConfig.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            rlSkip.setVisibility(View.GONE);
            // Only callers that pass true switch back to the reading bar style. The others leave
            // the system bars as they are.
            if (hideStatusBar)
                hideSystemBars();

        } else {
            rlBar.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            rlChapter.setVisibility(View.VISIBLE);
            rlBar.startAnimation(animSlideTopIn);
            llBottom.startAnimation(animSlideBottomIn);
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
                                .build("/main/report")
                                .withInt("novel_id", requestBean.getNovel_id())
                                .withInt("chapter_id", requestBean.getChapter_id())
                                .withString("chapter_name", chapter.getChapter_name())
                                .withString("novel_name", bookDetail.getNovel_name())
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
                        readOptionDialog.refreshAdapter();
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
            return Double.parseDouble(UserManager.getInstance().getBalance()) >= Double.parseDouble(chapter.getChapter_price());
        }

    }

    private void updateListenCountdown(long endTime, Long number) throws Exception {
        tvCount.setText(TimeUtils.getStrCount(endTime - System.currentTimeMillis()));
        // A count of 1 marks the final tick of the sleep timer. It closes the listen bar, stops
        // speech, resets the counter and ends the countdown.
        if (number == 1) {
            hideListenBarIfVisible();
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

    @SuppressLint("checkResult")
    private void startReadTimer() {
        // The one-minute timer runs only for books not on the shelf.
        if (!isOnShelf) {
            // after one minute of reading the flag is set
            Timer timer = new Timer();
            // The task cancels its own Timer after firing once, which ends the timer thread;
            // isListening2 is written from that thread, not the main thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isListening2 = true;
                    timer.cancel();
                }
            }, 60000L);
        }
    }

    private void startCountdown(int position, int seconds) {
        this.countIndex = position;
        // Any running countdown is disposed and the label reset before a new one starts, so two
        // timers never update tvCount at once.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            tvCount.setText("定时");
        }
        // Position 0 only cancels the running countdown and starts no new one.
        if (countIndex != 0) {
            // The end time is fixed once here and passed on every tick, so each update compares
            // against the same deadline.
            long cur = System.currentTimeMillis() + seconds * 1000;
            // emits the remaining seconds once per second
            countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(seconds + 1)
                    .map(aLong -> seconds - aLong)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> updateListenCountdown(cur, aLong));
        }
    }

    /**
     * Returns true when the menu was visible and has been hidden, so the caller can stop handling
     * the event there.
     */
    private boolean hideMenuIfShown() {
        if (llBottom.getVisibility() == View.VISIBLE) {
            toggleReadBar(true);
            return true;
        }
        return false;
    }

    private void hideSystemBars() {
        int readArea = ThemeManager.getInstance().getReadArea();
        // Area 0 hides both bars, area 1 only the status bar; any other area leaves the bars as
        // they are.
        if (readArea == 0) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        } else if (readArea == 1) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        }
    }

    private void applyTextSize(int textSize) {
        // The size is stored first so the controller reads the new value when it refreshes; the
        // controller may still be null before the page is set up.
        ThemeManager.getInstance().setTextSize(textSize);
        if (pageController != null) {
            pageController.refreshTextSize();
        }
    }

    private void initChapterComment() {
        chapterCommentTv.setVisibility(View.VISIBLE);
        if (chapter != null) {
            chapterCommentTv.setText(chapter.getChapter_comment_number() + "条章评");
            // The comment count is hidden for paid chapters not yet subscribed; with no chapter
            // the view stays visible with its layout text.
            chapterCommentTv.setVisibility(chapter.isPay() && !chapter.isSubscribe() ? View.GONE : View.VISIBLE);
        }
        chapterCommentTv.setOnClickListener(view -> onChapterCommentClick(view));
    }

    private void startDefaultSpeaker() {
        selectSpeaker2(0);
    }

    private void initReadArea() {
        int readArea = ThemeManager.getInstance().getReadArea();
        int naviHeight = ScreenUtils.getNaviHeight(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llBottom.getLayoutParams();
        // Read area 0 lifts the bottom menu by the navigation bar height; areas 1 and 2 sit flush
        // at the bottom.
        if (readArea == 0) {
            layoutParams.bottomMargin = naviHeight;
        } else {
            layoutParams.bottomMargin = 0;
        }
        LoggerManager.d("readArea", readArea + "--" + naviHeight);
        llBottom.setLayoutParams(layoutParams);
        // llListen receives the same LayoutParams object as llBottom, so both always share one
        // bottom margin.
        llListen.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams barParams = (ViewGroup.MarginLayoutParams) rlBar.getLayoutParams();
        // Only read area 2 keeps the status bar, so only then is the top bar pushed below it.
        if (readArea == 2) {
            barParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        } else {
            barParams.topMargin = 0;
        }
        rlBar.setLayoutParams(barParams);
        adjustScrollHeader();
    }

    private void initAnimations() {
        // animSlideTopIn acts as the marker for all four animations, so they are loaded only once.
        if (animSlideTopIn != null) {
            return;
        }
        animSlideTopIn = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        animSlideTopOut = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        animSlideBottomIn = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        animSlideBottomOut = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
    }

    private void saveRecordAndFinish() {
        // Finishing happens only when a user is signed in, right after their reading record is
        // saved and the book is put on their shelf.
        if (UserManager.getInstance().getUser() != null) {
            ReadRecordManager.getInstance().saveRecord(UserManager.getInstance().getUserId(), bookDetail.getNovel_id());
            BookCollectManager.getInstance().collect(UserManager.getInstance().getUserId(), bookDetail.getNovel_id());
            finish();
        }
    }

    private void initImmersionBar() {
        int readArea = ThemeManager.getInstance().getReadArea();
        // Dark status bar icons are used for every style except night.
        boolean darkFont = ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT;
        if (readArea == 0) {
            ImmersionBar.with(this).titleBar(rlBar).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR)
                    .statusBarDarkFont(darkFont).navigationBarColor(backgroundColorRes).init();
            // Bars are hidden again after 100 ms; the delay lets the first init settle before the
            // second hide.
            llBottom.postDelayed(() -> hideAllBars(), 100L);
        } else if (readArea == 1) {
            ImmersionBar.with(this).titleBar(rlBar).fullScreen(false)
                    .statusBarDarkFont(darkFont)
                    .navigationBarColor(R.color.black).statusBarColor(backgroundColorRes)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        } else if (readArea == 2) {
            // Read area 2 always shows both bars in black with light icons, whatever the page
            // style.
            ImmersionBar.with(this).statusBarDarkFont(false).fullScreen(false)
                    .navigationBarColor(R.color.black).statusBarColor(R.color.black)
                    .hideBar(BarHide.FLAG_SHOW_BAR).init();
        }
    }

    private void adjustScrollHeader() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlScroll.getLayoutParams();
        if (ThemeManager.getInstance().getReadArea() == 2) {
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        } else {
            layoutParams.topMargin = 0;
        }
        // On notched screens the header gets a fixed 48dp height regardless of its layout value.
        if (ImmersionBar.hasNotchScreen(this)) {
            layoutParams.height = ScreenUtils.dpToPx(48);
        }
        rlScroll.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) rlScrollContent.getLayoutParams();
        // In read area 2, rlScroll itself is already moved below the status bar, so the content
        // offset is dropped there to avoid counting it twice.
        if (scrollTopOffset > 0) {
            if (ThemeManager.getInstance().getReadArea() == 2) {
                contentParams.topMargin = 0;
            } else {
                contentParams.topMargin = scrollTopOffset;
            }
        } else {
            contentParams.topMargin = 0;
        }
        // Calling this here refreshes the chapter comment count and visibility whenever the scroll
        // header is laid out again.
        initChapterComment();
        rlScrollContent.setLayoutParams(contentParams);
    }

    private void share(int type, String shareType) {
        Map<String, Object> map = new HashMap<>();
        // The analytics event is sent even when bookDetail is null and no share follows.
        map.put("share_type", shareType);
        MobclickAgent.onEventObject(this, "share", map);
        if (bookDetail != null) {
            ShareHelper.getInstance().getShareInfo(type, bookDetail.getNovel_id(), new ShareHelper.ShareCallback() {
                @Override
                public void onShareSuccess(int resultType, ShareBean shareBean) {
                    ReadUtils.getInstance().share(type, shareBean, ReadActivity.this);
                }

                @Override
                public void onShareFail(String message) {
                    ToastUtils.showShort("分享失败，请稍后重试！");
                }
            });
        }
    }

    private void refreshPageMode() {
        PageMode mode = ThemeManager.getInstance().getPageMode();
        if (chapter != null && !TextUtils.isEmpty(chapter.getChapter_name())) {
            // String.trim() only strips characters up to U+0020, so the full-width ideographic
            // space U+3000 is first turned into an ASCII space; otherwise padding in chapter names
            // would survive the trim.
            tvScrollChapter.setText(chapter.getChapter_name().replace('\u3000', ' ').trim());
        }
        tvScrollTime.setText(NumberFormatUtils.formatDate(System.currentTimeMillis(), "HH:mm"));
        if (mode == PageMode.SCROLL) {
            rlScroll.setVisibility(View.VISIBLE);
            adjustScrollHeader();
        } else {
            rlScroll.setVisibility(View.GONE);
        }
        if (mPageView != null) {
            mPageView.setPageStyle(ThemeManager.getInstance().getPageStyle(), mode);
        }
        adjustHorizontalMargin();
    }

    private void initSpeakerList() {
        // The adapter and item decoration are added only once, so repeated calls do not stack
        // decorations.
        if (speakerAdapter == null) {
            SpeakerAdapter adapter = speakerAdapter = new SpeakerAdapter(this);
            rvSpeaker.setAdapter(adapter);
            // Four columns lay the eight speaker names out in two rows, in array order.
            rvSpeaker.setLayoutManager(new GridLayoutManager(this, 4));
            speakerAdapter.setNewData(Arrays.asList(SPEAKER_NAMES));
            rvSpeaker.addItemDecoration(new SpeakerDecoration());
            speakerAdapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        }
    }

    private void dismissLoading() {
        loadingPopup2.dismiss();
    }

    private void selectSpeaker2(int position) {
        // Stops early when config is missing or has too few listen entries; in that case no dialog
        // appears and nothing is subscribed.
        if (!hasSpeakerPack()) {
            return;
        }
        List listen = ConfigManager.getInstance().getConfig().getListen();
        if (!SpeakerPackManager.getInstance().isDownloaded()) {
            new XPopup.Builder(this).hasNavigationBar(false).asConfirm("是否下载语音包？",
                    "将使用80M左右，请注意流量控制", "取消", "确定", () -> downloadThenRun(position, listen),
                    null, false, R.layout.dialog_common).show();
        } else {
            prepareNextListen(position);
        }
        // The subscription check for paid chapters runs whether or not the download dialog was
        // confirmed; chapter must be non-null here.
        if (chapter.isPay()) {
            subscribeIfNeeded();
        }
    }

    private boolean hasSpeakerPack() {
        // With no config yet, a fetch is started and false returned, so the caller must try again
        // after the config arrives.
        if (ConfigManager.getInstance().getConfig() == null) {
            ConfigManager.getInstance().fetchConfig();
            return false;
        }
        // At least 9 listen entries are required; a null or shorter list counts as unavailable.
        if (ConfigManager.getInstance().getConfig().getListen() == null ||
                ConfigManager.getInstance().getConfig().getListen().size() < 9) {
            ToastUtils.showShort("无法获取语音包资源，请稍后再试");
            return false;
        }
        return true;
    }

    private boolean isLandscapeBlocked() {
        // Only the exact SCREEN_ORIENTATION_LANDSCAPE value is blocked; other landscape
        // orientation values pass.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ToastUtils.showShort("横屏模式下暂不可使用");
            return true;
        }
        return false;
    }

    private void onChapterCommentClick(View view) {
        // Forwards the tap to the comment icon so both open the same screen.
        ivComment.callOnClick();
    }

    @Override
    public void onSendUrgeTicketSuccess() {
        ToastUtils.showShort("赠送催更票成功！");
    }

    @Override
    public void onCollPushOn() {
        // The local flag is updated only when the book details are loaded.
        if (bookDetail != null) {
            bookDetail.setColl_push(1);
        }
    }

    private void recordProgress(int speaker, int chapter_id, int paragraph_id, int book_id, String reference_text, boolean forceAppend) {
        showDubbingDialog(speaker, chapter_id, paragraph_id, book_id, reference_text, forceAppend);
    }

    private void initSpeech() {
        SpeechUtility speechInstance = SpeechUtility.getUtility();
        LogUtils.d("initSpeech:" + (speechInstance == null));
        // The speech utility is created only when none exists yet, so repeated calls reuse the
        // first instance.
        if (speechInstance == null) {
            StringBuffer param = new StringBuffer();
            param.append("appid=IFLYTEK_APP_ID");
            param.append(",");
            param.append("engine_mode=" + "msc");
            SpeechUtility.createUtility(AppContextHolder.getAppContext(), param.toString());
        }
    }

    private void uploadRecord(int speaker, int chapter_id, int paragraph_id, int book_id, String reference_text, boolean forceAppend, String compressAudioPath, int voice_type, boolean is_debug) {
        // An empty path shows an error toast and starts no upload or popup.
        if (TextUtils.isEmpty(compressAudioPath)) {
            ToastUtils.showShort("录音发生错误，请重录");
            return;
        }

        // The popup cannot be closed by touching outside, so it stays up until the upload callback
        // dismisses it.
        loadingPopup2 = (LoadingPopupView) new XPopup.Builder(ReadActivity.this)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(false)
                .asLoading("上传中···").show();
        FileUploader.getInstance().uploadFile(AppContextHolder.getContext(), 0,
                "audio/", new File(compressAudioPath), new FileUploader.UploadCallback() {
                    @Override
                    public void onProgress(int position, long currentSize, long totalSize) {
                        // The percentage uses integer division; 512 of 2048 bytes shows 25.
                        loadingPopup2.setTitle("上传进度 " + (currentSize * 100L / totalSize) + " %");
                    }

                    @Override
                    public void onSuccess(int position, String url, String zipUrl) {
                        getPresenter().addVoiceComment(speaker, chapter_id, paragraph_id,
                                book_id, "", reference_text, forceAppend, "/" + zipUrl, voice_type, is_debug ? 1 : 0);
                        // The 200 ms delay keeps the popup visible briefly before it closes.
                        loadingPopup2.postDelayed(() -> dismissOnSuccess(), 200L);
                    }

                    private void dismissOnSuccess() {
                        loadingPopup2.dismiss();
                    }

                    @Override
                    public void onFailure(int position) {
                        loadingPopup2.setTitle("上传失败！");
                        // The failure title stays readable for 200 ms before the popup closes.
                        loadingPopup2.postDelayed(() -> dismissOnFailure(), 200L);
                    }

                    private void dismissOnFailure() {
                        loadingPopup2.dismiss();
                    }
                });
    }

    private void onPageStyleClick(BaseQuickAdapter adapter, View view, int position) {
        ThemeManager.getInstance().setPageStyle(PageStyle.values()[position]);
        if (mPageView != null) {
            mPageView.setPageStyle(ThemeManager.getInstance().getPageStyle(), ThemeManager.getInstance().getPageMode());
            if (pageController != null) {
                pageController.setBgBitmap(mPageView.getBgBitmap());
            }
        }
        pageController.setPageStyle(PageStyle.values()[position]);
        applyPageStyle(pageStyles[position]);
        buttonAdapter.setSelectedIndex(position);
    }

    private void adjustHorizontalMargin() {
        // One margin drives both the chapter title's left edge and the right group's right edge,
        // keeping the header aligned with the page padding.
        int margin = getPagePaddingPx(ThemeManager.getInstance().getPagePadding());
        ViewGroup.MarginLayoutParams chapterParams = (ViewGroup.MarginLayoutParams) tvScrollChapter.getLayoutParams();
        chapterParams.leftMargin = margin;
        tvScrollChapter.setLayoutParams(chapterParams);
        ViewGroup.MarginLayoutParams rightParams = (ViewGroup.MarginLayoutParams) rlRight.getLayoutParams();
        rightParams.rightMargin = margin;
        rlRight.setLayoutParams(rightParams);
    }

    private void hideLoadingPopup() {
        loadingPopup2.dismiss();
    }

    private void hideAllBars() {
        ImmersionBar.with(ReadActivity.this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    /**
     * TIME_TICK arrives once a minute and can only be received by a receiver registered at
     * runtime; TIME_SET also covers manual clock changes.
     */
    private void registerTimeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.TIME_TICK");
        filter.addAction("android.intent.action.TIME_SET");
        registerReceiver(timeTickReceiver, filter);
    }

    private void loadChapter(Chapter request, int isCut) {
        getPresenter().requestChapterContent(UserManager.getInstance().getUserId(), request.getChapter_id(),
                bookDetail.getNovel_id(), request.getChapter_order(), request.getChapter_vid(), isCut, 0, -1, request);
    }

    public void setChapterProgress(List<Chapter> chapters, int position) {
        // An empty list or a position outside 0..size-1 leaves the bar unchanged.
        if (chapters.size() > 0 && position < chapters.size() && position > -1) {
            // The last chapter maps to the bar's end; 120 chapters give a max of 119.
            chapterBar.setMax(chapters.size() - 1);
            chapterBar.setProgress(position);
        }
    }

    @Override
    public void onMarksLoaded(List<InterMark> interMarks, boolean is_scroll_up, int chapter_id) {
        if (pageController != null) {
            pageController.setMarks(chapter_id, interMarks);

            // Scroll-up loads refresh the scroll-mode marks; all others refresh the paged marks.
            if (is_scroll_up) {
                pageController.refreshScrollMarks();
            } else {
                pageController.refreshMarks();
            }
        }
    }

    /**
     * Applies the colors, drawables and layouts of the given page style to the reader controls.
     */
    public void applyPageStyle(PageStyle pageStyle) {
        // Read before anything else is styled. It is not used until the status bar is set after
        // the switch.
        int readArea = ThemeManager.getInstance().getCurrentArea();
        // Runs before the switch, so viewMore gets every style, including ones that fall through
        // to default.
        viewMore.setPageStyle(pageStyle);
        // Every case writes the same set of views and fields, so switching styles leaves nothing
        // from the previous one. A view or field added to one case has to be added to all nine, or
        // it keeps the last style's value. Values not handled here fall to default, which changes
        // nothing.
        switch (pageStyle) {
            case BG_PINK:
                // Tick marks for the listen speed bar are swapped per style, together with the
                // toolbar backgrounds that follow.
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_pink));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                // tvPrev alone takes a separate prev-chapter colour in every style, not the
                // style's shared text colour.
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_pink));
                // ImageView.setColorFilter(int) uses SRC_ATOP, so each icon is painted entirely in
                // the text colour. Only its alpha shape is kept.
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_pink));

                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                // setCompoundDrawables draws each drawable at the bounds it already has, so every
                // tip and follow drawable must have had setBounds called before this. Otherwise it
                // is laid out at zero size and does not show. Every case follows this rule.
                tvTip.setCompoundDrawables(iconSpeakerOn, null, null, null);
                tvFollow.setCompoundDrawables(followPinkDrawable, null, null, null);
                // These layout ids are only stored here. Nothing in this method inflates them, so
                // a popup or dialog already on screen keeps its old layout until it is built
                // again.
                popupLayoutId = R.layout.popup_read_layout_pink;
                itemLayoutId = R.layout.popup_read_item_layout_pink;
                fontDialogLayout = R.layout.dialog_font_pink;
                countDialogLayout = R.layout.dialog_count_pink;
                backgroundColorRes = R.color.color_book_tool_pink;
                addBookmarkId = R.drawable.read_tag_pink_selector;
                autoSubscribeId = R.drawable.read_cart_pink_selector;
                backShelfId = R.mipmap.read_shell_pink;
                addSelectorRes = R.drawable.read_add_pink_selector;
                chapterCount = R.mipmap.read_push_pink;
                lastBrightness = R.mipmap.read_share_pink;
                buttonSelectorRes = R.drawable.read_button_pink_selector;
                lastChapterIndex = R.mipmap.read_report_pink;
                // All five font controls share one background resource per style.
                // setBackgroundResource loads a separate drawable for each view, so their pressed
                // states stay apart.
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_pink);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_pink);
                rlFont.setBackgroundResource(R.drawable.bg_font_pink);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_pink);
                rlCount.setBackgroundResource(R.drawable.bg_font_pink);
                // Each bar takes its own drawable from a separate getDrawable call. A single
                // instance shared by both bars would carry a single progress level.
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_pink));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_pink));
                // llCharge takes a mipmap image as its background in every style. Its two buttons
                // take drawables.
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_pink);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_pink);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_pink);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_pink));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_pink));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_pink));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_pink));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_pink));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_pink));
                // The chapter comment background is rebuilt from the same oval shape in every
                // case. Only the colour argument changes, and it matches the scroll time colour of
                // the style.
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_pink));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_pink));
                // Passes the constant named by this case, which is always equal to pageStyle here.
                // The call comes after tvBalance and tvTip have been given their colours.
                updateBalanceText(PageStyle.BG_PINK);
                // Each case passes its own index to selectSpeaker. The nine cases use 0 through 8
                // once each: origin 0, goat 1, white 2, night 3, ink 4, flax 5, pink 6, green 7
                // and brown 8.
                selectSpeaker(6);
                break;
            case BG_GREEN:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_green));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_green));
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                tvTip.setCompoundDrawables(iconSpeakerOff, null, null, null);
                tvFollow.setCompoundDrawables(followGreenDrawable, null, null, null);
                popupLayoutId = R.layout.popup_read_layout_green;
                itemLayoutId = R.layout.popup_read_item_layout_green;
                fontDialogLayout = R.layout.dialog_font_green;
                countDialogLayout = R.layout.dialog_count_green;
                backgroundColorRes = R.color.color_book_tool_green;
                addBookmarkId = R.drawable.read_tag_green_selector;
                autoSubscribeId = R.drawable.read_cart_green_selector;
                backShelfId = R.mipmap.read_shell_green;
                addSelectorRes = R.drawable.read_add_green_selector;
                chapterCount = R.mipmap.read_push_green;
                lastBrightness = R.mipmap.read_share_green;
                buttonSelectorRes = R.drawable.read_button_green_selector;
                lastChapterIndex = R.mipmap.read_report_green;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_green);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_green);
                rlFont.setBackgroundResource(R.drawable.bg_font_green);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_green);
                rlCount.setBackgroundResource(R.drawable.bg_font_green);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_green);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_green);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_green);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_green));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_green));
                // Green and brown both colour the balance with color_title_fast, not a per-style
                // content colour.
                tvBalance.setTextColor(getResources().getColor(R.color.color_title_fast));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_green));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_green));
                // Green and brown colour the scroll chapter and time with the style's text colour.
                // The other styles use a color_time colour for these.
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_book_text_green));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_book_text_green));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_book_text_green));
                updateBalanceText(PageStyle.BG_GREEN);
                selectSpeaker(7);
                break;
            case BG_BROWN:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_brown));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_brown));
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                tvTip.setCompoundDrawables(iconThemeOrigin, null, null, null);
                tvFollow.setCompoundDrawables(followBrownDrawable, null, null, null);
                popupLayoutId = R.layout.popup_read_layout_brown;
                itemLayoutId = R.layout.popup_read_item_layout_brown;
                fontDialogLayout = R.layout.dialog_font_brown;
                countDialogLayout = R.layout.dialog_count_brown;
                backgroundColorRes = R.color.color_book_tool_brown;
                addBookmarkId = R.drawable.read_tag_green_selector;
                autoSubscribeId = R.drawable.read_cart_green_selector;
                backShelfId = R.mipmap.read_shell_green;
                addSelectorRes = R.drawable.read_add_green_selector;
                chapterCount = R.mipmap.read_push_green;
                lastBrightness = R.mipmap.read_share_green;
                buttonSelectorRes = R.drawable.read_button_green_selector;
                lastChapterIndex = R.mipmap.read_report_green;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_green);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_green);
                rlFont.setBackgroundResource(R.drawable.bg_font_green);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_green);
                rlCount.setBackgroundResource(R.drawable.bg_font_green);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_green);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_green);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_green);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_brown));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_brown));
                tvBalance.setTextColor(getResources().getColor(R.color.color_title_fast));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_green));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_brown));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_book_text_brown));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                updateBalanceText(PageStyle.BG_BROWN);
                selectSpeaker(8);
                break;
            case BG_NIGHT:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_night));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_night));
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                tvTip.setCompoundDrawables(drawableNightIcon, null, null, null);
                tvFollow.setCompoundDrawables(followNightDrawable, null, null, null);
                popupLayoutId = R.layout.popup_read_layout_night;
                itemLayoutId = R.layout.popup_read_item_layout_night;
                fontDialogLayout = R.layout.dialog_font_night;
                countDialogLayout = R.layout.dialog_count_night;
                backgroundColorRes = R.color.color_book_tool_night;
                addBookmarkId = R.drawable.read_tag_night_selector;
                autoSubscribeId = R.drawable.read_cart_night_selector;
                backShelfId = R.mipmap.read_shell_night;
                addSelectorRes = R.drawable.read_add_night_selector;
                chapterCount = R.mipmap.read_push_night;
                lastBrightness = R.mipmap.read_share_night;
                buttonSelectorRes = R.drawable.read_button_night_selector;
                lastChapterIndex = R.mipmap.read_report_night;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_night);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_night);
                rlFont.setBackgroundResource(R.drawable.bg_font_night);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_night);
                rlCount.setBackgroundResource(R.drawable.bg_font_night);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_night));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_night));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_night);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_night);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_night);
                // Night colours tvMulti and tvBookDesc with ali_blue, not a color_book_button
                // colour.
                tvMulti.setTextColor(getResources().getColor(R.color.ali_blue));
                tvBookDesc.setTextColor(getResources().getColor(R.color.ali_blue));
                tvBalance.setTextColor(getResources().getColor(R.color.color_time_night));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_night));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_night));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_night));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_night));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_night));
                updateBalanceText(PageStyle.BG_NIGHT);
                selectSpeaker(3);
                break;
            case BG_INK:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_ink));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_ink));
                // The calls in a case each write a different view or property, so their order
                // inside a case does not matter. Ink, origin, goat, white and flax set dayNightIV
                // and the compound drawables earlier than the other cases do.
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                tvTip.setCompoundDrawables(iconLightOff, null, null, null);
                tvFollow.setCompoundDrawables(followInkDrawable, null, null, null);
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                itemLayoutId = R.layout.popup_read_item_layout_ink;
                popupLayoutId = R.layout.popup_read_layout_ink;
                fontDialogLayout = R.layout.dialog_font_ink;
                countDialogLayout = R.layout.dialog_count_ink;
                backgroundColorRes = R.color.color_book_tool_ink;
                addBookmarkId = R.drawable.read_tag_ink_selector;
                autoSubscribeId = R.drawable.read_cart_ink_selector;
                backShelfId = R.mipmap.read_shell_ink;
                addSelectorRes = R.drawable.read_add_ink_selector;
                chapterCount = R.mipmap.read_push_ink;
                lastBrightness = R.mipmap.read_share_ink;
                buttonSelectorRes = R.drawable.read_button_ink_selector;
                lastChapterIndex = R.mipmap.read_report_ink;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_ink);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_ink);
                rlFont.setBackgroundResource(R.drawable.bg_font_ink);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_ink);
                rlCount.setBackgroundResource(R.drawable.bg_font_ink);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_ink));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_ink));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_ink);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_ink);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_ink);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_ink));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_ink));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_ink));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_ink));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_ink));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_ink));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_ink));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_ink));
                updateBalanceText(PageStyle.BG_INK);
                selectSpeaker(4);
                break;
            case BG_ORIGIN:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_origin));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_origin));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                tvTip.setCompoundDrawables(drawableDayIcon, null, null, null);
                tvFollow.setCompoundDrawables(followOriginDrawable, null, null, null);
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                itemLayoutId = R.layout.popup_read_item_layout_origin;
                popupLayoutId = R.layout.popup_read_layout_origin;
                fontDialogLayout = R.layout.dialog_font_origin;
                countDialogLayout = R.layout.dialog_count_origin;
                backgroundColorRes = R.color.color_book_tool_origin;
                addBookmarkId = R.drawable.read_tag_origin_selector;
                autoSubscribeId = R.drawable.read_cart_origin_selector;
                addSelectorRes = R.drawable.read_add_origin_selector;
                chapterCount = R.mipmap.read_push_origin;
                backShelfId = R.mipmap.read_shell_origin;
                lastBrightness = R.mipmap.read_share_origin;
                buttonSelectorRes = R.drawable.read_button_origin_selector;
                lastChapterIndex = R.mipmap.read_report_origin;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_origin);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_origin);
                rlFont.setBackgroundResource(R.drawable.bg_font_origin);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_origin);
                rlCount.setBackgroundResource(R.drawable.bg_font_origin);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_origin));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_origin));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_origin);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_origin);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_origin);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_origin));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_origin));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_origin));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_origin));
                // Origin and goat paint rlScroll with the toolbar colour. The other styles use
                // their color_book colour.
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_origin));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_origin));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_origin));
                updateBalanceText(PageStyle.BG_ORIGIN);
                selectSpeaker(0);
                break;
            case BG_GOAT:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_goat));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_goat));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                tvTip.setCompoundDrawables(iconThemeGoat, null, null, null);
                tvFollow.setCompoundDrawables(followGoatDrawable, null, null, null);
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                itemLayoutId = R.layout.popup_read_item_layout_goat;
                popupLayoutId = R.layout.popup_read_layout_goat;
                fontDialogLayout = R.layout.dialog_font_goat;
                countDialogLayout = R.layout.dialog_count_goat;
                backgroundColorRes = R.color.color_book_tool_goat;
                addBookmarkId = R.drawable.read_tag_goat_selector;
                autoSubscribeId = R.drawable.read_cart_goat_selector;
                backShelfId = R.mipmap.read_shell_goat;
                addSelectorRes = R.drawable.read_add_goat_selector;
                chapterCount = R.mipmap.read_push_goat;
                lastBrightness = R.mipmap.read_share_goat;
                buttonSelectorRes = R.drawable.read_button_goat_selector;
                lastChapterIndex = R.mipmap.read_report_goat;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_goat);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_goat);
                rlFont.setBackgroundResource(R.drawable.bg_font_goat);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_goat);
                rlCount.setBackgroundResource(R.drawable.bg_font_goat);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_goat));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_goat));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_goat);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_goat);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_goat);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_goat));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_goat));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_goat));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_goat));
                // As with origin, the scroll bar here uses the toolbar colour.
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_goat));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_goat));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_goat));
                updateBalanceText(PageStyle.BG_GOAT);
                selectSpeaker(1);
                break;
            case BG_WHITE:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_white));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_white));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                tvTip.setCompoundDrawables(iconThemeWhite, null, null, null);
                tvFollow.setCompoundDrawables(followWhiteDrawable, null, null, null);
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                itemLayoutId = R.layout.popup_read_item_layout_white;
                popupLayoutId = R.layout.popup_read_layout_white;
                fontDialogLayout = R.layout.dialog_font_white;
                countDialogLayout = R.layout.dialog_count_white;
                backgroundColorRes = R.color.color_book_tool_white;
                addBookmarkId = R.drawable.read_tag_white_selector;
                autoSubscribeId = R.drawable.read_cart_white_selector;
                backShelfId = R.mipmap.read_shell_white;
                addSelectorRes = R.drawable.read_add_white_selector;
                chapterCount = R.mipmap.read_push_white;
                lastBrightness = R.mipmap.read_share_white;
                buttonSelectorRes = R.drawable.read_button_white_selector;
                lastChapterIndex = R.mipmap.read_report_white;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_white);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_white);
                rlFont.setBackgroundResource(R.drawable.bg_font_white);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_white);
                rlCount.setBackgroundResource(R.drawable.bg_font_white);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_white));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_white));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_white);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_white);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_white);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_white));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_white));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_white));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_white));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_white));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_white));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_white));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_white));
                updateBalanceText(PageStyle.BG_WHITE);
                selectSpeaker(2);
                break;
            case BG_FLAX:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_flax));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_flax));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                tvTip.setCompoundDrawables(iconPause, null, null, null);
                tvFollow.setCompoundDrawables(followFlaxDrawable, null, null, null);
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                itemLayoutId = R.layout.popup_read_item_layout_flax;
                popupLayoutId = R.layout.popup_read_layout_flax;
                fontDialogLayout = R.layout.dialog_font_flax;
                countDialogLayout = R.layout.dialog_count_flax;
                backgroundColorRes = R.color.color_book_tool_flax;
                addBookmarkId = R.drawable.read_tag_flax_selector;
                autoSubscribeId = R.drawable.read_cart_flax_selector;
                backShelfId = R.mipmap.read_shell_flax;
                addSelectorRes = R.drawable.read_add_flax_selector;
                chapterCount = R.mipmap.read_push_flax;
                lastBrightness = R.mipmap.read_share_flax;
                buttonSelectorRes = R.drawable.read_button_flax_selector;
                lastChapterIndex = R.mipmap.read_report_flax;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_flax);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_flax);
                rlFont.setBackgroundResource(R.drawable.bg_font_flax);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_flax);
                rlCount.setBackgroundResource(R.drawable.bg_font_flax);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_flax));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_flax));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_flax);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_flax);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_flax);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_flax));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_flax));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_flax));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_flax));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_flax));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_flax));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_flax));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_flax));
                updateBalanceText(PageStyle.BG_FLAX);
                selectSpeaker(5);
                break;
            default:
                break;
        }
        // Uses the area read at the top of the method, so the status bar follows the value from
        // before the switch ran, even if calls inside the switch change the current area.
        applyStatusBarStyle(readArea);
        // Runs last because it reads backgroundColorRes, which the switch has just set. If
        // pageStyle matched no case, the value left by the previous call is used, and before any
        // case has matched it is still 0.
        getWindow().setBackgroundDrawableResource(backgroundColorRes);
    }

    @Override
    public void onRewardSuccess() {
        ToastUtils.showShort("打赏成功！");
    }

    @Override
    public void onGiftSuccess() {
        ToastUtils.showShort("赠送礼物成功！");
    }

    @Override
    public void onMonthTicketSuccess() {
        ToastUtils.showShort("赠送月票成功！");
    }

    public void showSubscribeLoading() {
        loadingPopup2 = (LoadingPopupView) new XPopup.Builder(this)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asLoading("订阅中···").show();
    }

    @Override
    public void updateChargeVisibility(int isCut) {
        // Segment features stay off unless a segment id came in with the route; -1 is the default
        // when none was passed.
        pageController.setSegmentEnabled(segmentId != -1);
        // Only 1 shows the charge bar; any other value hides it.
        if (isCut == 1) {
            llCharge.setVisibility(View.VISIBLE);
        } else {
            llCharge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChapterContent(Chapter chapter, BookContent content, int page) {
        if (pageController != null) {
            pageController.setChapterContent(chapter, content, page);
        }
    }

    @Override
    public void onSegmentComments(PageResult<SegmentComment> segmentComments) {
        if (segmentDialog != null) {
            segmentDialog.onPageLoaded(segmentComments);
        }
    }


    /**
     * 设置当前APP的亮度
     *
     * @param lightValue 亮度值
     */
    public void setScreenBrightness(int lightValue) {
        Window localWindow = getWindow();
        WindowManager.LayoutParams layoutParams = localWindow.getAttributes();
        // -1 is the window's "no override" value, so the screen follows the system brightness
        // again instead of a fixed level.
        if (lightValue == -1) {
            layoutParams.screenBrightness = -1;
        } else {
            // Any other value at or below 0 becomes 1, so the override never reaches 0. Example: 0
            // gives 1/255 ≈ 0.004, and 128 gives 128/255 ≈ 0.50.
            if (lightValue <= 0) {
                lightValue = 1;
            }
            layoutParams.screenBrightness = lightValue / 255.0f;
        }
        localWindow.setAttributes(layoutParams);
    }

    @Override
    public void onChapterComment(ChapterComment chapterComment) {
        if (chapterDialog != null) {
            chapterDialog.addComment(chapterComment);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onChapterReplies(PageChapterReplyResult<ChapterComment> result) {
        if (chapterDialog != null) {
            chapterDialog.showPageResult(result);
        }
    }

    @Override
    public void onBookMarks(List<BookMark> bookMarks) {
        // Replaces the contents but keeps the same list instance, so holders of this list see the
        // new marks.
        this.bookMarks.clear();
        this.bookMarks.addAll(bookMarks);
    }

    @Override
    public void onChapterLikeChanged(int position, boolean isLike) {
        if (chapterDialog != null) {
            chapterDialog.updateLikeState(position, isLike);
        }
    }

    @Override
    public void onPageChanged(int index) {
        pageController.setCurrentSegment(index);
    }

    @Override
    public void onSegmentCommentSelected(SegmentComment segmentComment, int position, boolean showDialog) {
        if (segmentDialog != null) {
            segmentDialog.addComment(segmentComment, position);
        }
        if (dubbingDialog != null) {
            dubbingDialog.forceDismiss();
        }
        // Segment info is reloaded after the local dialogs are updated, so counts match the
        // server.
        getPresenter().loadSegmentInfo(bookDetail.getNovel_id(), chapter.getChapter_id(), showDialog);
    }

    @Override
    public boolean isBaseOnWidth() {
        LoggerManager.d("isBaseOnWidth", (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) + "");
        // AutoSize adapts to screen width unless landscape was requested, then to height. This
        // checks the requested orientation, not how the device is currently held.
        return getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onSubscribeFailed() {
        if (loadingPopup2 != null) {
            loadingPopup2.setTitle("订阅失败！");
            // The 100 ms delay lets the result title appear before the popup closes.
            loadingPopup2.postDelayed(() -> dismissLoading(), 100L);
            // Status bar is hidden again after the popup, keeping the reader full-screen.
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
        }
    }

    @Override
    public void onSubscribeSuccess() {
        if (loadingPopup2 != null) {
            loadingPopup2.setTitle("订阅成功！");
            loadingPopup2.postDelayed(() -> hideLoadingPopup(), 100L);
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
        }
        // Chapter info is reloaded after a successful subscription whether or not the loading
        // popup was shown.
        getPresenter().loadChapterInfo(bookDetail.getNovel_id(), UserManager.getInstance().getUserId(), true);
        if (bookDetail != null && !bookDetail.isShelf()) {
            BookCollectManager.getInstance().addToShelf(TokenManager.getInstance().getUserId(), bookDetail.getNovel_id());
        }
    }

    @Override
    public void loadDirectoryFromDb() {
        LoggerManager.d("directoryBeans_id", "" + bookDetail.getNovel_id());
        // Passing true loads the entries' associated records eagerly. The id is passed as a string
        // bound to the placeholder.
        List<DirectoryBean> directoryBeans = LitePal.where("volume_nid = ?", String.valueOf(bookDetail.getNovel_id())).find(DirectoryBean.class, true);
        LoggerManager.d("directoryBeans", directoryBeans.toString());
        // With no stored entries the directory is left as it is rather than shown empty.
        if (directoryBeans.size() > 0) {
            showDirectory(directoryBeans, false);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initData2();
        if (bookDetail != null) {
            getPresenter().loadBookData(bookDetail.getNovel_id(), 1);
            // Auto-subscribe is on only when the book reports exactly 1.
            autoSubscribe = bookDetail.getAuto_subscribe() == 1;
            isOnShelf = bookDetail.isShelf();
            startReadTimer();
        }
        // This list is a fixed-size view over FONT_SIZES, so adding or removing entries throws.
        fontSizeList = Arrays.asList(FONT_SIZES);
        // Simulates a tap on the listen button, so listen mode starts through the same handler as
        // a user tap. The views must already be bound at this point.
        if (listenMode) {
            ivListen.performClick();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        listenBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            // Starts from the saved speed, so onStopTrackingTouch keeps the saved level if onSeeking never fires.
            int speedLevel = ThemeManager.getInstance().getSpeechSpeed();

            @Override
            public void onSeeking(SeekParams seekParams) {
                // The level is only held here while dragging and is applied in onStopTrackingTouch.
                speedLevel = seekParams.thumbPosition;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // listenRetryCount holds the chosen speed level. It is sent to the synthesizer
                // through getSpeakerName and persisted below.
                listenRetryCount = speedLevel;
                speechSynthesizer.setParameter("speed", getSpeakerName(listenRetryCount));
                // Speaking restarts from currentVoice so the new speed takes effect. This happens
                // only while listening with text available.
                if (isListening && !TextUtils.isEmpty(currentVoice) && speechSynthesizer != null) {
                    speechSynthesizer.startSpeaking(currentVoice, synthesizerListener);
                    hasSpeechError = false;
                    ivListenPlay.setImageResource(R.mipmap.icon_listen_pause);
                }
                ThemeManager.getInstance().setSpeechSpeed(listenRetryCount);
            }
        });

        buttonAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPageStyleClick(adapter, view, position);
        });

        mPageView.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean isTouchEnabled() {
                // Page touches are enabled only when hideMenuIfShown() returns false.
                return !hideMenuIfShown();
            }

            @Override
            public void onPreparePrev() {
            }

            @Override
            public void onDismiss() {
                // While listening, a tap toggles the listen bar instead of the read bar.
                if (isListening) {
                    toggleListenBar();
                    return;
                }
                toggleReadBar(true);
            }

            @Override
            public void onPrepareNext() {
            }

            @Override
            public void cancel() {
            }
        });
        mPageView.setOnSegmentClickListener(new PageView.SegmentClickListener() {
            @Override
            public void onSegmentClick(int segid, boolean isCurrentPage, int chapter_id) {
                // Opening segment comments requires a login token. Without one, the login screen
                // is opened instead.
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后查看哦！");
                    LoginNavigator.getInstance().toLogin(ReadActivity.this);
                    return;
                }
                // Paid chapters that are neither subscribed nor auto-subscribed block segment
                // comments. A null chapter skips this check.
                if (chapter != null && !chapter.isSubscribe() && chapter.isPay() && !bookDetail.isAutoSubscribed()) {
                    ToastUtils.showShort("需订阅后查看哦！");
                    return;
                }

                if (pageController != null) {
                    int segId;
                    // segid is a position, not an id. In paged mode it indexes the current page's
                    // segment ids. In scroll mode it indexes the list for the current or
                    // neighbouring page, chosen by isCurrentPage. -1 or any out-of-range position
                    // yields -1 and nothing opens.
                    if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
                        if (segid != -1 && segid < pageController.getCurrentSegmentIds().size()) {
                            segId = pageController.getCurrentSegmentIds().get(segid);
                        } else {
                            segId = -1;
                        }
                    } else {
                        List<Integer> list = pageController.getScrollSegmentIds(isCurrentPage);
                        if (list != null && segid < list.size() && segid != -1) {
                            segId = list.get(segid);
                        } else {
                            segId = -1;
                        }
                    }
                    if (segId == -1) {
                        return;
                    }
                    ARouter.getInstance().build("/main/activity_inter_mark")
                            .withInt("novel_id", bookDetail.getNovel_id())
                            .withInt("chapter_id", ThemeManager.getInstance().getPageMode() != PageMode.SCROLL ? chapter.getChapter_id() : chapter_id)
                            .withInt("segment_id", segId).navigation();
                }
            }

            @Override
            public void onCommentClick() {
                ivComment.callOnClick();
            }

            @Override
            public void onSayClick() {
                ivComment.callOnClick();
            }

            @Override
            public void onLongPress(int x, int y, int para, int scrollOffset, int height) {
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后评论哦！");
                    LoginNavigator.getInstance().toLogin(ReadActivity.this);
                    return;
                }
                if (ThemeManager.getInstance().getPageMode() == PageMode.SCROLL) {
                    List<BookPage> currentCanvases = pageController.getScrollPages();
                    if (currentCanvases.size() > 0) {
                        Paragraph segment = null;
                        int currentPageIndex = 0;
                        BookPage currentPage = null;
                        // find the paragraph under the touch point; pages are stacked by their height
                        for (int i = 0; i < currentCanvases.size(); i++) {
                            BookPage bookPage = currentCanvases.get(i);
                            if (bookPage != null) {
                                List<Paragraph> segments = bookPage.getParagraphs();
                                if (segments != null && segments.size() > 0) {
                                    for (int j = 0; j < segments.size(); j++) {
                                        List<Rect> rects = segments.get(j).getRects();
                                        for (int k = 0; k < rects.size(); k++) {
                                            int left = rects.get(k).left;
                                            int right = rects.get(k).right;
                                            int headBottom = rects.get(k).bottom;
                                            int pageOffset = height * i;
                                            int bottom = headBottom + pageOffset;
                                            // Every line after a paragraph's first has its top
                                            // raised by para, so a touch in the gap above a line
                                            // still selects that paragraph. The first line keeps
                                            // its own top.
                                            int headTop = k == 0 ? rects.get(k).top : rects.get(k).top - para;
                                            int top = headTop + pageOffset;
                                            if (x > left && x < right) {
                                                int touchY = y + scrollOffset;
                                                if (touchY < bottom && touchY > top) {
                                                    segment = segments.get(j);
                                                    currentPageIndex = i;
                                                    currentPage = bookPage;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        int pageChapterId;
                        if (currentPage != null) {
                            pageChapterId = currentPage.getChapterId();
                        } else {
                            // 0 means no page was hit. Later, a chapter id of 0 falls back to the
                            // current chapter's id, both for dubbing and in submitScrollComment.
                            pageChapterId = 0;
                        }
                        // Locked paid chapters end the long press silently, after the hit-test,
                        // with no toast.
                        if (chapter.isPay() && !chapter.isSubscribe() && !bookDetail.isAutoSubscribed()) {
                            return;
                        }
                        if (segment != null) {
                            vibrator.vibrate(30L);
                            // x1 indexes that page's paragraph list. The id and content lists
                            // fetched for the same page index are read with it.
                            int x1 = currentPage.getParagraphs().indexOf(segment);
                            pageController.selectScrollSegment(x1, currentPageIndex);
                            List<Integer> lineHashes = pageController.getScrollParagraphIds(currentPageIndex);
                            List<String> contents = pageController.getScrollParagraphContents(currentPageIndex);
                            // The dialogs are built only when the id list covers x1. Otherwise the
                            // selection stays and no popup appears.
                            if (lineHashes != null && !lineHashes.isEmpty() && lineHashes.size() > x1) {
                                paraInputDialog = new ParaInputDialog(ReadActivity.this,
                                        comment -> forwardLineComment(pageChapterId, lineHashes, x1, contents, comment));
                                paraTipDialog = new ParaTipDialog(ReadActivity.this, new ParaTipDialog.OnCommentClickListener() {
                                    @Override
                                    public void onCommentClick() {
                                        // Commenting and dubbing do nothing while
                                        // isLandscapeBlocked() is true.
                                        if (isLandscapeBlocked()) return;
                                        new XPopup.Builder(ReadActivity.this).popupType(PopupType.Bottom)
                                                .enableDrag(true)
                                                .dismissOnTouchOutside(Boolean.TRUE)
                                                .setPopupCallback(new SimpleCallback() {
                                                    @Override
                                                    public void onDismiss(BasePopupView popupView) {
                                                        // Bars are reapplied after the popup closes so they
                                                        // return to the current read mode.
                                                        hideSystemBars();
                                                    }
                                                }).asCustom(paraInputDialog).show();
                                    }

                                    @Override
                                    public void onDubbingClick() {
                                        if (isLandscapeBlocked()) return;
                                        if (!contents.isEmpty() && contents.size() > x1) {
                                            commentSegment(bookDetail.getNovel_id(),
                                                    pageChapterId == 0 ? chapter.getChapter_id() : pageChapterId,
                                                    lineHashes.get(x1),
                                                    UserManager.getInstance().getUserId(),
                                                    contents.size() <= x1 ? "" : contents.get(x1), true);
                                        }
                                    }
                                });
                                paraTipDialog.setTouchPoint(new PointF(x, y));
                                // currentPageIndex is reassigned inside the search loop, so the
                                // dismiss callback cannot capture it. This copy is effectively
                                // final.
                                int finalCurrentPageIndex = currentPageIndex;
                                new XPopup.Builder(ReadActivity.this)
                                        .hasShadowBg(Boolean.FALSE)
                                        .popupType(PopupType.AttachView)
                                        .atView(mPageView)
                                        .hasNavigationBar(false)
                                        .popupPosition(PopupPosition.Left)
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                if (mPageView != null) {
                                                    // Dismissing the tip popup clears the highlight on
                                                    // the page that was long-pressed.
                                                    mPageView.clearScrollSelection(finalCurrentPageIndex);
                                                }
                                                hideSystemBars();
                                            }
                                        })
                                        .asCustom(paraTipDialog).show();
                            }
                        }
                    }
                } else {
                    List<Paragraph> contents = pageController.getCurrentParagraphs();
                    if (contents.size() > 0) {
                        Paragraph content = null;
                        // find the paragraph under the touch point on the current page
                        for (int j = 0; j < contents.size(); j++) {
                            if (contents.get(j).getRects().size() > 0) {
                                for (int i = 0; i < contents.get(j).getRects().size(); i++) {
                                    int left = contents.get(j).getRects().get(i).left;
                                    int right = contents.get(j).getRects().get(i).right;
                                    int bottom = contents.get(j).getRects().get(i).bottom;
                                    // Same hit rule as scroll mode but in page coordinates: no
                                    // page offset and no scroll offset. Later lines are widened
                                    // upward by para.
                                    int top = i == 0 ? contents.get(j).getRects().get(i).top : contents.get(j).getRects().get(i).top - para;
                                    if (x > left && x < right && y < bottom && y > top) {
                                        content = contents.get(j);
                                        break;
                                    }
                                }
                            }
                        }
                        if (chapter.isPay() && !chapter.isSubscribe() && !bookDetail.isAutoSubscribed()) {
                            return;
                        }
                        if (content != null) {
                            vibrator.vibrate(30L);
                            int x1 = contents.indexOf(content);
                            pageController.selectParagraph(x1);
                            List<Integer> lineHashes = pageController.getParagraphIds();
                            List<String> lineContents = pageController.getParagraphContents();
                            // Both lists must cover x1 before any dialog is built, since each
                            // callback indexes them with it.
                            if (!lineHashes.isEmpty() && lineHashes.size() > x1 && !lineContents.isEmpty() && lineContents.size() > x1) {
                                ParaInputDialog.OnInputListener inputListener = comment -> commentAt(lineHashes, x1, lineContents, comment);
                                paraInputDialog = new ParaInputDialog(ReadActivity.this, inputListener);
                                paraTipDialog = new ParaTipDialog(ReadActivity.this, new ParaTipDialog.OnCommentClickListener() {
                                    @Override
                                    public void onCommentClick() {
                                        if (isLandscapeBlocked()) return;
                                        new XPopup.Builder(ReadActivity.this).popupType(PopupType.Bottom)
                                                .enableDrag(true)
                                                .dismissOnTouchOutside(Boolean.TRUE)
                                                .setPopupCallback(new SimpleCallback() {
                                                    @Override
                                                    public void onDismiss(BasePopupView popupView) {
                                                        hideSystemBars();
                                                    }
                                                }).asCustom(paraInputDialog).show();
                                    }

                                    @Override
                                    public void onDubbingClick() {
                                        if (isLandscapeBlocked()) return;
                                        if (!lineContents.isEmpty() && lineHashes.size() > x1 && lineContents.size() > x1) {
                                            commentSegment(bookDetail.getNovel_id(), chapter.getChapter_id(), lineHashes.get(x1),
                                                    UserManager.getInstance().getUserId(), lineContents.size() <= x1 ? "" : lineContents.get(x1), false);
                                        }
                                    }
                                });
                                paraTipDialog.setTouchPoint(new PointF(x, y));
                                new XPopup.Builder(ReadActivity.this)
                                        .hasShadowBg(Boolean.FALSE)
                                        .popupType(PopupType.AttachView)
                                        .atView(mPageView)
                                        .hasNavigationBar(false)
                                        .popupPosition(PopupPosition.Left)
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                if (mPageView != null) {
                                                    mPageView.clearSelection();
                                                }
                                                hideSystemBars();
                                            }
                                        }).asCustom(paraTipDialog).show();
                            }
                        }
                    }
                }
            }

            // currentIndex here is a chapter id, with 0 falling back to the current chapter. The
            // trailing true marks a scroll-mode comment.
            private void submitScrollComment(int currentIndex, List lineHashes, int lineSelectedIndex, List lineContents, String comment) {
                getPresenter().addSegmentComment(bookDetail.getNovel_id(), currentIndex == 0 ? chapter.getChapter_id() : currentIndex,
                        (Integer) lineHashes.get(lineSelectedIndex), UserManager.getInstance().getUserId(), comment,
                        lineContents.size() <= lineSelectedIndex ? "" : (String) lineContents.get(lineSelectedIndex), true, "", 0, 0);
            }

            public void forwardLineComment(int currentIndex, List lineHashes, int lineSelectedIndex, List lineContents, String comment) {
                submitScrollComment(currentIndex, lineHashes, lineSelectedIndex, lineContents, comment);
            }

            // Nothing is sent unless both lists cover the selected index.
            private void commentAt(List lineHashes, int lineSelectedIndex, List lineContents, String comment) {
                if (!lineHashes.isEmpty() && lineHashes.size() > lineSelectedIndex
                        && !lineContents.isEmpty() && lineContents.size() > lineSelectedIndex) {
                    getPresenter().addSegmentComment(bookDetail.getNovel_id(), chapter.getChapter_id(), (Integer) lineHashes.get(lineSelectedIndex),
                            UserManager.getInstance().getUserId(), comment,
                            lineContents.size() <= lineSelectedIndex ? "" : (String) lineContents.get(lineSelectedIndex), false, "", 0, 0);
                }
            }

            @Override
            public void onLineClick(int currentIndex, boolean isCurrentPage, int chapterId) {
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后查看哦！");
                    LoginNavigator.getInstance().toLogin(ReadActivity.this);
                    return;
                }
                if (chapter != null && !chapter.isSubscribe() && chapter.isPay() && !bookDetail.isAutoSubscribed()) {
                    ToastUtils.showShort("需订阅后查看哦！");
                    return;
                }
                if (pageController != null) {
                    int segId;
                    String segContent = "";
                    if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
                        // Paged mode reads the comment line lists. The content falls back to ""
                        // when its list is shorter than the id list.
                        if (currentIndex == -1 || currentIndex >= pageController.getCommentLineIds().size()) {
                            segContent = "";
                            segId = -1;
                        } else {
                            segId = pageController.getCommentLineIds().get(currentIndex);
                            if (currentIndex < pageController.getCommentLineContents().size()) {
                                segContent = pageController.getCommentLineContents().get(currentIndex);
                            }
                        }
                    } else {
                        PageLines lines = pageController.getScrollCommentLines(isCurrentPage);
                        if (lines == null || currentIndex >= lines.getLineIds().size() || currentIndex == -1) {
                            segContent = "";
                            segId = -1;
                        } else {
                            segId = lines.getLineIds().get(currentIndex);
                            if (currentIndex < lines.getLineContents().size()) {
                                segContent = lines.getLineContents().get(currentIndex);
                            }
                        }
                    }
                    if (segId == -1) {
                        return;
                    }
                    // lineSpacingLevel is used here as the page counter for segment comments. It
                    // is reset to 1 on open and on refresh, and incremented for each load-more.
                    lineSpacingLevel = 1;
                    // segContent is reassigned above, so it is not effectively final and the
                    // dialog callbacks cannot capture it. These copies can be captured.
                    int lineId = segId;
                    String lineContent = segContent;
                    segmentDialog = new SegmentDialog(ReadActivity.this,
                            segId, segContent,
                            new SegmentDialog.OnRefreshAndLoadMoreListener() {
                                @Override
                                public void onRefresh(int type) {
                                    lineSpacingLevel = 1;
                                    // As with navigation, scroll mode queries by the chapter id
                                    // reported with the tap, paged mode by the current chapter.
                                    getPresenter().getSegmentComments(bookDetail.getNovel_id(),
                                            ThemeManager.getInstance().getPageMode() == PageMode.SCROLL ? chapterId : chapter.getChapter_id(), lineId,
                                            UserManager.getInstance().getUserId(), lineSpacingLevel, type);
                                }

                                @Override
                                public void onLoadMore(int type) {
                                    lineSpacingLevel++;
                                    getPresenter().getSegmentComments(bookDetail.getNovel_id(),
                                            ThemeManager.getInstance().getPageMode() == PageMode.SCROLL ? chapterId : chapter.getChapter_id(), lineId,
                                            UserManager.getInstance().getUserId(), lineSpacingLevel, type);
                                }

                                @Override
                                public void onLike(int index, int id, int type, boolean isLike) {
                                    getPresenter().likeSegmentComment(1, id, UserManager.getInstance().getUserId(), index,
                                            isLike ? ReadActivity.ACTION_LIKE : ReadActivity.ACTION_UNLIKE);

                                    new XPopup.Builder(ReadActivity.this)
                                            .popupType(PopupType.Center)
                                            .isDestroyOnDismiss(true)
                                            .dismissOnTouchOutside(Boolean.TRUE)
                                            .hasShadowBg(Boolean.FALSE)
                                            .asCustom(new ThumbDialog(ReadActivity.this)).show();
                                }
                            },
                            () -> showCommentInput(lineId, lineContent));
                    // The segment dialog popup is kept in loadingPopup. showCommentInput reads its
                    // dialog on dismiss to hide the navigation bar again.
                    loadingPopup = new XPopup.Builder(ReadActivity.this)
                            .popupType(PopupType.Bottom)
                            .enableDrag(true)
                            .moveUpToKeyboard(Boolean.FALSE)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .hasNavigationBar(false)
                            .asCustom(segmentDialog)
                            .show();
                }
            }

            private void showCommentInput(int lineId, String lineContent) {
                if (isLandscapeBlocked()) return;
                new XPopup.Builder(ReadActivity.this).popupType(PopupType.Bottom)
                        .enableDrag(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                // Only in status bar mode 0 are the navigation and system bars
                                // hidden again after the input popup closes.
                                FullScreenDialog dialog = loadingPopup.dialog;
                                if (dialog != null && ThemeManager.getInstance().getStatusBarMode() == 0) {
                                    dialog.hideNavigationBar();
                                    ImmersionBar.with(ReadActivity.this).hideBar(BarHide.FLAG_HIDE_BAR).init();
                                }
                            }
                        }).asCustom(new ParaInputDialog(ReadActivity.this,
                                comment -> submitLineComment(lineId, lineContent, comment))).show();
            }

            private void submitLineComment(int lineId, String lineContent, String comment) {
                // The scroll flag follows the page mode at the moment the comment is sent.
                getPresenter().addSegmentComment(bookDetail.getNovel_id(), chapter.getChapter_id(), lineId,
                        UserManager.getInstance().getUserId(), comment, lineContent,
                        ThemeManager.getInstance().getPageMode() == PageMode.SCROLL, "", 0, 0);
            }
        });
        pageController.setOnChapterLoadListener(new PageController.ChapterLoadListener() {
            @Override
            public void onRequestChapter(Chapter requestChapter) {
                // A null request is ignored.
                if (requestChapter == null) {
                    return;
                }
                // Chapter loading rule. Free or already-subscribed chapters load with 0. A paid,
                // unsubscribed chapter loads with 1 and shows charge info. With auto-subscribe on,
                // canReadChapter gets the final say before that happens.
                if (bookDetail.isAutoSubscribed()) {
                    if (!requestChapter.isPay()) {
                        loadChapter(requestChapter, 0);
                    } else {
                        if (requestChapter.isSubscribe()) {
                            loadChapter(requestChapter, 0);
                        } else {
                            if (canReadChapter(requestChapter)) {
                                loadChapter(requestChapter, 0);
                            } else {
                                loadChapter(requestChapter, 1);
                                updateChapterInfo(requestChapter);
                            }
                        }
                    }
                } else {
                    if (requestChapter.isPay()) {
                        if (requestChapter.isSubscribe()) {
                            loadChapter(requestChapter, 0);
                        } else {
                            loadChapter(requestChapter, 1);
                            updateChapterInfo(requestChapter);
                        }
                    } else {
                        loadChapter(requestChapter, 0);
                    }
                }
            }

            @Override
            public void onChapterSwitched(int newChapterIndex) {
                // With no chapter list, switching does nothing, including the title update.
                if (chapters.isEmpty()) {
                    return;
                }
                // An out-of-range index leaves chapter untouched, but the title and comment
                // refresh below still run for the existing chapter.
                if (newChapterIndex >= 0 && chapters.size() > newChapterIndex) {
                    chapter = chapters.get(newChapterIndex);
                    if (chapter == null) {
                        return;
                    }
                    // bookDetail and chapterIndex are updated before resetChapter and the segment
                    // count request, so both see the new chapter.
                    bookDetail.setChapter_id(chapter.getChapter_id());
                    chapterIndex = newChapterIndex;
                    pageController.resetChapter();
                    chapterBar.setProgress(chapterIndex);
                    getPresenter().getSegmentCounts(bookDetail.getNovel_id(), chapter.getChapter_id(),
                            ThemeManager.getInstance().getPageMode() == PageMode.SCROLL);
                    // The charge bar is shown for paid, unsubscribed chapters and hidden
                    // otherwise. This check ignores auto-subscribe.
                    if (!chapter.isSubscribe() && chapter.isPay()) {
                        updateChapterInfo(chapter);
                    } else {
                        llCharge.setVisibility(View.GONE);
                    }
                    getPresenter().saveReadRecord(chapter.getChapter_id(), chapter.getChapter_name(), bookDetail.getNovel_id());
                }
                if (chapter != null && !TextUtils.isEmpty(chapter.getChapter_name())) {
                    // String.trim only strips characters up to U+0020. Full-width spaces are first
                    // turned into ASCII spaces so they are trimmed as well.
                    tvScrollChapter.setText(chapter.getChapter_name().replace('　', ' ').trim());
                    initChapterComment();
                }
            }

            @Override
            public void onPageChanged(int newPageIndex) {
            }

            @Override
            public void onSpeakContent(String content) {
                LogUtils.d("speak_isListen:" + isListening + "_content:" + content);
                // The text is stored even when not listening, so the speed bar can restart it
                // later.
                currentVoice = content;
                if (isListening && speechSynthesizer != null) {
                    // Paid chapters go through subscribeIfNeeded before speech starts.
                    if (chapter.isPay()) {
                        subscribeIfNeeded();
                    }
                    speechSynthesizer.startSpeaking(currentVoice, synthesizerListener);
                    hasSpeechError = false;
                    ivListenPlay.setImageResource(R.mipmap.icon_listen_pause);
                }
            }

            @Override
            public void onChapterPageShown(Chapter content, int page, boolean isfinal) {
                // The argument 1 here versus 2 in onChapterPreload separates a shown chapter from
                // a preload. isfinal is sent as 1 or 0.
                getPresenter().requestChapterContent(UserManager.getInstance().getUserId(), content.getChapter_id(), bookDetail.getNovel_id(),
                        content.getChapter_order(), content.getChapter_vid(),
                        isfinal ? 1 : 0, 1, page,
                        content);
            }

            @Override
            public void onChapterPreload(Chapter content, int page, boolean isfinal) {
                getPresenter().requestChapterContent(UserManager.getInstance().getUserId(), content.getChapter_id(), bookDetail.getNovel_id(),
                        content.getChapter_order(), content.getChapter_vid(),
                        isfinal ? 1 : 0, 2, page,
                        content);
            }

            @Override
            public void onChaptersLoaded(List<Chapter> chapters) {
            }

            @Override
            public void onCountChanged(int count) {
            }

            @Override
            public void onSegmentsChanged(List<Integer> segmentIds) {
                if (chapter != null) {
                    if (segmentIds.isEmpty()) {
                        hasSegment = false;
                    } else {
                        // hasSegment is computed against the current chapter's id and is false
                        // when there is no chapter or the list is empty.
                        hasSegment = hasBookMarkIn(chapter.getChapter_id(), segmentIds);
                    }
                } else {
                    hasSegment = false;
                }
            }
        });

        pageController.setOnPageEventListener(new PageController.PageEventListener() {
            @Override
            public void onOpenDetail() {
                // detailOpened is set once here so repeated events open the detail page only once.
                // Nothing here clears it.
                if (!detailOpened) {
                    detailOpened = true;
                    ActivityCollector.get().finishRecent("NovelActivity");
                    ARouter.getInstance().build("/main/book_detail").withParcelable("book", new BookPoster(bookDetail.getNovel_id()))
                            .withBoolean("isLast", true).navigation();
                }
            }

            @Override
            public void onRequestTicket() {
                boolean isFirstChapter = chapter.getChapter_id() == 0;
                getPresenter().requestTicket(bookDetail.getNovel_id(), UserManager.getInstance().getUserId(), isFirstChapter);
            }
        });
        chapterDialog.setOnRefreshAndLoadMoreListener(new ChapterDialog.RefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                if (!chapters.isEmpty()) {
                    // chapterIndex -1 means no chapter has been switched to, so there is nothing
                    // to load comments for. Refresh restarts at page 1.
                    if (chapterIndex != -1) {
                        chapterPage = 1;
                        getPresenter().getChapterComments(bookDetail.getNovel_id(), chapters.get(chapterIndex).getChapter_id(),
                                UserManager.getInstance().getUserId(), chapterPage);
                    }
                }
            }

            @Override
            public void onLike(int index, int id, boolean isLike) {
                getPresenter().likeChapterComment(1, id, UserManager.getInstance().getUserId(), index,
                        isLike ? ReadActivity.ACTION_LIKE : ReadActivity.ACTION_UNLIKE);
                new XPopup.Builder(ReadActivity.this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .hasShadowBg(Boolean.FALSE)
                        .asCustom(new ThumbDialog(ReadActivity.this)).show();
            }

            @Override
            public void onLoadMore() {
                if (!chapters.isEmpty()) {
                    if (chapterIndex != -1) {
                        // Load-more advances the 1-based chapter comment page.
                        chapterPage++;
                        getPresenter().getChapterComments(bookDetail.getNovel_id(), chapters.get(chapterIndex).getChapter_id()
                                , UserManager.getInstance().getUserId(), chapterPage);
                    }
                }
            }
        });
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so a programmatic setProgress also turns off
                // follow-system and deselects tvFollow.
                setScreenBrightness(progress);
                ThemeManager.getInstance().setBrightnessFollowSystem(false);
                tvFollow.setSelected(false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The level is persisted only in the 0..255 range and only once the drag ends.
                // Intermediate values are applied but not saved.
                if (seekBar.getProgress() > -1 && seekBar.getProgress() < 256) {
                    ThemeManager.getInstance().setBrightness(seekBar.getProgress());
                }
            }
        });

        chapterBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is a chapter index. The name shown while dragging is guarded against
                // the list bounds.
                if (progress > -1 && progress < chapters.size()) {
                    tvChapter.setText(chapters.get(progress).getChapter_name());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                rlSkip.setVisibility(View.VISIBLE);
                // The starting progress is recorded when the drag begins, and the skip panel is
                // shown.
                lastChapterProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (progress > -1 && progress < chapters.size() && pageController != null) {
                    // The jump happens only on release, and only to a valid index.
                    pageController.skipToChapter(progress);
                }
            }
        });
    }

    @Override
    public void showDirectory(List<DirectoryBean> directoryBeans, boolean showPage) {

        chapters.clear();
        chapters.addAll(DirectoryHelper.getInstance().toChapterList(directoryBeans));
        pageController.setChapterList(chapters);

        // The bar max is set from the directory size, replacing the single-chapter max of 0 set in
        // initData2.
        chapterBar.setMax(chapters.size());
        chapterIndex = indexOfChapter(chapters, chapter);
        // If the chapter passed in is not in the directory, reading falls back to the first
        // chapter. The directory must yield at least one chapter, or the get below throws.
        if (chapterIndex == -1) {
            chapterIndex = 0;
            pageController.setChapterIndex(0);
        }
        chapter = chapters.get(chapterIndex);
        bookDetail.setChapter_id(chapter.getChapter_id());
        setChapterProgress(chapters, chapterIndex);
        initChapterComment();
        if (showPage) {
            // Chapters that are paid for, not yet bought and not covered by auto-subscribe open
            // with mode 1. All other chapters open with mode 0.
            if (!chapter.isSubscribe() && chapter.isPay() && !bookDetail.isAutoSubscribed()) {
                loadChapter(chapter, 1);
            } else {
                loadChapter(chapter, 0);
            }
            // pageController is null once onDestroy has run.
            if (pageController != null) {
                pageController.setCurrentChapter(chapter);
            }
            getPresenter().getSegmentCounts(bookDetail.getNovel_id(), chapter.getChapter_id(),
                    ThemeManager.getInstance().getPageMode() == PageMode.SCROLL);
            getPresenter().saveReadRecord(chapter.getChapter_id(), chapter.getChapter_name(), bookDetail.getNovel_id());
        }

        // Each directory's chapter list is saved first, then the directory rows themselves.
        for (int i = 0; i < directoryBeans.size(); i++) {
            LoggerManager.d("directory_chapter:", "" + LitePal.saveAll(directoryBeans.get(i).getChapter_list()));
        }

        LoggerManager.d("directory:", "" + LitePal.saveAll(directoryBeans));
    }


    private void initData2() {

        chapterDialog = new ChapterDialog(this, new ChapterDialog.InputListener() {
            @Override
            public void onInputSubmit(String content) {
                // The current chapter is used, so this works before the directory has been shown.
                getPresenter()
                        .sendChapterComment(bookDetail.getNovel_id(),
                                chapter.getChapter_id(), UserManager.getInstance().getUserId(), content);
            }

            @Override
            public void onInputDismiss() {

            }

            @Override
            public void onShow() {

            }
        });
        fontSize = ThemeManager.getInstance().getTextSize();
        setFontSize(fontSize);
        initReadArea();
        // Until showDirectory replaces the list, it holds only the chapter passed in. That makes
        // the bar max 0.
        chapters.add(chapter);
        chapterBar.setMax(chapters.size() - 1);

        pageController = mPageView.createPageController(bookDetail, chapters, bookMarkRecord, segmentId);
        pageController.setTextSize(ThemeManager.getInstance().getTextSize());
        GlideApp.with(this).asBitmap().load(AppConstants.IMAGE_BASE_URL + bookDetail.getNovel_cover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                pageController.setCoverBitmap(resource);

            }
        });
        // 255 is the top of the system screen_brightness range, so bar progress maps straight to
        // brightness.
        progressBar.setMax(255);
        Boolean bright = ThemeManager.getInstance().isFollowSystemBrightness();
        tvFollow.setSelected(bright);
        if (bright) {
            setScreenBrightness(getScreenBrightness());
        } else {
            setScreenBrightness(ThemeManager.getInstance().getBrightness());
        }
        // The bar shows the stored brightness even when the screen follows the system value.
        progressBar.setProgress(ThemeManager.getInstance().getBrightness());
        refreshPageMode();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listen mode is turned off before the synthesizer is stopped and destroyed.
        setListenMode(false);

        if (speechSynthesizer != null) {
            speechSynthesizer.stopSpeaking();
            speechSynthesizer.destroy();
        }
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

        UMShareAPI.get(this).release();
        EventBus.getDefault().post(new ReadExitEvent());
        pageController = null;
        // Auto-read is not kept across sessions. The page mode falls back to SCROLL so the next
        // book does not open in auto-read.
        if (ThemeManager.getInstance().isAutoRead()) {
            ThemeManager.getInstance().setAutoRead(false);
            ThemeManager.getInstance().setPageMode(PageMode.SCROLL);
        }
        EventBus.getDefault().unregister(this);
        // The shared listener is cleared only if this activity set one.
        if (downloadListener != null) {
            ListenStateHolder.getInstance().setListener(null);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                // 音量键翻页
                if (ThemeManager.getInstance().isVolumeTurnPage() && !isListening) {
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
                        return mPageView.autoPrevPage();
                    else return mPageView.autoNextPage();
                }

                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_BACK:
                // Each Back press closes one open dialog, checked in this fixed order, before
                // leaving the book.
                if (chapterDialog != null && chapterDialog.isShow()) {
                    chapterDialog.dismiss();
                    return true;
                }
                if (interactDialog != null && interactDialog.isShow()) {
                    interactDialog.dismiss();
                    return true;
                }
                if (paraInputDialog != null && paraInputDialog.isShow()) {
                    paraInputDialog.dismiss();
                    return true;
                }
                if (paraTipDialog != null && paraTipDialog.isShow()) {
                    paraTipDialog.dismiss();
                    return true;
                }
                if (segmentDialog != null && segmentDialog.isShow()) {
                    segmentDialog.dismiss();
                    return true;
                }

                // The add-to-shelf prompt shows only for a book not on the shelf and only when
                // isListening2 is set. Either button leaves the activity.
                if (bookDetail != null && !bookDetail.isShelf()) {
                    if (isListening2) {
                        new XPopup.Builder(this).hasNavigationBar(false)
                                .asConfirm("喜欢这本书就加入书架吧？", null,
                                        "取消", "加入书架", () -> {
                                    submitAndFinish();
                                }, this::finish, false, R.layout.dialog_common)
                                .show();
                        return true;
                    }
                }

                return super.onKeyDown(keyCode, event);

            default:
                return super.onKeyDown(keyCode, event);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AutoSubscribeEvent event) {
        // Events that arrive after onDestroy has cleared pageController are ignored.
        if (bookDetail != null && pageController != null) {
            bookDetail.autoSubscribe(event.isAutoSubscribe());
            pageController.setAutoSubscribe(event.isAutoSubscribe());
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 刷新当前 Activity 的数据
        BookDetail bookDetail = intent.getParcelableExtra("book");
        Chapter chapter = intent.getParcelableExtra("mChapter");
        // A new intent for the same novel reopens it at the given chapter. For any other novel, or
        // a missing extra, the current book stays open.
        if (chapter != null && bookDetail != null && bookDetail.getNovel_id() == this.bookDetail.getNovel_id()) {
            this.chapter = chapter;
            this.bookDetail.setChapter_id(chapter.getChapter_id());
            // The chapter list shrinks back to the single chapter, so progress is shown at index 0
            // until a directory is shown again.
            chapters.clear();
            chapters.add(chapter);
            setChapterProgress(chapters, 0);
            this.bookDetail.autoSubscribe(bookDetail.isAutoSubscribed());
            this.bookDetail.setAuto_subscribe(bookDetail.getAuto_subscribe());
            // Only auto_subscribe == 1 counts as auto-subscribe.
            autoSubscribe = bookDetail.getAuto_subscribe() == 1;
            if (pageController != null) {
                pageController.setCurrentChapter(chapter);
                pageController.setChapterList(chapters);
                pageController.openChapter();
            }
        }
        // Reset whether or not the intent was applied.
        detailOpened = false;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The observer and receiver are registered in onResume. Both sides must stay paired, since
        // unregisterReceiver throws for a receiver that is not registered.
        getContentResolver().unregisterContentObserver(brightnessObserver);
        unregisterReceiver(timeTickReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerTimeReceiver();
        getContentResolver().registerContentObserver(Settings.System.getUriFor("screen_brightness"), true, brightnessObserver);

        // The system brightness may have changed while paused, when the observer was unregistered.
        if(ThemeManager.getInstance().isFollowSystemBrightness()){
            setScreenBrightness(getScreenBrightness());
        }
        if (loadingPopup != null && loadingPopup.isShow() && loadingPopup.dialog != null) {
            FullScreenDialog dialog = loadingPopup.dialog;
            // Hides the navigation bar again on the loading dialog that is still showing when the
            // activity resumes.
            dialog.hideNavigationBar();
        }
        if(ThemeManager.getInstance().getPageMode() != PageMode.SCROLL){
            detailOpened = false;
        }
    }

    /**
     * One handler serves all reader buttons. Login gating runs first, then the switch dispatches
     * on the view id.
     */
    @OnClick({R.id.tv_single, com.galtavia.R.id.iv_back, R.id.iv_comment, R.id.day_night_iv, R.id.iv_listen,
            R.id.iv_interact, R.id.iv_option, R.id.iv_catalog, R.id.iv_setting,
            R.id.tv_font_small, R.id.tv_font_large, R.id.rl_font, R.id.rl_more_setting, R.id.tv_multi, R.id.tv_prev,
            R.id.tv_next, R.id.iv_listen_play, R.id.tv_listen_close,
            R.id.tv_follow, R.id.tv_tip, R.id.iv_return, R.id.viewMore,
            R.id.iv_listen_last, R.id.iv_listen_close, R.id.iv_listen_next, R.id.rl_count})
    public void onViewClicked(View view) {

        // Without a login token, these five actions open the login page and stop here. Every other
        // button still works for a guest. Only the token is checked, so a token whose user is not
        // loaded yet still gets past this point.
        if (TokenManager.getInstance().getToken() == null &&
                (view.getId() == R.id.tv_single ||
                        view.getId() == R.id.tv_multi ||
                        view.getId() == R.id.iv_interact ||
                        view.getId() == R.id.iv_comment ||
                        view.getId() == R.id.iv_listen)) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }

        switch (view.getId()) {
            case com.galtavia.R.id.iv_back:  // 返回
                // The shelf prompt appears only when the book is known, not on the shelf, and
                // isListening2 is set. Both answers leave the reader: "加入书架" (shelf and record) through saveRecordAndFinish(),
                // "取消" through finish().
                if (bookDetail != null && !bookDetail.isShelf() && isListening2) {
                    new XPopup.Builder(this).hasNavigationBar(false)
                            .asConfirm("喜欢这本书就加入书架吧？", null, "取消", "加入书架",
                                    () -> {
                                        saveRecordAndFinish();
                                    },
                                    () -> finish(),
                                    false, R.layout.dialog_common)
                            .show();
                } else {
                    finish();
                }
                break;
            case R.id.iv_catalog:// 目录
                toggleReadBar(true);
                // chapterIndex is still INVALID_INDEX (-1) until a chapter is set, and the catalog
                // receives that value as is.
                if (bookDetail != null) {
                    ARouter.getInstance().build("/main/book_option")
                            .withParcelable("book", bookDetail)
                            .withInt("index", chapterIndex)
                            .navigation();
                }
                break;
            case R.id.iv_comment: {
                if (chapter == null) return;
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .enableDrag(true)
                        .moveUpToKeyboard(false)
                        .dismissOnTouchOutside(true)
                        .hasNavigationBar(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                // The popup's dialog or window can be null here, so the tint is
                                // skipped then. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
                                // setNavigationBarColor to apply. The bar is opaque dark grey
                                // 0xff202020 in night style and white otherwise.
                                Dialog dialog = popupView.dialog;
                                if (dialog == null || dialog.getWindow() == null) return;
                                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                dialog.getWindow().setNavigationBarColor(ThemeManager.getInstance().getPageStyle()
                                        == PageStyle.BG_NIGHT ? 0xff202020 : Color.WHITE);
                            }
                        })
                        .asCustom(chapterDialog)
                        .show();
                // The same chapterDialog instance is reused each time. It is handed the chapter
                // order, not chapterIndex, and only after show().
                chapterDialog.setOrder(chapter.getChapter_order());
                break;
            }
            case R.id.iv_listen: {// 听书
                // The listen event is reported before the login, user and phone checks run. The
                // count therefore includes taps that stop at one of those checks.
                if (isLandscapeBlocked()) return;
                initSpeech();
                initSpeakerList();
                //友盟统计进入听书的人数
                Map<String, Object> map = new HashMap<>();
                map.put("listen", 1);
                MobclickAgent.onEventObject(this, "listen", map);

                if (TokenManager.getInstance().getToken() == null) {
                    LoginNavigator.getInstance().toLogin(this);
                    return;
                }
                // A token can exist while no user is loaded. In that case the reader only shows a
                // toast and asks for a fresh login.
                if (UserManager.getInstance().getUser() == null) {
                    ToastUtils.showShort("请尝试重新登录后再试！");
                    return;
                }

                // Listening needs a bound phone number. The user is sent to the phone page and has
                // to tap listen again afterwards.
                if (TextUtils.isEmpty(UserManager.getInstance().getUser().getUser_tel())) {
                    ToastUtils.showShort("使用听书功能需绑定手机号");
                    ARouter.getInstance().build("/service/phone").navigation();
                    return;
                }

                // The synthesizer is created once and then reused. applyVoiceParams() runs only at
                // creation, not on later taps.
                if (speechSynthesizer == null) {
                    speechSynthesizer = SpeechSynthesizer.createSynthesizer(this, initListener);
                    applyVoiceParams();
                }

                // The ListenDialog ignores back presses and outside taps, so the user has to
                // answer it; its action downloads a speaker. When it is not due, the saved speaker
                // index is used directly.
                if (ThemeManager.getInstance().shouldShowListenDialog()) {
                    new XPopup.Builder(this).popupType(PopupType.Center)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new ListenDialog(this, () -> startDefaultSpeaker()))
                            .show();
                } else {
                    selectSpeaker2(ThemeManager.getInstance().getSpeakerIndex());
                }
                break;
            }
            case R.id.iv_interact: {// 互动
                toggleReadBar(true);
                // The requested orientation decides the layout: a centered popup in landscape, a
                // bottom sheet otherwise. Both listeners make the same presenter calls. A gift is
                // always sent with quantity 1 and an empty message. bookDetail is read when the
                // user taps, not when the dialog is built.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    landScapeInteractDialog = new LandScapeInteractDialog(ReadActivity.this, LandScapeInteractDialog.TAB_REWARD);
                    landScapeInteractDialog.setOnInteractListener(new LandScapeInteractDialog.InteractListener() {
                        @Override
                        public void reward(int reward_type) {
                            getPresenter().reward(UserManager.getInstance().getUserId(),
                                    bookDetail.getNovel_id(), reward_type);
                        }

                        @Override
                        public void voteMonth(int num) {
                            getPresenter().voteMonthTicket(UserManager.getInstance().getUserId(),
                                    bookDetail.getNovel_id(), num);
                        }

                        @Override
                        public void urge(int urgetype) {
                            getPresenter().urgeUpdate(UserManager.getInstance().getUserId(),
                                    bookDetail.getNovel_id(), urgetype);
                        }

                        @Override
                        public void sendGift(int propstype) {
                            getPresenter().sendGift(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(),
                                    1, propstype, "");
                        }

                        @Override
                        public void voteRecommend(int num) {
                            getPresenter().voteRecommendTicket(UserManager.getInstance().getUserId(),
                                    bookDetail.getNovel_id(), num);
                        }
                    });
                    new XPopup.Builder(this)
                            .popupType(PopupType.Center)
                            .dismissOnTouchOutside(true)
                            .hasNavigationBar(false)
                            .asCustom(landScapeInteractDialog)
                            .show();
                } else {
                    interactDialog = new InteractDialog(ReadActivity.this, InteractDialog.TAB_REWARD);
                    interactDialog.setOnInteractListener(new InteractDialog.InteractListener() {
                        @Override
                        public void onReward(int reward_type) {
                            getPresenter().reward(UserManager.getInstance().getUserId(),
                                    bookDetail.getNovel_id(), reward_type);
                        }

                        @Override
                        public void onMonthTicket(int num) {
                            getPresenter().voteMonthTicket(UserManager.getInstance().getUserId(),
                                    bookDetail.getNovel_id(), num);
                        }

                        @Override
                        public void onUrge(int urgetype) {
                            getPresenter().urgeUpdate(UserManager.getInstance().getUserId(),
                                    bookDetail.getNovel_id(), urgetype);
                        }

                        @Override
                        public void onGift(int propstype) {
                            getPresenter().sendGift(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), 1,
                                    propstype, "");
                        }

                        @Override
                        public void onRecTicket(int num) {
                            getPresenter().voteRecommendTicket(UserManager.getInstance().getUserId(),
                                    bookDetail.getNovel_id(), num);
                        }
                    });
                    new XPopup.Builder(this)
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .hasNavigationBar(false)
                            .asCustom(interactDialog)
                            .show();
                }
                break;
            }
            case R.id.iv_option: {// 更多
                // The option dialogs are rebuilt on every tap, so their labels reflect hasSegment,
                // autoSubscribe and isOnShelf at that moment. The eight labels pair with the eight
                // ints by position, and itemPosition follows this order.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    landScapeOptionDialog = new LandScapeReadOptionDialog(this, popupLayoutId,
                            itemLayoutId, hasSegment, autoSubscribe, isOnShelf, bookDetail,
                            (itemPosition, menuText) -> onOptionClicked(itemPosition, menuText))
                            .setOptions(new String[]{
                                    !hasSegment ? "加入书签" : "已添加书签",
                                    "分享本书",
                                    "段评气泡开关",
                                    "举报",
                                    !autoSubscribe ? "自动追订" : "已自动追订",
                                    "更新提醒",
                                    !isOnShelf ? "加入书架" : "已在书架",
                                    "返回书架"
                            }, new int[]{
                                    addBookmarkId, lastBrightness, buttonSelectorRes, lastChapterIndex,
                                    autoSubscribeId, chapterCount, addSelectorRes, backShelfId
                            });

                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .popupType(PopupType.Center)
                            .isCenterHorizontal(true)
                            .hasNavigationBar(false)
                            .isDestroyOnDismiss(false)
                            .asCustom(landScapeOptionDialog)
                            .show();
                } else {
                    // Portrait clicks go to onMoreItemClick, while landscape clicks go to
                    // onOptionClicked. The dialog sits 4dp above rlBar.
                    readOptionDialog = new ReadOptionDialog(this, popupLayoutId,
                            itemLayoutId, hasSegment, autoSubscribe, isOnShelf, bookDetail,
                            (itemPosition, menuText) -> onMoreItemClick(itemPosition, menuText))
                            .setOptions(new String[]{
                                    !hasSegment ? "加入书签" : "已添加书签",
                                    "分享本书",
                                    "段评气泡开关",
                                    "举报",
                                    !autoSubscribe ? "自动追订" : "已自动追订",
                                    "更新提醒",
                                    !isOnShelf ? "加入书架" : "已在书架",
                                    "返回书架"
                            }, new int[]{
                                    addBookmarkId, lastBrightness, buttonSelectorRes, lastChapterIndex,
                                    autoSubscribeId, chapterCount, addSelectorRes, backShelfId
                            });

                    new XPopup.Builder(this)
                            .hasShadowBg(false)
                            .popupType(PopupType.AttachView)
                            .offsetY(ScreenUtils.dpToPx(-4))
                            .isCenterHorizontal(true)
                            .hasNavigationBar(false)
                            .isDestroyOnDismiss(false)
                            .atView(rlBar)
                            .asCustom(readOptionDialog)
                            .show();
                }
                break;
            }
            case R.id.iv_setting: //  开启排版设置
                // The chapter panel and the config panel swap visibility, so only one of them
                // shows. The skip panel is always hidden.
                updateFontLabel();
                if (rlConfig.getVisibility() == View.GONE) {
                    rlChapter.setVisibility(View.GONE);
                    rlConfig.setVisibility(View.VISIBLE);
                } else {
                    rlChapter.setVisibility(View.VISIBLE);
                    rlConfig.setVisibility(View.GONE);
                }
                rlSkip.setVisibility(View.GONE);
                break;
            case R.id.viewMore: //  点击更多的空白处
            case R.id.rl_more_setting: //  更多设置
                ARouter.getInstance().build("/main/read_setting").navigation();
                break;
            case R.id.iv_return: //  返回之前的进度
                // lastChapterProgress is used as a position in chapters. It jumps only when it
                // lies in 0..size-1; with -1, an empty list or an index out of range the tap does
                // nothing.
                if (lastChapterProgress > -1 && !chapters.isEmpty() && lastChapterProgress < chapters.size()) {
                    if (pageController != null) {
                        pageController.skipToChapter(lastChapterProgress);
                    }
                }
                break;
            case R.id.day_night_iv: {//  白天/夜晚
                // isNight holds the state before the toggle, and the icon is chosen from it. When
                // leaving night, the day style is restored only if the current style is still
                // BG_NIGHT.
                boolean isNight = ThemeManager.getInstance().isNightMode();
                if (isNight) {
                    if (ThemeManager.getInstance().getPageStyle() == PageStyle.BG_NIGHT)
                        ThemeManager.getInstance().setPageStyle(ThemeManager.getInstance().getDayPageStyle());
                } else {
                    ThemeManager.getInstance().setPageStyle(PageStyle.BG_NIGHT);
                }

                PageStyle pageStyle = ThemeManager.getInstance().getPageStyle();
                if (mPageView != null) {
                    mPageView.setPageStyle(pageStyle, ThemeManager.getInstance().getBgMode());
                    // The background bitmap is read from the view after its style has been set, so
                    // the controller receives the bitmap for the new style.
                    if (pageController != null)
                        pageController.setBgBitmap(mPageView.getBgBitmap());
                }
                pageController.setPageStyle(pageStyle);

                dayNightIV.setImageResource(isNight ?
                        R.mipmap.read_day_icon :
                        R.mipmap.read_night_icon);

                applyPageStyle(pageStyle);
                // The new night flag is saved before NightModeEvent is posted, so subscribers read
                // the updated value.
                ThemeManager.getInstance().setNightMode(!isNight);
                EventBus.getDefault().post(new NightModeEvent());
                break;
            }
            //听书 上一章
            case R.id.iv_listen_last:
            case R.id.tv_prev: //  上一章
                if (pageController != null) {
                    pageController.skipPreChapter();
                }
                break;
            //听书 关闭
            case R.id.tv_listen_close:
            // Setting hasSpeechError to true leaves the play button showing "play", so the next
            // tap on it takes the resume branch. When auto paging was on, the reader falls back to
            // scroll mode. A ReadEvent is posted so the page is laid out again, and the status bar
            // is hidden again.
            case R.id.iv_listen_close:
                toggleListenBar();
                setListenMode(false);
                hasSpeechError = true;
                ivListenPlay.setImageResource(R.mipmap.icon_listen_play);
                if (speechSynthesizer != null) speechSynthesizer.stopSpeaking();

                if (ThemeManager.getInstance().isAutoPageMode()) {
                    ThemeManager.getInstance().setAutoPageMode(false);
                    ThemeManager.getInstance().setPageMode(PageMode.SCROLL);
                    EventBus.getDefault().post(new ReadEvent());
                    // 隐藏状态栏
                    ImmersionBar.with(this)
                            .hideBar(BarHide.FLAG_HIDE_BAR)
                            .init();
                }
                break;
            //听书 播放/暂停
            case R.id.iv_listen_play:

                // hasSpeechError works as the paused flag. Each tap flips it: true pauses speech
                // and shows the play icon, false resumes speech and shows the pause icon. The
                // synthesizer may not exist yet, so both branches only touch the icon in that
                // case.
                hasSpeechError = !hasSpeechError;
                if (hasSpeechError) {
                    ivListenPlay.setImageResource(R.mipmap.icon_listen_play);
                    if (speechSynthesizer != null) {
                        speechSynthesizer.pauseSpeaking();
                    }
                } else {
                    ivListenPlay.setImageResource(R.mipmap.icon_listen_pause);
                    if (speechSynthesizer != null) {
                        speechSynthesizer.resumeSpeaking();
                    }
                }

                break;
            //听书 下一张
            case R.id.iv_listen_next:
            case R.id.tv_next: //  下一章
                if (pageController != null)
                    pageController.skipNextChapter();
                break;
            case R.id.rl_count:// 倒计时

                // The listen bar is hidden while the countdown dialog is open and shown again when
                // it is dismissed. countIndex lets the dialog preselect the previous choice.
                toggleListenBar();
                countDialog = new CountDialog(this, countDialogLayout, countIndex,
                        (_countIndex, interval) -> startCountdown(_countIndex, interval));
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .enableDrag(false)
                        .hasShadowBg(false)
                        .dismissOnTouchOutside(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                toggleListenBar();
                            }
                        })
                        .asCustom(countDialog)
                        .show();
                break;
            case R.id.rl_font: //  字体设置
                // The read bar is toggled before the font dialog opens and toggled again when it
                // is dismissed.
                toggleReadBar(true);
                fontDialog = new FontDialog(this, fontDialogLayout, ThemeManager.getInstance().getFontIndex(),
                        size -> setPageSetting(size));
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .enableDrag(false)
                        .hasShadowBg(false)
                        .dismissOnTouchOutside(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                toggleReadBar(true);
                            }
                        })
                        .asCustom(fontDialog)
                        .show();
                break;
            case R.id.tv_font_small://  点击缩小字体
                // the bound is checked against the size before the step
                if (fontSize-- >= MIN_FONT_SIZE) {
                    setFontSize(fontSize);
                }
                break;
            case R.id.tv_font_large: //  点击扩大字体
                // the bound is checked against the size before the step
                if (fontSize++ <= MAX_FONT_SIZE) {
                    setFontSize(fontSize);
                }
                break;
            case R.id.tv_single: // 订阅本章
                if (chapter != null) {
                    // The coin check runs first. If it fails, the user is offered the charge page
                    // and nothing is subscribed.
                    if (!canReadChapter(chapter)) {
                        new XPopup.Builder(this).hasNavigationBar(false)
                                .asConfirm("您的书币已不足，是否前往充值？", null, "取消", "前往充值",
                                        () -> {
                                            ARouter.getInstance().build("/main/charge").navigation();
                                        },
                                        null,
                                        false, R.layout.dialog_common)
                                .show();
                        return;
                    }
                    // segmentIds is a shared list, so it is cleared to make sure only this
                    // chapter's id is sent.
                    segmentIds.clear();
                    segmentIds.add(chapter.getChapter_id());
                    showSubscribeLoading();
                    getPresenter().subscribeChapters(UserManager.getInstance().getUserId(),
                            bookDetail.getAuthor_id(), segmentIds);
                }
                break;
            case R.id.tv_multi: // 订阅更多
                // Nothing happens until the chapter list and the book are both loaded.
                if (!chapters.isEmpty() && bookDetail != null) {
                    subscribeDialog = new SubscribeDialog(ReadActivity.this, chapters, bookDetail,
                            list -> subscribeChapters(list));
                    new XPopup.Builder(this)
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(subscribeDialog)
                            .show();
                }
                break;
            case R.id.tv_tip:
                // The request is sent only when the tip is visible, the book is known, the book is
                // not auto-subscribed yet, and the tip has not been tapped already. Marking the
                // tip selected blocks repeat requests while one is pending.
                if (tvTip.getVisibility() != View.VISIBLE
                        || bookDetail == null
                        || bookDetail.isAutoSubscribed()
                        || tvTip.isSelected())
                    return;
                tvTip.setSelected(true);
                getPresenter().setAutoSubscribe(String.valueOf(bookDetail.getNovel_id()), 0);
                break;
            case R.id.tv_follow:
                // Turning follow-system off restores the app's saved brightness. Turning it on
                // applies the current system brightness.
                if (ThemeManager.getInstance().isBrightnessFollowSystem()) {
                    ThemeManager.getInstance().setBrightnessFollowSystem(false);
                    tvFollow.setSelected(false);
                    setScreenBrightness(ThemeManager.getInstance().getBrightness());
                } else {
                    ThemeManager.getInstance().setBrightnessFollowSystem(true);
                    tvFollow.setSelected(true);
                    setScreenBrightness(getScreenBrightness());
                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    protected void initView() {
        super.initView();

        applyOrientation();
        // FLAG_SECURE keeps this window out of screenshots, screen recordings and non-secure
        // displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Registration is what lets onMessageEvent receive ReadEvent.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).reset().init();
        bgColorIndex = ThemeManager.getInstance().getBgColorIndex();

        // Night mode overrides the saved page style before anything reads it. The swatch selection
        // and applyPageStyle below both pick up BG_NIGHT, so this must stay ahead of them.
        if (ThemeManager.getInstance().isNightMode()) {
            ThemeManager.getInstance().setPageStyle(PageStyle.BG_NIGHT);
            dayNightIV.setImageResource(R.mipmap.read_night_icon);
        } else {
            dayNightIV.setImageResource(R.mipmap.read_day_icon);
        }

        Drawable[] colorList = new Drawable[]{
                getDrawable(R.drawable.bg_button_origin),
                getDrawable(R.drawable.bg_button_goat),
                getDrawable(R.drawable.bg_button_white),
                getDrawable(R.drawable.bg_button_black),
                getDrawable(R.drawable.bg_button_ink),
                getDrawable(R.drawable.bg_button_flax),
                getDrawable(R.drawable.bg_button_pink),
                getDrawable(R.drawable.bg_button_green),
        };
        buttonAdapter = new BookButtonAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvColors.setLayoutManager(layoutManager);
        rvColors.setAdapter(buttonAdapter);
        buttonAdapter.setNewData(Arrays.asList(colorList));
        // The selected swatch is the PageStyle ordinal, so colorList must stay in the same order
        // as the PageStyle constants. Reordering either one highlights the wrong colour.
        buttonAdapter.setSelectedIndex(ThemeManager.getInstance().getPageStyle().ordinal());

        drawableDayIcon = getDrawable(R.drawable.bg_subscribe_tip_origin);
        drawableNightIcon = getDrawable(R.drawable.bg_subscribe_tip_night);

        iconSpeakerOn = getDrawable(R.drawable.bg_subscribe_tip_pink);
        iconSpeakerOff = getDrawable(R.drawable.bg_subscribe_tip_green);
        iconThemeOrigin = getDrawable(R.drawable.bg_subscribe_tip_brown);
        iconThemeGoat = getDrawable(R.drawable.bg_subscribe_tip_goat);
        iconThemeWhite = getDrawable(R.drawable.bg_subscribe_tip_white);
        iconLightOff = getDrawable(R.drawable.bg_subscribe_tip_ink);
        iconPause = getDrawable(R.drawable.bg_subscribe_tip_flax);


        followOriginDrawable = getDrawable(R.drawable.light_follow_origin_selector);
        followPinkDrawable = getDrawable(R.drawable.light_follow_pink_selector);
        followGreenDrawable = getDrawable(R.drawable.light_follow_green_selector);
        followBrownDrawable = getDrawable(R.drawable.light_follow_brown_selector);
        followNightDrawable = getDrawable(R.drawable.light_follow_night_selector);
        followGoatDrawable = getDrawable(R.drawable.light_follow_goat_selector);
        followWhiteDrawable = getDrawable(R.drawable.light_follow_white_selector);
        followInkDrawable = getDrawable(R.drawable.light_follow_ink_selector);
        followFlaxDrawable = getDrawable(R.drawable.light_follow_flax_selector);


        // Each drawable is given its intrinsic size as bounds. Code that draws it without setting
        // bounds itself would otherwise draw it at zero size.
        drawableDayIcon.setBounds(0, 0, drawableDayIcon.getIntrinsicWidth(), drawableDayIcon.getIntrinsicHeight());
        drawableNightIcon.setBounds(0, 0, drawableNightIcon.getIntrinsicWidth(), drawableNightIcon.getIntrinsicHeight());

        iconSpeakerOn.setBounds(0, 0, iconSpeakerOn.getIntrinsicWidth(), iconSpeakerOn.getIntrinsicHeight());
        iconSpeakerOff.setBounds(0, 0, iconSpeakerOff.getIntrinsicWidth(), iconSpeakerOff.getIntrinsicHeight());
        iconThemeOrigin.setBounds(0, 0, iconThemeOrigin.getIntrinsicWidth(), iconThemeOrigin.getIntrinsicHeight());
        iconThemeGoat.setBounds(0, 0, iconThemeGoat.getIntrinsicWidth(), iconThemeGoat.getIntrinsicHeight());
        iconThemeWhite.setBounds(0, 0, iconThemeWhite.getIntrinsicWidth(), iconThemeWhite.getIntrinsicHeight());
        iconLightOff.setBounds(0, 0, iconLightOff.getIntrinsicWidth(), iconLightOff.getIntrinsicHeight());
        iconPause.setBounds(0, 0, iconPause.getIntrinsicWidth(), iconPause.getIntrinsicHeight());


        followOriginDrawable.setBounds(0, 0, followOriginDrawable.getIntrinsicWidth(), followOriginDrawable.getIntrinsicHeight());
        followPinkDrawable.setBounds(0, 0, followPinkDrawable.getIntrinsicWidth(), followPinkDrawable.getIntrinsicHeight());
        followGreenDrawable.setBounds(0, 0, followGreenDrawable.getIntrinsicWidth(), followGreenDrawable.getIntrinsicHeight());
        followBrownDrawable.setBounds(0, 0, followBrownDrawable.getIntrinsicWidth(), followBrownDrawable.getIntrinsicHeight());
        followNightDrawable.setBounds(0, 0, followNightDrawable.getIntrinsicWidth(), followNightDrawable.getIntrinsicHeight());
        followGoatDrawable.setBounds(0, 0, followGoatDrawable.getIntrinsicWidth(), followGoatDrawable.getIntrinsicHeight());
        followWhiteDrawable.setBounds(0, 0, followWhiteDrawable.getIntrinsicWidth(), followWhiteDrawable.getIntrinsicHeight());
        followInkDrawable.setBounds(0, 0, followInkDrawable.getIntrinsicWidth(), followInkDrawable.getIntrinsicHeight());
        followFlaxDrawable.setBounds(0, 0, followFlaxDrawable.getIntrinsicWidth(), followFlaxDrawable.getIntrinsicHeight());


        // This runs after the night-mode override and the drawable setup, so the page opens in the
        // resolved style.
        applyPageStyle(ThemeManager.getInstance().getPageStyle());
        initImmersionBar();

        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);

        // 判断是否需要显示字体选择的方法，后台有配置哪些字体就显示该按钮，没有就不显示
        if (ConfigManager.getInstance().getConfig() == null || ConfigManager.getInstance().getConfig().getFonts().isEmpty()){
            rlFont.setVisibility(View.GONE);
        } else {
            rlFont.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSegmentsLoaded(List<Segment> segments, boolean isScroll, int chapter_id) {

        // If there is no controller yet, the segments are dropped, but the chapter request below
        // still goes out.
        if (pageController != null) {
            pageController.setChapterSegments(chapter_id, segments);
        }
        // bookDetail and chapter must be non-null here.
        getPresenter().requestChapterData(bookDetail.getNovel_id(), chapter.getChapter_id(), ThemeManager.getInstance().getPageMode() == PageMode.SCROLL);
    }

    @Override
    public void onBookMarkAdded(BookMark bookMark) {
        ToastUtils.showShort("添加成功");

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBookMarksCleared() {
        bookMarks.clear();
    }

    @Override
    public void onSubscribeChanged(boolean subcribed) {
        ToastUtils.showShort(subcribed ? "开启无痕订阅成功！" : "关闭无痕订阅成功！");
        bookDetail.autoSubscribe(subcribed);
        if (subscribeDialog != null) {
            subscribeDialog.setBook(bookDetail);
        }
        // The chapter is reloaded only while the charge bar is showing, and only if a controller
        // and a chapter exist.
        if (llCharge.getVisibility() == View.VISIBLE) {
            hideChargeBar();
            if (pageController != null && chapter != null) {
                //重新请求章节
                loadChapter(chapter, 0);
            }
        }
    }

    @Override
    public void onAutoSubscribeChanged(int autoSubscribeChanged) {
        ToastUtils.showShort(autoSubscribeChanged == 1 ? "开启自动追订成功！" : "关闭自动追订成功！");
        bookDetail.setAuto_subscribe(autoSubscribeChanged);
        // Only the value 1 counts as enabled. Any other value turns autoSubscribe off.
        autoSubscribe = (autoSubscribeChanged == 1);
        if (llCharge.getVisibility() == View.VISIBLE) {
            hideChargeBar();
            if (pageController != null && chapter != null) {
                //重新请求章节
                loadChapter(chapter, 0);
            }
        }
    }

    @Override
    public void onSegmentLikeChanged(int segment_id, boolean like) {
        if (segmentDialog != null) {
            segmentDialog.updateLike(segment_id, like);
        }
    }

    @Override
    public void onCurrentPageChanged(int page) {
        // Unlike the other callbacks, this one does not null-check pageController.
        pageController.setCurrentPage(page);
    }

    @Override
    public void onRecommendTicketSent() {
        ToastUtils.showShort("赠送推荐票成功！");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadEvent event) {
        if (ThemeManager.getInstance().isLandscape()) {
            // finish() runs before the same route is opened again, so only one reader instance is
            // left on the stack.
            finish();
            // This relaunch passes only book and mChapter. The new instance keeps listenMode at
            // its default.
            ARouter.getInstance()
                    .build("/main/book_read")
                    .withParcelable("book", bookDetail)
                    .withParcelable("mChapter", chapter)
                    .navigation();
            return;
        }
        // 如果当前不是竖屏则重启
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            finish();
            ARouter.getInstance()
                    .build("/main/book_read")
                    .withParcelable("book", bookDetail)
                    .withParcelable("mChapter", chapter)
                    .navigation();
            return;
        }

        // In-place restyling needs a page controller. Without one, the page, the status bar and
        // the scroll bar are all left unchanged.
        if (pageController != null) {
            PageMode pageMode = ThemeManager.getInstance().getPageMode();
            if (mPageView != null) {
                mPageView.applyPageStyle(ThemeManager.getInstance().getPageStyle(), pageMode);
                if (pageController != null) {
                    // applyPageStyle rebuilds the background bitmap, so the controller is given
                    // the new one only after that call.
                    pageController.setBgBitmap(mPageView.getBgBitmap());
                }

            }
            applyStatusBarStyle();
            pageController.refreshPage();
            // The scroll bar exists only in SCROLL mode. Its layout and margins are recalculated
            // each time it is shown.
            if (pageMode == PageMode.SCROLL) {
                rlScroll.setVisibility(View.VISIBLE);
                adjustScrollHeader();
                adjustHorizontalMargin();
            } else {
                rlScroll.setVisibility(View.GONE);
            }
        }

    }

    //适配px
    @Override
    public float getSizeInDp() {
        // AutoSize scales this screen against a 375 dp design size.
        return 375;
    }
}
