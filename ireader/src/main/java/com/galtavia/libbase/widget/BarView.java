/*
 * Builds a title bar by inflating R.layout.view_bar into this RelativeLayout, reading the BarView
 * XML attributes into fields, and then applying those fields to the child views that ButterKnife
 * binds. Taps on the left image or the left texts finish the hosting Activity unless a left
 * listener is set. Right-side taps go only to registered listeners. Public setters later change
 * text, images and visibility, and keep the fields in step with the views, since the click
 * handlers read those fields.
 */
package com.galtavia.libbase.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.hawk.Hawk;
import com.galtavia.libbase.R;
import com.galtavia.libbase.R2;
import com.galtavia.libbase.utils.ScreenUtils;

public class BarView extends RelativeLayout {

    /**
     * These fields are package-private and are assigned by BarView_ViewBinding during setupViews,
     * so they are null until ButterKnife.bind runs.
     */
    @BindView(R2.id.left_image)
    ImagePressedView mIvLeft;
    @BindView(R2.id.title)
    TextView mTvTitle;
    @BindView(R2.id.sub_title)
    TextView mTvSub;
    @BindView(R2.id.right_image)
    ImagePressedView mIvRight;
    @BindView(R2.id.right_image_sec)
    ImagePressedView mIvRightSec;
    @BindView(R2.id.right_text)
    TextView mTvRight;
    @BindView(R2.id.left_text_sub)
    TextView mTvLeftSub;
    @BindView(R2.id.left_text)
    TextView mTvLeft;
    @BindView(R2.id.line)
    View mLine;

    private String title;

    /**
     * Colors and resource ids use 0 to mean "not set". A color attribute given as fully
     * transparent 0x00000000 is therefore treated the same as an absent one.
     */
    private int titleColor;
    private int leftSrc;
    private int rightSrc;
    private int rightSrcSec;
    private String leftTextSub;
    private String subTitle;
    /**
     * These flags stay false when the view is built without attributes, because readAttributes
     * returns before it can apply its true defaults.
     */
    private boolean leftVisible;
    private boolean rightVisible;
    private boolean lineVisible;
    private boolean whiteBar;

    private String rightText;

    private String leftText;
    private int rightTextColor;
    private int leftTextColor;


    private OnLeftClickListener leftClickListener;
    private OnRightClickListener rightClickListener;
    private OnRightTextClickListener rightTextClickListener;

    private Unbinder unbinder;

    public BarView(Context context) {
        // Passes null attributes, so readAttributes returns early. leftVisible and lineVisible
        // stay false, which leaves the left image and the divider INVISIBLE and the title null.
        this(context, null);
    }

    public BarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: initView creates the children, readAttributes fills the fields, and
     * setupViews binds the children and applies the fields to them.
     */
    public BarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        readAttributes(attrs);
        setupViews();
    }

    private void initView() {
        // A clickable bar consumes touches, so taps on empty bar space do not reach views
        // underneath it.
        setClickable(true);

        // Attaches the layout's children directly to this RelativeLayout; they must exist before
        // ButterKnife.bind in setupViews looks them up by id.
        inflate(getContext(), R.layout.view_bar, this);
    }


    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Reads through the BarView styleable; recycle at the end hands the TypedArray back to the
        // framework, so no read may follow it.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BarView);
        title = typedArray.getString(R.styleable.BarView_title);
        titleColor = typedArray.getColor(R.styleable.BarView_titleColor, 0);
        leftSrc = typedArray.getResourceId(R.styleable.BarView_leftSrc, 0);
        rightSrc = typedArray.getResourceId(R.styleable.BarView_rightSrc, 0);
        rightSrcSec = typedArray.getResourceId(R.styleable.BarView_rightSrcSec, 0);
        rightText = typedArray.getString(R.styleable.BarView_rightText);
        leftTextSub = typedArray.getString(R.styleable.BarView_leftTextSub);
        subTitle = typedArray.getString(R.styleable.BarView_subtitle);
        leftText = typedArray.getString(R.styleable.BarView_leftText);
        rightTextColor = typedArray.getColor(R.styleable.BarView_rightTextColor, 0);
        leftTextColor = typedArray.getColor(R.styleable.BarView_leftTextColor, 0);
        // When the attribute is absent, the left image, right image and divider default to visible
        // and whiteBar defaults to off.
        leftVisible = typedArray.getBoolean(R.styleable.BarView_leftVisible, true);
        rightVisible = typedArray.getBoolean(R.styleable.BarView_rightVisible, true);
        lineVisible = typedArray.getBoolean(R.styleable.BarView_lineVisible, true);
        whiteBar = typedArray.getBoolean(R.styleable.BarView_whiteBar, false);
        typedArray.recycle();
    }

    private void setupViews() {
        // Fills every @BindView field, and all the view calls below depend on it.
        unbinder = ButterKnife.bind(this);

        // title is null when the attribute is absent, and TextView shows null as empty text.
        mTvTitle.setText(title);
        if (titleColor != 0) {
            mTvTitle.setTextColor(titleColor);
        }
        mIvLeft.setVisibility(leftVisible ? VISIBLE : INVISIBLE);

        if (leftSrc != 0) {
            mIvLeft.setImageResource(leftSrc);
        }


        // At most one primary right element is made visible here. The image wins when an id is set
        // and rightVisible holds; otherwise the text is shown when it is non-empty. For example,
        // rightSrc set, rightVisible false and rightText "Done" shows the text. In any other case
        // neither view's visibility is changed.
        if (rightSrc != 0 && rightVisible) {
            mIvRight.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(rightText)) {
            mTvRight.setVisibility(VISIBLE);
        }


        // The second right image follows rightSrcSec, but a non-empty rightText hides it again in
        // the next check. With rightSrcSec set and rightText "Save", it ends up GONE.
        if (rightSrcSec != 0) {
            mIvRightSec.setVisibility(VISIBLE);
        } else {
            mIvRightSec.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(rightText)) {
            mIvRightSec.setVisibility(GONE);
        }

        //设置leftText
        if (!TextUtils.isEmpty(leftText)) {
            mTvLeft.setVisibility(VISIBLE);
            mTvLeft.setOnClickListener(this::onLeftTextClick);
        }
        // Drawables are assigned separately from the visibility choices above, so a hidden image
        // still holds its drawable for a later setVisibility call.
        if (rightSrc != 0) mIvRight.setImageResource(rightSrc);
        if (rightSrcSec != 0) mIvRightSec.setImageResource(rightSrcSec);
        if (!TextUtils.isEmpty(rightText)) {
            mTvRight.setText(rightText);
        }

        if (!TextUtils.isEmpty(leftTextSub)) {
            mTvLeftSub.setText(leftTextSub);
            mTvLeftSub.setVisibility(VISIBLE);
            mTvLeftSub.setOnClickListener(this::onLeftSubClick);
        } else {
            mTvLeftSub.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(leftText)) {
            mTvLeft.setText(leftText);
        }
        if (leftTextColor != 0) {
            mTvLeft.setTextColor(leftTextColor);
        }

        if (!TextUtils.isEmpty(subTitle)) {
            mTvSub.setText(subTitle);
            mTvSub.setVisibility(VISIBLE);
        }

        // The left image goes through onLeftImageClick so that a registered OnLeftClickListener
        // can replace the default finish.
        mIvLeft.setOnClickListener(this::onLeftImageClick);
        // This replaces the listener set on mTvLeft above, so a tap on the left text always
        // reaches onLeftTextFinish; both handlers finish the Activity.
        mTvLeft.setOnClickListener(this::onLeftTextFinish);
        // Both right images are wired regardless of their images; the handlers drop taps unless
        // both a listener and a non-zero image id are present.
        mIvRight.setOnClickListener(this::onRightImageClick);
        mIvRightSec.setOnClickListener(this::onRightImageSecClick);
        // The right text gets a handler here only when XML gave it text; setRightText wires it
        // otherwise.
        if (!TextUtils.isEmpty(rightText)) {
            mTvRight.setOnClickListener(this::onRightTextClick);
        }
        // The divider is hidden with INVISIBLE here, which keeps its space, while setLineVisible
        // uses GONE.
        if (lineVisible) {
            mLine.setVisibility(VISIBLE);
        } else {
            mLine.setVisibility(INVISIBLE);
        }

        // White is applied first, so an explicit rightTextColor checked next overrides it.
        if (whiteBar) {
            mTvRight.setTextColor(Color.parseColor("#ffffff"));
        }
        if (rightTextColor != 0) {
            mTvRight.setTextColor(rightTextColor);
        }

        // The background follows the "modeNight" flag stored with Hawk and falls back to white
        // when nothing is stored; setBgNight can switch it later.
        setBackgroundColor(getResources().getColor(Hawk.get("modeNight", false) ? R.color.color_bar_night : R.color.white));

    }

    /**
     * Finishing happens only when the context is itself an Activity. With a wrapping context such
     * as a ContextThemeWrapper, the tap does nothing.
     */
    private void onLeftTextClick(View view) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    private void onLeftSubClick(View view) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /**
     * 回退标题栏动作
     */
    private void onLeftImageClick(View view) {
        // A registered listener replaces the default finish rather than running alongside it.
        if (leftClickListener == null) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        } else {
            leftClickListener.onLeftClick();
        }
    }

    private void onLeftTextFinish(View view) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    private void onRightImageClick(View view) {
        // A tap is forwarded only when a listener exists and rightSrc is non-zero. After
        // setRightSrc(0), the image still receives taps but drops them.
        if (rightClickListener != null) {
            if (rightSrc != 0) {
                rightClickListener.onRightClick();
            }

        }
    }

    private void onRightImageSecClick(View view) {
        // Shares the same OnRightClickListener as the first image, told apart by onRightSecClick,
        // and forwards only while rightSrcSec is non-zero.
        if (rightClickListener != null) {
            if (rightSrcSec != 0) {
                rightClickListener.onRightSecClick();
            }
        }
    }

    private void onRightTextClick(View view) {
        if (rightTextClickListener != null) {
            rightTextClickListener.onRightTextClick();
        }
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    /**
     * Implementers handle both right images through this one interface, so both methods must be
     * supplied even when only one image is used.
     */
    public interface OnRightClickListener {
        void onRightSecClick();

        void onRightClick();

    }

    public interface OnRightTextClickListener {
        void onRightTextClick();
    }

    /**
     * Changes made through these returned views bypass the fields. For example, setting an image
     * on getRightIv() leaves rightSrc at 0, so onRightImageClick keeps dropping taps.
     */
    public TextView getLeftTextSub() {
        return mTvLeftSub;
    }

    public ImagePressedView getRightIv() {
        return mIvRight;
    }

    public ImagePressedView getRightSecIv() {
        return mIvRightSec;
    }

    public TextView getRightTextView() {
        return mTvRight;
    }

    /**
     * Switches the background, title color, divider color and back arrow together. It overwrites
     * any leftSrc image from XML and leaves the right-side views and subtitle unchanged.
     */
    public void setBgNight(boolean night) {
        if (night) {
            setBackgroundColor(getResources().getColor(R.color.color_bar_night));
            mTvTitle.setTextColor(getResources().getColor(R.color.color_title_night));
            mLine.setBackgroundColor(getResources().getColor(R.color.color_bar_line_night));
            mIvLeft.setImageResource(R.drawable.bar_arrow_bg_night);
        } else {
            setBackgroundColor(getResources().getColor(R.color.white));
            mTvTitle.setTextColor(getResources().getColor(R.color.color_title));
            mLine.setBackgroundColor(getResources().getColor(R.color.color_bar_line));
            mIvLeft.setImageResource(R.drawable.bar_arrow_bg);
        }
    }

    /**
     * Only the text changes; visibility and the finish handler stay as setupViews left them.
     */
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        mTvLeft.setText(leftText);
    }

    /**
     * Unlike the XML path, this always makes the sub text visible, even for null or empty text.
     */
    public void setLeftTextSub(String text) {
        leftTextSub = text;
        mTvLeftSub.setText(text);
        mTvLeftSub.setVisibility(VISIBLE);
        mTvLeftSub.setOnClickListener(this::onLeftSubClick);
    }


    /**
     * The flag is applied to mTvLeft, the left text view.
     */
    public void setLeftVisible(boolean mLeftVisible) {
        leftVisible = mLeftVisible;
        mTvLeft.setVisibility(leftVisible ? VISIBLE : INVISIBLE);
    }

    /**
     * GONE removes the divider's space entirely.
     */
    public void setLineVisible(boolean mLineVisible) {
        lineVisible = mLineVisible;
        mLine.setVisibility(lineVisible ? VISIBLE : GONE);
    }

    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        leftClickListener = onLeftClickListener;
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        rightClickListener = onRightClickListener;
    }

    public void setOnRightTextClickListener(OnRightTextClickListener onRightTextClickListener) {
        rightTextClickListener = onRightTextClickListener;
    }

    /**
     * Storing the id is what lets onRightImageClick forward taps, and the image is shown whatever
     * rightVisible holds.
     */
    public void setRightSrc(int resource) {
        rightSrc = resource;
        mIvRight.setImageResource(resource);
        mIvRight.setVisibility(VISIBLE);
    }

    /**
     * The same value, converted with ScreenUtils.dpToPx, is used on all four sides.
     */
    public void setRightSrcPadding(int padding) {
        mIvRight.setPadding(ScreenUtils.dpToPx(padding), ScreenUtils.dpToPx(padding), ScreenUtils.dpToPx(padding), ScreenUtils.dpToPx(padding));
    }

    public void setRightSrcSec(int resource) {
        rightSrcSec = resource;
        mIvRightSec.setImageResource(resource);
        mIvRightSec.setVisibility(VISIBLE);
    }

    /**
     * Always shows the text and wires its click, even for null or empty text, and leaves the right
     * image's visibility alone.
     */
    public void setRightText(String mRightText) {
        rightText = mRightText;
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setText(rightText);
        mTvRight.setOnClickListener(this::onRightTextClick);
    }

    public void setRightTextBackgroundResource(@DrawableRes int resid) {
        mTvRight.setBackgroundResource(resid);
    }

    /**
     * Puts the drawable on the right side of the text at its intrinsic size, 5 pixels from the
     * text; an unknown id makes getDrawable throw Resources.NotFoundException.
     */
    public void setRightTextSrc(@DrawableRes int id) {
        Drawable drawable = getResources().getDrawable(id);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mTvRight.setCompoundDrawablePadding(5);
    }

    /**
     * Affects only the first right image and uses GONE, so its space is freed.
     */
    public void setRightVisible(boolean mRightVisible) {
        rightVisible = mRightVisible;
        mIvRight.setVisibility(rightVisible ? VISIBLE : GONE);
    }

    /**
     * Always shows the subtitle, even for null or empty text.
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        mTvSub.setText(subTitle);
        mTvSub.setVisibility(VISIBLE);
    }

    /**
     * A null title is ignored and the previous text stays, while an empty string does clear it.
     */
    public void setTitle(String mTitle) {
        title = mTitle;
        if (title != null) {
            mTvTitle.setText(title);
        }
    }
}
