package com.galtavia.ireader.book.ui.activity;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.SpeechUtility;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.umeng.analytics.MobclickAgent;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.InterMark;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.book.ui.adapter.BookButtonAdapter;
import com.galtavia.ireader.book.ui.adapter.SpeakerAdapter;
import com.galtavia.ireader.book.ui.adapter.itemdecroation.SpeakerDecoration;
import com.galtavia.ireader.helper.ReadRecordManager;
import com.galtavia.ireader.helper.ShareManager;
import com.galtavia.ireader.read.manager.SpeakerPackManager;
import com.galtavia.ireader.read.manager.ThemeManager;
import com.galtavia.ireader.read.mvp.contract.ReadContract;
import com.galtavia.ireader.read.mvp.presenter.ReadPresenter;
import com.galtavia.ireader.read.util.NumberFormatUtils;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.ConfigManager;
import com.galtavia.libservice.manager.FileUploader;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.share.ShareHelper;
import com.galtavia.libservice.server.entity.share.ShareBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {
    public static final int INVALID_INDEX = -1;

    /**
     * Eight names; the list position of each entry is the position passed on speaker selection.
     */
    public static final String[] SPEAKER_NAMES = {
            "标准男",
            "磁性男",
            "情感男",
            "稳重男",
            "标准女",
            "知性女",
            "甜美女",
            "温柔女"};
    @BindView(R.id.pageView)
    PageView mPageView;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.bar)
    RelativeLayout rlBar;

    @Autowired(name = "book")
    BookDetail bookDetail;

    @Autowired(name = "mChapter")
    Chapter chapter;
    private PageController pageController;
    private int backgroundColorRes = 0;
    private BookButtonAdapter buttonAdapter;
    private PageStyle[] pageStyles = {PageStyle.BG_ORIGIN, PageStyle.BG_GOAT, PageStyle.BG_WHITE, PageStyle.BG_NIGHT,
            PageStyle.BG_INK, PageStyle.BG_FLAX, PageStyle.BG_PINK, PageStyle.BG_GREEN, PageStyle.BG_BROWN};
    private Animation animSlideTopIn;
    private Animation animSlideTopOut;
    private Animation animSlideBottomIn;
    private Animation animSlideBottomOut;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_scroll)
    RelativeLayout rlScroll;
    @BindView(R.id.rl_right)
    LinearLayout rlRight;
    @BindView(R.id.rv_speaker)
    MyRecyclerView rvSpeaker;
    @BindView(R.id.rl_scroll_content)
    RelativeLayout rlScrollContent;
    @BindView(R.id.tv_scroll_chapter)
    TextView tvScrollChapter;
    @BindView(R.id.chapterBar)
    SeekBar chapterBar;

    @BindView(R.id.tv_scroll_time)
    TextView tvScrollTime;
    @BindView(R.id.chapter_comment_tv)
    TextView chapterCommentTv;

    @BindView(R.id.ll_listen)
    LinearLayout llListen;

    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;

    private boolean isListening2 = false;
    private boolean isOnShelf = false;

    private int scrollTopOffset;
    private SpeakerAdapter speakerAdapter;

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

    private int countIndex = 0;
    private Disposable countdownDisposable;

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

    private LoadingPopupView loadingPopup2;

    /**
     * Returns true when the menu was visible and has been hidden, so the caller can stop handling
     * the event there.
     */
    private boolean hideMenuIfShown() {
        if (llBottom.getVisibility() == View.VISIBLE) {
            hideReadMenu(true);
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
        // saved.
        if (UserManager.getInstance().getUser() != null) {
            ReadRecordManager.getInstance().saveRecord(UserManager.getInstance().getUserId(), bookDetail.getNovel_id());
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
            ShareHelper.getInstance().loadShareInfo(type, bookDetail.getNovel_id(), new ShareHelper.ShareCallback() {
                @Override
                public void onSuccess(int resultType, ShareBean shareBean) {
                    ShareManager.getInstance().share(type, shareBean, ReadActivity.this);
                }

                @Override
                public void onFailure(String message) {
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
        buttonAdapter.setSelectedPosition(position);
    }

    private void adjustHorizontalMargin() {
        // One margin drives both the chapter title's left edge and the right group's right edge,
        // keeping the header aligned with the page padding.
        int margin = getHorizontalMargin(ThemeManager.getInstance().getPagePadding());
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
        getPresenter().getChapterContent(UserManager.getInstance().getUserId(), request.getChapter_id(),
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
        }

        // Scroll-up loads refresh the scroll-mode marks; all others refresh the paged marks.
        if (is_scroll_up) {
            pageController.refreshScrollMarks();
        } else {
            pageController.refreshMarks();
        }
    }

}
