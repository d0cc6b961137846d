/*
 * A popup menu of six mall destinations that reports the tapped entry to a callback as an index
 * and then closes itself. The view fields are bound after the popup content is added. Clicks go
 * through the single onClick method, which the matching binding class wires up. The ids mix
 * com.galtavia.R and com.galtavia.ireader.R, so each case must use the same R class as the layout
 * that defines that id.
 */
package com.galtavia.ireader.mall.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.AttachPopupView;
import com.galtavia.R;

public class MallOptionDialog extends AttachPopupView {

    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(com.galtavia.ireader.R.id.tv_address)
    TextView tvAddress;
    @BindView(com.galtavia.ireader.R.id.tv_service)
    TextView tvService;
    @BindView(com.galtavia.ireader.R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(com.galtavia.ireader.R.id.tv_home)
    TextView tvHome;

    /**
     * May be null; a click then only dismisses the popup.
     */
    private OnMallOptionListener optionListener;

    /**
     * Receives 0 to 5 in this order: order, address, service, collect, account, home.
     */
    public interface OnMallOptionListener {
        void onOptionSelected(int index);
    }

    public MallOptionDialog(@NonNull Context context, OnMallOptionListener listener) {
        super(context);
        this.optionListener = listener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // This must come after super.addInnerContent() so the layout from getImplLayoutId is
        // already in the view tree. Binding earlier would throw on the required views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected int getImplLayoutId() {
        return com.galtavia.ireader.R.layout.dialog_mall_option;
    }

    @OnClick({R.id.tv_order, com.galtavia.ireader.R.id.tv_address, com.galtavia.ireader.R.id.tv_service, com.galtavia.ireader.R.id.tv_collect, R.id.tv_account, com.galtavia.ireader.R.id.tv_home})
    public void onClick(View view) {

        // Every branch calls the listener before dismiss, so the listener runs while the popup is
        // still showing. An id outside the six does nothing.
        switch (view.getId()) {
            case R.id.tv_order:
                if (optionListener != null) {
                    optionListener.onOptionSelected(0);
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_address:
                if (optionListener != null) {
                    optionListener.onOptionSelected(1);
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_service:
                if (optionListener != null) {
                    optionListener.onOptionSelected(2);
                }
                dismiss();
                break;
            // For example, tapping tv_collect calls onOptionSelected(3) and then dismiss().
            case com.galtavia.ireader.R.id.tv_collect:
                if (optionListener != null) {
                    optionListener.onOptionSelected(3);
                }
                dismiss();
                break;
            case R.id.tv_account:
                if (optionListener != null) {
                    optionListener.onOptionSelected(4);
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_home:
                if (optionListener != null) {
                    optionListener.onOptionSelected(5);
                }
                dismiss();
                break;
        }
    }
}
