/*
 * Draws reader pages through a page-turn animation chosen from the theme's page mode, and turns
 * touches into page turns, long presses, or taps on lines, segments and comment areas.
 * createPageController supplies the controller that lays out pages and exposes the rectangles the
 * hit tests check. initPageAnimation, which needs a known size, builds the animation that onDraw
 * and onTouchEvent use directly. The animation asks about neighbouring pages through the
 * TouchListener's prepare calls and then the controller. In scroll mode it reports its offsets
 * back, and the hit tests use the vertical one to map a screen point onto one of up to two visible
 * pages.
 */
package com.galtavia.ireader.book.component.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.book.server.entity.page.TxtPage;
import com.galtavia.ireader.read.page.anim.CoverAnimation;
import com.galtavia.ireader.read.page.anim.FlipAnimation;
import com.galtavia.ireader.read.page.anim.NoneAnimation;
import com.galtavia.ireader.read.page.anim.PageAnimation;
import com.galtavia.ireader.read.page.anim.PanningLeftRightAnimation;
import com.galtavia.ireader.read.page.anim.PanningUpDownAnimation;
import com.galtavia.ireader.read.page.anim.ScrollAnimation;
import com.galtavia.ireader.read.page.anim.ScrollBackAnimation;
import com.galtavia.ireader.read.page.anim.SimulationAnimation;
import com.galtavia.ireader.read.page.anim.SimulationUpDownAnimation;
import com.galtavia.ireader.read.page.anim.SlideAnimation;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libservice.server.room.ReadRecord;

import java.util.List;

public class PageView extends View {
    public static final String TAG = PageView.class.getSimpleName();
    /**
     * Built by initPageAnimation and set to null on detach; onDraw, onTouchEvent and
     * abortAnimation call it directly, so it has to exist before the view draws or is touched.
     */
    private PageAnimation pageAnimation;
    private TouchListener touchListener;
    private PageController pageController;
    /**
     * Re-read from the TouchListener on every ACTION_DOWN; while false, every event except a down
     * is consumed and nothing else happens.
     */
    private boolean touchEnabled = true;
    private SegmentClickListener segmentClickListener;

    private int viewWidth;
    private int viewHeight;
    /**
     * Written only through setOffset by the scroll animation. In scroll mode the screen line
     * viewHeight - offsetY separates the first visible page from the second.
     */
    private int offsetY;
    private int offsetX;
    /**
     * Routes the animation's page-existence questions through hasPrevPage and hasNextPage, so the
     * listener prepares the page before the controller answers; at the end of an animation it
     * cancels the listener and resets the controller's page.
     */
    private PageAnimation.AnimationListener animationListener = new PageAnimation.AnimationListener() {
        @Override
        public boolean hasPrev() {
            return hasPrevPage();
        }

        @Override
        public boolean hasNext() {
            return hasNextPage();
        }

        @Override
        public void onAnimationEnd() {
            cancelAndRefresh();
        }
    };
    /**
     * Created on the first tap-up, from the size known at that moment: the middle three fifths of
     * the width and the middle third of the height. For a 1080 x 1920 view that is (216, 640) to
     * (864, 1280).
     */
    private RectF centerRect = null;
    /**
     * sized becomes true on the first onSizeChanged; while listening is true, touches never reach
     * the animation and any tap only dismisses.
     */
    private boolean sized, listening = false;
    /**
     * View-local down position, the origin for the touch-slop test in ACTION_MOVE.
     */
    private int downX, downY;
    private boolean moved;

    private LongPressTask longPressTask = new LongPressTask();
    private int rawDownX, rawDownY;
    /**
     * LongPressTask does nothing while this is true. It is cleared on each down and by
     * cancelLongPress.
     */
    private boolean pressPending = false;
    private Handler handler = new Handler();
    /**
     * Set when a long press has been reported; the next down only clears the selection and
     * consumes the event.
     */
    private boolean longPressed = false;
    /**
     * Marks a gesture whose down only cleared a long-press selection, so its tap-up triggers
     * nothing.
     */
    private boolean selectionClearTap = false;
    /**
     * Read only when createPageController builds a controller.
     */
    private boolean horizontal = false;

    /**
     * Posted on the handler 300 ms after a down and removed again by a move past the slop, by a
     * tap-up, or by cancelLongPress.
     */
    class LongPressTask implements Runnable {
        @Override
        public void run() {
            // Fires only when the press is still pending, long press is enabled in the theme, and
            // both the listener and the controller exist.
            if (!pressPending && ThemeManager.getInstance().isLongPressEnabled() && segmentClickListener != null && pageController != null) {
                int reportedOffsetY = offsetY;
                // With exactly one page in the page info and that page not the last, the vertical
                // offset is reported as 0.
                if (pageController.getPageInfo().getPages().size() == 1 && !pageController.getPageInfo().isLastPage()){
                    reportedOffsetY = 0;
                }
                segmentClickListener.onLongPress(rawDownX, rawDownY, pageController.getLineSpacing(), reportedOffsetY,offsetX);
                longPressed = true;
                // Clears any pending copy of this task and resets pressPending; longPressed stays
                // true until the next down.
                cancelLongPress();
            }
        }
    }

    private enum ClickType {SINGLE_CLICK, LONG_CLICK}

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isSized() {
        return this.sized;
    }


    /************************************ 初始化配置 *******************************************/

    public boolean isAnimationRunning() {
        // False until an animation has been built.
        if (pageAnimation == null) {
            return false;
        }
        return pageAnimation.isRunning();
    }

    public void applyPageStyle(PageStyle pageStyle, PageMode pageMode) {
        // In scroll mode only two styles get a drawable background and every other style leaves
        // the view transparent; other modes fill with the style's color resource.
        if (pageMode == PageMode.SCROLL) {
            if (pageStyle == PageStyle.BG_GOAT) {
                setBackgroundResource(R.drawable.bg_read_goat);
            } else if (pageStyle == PageStyle.BG_ORIGIN) {
                setBackgroundResource(R.drawable.bg_read_origin);
            } else {
                setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            }
        } else {
            setBackgroundColor(getContext().getResources().getColor(pageStyle.getBgColor()));
        }
    }

    public void setPageStyle(PageStyle pageStyle, PageMode pageMode) {
        applyPageStyle(pageStyle, pageMode);
    }

    public void clearSelection() {
        if (pageController != null) {
            pageController.clearSelection();
        }
    }

    public void clearScrollSelection(int pageIndex) {
        clearSelection();
    }

    void initPageAnimation() {
        // Both dimensions must be known; onSizeChanged sets them.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        // A page mode not listed in the switch leaves the previous animation in place.
        PageMode mode = ThemeManager.getInstance().getPageMode();
        switch (mode) {
            case NONE:
                pageAnimation = new NoneAnimation(viewWidth, viewHeight, this, animationListener);
                break;
            case SIMULATION:
                pageAnimation = new SimulationAnimation(viewWidth, viewHeight, this, animationListener);
                break;
            case COVER:
                pageAnimation = new CoverAnimation(viewWidth, viewHeight, this, animationListener);
                break;
            case SLIDE:
                pageAnimation = new SlideAnimation(viewWidth, viewHeight, this, animationListener);
                break;
            case PANNING_LEFT_RIGHT:
                pageAnimation = new PanningLeftRightAnimation(viewWidth, viewHeight, this, animationListener);
                break;
            case PANNING_UP_DOWN:
                pageAnimation = new PanningUpDownAnimation(viewWidth, viewHeight, this, animationListener);
                break;
            case SIMULATION_UP_DOWN:
                pageAnimation = new SimulationUpDownAnimation(0.5f, viewWidth, viewHeight, this, animationListener);
                break;
            case SCROLL:
                // The scroll animation pushes its current offsets here, which keeps the
                // scroll-mode hit tests in step with what is on screen.
                pageAnimation = new ScrollAnimation(viewWidth, viewHeight, 0, 0, this, animationListener, (offsetY, offsetX) -> {
                    setOffset(offsetY, offsetX);
                });
                break;
        }
    }

    public void abortAnimation() {
        pageAnimation.abortAnimation();
    }

    @Override
    public void computeScroll() {
        // Nothing is animating before initPageAnimation has run.
        if (pageAnimation == null) return;
        pageAnimation.computeScroll();
        super.computeScroll();
    }

    public Bitmap getBgBitmap() {
        // These three getters return null until an animation exists; drawCurPage and
        // refreshPageNoUpdate pass the next bitmap to the controller.
        if (pageAnimation == null) {
            return null;
        }
        return pageAnimation.getBgBitmap();
    }

    public Bitmap getLastBitmap() {
        if (pageAnimation == null) {
            return null;
        }
        return pageAnimation.getLastBitmap();
    }

    public Bitmap getNextBitmap() {
        if (pageAnimation == null) {
            return null;
        }
        return pageAnimation.getNextBitmap();
    }

    public PageAnimation getPageAnimation() {
        return pageAnimation;
    }

    public boolean autoNextPage() {
        LoggerManager.d("pageView", "autoNextPage:");
        // Scroll mode has no single page to turn, so the call returns false without doing
        // anything; otherwise it returns true even when no next page exists.
        if (pageAnimation instanceof ScrollAnimation) {
            return false;
        }
        startPageAnim(PageAnimation.Direction.NEXT);
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, both the controller and the animation are gone; createPageController
        // builds a fresh controller because the field is null again.
        if (pageAnimation == null) { return;}
        pageAnimation.abortAnimation();
        pageAnimation.release();
        pageController = null;
        pageAnimation = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every frame is drawn by the animation, so initPageAnimation has to have run.
        pageAnimation.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        sized = true;
        // Without a controller yet, createPageController passes the stored size when it builds
        // one. This method does not rebuild the animation.
        if (pageController != null) {
            pageController.setViewSize(w, h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LoggerManager.d("onTouchEvent", event.getAction() + "");
        super.onTouchEvent(event);
        // A down is always let through so that touchEnabled can be refreshed for the new gesture.
        if (!touchEnabled && event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                rawDownX = (int) event.getRawX();
                rawDownY = (int) event.getRawY();
                moved = false;
                // A new press may become a long press, whatever the one before it was.
                pressPending = false;
                selectionClearTap = false;
                // The TouchListener is used here without a null check, so it must be set before
                // the first touch.
                touchEnabled = touchListener.isTouchEnabled();
                if (!listening) {
                    pageAnimation.onTouchEvent(event);
                    // The first down after a long press only clears the selection; the return
                    // skips posting a new long-press timer.
                    if (longPressed) {
                        longPressed = false;
                        if (pageController != null) {
                            pageController.clearSelection();
                            selectionClearTap = true;
                            return true;
                        }

                    }
                    if (touchEnabled) {
                        // Unless cancelled, the long press fires 300 ms after the down.
                        handler.postDelayed(longPressTask, 300);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // moved latches for the rest of the gesture once either axis moves further than
                // the touch slop. With a slop of 16 and a down at (100, 200), a move to (110, 220)
                // has dy 20 > 16, so the gesture counts as moved.
                if (!moved) {
                    moved = Math.abs(downX - event.getX()) > slop
                            || Math.abs(downY - event.getY()) > slop;
                }
                // Small jitter below the slop never reaches the animation; once the finger really
                // moves, the animation tracks it and the pending long press is dropped.
                if (!listening && moved) {
                    pageAnimation.onTouchEvent(event);
                    pressPending = true;
                    handler.removeCallbacks(longPressTask);
                    cancelLongPress();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap is offered to targets in a fixed order: the dismiss while listening, then
                // a line, a segment, the bottom area, the chapter say area, the end comments, and
                // the center region. The first hit that has a listener wins.
                if (!moved) {
                    if (centerRect == null) {
                        centerRect = new RectF(viewWidth / 5, viewHeight / 3, viewWidth * 4 / 5, viewHeight * 2 / 3);
                    }
                    pressPending = true;
                    handler.removeCallbacks(longPressTask);
                    // The up of a long press, or of a tap that only cleared a selection, does
                    // nothing more.
                    if (longPressed || selectionClearTap) {
                        return true;
                    }
                    if (listening) {
                        if (touchListener != null){
                            touchListener.onDismiss();
                            longPressed = false;
                            pressPending = false;
                            handler.removeCallbacks(longPressTask);
                        }
                        return true;
                    }
                    //判断是否点击了段落
                    int lineId = findLineIndex((int) event.getRawX(), (int) event.getRawY());
                    // Always 0 outside scroll mode.
                    int segmentId = getClickedSegmentId((int) event.getRawX(), (int) event.getRawY());
                    if (lineId != -1) {
                        //按下弹起时在同一段落，认为是点击事件
                        if (segmentClickListener != null) {
                            // True when the tap lies above the split line viewHeight - offsetY.
                            // With offsetY 0, any tap inside the view counts as true.
                            boolean isDown = y < (viewHeight - offsetY);
                            segmentClickListener.onLineClick(lineId, isDown, segmentId);
                            return true;
                        }
                    }
                    int segmentIndex = findSegmentIndex((int) event.getRawX(), (int) event.getRawY());
                    if (segmentIndex != -1) {
                        if (segmentClickListener != null) {
                            boolean isDown = y < (viewHeight - offsetY);
                            segmentClickListener.onSegmentClick(segmentIndex, isDown, segmentId);
                            return true;
                        }
                    }
                    if (isBottomRectClicked((int) event.getRawX(), (int) event.getRawY())) {
                        if (segmentClickListener != null) {
                            segmentClickListener.onSayClick();
                            return true;
                        }
                    }
                    if (isChapterSayClicked((int) event.getRawX(), (int) event.getRawY())) {
                        if (segmentClickListener != null) {
                            segmentClickListener.onCommentClick();
                            return true;
                        }
                    }
                    if (isEndCommentClicked((int) event.getRawX(), (int) event.getRawY())) {
                        if (segmentClickListener != null) {
                            segmentClickListener.onCommentClick();
                            return true;
                        }
                    }
                    // A center tap opens the reader's menu through onDismiss, resets the
                    // long-press state, and is consumed even without a listener.
                    if (centerRect.contains(x, y)) {
                        if (touchListener != null) {
                            touchListener.onDismiss();
                            longPressed = false;
                            pressPending = false;
                            handler.removeCallbacks(longPressTask);
                        }
                        return true;
                    }
                }
                // A drag, or a tap that hit none of the targets, is finished by the animation,
                // which turns the page; the pending long press is cancelled first.
                if (!listening) {
                    cancelLongPress();
                    pageAnimation.onTouchEvent(event);
                    return true;
                }
                break;
        }
        return true;
    }

    public boolean autoPrevPage() {
        LoggerManager.d("pageView", "autoPrevPage:");
        // Same rule as autoNextPage, turning backwards.
        if (pageAnimation instanceof ScrollAnimation) {
            return false;
        }
        startPageAnim(PageAnimation.Direction.PRE);
        return true;
    }

    public void jumpToPage(int pagePos) {
        // Does nothing before a controller exists; otherwise shows the page and resets any long
        // press.
        if (pageController != null) {
            longPressed = false;
            pageController.showPage(pagePos);
            cancelLongPress();
        }
    }

    public void refreshPage() {
        if (pageController != null) {
            longPressed = false;
            pageController.clearSelection();
            cancelLongPress();
        }
    }

    public void drawCurPage(boolean isUpdate) {
        LoggerManager.d("PageView", "drawCurPage");
        // Ignored until the view has been sized once.
        if (!sized) {
            return;
        }
        // A full redraw restarts the scroll animation's state; an update keeps the current scroll
        // position.
        if (!isUpdate) {
            if (pageAnimation instanceof ScrollAnimation) {
                ((ScrollAnimation) pageAnimation).resetScrollState();
            }
        }
        pageController.drawPage(getNextBitmap(), isUpdate);
    }

    /**
     * Only controllers built later by createPageController see the new value.
     */
    public void setIsLanuch(boolean pageHorizontal) {
        horizontal = pageHorizontal;
    }

    public void setListen(boolean isStart) {
        // While set, taps only dismiss and nothing reaches the animation.
        listening = isStart;
    }

    public void setOnSegmentClickListener(SegmentClickListener clickListener) {
        this.segmentClickListener = clickListener;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void refreshPageNoUpdate() {
        if (!sized) {
            return;
        }
        // Finishes a running flip or scroll-back animation at once, so the redraw starts from the
        // settled page.
        if (pageAnimation instanceof FlipAnimation) {
            ((FlipAnimation) pageAnimation).autoComplete();
        } else if (pageAnimation instanceof ScrollBackAnimation) {
            ((ScrollBackAnimation) pageAnimation).autoComplete();
        }
        pageController.drawPage(getNextBitmap(), false);
    }

    public PageController createPageController(BookDetail bookDetail, List<Chapter> mChapterList, ReadRecord readRecord, int progress) {
        // An existing controller is returned as is, and the arguments are not used.
        if (pageController != null) {
            return pageController;
        }
        pageController = new ReadPageController(this, bookDetail, mChapterList, readRecord, progress);
        pageController.setHorizontalMode(horizontal);
        // The size is passed on if either dimension is known; if not, onSizeChanged passes it
        // later.
        if (viewWidth != 0 || viewHeight != 0) {
            pageController.setViewSize(viewWidth, viewHeight);
        }
        return pageController;
    }


    /*************************************** 私有方法：一些私有的可重用的逻辑在这里实现 **********************************/

    private void startPageAnim(PageAnimation.Direction direction) {
        LoggerManager.d("pageView", "startPageAnim:" + direction.name());
        if (touchListener == null) return;
        //必须首先终结动画
        abortAnimation();
        if (direction == PageAnimation.Direction.NEXT) {
            int x = viewWidth;
            int y = viewHeight;
            //初始化起始点
            pageAnimation.setStartPoint(x, y);
            //设置点击点
            pageAnimation.setTouchPoint(x, y);
            Boolean hasNext = hasNextPage();
            LoggerManager.d("pageView", "hasNext:" + hasNext);
            pageAnimation.startAnim(direction);
            if (!hasNext) {
                return;
            }
        } else {
            int y = viewHeight;
            //初始化起始点
            pageAnimation.setStartPoint(0, y);
            //设置点击点
            pageAnimation.setTouchPoint(0, y);
            pageAnimation.startAnim(direction);
            Boolean hasPrev = hasPrevPage();
            if (!hasPrev) {
                return;
            }
        }
        pageAnimation.startAnimation();
        postInvalidate();
    }

    private void cancelAndRefresh() {
        // Runs when an animation ends, through animationListener; both the listener and the
        // controller must be set.
        touchListener.cancel();
        pageController.resetPage();
    }

    /**
     * Overrides View's version: it drops a queued LongPressTask and clears pressPending so the
     * next press can become a long press again.
     */
    @Override
    public void cancelLongPress() {
        handler.removeCallbacks(longPressTask);
        pressPending = false;
    }

    /**
     * Returns the index of the line rectangle that strictly contains the point, with edges
     * excluded, or -1. Outside scroll mode the point is compared with the controller's current
     * line rectangles as it is. In scroll mode it is moved into page coordinates. With two pages
     * and viewHeight 2000, offsetY 500, a tap at y 1700 lies below the split at 1500 and is tested
     * on page 1 at y 200, while a tap at y 1000 is tested on page 0 at y 1500. With one page only
     * the page 0 mapping applies, and with any other count the result is -1.
     */
    private int findLineIndex(int x, int y) {
        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
            if (!pageController.getLineRects().isEmpty()) {
                List<Rect> lineRects = pageController.getLineRects();
                for (int index = 0; index < lineRects.size(); ++index) {
                    if (x > lineRects.get(index).left && x < lineRects.get(index).right
                            && y > lineRects.get(index).top
                            && y < lineRects.get(index).bottom) {
                        return index;
                    }
                }
            }
        } else {
            List<TxtPage> pages = pageController.getPageInfo().getPages();
            if (pages != null && pages.size() == 2) {
                if (y > (viewHeight - offsetY)) {
                    List<Rect> lineRects = pageController.getPageLineRects(1);
                    for (int index = 0; index < lineRects.size(); ++index) {
                        if (x > lineRects.get(index).left && x < lineRects.get(index).right
                                && offsetY - (viewHeight - y) > lineRects.get(index).top
                                && offsetY - (viewHeight - y) < lineRects.get(index).bottom) {
                            return index;
                        }
                    }
                } else {
                    List<Rect> lineRects = pageController.getPageLineRects(0);
                    for (int index = 0; index < lineRects.size(); ++index) {
                        if (x > lineRects.get(index).left && x < lineRects.get(index).right
                                && offsetY + y > lineRects.get(index).top
                                && offsetY + y < lineRects.get(index).bottom) {
                            return index;
                        }
                    }
                }
            } else if (pages != null && pages.size() == 1) {
                List<Rect> lineRects = pageController.getPageLineRects(0);
                for (int index = 0; index < lineRects.size(); ++index) {
                    if (x > lineRects.get(index).left && x < lineRects.get(index).right
                            && offsetY + y > lineRects.get(index).top
                            && offsetY + y < lineRects.get(index).bottom) {
                        return index;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Same shape as findLineIndex. Outside scroll mode it checks the controller's segment
     * rectangles. In scroll mode it tests the pages' line rectangles with the same mapping, so the
     * index it returns is a position within that list.
     */
    private int findSegmentIndex(int x, int y) {
        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
            if (!pageController.getSegmentRects().isEmpty()) {
                List<Rect> segmentRects = pageController.getSegmentRects();
                for (int index = 0; index < segmentRects.size(); ++index) {
                    if (x > segmentRects.get(index).left && x < segmentRects.get(index).right
                            && y > segmentRects.get(index).top
                            && y < segmentRects.get(index).bottom) {
                        return index;
                    }
                }
            }
        } else {
            List<TxtPage> pages = pageController.getPageInfo().getPages();
            if (pages != null && pages.size() == 2) {
                if (y > (viewHeight - offsetY)) {
                    List<Rect> segmentRects = pageController.getPageLineRects(1);
                    for (int index = 0; index < segmentRects.size(); ++index) {
                        if (x > segmentRects.get(index).left && x < segmentRects.get(index).right
                                && offsetY - (viewHeight - y) > segmentRects.get(index).top
                                && offsetY - (viewHeight - y) < segmentRects.get(index).bottom) {
                            return index;
                        }
                    }
                } else {
                    List<Rect> segmentRects = pageController.getPageLineRects(0);
                    for (int index = 0; index < segmentRects.size(); ++index) {
                        if (x > segmentRects.get(index).left && x < segmentRects.get(index).right
                                && offsetY + y > segmentRects.get(index).top
                                && offsetY + y < segmentRects.get(index).bottom) {
                            return index;
                        }
                    }
                }
            } else if (pages != null && pages.size() == 1) {
                List<Rect> segmentRects = pageController.getPageLineRects(0);
                for (int index = 0; index < segmentRects.size(); ++index) {
                    if (x > segmentRects.get(index).left && x < segmentRects.get(index).right
                            && offsetY + y > segmentRects.get(index).top
                            && offsetY + y < segmentRects.get(index).bottom) {
                        return index;
                    }
                }
            }
        }
        return -1;
    }

    private boolean hasNextPage() {
        // The listener gets the chance to prepare the neighbour before the controller is asked;
        // both must be set.
        touchListener.onPrepareNext();
        return pageController.hasNext();
    }

    private boolean hasPrevPage() {
        touchListener.onPreparePrev();
        return pageController.hasPrev();
    }

    /**
     * isTouchEnabled is read on each down. The prepare calls run before each check for a
     * neighbouring page. cancel runs when an animation ends, before the controller resets the
     * page. onDismiss handles taps while listening and taps in the center region.
     */
    public interface TouchListener {
        boolean isTouchEnabled();

        void onPrepareNext();

        void onPreparePrev();

        void cancel();

        void onDismiss();
    }

    /**
     * Index arguments are positions within the tapped page's rectangle list; segmentId is the
     * page-level id from getClickedSegmentId, and 0 outside scroll mode. onCommentClick serves
     * both the chapter say area and the end comment areas.
     */
    public interface SegmentClickListener {
        void onLineClick(int index, boolean isDwn, int segmentId);

        void onSegmentClick(int index, boolean isDwn, int segmentId);

        void onSayClick();

        /**
         * The first two arguments receive the raw screen coordinates of the press, the third the
         * space between two lines of a paragraph. The last two receive offsetY and then offsetX
         * (in scroll mode the page height).
         */
        void onLongPress(int offsetX, int offsetY, int lineSpacing, int y,int x);

        void onCommentClick();
    }

    /**
     * The order, y before x, matches the scroll animation's offset callback.
     */
    private void setOffset(int y, int x) {
        offsetY = y;
        offsetX = x;
    }


    /**
     * Strict containment test against the controller's sayRect; a null sayRect never matches.
     * Outside scroll mode the point is used as is. In scroll mode two visible pages use the split
     * mapping, and any other non-null page list uses the page 0 mapping, y + offsetY.
     */
    private boolean isChapterSayClicked(int x, int y) {
        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
            if (pageController.sayRect != null) {
                LoggerManager.d(TAG + "isChapterSayClicked", pageController.sayRect.toString());
                if (x > pageController.sayRect.left && x < pageController.sayRect.right
                        && y > pageController.sayRect.top
                        && y < pageController.sayRect.bottom) {
                    return true;
                }
            }
        } else {
            List<TxtPage> pages = pageController.getPageInfo().getPages();
            if (pages != null && pages.size() == 2) {
                if (y > (viewHeight - offsetY)) {
                    if (pageController.sayRect != null) {
                        LoggerManager.d(TAG + "isChapterSayClicked", pageController.sayRect.toString());
                        if (x > pageController.sayRect.left && x < pageController.sayRect.right
                                && offsetY - (viewHeight - y) > pageController.sayRect.top
                                && offsetY - (viewHeight - y) < pageController.sayRect.bottom) {
                            return true;
                        }
                    }
                } else {
                    if (pages != null && pageController.sayRect != null) {
                        LoggerManager.d(TAG + "isChapterSayClicked", pageController.sayRect.toString());
                        if (x > pageController.sayRect.left && x < pageController.sayRect.right
                                && offsetY + y > pageController.sayRect.top
                                && offsetY + y < pageController.sayRect.bottom) {
                            return true;
                        }
                    }
                }
            } else if (pages != null && pageController.sayRect != null) {
                LoggerManager.d(TAG + "isChapterSayClicked", pageController.sayRect.toString());
                if (x > pageController.sayRect.left && x < pageController.sayRect.right
                        && offsetY + y > pageController.sayRect.top
                        && offsetY + y < pageController.sayRect.bottom) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isEndCommentClicked(int x, int y) {
        // Logs the list before any check, so endCommentRects must not be null.
        LoggerManager.d(TAG + "isEndChapterCommentClicked", pageController.endCommentRects.toString());
        // True if any end comment rectangle strictly contains the point. The scroll-mode mapping
        // is the same as in isChapterSayClicked.
        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
            if (pageController.endCommentRects.size() > 0) {
                for (int i = 0; i < pageController.endCommentRects.size(); i++) {
                    RectF rectF = pageController.endCommentRects.get(i);
                    if (x > rectF.left && x < rectF.right
                            && y > rectF.top
                            && y < rectF.bottom) {
                        return true;
                    }
                }
            }
        } else {
            List<TxtPage> pages = pageController.getPageInfo().getPages();
            if (pages != null && pages.size() == 2) {
                if (y > (viewHeight - offsetY)) {
                    for (int i = 0; i < pageController.endCommentRects.size(); i++) {
                        RectF rectF = pageController.endCommentRects.get(i);
                        if (x > rectF.left && x < rectF.right
                                && offsetY - (viewHeight - y) > rectF.top
                                && offsetY - (viewHeight - y) < rectF.bottom) {
                            return true;
                        }
                    }
                } else {
                    if (pages != null && pageController.endCommentRects.size() > 0) {
                        for (int i = 0; i < pageController.endCommentRects.size(); i++) {
                            RectF rectF = pageController.endCommentRects.get(i);
                            if (x > rectF.left && x < rectF.right
                                    && offsetY + y > rectF.top
                                    && offsetY + y < rectF.bottom) {
                                return true;
                            }
                        }
                    }
                }
            } else if (pages != null && pageController.endCommentRects.size() > 0) {
                for (int i = 0; i < pageController.endCommentRects.size(); i++) {
                    RectF rectF = pageController.endCommentRects.get(i);
                    if (x > rectF.left && x < rectF.right
                            && offsetY + y > rectF.top
                            && offsetY + y < rectF.bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    private boolean isBottomRectClicked(int x, int y) {
        // The bottom area is never hit in scroll mode; elsewhere it is a strict containment test
        // with the point as given.
        if (ThemeManager.getInstance().getPageMode() == PageMode.SCROLL) return false;
        if (pageController.bottomRect != null) {
            if (x > pageController.bottomRect.left && x < pageController.bottomRect.right
                    && y > pageController.bottomRect.top
                    && y < pageController.bottomRect.bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only scroll mode reports a segment id. The point is mapped onto page 0 or 1 as in
     * findLineIndex, and the id returned is that page's segment id when any of its lines contains
     * the point. Otherwise the result is 0.
     */
    private int getClickedSegmentId(int x, int y) {
        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) return 0;
        List<TxtPage> pages = pageController.getPageInfo().getPages();
        if (pages != null && pages.size() == 2) {
            if (y > (viewHeight - offsetY)) {
                List<Rect> lineRects = pageController.getPageLineRects(1);
                int segmentId = pageController.getPageSegmentId(1);
                for (int index = 0; index < lineRects.size(); ++index) {
                    if (x > lineRects.get(index).left && x < lineRects.get(index).right
                            && offsetY - (viewHeight - y) > lineRects.get(index).top
                            && offsetY - (viewHeight - y) < lineRects.get(index).bottom) {
                        return segmentId;
                    }
                }
            } else {
                List<Rect> lineRects = pageController.getPageLineRects(0);
                int segmentId = pageController.getPageSegmentId(0);
                for (int index = 0; index < lineRects.size(); ++index) {
                    if (x > lineRects.get(index).left && x < lineRects.get(index).right
                            && offsetY + y > lineRects.get(index).top
                            && offsetY + y < lineRects.get(index).bottom) {
                        return segmentId;
                    }
                }
            }
        } else if (pages != null && pages.size() == 1) {
            List<Rect> lineRects = pageController.getPageLineRects(0);
            int segmentId = pageController.getPageSegmentId(0);
            for (int index = 0; index < lineRects.size(); ++index) {
                if (x > lineRects.get(index).left && x < lineRects.get(index).right
                        && offsetY + y > lineRects.get(index).top
                        && offsetY + y < lineRects.get(index).bottom) {
                    return segmentId;
                }
            }
        }
        return 0;
    }
}
