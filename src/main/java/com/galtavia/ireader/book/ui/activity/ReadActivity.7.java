package com.galtavia.ireader.book.ui.activity;

import android.database.ContentObserver;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.FullScreenDialog;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.book.BookPage;
import com.galtavia.ireader.book.component.book.PageLines;
import com.galtavia.ireader.book.component.book.Paragraph;
import com.galtavia.ireader.book.component.dialog.ChapterDialog;
import com.galtavia.ireader.book.component.dialog.ParaInputDialog;
import com.galtavia.ireader.book.component.dialog.ParaTipDialog;
import com.galtavia.ireader.book.component.dialog.SegmentDialog;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.book.ui.adapter.BookButtonAdapter;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.read.config.ReadSettings;
import com.galtavia.ireader.read.mvp.contract.ReadContract;
import com.galtavia.ireader.read.mvp.presenter.ReadPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Reading screen reached through the "/main/book_read" route. bookDetail and chapter are injected
 * under the names "book" and "mChapter".
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.View
    , CustomAdapt {

    /**
     * Index meaning "none". chapterIndex starts at this value.
     */
    public static final int INVALID_INDEX = -1;
    private static final int DEFAULT_FONT_SIZE = 27;
    /**
     * Font size bounds, inclusive, with DEFAULT_FONT_SIZE inside them.
     */
    public static final int MIN_FONT_SIZE = 12;
    public static final int MAX_FONT_SIZE = 40;

    /**
     * Action codes passed to the like calls: ACTION_LIKE when liking, ACTION_UNLIKE when removing
     * a like.
     */
    public static final int ACTION_UNLIKE = 1;
    public static final int ACTION_LIKE = 2;

    public static String DEFAULT_TAG = "xiaozhang";

    private Animation animBottomOut;

    private int pageTheme;
    private int fontSizePx;
    private int paddingDp;
    private int lineExtraDp;

    private BasePopupView loadingPopup;

    private SpeechSynthesizer speechSynthesizer;
    private String currentVoice;

    @BindView(R.id.chapterBar)
    SeekBar chapterBar;

    private int lastChapterProgress;

    @BindView(R.id.iv_comment)
    ImageView ivComment;

    @BindView(R.id.iv_listen_play)
    ImageView ivListenPlay;

    private ChapterDialog chapterDialog;

    @BindView(R.id.listenBar)
    IndicatorSeekBar listenBar;

    @BindView(R.id.ll_charge)
    LinearLayout llCharge;

    private SegmentDialog segmentDialog;

    @BindView(R.id.pageView)
    PageView mPageView;

    private Vibrator vibrator;

    private BookButtonAdapter buttonAdapter;

    @BindView(R.id.progressBar)
    SeekBar progressBar;

    @Autowired(name = "book")
    BookDetail bookDetail;

    private ParaTipDialog paraTipDialog;

    @BindView(R.id.rl_skip)
    RelativeLayout rlSkip;

    @Autowired(name = "mChapter")
    Chapter chapter;

    private ParaInputDialog paraInputDialog;

    @BindView(com.galtavia.R.id.tv_chapter)
    TextView tvChapter;

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.tv_scroll_chapter)
    TextView tvScrollChapter;

    private PageController pageController;

    private Animation animTopIn;
    private Animation showAnimation;
    private Animation hideAnimation;

    private boolean detailOpened = false;

    /**
     * Stays -1 until onChapterSwitched sets a valid index. Comment loading checks for it.
     */
    int chapterIndex = -1;

    private int lastBrightness = 0;

    /**
     * 1-based page of chapter comments.
     */
    private int chapterPage = 1;

    private int lineSpacingLevel = 1;

    private List<Integer> segmentIds = new ArrayList<>();

    private List<Chapter> chapters = new ArrayList<>();

    private boolean hasSegment = false;

    private boolean isListening = false;
    private boolean hasSpeechError = false;

    /**
     * Holds the speech speed level, starting at 4. The speed listener overwrites it.
     */
    private int listenRetryCount = 4;

    // Follows the system brightness while the reader is set to do so
    private ContentObserver brightnessObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // System brightness changes are applied only while follow-system is on. A manual
            // slider change turns it off.
            if (ReadSettings.getInstance().isBrightnessFollowSystem()) {
                setScreenBrightness(getSystemBrightness());
            }
        }
    };

    @Override
    protected void initListener() {
        super.initListener();

        listenBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            // Starts from the saved speed, so b keeps the saved level if onSeeking never fires.
            int speedLevel = ReadSettings.getInstance().getSpeechSpeed();

            @Override
            public void onSeeking(SeekParams seekParams) {
                // The level is only held here while dragging and is applied in b.
                speedLevel = seekParams.e;
            }

            @Override
            public void a(IndicatorSeekBar seekBar) {
            }

            @Override
            public void b(IndicatorSeekBar seekBar) {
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
                ReadSettings.getInstance().setSpeechSpeed(listenRetryCount);
            }
        });

        buttonAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPageStyleSelected(adapter, view, position);
        });

        mPageView.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean isTouchEnabled() {
                // Page touches are enabled only when hideBottomBar() returns false.
                return !hideBottomBar();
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
                    LoginHelper.getInstance().toLogin(ReadActivity.this);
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
                    if (ReadSettings.getInstance().getPageMode() != PageMode.SCROLL) {
                        if (segid != -1 && segid < pageController.getCurrentSegmentIds().size()) {
                            segId = (Integer) pageController.getCurrentSegmentIds().get(segid);
                        } else {
                            segId = -1;
                        }
                    } else {
                        List<Integer> list = pageController.getScrollSegmentIds(isCurrentPage);
                        if (list != null && segid < list.size() && segid != -1) {
                            segId = list.get(segid).intValue();
                        } else {
                            segId = -1;
                        }
                    }
                    if (segId == -1) {
                        return;
                    }
                    ARouter.getInstance().build("/main/activity_inter_mark")
                            .withInt("novel_id", bookDetail.getNovel_id())
                            .withInt("chapter_id", ReadSettings.getInstance().getPageMode() != PageMode.SCROLL ? chapter.getChapter_id() : chapter_id)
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
                    LoginHelper.getInstance().toLogin(ReadActivity.this);
                    return;
                }
                if (ReadSettings.getInstance().getPageMode() == PageMode.SCROLL) {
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
                                                        applyReadModeBars();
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
                                                applyReadModeBars();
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
                                                        applyReadModeBars();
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
                                                applyReadModeBars();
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
                    LoginHelper.getInstance().toLogin(ReadActivity.this);
                    return;
                }
                if (chapter != null && !chapter.isSubscribe() && chapter.isPay() && !bookDetail.isAutoSubscribed()) {
                    ToastUtils.showShort("需订阅后查看哦！");
                    return;
                }
                if (pageController != null) {
                    int segId;
                    String segContent = "";
                    if (ReadSettings.getInstance().getPageMode() != PageMode.SCROLL) {
                        // Paged mode reads the comment line lists. The content falls back to ""
                        // when its list is shorter than the id list.
                        if (currentIndex == -1 || currentIndex >= pageController.getCommentLineIds().size()) {
                            segContent = "";
                            segId = -1;
                        } else {
                            segId = (Integer) pageController.getCommentLineIds().get(currentIndex);
                            if (currentIndex < pageController.getCommentLineContents().size()) {
                                segContent = (String) pageController.getCommentLineContents().get(currentIndex);
                            }
                        }
                    } else {
                        PageLines lines = pageController.getScrollCommentLines(isCurrentPage);
                        if (lines == null || currentIndex >= lines.getLineIds().size() || currentIndex == -1) {
                            segContent = "";
                            segId = -1;
                        } else {
                            segId = (Integer) lines.getLineIds().get(currentIndex);
                            if (currentIndex < lines.getLineContents().size()) {
                                segContent = (String) lines.getLineContents().get(currentIndex);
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
                                            ReadSettings.getInstance().getPageMode() == PageMode.SCROLL ? chapterId : chapter.getChapter_id(), lineId,
                                            UserManager.getInstance().getUserId(), lineSpacingLevel, type);
                                }

                                @Override
                                public void onLoadMore(int type) {
                                    lineSpacingLevel++;
                                    getPresenter().getSegmentComments(bookDetail.getNovel_id(),
                                            ReadSettings.getInstance().getPageMode() == PageMode.SCROLL ? chapterId : chapter.getChapter_id(), lineId,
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
                                if (dialog != null && ReadSettings.getInstance().getStatusBarMode() == 0) {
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
                        ReadSettings.getInstance().getPageMode() == PageMode.SCROLL, "", 0, 0);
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
                            ReadSettings.getInstance().getPageMode() == PageMode.SCROLL);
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
                    updateChapterComment();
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
                    ActivityCollector.get().finishRecent(NovelActivity.class.getSimpleName());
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
                ReadSettings.getInstance().setBrightnessFollowSystem(false);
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
                    ReadSettings.getInstance().setBrightness(seekBar.getProgress());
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
}
