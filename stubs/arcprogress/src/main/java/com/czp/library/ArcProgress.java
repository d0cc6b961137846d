/*
 * Stand-in for ArcProgress (com.czp.library), written for galtavia: draws progress out of max as a
 * 270-degree arc over a grey track.
 */
package com.czp.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ArcProgress extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float stroke = getResources().getDisplayMetrics().density * 6;
        paint.setStrokeWidth(stroke);
        float size = Math.min(getWidth(), getHeight()) - stroke;
        oval.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setColor(Color.rgb(220, 220, 220));
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.rgb(255, 152, 0));
        float sweep = getMax() > 0 ? 270f * getProgress() / getMax() : 0;
        canvas.drawArc(oval, 135, sweep, false, paint);
    }
}
