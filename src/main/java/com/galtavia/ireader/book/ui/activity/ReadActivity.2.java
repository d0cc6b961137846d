package com.galtavia.ireader.book.ui.activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.hawk.Hawk;
import com.warkiz.widget.IndicatorSeekBar;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.BookPushDialog;
import com.galtavia.ireader.book.component.dialog.LandScapeReadOptionDialog;
import com.galtavia.ireader.book.component.dialog.LandScapeShareDialog;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.book.ui.adapter.BookButtonAdapter;
import com.galtavia.ireader.book.ui.adapter.SpeakerAdapter;
import com.galtavia.ireader.community.component.dialog.ArgeeDubbingDialog;
import com.galtavia.ireader.event.main.BackToMainEvent;
import com.galtavia.ireader.manager.BookCollectManager;
import com.galtavia.ireader.read.manager.ThemeManager;
import com.galtavia.ireader.read.mvp.contract.ReadContract;
import com.galtavia.ireader.read.mvp.presenter.ReadPresenter;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libservice.manager.ConfigManager;
import com.galtavia.libservice.manager.ListenStateHolder;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * The extras "book" and "mChapter" fill bookDetail and chapter.
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {
    public static final int MIN_FONT_SIZE = 12;
    public static final int MAX_FONT_SIZE = 40;
    public static final int INVALID_INDEX = -1;
    public final static int ACTION_UNLIKE = 0x01;
    private static final int DEFAULT_FONT_SIZE = 27;
    public static String DEFAULT_TAG = "xiaozhang";
    @Autowired(name = "book")
    BookDetail bookDetail;
    @Autowired(name = "mChapter")
    Chapter chapter;
    @BindView(R.id.pageView)
    PageView mPageView;
    @BindView(R.id.listenBar)
    IndicatorSeekBar listenBar;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_book_desc)
    TextView tvBookDesc;
    @BindView(R.id.tv_single)
    TextView tvSingle;
    @BindView(com.galtavia.R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_font)
    TextView tvFont;
    @BindView(R.id.tv_font_small)
    TextView tvFontSmall;
    @BindView(R.id.tv_font_size)
    TextView tvFontSize;
    @BindView(R.id.tv_font_large)
    TextView tvFontLarge;
    /**
     * Starts at -1, the same value as INVALID_INDEX.
     */
    int chapterIndex = -1;
    private PageController pageController;
    private SpeechSynthesizer speechSynthesizer;
    private LandScapeReadOptionDialog landScapeOptionDialog;
    private boolean detailOpened = false;
    private int backgroundColorRes = 0x00;
    private boolean isOnShelf = false;
    private SpeakerAdapter speakerAdapter;
    private BookButtonAdapter bookButtonAdapter;
    private ListenStateHolder.ListenState downloadListener;
    private boolean isListening = false;
    /**
     * Overwritten with the saved speech speed in applyVoiceParams and then passed to
     * getSpeakerName.
     */
    private int listenRetryCount = 4;
        /**
         * Styles with no case here, such as BG_FLAX, keep the previous value, which is 0 until
         * some case has run.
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
            getPresenter().autoSubscribe(String.valueOf(bookDetail.getNovel_id()), 0);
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
            speakerAdapter.setSelectedIndex(position);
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
                            .addBookmark(bookDetail.getNovel_id(), chapter.getChapter_id(), pageController
                                    .getCurrentPos(), 0);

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
                            .asCustom(new LandScapeShareDialog(this, this::shareBook)).show();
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
                                .build("/main/new_report")
                                .withInt("type", 7)
                                .withObject("reportRequest", reportRequest)
                                .withString("title", chapter.getChapter_name())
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
                    getPresenter().changeAutoSubscribe(String.valueOf(bookDetail.getNovel_id()),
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

}
