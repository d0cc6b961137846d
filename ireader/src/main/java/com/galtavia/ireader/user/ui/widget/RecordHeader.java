/*
 * Builds a record-list header with a month label and a switch label for integer column types. A
 * type passed to the constructor decides in initView whether the switch label is shown. A click
 * builds one bubble popup on first use and shows it at the label. changeType goes through
 * updateType, which changes currentType and the label text and tells the OnColumnChangeListener
 * only when the column differs.
 */
package com.galtavia.ireader.user.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.ScreenUtils;

import kotlin.Unit;

public class RecordHeader extends BaseView {
    public final static int TYPE_NORMAL = 0;
    public final static int TYPE_HOT = 1;
    public final static int TYPE_REPLY = 2;

    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(com.galtavia.R.id.tv_time)
    TextView tvTime;
    private OnColumnChangeListener listener;
    private ColumnRecordBubblePopup bubblePopup;
    /**
     * Layout mode given at construction; it decides only whether the switch label is shown.
     */
    private int type;
    /**
     * The column selected now, starting at TYPE_NORMAL; updateType compares new values against it.
     */
    private int currentType = TYPE_NORMAL;


    public RecordHeader(Context context) {
        this(context, null);
    }

    /**
     * type is assigned after the chained constructor returns; initView reads it to choose the
     * label's visibility.
     */
    public RecordHeader(Context context, int type) {
        this(context, null);
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_record;
    }

    @Override
    protected void initView() {

        // TYPE_NORMAL, 5 and 6 hide the switch label. Any other value, such as TYPE_HOT or
        // TYPE_REPLY, shows it.
        switch (type) {
            case TYPE_NORMAL:
            case 5:
            case 6:
                tvChange.setVisibility(View.GONE);
                break;
            default:
                tvChange.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The Integer is unboxed for the comparison, so passing null throws a NullPointerException.
     * For example, with currentType 0, updateType(2, label) stores 2, shows the label and calls
     * the listener with 2. Passing 0 again changes nothing. The method returns null.
     */
    private Unit updateType(Integer type, String string) {
        if (currentType != type) {
            currentType = type;
            // initView never sets this text, so the label shows its layout text until the first
            // change.
            tvChange.setText(string);
            if (listener != null) {
                listener.onColumnChanged(type);
            }
        }
        return null;
    }

    @OnClick({R.id.tv_change})
    public void onViewClicked() {
        // Built once and reused; the night-mode background colour is fixed when it is first built.
        if (bubblePopup == null) {
            bubblePopup = (ColumnRecordBubblePopup) new ColumnRecordBubblePopup(getContext(), new ColumnBubbleListener(this))
                    .setBubbleBgColor(ThemeManager.getInstance().isNightMode()
                            ? getResources().getColor(R.color.color_background_night) : Color.WHITE)
                    .setBubbleRadius(ScreenUtils.dpToPx(5));

        }

        // A new builder on each click places the popup at the switch label, 8 dp to the left.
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
     * Replaces any earlier listener; a null listener only stops the callbacks.
     */
    public void setOnChangeClickListener(OnColumnChangeListener onChangeClickListener) {
        this.listener = onChangeClickListener;
    }

    public interface OnColumnChangeListener {
        void onColumnChanged(int column);
    }

    public RecordHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public RecordHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Public entry that calls updateType and always returns null.
     */
    public Unit changeType(Integer type, String string) {
        this.updateType(type, string);
        return null;
    }

}
