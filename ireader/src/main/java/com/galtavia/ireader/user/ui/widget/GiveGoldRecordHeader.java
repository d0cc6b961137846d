/*
 * Builds a record-list header with a month label and a switch label that picks one of four string
 * record types. A click on the switch label builds one bubble popup on first use and shows it
 * anchored at that label; the popup gets a listener made with this header. changeType forwards to
 * updateType, which stores the new type, sets the label text and tells the registered
 * OnTypeChangeListener, but only when the type really changes. The type starts as TYPE_SIGN and
 * initView sets the matching starting label text, so these two stay in step.
 */
package com.galtavia.ireader.user.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.ScreenUtils;

import kotlin.Unit;

public class GiveGoldRecordHeader extends BaseView {
    /**
     * These four strings are the values that type can take and that are passed to
     * OnTypeChangeListener; they are compared with equals, not by identity.
     */
    public final static String TYPE_SIGN = "sign";
    public final static String TYPE_AD = "ad";
    public final static String TYPE_LOTTERY = "lottery";
    public final static String TYPE_ACTIVITY = "activity";

    @BindView(R.id.tv_change)
    TextView tvChange;
    /**
     * tv_time is looked up in the com.galtavia R class and tv_change in the ireader R class; the
     * binding class uses the same split.
     */
    @BindView(com.galtavia.R.id.tv_time)
    TextView tvTime;
    private OnTypeChangeListener listener;
    private GiveGoldRecordBubblePopup bubblePopup;
    /**
     * Starts at TYPE_SIGN to match the label set in initView, so choosing sign first sets no text
     * and fires no callback.
     */
    private String type = TYPE_SIGN;

    public GiveGoldRecordHeader(Context context) {
        this(context, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_record;
    }

    @Override
    protected void initView() {
        tvChange.setText("签到");
    }

    /**
     * Does nothing when the type is unchanged. For example, with type "sign", updateType("ad",
     * label) stores "ad", shows the label and calls the listener with "ad"; a second identical
     * call has no effect. Callers always get null back.
     */
    private Unit updateType(String type, String string) {
        if (!this.type.equals(type)) {
            this.type = type;
            tvChange.setText(string);
            // With no listener set, the type and label still change but no one is told.
            if (listener != null) {
                listener.onTypeChanged(type);
            }
        }
        return null;
    }


    @OnClick({R.id.tv_change})
    public void onViewClicked() {
        // The popup is built only once and reused on later clicks. Its background colour is chosen
        // from the night-mode flag at that first click only.
        if (bubblePopup == null) {
            bubblePopup = (GiveGoldRecordBubblePopup) new GiveGoldRecordBubblePopup(getContext(),
                    new GiveGoldBubbleListener(this))
                    .setBubbleBgColor(ThemeManager.getInstance().isNightMode()
                            ? getResources().getColor(R.color.color_background_night) : Color.WHITE)
                    .setBubbleRadius(ScreenUtils.dpToPx(5));
        }

        // A new builder is made on each click; it places the same popup at the switch label,
        // shifted 8 dp to the left.
        new XPopup.Builder(getContext())
                .atView(tvChange)
                .offsetX(-ScreenUtils.dpToPx(8))
                .asCustom(bubblePopup)
                .show();
    }

    public void setMonth(String month) {
        tvTime.setText(month);
    }

    /**
     * Replaces any earlier listener; null is accepted because updateType checks for it.
     */
    public void setOnChangeClickListener(OnTypeChangeListener onChangeClickListener) {
        this.listener = onChangeClickListener;
    }

    public interface OnTypeChangeListener {
        void onTypeChanged(String type);

    }

    public GiveGoldRecordHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public GiveGoldRecordHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Public entry for a type change; it has the same effect as updateType and also returns null.
     */
    public Unit changeType(String type, String string) {
        this.updateType(type, string);
        return null;
    }

}
