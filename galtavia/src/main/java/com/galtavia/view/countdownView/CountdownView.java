/*
 * Draws a round countdown control and runs a finish action when the countdown ends. start() zeroes
 * elapsed and posts the tick runnable. Each tick adds 50 ms, redraws, and reposts itself until
 * elapsed reaches 3000 ms, which takes 60 ticks. It then clears running, calls the action if one
 * is set, and posts nothing more. onDraw sizes the ring from elapsed, so each tick shrinks it.
 * Detaching from the window clears running and drops any pending tick, so a detached view never
 * calls the action.
 */
package com.galtavia.view.countdownView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The start-up screen's skip button: a ring that empties over the countdown around the word
 * "跳过"; when it is empty the finish action runs, once.
 */
public class CountdownView extends View {
    private static final long DURATION = 3000;
    private static final long STEP = 50;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private long elapsed;
    private boolean running;
    private Action onFinishAction;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            elapsed += STEP;
            invalidate();
            if (elapsed >= DURATION) {
                running = false;
                if (onFinishAction != null) {
                    onFinishAction.onAction();
                }
            } else {
                postDelayed(this, STEP);
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnFinishAction(Action action) {
        onFinishAction = action;
    }

    public void start() {
        elapsed = 0;
        running = true;
        // Dropping a pending tick first keeps a repeated start() from running two chains, which
        // would count down twice as fast.
        removeCallbacks(tick);
        postDelayed(tick, STEP);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default is a 48 dp square, used unless the parent's measure spec says otherwise.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 3 * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(128, 0, 0, 0));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.rgb(255, 87, 34));
        // The ring's bounds sit inside the centred square, one stroke width in from each side.
        oval.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        // The arc starts at the top (-90°) and sweeps clockwise. At elapsed 1500 the sweep is 360
        // × (3000 − 1500) / 3000 = 180°. The min keeps the sweep at 0° rather than negative once
        // elapsed passes 3000.
        canvas.drawArc(oval, -90, 360f * (DURATION - Math.min(elapsed, DURATION)) / DURATION, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 4);
        // Ascent is negative, so shifting the baseline by half of ascent plus descent centres the
        // text vertically.
        canvas.drawText("跳过", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
