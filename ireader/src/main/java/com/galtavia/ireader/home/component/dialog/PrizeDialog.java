/*
 * Shows a bottom popup with a prize text passed in at construction, and closes it when the close
 * icon or the confirm text is tapped. Views are bound in addInnerContent, after the popup adds its
 * content layout, so initPopupContent can then write the prize into tvPrize.
 */
package com.galtavia.ireader.home.component.dialog;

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

public class PrizeDialog extends BottomPopupView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_prize)
    TextView tvPrize;
    /**
     * tv_confirm comes from com.galtavia.R, not this module's R. This annotation, the binding and
     * onClick must all name the same class.
     */
    @BindView(com.galtavia.R.id.tv_confirm)
    TextView tvConfirm;
    private String prize;
    public PrizeDialog(@NonNull Context context,String prize) {
        super(context);
        this.prize=prize;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding must follow super.addInnerContent, which adds the layout named by
        // getImplLayoutId. Before that point the required lookups would find no views and throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvPrize.setText(prize);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_prize;
    }

    @OnClick({R.id.iv_close, com.galtavia.R.id.tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        // Both bound ids lead to dismiss, and any other id is ignored.
        if (id == R.id.iv_close || id == com.galtavia.R.id.tv_confirm) {
            dismiss();
        }
    }
}
