package com.galtavia.bookpage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.galtavia.bean.TsukkomiXY;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's page. The page factory draws the page being left into getCurPage() and the page
 * shown into getNextPage(); this view shows the latter. A tap on the left third or a swipe to the
 * right asks for the previous page, a tap on the right third or a swipe to the left for the next,
 * a tap in the middle opens the menu.
 */
public class TestPageWidget extends View {
    private final Bitmap curPage;
    private final Bitmap nextPage;
    private final int touchSlop;
    private int pageMode;
    private int bgColor;
    private List<TsukkomiXY> tsukkomiXYList = new ArrayList<>();
    private TouchListener touchListener;
    private float downX;
    private float downY;

    public interface TouchListener {
        void center();

        Boolean prePage();

        Boolean nextPage();

        void cancel();
    }

    public TestPageWidget(Context context) {
        this(context, null);
    }

    public TestPageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        curPage = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.RGB_565);
        nextPage = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.RGB_565);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public Bitmap getCurPage() {
        return curPage;
    }

    public Bitmap getNextPage() {
        return nextPage;
    }

    public void setPageMode(int pageMode) {
        this.pageMode = pageMode;
    }

    public int getPageMode() {
        return pageMode;
    }

    public void setBgColor(int color) {
        bgColor = color;
    }

    public void setTsukkomiXYList(List<TsukkomiXY> list) {
        tsukkomiXYList = list;
    }

    public List<TsukkomiXY> getTsukkomiXYList() {
        return tsukkomiXYList;
    }

    /** Pages turn at once, so no turn is ever running. */
    public boolean isRunning() {
        return false;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        canvas.drawBitmap(nextPage, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                boolean tap = Math.abs(dx) < touchSlop && Math.abs(event.getY() - downY) < touchSlop;
                if (tap && downX > getWidth() / 3f && downX < getWidth() * 2 / 3f) {
                    touchListener.center();
                } else if (tap ? downX <= getWidth() / 3f : dx > 0) {
                    turned(touchListener.prePage());
                } else {
                    turned(touchListener.nextPage());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchListener.cancel();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void turned(Boolean turned) {
        if (Boolean.TRUE.equals(turned)) {
            invalidate();
        }
    }
}
