/*
 * Collapsible text block: a vertical LinearLayout inflates a content TextView and a toggle
 * TextView, shows text parsed as HTML, and limits it to maxCollapsedLines with a toggle to expand
 * or collapse. setText flags a remeasure, and onMeasure then measures the full text, decides
 * whether the toggle is needed and records the full and collapsed heights. A click on either child
 * flips the state and runs ExpandCollapseAnimation between those heights. Touches are blocked
 * until the animation ends, and then the listener is notified. For lists,
 * setTextWithCollapsedStatus reads and onClick writes each position's state in a caller-owned
 * SparseBooleanArray.
 */
package com.galtavia.libbase.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtavia.libbase.R;

/**
 * 扩展文本视图
 */
public class MoreTextView extends LinearLayout implements View.OnClickListener {

    /**
     * Called when an expand or collapse animation ends, with the content view and true when the
     * text is now expanded.
     */
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    /**
     * Lines shown while collapsed unless the maxCollapsedLines attribute overrides it; text with
     * no more than this many lines never shows the toggle.
     */
    private static final int DEFAULT_MAX_LINES = 8;
    /**
     * Milliseconds, passed to Animation.setDuration for each expand or collapse.
     */
    private static final int DEFAULT_ANIM_DURATION = 50;
    /**
     * Pixels, not sp: it is the fallback for getDimensionPixelSize and is applied with
     * COMPLEX_UNIT_PX.
     */
    private static final int DEFAULT_CONTENT_TEXT_SIZE = 16;
    private static final float DEFAULT_LINE_SPACING = 1;
    private String expandText;
    private String collapseText;
    private Drawable expandDrawable;
    private Drawable collapseDrawable;
    private TextView toggleView;
    protected TextView contentView;
    private boolean isCollapsed = true;
    /**
     * Per-position collapsed flags shared with the caller; null until setTextWithCollapsedStatus,
     * and while null, clicks keep no record.
     */
    private SparseBooleanArray collapsedStatus;
    /**
     * Measured height of the whole view in collapsed state, used as the target height when
     * collapsing.
     */
    private int collapsedHeight;
    private int maxCollapsedLines;
    private int animDuration;
    private int contentTextSize;
    private int contentTextColor;
    private int expandCollapseTextColor;
    private float lineSpacingMultiplier;
    private boolean isAnimating;
    private int position;
    /**
     * Set by setText so the next onMeasure redoes the line count check; cleared at the start of
     * that pass.
     */
    private boolean needsMeasure;
    private OnExpandStateChangeListener expandStateListener;
    /**
     * Height of the content with no line limit, including compound padding, used to compute the
     * expanded target.
     */
    private int fullTextHeight;
    // Height taken by everything in this view except the content text
    private Runnable extraHeightUpdater = new Runnable() {
        @Override
        public void run() {
            extraHeight = getHeight() - contentView.getHeight();
        }
    };
    private int extraHeight;
    private int drawableGravity;
    /**
     * Compared with the DrawableAndTextGravity attribute value in initViews; any other value
     * leaves the toggle's layout gravity unset.
     */
    private static final int GRAVITY_START = 0, GRAVITY_CENTER = 1, GRAVITY_END = 2;

    public MoreTextView(Context context) {
        this(context, null);
        // Runs after this(context, null) has inflated the layout, so findViewById can find both
        // children.
        initViews();
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MoreTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initViews() {
        contentView = (TextView) findViewById(R.id.expandable_text);
        contentView.setTextColor(contentTextColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        contentView.setLineSpacing(0, lineSpacingMultiplier);
        contentView.setOnClickListener(this);
        toggleView = (TextView) findViewById(R.id.expand_collapse);
        // Wrap-content params let the gravity place the toggle at the start, center or end of the
        // vertical layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (drawableGravity == GRAVITY_START)
            params.gravity = Gravity.START;
        else if (drawableGravity == GRAVITY_CENTER)
            params.gravity = Gravity.CENTER_HORIZONTAL;
        else if (drawableGravity == GRAVITY_END)
            params.gravity = Gravity.END;
        toggleView.setLayoutParams(params);
        // Toggle labels may carry HTML; the API 24 overload with compact mode is used where it is
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            toggleView.setText(Html.fromHtml(isCollapsed ? expandText : collapseText, Html.FROM_HTML_MODE_COMPACT));
        else
            toggleView.setText(Html.fromHtml(isCollapsed ? expandText : collapseText));
        toggleView.setTextColor(expandCollapseTextColor);
        toggleView.setCompoundDrawablesWithIntrinsicBounds(isCollapsed ? expandDrawable : collapseDrawable, null, null, null);
        toggleView.setCompoundDrawablePadding(0);
        toggleView.setOnClickListener(this);
    }

    private static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @TargetApi(21)
    @SuppressWarnings("deprecaction")
    private static Drawable getCompatDrawable(@NonNull Context context, @DrawableRes int drawableId) {
        final Resources resources = context.getResources();
        // The theme-aware overload exists only from API 21; older versions use the one-argument
        // form.
        return isLollipopOrLater() ? resources.getDrawable(drawableId, context.getTheme())
                : resources.getDrawable(drawableId);
    }

    private static int measureTextHeight(@NonNull TextView textView) {
        // Bottom of the last line (getLineTop of lineCount) plus top and bottom compound padding;
        // e.g. 10 lines of 40 px with 8 px padding on each side give 416. It needs a laid-out
        // TextView, so it is only called after super.onMeasure.
        return textView.getLayout().getLineTop(textView.getLineCount())
                + textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // The child views are looked up in initViews, run from onFinishInflate or, when created in
        // code, from the single-argument constructor. Until then,
        // contentView and toggleView are null.
        LayoutInflater.from(context).inflate(R.layout.expandabletextview, this, true);
        setOrientation(VERTICAL);
        // Hidden until setText receives non-empty text.
        setVisibility(GONE);
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MoreTextView);
        maxCollapsedLines = typedArray.getInt(R.styleable.MoreTextView_maxCollapsedLines, DEFAULT_MAX_LINES);
        animDuration = typedArray.getInt(R.styleable.MoreTextView_animDuration, DEFAULT_ANIM_DURATION);
        contentTextSize = typedArray.getDimensionPixelSize(R.styleable.MoreTextView_contentTextSize, DEFAULT_CONTENT_TEXT_SIZE);
        lineSpacingMultiplier = typedArray.getFloat(R.styleable.MoreTextView_contentLineSpacingMultiplier, DEFAULT_LINE_SPACING);
        contentTextColor = typedArray.getColor(R.styleable.MoreTextView_contentTextColor, Color.BLACK);
        expandDrawable = typedArray.getDrawable(R.styleable.MoreTextView_expandDrawable);
        collapseDrawable = typedArray.getDrawable(R.styleable.MoreTextView_collapseDrawable);
        drawableGravity = typedArray.getInt(R.styleable.MoreTextView_DrawableAndTextGravity, GRAVITY_END);
        expandText = typedArray.getString(R.styleable.MoreTextView_expandText);
        collapseText = typedArray.getString(R.styleable.MoreTextView_collapseText);
        expandCollapseTextColor = typedArray.getColor(R.styleable.MoreTextView_expandCollapseTextColor, Color.BLACK);
        // Both drawables fall back to the same down-arrow mipmap, and both labels fall back to the
        // empty string resource.
        if (expandDrawable == null)
            expandDrawable = getCompatDrawable(getContext(), R.mipmap.icon_detail_arrow_down);
        if (collapseDrawable == null)
            collapseDrawable = getCompatDrawable(getContext(), R.mipmap.icon_detail_arrow_down);
        if (expandText == null)
            expandText = getContext().getString(R.string.empty);
        if (collapseText == null)
            collapseText = getContext().getString(R.string.empty);
        typedArray.recycle();
    }

    @Nullable
    public CharSequence getText() {
        return contentView == null ? "" : contentView.getText();
    }

    /**
     * Positions with no stored entry default to collapsed. Resetting the height to WRAP_CONTENT
     * undoes the fixed height left by an earlier animation, so a reused view measures again for
     * its new text.
     */
    public void setTextWithCollapsedStatus(@Nullable CharSequence text, @NonNull SparseBooleanArray collapsedStatus, int position) {
        this.collapsedStatus = collapsedStatus;
        this.position = position;
        boolean isCollapsed = collapsedStatus.get(position, true);
        // Cancels an animation still running on this view before the new state is applied.
        clearAnimation();
        this.isCollapsed = isCollapsed;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            toggleView.setText(Html.fromHtml(isCollapsed ? expandText : collapseText, Html.FROM_HTML_MODE_COMPACT));
        else
            toggleView.setText(Html.fromHtml(isCollapsed ? expandText : collapseText));
        toggleView.setCompoundDrawablesWithIntrinsicBounds(isCollapsed ? expandDrawable : collapseDrawable, null, null, null);
        setText(text);
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        // The toggle is GONE when the text fits in maxCollapsedLines, so clicks on the text then
        // do nothing.
        if (toggleView.getVisibility() != View.VISIBLE)
            return;
        isCollapsed = !isCollapsed;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            toggleView.setText(Html.fromHtml(isCollapsed ? expandText : collapseText, Html.FROM_HTML_MODE_COMPACT));
        else
            toggleView.setText(Html.fromHtml(isCollapsed ? expandText : collapseText));
        toggleView.setCompoundDrawablesWithIntrinsicBounds(isCollapsed ? expandDrawable : collapseDrawable, null, null, null);
        // Storing the new state lets a list restore it when this position is bound again.
        if (collapsedStatus != null)
            collapsedStatus.put(position, isCollapsed);
        isAnimating = true;
        Animation animation;
        // Collapsing returns to the height recorded in onMeasure; expanding adds the hidden part
        // of the text to the current height. E.g. height 300, content 260 and full text 600 give
        // 300 + 600 - 260 = 640.
        if (isCollapsed)
            animation = new ExpandCollapseAnimation(this, getHeight(), collapsedHeight);
        else
            animation = new ExpandCollapseAnimation(this, getHeight(), getHeight() + fullTextHeight - contentView.getHeight());
        // Keeps the final frame; the height itself stays anyway because applyTransformation writes
        // it into the layout params.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimation();
                isAnimating = false;
                if (expandStateListener != null)
                    expandStateListener.onExpandStateChanged(contentView, !isCollapsed);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        clearAnimation();
        startAnimation(animation);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While animating, this layout takes every touch, so neither child receives a click
        // mid-animation.
        return isAnimating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a pending setText, or while hidden, a plain measure is enough and the saved
        // heights are left as they are.
        if (!needsMeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        needsMeasure = false;
        // The first pass measures with no line limit and the toggle hidden, to get the real line
        // count.
        toggleView.setVisibility(GONE);
        contentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Short text returns here with the toggle still GONE and no line limit.
        if (contentView.getLineCount() <= maxCollapsedLines)
            return;
        fullTextHeight = measureTextHeight(contentView);
        // The second pass applies the collapse limit only in collapsed state and includes the
        // toggle, so getMeasuredHeight becomes the collapsed height.
        if (isCollapsed)
            contentView.setMaxLines(maxCollapsedLines);
        toggleView.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isCollapsed) {
            // Posted so it runs after layout, when getHeight and the content height reflect this
            // pass.
            contentView.post(extraHeightUpdater);
            collapsedHeight = getMeasuredHeight();
        }
    }

    public void setOnExpandStateChangeListener(@Nullable OnExpandStateChangeListener listener) {
        expandStateListener = listener;
    }

    @Override
    public void setOrientation(int orientation) {
        // Only vertical is accepted; initAttributes sets it, and any later horizontal call throws.
        if (orientation == HORIZONTAL)
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        super.setOrientation(orientation);
    }

    public void setText(@Nullable CharSequence text) {
        // Forces onMeasure to redo the line count and heights for the new text.
        needsMeasure = true;
        if (text != null) {
            // Non-null text is parsed as HTML, so markup in it is rendered, and any spans of the
            // input are lost through toString.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                contentView.setText(Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_COMPACT));
            else
                contentView.setText(Html.fromHtml(text.toString()));
        } else
            contentView.setText(text);
        // Null or empty text hides the whole view, and onMeasure then skips its work.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    class ExpandCollapseAnimation extends Animation {
        private final View view;
        private final int startHeight;
        private final int endHeight;

        public ExpandCollapseAnimation(View view, int startHeight, int endHeight) {
            this.view = view;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear in interpolatedTime: going from 200 to 500, the height at 0.5 is 350.
            final int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            // The content's max height follows the view height minus extraHeight, so with
            // extraHeight 40 the text is capped at 310 px in that frame.
            contentView.setMaxHeight(newHeight - extraHeight);
            view.getLayoutParams().height = newHeight;
            view.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the framework this animation changes the view's size.
            return true;
        }
    }
}
