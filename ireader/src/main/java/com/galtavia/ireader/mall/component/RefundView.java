/*
 * Four-step refund progress indicator made of step dots, step labels and six connecting lines.
 * setProgress(pos) marks the dots and labels 0 through pos, plus the lines up to that step, as
 * selected. The dots are reset on every call, but labels and lines are only ever set to selected,
 * so a later call with a smaller step leaves the later labels and lines selected.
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

public class RefundView extends BaseView {

    /**
     * List order follows the id order, and each index is read as a step number.
     */
    @BindViews({R.id.progress_0, R.id.progress_1, R.id.progress_2, R.id.progress_3})
    List<ImageView> douts;
    @BindViews({R.id.tv_progress_0, R.id.tv_progress_1, R.id.tv_progress_2, R.id.tv_progress_3})
    List<TextView> textViews;
    @BindViews({R.id.line_0, R.id.line_1, R.id.line_2, R.id.line_3, R.id.line_4, R.id.line_5})
    List<View> lines;

    public RefundView(Context context) {
        this(context, null);
    }

    public RefundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_refund;
    }

    @Override
    protected void initView() {
    }

    /**
     * Trace for position 1: every dot is reset and deselected, dot 0 gets the stroke image, dot 1
     * is set again, and dots 0 and 1 end up selected.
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
        // Selects dots 0 through position inclusive; a position outside 0 to 3 selects all four.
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
        }
    }

    public void setProgress(int pos) {
        setCurText(pos);
        setCurDout(pos);
        setLineIndex(pos);
    }

}
