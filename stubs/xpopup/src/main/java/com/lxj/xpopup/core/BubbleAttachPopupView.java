/*
 * Stand-in for XPopup 2.x, which no registry here serves: an attached popup drawn as a speech bubble,
 * a rounded box whose arrow points at the anchor (up when the bubble is below it, down when above).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends AttachPopupView {
    protected FrameLayout bubbleContainer;
    private Bubble bubble;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleContainer = container;
    }

    @Override
    FrameLayout createContainer(Context context) {
        FrameLayout frame = new FrameLayout(context);
        // The arrow is fixed at 8dp and the corner radius starts at 6dp, and only the colour and
        // radius have setters here, unlike XPopup, whose bubble popup also lets the caller set the
        // arrow's width and height.
        bubble = new Bubble(this, context.getResources().getDisplayMetrics().density);
        int arrow = Math.round(bubble.arrow);
        frame.setPadding(0, arrow, 0, arrow);
        frame.setBackground(bubble);
        return frame;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.paint.setColor(color);
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubble.radius = radius;
        bubble.invalidateSelf();
        return this;
    }

    private static final class Bubble extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        final BasePopupView popup;
        final float arrow;
        float radius;

        Bubble(BasePopupView popup, float density) {
            this.popup = popup;
            arrow = 8 * density;
            radius = 6 * density;
            paint.setColor(Color.WHITE);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            float top = bounds.top + arrow, bottom = bounds.bottom - arrow;
            canvas.drawRoundRect(bounds.left, top, bounds.right, bottom, radius, radius, paint);
            float x = popup.hasAnchor ? popup.anchor.centerX() - popup.container.getLeft() : bounds.centerX();
            x = Math.max(bounds.left + radius + arrow, Math.min(x, bounds.right - radius - arrow));
            float base = popup.above ? bottom : top, tip = popup.above ? bounds.bottom : bounds.top;
            path.reset();
            path.moveTo(x - arrow, base);
            path.lineTo(x, tip);
            path.lineTo(x + arrow, base);
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
