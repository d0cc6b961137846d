package com.galtavia.ireader.book.ui.activity;

import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.FullScreenDialog;
import com.umeng.socialize.UMShareAPI;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.ChapterDialog;
import com.galtavia.ireader.book.component.dialog.InteractDialog;
import com.galtavia.ireader.book.component.dialog.ParaInputDialog;
import com.galtavia.ireader.book.component.dialog.ParaTipDialog;
import com.galtavia.ireader.book.component.dialog.SegmentDialog;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.read.event.AutoSubscribeEvent;
import com.galtavia.ireader.read.event.ReadExitEvent;
import com.galtavia.ireader.read.manager.DirectoryHelper;
import com.galtavia.ireader.read.manager.ThemeManager;
import com.galtavia.ireader.read.mvp.contract.ReadContract;
import com.galtavia.ireader.read.mvp.presenter.ReadPresenter;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.image.GlideApp;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libservice.manager.ListenStateHolder;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.room.ReadRecord;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {

    @BindView(R.id.pageView)
    PageView mPageView;
    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.chapterBar)
    SeekBar chapterBar;
    @BindView(R.id.progressBar)
    SeekBar progressBar;

    @Autowired(name = "book")
    BookDetail bookDetail;
    @Autowired(name = "mChapter")
    Chapter chapter;
    @Autowired(name = "listen")
    boolean listenMode;
    @Autowired(name = "book_mark")
    ReadRecord bookMarkRecord;

    private int fontSize;
    private boolean detailOpened = false;
    // 书籍页面管理类
    private PageController pageController;
    int chapterIndex = INVALID_INDEX;
    @Autowired(name = "segment_id")
    int segmentId = INVALID_INDEX;
    public final static int INVALID_INDEX = -1;

    private List<Chapter> chapters = new ArrayList<>();


    private Disposable countdownDisposable;

    private ListenStateHolder.StateListener downloadListener;

    private SpeechSynthesizer speechSynthesizer;

    private BasePopupView loadingPopup;


    private boolean autoSubscribe = false;

    private boolean isListening = false;

    private boolean isListening2 = false;


    private ChapterDialog chapterDialog;
    private ParaTipDialog paraTipDialog;
    private ParaInputDialog paraInputDialog;
    private InteractDialog interactDialog;
    private SegmentDialog segmentDialog;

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
        updateChapterComment();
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
        }

        // Each directory's chapter list is saved first, then the directory rows themselves.
        for (int i = 0; i < directoryBeans.size(); i++) {
            LoggerManager.d("directory_chapter:", "" + LitePal.saveAll(directoryBeans.get(i).getChapter_list()));
        }

        LoggerManager.d("directory:", "" + LitePal.saveAll(directoryBeans));
    }


    @Override
    protected void initData2() {

        chapterDialog = new ChapterDialog(this, new ChapterDialog.InputListener() {
            @Override
            public void onInputSubmit(String content) {
                // chapterIndex holds INVALID_INDEX until showDirectory sets it, so this relies on
                // the directory having been shown.
                getPresenter()
                        .sendChapterComment(bookDetail.getNovel_id(),
                                chapters.get(chapterIndex).getChapter_id(), UserManager.getInstance().getUserId(), content);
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
        updateBottomLayout();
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
        refreshPage();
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
     * The Handler is created while the activity is built on the main thread, so onChange runs
     * there and can touch the window.
     */
    private ContentObserver brightnessObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            if (ThemeManager.getInstance().isFollowSystemBrightness()) {
                setScreenBrightness(getScreenBrightness());
            }
        }
    };

}
