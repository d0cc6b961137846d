/*
 * Shows a bottom popup with five feedback categories and a done button. The status given to the
 * constructor marks one category as selected when the content is set up. Tapping a category
 * highlights it, reports a status code to the listener and dismisses; done only dismisses.
 */
package com.galtavia.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.R;

import java.util.List;

public class FeedbackDialog extends BottomPopupView {
    public interface OnStatusSelectListener {
        void onStatusSelect(int status);
    }

    private OnStatusSelectListener statusListener;
    /**
     * Used directly as a zero-based index into viewList by setCurrent, so 0 highlights tv_write
     * and 4 highlights tv_report; any other value leaves every entry unselected.
     */
    private int status;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * The order here sets the index each view gets in setCurrent.
     */
    @BindViews({com.galtavia.ireader.R.id.tv_write, com.galtavia.ireader.R.id.tv_operate, com.galtavia.ireader.R.id.tv_bug,
            com.galtavia.ireader.R.id.tv_develop, com.galtavia.ireader.R.id.tv_report})
    List<TextView> viewList;

    public FeedbackDialog(@NonNull Context context,int status, OnStatusSelectListener onStatusSelectListener) {
        super(context);
        this.statusListener = onStatusSelectListener;
        this.status=status;
    }

    /**
     * Marks only the view at index as selected and clears the rest; a null or empty list is
     * skipped.
     */
    private void setCurrent(int index) {
        if (viewList != null && !viewList.isEmpty()) {
            for (int i = 0; i < viewList.size(); i++) {
                if (index == i) {
                    viewList.get(i).setSelected(true);
                } else {
                    viewList.get(i).setSelected(false);
                }
            }
        }
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binds viewList and llContent. setCurrent in initPopupContent needs viewList filled by
        // then; otherwise its null check makes it do nothing.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        setCurrent(status);
    }

    @Override
    protected int getImplLayoutId() {
        return com.galtavia.ireader.R.layout.dialog_feedback;
    }

    @OnClick({com.galtavia.ireader.R.id.tv_write, com.galtavia.ireader.R.id.tv_operate, com.galtavia.ireader.R.id.tv_bug,
            com.galtavia.ireader.R.id.tv_develop, com.galtavia.ireader.R.id.tv_report, com.galtavia.ireader.R.id.tv_done})
    public void onViewClicked(View view) {
        // Each category tap selects its zero-based index but reports that index plus one: tv_bug
        // selects index 2 and sends 3. Dismiss follows whether or not a listener is set.
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.tv_write:
                setCurrent(0);
                if (statusListener != null) {
                    statusListener.onStatusSelect(1);
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_operate:
                setCurrent(1);
                if (statusListener != null) {
                    statusListener.onStatusSelect(2);
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_bug:
                setCurrent(2);
                if (statusListener != null) {
                    statusListener.onStatusSelect(3);
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_develop:
                setCurrent(3);
                if (statusListener != null) {
                    statusListener.onStatusSelect(4);
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_report:
                setCurrent(4);
                if (statusListener != null) {
                    statusListener.onStatusSelect(5);
                }
                dismiss();
                break;
            // Done dismisses without calling the listener, so nothing is reported.
            case com.galtavia.ireader.R.id.tv_done:
                dismiss();
                break;
            default:
                break;
        }
    }
}
