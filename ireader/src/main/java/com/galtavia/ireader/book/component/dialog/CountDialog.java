/*
 * Shows a bottom popup with five count options, marks the current option by making only its
 * indicator visible, and reports a choice to a listener. The caller supplies the layout id. Views
 * are bound in addInnerContent, and the stored index is applied in initPopupContent. Each option
 * click marks that option, passes its index and a paired value to the listener, then dismisses the
 * popup.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.R;
import com.galtavia.libbase.widget.ImagePressedView;

import java.util.List;

public class CountDialog extends BottomPopupView {
    @BindView(com.galtavia.ireader.R.id.rl_content)
    LinearLayout rlContent;
    /**
     * Layout resource supplied by the caller and returned from getImplLayoutId, so the popup
     * inflates whatever layout it is given; that layout must contain every view bound below.
     */
    private int layoutId;
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    /**
     * Indicator views in option order: list position 0 is the none option and positions 1 to 4 are
     * the others, which is the index setCurrent and the listener use.
     */
    @BindViews({com.galtavia.ireader.R.id.iv_count_none, com.galtavia.ireader.R.id.iv_count_1
            , com.galtavia.ireader.R.id.iv_count_2, com.galtavia.ireader.R.id.iv_count_3, com.galtavia.ireader.R.id.iv_count_4})
    List<View> mCounts;

    /**
     * Index of the marked option, first taken from the constructor and then updated by each option
     * click.
     */
    private int selectedIndex;

    /**
     * Makes the indicator at index visible and hides all others; an index outside 0 to 4 hides
     * every indicator. It reads mCounts, so it only works after binding.
     */
    private void setCurrent(int index) {
        selectedIndex = index;
        for (int i = 0; i < mCounts.size(); i++) {
            if (i == index) {
                mCounts.get(i).setVisibility(View.VISIBLE);
            } else {
                mCounts.get(i).setVisibility(View.GONE);
            }
        }
    }

    private OnCountSelectedListener countListener;

    /**
     * Called after an option is picked, with the option index and the int value that onViewClicked
     * pairs with that option.
     */
    public interface OnCountSelectedListener {
        void onCountSelected(int index, int second);
    }

    /**
     * Only stores its arguments, because mCounts is not bound yet; the initial marker is applied
     * later in initPopupContent.
     */
    public CountDialog(@NonNull Context context, int layoutId, int selectedIndex, OnCountSelectedListener onFontClickListener) {
        super(context);
        this.layoutId = layoutId;
        this.selectedIndex = selectedIndex;
        this.countListener = onFontClickListener;
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binds the annotated fields and click handlers to the inflated content; without this
        // mCounts stays null and setCurrent would fail.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        setCurrent(selectedIndex);
    }


    @OnClick({com.galtavia.ireader.R.id.rl_count_none, com.galtavia.ireader.R.id.rl_count_1, com.galtavia.ireader.R.id.rl_count_2,
            com.galtavia.ireader.R.id.rl_count_3, com.galtavia.ireader.R.id.rl_count_4, R.id.iv_back})
    public void onViewClicked(View view) {
        // The back button only closes the popup. Each option case marks itself, notifies the
        // listener when one is set, then dismisses, so any selection closes the dialog.
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case com.galtavia.ireader.R.id.rl_count_none:
                setCurrent(0);
                if (countListener != null) {
                    countListener.onCountSelected(0, (int) (0));
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.rl_count_1:
                setCurrent(1);
                if (countListener != null) {
                    // 15 * 60 gives 900; the later options follow the same pattern with 30 * 60 =
                    // 1800, 60 * 60 = 3600 and 90 * 60 = 5400, while the none option sends 0.
                    countListener.onCountSelected(1, (int) (15 * 60));
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.rl_count_2:
                setCurrent(2);
                if (countListener != null) {
                    countListener.onCountSelected(2, (int) (30 * 60));
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.rl_count_3:
                setCurrent(3);
                if (countListener != null) {
                    countListener.onCountSelected(3, (int) (60 * 60));
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.rl_count_4:
                setCurrent(4);
                if (countListener != null) {
                    countListener.onCountSelected(4, (int) (90 * 60));
                }
                dismiss();
                break;
            // Only the six ids listed in the annotation get this handler, so in practice nothing
            // reaches this branch.
            default:
                break;
        }
    }
}
