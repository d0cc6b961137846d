package com.galtavia.util;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.Config;
import com.galtavia.R;
import com.galtavia.TestReadActivity;
import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.activity.shudan.TsukkomiActivity;
import com.galtavia.bean.TsukkomiXY;
import com.galtavia.bookpage.TestPageWidget;
import com.galtavia.db.BookCatalogue;
import com.galtavia.db.BookList;
import com.galtavia.db.BookMarks;
import com.galtavia.db.ReaddirBean;
import com.galtavia.internet.HttpCode;
import com.galtavia.internet.HttpHelper;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.cache.ACache;
import com.galtavia.util.cache.SharedPreferencesUtils;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.imageloader.StatusBarUtil;
import com.galtavia.view.imageloader.UTPreImageViewHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.litepal.crud.DataSupport;

public class TestPageFactory {

    private static final String TAG = "PageFactory";

    /**
     * Full-screen background, mWidth by mHeight, painted first on every page and status screen;
     * rebuilt by initBg or setBookBg, and null until one of them runs.
     */
    private Bitmap m_book_bg = null;

    /**
     * Canvas over the newest background bitmap; only setBookBg draws through it.
     */
    private Canvas canvas;

    /**
     * Screen size in pixels; the height includes the navigation bar height, except for the single
     * brand-and-height case checked in the constructor.
     */
    private int mWidth;
    private int mHeight;

    /**
     * 文字默认颜色
     */
    private int m_backColor = 0xffff9e85;
    private int m_textColor = Color.rgb(50, 65, 78);
    private int m_ImagetextColor = Color.rgb(0, 162, 255);
    /**
     * Left x at which text lines start: marginWidth plus half the space left after fitting whole
     * full-width characters, set by measureMarginWidth and recomputed after font or typeface
     * changes.
     */
    private float measureMarginWidth;
    /**
     * 绘制内容宽高
     */
    private float marginWidth; // 左右与边缘的距离
    private float marginHeight; // 上下与边缘的距离
    private float statusMarginBottom; //状态栏距离底部距离
    /**
     * 行间距
     */
    private float lineSpace;
    /**
     * 段落间距
     */
    private float paragraphSpace;
    /**
     * 每页可以显示的行数
     */
    private int mLineCount;
    /**
     * 每页所占的宽高
     */
    private float mVisibleHeight;
    /**
     * Text area inside the margins; the visible width drives line wrapping, and the visible height
     * drives lines per page for local books and page splitting for online chapters.
     */
    private float mVisibleWidth;

    /**
     * 等待绘制字符的画笔
     */
    private Paint waitPaint;

    /**
     * 字体
     */
    private Typeface typeface;

    /**
     * Set by prePage and nextPage when no earlier or later page exists, cleared on a successful
     * turn, and read through isfirstPage and islastPage.
     */
    private boolean m_isfirstPage, m_islastPage;
    /**
     * 文字大小
     */
    private float m_fontSize;
    /**
     * 绘制页面内容的画笔
     */
    private Paint mPaint;
    /**
     * Paint for image-link lines: bold, underlined, blue, and 6sp smaller than the body font.
     */
    private Paint mImagePaint;
    /**
     * 绘制吐槽数的画笔
     */
    private Paint mPaintTag;
    /**
     * Both paints are rebuilt for every paragraph-end marker that drawContent draws; the triangle
     * paint outlines the marker shape in the text colour.
     */
    private Paint mPaintNewTag;
    private Paint sanjiaoTag;
    /**
     * 绘制标题的画笔
     */
    private Paint mTitlePaint;

    /**
     * Title size is the body size plus 6sp; the constructor derives mTitleInterval (half the title
     * size) and mTitlePara (the full title size) from it.
     */
    private float mTitleSize;
    /**
     * 标题与内容间距
     */
    private int mTitleInterval;
    /**
     * 段落标题间距
     */
    private int mTitlePara;

    /**
     * 绘制电池的画笔
     */
    private Paint mBatterryPaint;

    private float mBatterryFontSize;

    /**
     * 电池的百分比
     */
    private float mBatteryPercentage;

    private float fontHeight;

    /**
     * 电池边的宽度
     */
    private float mBorderWidth;

    /**
     * 时间格式化
     */
    private SimpleDateFormat sdf;

    /**
     * Reused on every onDraw: rect1 holds the battery outline, rect2 is reshaped in turn into the
     * hole, the charge fill and the battery tip.
     */
    private RectF rect1 = new RectF();
    private RectF rect2 = new RectF();

    private BookMarks bookMarks;

    private Config config;

    private ACache aCache;

    private Context mContext;

    private String bookPath = "";

    private String bookName = "";

    /**
     * Last battery level; onDraw overwrites it from the stored battery intent, and updateBattery
     * compares against it before repainting.
     */
    private int level = 0;

    /**
     * 书籍工具类
     */
    private BookUtil mBookUtil;

    /**
     * 自定义事件监听
     */
    private PageEvent mPageEvent;

    /**
     * 当前章
     */
    public int mCurChapterPos = 0;

    /**
     * 上一章节
     */
    private int mLastChapterPos = 0;

    private Rect mTopSrcRect;
    private Rect mTopDestRect;

    /**
     * Page lists for the previous, current and next chapter of an online book; parsePrevChapter
     * and parseNextChapter rotate them, and an empty list means the chapter is not available
     * locally yet.
     */
    private List<TRPage> mCurPageList;
    private List<TRPage> mPrePageList;
    private List<TRPage> mNextPageList;

    /**
     * The shared instance returned by getInstance; null until createPageFactory first runs.
     */
    private static TestPageFactory pageFactory;
    //记录当前目录位置 即章节
    public int currentCharter = 0;

    /**
     * Widget whose getCurPage and getNextPage bitmaps are drawn into; with none set, openBook
     * paints nothing and starts no loading task.
     */
    private TestPageWidget mBookPageWidget;

    /**
     * Hit boxes for image-link lines, rebuilt on every drawContent call and checked by the touch
     * listener.
     */
    private List<TsukkomiXY> imageList;

    private TestReadActivity activity;

    private BookTask bookTask;

    public enum Status {
        //加载中
        LOADING,
        //正在打开
        OPENING,
        //完成
        FINISH,
        //打开失败
        FAIL
    }

    /**
     * Static, so every instance shares one status; drawStatus turns LOADING, OPENING and FAIL into
     * a message, while FINISH gives an empty string.
     */
    private static Status mStatus = Status.OPENING;

    private BookList bookList;

    /**
     * Written on the background thread that onDraw starts; saveRecord builds its own local set of
     * values instead.
     */
    ContentValues values = new ContentValues();

    /**
     * Sticky battery intent taken once in the constructor; onDraw reads the level and scale extras
     * from this stored Intent object.
     */
    private Intent batteryInfoIntent;

    /**
     * Last drawn clock text in HH:mm form; updateTime repaints only when a newly formatted time
     * differs from it.
     */
    private String date;

    /**
     * One-decimal format for the progress text, so 0.5 becomes "50.0".
     */
    private DecimalFormat df;//保留一位小数点

    /**
     * Page now shown; its position, begin and end values feed pagination, progress and the saved
     * reading record.
     */
    private TRPage currentPage;

    /**
     * Page shown before the last turn that recorded it; cancelPage() puts it back into
     * currentPage.
     */
    private TRPage cancelPage;

    private TRPage prePage;

    /**
     * Hit boxes for the comment-count markers at paragraph ends; the touch listener checks these
     * before the buttons and images.
     */
    private List<TsukkomiXY> tsukkomiXYList;

    /**
     * Hit boxes of the subscription controls returned by PageFactoryUtils.mBookSubscribe; set only
     * when a lock-2 page reaches its cut-off line, and null otherwise.
     */
    private List<TsukkomiXY> btnList;

    /**
     * Progress fraction from the last onDraw, derived from the chapter index.
     */
    private float currentProgress;

    /**
     * Reads screen size and dimension resources, builds every paint from Config's font size and
     * typeface, then works out line count, background, battery intent and left margin; the paints
     * must exist before measureMarginWidth, which measures with mPaint.
     */
    private TestPageFactory(Context context) {
        this.mContext = context;
        config = Config.getInstance();
        aCache = ACache.get(mContext);
        //屏幕宽高
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        mWidth = metric.widthPixels;
        // The navigation bar height is added so pages cover the full physical screen height.
        mHeight = metric.heightPixels + StatusBarUtil.getNavigationBarHeight(context);
        // For one brand whose reported height is exactly 2340 pixels, the raw height is used
        // without the navigation bar.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            if (metric.heightPixels == 2340) {
                mHeight = metric.heightPixels;
            }
        }
        sdf = new SimpleDateFormat("HH:mm");
        date = sdf.format(new Date());
        df = new DecimalFormat("#0.0");

        mBookUtil = new BookUtil();

        //获取分页参数 初始值通过xml获取
        marginWidth = mContext.getResources().getDimension(R.dimen.readingMarginWidth);
        marginHeight = mContext.getResources().getDimension(R.dimen.readingMarginHeight);
        statusMarginBottom = mContext.getResources().getDimension(R.dimen.reading_status_margin_bottom);
        lineSpace = mContext.getResources().getDimension(R.dimen.reading_line_spacing);
        paragraphSpace = mContext.getResources().getDimension(R.dimen.reading_paragraph_spacing);
        // The margins are removed from both sides, for example a 1080-wide screen with 40px
        // margins leaves a visible width of 1000.
        mVisibleWidth = mWidth - marginWidth * 2;
        mVisibleHeight = mHeight - marginHeight * 2;

        typeface = config.getTypeface();

        m_fontSize = config.getFontSize();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(m_fontSize);
        mPaint.setColor(m_textColor);//设置画笔颜色
        mPaint.setTypeface(typeface);//字体
        mPaint.setSubpixelText(true);//设置文本是否能获得好的子像素效果
        //图片连接
        mImagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mImagePaint.setTextAlign(Paint.Align.LEFT);
        // Both paints are sized relative to the body font: image links 6sp smaller, comment counts
        // 10sp smaller.
        mImagePaint.setTextSize(m_fontSize - DisplayUtils.sp2px(context, 6));
        mImagePaint.setColor(m_ImagetextColor);//设置画笔颜色
        mImagePaint.setTypeface(Typeface.DEFAULT_BOLD);//字体
        mImagePaint.setSubpixelText(true);//设置文本是否能获得好的子像素效果
        mImagePaint.setStyle(Paint.Style.FILL_AND_STROKE);//填充并描边
        mImagePaint.setAntiAlias(true);// 设置画笔的锯齿效果
        mImagePaint.setUnderlineText(true);//设置下划线
        //评论字体
        mPaintTag = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintTag.setTextAlign(Paint.Align.LEFT);
        mPaintTag.setTextSize(m_fontSize - DisplayUtils.sp2px(context, 10));
        mPaintTag.setColor(m_textColor);//设置画笔颜色
        mPaintTag.setTypeface(typeface);//字体
        mPaintTag.setSubpixelText(true);//设置文本是否能获得好的子像素效果

        //标题画笔
        mTitlePaint = new TextPaint();
        mTitleSize = m_fontSize + DisplayUtils.sp2px(context, 6);
        mTitlePaint.setColor(m_textColor);
        mTitlePaint.setTextSize(mTitleSize);
        mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);//填充并描边
        mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTitlePaint.setAntiAlias(true);// 设置画笔的锯齿效果
        // mTitleInterval is the gap between title lines and mTitlePara the gap after the last
        // title line; both are truncated to ints.
        mTitleInterval = (int) (mTitleSize / 2);
        mTitlePara = (int) (mTitleSize);

        waitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        waitPaint.setTextAlign(Paint.Align.LEFT);
        waitPaint.setTextSize(mContext.getResources().getDimension(R.dimen.reading_max_text_size));
        waitPaint.setColor(m_textColor);//设置画笔颜色
        waitPaint.setTypeface(typeface);//字体
        waitPaint.setSubpixelText(true);//设置文本是否能获得好的子像素效果

        //获取每页能显示的行数
        calculateLineCount();
        //电池边的宽度
        mBorderWidth = mContext.getResources().getDimension(R.dimen.reading_board_battery_border_width);

        //电池画笔
        mBatterryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The status-bar paint uses a fixed 12sp size, so the clock, battery, progress, book name
        // and chapter name do not follow the reading font size.
        mBatterryFontSize = CommonUtil.sp2px(context, 12);
        mBatterryPaint.setTextSize(mBatterryFontSize);
        mBatterryPaint.setTypeface(typeface);//字体
        mBatterryPaint.setTextAlign(Paint.Align.LEFT);
        mBatterryPaint.setColor(m_textColor);

        //初始化背景
        initBg(config.getDayOrNight());

        // 通过粘性广播获取电量信息
        batteryInfoIntent = context.getApplicationContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        //初始化左右边距宽度
        measureMarginWidth();
    }

    /**
     * Returns null until createPageFactory has run once.
     */
    public static synchronized TestPageFactory getInstance() {
        return pageFactory;
    }

    //单例
    // One per start: the application that starts the program gets a factory made on it.
    public static synchronized TestPageFactory createPageFactory(Context context) {
        // The instance is rebuilt whenever the given context is a different object from the stored
        // one, so each new context gets a fresh factory with fresh metrics and paints.
        if (null == pageFactory || pageFactory.mContext != context) {
            pageFactory = new TestPageFactory(context);
        }
        return pageFactory;
    }

    /**
     * A full-width space gives the width of one CJK character; the remainder of the visible width
     * is split between the two sides. Example: a visible width of 1000 and a character width of 48
     * leave 1000 % 48 = 40, so 20 is added to the left margin.
     */
    private void measureMarginWidth() {
        float wordWidth = mPaint.measureText("　"); // 一个汉字的宽度
        float width = mVisibleWidth % wordWidth; // 将剩余空间算均认到左右边距中去

        measureMarginWidth = marginWidth + width / 2;
    }

    /**
     * 初始化背景
     */
    private void initBg(Boolean isNight) {
        // Night mode paints a black RGB_565 bitmap, switches text to mid grey and gives the widget
        // a black background; day mode uses the background type stored in Config.
        if (isNight) {
            Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.BLACK);
            setBgBitmap(bitmap);
            setM_textColor(Color.rgb(128, 128, 128));
            setBookPageBg(Color.BLACK);
        } else {
            setBookBg(config.getBookBgType());
        }
    }

    /**
     * 根据行间距 字体大小等获取每页可显示行数
     */
    private void calculateLineCount() {
        // Lines per page for local books, using the truncated quotient. Example: a visible height
        // of 1800 with a 48px font and 12px line spacing gives 1800 / 60 = 30 lines.
        mLineCount = (int) (mVisibleHeight / (m_fontSize + lineSpace));
    }

    /**
     * 绘制提示内容
     *
     */
    private void drawStatus(Bitmap bitmap) {
        // Fills the whole bitmap with the background and centres a message for the current status;
        // FINISH has no case, so it draws an empty string over the background.
        String status = "";
        switch (mStatus) {
            case LOADING:
                status = "正在加载中...";
                break;
            case OPENING:
                status = "正在打开书本...";
                break;
            case FAIL:
                status = "打开书本失败！";
                break;
        }
        Canvas c = new Canvas(bitmap);
        //绘图
        if (getBgBitmap() != null) {
            c.drawBitmap(getBgBitmap(), 0, 0, null);
        }

        //防止惯性滚动时bg type变化
        waitPaint.setColor(getTextColor());
        waitPaint.setTextAlign(Paint.Align.CENTER);
        Rect targetRect = new Rect(0, 0, mWidth, mHeight);
        Paint.FontMetricsInt fontMetrics = waitPaint.getFontMetricsInt();
        // Centres the text box vertically: the baseline sits at half of (height - bottom - top),
        // where top is negative. Example: height 2000, top -40 and bottom 10 give (2000 - 10 + 40)
        // / 2 = 1015.
        int baseline = (targetRect.bottom + targetRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        waitPaint.setTextAlign(Paint.Align.CENTER);
        c.drawText(status, targetRect.centerX(), baseline, waitPaint);

        // postInvalidate can be called from any thread, so the widget redraws whatever thread
        // painted the bitmap.
        mBookPageWidget.postInvalidate();
    }

    /**
     * 绘制界面
     *
     * @param m_lines 每一页的所有行的数据
     * @param b       页面
     */
    @SuppressLint("WrongConstant")
    public void onDraw(Bitmap b, List<String> m_lines, Boolean updateCharter) {

        // A page without lines, such as an empty TRPage made while a chapter is loading, paints
        // the status message into both bitmaps and skips the text and status bar.
        if (currentPage.linesPage == null || currentPage.linesPage.size() == 0) {
            drawStatus(mBookPageWidget.getCurPage());
            drawStatus(mBookPageWidget.getNextPage());
            return;
        }
        // currentCharter is recomputed only when the caller asks for it; getCurrentCharter
        // compares the page's end offset with chapter start offsets.
        if (getDirectoryList().size() > 0 && updateCharter) {
            currentCharter = getCurrentCharter();
        }
        if (currentPage != null && bookList != null) {
            // Each draw with a book starts a new thread that stores the page begin in the BookList
            // row matched by book id, s_id and a third value taken from the page's lock, then
            // calls saveRecord, keeping database writes off the drawing thread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    values.put("begin", currentPage.position + "");
                    Log.e("TAG", "begin = " + currentPage.position);
                    bookList.setBegin(currentPage.getBegin());
                    bookList.updateAll("book_id = ? and s_id = ? and isLocal = ?", String.valueOf(bookList.getBook_id()), String.valueOf(bookList.getS_id()), String.valueOf(currentPage.getLock()));
                    Log.e(TAG, "book_id = " + bookList.getBook_id() + "，s_id = " + bookList.getS_id());
                    saveRecord();
                }
            }.start();

        }
        Canvas c = new Canvas(b);
        //绘图
        if (getBgBitmap() != null) {
            c.drawBitmap(getBgBitmap(), 0, 0, null);
        }

        //防止惯性滚动时bg type变化
        mPaint.setTextSize(getFontSize());
        mPaint.setColor(getTextColor());//每次更新画笔
        mTitlePaint.setTextSize(getFontSize() + DisplayUtils.sp2px(mContext, 6));
        mTitlePaint.setColor(getTextColor());//每次更新画笔
        mBatterryPaint.setColor(getTextColor());//每次更新画笔

        //画页面内容
        if (bookList.isLocal()) {
            if (m_lines.size() == 0) {
                return;
            }
            if (m_lines.size() > 0) {
                float y = marginHeight;
                Log.e("m_lines", String.valueOf(m_lines.size()));
                for (String strLine : m_lines) {
                    y += m_fontSize + lineSpace;
                    c.drawText(strLine, measureMarginWidth, y, mPaint);
                    Log.e("strLine", strLine);
                }
            }
        } else {
            // Online pages are drawn from currentPage.linesPage by drawContent, not from the
            // m_lines argument.
            drawContent(b);
        }
//        画电量和名称与时间
        int dateWith = (int) (mBatterryPaint.measureText(date) + mBorderWidth);
//        进度
        float fPercent = (float) ((mCurChapterPos * 1.0) / (mBookUtil.getDirectoryList().size() - 1));
        currentProgress = fPercent;
        if (mPageEvent != null){
            mPageEvent.changeProgress(fPercent);
        }
        String strPercent = (df.format(fPercent * 100)) + "%";

        // Space for the widest possible text, "999.9%", is reserved so the progress text starts at
        // a fixed x and does not shift as the digits change.
        int nPercentWidth = (int) mBatterryPaint.measureText("999.9%") + 1;
        c.drawText(strPercent, mWidth - nPercentWidth, mHeight - statusMarginBottom, mBatterryPaint);

        c.drawText(date, marginWidth, mHeight - statusMarginBottom, mBatterryPaint);
        // The charge fraction is level over scale, with scale 100 when the extra is missing; for
        // example 45 / 100 fills 45% of the inner width.
        level = batteryInfoIntent.getIntExtra("level", 0);
        int scale = batteryInfoIntent.getIntExtra("scale", 100);//获取当前电量百分比
        mBatteryPercentage = ((float) level / scale);
        // Calculate the 整个电池轮廓 电池
        float rect1Left = marginWidth + dateWith + statusMarginBottom;
        float width = CommonUtil.convertDpToPixel(mContext, 20) - mBorderWidth;
        float height = CommonUtil.convertDpToPixel(mContext, 10);
        rect1.set(rect1Left, (mHeight - height - statusMarginBottom), rect1Left + width, (mHeight - statusMarginBottom));
        rect2.set(rect1Left + mBorderWidth, (mHeight - height + mBorderWidth - statusMarginBottom), rect1Left + width - mBorderWidth, mHeight - mBorderWidth - statusMarginBottom);
        // With the inner rectangle clipped out, filling the outer rectangle leaves only a border
        // ring; restore removes the clip before the fill is drawn.
        c.save(Canvas.CLIP_SAVE_FLAG);
        // 切割出矩形区域, 电池的轮廓
        c.clipRect(rect2, Region.Op.DIFFERENCE);
        //画电池轮廓
        c.drawRect(rect1, mBatterryPaint);
        // 重置 canvas
        c.restore();
        //画电池
        // 更新可绘制的矩形的宽度
        rect2.left += mBorderWidth;
        // The fill is inset one more border width on every side, and its right edge is scaled by
        // the charge. Example: an inner width of 40 at 0.5 charge ends 20px after its left edge.
        rect2.right -= mBorderWidth;
        //当前电量
        rect2.right = rect2.left + rect2.width() * mBatteryPercentage;
        rect2.top += mBorderWidth;
        rect2.bottom -= mBorderWidth;
        //画电池

        c.drawRect(rect2, mBatterryPaint);
        //电池头大小
        int poleHeight = (int) CommonUtil.convertDpToPixel(mContext, 10) / 2;
        // The tip is a border-wide bar just right of the outline, inset vertically from the fill
        // by a quarter of half of 10dp.
        rect2.left = rect1.right;
        rect2.top += poleHeight / 4;
        rect2.right = rect1.right + mBorderWidth;
        rect2.bottom -= poleHeight / 4;
        //画电池小伸出
        c.drawRect(rect2, mBatterryPaint);
        // Book name at top-left and chapter name right-aligned at top-right, each passed through
        // CommonUtil.subString with 12; the chapter comes from mCurChapterPos, not currentCharter.
        c.drawText(CommonUtil.subString(bookName, 12), marginWidth, statusMarginBottom + mBatterryFontSize, mBatterryPaint);
        //获取章节名称
        if (getDirectoryList().size() > 0) {
            String charterName = CommonUtil.subString(getDirectoryList().get(mCurChapterPos).getBookCatalogue(), 12);
            int nChaterWidth = (int) mBatterryPaint.measureText(charterName) + 1;
            c.drawText(charterName, (mWidth - marginWidth - nChaterWidth), statusMarginBottom + mBatterryFontSize, mBatterryPaint);
        }
        mBookPageWidget.postInvalidate();
    }

    /**
     * Draws an online page: title lines first, then body lines that may be image links,
     * author-note lines or plain text, while collecting hit boxes for comment markers,
     * subscription buttons and images; finally it gives the widget the merged boxes and installs a
     * touch listener over them.
     */
    private void drawContent(Bitmap b) {
        Canvas c = new Canvas(b);
        //绘制标题
        float top = marginHeight - mPaint.getFontMetrics().top;
        //每行高度
        int interval = (int) (lineSpace + (int) mPaint.getTextSize());
        // Vertical steps as whole pixels. Example: a 48px font with 12px line spacing gives an
        // interval of 60, and 24px paragraph spacing gives a para of 72.
        int para = (int) (paragraphSpace + (int) mPaint.getTextSize());
        //标题换行高度
        int titleInterval = mTitleInterval + (int) mTitlePaint.getTextSize();
        // The gap after the last title line is the title size plus the body font size, so the body
        // starts clearly below the title.
        int titlePara = mTitlePara + (int) mPaint.getTextSize();
        String str;
        // The first titleLines entries of linesPage are the title, drawn bold at the left margin;
        // only the last one advances by the larger titlePara step.
        for (int j = 0; j < currentPage.titleLines; j++) {
            str = currentPage.linesPage.get(j).getContent();
            //设置顶部标题
            float x = mVisibleWidth / 2;
            c.drawText(str, measureMarginWidth, top, mTitlePaint);
            if (j == currentPage.titleLines - 1) {
                top += titlePara;
            } else {
                top += titleInterval;
            }
        }
        // Both hit-box lists are replaced on every draw, so taps always match the page drawn last.
        tsukkomiXYList = new ArrayList<>();
        imageList = new ArrayList<>();
        if (currentPage.linesPage != null) {
            for (int j = currentPage.titleLines; j < currentPage.linesPage.size(); j++) {
                str = currentPage.linesPage.get(j).getContent();
                // Image-link text is placed about half the leftover screen width in from the left
                // margin; its hit box runs from that x across the measured width minus the margin,
                // from one glyph height above the baseline down to the baseline.
                if (currentPage.linesPage.get(j).isImageLink
                        ) {
                    //查询图片字符宽度和高度
                    Rect rect = new Rect();
                    // The bounds of two CJK sample characters give one glyph height for building
                    // the hit box.
                    mPaint.getTextBounds("测试", 0, 2, rect);
                    float height = rect.height();
                    float width = mPaint.measureText(str, 0, str.length());
                    float rectLeft = ((mWidth - width) / 2) + measureMarginWidth;
                    c.drawText(str, rectLeft, top, mImagePaint);

                    imageList.add(new TsukkomiXY(rectLeft, top - height, rectLeft + width - measureMarginWidth, top, currentPage.linesPage.get(j).imgUrl_index, currentPage.linesPage.get(j).chapterPicBeans));
                    top += interval;
                } else if (currentPage.linesPage.get(j).isMiaoshu) {

                    // The author-note heading is padded with dashes to fill the width: breakText
                    // counts how many sample characters fit, the 7-character label is subtracted
                    // and half the rest goes on each side. Example: 20 fit, 20 - 7 = 13, so 6
                    // dashes go on each side.
                    if (str.equals("作者有话说" + "\n")) {

                        int wordCount = mPaint.breakText("测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试", true, mVisibleWidth, null);
                        wordCount = wordCount - ("　作者有话说　".length());
                        String temp = "";
                        for (int i = 0; i < wordCount / 2; i++) {
                            temp += "—";
                        }
                        str = temp + "　作者有话说　" + temp;
                        // Author-note text is drawn in blue and the paint is switched back to the
                        // current text colour straight after.
                        mPaint.setColor(Color.parseColor("#488ce0"));
                        c.drawText(str, measureMarginWidth, top, mPaint);
                        mPaint.setColor(m_textColor);
                    } else {
                        mPaint.setColor(Color.parseColor("#488ce0"));
                        c.drawText(str, measureMarginWidth, top, mPaint);
                        mPaint.setColor(m_textColor);
                    }
                    top += interval;

                } else {
                    c.drawText(str, measureMarginWidth, top, mPaint);
                    // On a lock-2 page the body stops at line index 8, or at the last line when
                    // the page has fewer than 8 lines; the balance comes from the saved login JSON
                    // and PageFactoryUtils.mBookSubscribe draws the controls and returns their hit
                    // boxes before the loop ends.
                    if (currentPage.lock == 2) {
                        if (j == 8 || (currentPage.linesPage.size() < 8 && currentPage.linesPage.size() - 1 == j)) {
                            JSONObject json = JSON.parseObject(CommonFunction.getLoginInfo(mContext, "userdata"));
                            currentPage.wsMoney = json.getIntValue("wsMoney");
                            btnList = PageFactoryUtils.mBookSubscribe(mHeight, mWidth, currentPage, mContext, c, mBookPageWidget);
                            break;
                        }
                    }
                    // Any other plain line clears the button boxes, so only a page whose loop
                    // ended at the cut-off keeps them.
                    btnList = null;
                    // A line ending in a newline ends a paragraph and moves down by the paragraph
                    // step instead of the line step; the comment marker is drawn only when the
                    // READACTIVITY_TUCAO preference is set and is not "false".
                    if (str.endsWith("\n")) {
//                        段落末尾画吐槽
                        String tucao = SharedPreferencesUtils.getData(mContext, "READACTIVITY_TUCAO");
                        if (!TextUtils.isEmpty(tucao) && !tucao.equals("false")) {
                            //查询图片字符宽度和高度
                            Rect rect = new Rect();
                            mPaint.getTextBounds("测试", 0, 2, rect);
                            float height = rect.height();
                            float width = mPaint.measureText(str, 0, str.length());
                            // The marker box starts right after the measured text, is 40px wide
                            // and runs from one glyph height above the baseline (plus 3px) down to
                            // the baseline.
                            float topPlaceX = width + measureMarginWidth;
                            float topPlaceY = top - height + 3;

                            float bottomPlaceX = width + measureMarginWidth + 40;
                            float bottomPlaceY = top;
                            RectF rectF = new RectF(topPlaceX, topPlaceY, bottomPlaceX, bottomPlaceY);

                            mPaintNewTag = new Paint(Paint.ANTI_ALIAS_FLAG);
                            mPaintTag.setColor(m_textColor);
                            mPaintNewTag.setColor(Color.parseColor("#FF616060"));
                            mPaintNewTag.setTextSize(1);
                            mPaintNewTag.setStyle(Paint.Style.STROKE);
                            mPaintNewTag.setAntiAlias(true);// 设置画笔的锯齿效果

                            sanjiaoTag = new Paint(Paint.ANTI_ALIAS_FLAG);
                            sanjiaoTag.setColor(m_textColor);
                            sanjiaoTag.setTextSize(1);
                            sanjiaoTag.setStyle(Paint.Style.STROKE);
                            // The outline starts with an 8px-deep, 16px-tall notch centred on the
                            // left edge, then traces a 40px-wide rectangle up to one glyph height
                            // above the baseline, and close() joins it back.
                            Path path = new Path();
                            path.moveTo((measureMarginWidth + width), top - height + (height - 16) / 2);
                            path.lineTo((measureMarginWidth + width - 8), top - height + 8 + (height - 16) / 2);
                            path.lineTo((measureMarginWidth + width), top - height + 16 + (height - 16) / 2);
                            path.lineTo((measureMarginWidth + width), top);
                            path.lineTo((measureMarginWidth + width + 40), top);
                            path.lineTo((measureMarginWidth + width + 40), top - height);
                            path.lineTo((measureMarginWidth + width), top - height);

                            path.close();//封闭


                            c.drawPath(path, sanjiaoTag);

                            // The hit box carries the page title, the paragraph text and its
                            // paragraph index, which the touch listener passes to
                            // TsukkomiActivity.
                            tsukkomiXYList.add(new TsukkomiXY(topPlaceX, topPlaceY, bottomPlaceX, bottomPlaceY, currentPage.title, currentPage.linesPage.get(j).getContent(), currentPage.linesPage.get(j).getParagraph_index()));

                            mPaintTag.setColor(Color.parseColor("#FF333333"));

                            String tsukkomi = "";
                            // Counts above 99 are shown as "99" so the number fits the 40px box.
                            if (currentPage.linesPage.get(j).getTsukkomi() > 99) {
                                tsukkomi = "99";
                            } else {
                                tsukkomi = currentPage.linesPage.get(j).getTsukkomi() + "";
                            }
                            Rect rect1 = new Rect();
                            mPaintTag.getTextBounds("测试", 0, 2, rect1);
                            float fontHeight = rect1.height();
                            float fontWidth = mPaintTag.measureText(tsukkomi, 0, tsukkomi.length());
                            // The count is centred across the 40px width and placed so its glyph
                            // height sits in the middle of the line's glyph height.
                            float tsukkomiX = topPlaceX + ((40 - fontWidth) / 2);
                            float tsukkomiY = bottomPlaceY - ((height - fontHeight) / 2);
                            Log.e("tsukkomi===", tsukkomi + "=====");
                            c.drawText(tsukkomi, tsukkomiX, tsukkomiY, mPaintTag);
                            top += para;
                        } else {
                            top += para;
                        }
                    } else {
                        top += interval;
                    }
                }
            }

            // The widget receives markers, buttons and images merged into one list, in that order.
            List<TsukkomiXY> list = new ArrayList<>();
            if (tsukkomiXYList != null) {
                list.addAll(tsukkomiXYList);
            }

            if (btnList != null) {
                list.addAll(btnList);
            }
            if (imageList != null) {
                list.addAll(imageList);
            }
            mBookPageWidget.setTsukkomiXYList(list);
            // The listener is installed again on each draw. On ACTION_UP it checks markers, then
            // buttons, then images, and the first box that strictly contains the point handles it;
            // returning false lets the view's own touch handling run.
            mBookPageWidget.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float x = event.getX();
                    float y = event.getY();
                    Log.e("this", "---------x : " + x + " ----------- y : " + y);
                    for (int i = 0; i < tsukkomiXYList.size(); i++) {
                        TsukkomiXY xy = tsukkomiXYList.get(i);
                        if (x > xy.getLeftX() && x < xy.getRightX() && y > xy.getTopY() && y < xy.getBottomY()) {
                            // The chapter id comes from mCurChapterPos, and FLAG_ACTIVITY_NEW_TASK
                            // is set because mContext may not be an Activity.
                            Intent intent = new Intent(mContext, TsukkomiActivity.class)
                                    .putExtra("bookId", String.valueOf(bookList.getBook_id()))
                                    .putExtra("chapterID", String.valueOf(mBookUtil.getDirectoryList().get(mCurChapterPos).getId()))
                                    .putExtra("title", xy.getTitle())
                                    .putExtra("content", xy.getContent())
                                    .putExtra("paragraph_index", xy.getParagraph_index());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                            return true;
                        }
                    }
                    if (btnList != null) {
                        for (int i = 0; i < btnList.size(); i++) {
                            TsukkomiXY xy = btnList.get(i);
                            if (x > xy.getLeftX() && x < xy.getRightX() && y > xy.getTopY() && y < xy.getBottomY()) {
                                // The first button opens ChongzhiCenterActivity when templock is
                                // 2, otherwise it asks the PageEvent to subscribe, with isAuto "1"
                                // only when subscribe_check is "true"; any other button flips
                                // subscribe_check and repaints without recomputing the chapter.
                                if (i == 0) {
                                    if (currentPage.templock == 2) {
                                        Intent intent = new Intent(mContext, ChongzhiCenterActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        mContext.startActivity(intent);
                                    } else {
                                        String check = SharedPreferencesUtils.getData(mContext, "subscribe_check");
                                        String isAuto = "0";
                                        if (check != null && check.equals("true")) {
                                            isAuto = "1";
                                        }
                                        if (mPageEvent != null) {
                                            mPageEvent.subscribe(bookList.getBook_id() + "", currentPage.chapterId,isAuto);
                                        }
                                    }
                                } else {
                                    String check = SharedPreferencesUtils.getData(mContext, "subscribe_check");
                                    if (check != null && check.equals("true")) {
                                        SharedPreferencesUtils.saveData(mContext, "subscribe_check", "false");
                                    } else {
                                        SharedPreferencesUtils.saveData(mContext, "subscribe_check", "true");
                                    }
                                    currentPage(false);
                                }
                            }
                        }
                    }
                    if (imageList != null) {
                        for (int i = 0; i < imageList.size(); i++) {
                            TsukkomiXY xy = imageList.get(i);
                            if (x > xy.getLeftX() && x < xy.getRightX() && y > xy.getTopY() && y < xy.getBottomY()) {
                                // Adds an image view for every picture URL of the tapped link to
                                // the preview helper, then opens the preview at that link's index.
                                UTPreImageViewHelper helper1 = new UTPreImageViewHelper(activity);
                                helper1.setIndicatorStyle(2);
                                helper1.setSaveTextMargin(0, 0, 0, 5000);
                                for (int j = 0; j < xy.getChapterPicBeans().size(); j++) {
                                    ImageView mCommentPic = new ImageView(mContext);
                                    helper1.addImageView(mCommentPic, xy.getChapterPicBeans().get(j).url);
                                }
                                helper1.startPreActivity(xy.getImgeLink_index());
                                return true;
                            }
                        }
                    }
                }
                return false;
            });
        }
    }

    /**
     * 绘制上一页的内容
     */
    public void prePage() {
        // For online books it first tries the previous page in the same chapter; the outgoing page
        // is painted into the current bitmap and the incoming page into the next bitmap, so the
        // widget can animate between them.
        if (currentPage != null) {
            if (!bookList.isLocal()) {
                //得到上一页的初始位置
                TRPage prevPage = getPrePage();
                if (null != prevPage) {
                    m_isfirstPage = false;
                    cancelPage = currentPage;
                    onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
                    currentPage = prevPage;
                    onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
                    return;
                }
            }
            //如果当前页面是当前章的第一页，跳到上一章的最后一页
            if ((!bookList.isLocal() && (mCurChapterPos - 1) < 0) || (bookList.isLocal() && currentPage.getBegin() <= 0)) {
                Log.e(TAG, "当前是第一页");
                ToastUtil.showToast("当前是第一页了");
                m_isfirstPage = true;
            } else {
                if (!bookList.isLocal()) {
                    // For a chapter change cancelPage is recorded only when the outgoing page has
                    // no lines, so a cancel afterwards goes back to that empty page.
                    if (null != currentPage.getLines() && currentPage.getLines().size() == 0) {
                        cancelPage = currentPage;
                    }
                    onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
                    // A chapter already preloaded opens on its last page, unless that page is lock
                    // 2, in which case the first page is shown and auto-subscribe is checked; if
                    // it was not preloaded, an empty page paints the loading status until
                    // onLineCacheChapter swaps the chapter in.
                    if (parsePrevChapter()) {
                        currentPage = getPrevLastPage();
                        if (currentPage.lock == 2) {
                            currentPage = mCurPageList.get(0);
                            //判断是否为自动订阅
                            isAutoRefresh();
                        }
                    } else {
                        currentPage = new TRPage();
                    }
                    onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
                    m_isfirstPage = false;
                    return;
                } else {
                    // Local books always build the previous page by reading backwards from the
                    // current begin offset.
                    m_isfirstPage = false;
                    cancelPage = currentPage;
                    onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
                    currentPage = getPrePage();
                    onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
                }
            }
        }
    }

    /**
     * 获取当前章节的最后一页
     *
     * @return
     */
    private TRPage getPrevLastPage() {
        // Last page of the current chapter list, or a new empty TRPage when the list is empty.
        int pos = mCurPageList.size() - 1;
        return pos < 0 ? new TRPage() : (null != mCurPageList && mCurPageList.size() > pos ? mCurPageList.get(pos) : new TRPage());
    }

    /**
     * 获取上一节点之前的位置
     *
     * @return Begin
     */
    private TRPage getPrevPage() {
        // Page one index before the current page within the current chapter, or null at index 0 or
        // beyond the list.
        int pos = currentPage.position - 1;
        return pos < 0 ? null : null != mCurPageList && mCurPageList.size() > pos ? mCurPageList.get(pos) : null;
    }

    /**
     * 绘制下一页的内容
     */
    public void nextPage() {

        if (currentPage != null) {
            // Only a lock-1 online page can turn to another page of the same chapter; a lock-2
            // page goes straight to the chapter-change logic.
            if (currentPage.lock == 1 && !bookList.isLocal()) {
                TRPage nextPage = getNextPage();
                if (null != nextPage) {
                    m_islastPage = false;
                    cancelPage = currentPage;
                    onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
                    currentPage = nextPage;
                    onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
                    return;
                }
            }
            Log.e("nextPage", "end = " + currentPage.getEnd() + "，bookLen = " + mBookUtil.getBookLen());
            // The end is reached when a local page ends at or past the book length, or when an
            // online book has no chapter after mCurChapterPos.
            if ((bookList.isLocal() && (currentPage.getEnd() >= mBookUtil.getBookLen())) || (!bookList.isLocal() && !hasNextChapter())) {
                ToastUtil.showToast("已经是最后一页了");
                m_islastPage = true;
            } else {

                if (!bookList.isLocal()) {
                    if (null != currentPage.getLines() && currentPage.getLines().size() == 0) {
                        cancelPage = currentPage;
                    }
                    onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);

                    // A preloaded next chapter opens on its first page, checking auto-subscribe
                    // when that page is lock 2; otherwise an empty page shows the loading status
                    // until the network fetch fills mCurPageList.
                    if (parseNextChapter()) {
                        currentPage = mCurPageList.get(0);
                        if (currentPage.lock == 2) {
                            //判断是否为自动订阅
                            isAutoRefresh();
                        }
                    } else {
                        currentPage = new TRPage();
                    }
                    m_islastPage = false;
                    onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
                    return;
                } else {
                    // Local books remember the outgoing page in prePage and read the next page
                    // forward from its end offset.
                    m_islastPage = false;
                    cancelPage = currentPage;
                    onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
                    prePage = currentPage;
                    currentPage = getNextPage();
                    onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
                }
            }
        }
    }

    /**
     * Restores currentPage to the page that the last turn stored in cancelPage; nothing is
     * repainted.
     */
    public void cancelPage() {
        currentPage = cancelPage;
    }

    /**
     * Chooses the start chapter from the bookmark unless the directory list is known and not
     * longer than the bookmarked index, in which case zj is used. Only when a widget is set does
     * it paint OPENING, cancel any unfinished BookTask and start a new one at the bookmark page
     * position.
     */
    public void openBook(BookList bookList, int zj) {

        Log.e("____this_____", "mHeight = " + mHeight + "  mWidth = " + mWidth
                + "   mVisibleHeight = " + mVisibleHeight + "  StatusBarUtil.getNavigationBarHeight(activity) = " + StatusBarUtil.getNavigationBarHeight(activity));
        currentCharter = 0;
        if (bookMarks != null) {
            if (mBookUtil.getDirectoryList() != null && mBookUtil.getDirectoryList().size() <= bookMarks.getChapter()) {
                //marks保存的章索引大于章总集
                mCurChapterPos = zj;
            } else {
                mCurChapterPos = bookMarks.getChapter();
                Log.e("abc", "factory章节" + bookMarks.getChapter());
            }
        } else {
            Log.e("aaaa", "" + zj);
            mCurChapterPos = zj;
        }
        // A negative index is raised by exactly one, so -1 becomes 0.
        if (mCurChapterPos < 0) {
            //防止负数
            mCurChapterPos++;
        }
        initBg(config.getDayOrNight());

        this.bookList = bookList;

        if (!TextUtils.isEmpty(bookList.getBookpath())) {

            bookPath = bookList.getBookpath();
        }
        if (!TextUtils.isEmpty(bookList.getBookname())) {

            bookName = bookList.getBookname();
        }
        if (mBookPageWidget != null) {
            mStatus = Status.OPENING;
            drawStatus(mBookPageWidget.getCurPage());
            drawStatus(mBookPageWidget.getNextPage());
            if (bookTask != null && bookTask.getStatus() != AsyncTask.Status.FINISHED) {
                bookTask.cancel(true);
            }
            bookTask = new BookTask();
            long pos = 0;
            if (bookMarks != null) {
                pos = bookMarks.getPagePos();
            }
            // A stored page position of -1 likewise becomes 0 before the task starts.
            if (pos < 0) {
                pos = pos + 1;
            }
            bookTask.execute(pos);
        }
    }

    /**
     * Marks the shared status FAIL, paints the failure message into both bitmaps and shows a short
     * toast.
     */
    private void openFail() {
        mStatus = Status.FAIL;
        drawStatus(mBookPageWidget.getCurPage());
        drawStatus(mBookPageWidget.getNextPage());
        Toast.makeText(mContext, "打开书本失败！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Re-splits the current chapter with the current metrics, replacing mCurPageList.
     */
    private void initData() {
        mCurPageList = NetWorkLines(mCurChapterPos);//这一章的所有行数据
    }

    /**
     * 相对于当前页面，下一偏移量
     *
     * @return
     */
    public TRPage getNextPage() {
        // Online: the page one index after the current one, or null past the end. Local: a new
        // page whose lines are read forward from the current end offset, beginning one character
        // after it and ending where BookUtil stopped.
        TRPage trPage = null;
        if (!bookList.isLocal()) {
            int pos = currentPage.position + 1;
            trPage = pos >= mCurPageList.size() ? null : mCurPageList.get(pos);
        } else {
            mBookUtil.setPostition(currentPage.getEnd());
            trPage = new TRPage();
            trPage.setBegin(currentPage.getEnd() + 1);
            Log.e("begin", "" + (currentPage.getEnd() + 1));
            trPage.setLines(getNextLines());
            Log.e("end", "" + mBookUtil.getPosition());
            trPage.setEnd(mBookUtil.getPosition());
        }
        return trPage;
    }

    /**
     * 相对于当前页面，上一偏移量。获某一页的内容
     *
     * @return 返回的是当前页
     */
    public TRPage getPrePage() {
        // Online: the previous page of the chapter, or null. Local: the end is set one character
        // before the current begin, lines are read backwards, and the begin is wherever BookUtil's
        // position ends up.
        TRPage trPage = new TRPage();
        if (!bookList.isLocal()) {
            trPage = this.getPrevPage();
        } else {
            mBookUtil.setPostition(currentPage.getBegin());
            trPage.setEnd(mBookUtil.getPosition() - 1);
            Log.e("end", "" + (mBookUtil.getPosition() - 1));

            trPage.setLines(getPreLines());
            Log.e("begin", "" + mBookUtil.getPosition());

            trPage.setBegin(mBookUtil.getPosition());
        }
        return trPage;
    }

    /**
     * 当前章节根据文章起始位置===>获取参数对应的 起始 结束
     *
     * @param begin 起始位置
     */
    public TRPage getPageForBegin(long begin) {
        // For online books begin is a page index: the chapter is re-split, an index at or past the
        // page count (from 1 up) is clamped to the last page, and an empty chapter gives null.
        // Example: 10 pages and begin 15 give page 9. For local books begin is a character offset.
        TRPage trPage = null;
        if (!bookList.isLocal()) {
            initData();
            if ((mCurPageList.size() <= begin) && begin >= 1) {
                begin = mCurPageList.size() - 1;
            }

            trPage = null != mCurPageList && mCurPageList.size() != 0 && mCurPageList.size() > begin && begin >= 0 ? mCurPageList
                    .get((int) begin) : null != mCurPageList && mCurPageList.size() != 0 ? mCurPageList.get(0) : null;
        } else {
            trPage = new TRPage();
            trPage.setBegin(begin);
            mBookUtil.setPostition(begin - 1);
            trPage.setLines(getNextLines());
            trPage.setEnd(mBookUtil.getPosition());
        }
        return trPage;
    }

    /**
     * Fetches the current chapter from the server, base64-decodes each show_content entry, stores
     * it through TestReadUtils.saveBook on an io thread, then on the main thread ends loading and
     * paints the page at begin. The error callbacks paint whatever page can be built from local
     * data.
     */
    public void loadTheCurrent(long begin) {
        // An index equal to the directory size is moved back to the last chapter before its id is
        // read.
        if (mCurChapterPos == mBookUtil.getDirectoryList().size()) {
            mCurChapterPos -= 1;
        }
        HttpHelper.api_index_read(mBookUtil.getDirectoryList().get(mCurChapterPos).getId() + "", bookList.getBook_id() + "", (data, type, status) -> {
            JSONObject jsonObject = JSON.parseObject(data.toString()).getJSONObject("data");
            for (int i = 0; i < jsonObject.getJSONArray("show_content").size(); i++) {
                JSONObject json = jsonObject.getJSONArray("show_content").getJSONObject(i);
                // Each content field is replaced in place with its decoded text, using the
                // platform default charset.
                jsonObject.getJSONArray("show_content").getJSONObject(i).put("content", new String(Base64.decode(json.getString("content").getBytes(), Base64.DEFAULT)));
            }
            Observable.fromArray(jsonObject.toString())
                    .map(s -> {
                        return TestReadUtils.saveBook(s);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        activity.dismiss();
                        mStatus = Status.FINISH;
                        currentPage = getPageForBegin(begin);
                        if (currentPage != null && mBookPageWidget != null) {
                            currentPage(true);
                        }
                    });
        }, new NetWorkError() {

            @Override
            public void netWork(String type, String msg, org.json.JSONObject obj) {
                activity.dismiss();
                mStatus = Status.FINISH;
                currentPage = getPageForBegin(begin);
                if (currentPage != null) {
                    if (bookMarks != null) {
                        currentPage.setPosition(bookMarks.getPagePos());
                    }
                    if (mBookPageWidget != null) {
                        currentPage(true);
                    }
                }
            }

            @Override
            public void netError() {
                activity.dismiss();
                mStatus = Status.FINISH;
                currentPage = getPageForBegin(begin);
                if (currentPage != null) {
                    if (bookMarks != null) {
                        currentPage.setPosition(bookMarks.getPagePos());
                    }
                    if (mBookPageWidget != null) {
                        currentPage(true);
                    }
                } else {
                    openFail();
                }
            }

            @Override
            public void netError(String type, String msg, org.json.JSONObject obj) {
                activity.dismiss();
                mStatus = Status.FINISH;
                currentPage = getPageForBegin(begin);
                if (currentPage != null) {
                    if (bookMarks != null) {
                        currentPage.setPosition(bookMarks.getPagePos());
                    }
                    if (mBookPageWidget != null) {
                        currentPage(true);
                    }
                } else {
                    openFail();
                }
            }
        });
    }

    /**
     * 预加载上一章节
     */
    private void preLoadLastChapter() {
        //预加载
        int upChapter = mCurChapterPos - 1;
        // Preloads the chapter before the current one from local data; when that gives no pages, a
        // network fetch is started for it.
        if (upChapter >= 0) {
            mPrePageList = NetWorkLines(upChapter);

            if (mPrePageList.size() == 0) {
                onLineCacheChapter(1, mCurChapterPos);
            }
        }
    }

    /**
     * 预加载下一章节
     */
    private void preLoadNextChapter() {
        // 预加载下一章面
        int nextChapter = mCurChapterPos + 1;
        // Preloads the chapter after the current one only when it exists; an empty result starts a
        // network fetch.
        if (hasNextChapter()) {
            mNextPageList = NetWorkLines(nextChapter);

            if (mNextPageList.size() == 0) {
                onLineCacheChapter(2, mCurChapterPos);
            }
        }
    }

    /**
     * 网络缓存章节
     *
     * @param type    1 上一章，2 下一章
     * @param chapter
     */
    private void onLineCacheChapter(int type, int chapter) {
        // Type 1 fetches the chapter before mCurChapterPos and type 2 the one after, both read at
        // call time; the chapter argument is used only for any other type.
        final int finalChapter;
        if (type == 1) {
            finalChapter = mCurChapterPos - 1;
        } else if (type == 2) {
            finalChapter = mCurChapterPos + 1;
        } else {
            finalChapter = chapter;
        }

        // 取消所有带 tag 的请求
        for (Call call : OkHttpUtils.getInstance().getOkHttpClient().dispatcher().queuedCalls()) {
            if (call.request().tag() != null) {
                call.cancel();
            }
        }

        for (Call call : OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCalls()) {
            if (call.request().tag() != null) {
                call.cancel();
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("chapter_id", mBookUtil.getDirectoryList().get(finalChapter).getId() + "");
        map.put("UserID", CommonFunction.getUid(mContext));
        map.put("BookID", bookList.getBook_id() + "");
        OkHttpUtils.post()
                .params(map)
                .tag(bookList.getBook_id() + "_" + mBookUtil.getDirectoryList().get(finalChapter).getId())
                .url(HttpCode.URL + "Booklibrary/readchapter")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!ValidationUtils.isNetwork(mContext)) {
                            ToastUtil.showToast("请求失败，请检查网络连接");
                        } else {
                            Log.e("----this-----", e.toString());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("json", response);
                        JSONObject jsonObject = JSON.parseObject(response);
                        // A status of 1 means the chapter arrived; its content is decoded and
                        // saved like in loadTheCurrent, and the matching neighbour list is rebuilt
                        // from the stored data.
                        if (jsonObject.getIntValue("status") == 1) {
                            jsonObject = jsonObject.getJSONObject("data");
                            for (int i = 0; i < jsonObject.getJSONArray("show_content").size(); i++) {
                                JSONObject json = jsonObject.getJSONArray("show_content").getJSONObject(i);
                                jsonObject.getJSONArray("show_content").getJSONObject(i).put("content", new String(Base64.decode(json.getString("content").getBytes(), Base64.DEFAULT)));
                            }

                            Observable.fromArray(jsonObject.toString())
                                    .map(s -> {
                                        return TestReadUtils.saveBook(s);
                                    }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        Log.e("this", "缓存 " + s + " 成功");
                                        if (type == 1) {
                                            mPrePageList = NetWorkLines(finalChapter);
                                        }
                                        if (type == 2) {
                                            mNextPageList = NetWorkLines(finalChapter);
                                        }
                                        // LOADING means a chapter turn found this neighbour
                                        // missing and an empty page is showing; the fetched
                                        // chapter then becomes current, showing its last page when
                                        // moving back and its first page when moving forward.
                                        if (mStatus == Status.LOADING) {
                                            mStatus = Status.FINISH;
                                            mCurChapterPos = finalChapter;
                                            if (type == 1) {
                                                onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
                                                mCurPageList = mPrePageList;
                                                mPrePageList = null;
                                                currentPage = getPrevLastPage();
                                                onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
                                            } else if (type == 2) {
                                                onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
                                                mCurPageList = mNextPageList;
                                                mNextPageList = null;
                                                currentPage = mCurPageList.get(0);
                                                onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
                                            }
                                        }
                                    });
                        } else {
                            ToastUtil.showToast(jsonObject.getString("msg"));
                            // On a failure status the message is shown as a toast, and openFail
                            // runs when the requested chapter differs from mCurChapterPos.
                            if (finalChapter != mCurChapterPos) {
                                openFail();
                            }
                        }
                    }
                });
    }

    /**
     * True only when another chapter follows mCurChapterPos in the directory list.
     */
    private boolean hasNextChapter() {
        return ((mCurChapterPos + 1) < mBookUtil.getDirectoryList().size());
    }

    /**
     * 返回网络版本的行
     *
     * @param position
     */
    private List<TRPage> NetWorkLines(int position) {
        // An empty list comes back when the book is not set up or the index is past the directory;
        // an empty list is also what callers treat as not cached yet.
        if (mBookUtil == null || bookList == null) {
            return new ArrayList<>();
        }
        if (position >= mBookUtil.getDirectoryList().size()) {
            return new ArrayList<>();
        }
        return TestReadUtils.initLine(bookList, mBookUtil, position, mVisibleHeight,
                mVisibleWidth, mTitlePara, mTitlePaint, mTitleInterval, mPaint, lineSpace, paragraphSpace);
    }

    /**
     * 获取下一页
     *
     * @return
     */
    public List<String> getNextLines() {

        // Builds one page of a local book forward from BookUtil's position. The loop treats
        // next(true) as a look at the coming character (-1 at the end) and next(false) as taking
        // one, and stops once mLineCount lines are collected.
        List<String> lines = new ArrayList<>();

        float width = 0;
        String line = "";

        while ((mBookUtil.next(true) != -1)) {
            char word = (char) mBookUtil.next(false);

            // A carriage return followed by a line feed ends the line; the break is consumed, and
            // an empty line is not added, so blank lines take no space.
            if (("" + word).equals("\r") && ("" + (char) mBookUtil.next(true)).equals("\n")) {
                mBookUtil.next(false);
                if (!line.isEmpty()) {
                    lines.add(line);
                    line = "";
                    width = 0;
                    if (lines.size() == mLineCount) {
                        break;
                    }
                }
            } else {
                float widthChar = mPaint.measureText("" + word);
                width += widthChar;

                // When adding a character would exceed the visible width, the line is closed and
                // that character starts the next one. Example: at width 980 out of 1000, a 48px
                // character closes the line and the new width is 48.
                if (width > mVisibleWidth) {
                    width = widthChar;
                    lines.add(line);
                    line = "" + word;
                } else {
                    line = line + word;
                }
            }

            // On a full page with a part-line pending, the position is stepped back one character
            // so the next page begins with it again.
            if (lines.size() == mLineCount) {
                if (!line.isEmpty()) {
                    mBookUtil.setPostition(mBookUtil.getPosition() - 1);
                }
                break;
            }
        }
        // At the end of the book a last part-line is added if the page still has room.
        if (!line.isEmpty() && lines.size() < mLineCount) {
            lines.add(line);
        }

        for (String str : lines) {
            Log.e(TAG, str + "   ");
        }

        return lines;
    }

    /**
     * 获取上一页
     *
     * @return
     */
    public List<String> getPreLines() {
        // Builds one page of a local book backwards: preLine returns earlier paragraphs one at a
        // time, each is wrapped and put in front, until at least mLineCount lines exist. Only the
        // last mLineCount lines are kept, and BookUtil's position is moved forward past the
        // characters of the dropped lines.
        List<String> lines = new ArrayList<>();

        float width = 0;
        String line = "";

        char[] par = mBookUtil.preLine();
        while (par != null) {

            List<String> preLines = new ArrayList<>();

            for (int i = 0; i < par.length; i++) {
                char word = par[i];

                float widthChar = mPaint.measureText("" + word);
                width += widthChar;

                if (width > mVisibleWidth) {
                    width = widthChar;
                    preLines.add(line);
                    line = "" + word;
                } else {
                    line = line + word;
                }
            }
            if (!line.isEmpty()) {
                preLines.add(line);
            }

            lines.addAll(0, preLines);

            if (lines.size() >= mLineCount) {
                break;
            }

            width = 0;
            line = "";

            par = mBookUtil.preLine();
        }

        List<String> reLines = new ArrayList<>();

        int num = 0;

        // Walks from the bottom up: the last mLineCount lines are kept in order and the lengths of
        // the rest are summed. Example: 32 lines collected with 30 per page adds up the lengths of
        // the first 2.
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (reLines.size() < mLineCount) {
                reLines.add(0, lines.get(i));
            } else {
                num += lines.get(i).length();
            }
            Log.e(TAG, lines.get(i) + "   ");
        }

        if (num > 0) {
            if (mBookUtil.getPosition() > 0) {
                // When the position is above zero, two more characters are added on top of the
                // dropped text length.
                mBookUtil.setPostition(mBookUtil.getPosition() + num + 2);
            } else {
                mBookUtil.setPostition(mBookUtil.getPosition() + num);
            }
        }

        return reLines;
    }

    /**
     * 上一节
     */
    public void preChapter() {
        // Online books reopen the whole book at the previous chapter with page position 0 stored
        // in the bookmarks, so bookMarks must be set. Local books jump to the start offset of the
        // chapter before currentCharter, working it out first when it is 0.
        if (mBookUtil.getDirectoryList().size() > 0) {
            if (!bookList.isLocal()) {
                int pos = mCurChapterPos - 1;
                if (pos < 0) {
                    ToastUtil.showToast("当前是第一章了");
                } else {
                    bookMarks.setPagePos(0);
                    bookMarks.setChapter(pos);
                    openBook(bookList, pos);
                }
                return;
            }
            int num = currentCharter;
            if (currentCharter == 0) {
                num = getCurrentCharter();
            }
            num -= 1;
            if (num >= 0) {
                long begin = mBookUtil.getDirectoryList().get(num).getBookCatalogueStartPos();
                currentPage = getPageForBegin(begin);
                currentPage(true);
                currentCharter = num;
            }
        }
    }

    /**
     * 获取下一节
     */
    public void nextChapter() {
        // Mirrors preChapter: online books reopen at the next chapter through the bookmarks, local
        // books jump to the start offset of the following directory entry.
        if (!bookList.isLocal()) {
            int pos = mCurChapterPos + 1;
            if (pos >= getDirectoryList().size()) {
                ToastUtil.showToast("当前是最后章了");
            } else {
                bookMarks.setPagePos(0);
                bookMarks.setChapter(pos);
                openBook(bookList, pos);
            }
            return;
        }

        int num = currentCharter;
        if (currentCharter == 0) {
            num = getCurrentCharter();
        }
        num += 1;
        if (num < getDirectoryList().size()) {
            long begin = getDirectoryList().get(num).getBookCatalogueStartPos();
            currentPage = getPageForBegin(begin);
            currentPage(true);
            currentCharter = num;
        }
    }

    /**
     * 进入上一章
     *
     * @return
     */
    boolean parsePrevChapter() {
        // The current list becomes the next chapter. If the previous chapter was preloaded, it
        // becomes current and the chapter index moves back; otherwise the current list is emptied,
        // status turns LOADING and the index stays, so preLoadLastChapter then loads or fetches
        // exactly the wanted chapter. Returns true only when the current list ends up with pages.
        int prevChapter = mCurChapterPos - 1;
        mNextPageList = mCurPageList;
        if (null == mPrePageList || mPrePageList.size() == 0) {
            mCurPageList = new ArrayList<>();
            mStatus = Status.LOADING;
        } else {
            mLastChapterPos = mCurChapterPos;
            mCurChapterPos = prevChapter;
            mCurPageList = mPrePageList;
            mPrePageList = null;
        }
        preLoadLastChapter();
        return null != mCurPageList && mCurPageList.size() != 0 ? true : false;
    }

    /**
     * 进入下一章
     *
     * @return
     */
    boolean parseNextChapter() {
        // Mirror of parsePrevChapter: the current list becomes the previous one, and a missing
        // next chapter leaves an empty current list with status LOADING while preLoadNextChapter
        // loads or fetches it.
        int nextChapter = mCurChapterPos + 1;
        mPrePageList = mCurPageList;
        if (null == mNextPageList || mNextPageList.size() == 0) {
            mCurPageList = new ArrayList<>();
            mStatus = Status.LOADING;
        } else {
            mLastChapterPos = mCurChapterPos;
            mCurChapterPos = nextChapter;
            mCurPageList = mNextPageList;
            mNextPageList = null;
        }
        preLoadNextChapter();
        return null != mCurPageList && mCurPageList.size() != 0 ? true : false;
    }

    /**
     * Index of the last chapter whose start offset is not beyond the current page's end; 0 for an
     * empty directory. Example: starts 0, 500 and 1200 with a page ending at 800 give 1.
     */
    public int getCurrentCharter() {
        int num = 0;
        int bookCatalogueSize = getDirectoryList().size();
        for (int i = 0; bookCatalogueSize > i; i++) {
            BookCatalogue bookCatalogue = getDirectoryList().get(i);
            if (currentPage.getEnd() < bookCatalogue.getBookCatalogueStartPos()) {
                break;
            }
            num = i;
        }
        return num;
    }

    /**
     * 重新刷新
     */
    public void currentPage(Boolean updateChapter) {
        // A page with no line list is given an empty one, so onDraw paints the status screen; both
        // bitmaps get the same page, so no turn is visible.
        if (null != currentPage) {
            if (null == currentPage.getLines()) {
                currentPage.setLines(new ArrayList<>());
            }
            onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), updateChapter);
            onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), updateChapter);
        }
    }

    /**
     * 保存记录
     */
    public void saveRecord() {
        // Runs only when a directory exists; every BookMarks row with this book id gets the
        // chapter index and the page position, or the chapter index again when no page is shown.
        if (!mBookUtil.getDirectoryList().isEmpty()) {// 网络小说做个判断
            
            ContentValues values = new ContentValues();
            values.put("chapter", mCurChapterPos);
            if (currentPage != null)
                values.put("pagePos", currentPage.getPosition());
            else
                values.put("pagePos", mCurChapterPos);

            DataSupport.updateAll(BookMarks.class, values, "bookId = ?", bookList.getBook_id()+"");
        }
    }

    /**
     * 设置书签
     */
    public void setBookMarks(BookMarks bookMarks) {
        this.bookMarks = bookMarks;
    }

    /**
     * 更新电量
     */
    public void updateBattery(int mLevel) {
        // Repaints only when a page is shown, a widget is set, no animation is running and the
        // level differs from the last one drawn.
        if (currentPage != null) {
            if (mBookPageWidget != null) {
                if (!mBookPageWidget.isRunning()) {
                    if (level != mLevel) {
                        level = mLevel;
                        currentPage(false);
                    }
                }
            }
        }
    }

    /**
     * 更新时间
     */
    public void updateTime() {
        // Formats the time to HH:mm and repaints only when the minute text changed and no page
        // animation is running.
        if (currentPage != null) {
            if (mBookPageWidget != null) {
                if (!mBookPageWidget.isRunning()) {
                    String mDate = sdf.format(new Date());
                    if (!mDate.equals(date)) {
                        date = mDate;
                        currentPage(false);
                    }
                }
            }
        }
    }

    /**
     * 修改进度
     *
     * @param progress
     */
    public void changeProgress(float progress) {
        // Online: progress picks a chapter as (count - 1) × progress, truncated, and reopens only
        // if it differs. Example: 11 chapters at 0.55 give 5.5, so chapter 5. Local: progress
        // times the book length gives a character offset.
        if (!bookList.isLocal()) {
            if (mBookUtil.getDirectoryList() != null && mBookUtil.getDirectoryList().size() != 0) {
                int chapter = (int) (((mBookUtil.getDirectoryList().size() - 1) * progress));
                if (mCurChapterPos != chapter) {
                    bookMarks.setPagePos(0);
                    bookMarks.setChapter(chapter);
                    openBook(bookList, chapter);
                }
            }

        } else {
            long begin = (long) (mBookUtil.getBookLen() * progress);
            currentPage = getPageForBegin(begin);
            currentPage(true);
        }
    }

    /**
     * 修改章节
     *
     * @param begin
     */
    public void changeChapter(long begin) {
        // Repaints from a page rebuilt at begin, which is a page index for online books and a
        // character offset for local ones.
        currentPage = getPageForBegin(begin);
        currentPage(true);
    }

    /**
     * 修改当前字体大小
     *
     * @param fontSize
     */
    public void changeFontSize(int fontSize) {
        // Updates the body and title paints, lines per page and left margin, then re-paginates:
        // online pages keep the same page index and both neighbour chapters are re-split; local
        // pages restart at the same begin offset.
        m_fontSize = fontSize;

        mPaint.setTextSize(m_fontSize);
        mTitlePaint.setTextSize(m_fontSize + DisplayUtils.sp2px(mContext, 6));
        calculateLineCount();

        measureMarginWidth();
        if (!bookList.isLocal()) {
            int index = currentPage.position;
            currentPage = getPageForBegin(index);
            preLoadLastChapter();
            preLoadNextChapter();
        } else
            currentPage = getPageForBegin(currentPage.getBegin());
        currentPage(true);
    }

    /**
     * 更改字体
     *
     * @param typeface
     */
    public void changeTypeface(Typeface typeface) {
        // The status-bar paint also takes the new typeface; line count and margin are recalculated
        // and the page is rebuilt from the same page index or begin offset.
        this.typeface = typeface;
        mPaint.setTypeface(typeface);
        mTitlePaint.setTypeface(typeface);
        mBatterryPaint.setTypeface(typeface);
        calculateLineCount();// 排版
        measureMarginWidth();
        if (!bookList.isLocal())
            currentPage = getPageForBegin(currentPage.position);
        else
            currentPage = getPageForBegin(currentPage.getBegin());
        currentPage(true);
    }

    /**
     * 更换背景
     *
     * @param type
     */
    public void changeBookBg(int type) {
        // Repaints without recalculating the chapter, since only colours change.
        setBookBg(type);
        currentPage(false);
    }

    /**
     * 设置页面的背景
     */
    public void setBookBg(int type) {
        // Types 0 to 4 each fill the new bitmap with a resource colour, pick the matching text
        // colour and set the widget background; any other type leaves the bitmap unfilled and sets
        // the text colour to 0.
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
        if (null != bitmap) {
            canvas = new Canvas(bitmap);
        }
        int color = 0;
        switch (type) {
            case 0:
                canvas.drawColor(mContext.getResources().getColor(R.color.read_bg_default));
                color = mContext.getResources().getColor(R.color.read_font_default);
                setBookPageBg(mContext.getResources().getColor(R.color.read_bg_default));
                break;
            case 1:
                canvas.drawColor(mContext.getResources().getColor(R.color.read_bg_1));
                color = mContext.getResources().getColor(R.color.read_font_1);
                setBookPageBg(mContext.getResources().getColor(R.color.read_bg_1));
                break;
            case 2:
                canvas.drawColor(mContext.getResources().getColor(R.color.read_bg_2));
                color = mContext.getResources().getColor(R.color.read_font_2);
                setBookPageBg(mContext.getResources().getColor(R.color.read_bg_2));
                break;
            case 3:
                canvas.drawColor(mContext.getResources().getColor(R.color.read_bg_3));
                color = mContext.getResources().getColor(R.color.read_font_3);
                if (mBookPageWidget != null) {
                    mBookPageWidget.setBgColor(mContext.getResources().getColor(R.color.read_bg_3));
                }
                break;
            case 4:
                canvas.drawColor(mContext.getResources().getColor(R.color.read_bg_4));
                color = mContext.getResources().getColor(R.color.read_font_4);
                setBookPageBg(mContext.getResources().getColor(R.color.read_bg_4));
                break;
        }
        setBgBitmap(bitmap);
        setM_textColor(color);
    }

    /**
     * Does nothing before a widget is set.
     */
    public void setBookPageBg(int color) {
        if(mBookPageWidget != null){
            mBookPageWidget.setBgColor(color);
        }
    }

    /**
     * 夜间模式切换
     *
     * @param isNgiht
     */
    public void setDayOrNight(Boolean isNgiht) {
        // Rebuilds the background and text colour, then repaints the page in place.
        initBg(isNgiht);
        currentPage(false);
    }

    /**
     * 更换订阅状态，自动订阅 or 人工订阅
     */
    public void setIsAutoRefresh() {
        // Sends a subscribe request for the current chapter only when the page is lock 2, passing
        // "1" for both flags and the activity for both callback arguments.
        if (currentPage.lock == 2) {
            HttpHelper.api_book_subscribe(bookList.getBook_id() + "", currentPage.chapterId, "1", "1", activity, activity);
        }

    }

    public void isAutoRefresh() {
        // Auto-subscribe is decided by the first ReaddirBean row stored for this book: when its
        // isAuto is 1, the current chapter is subscribed straight away.
        List<ReaddirBean> list = DataSupport.where("book_id = ?", bookList.getBook_id() + "").find(ReaddirBean.class);
        if (list != null && list.size() != 0) {
            ReaddirBean readdirBean = list.get(0);
            if (readdirBean.getIsAuto() == 1) {
                HttpHelper.api_book_subscribe(bookList.getBook_id() + "", currentPage.chapterId, "1", "1", activity, activity);
            }
        }
    }


    /**
     * 清空展示参数
     */
    public void clear() {
        // An unfinished loading task is always cancelled, but the book, widget, listener and page
        // references are cleared only when the shared status is FINISH.
        if (bookTask != null && bookTask.getStatus() != AsyncTask.Status.FINISHED) {
            bookTask.cancel(true);
        }
        if (getStatus() == Status.FINISH) {
            currentCharter = 0;
            bookPath = "";
            bookName = "";
            bookList = null;
            mBookPageWidget = null;
            mPageEvent = null;
            cancelPage = null;
            prePage = null;
            currentPage = null;
        }
    }

    /**
     * 返回当前打开状态
     *
     * @return
     */
    public static Status getStatus() {
        // Static, reading the status shared by every instance.
        return mStatus;
    }

    public long getBookLen() {
        return mBookUtil.getBookLen();
    }

    public TRPage getCurrentPage() {
        return currentPage;
    }

    public List<BookCatalogue> getDirectoryList() {
        return mBookUtil.getDirectoryList();
    }

    public String getBookPath() {
        return bookPath;
    }

    public boolean isfirstPage() {
        return m_isfirstPage;
    }

    public boolean islastPage() {
        return m_islastPage;
    }

    public void setBgBitmap(Bitmap BG) {

        m_book_bg = BG;
    }

    public Bitmap getBgBitmap() {
        return m_book_bg;
    }

    public void setM_textColor(int m_textColor) {
        this.m_textColor = m_textColor;
    }

    public int getTextColor() {
        return this.m_textColor;
    }

    public float getFontSize() {
        return m_fontSize;
    }

    /**
     * Needs to be set before openBook; with no widget openBook neither paints nor starts loading.
     */
    public void setPageWidget(TestPageWidget mBookPageWidget) {
        this.mBookPageWidget = mBookPageWidget;
    }

    /**
     * Callbacks to the reading screen; this class calls subscribe from the button hit boxes and
     * changeProgress on every onDraw.
     */
    public interface PageEvent {
        /**
         * 上一章
         */
        void pre();

        /**
         * 下一章
         */
        void next();

        /**
         * 订阅
         * @param bookId
         * @param chapterId
         * @param isAuto
         */
        void subscribe(String bookId, String chapterId, String isAuto);

        /**
         * 更改进度
         * @param Progress
         */
        void changeProgress(float Progress);
    }

    public TestReadActivity getActivity() {
        return activity;
    }

    public void setActivity(TestReadActivity activity) {
        this.activity = activity;
    }

    public void setPageEvent(PageEvent pageEvent) {
        mPageEvent = pageEvent;
    }

    /**
     * Opens the book and paginates it off the main thread, then shows the page on the main thread;
     * the Long parameter is the starting page index or character offset.
     */
    private class BookTask extends AsyncTask<Long, Void, Boolean> {

        private long begin = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Boolean doInBackground(Long... params) {
            begin = params[0];
            try {
                // A book with no path returns false without setting FAIL, which leads to the
                // section-fetch fallback in onPostExecute.
                if (TextUtils.isEmpty(bookList.getBookpath())) {
                    return false;
                }

                mBookUtil.openBook(bookList);

                initData();
                preLoadLastChapter();
                preLoadNextChapter();

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while opening sets FAIL, so onPostExecute skips the fallback.
                mStatus = TestPageFactory.Status.FAIL;
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            Log.e("onPostExecute", "" + isCancelled());
            // A cancelled task paints nothing, so an older task cannot overwrite a newer book.
            if (!isCancelled()) {
                if (result) {
                    mStatus = TestPageFactory.Status.FINISH;
                    // The page at begin is shown and its index is replaced by the bookmark page
                    // position; lock-2 pages check auto-subscribe.
                    currentPage = getPageForBegin(begin);
                    if (currentPage != null) {
                        if (bookMarks != null) {
                            currentPage.setPosition(bookMarks.getPagePos());
                        }
                        if (mBookPageWidget != null) {
                            currentPage(true);
                        }
                        if (currentPage.lock == 2) {
                            //判断是否为自动订阅
                            isAutoRefresh();
                        }
                    } else {
                        // No local page could be built, so the chapter is fetched from the server.
                        loadTheCurrent(begin);
                    }
                } else {
                    // After fetching the book's sections, whichever callback fires reloads the
                    // BookList row by book id and reopens it at the bookmarked chapter, or reports
                    // failure when no row exists.
                    if (mStatus != TestPageFactory.Status.FAIL) {
                        HttpHelper.api_index_book_sections(String.valueOf(bookList.getBook_id()),activity, new NetWorkError() {
                            @Override
                            public void netWork(String type, String msg, org.json.JSONObject obj) {
                                List<BookList> list = DataSupport.where("book_id = ?", bookList.getBook_id() + "").find(BookList.class);
                                if (list != null && list.size() != 0) {
                                    bookList = list.get(0);
                                    int chapter = 0;
                                    if (bookMarks != null) {
                                        chapter = bookMarks.getChapter();
                                    }
                                    openBook(bookList, chapter);
                                } else {
                                    openFail();
                                }
                            }

                            @Override
                            public void netError() {
                                List<BookList> list = DataSupport.where("book_id = ?", bookList.getBook_id() + "").find(BookList.class);
                                if (list != null && list.size() != 0) {
                                    bookList = list.get(0);
                                    int chapter = 0;
                                    if (bookMarks != null) {
                                        chapter = bookMarks.getChapter();
                                    }
                                    openBook(bookList, chapter);
                                } else {
                                    openFail();
                                }
                            }

                            @Override
                            public void netError(String type, String msg, org.json.JSONObject obj) {
                                List<BookList> list = DataSupport.where("book_id = ?", bookList.getBook_id() + "").find(BookList.class);
                                if (list != null && list.size() != 0) {
                                    bookList = list.get(0);
                                    int chapter = 0;
                                    if (bookMarks != null) {
                                        chapter = bookMarks.getChapter();
                                    }
                                    openBook(bookList, chapter);
                                } else {
                                    openFail();
                                }
                            }
                        });
                    }
                }
            }
        }
    }

}
