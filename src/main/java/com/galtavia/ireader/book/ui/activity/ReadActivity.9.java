package com.galtavia.ireader.book.ui.activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.umeng.analytics.MobclickAgent;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.book.MoreSettingView;
import com.galtavia.ireader.book.component.dialog.ChapterDialog;
import com.galtavia.ireader.book.component.dialog.CountDialog;
import com.galtavia.ireader.book.component.dialog.FontDialog;
import com.galtavia.ireader.book.component.dialog.InteractDialog;
import com.galtavia.ireader.book.component.dialog.LandScapeInteractDialog;
import com.galtavia.ireader.book.component.dialog.LandScapeReadOptionDialog;
import com.galtavia.ireader.book.component.dialog.ListenDialog;
import com.galtavia.ireader.book.component.dialog.ReadOptionDialog;
import com.galtavia.ireader.book.component.dialog.SubscribeDialog;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.book.ui.adapter.BookButtonAdapter;
import com.galtavia.ireader.read.event.ReadEvent;
import com.galtavia.ireader.read.manager.ThemeManager;
import com.galtavia.ireader.read.mvp.contract.ReadContract;
import com.galtavia.ireader.read.mvp.presenter.ReadPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.event.NightModeEvent;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 阅读界面
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter>
        implements ReadContract.ReadView, CustomAdapt {
    public static String DEFAULT_TAG = "xiaozhang";

    /**
     * Starts at INVALID_INDEX (-1) until a chapter index is known.
     */
    int chapterIndex = -1;
    public static final int INVALID_INDEX = -1;
    /**
     * Font sizes are meant to stay within MIN_FONT_SIZE..MAX_FONT_SIZE (12..40).
     */
    private static final int DEFAULT_FONT_SIZE = 27;
    public static final int MIN_FONT_SIZE = 12;
    public static final int MAX_FONT_SIZE = 40;

    private int backgroundColorRes = 0;
    private int buttonSelectorRes;
    private int itemLayoutId = R.layout.popup_read_item_layout_green;
    private int popupLayoutId = R.layout.popup_read_layout_origin;
    private int fontDialogLayout = R.layout.dialog_font_origin;
    private int countDialogLayout = R.layout.dialog_count_origin;
    private Animation showAnimation;
    private Animation hideAnimation;

    @Autowired(name = "book")
    BookDetail bookDetail;
    @Autowired(name = "mChapter")
    Chapter chapter;
    @Autowired(name = "listen")
    boolean listenMode;

    private PageController pageController;
    private int lastChapterIndex;
    private int lastChapterProgress;
    private SubscribeDialog subscribeDialog;
    private FontDialog fontDialog;
    private int fontSize;

    private BookButtonAdapter buttonAdapter;
    private ReadOptionDialog readOptionDialog;
    private LandScapeReadOptionDialog landScapeOptionDialog;

    private ChapterDialog chapterDialog;
    private InteractDialog interactDialog;
    private LandScapeInteractDialog landScapeInteractDialog;

    @BindView(R.id.pageView)
    PageView mPageView;
    @BindView(R.id.viewMore)
    MoreSettingView viewMore;
    @BindView(R.id.day_night_iv)
    ImageView dayNightIV;
    @BindView(R.id.bar)
    RelativeLayout rlBar;

    @BindView(R.id.rl_chapter)
    RelativeLayout rlChapter;
    @BindView(R.id.rl_skip)
    RelativeLayout rlSkip;
    @BindView(R.id.rl_config)
    LinearLayout rlConfig;

    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private SpeechSynthesizer speechSynthesizer;
    @BindView(R.id.iv_listen_play)
    ImageView ivListenPlay;

    private boolean isListening2 = false;

    /**
     * The list is empty until chapters load. Returning to the previous progress and subscribing to
     * more chapters do nothing while it is empty.
     */
    private List<Chapter> chapters = new ArrayList<>();
    private List<Integer> segmentIds = new ArrayList<>();
    private int lastBrightness;
    private boolean hasSegment = false;
    private boolean isOnShelf = false;

    private int addSelectorRes;
    private int addBookmarkId;
    private int autoSubscribeId;
    private int chapterCount;
    private int backShelfId;

    private boolean autoSubscribe = false;

    private CountDialog countDialog;
    private boolean hasSpeechError = false;
    /**
     * This is the countdown choice from the last CountDialog, starting at 0.
     */
    private int countIndex = 0;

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
                // isListening2 is set. Both answers leave the reader: "加入书架" through exitReader(),
                // "取消" through finish().
                if (bookDetail != null && !bookDetail.isShelf() && isListening2) {
                    new XPopup.Builder(this).hasNavigationBar(false)
                            .asConfirm("喜欢这本书就加入书架吧？", null, "取消", "加入书架",
                                    () -> {
                                        exitReader();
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
                chapterDialog.setCurrentChapter(chapter.getChapter_order());
                break;
            }
            case R.id.iv_listen: {// 听书
                // The listen event is reported before the login, user and phone checks run. The
                // count therefore includes taps that stop at one of those checks.
                if (isLandscapeBlocked()) return;
                initSpeech();
                initSpeaker();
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
                            .asCustom(new ListenDialog(this, () -> downloadSpeaker()))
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
                    landScapeInteractDialog = new LandScapeInteractDialog(ReadActivity.this, 2);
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
                    interactDialog = new InteractDialog(ReadActivity.this, 2);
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
                            .setItems(new String[]{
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
                            .setItems(new String[]{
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
                    showLoading();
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

}
