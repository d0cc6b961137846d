/*
 * Shows a bottom sheet for paying to read a column. It displays the user's balance, the column's
 * price, and an auto-payment toggle initialized from the column. Tapping the toggle flips it and
 * reports the new state while the sheet stays open. Tapping subscribe compares balance with price,
 * then calls either onBalanceInsufficient or onPaymentConfirmed on the ColumnPayListener before
 * closing.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.column.ColumnDetail;
import com.galtavia.libservice.manager.UserManager;

public class ColumnPayDialog extends BottomPopupView {
    @BindView(com.galtavia.R.id.tv_balance)
    TextView tvBalance;
    @BindView(com.galtavia.R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(com.galtavia.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private ColumnPayListener payListener;
    private ColumnDetail columnDetail;


    public ColumnPayDialog(@NonNull Context context, ColumnDetail columnDetail, ColumnPayListener onColumnPayListener) {
        super(context);
        this.payListener = onColumnPayListener;
        this.columnDetail = columnDetail;
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvBalance.setText(new StringBuilder().append("余额").append(UserManager.getInstance().getBalance()).append("书币"));
        // Selected only when the column's flag is exactly 1; any other value leaves the toggle
        // off.
        ivTip.setSelected(columnDetail.getIs_automatic() == 1 ? true : false);
        tvSubscribe.setText(new StringBuilder().append(columnDetail.getPrice()).append("书币阅读全文"));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_column_pay;
    }

    @OnClick({com.galtavia.R.id.tv_cancel, com.galtavia.R.id.tv_subscribe, R.id.iv_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.galtavia.R.id.tv_cancel:
                dismiss();
                break;
            case R.id.iv_tip:
                // The state is flipped before the callback, so the listener receives the value now
                // shown.
                ivTip.setSelected(!ivTip.isSelected());
                if (payListener != null) {
                    payListener.onAutomaticToggled(ivTip.isSelected());
                }
                break;
            case com.galtavia.R.id.tv_subscribe:
                // Both strings are parsed as doubles, so a non-numeric value throws
                // NumberFormatException. For example, a balance of 5 and a price of 10 gives 5 <
                // 10 and takes the insufficient-balance path. A balance equal to the price counts
                // as enough.
                if (Double.parseDouble(UserManager.getInstance().getBalance()) < Double.parseDouble(columnDetail.getPrice())) {
                    if (payListener != null) {
                        payListener.onBalanceInsufficient();
                        dismiss();
                        return;
                    }
                }
                if (payListener != null) {
                    payListener.onPaymentConfirmed();
                }
                dismiss();
                break;
        }
    }

    /**
     * onPaymentConfirmed and onBalanceInsufficient are each followed by dismiss;
     * onAutomaticToggled is not.
     */
    public interface ColumnPayListener {
        void onAutomaticToggled(boolean isSelected);
        void onPaymentConfirmed();
        void onBalanceInsufficient();
    }
}
