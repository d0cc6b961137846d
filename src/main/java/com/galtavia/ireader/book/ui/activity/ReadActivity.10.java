package com.galtavia.ireader.book.ui.activity;

import android.app.Service;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.LandScapeReadOptionDialog;
import com.galtavia.ireader.book.component.dialog.SegmentDialog;
import com.galtavia.ireader.book.component.dialog.SubscribeDialog;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.BookMark;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.Segment;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.book.ui.adapter.BookButtonAdapter;
import com.galtavia.ireader.read.event.ReadEvent;
import com.galtavia.ireader.read.manager.ThemeManager;
import com.galtavia.ireader.read.mvp.contract.ReadContract;
import com.galtavia.ireader.read.mvp.presenter.ReadPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libservice.manager.ConfigManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This is the reader screen for the route /main/book_read. ARouter fills the book, chapter and
 * listen flag from the extras named in the Autowired annotations.
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {

    @Autowired(name = "book")
    BookDetail bookDetail;

    @Autowired(name = "mChapter")
    Chapter chapter;

    @Autowired(name = "listen")
    boolean listenMode;

    private List<BookMark> bookMarks = new ArrayList<>();
    private boolean autoSubscribe = false;

    private int bgColorIndex;


    @BindView(R.id.rv_colors)
    RecyclerView rvColors;

    @BindView(R.id.pageView)
    PageView mPageView;

    @BindView(R.id.ll_charge)
    LinearLayout llCharge;

    @BindView(R.id.rl_scroll)
    RelativeLayout rlScroll;

    @BindView(R.id.rl_font)
    RelativeLayout rlFont;

    @BindView(R.id.day_night_iv)
    ImageView dayNightIV;
    private BookButtonAdapter buttonAdapter;


    private Drawable iconThemeWhite, iconThemeOrigin, iconThemeGoat;
    private Drawable iconSpeakerOn, iconSpeakerOff;


    private SubscribeDialog subscribeDialog;
    private LandScapeReadOptionDialog landScapeOptionDialog;
    private PageController pageController;
    private SegmentDialog segmentDialog;

    private Vibrator vibrator;
    private Drawable drawableDayIcon, drawableNightIcon;

    private Drawable followOriginDrawable, followPinkDrawable, followGreenDrawable,
            followBrownDrawable, followNightDrawable, followGoatDrawable, followWhiteDrawable,
            followInkDrawable, followFlaxDrawable;
    private Drawable iconPause, iconLightOff;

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
    public void initData() {
        // Nothing
    }


    private int countIndex = 0;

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
                updateScrollLayout();
                updateScrollMargins();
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
