/*
 * Five-step refund progress indicator made of step dots, step labels and eight connecting lines.
 * setProgress(pos) marks the dots and labels 0 through pos, plus the lines up to that step, as
 * selected. The dots are reset on every call, but labels and lines are only ever set to selected,
 * so calling it again with a smaller step leaves the later labels and lines selected.
 */
package com.galtavia.ireader.mall.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindViews;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

import java.util.List;

public class RefundGoodsView extends BaseView {

    /**
     * List order follows the id order, and each index is read as a step number; the same holds for
     * the labels and lines.
     */
    @BindViews({R.id.progress_0, R.id.progress_1, R.id.progress_2, R.id.progress_3, R.id.progress_4})
    List<ImageView> douts;
    @BindViews({R.id.tv_progress_0, R.id.tv_progress_1, R.id.tv_progress_2, R.id.tv_progress_3, R.id.tv_progress_4})
    List<TextView> textViews;
    @BindViews({R.id.line_0, R.id.line_1, R.id.line_2, R.id.line_3, R.id.line_4, R.id.line_5, R.id.line_6, R.id.line_7})
    List<View> lines;

    public RefundGoodsView(Context context) {
        this(context, null);
    }

    public RefundGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefundGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_refund_goods;
    }

    @Override
    protected void initView() {
    }

    /**
     * Trace for position 2: every dot gets the plain image and is deselected, dot 0 then gets the
     * stroke image, dot 2 is set again, and the last loop selects dots 0, 1 and 2.
     */
    private void setCurDout(int position) {
        for (int i = 0; i < douts.size(); i++) {
            douts.get(i).setImageResource(R.drawable.bg_progress_dout);
            douts.get(i).setSelected(false);
        }
        douts.get(0).setImageResource(R.drawable.bg_progress_stroke);
        for (int i = 1; i < douts.size(); i++) {
            if (i == position) {
                douts.get(i).setImageResource(R.drawable.bg_progress_dout);
                douts.get(i).setSelected(true);
            }
        }
        // Selects dots 0 through position inclusive; a position outside 0 to 4 matches no index,
        // so every dot ends up selected.
        for (int i = 0; i < douts.size(); i++) {
            douts.get(i).setSelected(true);
            if (position == i) {
                return;
            }
        }
    }

    private void setCurLine(int position) {
        for (int i = 0; i < lines.size(); i++) {
            lines.get(i).setSelected(true);
            if (position == i) {
                return;
            }
        }
    }

    private void setCurText(int position) {
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setSelected(true);
            if (position == i) {
                return;
            }
        }
    }

    private void setLineIndex(int index) {
        if (index == 0) {
            setCurLine(0);
        } else if (index == 1) {
            setCurLine(1);
        } else if (index == 2) {
            setCurLine(3);
        } else if (index == 3) {
            setCurLine(5);
        } else if (index == 4) {
            setCurLine(7);
        }
    }

    public void setProgress(int pos) {
        setCurText(pos);
        setCurDout(pos);
        setLineIndex(pos);
    }

}
