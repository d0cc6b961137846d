/*
 * Stand-in for XPopup 2.x, which no registry here serves: the root of every popup. It is a view over
 * the whole screen that FullScreenDialog shows above the activity; its one child, the container,
 * holds the popup's own content (getImplLayoutId, or what addInnerContent puts there) and is placed
 * by the popup's kind: centred, at the bottom, beside an anchor, or over the whole screen.
 *
 * The content goes in once: show() runs addInnerContent unless this class's addInnerContent has run
 * already (a popup may call it in its constructor to bind its views), so the caller may set the
 * popup's views, and posts the rest to the main thread, so it runs once the caller (a click, say)
 * has returned: initPopupContent and onCreate (once a life), beforeShow, the dialog's show,
 * then after the animation doAfterShow and XPopupCallback.onShow. A dismiss before then cancels it;
 * a popup waiting to show counts as shown (isShow). Dismissing runs
 * beforeDismiss, the animation, the dialog's dismiss and XPopupCallback.onDismiss, then with
 * isDestroyOnDismiss onDestroy; the app dismissing the dialog itself dismisses the popup the same
 * way. The popup is a LifecycleOwner: created in onCreate, resumed while it shows, destroyed with it
 * or with its activity.
 */
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_ALPHA = 0x7F;

    public PopupInfo popupInfo;
    public FullScreenDialog dialog;
    final FrameLayout container;
    /** The anchor of an attached popup in this view's coordinates, and whether the content went above it. */
    final Rect anchor = new Rect();
    boolean hasAnchor, above;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint shadowPaint = new Paint();
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private LifecycleOwner host;
    private boolean contentAdded, created, showing, dismissing, animateOnLayout, pending;
    private int shadowAlpha;
    private ValueAnimator shadowAnimator;
    private final Runnable showNow = this::showNow;
    private final Runnable afterShow = this::afterShow;
    private final Runnable afterDismiss = this::afterDismiss;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setWillNotDraw(false);
        shadowPaint.setColor(Color.BLACK);
        container = createContainer(context);
        // The container takes the touches on the content; only those outside it reach this view.
        container.setClickable(true);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    FrameLayout createContainer(Context context) {
        return new FrameLayout(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts the content into the container: by default the layout of getImplLayoutId. */
    protected void addInnerContent() {
        contentAdded = true;
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        }
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void doAfterShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDestroy() {
    }

    /** At most this wide, when above 0. */
    protected int getMaxWidth() {
        return 0;
    }

    /** At most this high, when above 0. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Exactly this high, when above 0. */
    protected int getPopupHeight() {
        return info().popupHeight;
    }

    /** The popup's own content: the root of what addInnerContent put in. */
    public View getPopupContentView() {
        return container.getChildCount() > 0 ? container.getChildAt(0) : container;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public boolean isShow() {
        return (showing || pending) && !dismissing;
    }

    public boolean isDismiss() {
        return !showing && !pending;
    }

    public BasePopupView show() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (dismissing) {
            handler.removeCallbacks(afterDismiss);
            afterDismiss();
        }
        if (showing || pending) return this;
        if (!contentAdded) {
            contentAdded = true;
            addInnerContent();
        }
        pending = true;
        handler.post(showNow);
        return this;
    }

    private void showNow() {
        pending = false;
        Activity activity = activity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle = new LifecycleRegistry(this);
            created = false;
        }
        if (!created) {
            created = true;
            initPopupContent();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (activity instanceof LifecycleOwner) {
                host = (LifecycleOwner) activity;
                host.getLifecycle().addObserver(hostObserver);
            }
        }
        if (dialog == null) dialog = new FullScreenDialog(getContext()).setContent(this);
        beforeShow();
        showing = true;
        animateOnLayout = true;
        dialog.show();
        requestLayout();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        handler.postDelayed(afterShow, info().animationDuration);
    }

    private void afterShow() {
        doAfterShow();
        if (info().autoOpenSoftInput) {
            EditText editText = firstEditText(container);
            if (editText != null) KeyboardUtils.showSoftInput(editText);
        }
        if (info().xPopupCallback != null) info().xPopupCallback.onShow(this);
    }

    public void dismiss() {
        if (pending) {
            pending = false;
            handler.removeCallbacks(showNow);
        }
        if (!showing || dismissing) return;
        dismissing = true;
        handler.removeCallbacks(afterShow);
        beforeDismiss();
        KeyboardUtils.hideSoftInput(this);
        animateContent(false);
        handler.postDelayed(afterDismiss, info().animationDuration);
    }

    private void afterDismiss() {
        dismissing = false;
        showing = false;
        if (dialog != null) dialog.dismiss();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        if (info().xPopupCallback != null) info().xPopupCallback.onDismiss(this);
        if (info().isDestroyOnDismiss) destroy();
    }

    /** Its dialog was dismissed, by the popup or by the app's own call on it: the popup is dismissed too. */
    void onDialogDismissed() {
        if (!showing) return;
        handler.removeCallbacks(afterShow);
        handler.removeCallbacks(afterDismiss);
        afterDismiss();
    }

    /** Closes the popup at once, without callbacks, and ends its life; show() starts a new one. */
    public void destroy() {
        pending = false;
        handler.removeCallbacks(showNow);
        handler.removeCallbacks(afterShow);
        handler.removeCallbacks(afterDismiss);
        showing = false;
        dismissing = false;
        if (dialog != null) dialog.dismiss();
        dialog = null;
        if (host != null) {
            host.getLifecycle().removeObserver(hostObserver);
            host = null;
        }
        if (created) {
            created = false;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroy();
        }
    }

    void onBackPressedInDialog() {
        if (info().isDismissOnBackPressed) dismiss();
    }

    PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    PopupType kind() {
        if (this instanceof CenterPopupView) return PopupType.Center;
        if (this instanceof BottomPopupView) return PopupType.Bottom;
        if (this instanceof AttachPopupView) return PopupType.AttachView;
        return info().popupType != null ? info().popupType : PopupType.Center;
    }

    boolean fillsScreen() {
        return this instanceof FullScreenPopupView || this instanceof ImageViewerPopupView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PopupInfo info = info();
        if (info.isClickThrough || info.isTouchThrough) {
            Activity activity = activity(getContext());
            if (activity != null) {
                int[] mine = new int[2], theirs = new int[2];
                getLocationOnScreen(mine);
                activity.getWindow().getDecorView().getLocationOnScreen(theirs);
                MotionEvent copy = MotionEvent.obtain(event);
                copy.offsetLocation(mine[0] - theirs[0], mine[1] - theirs[1]);
                activity.dispatchTouchEvent(copy);
                copy.recycle();
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP && info.isDismissOnTouchOutside) dismiss();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (kind() == PopupType.AttachView) findAnchor();
        boolean partShadow = this instanceof PartShadowPopupView && hasAnchor;
        boolean wide = fillsScreen() || kind() == PopupType.Bottom || partShadow;
        int maxWidth = getMaxWidth() > 0 ? Math.min(getMaxWidth(), width) : width;
        int room = partShadow ? Math.max(0, above ? anchor.top : height - anchor.bottom) : height;
        int maxHeight = getMaxHeight() > 0 ? Math.min(getMaxHeight(), room) : room;
        int popupHeight = getPopupHeight();
        container.measure(MeasureSpec.makeMeasureSpec(maxWidth, wide ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST),
                popupHeight > 0 ? MeasureSpec.makeMeasureSpec(Math.min(popupHeight, maxHeight), MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(maxHeight, fillsScreen() ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
    }

    private void findAnchor() {
        PopupInfo info = info();
        int[] mine = new int[2];
        getLocationOnScreen(mine);
        hasAnchor = true;
        if (info.touchPoint != null) {
            int x = Math.round(info.touchPoint.x) - mine[0], y = Math.round(info.touchPoint.y) - mine[1];
            anchor.set(x, y, x, y);
        } else if (info.atView != null) {
            int[] at = new int[2];
            info.atView.getLocationOnScreen(at);
            anchor.set(at[0] - mine[0], at[1] - mine[1],
                    at[0] - mine[0] + info.atView.getWidth(), at[1] - mine[1] + info.atView.getHeight());
        } else {
            hasAnchor = false;
        }
        if (this instanceof PartShadowPopupView) above = info.popupPosition == PopupPosition.Top;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left, height = bottom - top;
        int w = container.getMeasuredWidth(), h = container.getMeasuredHeight();
        int x = (width - w) / 2, y = (height - h) / 2;
        PopupInfo info = info();
        if (fillsScreen()) {
            x = 0;
            y = 0;
        } else if (kind() == PopupType.Bottom) {
            y = height - h;
        } else if (kind() == PopupType.AttachView && hasAnchor) {
            if (!(this instanceof PartShadowPopupView)) {
                above = info.popupPosition == PopupPosition.Top
                        || (anchor.bottom + info.offsetY + h > height && anchor.top - info.offsetY - h >= 0);
            }
            y = above ? anchor.top - info.offsetY - h : anchor.bottom + info.offsetY;
            if (info.isCenterHorizontal) x = anchor.centerX() - w / 2;
            else if (info.popupPosition == PopupPosition.Right) x = anchor.right - w;
            else if (info.popupPosition == PopupPosition.Left || anchor.left + w <= width) x = anchor.left;
            else x = anchor.right - w;
            x = Math.max(0, Math.min(x + info.offsetX, width - w));
            y = Math.max(0, Math.min(y, height - h));
        }
        container.layout(x, y, x + w, y + h);
        if (animateOnLayout) {
            animateOnLayout = false;
            animateContent(true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shadowAlpha == 0) return;
        shadowPaint.setAlpha(shadowAlpha);
        if (this instanceof PartShadowPopupView && hasAnchor) {
            canvas.drawRect(0, above ? 0 : anchor.bottom, getWidth(), above ? anchor.top : getHeight(), shadowPaint);
        } else {
            canvas.drawRect(0, 0, getWidth(), getHeight(), shadowPaint);
        }
    }

    /** Brings the content in, or takes it out, as popupAnimation or the popup's kind says. */
    private void animateContent(boolean in) {
        View view = container;
        PopupInfo info = info();
        float fromX = 0, fromY = 0, fromScale = 1;
        if (info.popupAnimation == PopupAnimation.ScrollAlphaFromLeft) {
            fromX = -view.getWidth();
        } else if (info.popupAnimation == PopupAnimation.ScaleAlphaFromRightTop) {
            fromScale = 0.5f;
            view.setPivotX(view.getWidth());
            view.setPivotY(0);
        } else if (info.popupAnimation != null || (!fillsScreen() && kind() != PopupType.Bottom)) {
            fromScale = info.popupAnimation != null ? 0.5f : 0.9f;
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);
        } else if (kind() == PopupType.Bottom) {
            fromY = view.getHeight();
        }
        view.animate().cancel();
        if (in) {
            view.setAlpha(0);
            view.setTranslationX(fromX);
            view.setTranslationY(fromY);
            view.setScaleX(fromScale);
            view.setScaleY(fromScale);
            fromX = fromY = 0;
            fromScale = 1;
        }
        view.animate().alpha(in ? 1 : 0).translationX(fromX).translationY(fromY).scaleX(fromScale).scaleY(fromScale)
                .setDuration(info.animationDuration).start();
        if (shadowAnimator != null) shadowAnimator.cancel();
        shadowAnimator = ValueAnimator.ofInt(shadowAlpha, in && info.hasShadowBg ? SHADOW_ALPHA : 0);
        shadowAnimator.setDuration(info.animationDuration);
        shadowAnimator.addUpdateListener(animation -> {
            shadowAlpha = (int) animation.getAnimatedValue();
            invalidate();
        });
        shadowAnimator.start();
    }

    static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
