/*
 * A bottom sheet where the user picks one of two cancel reasons and confirms. The two row icons
 * act as a radio pair through their selected state, and selectedReason mirrors them. tv_cancel
 * reports that index to the listener and closes the sheet, while iv_close closes it without
 * reporting anything.
 */
package com.galtavia.ireader.mall.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;

public class OrderCancelDialog extends BottomPopupView {

    @BindView(R.id.iv_item_1)
    ImageView ivItem1;
    @BindView(R.id.rl_item_1)
    RelativeLayout rlItem1;

    @BindView(R.id.iv_item_2)
    ImageView ivItem2;
    @BindView(R.id.rl_item_2)
    RelativeLayout rlItem2;

    @BindView(com.galtavia.R.id.tv_cancel)
    TextView tvCancel;

    private OnCancelReasonListener cancelReasonListener;

    /**
     * Index of the checked row, 0 or 1, kept in step with which of ivItem1 and ivItem2 is
     * selected.
     */
    private int selectedReason = 0;

    public interface OnCancelReasonListener {
        void onReasonSelected(int index);
    }

    public OrderCancelDialog(@NonNull Context context, OnCancelReasonListener listener) {
        super(context);
        this.cancelReasonListener = listener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // The first reason is preselected each time the popup content is initialised, so the
        // listener gets 0 if the user confirms without choosing.
        ivItem1.setSelected(true);
        ivItem2.setSelected(false);

        selectedReason = 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_cancel;
    }

    @OnClick({R.id.rl_item_1, R.id.rl_item_2, com.galtavia.R.id.tv_cancel, R.id.iv_close})
    public void onClick(View view) {
        // For example, tapping rl_item_2 and then tv_cancel selects ivItem2, sets selectedReason
        // to 1, then calls onReasonSelected(1) before dismissing.
        switch (view.getId()) {
            case R.id.rl_item_1:
                ivItem1.setSelected(true);
                ivItem2.setSelected(false);
                selectedReason = 0;
                break;
            case R.id.rl_item_2:
                ivItem1.setSelected(false);
                ivItem2.setSelected(true);
                selectedReason = 1;
                break;
            case com.galtavia.R.id.tv_cancel:
                if (cancelReasonListener != null) {
                    cancelReasonListener.onReasonSelected(selectedReason);
                }
                dismiss();
                break;

            // Dismisses without calling the listener, so no reason is reported.
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
