/*
 * Builds a daytime title bar. It inflates R.layout.view_bar_day, reads the same BarView attribute
 * set into fields and applies them to ButterKnife-bound children. Taps on the left image or left
 * texts finish the hosting Activity unless a left listener is set, and right-side taps reach only
 * registered listeners of BarView's listener types. Construction runs initView, readAttributes and
 * setupViews in that order, and setupViews always paints the background white.
 */
package com.galtavia.libbase.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavia.libbase.R;
import com.galtavia.libbase.R2;

public class DayBarView extends RelativeLayout {

    /**
     * Assigned by DayBarView_ViewBinding during setupViews, and null before that.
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
     * 0 means "not set" for colors and ids, so a transparent 0x00000000 color attribute is
     * skipped.
     */
    private int titleColor;
    private int leftSrc;
    private int rightSrc;
    private int rightSrcSec;
    private String leftTextSub;
    private String subTitle;
    private boolean leftVisible;
    private boolean rightVisible;
    private boolean lineVisible;
    private boolean whiteBar;

    private String rightText;

    private String leftText;
    private int rightTextColor;
    private int leftTextColor;


    // The listeners are BarView's interfaces, not the ones nested below
    private BarView.OnLeftClickListener leftClickListener;
    private BarView.OnRightClickListener rightClickListener;
    private BarView.OnRightTextClickListener rightTextClickListener;

    /**
     * With null attributes readAttributes returns early, so leftVisible and lineVisible stay false
     * and the left image and divider come out INVISIBLE.
     */
    public DayBarView(Context context) {
        this(context, null);
    }

    private void initView() {
        setClickable(true);

        // The children are attached here, before setupViews binds them by id.
        inflate(getContext(), R.layout.view_bar_day, this);
    }


    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Uses the BarView styleable, so both bar types accept the same XML attributes.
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
        leftVisible = typedArray.getBoolean(R.styleable.BarView_leftVisible, true);
        // The default is derived from rightSrc and rightText, so those two reads must stay above
        // this one. An image id with no text gives true, and neither gives false.
        rightVisible = typedArray.getBoolean(R.styleable.BarView_rightVisible, (rightSrc != 0 || !TextUtils.isEmpty(rightText)));
        lineVisible = typedArray.getBoolean(R.styleable.BarView_lineVisible, true);
        whiteBar = typedArray.getBoolean(R.styleable.BarView_whiteBar, false);
        typedArray.recycle();
    }

    private void setupViews() {
        // Fills the @BindView fields that every step below relies on.
        ButterKnife.bind(this);

        mTvTitle.setText(title);
        if (titleColor != 0) {
            mTvTitle.setTextColor(titleColor);
        }
        mIvLeft.setVisibility(leftVisible ? VISIBLE : INVISIBLE);

        if (leftSrc != 0) {
            mIvLeft.setImageResource(leftSrc);
        }


        // Any non-zero rightSrc shows the right image here, without consulting rightVisible;
        // otherwise a non-empty rightText shows the text.
        if (rightSrc != 0) {
            mIvRight.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(rightText)) {
            mTvRight.setVisibility(VISIBLE);
        }


        if (rightSrcSec != 0) {
            mIvRightSec.setVisibility(VISIBLE);
        } else {
            mIvRightSec.setVisibility(GONE);
        }

        // A non-empty right text hides the second right image even when rightSrcSec is set.
        if (!TextUtils.isEmpty(rightText)) {
            mIvRightSec.setVisibility(GONE);
        }

        //设置leftText
        if (!TextUtils.isEmpty(leftText)) {
            mTvLeft.setVisibility(VISIBLE);
            mTvLeft.setOnClickListener(this::onLeftTextClick);
        }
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

        mIvLeft.setOnClickListener(this::onLeftImageClick);
        // Replaces the listener set on mTvLeft above; both handlers finish the Activity.
        mTvLeft.setOnClickListener(this::onLeftTextFinish);
        mIvRight.setOnClickListener(this::onRightImageClick);
        mIvRightSec.setOnClickListener(this::onRightImageSecClick);
        // The right text is clickable here only when XML gave it text; setRightText wires it
        // otherwise.
        if (!TextUtils.isEmpty(rightText)) {
            mTvRight.setOnClickListener(this::onRightTextClick);
        }
        if (lineVisible) {
            mLine.setVisibility(VISIBLE);
        } else {
            mLine.setVisibility(INVISIBLE);
        }

        if (whiteBar) {
            mTvRight.setTextColor(Color.parseColor("#ffffff"));
        }
        // Checked after whiteBar, so an explicit rightTextColor wins over white.
        if (rightTextColor != 0) {
            mTvRight.setTextColor(rightTextColor);
        }

        // No night-mode flag is read, so the bar starts white on every construction.
        setBackgroundColor(getResources().getColor(R.color.white));

    }

    /**
     * Finishes only when the context is an Activity instance; with a wrapping context the tap does
     * nothing.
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
        // A set listener replaces the default finish instead of running alongside it.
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
        // Forwards only with a listener and a non-zero rightSrc, which setRightSrc keeps current.
        if (rightClickListener != null) {
            if (rightSrc != 0) {
                rightClickListener.onRightClick();
            }

        }
    }

    private void onRightImageSecClick(View view) {
        // Shares OnRightClickListener with the first image and requires a non-zero rightSrcSec.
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

    public interface OnRightClickListener {
        void onRightClick();

        void onRightSecClick();
    }

    public interface OnRightTextClickListener {
        void onRightTextClick();
    }

    /**
     * Only the text changes; visibility and click handling stay as setupViews left them.
     */
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        mTvLeft.setText(leftText);
    }

    /**
     * Always shows the sub text and wires it to finish, even when s is empty.
     */
    public void setLeftTextSub(String s) {
        leftTextSub = s;
        mTvLeftSub.setText(s);
        mTvLeftSub.setVisibility(VISIBLE);
        mTvLeftSub.setOnClickListener(this::onLeftSubClick);

    }

    public void setLeftVisible(boolean mLeftVisible) {
        leftVisible = mLeftVisible;
        // Toggles the left image, like the leftVisible attribute.
        mIvLeft.setVisibility(leftVisible ? VISIBLE : INVISIBLE);

    }

    public void setLineVisible(boolean mLineVisible) {
        lineVisible = mLineVisible;
        // INVISIBLE keeps the divider's space, matching how the lineVisible attribute is applied.
        mLine.setVisibility(lineVisible ? VISIBLE : INVISIBLE);
    }

    /**
     * Takes BarView's interface, so one implementation can serve both bar types.
     */
    public void setOnLeftClickListener(BarView.OnLeftClickListener onLeftClickListener) {
        leftClickListener = onLeftClickListener;
    }

    public void setOnRightClickListener(BarView.OnRightClickListener onRightClickListener) {
        rightClickListener = onRightClickListener;
    }

    public void setOnRightTextClickListener(BarView.OnRightTextClickListener onRightTextClickListener) {
        rightTextClickListener = onRightTextClickListener;
    }

    /**
     * Storing the id lets onRightImageClick forward taps, and the image is shown even if
     * rightVisible is false.
     */
    public void setRightSrc(int resource) {
        rightSrc = resource;
        mIvRight.setImageResource(resource);
        mIvRight.setVisibility(VISIBLE);
    }


    public void setRightSrcSec(int resource) {
        rightSrcSec = resource;
        mIvRightSec.setImageResource(resource);
        mIvRightSec.setVisibility(VISIBLE);
    }

    /**
     * Always shows and wires the text, even when it is empty.
     */
    public void setRightText(String mRightText) {
        rightText = mRightText;
        mTvRight.setText(mRightText);
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setOnClickListener(this::onRightTextClick);
    }


    public void setRightVisible(boolean mRightVisible) {
        rightVisible = mRightVisible;

    }

    /**
     * Always shows the subtitle, even for null or empty text.
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        mTvSub.setText(subTitle);
        mTvSub.setVisibility(VISIBLE);
    }

    public void setTitle(String mTitle) {
        title = mTitle;
        // Both null and empty titles are ignored and leave the previous text, whereas BarView
        // accepts an empty string.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    public DayBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: the children must exist before binding, and the fields must be read before
     * setupViews applies them.
     */
    public DayBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        readAttributes(attrs);
        setupViews();
    }
}
