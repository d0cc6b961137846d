/*
 * Full-screen book reader that draws chapters through a page widget controlled by a shared page
 * factory, with an overlay menu, a progress seek bar and a chapter purchase bar. initData sets up
 * the toolbar buttons, the singletons, the battery and time receiver and the dialogs, reads the
 * BookList extra, decides whether the purchase bar shows, and opens the book. initListener then
 * wires the seek bar, the dialogs, the page-factory events and the page-widget touches to the
 * dialogs that initData created, so initData must run first. Network replies, addressed to this
 * activity as the callback, arrive in processingData keyed by a request-type string; a chapter
 * reply saves the text and relaunches through openBook, and onNewIntent reloads a BookList
 * delivered to an existing instance. isShow records whether the overlay menu is up, and both page
 * turns and the back key check it.
 */
package com.galtavia;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.activity.shudan.ShuDanDetailMuluTwoActivity;
import com.galtavia.activity.shudan.ShuDanDownloadActivity;
import com.galtavia.activity.shudan.ShupingActivity;
import com.galtavia.base.Base2Activity;
import com.galtavia.bean.Book;
import com.galtavia.bean.BookInfo;
import com.galtavia.bookpage.TestPageWidget;
import com.galtavia.db.BookList;
import com.galtavia.dialog.PageModeDialog;
import com.galtavia.dialog.SettingDialog;
import com.galtavia.internet.HttpHelper;
import com.galtavia.internet.NetWorkDataProcessingCallBack;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.BrightnessUtil;
import com.galtavia.util.DeleteFileUtil;
import com.galtavia.util.TestPageFactory;
import com.galtavia.util.cache.sp.ShareUserInfoUtil;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class Read2Activity extends Base2Activity implements NetWorkDataProcessingCallBack, NetWorkError {

    private static final String TAG = "Read2Activity";

    /**
     * Value of msg.what used to carry a page-factory progress update to mHandler, which moves the
     * seek bar.
     */
    private static final int MESSAGE_CHANGEPROGRESS = 1;
    /**
     * Shared singleton that lays out and draws pages into bookpage. It receives battery, time,
     * font, theme and progress changes from this activity.
     */
    private TestPageFactory pageFactory;
    private Config config;

    @Bind(R.id.bookpage)
    TestPageWidget bookpage;

    @Bind(R.id.tv_progress)
    TextView tv_progress;

    @Bind(R.id.rl_progress)
    RelativeLayout rl_progress;

    @Bind(R.id.tv_pre)
    TextView tv_pre;

    @Bind(R.id.sb_progress)
    SeekBar sb_progress;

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

    @Bind(R.id.bookpop_bottom)
    LinearLayout bookpop_bottom;

    @Bind(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @Bind(R.id.tv_stop_read)
    TextView tv_stop_read;

    @Bind(R.id.rl_read_bottom)
    RelativeLayout rl_read_bottom;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.appbar)
    AppBarLayout appbar;
    /**
     * True while the toolbar and bottom menu are showing. Page turns are refused and the back key
     * closes the menu while it is true.
     */
    private Boolean isShow = false;

    private WindowManager.LayoutParams lp;
    private int screenWidth;
    private int screenHeight;

    private SettingDialog mSettingDialog;

    private PageModeDialog mPageModeDialog;
    private BookInfo mBookInfo;

    /**
     * Intent extra key under which openBook stores the BookList and under which initData and
     * onNewIntent read it back.
     */
    private static final String EXTRA_BOOK = "bookList";

    // 电池电量和时间变化的广播
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering the receiver in
            // initData delivers the current level right away; a missing level extra reads as 0.
            // TIME_TICK arrives once a minute and makes the page factory redraw the clock.
            if (intent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
                Log.e(TAG, "android.intent.action.BATTERY_CHANGED");
                int level = intent.getIntExtra("level", 0);
                pageFactory.updateBattery(level);
            } else if (intent.getAction().equals("android.intent.action.TIME_TICK")) {
                Log.e(TAG, "android.intent.action.TIME_TICK");
                pageFactory.updateTime();
            }
        }
    };

    /**
     * Created as a field initializer, so it runs on the thread that constructs the activity (the
     * main thread). Page-factory progress callbacks are routed through it so the seek bar is
     * updated on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_CHANGEPROGRESS:
                    // changeProgress puts an autoboxed Float into msg.obj, and this cast unboxes
                    // it before the seek bar is moved.
                    float progress = (Float) msg.obj;
                    setSeekBarProgress(progress);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_read2;
    }

    @Bind(R.id.ctv_auto_buy)
    CheckedTextView ctv_auto_buy;
    private SwitchView sbtn_auto_buy;
    private TextView tv_all_dingyue;
    private TextView tv_book_detail;
    private TextView tv_share;
    private TextView tv_refresh;
    private PopupWindow popupWindow;

    private Boolean mDayOrNight;
    private String path;
    private BookList bookList;

    @Override
    protected void initData() {
        // Only on API 14 through 18 is the page widget forced onto a software layer. From API 19
        // on it keeps its default layer type.
        if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 19) {
            bookpage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        //设置Toolbar
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.fanhui);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //下载
        findViewById(R.id.iv_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The download, comment and more-options buttons all read the BookInfo that is
               // cached under "book_info". The first two pass it on as an extra to the screen they
               // open.
               BookInfo bookInfo= (BookInfo) aCache.getAsObject("book_info");
               startActivity(new Intent(Read2Activity.this,ShuDanDownloadActivity.class).putExtra("bookInfo", bookInfo));
            }
        });
        //书评
        findViewById(R.id.iv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BookInfo bookInfo= (BookInfo) aCache.getAsObject("book_info");
                startActivity(new Intent(Read2Activity.this,ShupingActivity.class).putExtra("bookInfo", bookInfo));
            }
        });
        //三点点
        findViewById(R.id.iv_sandian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BookInfo bookInfo= (BookInfo) aCache.getAsObject("book_info");
                // Shows a waiting dialog and requests the book details. processingData dismisses
                // the dialog, and its "Booklibrary/bookdetail" branch stores the details and opens
                // the more-options popup under the app bar.
                showDialog("请稍后...");
                HttpHelper.api_book_info(bookInfo.getId()+"",Read2Activity.this,Read2Activity.this);
            }
        });
        config = Config.getInstance();
        pageFactory = TestPageFactory.getInstance();
        // Opens or creates the LitePal database so that the later bookList.save() in
        // processingData has a database to write to.
        LitePal.getDatabase();
        //注册广播
        //检测电池电量和时间改变的广播
        IntentFilter mfilter = new IntentFilter();
        mfilter.addAction("android.intent.action.BATTERY_CHANGED");
        mfilter.addAction("android.intent.action.TIME_TICK");
        // Registered here and unregistered in onDestroy. The receiver calls pageFactory, so it
        // depends on the line above pageFactory being assigned first.
        registerReceiver(myReceiver, mfilter);
        mSettingDialog = new SettingDialog(this);
        mPageModeDialog = new PageModeDialog(this);

        WindowManager manage = getWindowManager();
        Display display = manage.getDefaultDisplay();
        Point displaysize = new Point();
        display.getSize(displaysize);
        screenWidth = displaysize.x;
        screenHeight = displaysize.y;
        // Keeps the display awake for as long as this window is visible while reading.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hideSystemUI();
        // Applies the saved reading brightness only when the user has not chosen to follow the
        // system brightness.
        if (!config.isSystemLight()) {
            BrightnessUtil.setBrightness(this, config.getLight());
        }
        // Nothing here checks for null; openBook refuses a null BookList, so this activity has to
        // be started through it.
        bookList = (BookList) getIntent().getSerializableExtra(EXTRA_BOOK);

        bookpage.setPageMode(config.getPageMode());
        pageFactory.setPageWidget(bookpage);
        int status = bookList.getStatus();
        String bookCoin = bookList.getBook_coin();
        // Purchase-bar rule: an empty coin price or a price of 0 hides the bar; a nonzero price
        // with status 0 shows the price and balance; status 1 hides it. For example, coin "5" with
        // status 0 shows the price label with 5. Any other status leaves the bar as it was. A
        // price that is not a number throws NumberFormatException from Integer.valueOf.
        if (ValidationUtils.isEmpty(bookCoin)){
            ll_buy.setVisibility(View.GONE);
        }else if (Integer.valueOf(bookCoin) == 0) {
            ll_buy.setVisibility(View.GONE);
        }else if (status == 0) {
            ll_buy.setVisibility(View.VISIBLE);
            tv_price.setText("价格："+bookCoin+"SAN值");
            tv_my_book_coin.setText("余额："+bookList.getUser_book_coin()+"SAN值");

        } else if (status == 1) {
            //正常
            ll_buy.setVisibility(View.GONE);
        }
        // Opens the book at position 0, after the page widget has been attached to the factory two
        // lines earlier.
        pageFactory.openBook(bookList, 0);
        initDayOrNight();


    }


    @Override
    protected void onNewIntent(Intent intent) {
        Log.e("TAG", "intent = "+intent );
        bookList = (BookList) intent.getSerializableExtra(EXTRA_BOOK);
        int status = bookList.getStatus();
        String bookCoin = bookList.getBook_coin();
        if (ValidationUtils.isEmpty(bookCoin)){
            ll_buy.setVisibility(View.GONE);
        }else if (Integer.valueOf(bookCoin) == 0) {
            ll_buy.setVisibility(View.GONE);
        }else if (status == 0) {
            ll_buy.setVisibility(View.VISIBLE);
            tv_price.setText("价格："+bookCoin+"SAN值");
            tv_my_book_coin.setText("余额："+bookList.getUser_book_coin()+"SAN值");

        } else if (status == 1) {
            //正常
            ll_buy.setVisibility(View.GONE);
        }
        Log.e("Read2Activity", bookList.toString());
        pageFactory.openBook(bookList, 0);
        super.onNewIntent(intent);
    }

    @Override
    protected void initListener() {
        sb_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            float pro;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar uses steps of ten-thousandths, so progress 4567 becomes 0.4567 and
                // the label shows "45.67%". Programmatic calls from setSeekBarProgress also land
                // here, so page-factory updates make the progress label visible too.
                pro = (float) (progress / 10000.0);
                showProgress(pro);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The book only jumps when the drag ends, using the last value stored in pro.
                // While dragging, only the label changes.
                pageFactory.changeProgress(pro);
            }
        });
        // Cancelling either dialog restores immersive mode, because opening a dialog goes through
        // the menu, which brings the system bars back.
        mPageModeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                hideSystemUI();
            }
        });
        mPageModeDialog.setPageModeListener(new PageModeDialog.PageModeListener() {
            @Override
            public void changePageMode(int pageMode) {
                bookpage.setPageMode(pageMode);
            }
        });

        mSettingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                hideSystemUI();
            }
        });
        mSettingDialog.setSettingListener(new SettingDialog.SettingListener() {
            @Override
            public void changeSystemBright(Boolean isSystem, float brightness) {
                if (!isSystem) {
                    BrightnessUtil.setBrightness(Read2Activity.this, brightness);
                } else {
                    int bh = BrightnessUtil.getScreenBrightness(Read2Activity.this);
                    BrightnessUtil.setBrightness(Read2Activity.this, bh);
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
            public void changeProgress(float progress) {
                // Posts the value through mHandler rather than touching the seek bar directly, so
                // the view is changed on the handler's thread.
                Message message = new Message();
                message.what = MESSAGE_CHANGEPROGRESS;
                message.obj = progress;
                mHandler.sendMessage(message);
            }

            @Override
            public void next() {
                int chapterId= ShareUserInfoUtil.getInstance(Read2Activity.this).getInt("chapterId",0);
                int book_id= ShareUserInfoUtil.getInstance(Read2Activity.this).getInt("bookId",0);
                showDialog("请稍后...");
            }

            @Override
            public void pre() {
                int chapterId= ShareUserInfoUtil.getInstance(Read2Activity.this).getInt("chapterId",0);
                int book_id= ShareUserInfoUtil.getInstance(Read2Activity.this).getInt("bookId",0);
                showDialog("请稍后...");
            }

            @Override
            public void subscribe(String bookId, String chapter_id, String isAuto) {
            }
        });
        bookpage.setTouchListener(new TestPageWidget.TouchListener() {
            @Override
            public void center() {
                // A tap in the centre of the page toggles the overlay menu.
                if (isShow) {
                    hideReadSetting();
                } else {
                    showReadSetting();
                }
            }

            @Override
            public Boolean prePage() {
                Boolean b;
                if (isShow) {
                    b = false;
                } else {
                    pageFactory.prePage();
                    if (pageFactory.isfirstPage())
                        b = true;
                    else
                        b = false;
                }
                return b;
            }

            @Override
            public Boolean nextPage() {
                Log.e("setTouchListener", "nextPage");
                Boolean b;
                if (isShow) {
                    b = false;
                } else {
                    pageFactory.nextPage();
                    if (pageFactory.islastPage()) {

                        b = true;
                    } else {
                        b = false;
                    }
                }
                return b;
            }

            @Override
            public void cancel() {
                pageFactory.cancelPage();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Goes back to immersive mode on return unless the menu is open, because the menu needs
        // the status bar that showSystemUI restores.
        if (!isShow) {
            hideSystemUI();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Deletes a directory named com.galtavia, located at the root of external storage when it
        // is mounted and in the download cache directory otherwise. It then sets the stored
        // chapterId and bookId to 0, clears the page factory and unregisters the battery and time
        // receiver.
        super.onDestroy();
        String cachPath;
        boolean hasSDCard = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (hasSDCard) { // sd卡是否存在
             cachPath = Environment.getExternalStorageDirectory().toString()
                    + File.separator + "com.galtavia";
        } else {
            cachPath = Environment.getDownloadCacheDirectory().toString()
                    + File.separator + "com.galtavia";
        }
        if(!ValidationUtils.isEmpty(cachPath)){
            DeleteFileUtil.deleteDir(cachPath);
        }
        //使用完需要置零
        ShareUserInfoUtil.getInstance(this).setInt("chapterId", 0);
        ShareUserInfoUtil.getInstance(this).setInt("bookId",0);
        pageFactory.clear();
        bookpage = null;
        unregisterReceiver(myReceiver);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in this order: close the overlay menu, then hide the settings dialog,
        // then hide the page-mode dialog, each stopping there with true. If none is open, the
        // activity finishes and still passes the event on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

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
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Shared entry point for opening a BookList in this reader. It throws NullPointerException for
     * null, otherwise it always returns true. FLAG_ACTIVITY_CLEAR_TOP removes any activities above
     * an existing Read2Activity in the task, which is how processingData switches chapters.
     */
    public static boolean openBook(BookList bookList, Activity context) {
        if(bookList == null){
            throw new NullPointerException("BookList can not be null");
        }
        Intent intent = new Intent(context, Read2Activity.class);
        intent.putExtra(EXTRA_BOOK, bookList);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
        context.startActivity(intent);
        return true;
    }

    private void hideSystemUI() {
        // Hides the status bar and lets content extend under the status and navigation areas. With
        // the sticky flag, bars revealed by a swipe hide again on their own.
        this.getWindow().getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void showSystemUI() {
        // Drops FULLSCREEN and LAYOUT_HIDE_NAVIGATION, so the status bar comes back while the
        // content keeps its full-screen layout.
        this.getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


    public void showProgress(float progress) {
        // Makes the progress label visible only when it is hidden, then writes the percentage into
        // it.
        if (rl_progress.getVisibility() != View.VISIBLE) {
            rl_progress.setVisibility(View.VISIBLE);
        }
        setProgress(progress);
    }

    @Override
    public void hideProgress() {
        rl_progress.setVisibility(View.GONE);
    }

    /**
     * Sets the day/night button text from the saved flag: true shows read_setting_day, and false
     * shows read_setting_night.
     */
    public void initDayOrNight() {
        mDayOrNight = config.getDayOrNight();
        if (mDayOrNight) {
            tv_dayornight.setText(getResources().getString(R.string.read_setting_day));
        } else {
            tv_dayornight.setText(getResources().getString(R.string.read_setting_night));
        }
    }


    public void changeDayOrNight() {
        // Flips the flag and the label text, saves the new value in config so the next launch
        // picks it up, and then asks the page factory to redraw in that mode.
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
        // Formats as a percentage with two decimals and at least two integer digits: 0.05 becomes
        // "05.00%", 0.4567 becomes "45.67%" and 1.0 becomes "100.00%".
        DecimalFormat decimalFormat = new DecimalFormat("00.00");
        String p = decimalFormat.format(progress * 100.0);
        tv_progress.setText(p + "%");
    }

    public void setSeekBarProgress(float progress) {
        // Inverse of the listener's scaling, with truncation: 0.45678 becomes 4567 steps.
        sb_progress.setProgress((int) (progress * 10000));
    }


    private void showReadSetting() {
        // Sets isShow first so that page turns are refused at once. It hides the progress label
        // and brings the system bars back before sliding the bottom menu and app bar in.
        isShow = true;
        rl_progress.setVisibility(View.GONE);
        //底部显示的动画
        Animation enterAnim = AnimationUtils.loadAnimation(Read2Activity.this, R.anim.dialog_enter);
        Animation topAnim = AnimationUtils.loadAnimation(Read2Activity.this, R.anim.dialog_top_enter);
        showSystemUI();
        rl_bottom.startAnimation(enterAnim);
        appbar.startAnimation(topAnim);
        rl_bottom.setVisibility(View.VISIBLE);
        appbar.setVisibility(View.VISIBLE);
    }

    private void hideReadSetting() {
        isShow = false;
        //隐藏底部
        Animation exitAnim = AnimationUtils.loadAnimation(Read2Activity.this, R.anim.dialog_exit);
        Animation topAnim = AnimationUtils.loadAnimation(Read2Activity.this, R.anim.dialog_top_exit);
        // Plays an exit animation only on views that are currently visible, then sets all three
        // views GONE and goes back to immersive mode. rl_bottom and rl_read_bottom share one
        // Animation instance.
        if (rl_bottom.getVisibility() == View.VISIBLE) {
            rl_bottom.startAnimation(exitAnim);
        }
        if (appbar.getVisibility() == View.VISIBLE) {
            appbar.startAnimation(topAnim);
        }
        if (rl_read_bottom.getVisibility() == View.VISIBLE) {
            rl_read_bottom.startAnimation(exitAnim);
        }

        rl_bottom.setVisibility(View.GONE);
        rl_read_bottom.setVisibility(View.GONE);
        appbar.setVisibility(View.GONE);
        hideSystemUI();

    }

    @OnClick({R.id.rl_progress, R.id.tv_directory, R.id.tv_dayornight, R.id.tv_pagemode,
            R.id.tv_setting, R.id.tv_stop_read, R.id.rl_read_bottom, R.id.bookpop_bottom, R.id.tv_pre,
            R.id.tv_next,R.id.tv_buy,R.id.ctv_auto_buy,R.id.tv_price,R.id.tv_my_book_coin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                if (bookList != null){
                    showDialog("请稍后...");
                }
                break;
            case R.id.ctv_auto_buy://自动订阅
                showDialog("请稍后...");
                // Sends 1 if the box is currently checked and 0 otherwise. The box itself is
                // toggled only in processingData's "Booklibrary/SetAutoSubscribeBook" branch.
                if (ctv_auto_buy.isChecked()) {
                    HttpHelper.api_user_active_subscribe(CommonFunction.getUid(this),1,this,this);
                } else {
                    HttpHelper.api_user_active_subscribe(CommonFunction.getUid(this),0,this,this);

                }
                break;
            case R.id.tv_pre://上一章
                int chapterId= ShareUserInfoUtil.getInstance(this).getInt("chapterId",0);
                int book_id= ShareUserInfoUtil.getInstance(this).getInt("bookId",0);
                showDialog("请稍后...");
                break;
            case R.id.tv_next://下一章
                int chapterId1= ShareUserInfoUtil.getInstance(this).getInt("chapterId",0);
                int book_id1= ShareUserInfoUtil.getInstance(this).getInt("bookId",0);
                showDialog("请稍后...");

                break;
            case R.id.tv_directory:
                BookInfo bookInfo= (BookInfo) aCache.getAsObject("book_info");
                Intent intent = new Intent(this,ShuDanDetailMuluTwoActivity.class);
                // Passes the factory's current chapter position and the cached BookInfo to the
                // catalogue screen.
                intent.putExtra("catalog",pageFactory.mCurChapterPos);
                intent.putExtra("bookInfo", bookInfo);
                startActivity(intent);
                break;
            case R.id.tv_dayornight:
                changeDayOrNight();
                break;
            case R.id.tv_pagemode:
                // The menu is closed before a dialog opens. When that dialog is cancelled, its
                // cancel listener restores immersive mode.
                hideReadSetting();
                mPageModeDialog.show();
                break;
            case R.id.tv_setting:
                hideReadSetting();
                mSettingDialog.show();
                break;
            default:
                break;

        }

    }


    /**
     * Message 0 dismisses the waiting dialog. The refresh item sends it from a background thread
     * after one second, and this handler runs the dismissal on the thread that created the
     * activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    dismiss();
                    break;
            }
            super.handleMessage(msg);

        }
    };

    @Override
    public void netWork(String type, String msg, JSONObject obj) {

        dismiss();
        DialogUtils.showShortToast(Read2Activity.this, msg);


    }

    @Override
    public void netError() {

    }
    private Dialog mDialog;
    @Override
    public void netError(String type, String msg, JSONObject obj) {

    }
    @Override
    public void processingData(JSONObject data, String type, boolean status) {
        // Closes the waiting dialog before branching, so every handled request type ends its wait
        // here whatever the outcome. Unknown types do nothing more.
        dismiss();
      switch (type){
          case "Booklibrary/readchapter":
              if (ll_buy.getVisibility() == View.VISIBLE){
                  ll_buy.setVisibility(View.GONE);
              }
              try {

                  // A chapter id that is not a number throws NumberFormatException from
                  // Integer.parseInt. That exception is not caught here, because only
                  // JSONException is.
                  Book book=ParseUtils.parseJsonObject(data.getString("data"),Book.class);
                  if (!ValidationUtils.isEmpty(book.getId())){
                      BookInfo bookInfo= (BookInfo) aCache.getAsObject("book_info");
                      // Caches the chapter id under the book id, records the chapter and book in
                      // shared preferences, writes the content to a file and saves a BookList row.
                      // It then relaunches this activity on that file through openBook.
                      aCache.put(bookInfo.getId()+"",book.getId());
                      ShareUserInfoUtil.getInstance(this).setInt("chapterId",Integer.parseInt(book.getId()));
                      ShareUserInfoUtil.getInstance(this).setInt("bookId", bookInfo.getId());
                      String content=book.getContent();
                      path=saveFile(content,bookInfo.getId()+"",book.getSection_name());
                      //跳转阅读页面
                      BookList bookList=new BookList();
                      bookList.setBook_id(bookInfo.getId());
                      bookList.setS_id(Integer.parseInt(book.getId()));
                      bookList.setBookname(bookInfo.getTitle());
                      bookList.setBookpath(path);
                      bookList.setCharset("utf-8");
                      bookList.setStatus(book.getStatus());
                      bookList.setBook_coin(book.getBook_coin());
                      bookList.setUser_book_coin(book.getUser_book_coin());
                      bookList.setIsfirst(book.getIsfirst());
                      bookList.setIslast(book.getIslast());
                      bookList.save();
                      openBook(bookList,this);
                  }else {
                      DialogUtils.showShortToast(this,"没有章节了");
                  }
              } catch (JSONException e) {
                  e.printStackTrace();
              }
              break;

        case "Booklibrary/bookdetail":
              try {
                  // Keeps the parsed book in mBookInfo. The "Booklibrary/SetAutoSubscribeBook" and
                  // "Booklibrary/QueryAllSubscribeBook" branches act only when it is non-null, so
                  // they depend on this branch having run first.
                  mBookInfo=ParseUtils.parseJsonObject(data.getString("data"), BookInfo.class);
                  showReadDialog(appbar,mBookInfo);
              } catch (JSONException e) {
                  e.printStackTrace();
              }
            break;
            case "Booklibrary/SetAutoSubscribeBook":
                try {
                    DialogUtils.showShortToast(this,data.getString("msg"));
                    // Flips the auto-buy check only when book details are loaded and the purchase
                    // bar is showing. Otherwise it only shows the toast.
                    if (mBookInfo != null) {
                        if(ll_buy.getVisibility() == View.VISIBLE) {
                            if (ctv_auto_buy.isChecked()) {
                                ctv_auto_buy.setChecked(false);
                            } else {
                                ctv_auto_buy.setChecked(true);
                                int chapterId= ShareUserInfoUtil.getInstance(this).getInt("chapterId",0);
                                showDialog("请稍后...");
                            }
                        }
                    }
                    } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/QueryAllSubscribeBook":
                // Builds a full-screen, untitled dialog and keeps it in mDialog, so that the
                // "User/subscribe" branch can dismiss it later.
                mDialog = new Dialog(this, R.style.MyDialog);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mDialog.setContentView(R.layout.dialog_shudan_quanben_dingyue);
                mDialog.show();
                TextView tv_buy_zhangjie;
                TextView tv_buy_pay;
                TextView tv_my_money;
                TextView tv_buy_submit;
                TextView tv_charge_money;
                tv_buy_zhangjie = (TextView) mDialog.findViewById(R.id.tv_buy_zhangjie);
                tv_buy_pay = (TextView) mDialog.findViewById(R.id.tv_buy_pay);
                tv_my_money = (TextView) mDialog.findViewById(R.id.tv_my_money);
                tv_buy_submit = (TextView) mDialog.findViewById(R.id.tv_buy_submit);
                tv_charge_money = (TextView) mDialog.findViewById(R.id.tv_charge_money);
                // Without loaded book details, the dialog still opens, but its buttons get no
                // listeners and its text fields are not filled.
                if (mBookInfo != null) {
                    tv_buy_submit.setOnClickListener(new OnDialogClick(mBookInfo));
                    tv_charge_money.setOnClickListener(new OnDialogClick(mBookInfo));

                    try {
                        // The "data" field holds a JSON string that is parsed again here to read
                        // the chapter count, the total price and the user's balance.
                        JSONObject jsonObject=new JSONObject(data.getString("data"));
                        tv_buy_zhangjie.setText("需购章节："+jsonObject.getString("section_num"));
                        tv_buy_pay.setText("需付总额："+jsonObject.getString("book_coin"));
                        tv_my_money.setText("您的余额："+jsonObject.getString("user_book_coin"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "User/subscribe":
                // Closes the whole-book dialog, shows the server message and hides the purchase
                // bar when it is visible.
                if (mDialog != null && mDialog.isShowing()){
                    mDialog.dismiss();
                }
                try {
                    DialogUtils.showShortToast(this,data.getString("msg"));
                    if(ll_buy.getVisibility() == View.VISIBLE) {
                       ll_buy.setVisibility(View.GONE);
                            int chapterId= ShareUserInfoUtil.getInstance(this).getInt("chapterId",0);
                            showDialog("请稍后...");


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
          default:
              break;
      }
    }

    /**
     * 显示点击更多
     *
     * @param v
     */
    private void showReadDialog(View v, BookInfo bookInfo) {
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The popup is placed xOffset pixels below the top and yOffset pixels in from the right
        // edge. For example, a frame top of 72, a toolbar of 168 and a density of 3 put it 258 px
        // down and 36 px from the right.
        int xOffset = frame.top + toolbar.getHeight() + Dp2Dx(this, 6);
        int yOffset = Read2Activity.this.Dp2Dx(this, 12);

        // 获取自定义布局文件dialog_read.xml的视图
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_read, null);
         // The popup is created focusable, and each call builds a new one and replaces the
         // popupWindow field.
         popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置popWindow弹出窗体可点击
        popupWindow.setTouchable(true);
        AutoUtils.auto(view);

        // Returning false lets every touch reach the popup's own views as usual.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // 设置popWindow的背景
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent_100));
        // 设置popWindow显示在右上角,相对于v位置的偏移量
        popupWindow.showAtLocation(v, Gravity.RIGHT | Gravity.TOP, yOffset, xOffset);

        sbtn_auto_buy = (SwitchView) view.findViewById(R.id.sbtn_auto_buy);

        tv_all_dingyue = (TextView) view.findViewById(R.id.tv_all_dingyue);
        tv_book_detail = (TextView) view.findViewById(R.id.tv_book_detail);
        tv_share = (TextView) view.findViewById(R.id.tv_share);
        tv_refresh = (TextView) view.findViewById(R.id.tv_refresh);

        // Each menu item gets its own OnDialogClick that carries the same bookInfo. What a tap
        // does depends only on the view id.
        sbtn_auto_buy.setOnClickListener(new OnDialogClick(bookInfo));
        tv_all_dingyue.setOnClickListener(new OnDialogClick(bookInfo));
        tv_book_detail.setOnClickListener(new OnDialogClick(bookInfo));
        tv_share.setOnClickListener(new OnDialogClick(bookInfo));
        tv_refresh.setOnClickListener(new OnDialogClick(bookInfo));


    }
    public int Dp2Dx(Context context, float dp){
        // Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating.
        // For example, 6 dp at density 3 gives 18.5, which becomes 18.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    /**
     * Click handler shared by the more-options popup and the whole-book purchase dialog. It
     * branches on the tapped view's id and uses the BookInfo it was built with.
     */
    private class OnDialogClick implements View.OnClickListener{
        private BookInfo bookInfo;
        public OnDialogClick(BookInfo bookInfo){
            this.bookInfo = bookInfo;

        }
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                //全本订阅
                case R.id.tv_all_dingyue:
                    showDialog("请稍后...");
                    // Its reply arrives in processingData. The "Booklibrary/QueryAllSubscribeBook"
                    // branch there opens the purchase dialog.
                    HttpHelper.api_user_whole_book_subscribe(bookInfo.getId()+"",Read2Activity.this,Read2Activity.this);
                    break;
                case R.id.tv_book_detail://书籍详情
                    startActivity(new Intent(Read2Activity.this, ShuDanDetailActivity.class).putExtra("bookId",bookInfo.getId()+""));
                    break;
                case R.id.tv_refresh://刷新
                    showDialog("请稍后...");
                    // Keeps the waiting dialog up for one second on a background thread, then
                    // hands the dismissal to handler. If the thread is interrupted, no message is
                    // sent.
                    new Thread(() -> {
                        try {
                            Thread.sleep(1000);
                            handler.sendEmptyMessage(0);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }).start();
                    break;
                case R.id.tv_buy_submit://提交
                    showDialog("请稍后...");
                    break;
                case R.id.tv_charge_money://充值
                    startActivity(new Intent(Read2Activity.this,ChongzhiCenterActivity.class));
                    break;
            }
        }
    }

/**
 * These purchase-bar views are filled by the view binder like the fields above. initData,
 * onNewIntent and processingData change their visibility and text.
 */
@Bind(R.id.ll_buy)
LinearLayout ll_buy;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_my_book_coin)
    TextView tv_my_book_coin;
    @Bind(R.id.tv_buy)
    TextView tv_buy;
}
