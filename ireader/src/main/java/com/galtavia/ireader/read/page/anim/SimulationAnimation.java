package com.galtavia.ireader.read.page.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The page folds over like paper: the fold line follows the finger, the part beyond it lies
 * mirrored and shaded over the page as its back, and the page beneath shows past the fold.
 */
public class SimulationAnimation extends FlipAnimation {
    private static final int SHADOW_WIDTH = 30;
    /**
     * How wide the back lies against the lifted part: 0.5 folds it flat over the page.
     */
    private final float foldRatio;
    private final Paint backPaint = new Paint();
    private final GradientDrawable shadow;

    public SimulationAnimation(int width, int height, View view, AnimationListener listener) {
        this(0.5f, width, height, view, listener);
    }

    protected SimulationAnimation(float foldRatio, int width, int height, View view, AnimationListener listener) {
        super(width, height, view, listener);
        this.foldRatio = foldRatio;
        backPaint.setColor(0x55888888);
        shadow = new GradientDrawable(isVertical() ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0x66000000, 0x00000000});
    }

    @Override
    protected void drawMove(Canvas canvas) {
        // Forward the page shown is lifted; back the previous page lies lifted and comes down.
        Bitmap lifted = direction == Direction.NEXT ? curBitmap : nextBitmap;
        Bitmap beneath = direction == Direction.NEXT ? nextBitmap : curBitmap;
        float size = size();
        float fold = direction == Direction.NEXT ? size - progress() : progress();
        float back = fold - (size - fold) * 2 * foldRatio;

        canvas.save();
        clip(canvas, 0, fold);
        canvas.drawBitmap(lifted, 0, 0, null);
        canvas.restore();

        canvas.save();
        clip(canvas, fold, size);
        canvas.drawBitmap(beneath, 0, 0, null);
        canvas.restore();

        canvas.save();
        clip(canvas, Math.max(0, back), fold);
        if (isVertical()) {
            canvas.translate(0, fold);
            canvas.scale(1, -2 * foldRatio);
            canvas.translate(0, -fold);
        } else {
            canvas.translate(fold, 0);
            canvas.scale(-2 * foldRatio, 1);
            canvas.translate(-fold, 0);
        }
        canvas.drawBitmap(lifted, 0, 0, null);
        canvas.drawRect(0, 0, viewWidth, viewHeight, backPaint);
        canvas.restore();

        if (isVertical()) {
            shadow.setBounds(0, (int) fold, viewWidth, (int) fold + SHADOW_WIDTH);
        } else {
            shadow.setBounds((int) fold, 0, (int) fold + SHADOW_WIDTH, viewHeight);
        }
        shadow.draw(canvas);
    }

    private void clip(Canvas canvas, float from, float to) {
        if (isVertical()) {
            canvas.clipRect(0, from, viewWidth, to);
        } else {
            canvas.clipRect(from, 0, to, viewHeight);
        }
    }
}
