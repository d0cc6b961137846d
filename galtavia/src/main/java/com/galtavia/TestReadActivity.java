/*
 * Runs a paged book reader. It takes a BookList from the launching intent, picks the start chapter
 * from the stored bookmark, and hands the book to the shared TestPageFactory singleton, which
 * draws into the TestPageWidget. Taps, swipes and volume keys turn pages through the factory, and
 * the factory reports reading progress back through a Handler to the seek bar. Server replies
 * arrive in processingData, keyed by a request type string. They cache book and chapter data, save
 * decoded chapter text off the main thread, and keep the auto-subscribe flag in step between the
 * in-memory book JSON and the ReaddirBean row. The receiver, the RxBus subscription and the
 * optional 180-second timer set up in initData are released in onDestroy.
 */
package com.galtavia;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.activity.shudan.BookDetailsDialogActivity;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.activity.shudan.ShuDanDetailMuluTwoActivity;
import com.galtavia.base.Base2Activity;
import com.galtavia.bean.BookInfo;
import com.galtavia.bean.BookSection;
import com.galtavia.bean.BookShelfEventBus;
import com.galtavia.bean.EventTsukkomiBean;
import com.galtavia.bean.TestBean;
import com.galtavia.bean.TextPage;
import com.galtavia.bookpage.TestPageWidget;
import com.galtavia.db.BookList;
import com.galtavia.db.BookMarks;
import com.galtavia.db.ReaddirBean;
import com.galtavia.dialog.PageModeDialog;
import com.galtavia.dialog.SettingDialog;
import com.galtavia.internet.HttpHelper;
import com.galtavia.internet.NetWorkDataProcessingCallBack;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.BrightnessUtil;
import com.galtavia.util.OnNewClickListener;
import com.galtavia.util.TestPageFactory;
import com.galtavia.util.TestReadUtils;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.Utils;
import com.galtavia.util.cache.SharedPreferencesUtils;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.popupWindow.ReadPopupWindow;
import com.galtavia.util.popupWindow.SharePopupWindow;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.litepal.crud.DataSupport;

/**
 * Serves as its own network callback and click listener. The HttpHelper calls below receive this
 * activity twice, and the popup and dialog views it builds route their clicks back into onClick.
 */
public class TestReadActivity extends Base2Activity implements NetWorkDataProcessingCallBack, NetWorkError, View.OnClickListener {
    private static final String TAG = "ReadActivity";
    /**
     * Intent extra key for the Serializable BookList. openBook writes it; initData and onNewIntent
     * read it.
     */
    private static final String EXTRA_BOOK = "bookList";
    @Bind(R.id.bookpage)
    TestPageWidget bookpage;
    @Bind(R.id.ll_more)
    ImageView ll_more;
    @Bind(R.id.btn_return)
    ImageView btn_return;
    BookInfo bookInfo;
    Dialog mDialog;
    @Bind(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * The what-code mHandler uses to tell progress updates from the page factory apart from other
     * messages.
     */
    private static final int MESSAGE_CHANGEPROGRESS = 1;
    /**
     * Intent extra key for the flag that starts the 180-second countdown in initData.
     */
    private static final String ISREDPACKET = "isRedPacket";
    private BookList bookList;
    private BookMarks bookMarks;
    private WindowManager.LayoutParams lp;
    @Bind(R.id.rl_progress)
    RelativeLayout rl_progress;
    @Bind(R.id.tv_progress)
    TextView tv_progress;
    @Bind(R.id.sb_progress)
    SeekBar sb_progress;
    @Bind(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @Bind(R.id.bookpop_bottom)
    LinearLayout bookpop_bottom;
    @Bind(R.id.rl_read_bottom)
    RelativeLayout rl_read_bottom;
    @Bind(R.id.tv_pre)
    TextView tv_pre;
    @Bind(R.id.tv_next)
    TextView tv_next;
    @Bind(R.id.tv_directory)
    TextView tv_directory;
    @Bind(R.id.tv_dayornight)
    TextView tv_dayornight;
    @Bind(R.id.tv_pagemode)
    TextView tv_pagemode;
    @Bind(R.id.tv_setting)
    TextView tv_setting;
    @Bind(R.id.tv_stop_read)
    TextView tv_stop_read;


    /**
     * Singleton holding the persisted reader settings (page mode, brightness, day/night) read at
     * start-up and written by changeDayOrNight.
     */
    private Config config;
    private SettingDialog mSettingDialog;
    private PageModeDialog mPageModeDialog;

    /**
     * Shared singleton. It keeps references to the widget and this activity after initData, so
     * onDestroy calls clear() on it.
     */
    public TestPageFactory pageFactory;
    /**
     * Mirrors config.getDayOrNight(). When true, the toggle button shows the read_setting_day
     * label; when false, it shows read_setting_night.
     */
    private Boolean mDayOrNight;
    /**
     * True while the top and bottom menu panels are on screen. While true, touch page turns are
     * refused and the back key closes the menus instead of the activity.
     */
    private Boolean isShow = false;

    /**
     * Filled from the default display size in initData.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Full book JSON from the last directory reply, or the ReaddirBean row loaded by the ll_more
     * click. It is null until one of those happens; the share, recommend, ticket, reward and
     * auto-subscribe branches read it.
     */
    private JSONObject book;
    private List<BookSection> bookSections;
    /**
     * All chapters of every section flattened into one list in reading order, built in the
     * directory reply.
     */
    private List<BookSection.ChapterListBean> chapterList;
    private boolean isOpen;//章节内容保存后只自动打开一次
    /**
     * Position in chapterList of the chapter to request when the directory reply arrives and no
     * stored bookmark exists.
     */
    private int chapterIndex;
    /**
     * While true, page turns by touch are refused, and the center tap shows only rl_read_bottom
     * instead of the full menus.
     */
    private boolean isSpeaking = false;

    /**
     * Created anew on each ll_more click. Later clicks from its views dismiss its popupWindow
     * through this field.
     */
    private ReadPopupWindow readPopupWindow;
    private boolean isRedPacket;
    /**
     * Captured in onSubscribe so onDestroy can stop the countdown and its request cannot fire
     * after the activity is gone.
     */
    private Disposable redPacketDisposable;


    /**
     * Feeds the page footer. A battery broadcast passes its level extra (0 if missing) to the
     * factory, and each minute tick makes the factory redraw the time. The battery broadcast is
     * sticky, so one arrives right after registration.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                Log.e(TAG, "android.intent.action.BATTERY_CHANGED");
                int level = intent.getIntExtra("level", 0);
                pageFactory.updateBattery(level);
            } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                Log.e(TAG, "android.intent.action.TIME_TICK");
                pageFactory.updateTime();
            }
        }
    };
    /**
     * Created on the main thread during construction, so handleMessage runs there. This lets
     * progress from the page factory reach the seek bar on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_CHANGEPROGRESS:
                    // obj holds a boxed Float from changeProgress below; the cast unboxes it.
                    float progress = (float) msg.obj;
                    setSeekBarProgress(progress);
                    break;
            }
        }
    };


    @Override
    public int getLayoutRes() {
        // Sets the immersive flags before the layout is inflated, so the reader starts without
        // system bars.
        hideSystemUI();
        return R.layout.test_activity_read;
    }

    /**
     * Order matters. The page factory must get the widget and this activity (setPageWidget,
     * setActivity) before read() opens the book, and config must be loaded before the page mode
     * and brightness are applied.
     */
    @Override
    protected void initData() {
        // Registration lets eventBus receive EventTsukkomiBean posts. The isRegistered guard makes
        // the second identical block below a no-op.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        // On API 14 to 18, the page widget is drawn in a software layer instead of a hardware one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            bookpage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        config = Config.getInstance();
        pageFactory = TestPageFactory.getInstance();
        //注册广播接收器
        IntentFilter mfilter = new IntentFilter();
        //监听电量变化
        mfilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        //监听分钟变化
        mfilter.addAction(Intent.ACTION_TIME_TICK);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(myReceiver, mfilter);

        mSettingDialog = new SettingDialog(this);
        mPageModeDialog = new PageModeDialog(this);
        WindowManager manage = this.getWindowManager();
        Display display = manage.getDefaultDisplay();
        Point displaysize = new Point();
        display.getSize(displaysize);
        screenWidth = displaysize.x;
        screenHeight = displaysize.y;
        // Keeps the screen awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //不跟随系统亮度时使用设置的亮度
        if (!config.isSystemLight()) {
            // Applies the stored brightness only when the user has turned off following the system
            // brightness.
            BrightnessUtil.setBrightness(this, config.getLight());
        }
        Intent intent = getIntent();
        // read() dereferences bookList at once, so callers must supply it; openBook enforces this
        // with a NullPointerException.
        bookList = (BookList) intent.getSerializableExtra(EXTRA_BOOK);
        isRedPacket = intent.getBooleanExtra(ISREDPACKET, false);
        bookpage.setPageMode(config.getPageMode());
        pageFactory.setPageWidget(bookpage);
        pageFactory.setActivity(this);
        // Armed so that the first chapter-content reply opens the book. That reply clears the flag
        // again.
        isOpen = true;

        read();
        if (isRedPacket) {
            redPacketTimer();
        }
        initDayOrNight();
        tv_pre.setOnClickListener(new OnNewClickListener() {
            @Override
            public void onNewClick(View v) {
                pageFactory.preChapter();
            }
        });

        tv_next.setOnClickListener(new OnNewClickListener() {
            @Override
            public void onNewClick(View v) {
                pageFactory.nextChapter();
            }
        });
    }


    /**
     * 红包倒计时
     */
    private void redPacketTimer() {
        // interval emits 0, 1, 2 … once a second starting at once, and take(count + 1) stops after
        // 181 values (0 to 180). The check below therefore fires exactly once, when the value 180
        // arrives, about 180 seconds after opening.
        final int count = 180;

        Observable.interval(0, 1, TimeUnit.SECONDS).take(count + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        redPacketDisposable = d;
                    }

                    @Override
                    public void onNext(final Long aLong) {
                        if (aLong == count) {
                            // The id comes from the intent the activity was created with,
                            // defaulting to 0 when the extra is missing.
                            HttpHelper.api_redpacket_getredpacketcurrency(getIntent().getIntExtra("redPacketId", 0),
                                    TestReadActivity.this, TestReadActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        bookList = (BookList) intent.getSerializableExtra(EXTRA_BOOK);
        isOpen = true;
        read();

    }

    /**
     * Takes the first bookmark stored for this book id. If none is found, bookMarks is cleared, so
     * a book opened after another does not take the other's. The book opens at the bookmark's
     * chapter, or at chapter 0 without one.
     */
    private void read() {
        List<BookMarks> list = DataSupport.where("bookId = ?", "" + bookList.getBook_id()).find(BookMarks.class);
        if (list == null || list.size() == 0) {
            bookMarks = null;

        } else {
            bookMarks = list.get(0);
        }
        // The factory's chapter position and bookmark are set only for a bookmark with a nonzero
        // bookId. The openBook call below still uses the bookmark's chapter whenever one was
        // found.
        if (bookMarks != null && bookMarks.getBookId() != 0) {
            pageFactory.mCurChapterPos = bookMarks.getChapter();
            pageFactory.setBookMarks(bookMarks);
            Log.e("abc","点击的章节--"+bookMarks.getChapter());
        }
        if (bookMarks != null) {
            pageFactory.openBook(bookList, bookMarks.getChapter());
        } else {
            pageFactory.openBook(bookList, 0);
        }
    }

    @Override
    protected void initListener() {
        sb_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            float pro;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the bar's integer steps to a fraction. For example, 2500 gives 0.25, shown
                // as "25.00%". Calls from setSeekBarProgress also land here, so each factory
                // progress update shows the percentage overlay.
                pro = (float) (progress / 10000.0);
                showProgress(pro);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The factory jumps only when the drag ends, so intermediate positions update the
                // label without reloading pages.
                pageFactory.changeProgress(pro);
            }
        });
        // Cancelling either dialog brings back immersive mode, because showing menus had revealed
        // the system bars.
        mPageModeDialog.setOnCancelListener(dialog -> hideSystemUI());
        mPageModeDialog.setPageModeListener(pageMode -> bookpage.setPageMode(pageMode));
        mSettingDialog.setOnCancelListener(dialog -> hideSystemUI());
        mSettingDialog.setSettingListener(new SettingDialog.SettingListener() {
            @Override
            public void changeSystemBright(Boolean isSystem, float brightness) {
                if (!isSystem) {
                    BrightnessUtil.setBrightness(TestReadActivity.this, brightness);
                } else {
                    // When following the system, the current system brightness is read and applied
                    // to the window.
                    int bh = BrightnessUtil.getScreenBrightness(TestReadActivity.this);
                    BrightnessUtil.setBrightness(TestReadActivity.this, bh);
                }
            }

            @Override
            public void changeFontSize(int fontSize) {
                pageFactory.changeFontSize(fontSize);
            }

            @Override
            public void changeTypeFace(Typeface typeface) {
                pageFactory.changeTypeface(typeface);
            }

            @Override
            public void changeBookBg(int type) {
                pageFactory.changeBookBg(type);
            }
        });
        pageFactory.setPageEvent(new TestPageFactory.PageEvent() {
            @Override
            public void changeProgress(final float progress) {
                // Routed through mHandler so the seek bar is always touched on the handler's main
                // thread.
                Message message = new Message();
                message.what = MESSAGE_CHANGEPROGRESS;
                message.obj = progress;
                mHandler.sendMessage(message);
            }

            @Override
            public void next() {

            }

            @Override
            public void pre() {

            }

            @Override
            public void subscribe(String bookId, String chapter_id, String isAuto) {
                // Shows a loading dialog; the reply reaches processingData or netWork, and netWork
                // dismisses the dialog.
                showDialog("请稍后...");
                HttpHelper.api_book_subscribe(bookId, chapter_id, isAuto, "1", TestReadActivity.this, TestReadActivity.this);
            }
        });
        bookpage.setTouchListener(new TestPageWidget.TouchListener() {
            @Override
            public void center() {
                // A tap in the center area toggles the menus.
                if (isShow) {
                    hideReadSetting();
                } else {
                    showReadSetting();
                }
            }

            @Override
            public Boolean prePage() {
                Boolean isprePage;
                // Returns false without moving when the menus are shown or speech is active.
                // Otherwise the factory steps back and the result is false when it then reports
                // the first page.
                if (isShow || isSpeaking) {
                    isprePage = false;
                    return isprePage;
                }
                pageFactory.prePage();
                if (pageFactory.isfirstPage()) {
                    return false;
                }
                isprePage = true;
                return isprePage;
            }

            @Override
            public Boolean nextPage() {
                Boolean isnextPage;
                Log.e("setTouchListener", "nextPage");
                // Mirrors prePage in the other direction: refused while menus or speech are
                // active, and false after the step if the factory reports the last page.
                if (isShow || isSpeaking) {
                    isnextPage = false;
                    return isnextPage;
                }
                pageFactory.nextPage();
                if (pageFactory.islastPage()) {
                    return false;
                }
                isnextPage = true;
                return isnextPage;
            }

            @Override
            public void cancel() {
                // Lets the factory undo a page turn that the widget abandoned.
                pageFactory.cancelPage();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stays out of immersive mode when resuming with the menus open, since the menus need the
        // system bars.
        if (!isShow) {
            hideSystemUI();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the reading position each time the activity leaves the foreground, before it may
        // be destroyed.
        pageFactory.saveRecord();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared factory's hold on this activity and widget. unregisterReceiver must
        // stay paired with the registration in initData.
        pageFactory.clear();
        bookpage = null;
        unregisterReceiver(myReceiver);
        isSpeaking = false;

        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }

        if (redPacketDisposable != null) {
            // Stops the countdown so the reward request cannot fire after exit.
            redPacketDisposable.dispose();
        }


        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Volume and menu key presses are consumed on key-down so the system volume does not
            // change. Volume paging happens in onKeyUp.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_MENU:
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Back closes, in this order, the menus, the settings dialog and the page-mode
                // dialog, each taking one press, before finishing the activity.
                if (isShow) {
                    hideReadSetting();
                    return true;
                }
                if (mSettingDialog.isShowing()) {
                    mSettingDialog.hide();
                    return true;
                }
                if (mPageModeDialog.isShowing()) {
                    mPageModeDialog.hide();
                    return true;
                }
                finish();
                return super.onKeyDown(keyCode, event);
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Volume-down moves to the next page and volume-up to the previous one. Unlike touch
        // paging, this does not check isShow or isSpeaking.
        boolean ret = false;
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            pageFactory.nextPage();
            ret = true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            pageFactory.prePage();
            ret = true;
        } else {
            ret = super.onKeyUp(keyCode, event);
        }
        return ret;
    }

    public static boolean openBook(BookList bookList, Activity context) {
        // Opens without the reward countdown and with reward id 0.
        return openBook(bookList, context, false, 0);
    }

    public static boolean openBook(BookList bookList, Activity context, boolean isRedPacket, int redPacketId) {
        // Rejects a null book here, because read() would fail later without a clear message.
        if (bookList == null)
            throw new NullPointerException("BookList can not be null");
        Intent intent = new Intent(context, TestReadActivity.class);
        intent.putExtra(EXTRA_BOOK, bookList);
        intent.putExtra(ISREDPACKET, isRedPacket);
        intent.putExtra("redPacketId", redPacketId);
        // CLEAR_TOP removes activities above an existing reader instance in the task. The method
        // always returns true.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        context.startActivity(intent);
        return true;
    }

    /**
     * 隐藏状态栏
     */
    private void hideSystemUI() {
        //状态栏
        if (Utils.hasNotchInScreen(this)) {
            Log.e("_____this_____","Utils.hasNotchInScreen(this) = true");
            // On screens with a notch, FULLSCREEN is left out, so only the navigation bar is
            // hidden. The layout flags still let content extend under the system bars.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            Log.e("_____this_____","Utils.hasNotchInScreen(this) = false");
            // Without a notch, FULLSCREEN also hides the status bar, and IMMERSIVE_STICKY lets a
            // swipe reveal the bars only briefly.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

    }

    /**
     * 显示状态栏
     */
    private void showSystemUI() {
        // Drops the hide flags so both bars reappear, but keeps the layout flags so the page
        // content does not shift when the menus open.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 显示阅读进度
     *
     * @param progress
     */
    public void showProgress(float progress) {
        // The progress overlay is made visible on demand; hideProgress and showReadSetting are
        // what remove it.
        if (rl_progress.getVisibility() != View.VISIBLE) {
            rl_progress.setVisibility(View.VISIBLE);
        }
        setProgress(progress);
    }

    @Override
    public void hideProgress() {
        rl_progress.setVisibility(View.GONE);
    }

    public void initDayOrNight() {
        // Syncs the toggle label with the stored mode when the reader opens.
        mDayOrNight = config.getDayOrNight();
        if (mDayOrNight) {
            tv_dayornight.setText(getResources().getString(R.string.read_setting_day));
        } else {
            tv_dayornight.setText(getResources().getString(R.string.read_setting_night));
        }
    }

    public void changeDayOrNight() {
        // Flips the mode, persists it through config and tells the factory to redraw in the new
        // colors.
        if (mDayOrNight) {
            mDayOrNight = false;
            tv_dayornight.setText(getResources().getString(R.string.read_setting_night));
        } else {
            mDayOrNight = true;
            tv_dayornight.setText(getResources().getString(R.string.read_setting_day));
        }
        config.setDayOrNight(mDayOrNight);
        pageFactory.setDayOrNight(mDayOrNight);

    }

    private void setProgress(float progress) {
        // The pattern keeps at least two integer digits and exactly two decimals. For example,
        // 0.0523 gives "05.23%" and 1.0 gives "100.00%".
        DecimalFormat decimalFormat = new DecimalFormat("00.00");
        String p = decimalFormat.format(progress * 100.0);
        tv_progress.setText(p + "%");
    }

    public void setSeekBarProgress(float progress) {
        if (sb_progress != null) {
            // Scales a 0 to 1 fraction to the bar's integer steps (0.3456 becomes 3456). This
            // triggers onProgressChanged, which shows the overlay.
            sb_progress.setProgress((int) (progress * 10000));
        }
    }

    private void showReadSetting() {
        // Hides the progress overlay so it does not sit on top of the menus.
        isShow = true;
        rl_progress.setVisibility(View.GONE);
        // In speaking mode only rl_read_bottom slides in, and the system bars stay hidden.
        if (isSpeaking) {
            Animation enterAnim = AnimationUtils.loadAnimation(this, R.anim.dialog_enter);
            rl_read_bottom.startAnimation(enterAnim);
            rl_read_bottom.setVisibility(View.VISIBLE);
        } else {
            showSystemUI();
            Animation enterAnim = AnimationUtils.loadAnimation(this, R.anim.dialog_enter);
            Animation topAnim = AnimationUtils.loadAnimation(this, R.anim.dialog_top_enter);
            rl_bottom.startAnimation(enterAnim);
            ll_top.startAnimation(topAnim);
            rl_bottom.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.VISIBLE);
        }
    }

    private void hideReadSetting() {
        isShow = false;
        Animation exitAnim = AnimationUtils.loadAnimation(this, R.anim.dialog_exit);
        Animation topAnim = AnimationUtils.loadAnimation(this, R.anim.dialog_top_exit);
        // Exit animations run only on panels that were visible. All three panels are then set to
        // GONE regardless, and immersive mode is restored.
        if (rl_bottom.getVisibility() == View.VISIBLE) {

            rl_bottom.startAnimation(exitAnim);
        }
        if (ll_top.getVisibility() == View.VISIBLE) {

            ll_top.startAnimation(topAnim);
        }
        if (rl_read_bottom.getVisibility() == View.VISIBLE) {
            rl_read_bottom.startAnimation(exitAnim);
        }
        rl_bottom.setVisibility(View.GONE);
        rl_read_bottom.setVisibility(View.GONE);
        ll_top.setVisibility(View.GONE);
        hideSystemUI();
    }

    @Override
    @OnClick({R.id.read_recommend, R.id.read_ticket, R.id.read_reward, R.id.tv_progress, R.id.tv_directory,
            R.id.tv_dayornight, R.id.tv_pagemode, R.id.tv_setting, R.id.rl_progress, R.id.sb_progress,
            R.id.bookpop_bottom, R.id.rl_bottom, R.id.ll_more})
    public void onClick(View view) {
        // Handles the ButterKnife-bound ids and also clicks from views this activity passes itself
        // to, such as the more-options popup and the full-book dialog's buttons. Those views
        // provide ids like ll_buy, tv_share, tv_buy_submit and tv_charge_money.
        switch (view.getId()) {
            case R.id.ll_buy:
                final int isAuto = book.getIntValue("isAuto");
                showDialog("请稍后...");
                // Sends the opposite of the current flag: 0 requests 1, and 1 requests 0. For any
                // other value no request is sent.
                if (isAuto == 0) {
                    //设置自动订阅
                    HttpHelper.api_user_active_subscribe(bookList.getBook_id() + "", 1, TestReadActivity.this, TestReadActivity.this);
                } else if (isAuto == 1) {
                    HttpHelper.api_user_active_subscribe(bookList.getBook_id() + "", 0, TestReadActivity.this, TestReadActivity.this);
                }
                break;
            case R.id.tv_directory:
                // Book info comes from the base class's aCache under book_info. The directory
                // screen gets the current chapter position so it can mark where the reader is.
                bookInfo = (BookInfo) aCache.getAsObject("book_info");
                Intent intent = new Intent(this, ShuDanDetailMuluTwoActivity.class);
                intent.putExtra("catalog", pageFactory.mCurChapterPos);
                intent.putExtra("bookInfo", bookInfo);
                startActivity(intent);
                break;
            case R.id.tv_dayornight:
                changeDayOrNight();
                break;
            case R.id.tv_pagemode:
                hideReadSetting();
                mPageModeDialog.show();
                break;
            case R.id.tv_setting:
                hideReadSetting();
                mSettingDialog.show();
                break;
            case R.id.tv_share:
                // The popup is closed before the share sheet opens. The share fields are read from
                // the directory reply's keys.
                readPopupWindow.popupWindow.dismiss();
                SharePopupWindow sharePopupWindow = new SharePopupWindow(this)
                        .setImgUrl(book.getString("picture"))
                        .setTitle(book.getString("shareCaption"))
                        .setIntro(book.getString("shareMiaoshu"))
                        .setUrl(book.getString("shareUrl"))
                        .setBookId(book.getString("id"));
                sharePopupWindow.show(this);

                break;
            case R.id.tv_all_dingyue:
                //全本订阅
                readPopupWindow.popupWindow.dismiss();
                showDialog("请稍后...");
                HttpHelper.api_user_whole_book_subscribe(bookList.getBook_id() + "", TestReadActivity.this, TestReadActivity.this);
                break;
            case R.id.tv_book_detail:
                readPopupWindow.popupWindow.dismiss();
                ShuDanDetailActivity.start(this, bookList.getBook_id() + "", bookList.getBookname());
                break;
            case R.id.tv_buy_submit:
                showDialog("请稍后...");
                HttpHelper.api_user_book_subscribe(bookList.getBook_id() + "", TestReadActivity.this, TestReadActivity.this);
                break;
            case R.id.tv_charge_money:
                //充值
                startActivity(new Intent(this, ChongzhiCenterActivity.class));
                break;
            case R.id.read_recommend:  //推荐
                // Recommend, ticket and reward each rebuild the cached BookInfo with the author
                // object parsed from the book JSON. They differ only in the int passed to
                // BookDetailsDialogActivity.start, and they do nothing until book is loaded.
                if (book != null) {
                    bookInfo = (BookInfo) aCache.getAsObject("book_info");
                    BookInfo.AuthorObjBean authorObjBean = JSON.parseObject(book.getString("AuthorObj"), BookInfo.AuthorObjBean.class);
                    bookInfo.setAuthorObj(authorObjBean);
                    BookDetailsDialogActivity.start(this, bookInfo, 0);
                }

                break;
            case R.id.read_ticket: //月票
                if (book != null) {
                    bookInfo = (BookInfo) aCache.getAsObject("book_info");
                    BookInfo.AuthorObjBean authorObjBean = JSON.parseObject(book.getString("AuthorObj"), BookInfo.AuthorObjBean.class);
                    bookInfo.setAuthorObj(authorObjBean);
                    BookDetailsDialogActivity.start(this, bookInfo, 1);
                }
                break;
            case R.id.read_reward:
                if (book != null) {
                    bookInfo = (BookInfo) aCache.getAsObject("book_info");
                    BookInfo.AuthorObjBean authorObjBean = JSON.parseObject(book.getString("AuthorObj"), BookInfo.AuthorObjBean.class);
                    bookInfo.setAuthorObj(authorObjBean);
                    BookDetailsDialogActivity.start(this, bookInfo, 3);
                }
                break;
            case R.id.ll_more:
                // Without server data, the book JSON is rebuilt from the stored ReaddirBean rows.
                // The loop does not break, so the last row with this book id wins.
                if (book == null || book.isEmpty()) {
                    //从本地数据库读取书籍信息
                    List<ReaddirBean> readdirBeans = DataSupport.findAll(ReaddirBean.class);
                    for (int i = 0; i < readdirBeans.size(); i++) {
                        ReaddirBean bean = readdirBeans.get(i);
                        if (bean.getBook_id() == bookList.getBook_id()) {
                            book = JSON.parseObject(JSON.toJSONString(bean));
                        }
                    }

                    //本地也没有书籍信息时不显示弹窗
                    if (book == null || book.isEmpty()) {
                        // Leaves the switch without building the popup when no book data exists at
                        // all.
                        break;
                    }
                }

                readPopupWindow = new ReadPopupWindow();
                readPopupWindow.showDialogSandian(this, ll_more, bookList.getBook_id() + "", this, book);
                break;
        }
    }


    /**
     * Called on request failure; the returned message is shown as a toast.
     */
    @Override
    public void netWork(String type, String msg, org.json.JSONObject obj) {
        // Closes the loading dialog started before the request and shows the server's message.
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    @Override
    public void netError(String type, String msg, org.json.JSONObject obj) {

    }

    /**
     * 处理网络请求返回的数据
     *
     * @param data
     */
    @Override
    public void processingData(org.json.JSONObject data, String type, boolean status) {
        // Dispatches on the request type string that HttpHelper passes back with each reply.
        switch (type) {
            case "Booklibrary/readdir":
                try {
                    JSONObject readdirJSON = JSON.parseObject(data.getJSONObject("data").toString());
                    // The chapter list is removed before mapping to ReaddirBean, so the stored row
                    // holds only book-level fields. book_id is injected from the opened book
                    // because the row is looked up by it.
                    readdirJSON.remove("chapterList");
                    readdirJSON.put("book_id", bookList.getBook_id());
                    ReaddirBean readdirBean = JSON.parseObject(readdirJSON.toJSONString(), ReaddirBean.class);

                    // Upsert: each stored row with this book id is overwritten column by column,
                    // and a new row is saved only when none matched.
                    boolean isupdate = true;
                    List<ReaddirBean> readdirBeans = DataSupport.findAll(ReaddirBean.class);
                    for (int i = 0; i < readdirBeans.size(); i++) {
                        ReaddirBean bean = readdirBeans.get(i);
                        if (bean.getBook_id() == bookList.getBook_id()) {
                            isupdate = false;
                            updateReaddirBean(readdirBean, bean.getId());
                        }
                    }
                    if (isupdate) {
                        readdirBean.save();
                    }

                    // Unlike the stored row, the in-memory book keeps the full reply, chapterList
                    // included.
                    book = JSON.parseObject(data.getJSONObject("data").toString());
                    bookSections = ParseUtils.parseJsonArray(book.getString("chapterList"), BookSection.class);
                    chapterList = new ArrayList<>();

                    // Flattens sections into chapters, tagging each chapter with its section's
                    // book id and using the section title as chapterTitle. Sections with a null
                    // list are skipped. For example, sections holding 2, null and 1 chapters give
                    // 3 entries.
                    for (BookSection bean : bookSections) {
                        if (bean.getChapterList() != null) {
                            for (BookSection.ChapterListBean chapterListBean : bean.getChapterList()) {
                                chapterListBean.setBookID(bean.getBookID());
                                chapterListBean.setChapterTitle(bean.getTitle());
                            }
                            chapterList.addAll(bean.getChapterList());
                        }
                    }

                    //保存章节列表
                    String jsonObject = JSON.toJSONString(chapterList);
                    // Writes the flattened list to a file keyed by the reply's book id, then posts
                    // BookShelfEventBus so bookshelf subscribers can refresh this book.
                    TestReadUtils.saveChapterListFile(jsonObject, book.getString("id"));
                    RxBus.getDefault().post(new BookShelfEventBus(bookList.getBook_id() + ""));


                    // With a stored bookmark (nonzero row id), the book is reopened from its
                    // stored row at the bookmark chapter. Without one, the content of the chapter
                    // at chapterIndex is requested, and that reply opens the book.
                    if (bookMarks != null && bookMarks.getId() != 0) {
                        // Reloads the stored BookList row. If none exists, the intent's copy is
                        // kept.
                        List<BookList> list = DataSupport.where("book_id = ?", "" + bookList.getBook_id()).find(BookList.class);
                        if (list == null || list.size() == 0) {

                        } else {
                            bookList = list.get(0);
                        }
                        //修复bookTotalPath和bookpath中的用户id
                        if (bookList.getBookTotalPath() != null && bookList.getBookpath() != null) {
                            String totalPath = bookList.getBookTotalPath();
                            // The total path is rewritten only when it ends with a slash. Its last
                            // folder gets the current uid appended, so "/b/123/" becomes
                            // "/b/123_<uid>/". If the folder already has a suffix, the part after
                            // "_" is replaced when it differs from the uid.
                            if (totalPath.endsWith("/")) {
                                totalPath = totalPath.substring(0, totalPath.length() - 1);
                                String[] bookPath = totalPath.replaceAll("\\\\", "/").split("/");
                                if (bookPath.length >= 1 && !bookPath[bookPath.length - 1].contains("_")) {
                                    bookList.setBookTotalPath(totalPath + "_" + CommonFunction.getUid(this) + File.separator);
                                    bookList.save();
                                } else {
                                    String[] temp = bookPath[bookPath.length - 1].split("_");
                                    if (!temp[1].equals(CommonFunction.getUid(this))) {
                                        String path = File.separator;
                                        for (int i = 0; i < bookPath.length - 1; i++) {
                                            path += bookPath[i] + File.separator;
                                        }
                                        bookList.setBookTotalPath(path + temp[0] + "_" + CommonFunction.getUid(this) + File.separator);
                                        bookList.save();
                                    }
                                }
                            }

                            // For the chapter path, the folder just above the file name gets the
                            // same treatment. A bare name gains "_<uid>", and an existing suffix
                            // is replaced when it differs, so each user's files live in separate
                            // folders. Backslashes are normalized to slashes before splitting.
                            String bookpathS = bookList.getBookpath().replaceAll("\\\\", "/");
                            String[] temp = bookpathS.split("/");
                            if (temp.length >= 2 && !temp[temp.length - 2].contains("_")) {
                                temp[temp.length - 2] = temp[temp.length - 2] + "_" + CommonFunction.getUid(this);
                                String path = File.separator;
                                for (String s : temp) {
                                    path += File.separator + s;
                                }
                                bookList.setBookpath(path);
                                bookList.save();
                            } else {
                                String[] str = temp[temp.length - 2].split("_");
                                if (!str[1].equals(CommonFunction.getUid(this))) {
                                    temp[temp.length - 2] = str[0] + "_" + CommonFunction.getUid(this);
                                    String path = File.separator;
                                    for (String s : temp) {
                                        path += File.separator + s;
                                    }
                                    bookList.setBookpath(path);
                                    bookList.save();
                                }
                            }
                        }

                        pageFactory.openBook(bookList, bookMarks.getChapter());
                    } else {
                        HttpHelper.api_index_read(chapterList.get(chapterIndex).getId(), bookList.getBook_id() + "", TestReadActivity.this, TestReadActivity.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/readchapter":
                try {
                    // The data field arrives as a JSON string and is parsed with fastjson so
                    // show_content can be edited in place.
                    JSONObject json = JSON.parseObject(data.getString("data"));
                    //正文内容为Base64编码
                    for (int i = 0; i < json.getJSONArray("show_content").size(); i++) {
                        JSONObject jsonObject = json.getJSONArray("show_content").getJSONObject(i);
                        // Each paragraph's content is replaced with its Base64-decoded bytes, read
                        // in the platform default charset, before the chapter is saved.
                        json.getJSONArray("show_content").getJSONObject(i).put("content", new String(Base64.decode(jsonObject.getString("content").getBytes(), Base64.DEFAULT)));
                    }

                    // Saving runs on an io thread. saveBook returns the saved file path, and the
                    // book record is updated on the main thread afterward.
                    Observable.fromArray(new String[]{json.toString()})
                            .map(s -> TestReadUtils.saveBook(s)) //将结果保存
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                TestBean bean = JSON.parseObject(json.toString(), TestBean.class);
                                bookList.setLocal(false);
                                bookList.setBook_id(bean.getBookID());
                                bookList.setS_id(bean.getId());
                                bookList.setStatus(bean.getRelease_status());
                                // Cuts the chapter id and four more characters off the end of the
                                // saved path to get its folder. This assumes the file name is the
                                // id plus a four-character extension, so "/x/b/45.txt" with id 45
                                // becomes "/x/b/".
                                bookList.setBookTotalPath(s.substring(0, s.length() - 4 - String.valueOf(bean.getId()).length()));
                                bookList.setBookpath(s);
                                bookList.setCharset("utf-8");
                                bookList.save();
                                // Only the first chapter reply after opening opens the book.
                                // Without a bookmark, one is created and saved at chapter 0, page
                                // 0, before the factory opens chapter 0.
                                if (isOpen) {
                                    isOpen = false;
                                    if (bookMarks == null) {
                                        bookMarks = new BookMarks();
                                        bookMarks.setBookId(bookList.getBook_id());
                                        bookMarks.setChapter(0);
                                        bookMarks.setPagePos(0);
                                        bookMarks.save();
                                        pageFactory.mCurChapterPos = bookMarks.getChapter();
                                        pageFactory.setBookMarks(bookMarks);
                                    }
                                    pageFactory.openBook(bookList, bookMarks.getChapter());
                                }
                            });

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "Booklibrary/SubscribeBookAction":
                //单本订阅
                pageFactory.loadTheCurrent(0);
                // When the subscribe_check preference is "true", auto-subscribe is switched on in
                // the stored row and the in-memory book, and the preference is reset to "false" so
                // this happens once. This is done only if the row exists.
                String check = SharedPreferencesUtils.getData(this, "subscribe_check");
                if (check != null) {
                    if (check.equals("true")) {
                        List<ReaddirBean> readdirBeanList = DataSupport.where("book_id = ?", "" + bookList.getBook_id()).find(ReaddirBean.class);
                        if (readdirBeanList == null || readdirBeanList.size() == 0) {

                        } else {
                            ReaddirBean readdirBean = readdirBeanList.get(0);
                            if (readdirBean != null) {
                                readdirBean.setIsAuto(1);
                                updateReaddirBean(readdirBean, readdirBean.getId());
                                SharedPreferencesUtils.saveData(this, "subscribe_check", "false");
                            }
                            if (book != null) {
                                book.put("isAuto", 1);
                            }
                        }
                    }
                }
                break;
            case "Booklibrary/QueryAllSubscribeBook":
                //全本订阅请求判断
                dismiss();
                // Any earlier confirmation dialog is closed first, so repeated replies never stack
                // dialogs.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                mDialog = new Dialog(this, R.style.MyDialog);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mDialog.setContentView(R.layout.dialog_shudan_quanben_dingyue);
                mDialog.show();
                TextView tv_buy_zhangjie = (TextView) mDialog.findViewById(R.id.tv_buy_zhangjie);
                TextView tv_buy_pay = (TextView) mDialog.findViewById(R.id.tv_buy_pay);
                TextView tv_my_money = (TextView) mDialog.findViewById(R.id.tv_my_money);
                TextView tv_buy_submit = (TextView) mDialog.findViewById(R.id.tv_buy_submit);
                TextView tv_charge_money = (TextView) mDialog.findViewById(R.id.tv_charge_money);
                // Submit and recharge go back through onClick: tv_buy_submit sends the book
                // subscription request and tv_charge_money opens the recharge screen.
                tv_buy_submit.setOnClickListener(this::onClick);
                tv_charge_money.setOnClickListener(this::onClick);

                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(data.getString("data"));
                    tv_buy_zhangjie.setText("需购章节：" + jsonObject.getString("ChapterCount"));
                    tv_buy_pay.setText("需付总额：" + jsonObject.getString("AllWsCount"));
                    JSONObject json = JSON.parseObject(CommonFunction.getLoginInfo(this, "userdata"));
                    String money = json.getString("wsMoney");
                    // An empty or missing balance in the stored login data is shown as 0.
                    if (TextUtils.isEmpty(money)) {
                        money = "0";
                    }
                    tv_my_money.setText("您的余额：" + money);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "Booklibrary/SetAllSubscribeBook":
                //全本订阅
                dismiss();
                // Closes both the loading dialog and the confirmation dialog, then shows the
                // server's message.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                try {
                    DialogUtils.showShortToast(this, data.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/SetAutoSubscribeBook":  //自动订阅
                dismiss();
                readPopupWindow.popupWindow.dismiss();
                try {
                    DialogUtils.showShortToast(this, data.getString("msg"));

                    ReaddirBean readdirBean = null;
                    List<ReaddirBean> list = DataSupport.where("book_id = ?", "" + bookList.getBook_id()).find(ReaddirBean.class);
                    if (list == null || list.size() == 0) {
                    } else {
                        readdirBean = list.get(0);
                    }
                    // Flips the flag from the in-memory book's current value and mirrors it into
                    // the stored row. Only when switching on is the factory told to refresh, so
                    // locked chapters can be handled under auto-subscribe.
                    if (book.getInteger("isAuto") == 0) {
                        book.put("isAuto", 1);
                        if (readdirBean != null) {
                            readdirBean.setIsAuto(1);
                        }
                        pageFactory.setIsAutoRefresh();
                    } else {
                        book.put("isAuto", 0);
                        if (readdirBean != null) {
                            readdirBean.setIsAuto(0);
                        }
                    }

                    if (readdirBean != null) {
                        updateReaddirBean(readdirBean, readdirBean.getId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Redpacket/getRedpacketCurrency":
                // Shows a success toast for the reward request sent by the countdown.
                ToastUtil.showToast("抢红包成功");
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventTsukkomiBean eventTsukkomiBean) {
        // Returns without change while no page is loaded.
        if (pageFactory == null || pageFactory.getCurrentPage() == null || pageFactory.getCurrentPage().linesPage == null) {
            return;
        }
        for (int i = 0; i < pageFactory.getCurrentPage().linesPage.size(); i++) {
            TextPage textPage = pageFactory.getCurrentPage().linesPage.get(i);
            if (textPage.getParagraph_index() != null && Integer.parseInt(textPage.getParagraph_index()) == eventTsukkomiBean.paragraph_index) {
                textPage.setTsukkomi(textPage.getTsukkomi() + 1);
            }
        }
        pageFactory.currentPage(false);

    }

    /**
     * Writes only the listed columns to the row with the given id and leaves every other column as
     * it is. The id is passed separately because a bean parsed from JSON carries no database id.
     */
    private void updateReaddirBean(ReaddirBean readdirBean, int id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("theUser", readdirBean.getTheUser());
        contentValues.put("title", readdirBean.getTitle());
        contentValues.put("picture", readdirBean.getPicture());
        contentValues.put("isDelete", readdirBean.getIsDelete());
        contentValues.put("isAudit", readdirBean.getIsAudit());
        contentValues.put("chapterCount", readdirBean.getChapterCount());
        contentValues.put("shareUrl", readdirBean.getShareUrl());
        contentValues.put("shareCaption", readdirBean.getShareCaption());
        contentValues.put("shareMiaoshu", readdirBean.getShareMiaoshu());
        contentValues.put("isAuto", readdirBean.getIsAuto());
        DataSupport.update(ReaddirBean.class, contentValues, id);
    }
}
