/*
 * A touch color picker that draws either a hue-by-saturation field or a vertical brightness strip
 * and turns the pointer position into an ARGB color. Touches go through selectColorAt, which
 * updates the shared hsv array and then reports through notifyColorChanged. That call pushes the
 * color into a linked brightness view, then tells the listener. Colors set from code go through
 * applyColor, which also moves the pointer. The gradient rectangle, the shader and the pointer
 * size are set in onLayout. Position-to-color math only works after that, and the pointer itself
 * is placed only once the rectangle has a nonzero size.
 */
package com.dalrevex.modulenovel.ui.widget.fontcolor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.LogUtils;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.utils.AppUtils2;

import app.maybe.DpUtils;

/**
 * 颜色显示模块
 */
public class FontColorGradientView extends View {
    /**
     * Seven evenly spaced stops from red back to red, so each stop covers 60 degrees of hue and
     * both edges show the same red.
     */
    private static final int[] rainbowColors = new int[]{0xffff0000, 0xffffff00, 0xff00ff00, 0xff00ffff, 0xff0000ff, 0xffff00ff, 0xffff0000};
    /**
     * Runs from transparent at the top to opaque white at the bottom; this gives saturation 0 at
     * the top and 1 at the bottom.
     */
    private static final int[] alphaColors = new int[]{0x0, 0xffffffff};
    /**
     * 虚拟渐变矩形
     **/
    private final RectF gradientRect = new RectF();
    /**
     * Current hue, saturation and value. It is read and written by selection, by applyColor and by
     * pointer placement, so it holds state between touches.
     */
    private final float[] hsv = new float[]{1.0f, 1.0f, 1.0f};
    /**
     * 垂直渐变的填充效果
     **/
    private final int[] blackAlphaColors = new int[]{0x0, 0xff000000};
    private boolean brightnessMode = false;
    private Shader shader;
    private Paint fillPaint;
    private Paint borderPaint;
    private float radius = 0;
    private int selectedColor = 0;
    /**
     * The brightness view to keep in step. Every color picked here is pushed into it without
     * moving its pointer.
     */
    private FontColorGradientView brightnessGradientView;
    // 点级视图
    private Drawable pointerDrawable;
    // 点最大宽度和高度
    private int pointerWidth;
    private int pointerHeight;
    // 当前指针位置
    private int pointerX = Integer.MIN_VALUE;
    /**
     * In brightness mode this is the only pointer coordinate used; x comes from the view width
     * instead.
     */
    private int pointerY;
    // 选择颜色时的事件侦听器
    private OnColorChangedListener onColorChangedListener;
    /**
     * When true, the whole pointer stays inside the rectangle. When false, only its center is held
     * inside, so half of it can stick out.
     */
    private boolean lockPointerInBounds = true;

    public FontColorGradientView(Context c) {
        super(c);
        init();
    }

    public FontColorGradientView(Context c, AttributeSet attrs) {
        super(c, attrs);
        init();
    }

    public FontColorGradientView(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
        init();
    }

    /**
     * Top means full brightness. For example, with top 10, height 200 and brightness 0.25, the
     * result is 10 + 200 × 0.75 = 160.
     */
    private int brightnessToY(float brightness) {
        return (int) (gradientRect.top + gradientRect.height() * (1.0f - brightness));
    }

    /**
     * Builds the shader from gradientRect coordinates, so it must be rebuilt whenever the
     * rectangle or the top color changes.
     */
    private void updateShader() {
        if (brightnessMode) {
            shader = new LinearGradient(gradientRect.left, gradientRect.top, gradientRect.left, gradientRect.bottom,
                    blackAlphaColors, null, Shader.TileMode.CLAMP);
        } else {
            LinearGradient hueShader = new LinearGradient(gradientRect.left, gradientRect.top, gradientRect.right,
                    gradientRect.top, rainbowColors, null, Shader.TileMode.CLAMP);
            LinearGradient alphaShader = new LinearGradient(0, gradientRect.top, 0, gradientRect.bottom, alphaColors,
                    null, Shader.TileMode.CLAMP);
            // MULTIPLY multiplies the alpha values, so the top of the field is transparent and the
            // white rounded rectangle drawn beneath it shows through. Lower down it turns into the
            // pure hue.
            shader = new ComposeShader(alphaShader, hueShader, PorterDuff.Mode.MULTIPLY);
        }
        fillPaint.setShader(shader);
    }

    /**
     * Returns the color at full value while leaving hsv as it was. The array is changed only for a
     * moment and then restored. The cast makes any value of 1 or more take the direct path.
     */
    private int toPureColor(final float[] hsv) {
        if ((int) hsv[2] == 1) {
            return Color.HSVToColor(hsv);
        } else {
            final float v = hsv[2];
            hsv[2] = 1.0f;
            int result = Color.HSVToColor(hsv);
            hsv[2] = v;
            return result;
        }
    }

    /**
     * For example, with left 0 and width 300, hue 180 maps to x = 150. xToHue reverses this.
     */
    private int hueToX(float hue) {
        return (int) (gradientRect.left + hue * gradientRect.width() / 360.0f);
    }

    private void init() {
        // A clickable view gets true back from View.onTouchEvent on ACTION_DOWN. That is what
        // keeps the move events coming to this view.
        setClickable(true);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.WHITE);
        // Draws the view into a software layer, using fillPaint as the layer paint. In the layout
        // editor no layer paint is passed.
        setLayerType(View.LAYER_TYPE_SOFTWARE, isInEditMode() ? null : fillPaint);
        setPointerDrawable(R.mipmap.color_point_circle);
    }

    /**
     * Works out the pointer's top-left corner from its center point, clamps it to the rectangle,
     * and draws it. The canvas is moved back afterwards so later drawing is not shifted.
     */
    private void drawPointer(final Canvas canvas) {
        if (pointerDrawable != null) {
            int h = getHeight();
            int whidth = pointerWidth >> 1;
            int hwidth = pointerHeight >> 1;
            float x = 0;
            float y = 0;

            if (!brightnessMode) {
                x = pointerX - whidth;
                y = pointerY;
            } else {
                // x stays 0, the left edge, unless onLayout shrank the pointer. In that case the
                // pointer is centered across the view width.
                if (pointerWidth != pointerDrawable.getIntrinsicWidth()) {
                    x = (getWidth() >> 1) - whidth;
                }
                y = pointerY;
            }
            y = y - hwidth;

            // For example, with a rectangle from 0 to 300, a pointer 40 wide and pointerX 295, x
            // starts at 275. The lock clamps it to 260, and without the lock it would stay at 275.
            if (lockPointerInBounds) {
                x = Math.max(gradientRect.left, Math.min(x, gradientRect.right - pointerWidth));
                y = Math.max(gradientRect.top, Math.min(y, gradientRect.bottom - pointerHeight));
            } else {
                x = Math.max(gradientRect.left - whidth, Math.min(x, gradientRect.right - whidth));
                y = Math.max(gradientRect.top - hwidth, Math.min(y, gradientRect.bottom - hwidth));
            }
            canvas.translate(x, y);
            pointerDrawable.draw(canvas);
            canvas.translate(-x, -y);
        }
    }

    private float xToHue(float x) {
        return 360.0f * (x - gradientRect.left) / gradientRect.width();
    }

    /**
     * Gives 0 at the top of the rectangle and 1 at the bottom.
     */
    private float yToSaturation(float y) {
        return 1.0f / gradientRect.height() * (y - gradientRect.top);
    }

    /**
     * Gives 1 at the top and 0 at the bottom. For example, with top 0 and height 200, y = 50 gives
     * 0.75.
     */
    private float yToBrightness(float y) {
        return 1.0f - (1.0f / gradientRect.height() * (y - gradientRect.top));
    }

    private int saturationToY(float saturation) {
        return (int) (gradientRect.top + gradientRect.height() * saturation);
    }

    /**
     * Does nothing before layout. The hsv values stay stored, and onLayout calls this again once
     * the size is known.
     */
    private void updatePointerPosition() {
        if (gradientRect.width() == 0 || gradientRect.height() == 0) {
            return;
        }
        if (!brightnessMode) {
            pointerX = hueToX(hsv[0]);
            pointerY = saturationToY(hsv[1]);
        } else {
            pointerY = brightnessToY(hsv[2]);
        }
    }

    public final void enableBrightnessMode() {
        brightnessMode = true;
    }

    /**
     * The linked view is updated first and the listener second. Passing false keeps the linked
     * view's pointer, and so its brightness, where it is.
     */
    public void notifyColorChanged(final int color) {
        if (brightnessGradientView != null) {
            brightnessGradientView.applyColor(color, false);
        }
        if (onColorChangedListener != null) {
            onColorChangedListener.onColorChanged(this, color);
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * Clamps the touch to the rectangle, so dragging outside pins the value at the edge. For
     * example, in a 300×200 rectangle at the origin, (150, 50) gives hue 180 and saturation 0.25.
     */
    public void selectColorAt(int ix, int iy) {
        int x = (int) Math.max(gradientRect.left, Math.min(ix, gradientRect.right));
        int y = (int) Math.max(gradientRect.top, Math.min(iy, gradientRect.bottom));
        // Only the value changes here. Hue and saturation stay as the last applyColor call left
        // them.
        if (brightnessMode) {
            final float value = yToBrightness(y);
            hsv[2] = value;
            selectedColor = Color.HSVToColor(hsv);
        } else {
            float hue = xToHue(x);
            float sat = yToSaturation(y);
            hsv[0] = hue;
            hsv[1] = sat;
            hsv[2] = 1.0f;
            selectedColor = Color.HSVToColor(hsv);

        }
        LogUtils.d("mSelectedColor:" + selectedColor + "__" + "mHSV:" + hsv[0] + "," + hsv[1] + "," + hsv[2] + "__" + "y:" + y);
        LogUtils.d("mGradientRect:" + gradientRect.top + "," + gradientRect.bottom + ",");
        notifyColorChanged(selectedColor);
    }

    /**
     * Clears both paints and recycles the pointer's bitmap. Call it only when the view will no
     * longer be drawn or laid out, since onDraw and updateShader use these paints.
     */
    public void recycle() {
        fillPaint = null;
        borderPaint = null;
        Drawable drawable = pointerDrawable;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
            if (bm != null && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    /**
     * In brightness mode the returned color keeps the hue and saturation of color but takes its
     * brightness from where the pointer stands. When the view is not yet laid out, it keeps the
     * brightness of color instead. The result is stored, the view is redrawn, and the result is
     * sent out through notifyColorChanged.
     */
    public void applyColor(final int color, final boolean updatePointerPos) {
        int colorResp = color;
        Color.colorToHSV(color, hsv);
        if (brightnessMode) {
            blackAlphaColors[0] = toPureColor(hsv);
            selectedColor = Color.HSVToColor(hsv);
            updateShader();
            // Before layout the height is 0, so hsv keeps the incoming brightness. onLayout later
            // uses it to place the pointer.
            if (gradientRect.height() > 0) {
                hsv[2] = yToBrightness(pointerY);
            }
            colorResp = Color.HSVToColor(hsv);
        }
        // In brightness mode, once laid out, hsv[2] was just read back from pointerY. The pointer
        // therefore stays at about the same y, give or take integer rounding.
        if (updatePointerPos) {
            updatePointerPosition();
        }
        selectedColor = colorResp;
        invalidate();
        notifyColorChanged(selectedColor);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Until the first layout with a change there is no shader, so only the pointer is drawn.
        if (shader != null) {
            RectF rectF = new RectF();
            // The visible strip is inset by 5dp on each side, but the shader still covers the full
            // gradientRect. Both colors and touches map over the full rectangle.
            rectF.set(gradientRect.left + DpUtils.dpToPx(5f), gradientRect.top + DpUtils.dpToPx(5f), gradientRect.right - DpUtils.dpToPx(5f), gradientRect.bottom - DpUtils.dpToPx(5f));
            // 圆角矩形背景
            canvas.drawRoundRect(rectF, radius, radius, borderPaint);
            // 圆角矩形填充范围
            canvas.drawRoundRect(rectF, radius, radius, fillPaint);
        }
        drawPointer(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout gradient rectangle.
        gradientRect.set(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top
                - getPaddingBottom()
        );

        // The shader depends on the rectangle coordinates, so it only needs rebuilding when the
        // layout bounds change.
        if (changed) {
            updateShader();
        }

        // Layout pointer.
        if (pointerDrawable != null) {
            int vheight = (int) gradientRect.height();
            int pheight = pointerDrawable.getIntrinsicHeight();
            int pwidth = pointerDrawable.getIntrinsicWidth();

            pointerHeight = pheight;
            pointerWidth = pwidth;
            // shrink pointer.
            if (vheight < pheight) {
                // Shrinks the pointer to fit while keeping its aspect ratio. For example, a 40×40
                // pointer in a view 30 high becomes 30×30.
                pointerHeight = vheight;
                final float factor = (float) vheight / pheight;
                pointerWidth = (int) (pwidth * factor);
            }
            pointerDrawable.setBounds(0, 0, pointerWidth, pointerHeight);
            updatePointerPosition();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any spec that is not EXACTLY falls back to the pointer drawable's intrinsic size. With
        // wrap_content, that means the view is only as big as the pointer.
        int intrinsicHeight = 0, intrinsicWidth = 0;
        if (pointerDrawable != null) {
            intrinsicHeight = pointerDrawable.getIntrinsicHeight();
            intrinsicWidth = pointerDrawable.getIntrinsicWidth();
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int intrinsicSize = intrinsicWidth;

        // Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            // Must be this size
            intrinsicSize = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than...
            intrinsicSize = Math.min(intrinsicWidth, widthSize);
        }

        // Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            intrinsicHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            intrinsicHeight = Math.min(intrinsicHeight, heightSize);
        }

        setMeasuredDimension(intrinsicSize, intrinsicHeight);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View#onRestoreInstanceState(android.os.Parcelable)
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Other state types, such as a plain superclass state, are passed up unchanged.
        if (!(state instanceof FontSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        FontSavedState ss = (FontSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        brightnessMode = ss.brightnessMode;
        // Restores the mode before applying the color, because applyColor takes a different path
        // in brightness mode.
        applyColor(ss.selectedColor, true);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View#onSaveInstanceState()
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        FontSavedState ss = new FontSavedState(superState);
        ss.brightnessMode = brightnessMode;
        ss.selectedColor = selectedColor;
        return ss;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stores the raw touch position even outside the rectangle. Selection clamps its own copy,
        // and drawPointer clamps the drawn position.
        pointerX = (int) event.getX();
        pointerY = (int) event.getY();
        selectColorAt(pointerX, pointerY);
        invalidate();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from taking over the drag once it starts. Up and cancel
                // hand control back.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Setting the same view again does nothing. A new view is switched into brightness mode and
     * given the current color, with its pointer placed from that color. Passing null unlinks it.
     */
    public void setBrightnessGradientView(final FontColorGradientView view) {
        if (brightnessGradientView != view) {
            brightnessGradientView = view;
            if (brightnessGradientView != null) {
                brightnessGradientView.enableBrightnessMode();
                brightnessGradientView.setColor(selectedColor);
            }
        }
    }

    /**
     * Moves the pointer to the color and also notifies the linked view and the listener.
     */
    public void setColor(final int color) {
        applyColor(color, true);
    }

    public void setLockPointerInBounds(boolean lockPointerInBounds) {
        if (lockPointerInBounds != this.lockPointerInBounds) {
            this.lockPointerInBounds = lockPointerInBounds;
            invalidate();
        }
    }

    public void setOnColorChangedListener(OnColorChangedListener l) {
        onColorChangedListener = l;
    }

    /**
     * A null drawable is ignored. Layout is requested because onMeasure and onLayout size the
     * pointer from its intrinsic dimensions.
     */
    public void setPointerDrawable(final Drawable drawable) {
        if (drawable != null) {
            if (pointerDrawable != drawable) {
                pointerDrawable = drawable;
                requestLayout();
            }
        }
    }

    public void setRadius(float radius) {
        // Only the whole-number part is compared. A change from 4.2 to 4.8 is ignored and 4.2 is
        // kept.
        if ((int) radius != (int) this.radius) {
            this.radius = radius;
            invalidate();
        }
    }
    public void setPointerDrawable(@DrawableRes final int resourceId) {
        setPointerDrawable(getResources().getDrawable(resourceId));
    }
}
