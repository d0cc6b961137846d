/*
 * A bottom sheet offering three refund choices, one selectable at a time, confirmed with
 * tv_confirm. In onClick the selected states of ivItem1 to ivItem3 and selectedIndex always change
 * together. Confirm passes the index to the listener and closes the sheet, and iv_close closes it
 * without passing anything.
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

public class RefundDialog extends BottomPopupView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_item_1)
    ImageView ivItem1;
    @BindView(R.id.rl_item_1)
    RelativeLayout rlItem1;

    @BindView(R.id.iv_item_2)
    ImageView ivItem2;
    @BindView(R.id.rl_item_2)
    RelativeLayout rlItem2;

    @BindView(R.id.iv_item_3)
    ImageView ivItem3;
    @BindView(R.id.rl_item_3)
    RelativeLayout rlItem3;

    @BindView(com.galtavia.R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Optional; when it is null, confirm only dismisses.
     */
    private OnRefundListener refundListener;

    /**
     * 0, 1 or 2, matching the one selected item icon.
     */
    private int selectedIndex = 0;

    public interface OnRefundListener {
        void onRefundTypeSelected(int index);
    }

    public RefundDialog(@NonNull Context context, OnRefundListener listener) {
        super(context);
        this.refundListener = listener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // Resets to the first option each time the content is initialised, so confirming straight
        // away reports 0.
        ivItem1.setSelected(true);
        ivItem2.setSelected(false);
        ivItem3.setSelected(false);

        selectedIndex = 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_refund;
    }

    @OnClick({R.id.rl_item_1, R.id.rl_item_2, R.id.rl_item_3, com.galtavia.R.id.tv_confirm, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            // No listener call here, so closing leaves the choice unreported.
            case R.id.iv_close:
                dismiss();
                break;
            // Each row clears the other two icons, which keeps exactly one selected.
            case R.id.rl_item_1:
                ivItem1.setSelected(true);
                ivItem2.setSelected(false);
                ivItem3.setSelected(false);
                selectedIndex = 0;
                break;
            case R.id.rl_item_2:
                ivItem1.setSelected(false);
                ivItem2.setSelected(true);
                ivItem3.setSelected(false);
                selectedIndex = 1;
                break;
            // For example, tapping rl_item_3 and then tv_confirm calls onRefundTypeSelected(2) and
            // then dismiss().
            case R.id.rl_item_3:
                ivItem1.setSelected(false);
                ivItem2.setSelected(false);
                ivItem3.setSelected(true);
                selectedIndex = 2;
                break;
            case com.galtavia.R.id.tv_confirm:
                if (refundListener != null) {
                    refundListener.onRefundTypeSelected(selectedIndex);
                }
                dismiss();
                break;
        }
    }

}
