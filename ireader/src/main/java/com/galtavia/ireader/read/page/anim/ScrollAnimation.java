package com.galtavia.ireader.read.page.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

/**
 * Scroll mode: pages stand one under the other and move with the finger, flung on release. At
 * most two pages show: the upper one, moved up by the offset, and the lower one below it. The
 * upper page is drawn on open; the listener is asked for the page below when the offset first
 * grows past 0, for the next one when the lower page reaches the top, and for the page above when
 * the offset goes below 0. Without it the pages stop at that end. Each change of the offset is
 * handed to the scroll listener with the page height.
 */
public class ScrollAnimation extends PageAnimation {

    public interface OnScrollListener {
        void onScroll(int offsetY, int pageHeight);
    }

    private final OnScrollListener scrollListener;
    private final Bitmap bgBitmap;
    private Bitmap upper;
    private Bitmap lower;
    /**
     * The bitmap the controller draws the asked page into.
     */
    private Bitmap target;
    private boolean lowerReady;
    private int offset;
    private int flingY;
    private VelocityTracker velocityTracker;

    public ScrollAnimation(int width, int height, int marginWidth, int marginHeight, View view,
                           AnimationListener listener, OnScrollListener scrollListener) {
        super(width, height, marginWidth, marginHeight, view, listener);
        this.scrollListener = scrollListener;
        this.bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        upper = curBitmap;
        lower = nextBitmap;
        target = upper;
    }

    /**
     * Back to the upper page alone at the top, ready for the controller to draw the page shown.
     */
    public void resetScrollState() {
        scroller.forceFinished(true);
        running = false;
        offset = 0;
        lowerReady = false;
        target = upper;
        scrollListener.onScroll(offset, pageHeight);
    }

    public int getOffset() {
        return offset;
    }

    /**
     * The bitmap of the upper (0) or lower (1) page on the screen, to redraw it in place.
     */
    public Bitmap getPageBitmap(int index) {
        return index == 0 ? upper : lower;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                running = false;
                setStartPoint(event.getX(), y);
                break;
            case MotionEvent.ACTION_MOVE:
                setTouchPoint(event.getX(), y);
                scrollBy((int) (lastY - touchY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTouchPoint(event.getX(), y);
                scrollBy((int) (lastY - touchY));
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (velocity != 0) {
                    flingY = 0;
                    scroller.fling(0, 0, 0, -velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    running = true;
                    view.postInvalidate();
                }
                break;
        }
        return true;
    }

    /**
     * Moves the pages up by dy (down when negative), asking for pages as they come into view.
     */
    public void scrollBy(int dy) {
        offset += dy;
        if (offset > 0 && !lowerReady) {
            target = lower;
            lowerReady = listener.hasNext();
            if (!lowerReady) {
                stopAt(0);
            }
        }
        while (lowerReady && offset >= pageHeight) {
            swap();
            target = lower;
            if (listener.hasNext()) {
                offset -= pageHeight;
            } else {
                swap();
                stopAt(pageHeight);
                break;
            }
        }
        while (offset < 0) {
            swap();
            target = upper;
            if (listener.hasPrev()) {
                offset += pageHeight;
                lowerReady = true;
            } else {
                swap();
                stopAt(0);
            }
        }
        scrollListener.onScroll(offset, pageHeight);
        view.postInvalidate();
    }

    private void swap() {
        Bitmap old = upper;
        upper = lower;
        lower = old;
    }

    private void stopAt(int end) {
        offset = end;
        scroller.forceFinished(true);
        running = false;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int dy = y - flingY;
            flingY = y;
            scrollBy(dy);
            if (scroller.isFinished()) {
                running = false;
            }
        } else {
            running = false;
        }
    }

    @Override
    public void abortAnimation() {
        scroller.forceFinished(true);
        running = false;
    }

    @Override
    public void startAnimation() {
    }

    @Override
    public void changePage() {
    }

    @Override
    protected boolean releaseCancels(float x, float y) {
        return false;
    }

    @Override
    protected void drawMove(Canvas canvas) {
        drawStatic(canvas);
    }

    @Override
    protected void drawStatic(Canvas canvas) {
        canvas.drawBitmap(bgBitmap, 0, 0, null);
        canvas.save();
        canvas.clipRect(marginWidth, marginHeight, viewWidth - marginWidth, viewHeight - marginHeight);
        canvas.drawBitmap(upper, marginWidth, marginHeight - offset, null);
        if (lowerReady) {
            canvas.drawBitmap(lower, marginWidth, marginHeight - offset + pageHeight, null);
        }
        canvas.restore();
    }

    @Override
    public Bitmap getBgBitmap() {
        return bgBitmap;
    }

    @Override
    public Bitmap getNextBitmap() {
        return target;
    }

    @Override
    public Bitmap getLastBitmap() {
        return upper;
    }

    @Override
    public void release() {
        super.release();
        bgBitmap.recycle();
    }
}
