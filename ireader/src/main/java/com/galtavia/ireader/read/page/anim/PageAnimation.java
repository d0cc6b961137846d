package com.galtavia.ireader.read.page.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * A page-turn animation of the reader's PageView. It owns two page bitmaps: the page controller
 * draws the page on show into {@link #getNextBitmap()}, and before it draws a neighbour page for a
 * turn it calls {@link #changePage()}, so that the page that was shown moves to the last bitmap.
 * <p>
 * A turn starts from a touch (a drag along the animation's axis, or a tap on either half of the
 * page) or from {@link #startAnim(Direction)} and {@link #startAnimation()}. Dragging toward the
 * page start (left, or up for the vertical ones) turns to the next page; a tap on the right or
 * lower half does too. The listener is asked before a turn; without a neighbour nothing moves.
 */
public abstract class PageAnimation {

    public enum Direction {NONE, NEXT, PRE}

    public interface AnimationListener {
        /**
         * Asked before turning back. Answering true means the previous page is drawn into
         * {@link #getNextBitmap()}.
         */
        boolean hasPrev();

        /**
         * Asked before turning forward. Answering true means the next page is drawn into
         * {@link #getNextBitmap()}.
         */
        boolean hasNext();

        /**
         * A turn ended without turning (the finger went back): the page shown before it stays.
         */
        void onAnimationEnd();
    }

    /**
     * Time of a whole turn in milliseconds; a part of a turn takes its share.
     */
    protected static final int DURATION = 400;

    protected final View view;
    protected final AnimationListener listener;
    protected final Scroller scroller;
    protected final int viewWidth;
    protected final int viewHeight;
    protected final int marginWidth;
    protected final int marginHeight;
    protected final int pageWidth;
    protected final int pageHeight;
    private final int touchSlop;

    protected Direction direction = Direction.NONE;
    protected boolean running;
    /**
     * Set while a turn is going back to the page it started from.
     */
    protected boolean cancel;
    protected float startX, startY, touchX, touchY, lastX, lastY;

    protected Bitmap curBitmap;
    protected Bitmap nextBitmap;

    private boolean moved;
    private boolean noNeighbour;

    public PageAnimation(int width, int height, View view, AnimationListener listener) {
        this(width, height, 0, 0, view, listener);
    }

    public PageAnimation(int width, int height, int marginWidth, int marginHeight, View view, AnimationListener listener) {
        this.viewWidth = width;
        this.viewHeight = height;
        this.marginWidth = marginWidth;
        this.marginHeight = marginHeight;
        this.pageWidth = width - marginWidth * 2;
        this.pageHeight = height - marginHeight * 2;
        this.view = view;
        this.listener = listener;
        this.scroller = new Scroller(view.getContext());
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        curBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
        nextBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
    }

    public boolean isRunning() {
        return running;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setStartPoint(float x, float y) {
        startX = x;
        startY = y;
        touchX = x;
        touchY = y;
        lastX = x;
        lastY = y;
    }

    public void setTouchPoint(float x, float y) {
        lastX = touchX;
        lastY = touchY;
        touchX = x;
        touchY = y;
    }

    /**
     * Sets the direction of the turn that {@link #startAnimation()} runs.
     */
    public void startAnim(Direction direction) {
        this.direction = direction;
        this.cancel = false;
    }

    /**
     * The page that was shown moves to the last bitmap, and the next bitmap is free for the page
     * the turn goes to.
     */
    public void changePage() {
        Bitmap shown = nextBitmap;
        nextBitmap = curBitmap;
        curBitmap = shown;
    }

    /**
     * The vertical animations turn along y.
     */
    protected boolean isVertical() {
        return false;
    }

    /**
     * Whether a drag released at (x, y) goes back to the page it started from.
     */
    protected abstract boolean releaseCancels(float x, float y);

    protected abstract void drawMove(Canvas canvas);

    protected void drawStatic(Canvas canvas) {
        canvas.drawBitmap(nextBitmap, marginWidth, marginHeight, null);
    }

    public void draw(Canvas canvas) {
        if (running) {
            drawMove(canvas);
        } else {
            drawStatic(canvas);
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                abortAnimation();
                setStartPoint(x, y);
                direction = Direction.NONE;
                moved = false;
                noNeighbour = false;
                cancel = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved) {
                    moved = Math.abs(axis(x, y) - axis(startX, startY)) > touchSlop;
                }
                if (!moved || noNeighbour) {
                    break;
                }
                if (direction == Direction.NONE && !turn(axis(x, y) < axis(startX, startY))) {
                    noNeighbour = true;
                    break;
                }
                setTouchPoint(x, y);
                cancel = releaseCancels(x, y);
                running = true;
                view.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!moved) {
                    boolean next = isVertical() ? y > viewHeight / 2f : x > viewWidth / 2f;
                    if (!turn(next)) {
                        break;
                    }
                    setStartPoint(x, y);
                    cancel = false;
                } else {
                    if (noNeighbour || direction == Direction.NONE) {
                        break;
                    }
                    setTouchPoint(x, y);
                    cancel = releaseCancels(x, y);
                }
                startAnimation();
                break;
        }
        return true;
    }

    private boolean turn(boolean next) {
        boolean has = next ? listener.hasNext() : listener.hasPrev();
        if (has) {
            startAnim(next ? Direction.NEXT : Direction.PRE);
        }
        return has;
    }

    protected float axis(float x, float y) {
        return isVertical() ? y : x;
    }

    /**
     * How far the touch moved from the start along the axis: negative toward the next page.
     */
    protected float offset() {
        return axis(touchX, touchY) - axis(startX, startY);
    }

    protected int size() {
        return isVertical() ? viewHeight : viewWidth;
    }

    /**
     * Runs the turn from the touch point to its end: a whole page toward its direction, or back to
     * the start when cancelled.
     */
    public void startAnimation() {
        float target = cancel || direction == Direction.NONE ? 0 : direction == Direction.NEXT ? -size() : size();
        int distance = (int) (target - offset());
        int duration = Math.max(1, DURATION * Math.abs(distance) / Math.max(1, size()));
        scroller.startScroll((int) touchX, (int) touchY, isVertical() ? 0 : distance, isVertical() ? distance : 0, duration);
        running = true;
        view.postInvalidate();
    }

    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            setTouchPoint(scroller.getCurrX(), scroller.getCurrY());
            if (scroller.isFinished()) {
                finish();
            }
            view.postInvalidate();
        }
    }

    /**
     * Ends a running turn at once, where it was going.
     */
    public void abortAnimation() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            setTouchPoint(scroller.getFinalX(), scroller.getFinalY());
        }
        if (running) {
            finish();
            view.postInvalidate();
        }
    }

    private void finish() {
        running = false;
        direction = Direction.NONE;
        if (cancel) {
            cancel = false;
            listener.onAnimationEnd();
        }
    }

    public Bitmap getBgBitmap() {
        return nextBitmap;
    }

    public Bitmap getNextBitmap() {
        return nextBitmap;
    }

    public Bitmap getLastBitmap() {
        return curBitmap;
    }

    public void release() {
        curBitmap.recycle();
        nextBitmap.recycle();
    }
}
