package com.galtavia.ireader.book.ui.activity;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.ChapterDialog;
import com.galtavia.ireader.book.component.dialog.DubbingDialog;
import com.galtavia.ireader.book.component.dialog.SegmentDialog;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.BookMark;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.read.mvp.contract.ReadContract;
import com.galtavia.ireader.read.mvp.presenter.ReadPresenter;
import com.galtavia.ireader.manager.BookCollectManager;
import com.galtavia.ireader.home.server.entity.base.PageChapterReplyResult;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libservice.manager.ListenStateHolder;
import com.galtavia.libservice.manager.UserManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import org.litepal.LitePal;

/**
 * 阅读界面
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter>
        implements ReadContract.ReadView, CustomAdapt {
    public static final int INVALID_INDEX = -1;
    public static final int ACTION_UNLIKE = 1;
    public static final int ACTION_LIKE = 2;
    public static final String[] FONT_SIZES = {"30", "35", "40", "45", "50", "60", "70", "80", "90", "100"};
    @Autowired(name = "book")
    BookDetail bookDetail;
    @Autowired(name = "mChapter")
    Chapter chapter;
    @Autowired(name = "segment_id")
    int segmentId = -1;
    @Autowired(name = "listen")
    boolean listenMode;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    private PageController pageController;
    @BindView(R.id.iv_listen)
    ImageView ivListen;
    private SpeechSynthesizer speechSynthesizer;//语音合成器
    private List<String> fontSizeList;
    private LoadingPopupView loadingPopup2;
    private DubbingDialog dubbingDialog;

    private SegmentDialog segmentDialog;
    private ListenStateHolder.ListenState downloadListener;
    private ChapterDialog chapterDialog;
    private List<BookMark> bookMarks = new ArrayList<>();
    private boolean hasSegment = false;
    private boolean isOnShelf = false;
    private boolean autoSubscribe = false;
    private int buttonSelectorRes;
    private int lastBrightness;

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
    public void onSegmentComments(PageResult<SegmentComment> segmentComments) {
        if (segmentDialog != null) {
            segmentDialog.setComments(segmentComments);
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
            chapterDialog.setReplies(result);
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
            chapterDialog.updateLike(position, isLike);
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
            dubbingDialog.refreshComments();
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
}
