/*
 * A bottom popup that shows one prize text. The constructor only stores the text; onCreate finds
 * the views in my_dialog_prize, writes the text into the prize label and makes both the confirm
 * button and the close icon dismiss the popup.
 */
package com.dalrevex.modulemy.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalrevex.modulemy.R;

public class PrizeDialog extends BottomPopupView {

    /**
     * Held until onCreate because the label view does not exist while the constructor runs.
     */
    private String content;

    public PrizeDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }
    private void onConfirmClick(View view){
        dismiss();
    }
    private void onCloseClick(View view){
        this.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.my_dialog_prize;
    }

    /**
     * These view fields stay null until onCreate has looked them up.
     */
    public RelativeLayout rlContent;
    public ImageView ivClose;
    public TextView tvConfirm;
    public TextView tvPrize;

    @Override
    public void onCreate() {
        super.onCreate();
        tvPrize = findViewById(R.id.tv_prize);
        rlContent = findViewById(R.id.rl_content);
        ivClose = findViewById(R.id.iv_close);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(
                this::onConfirmClick
        );
        ivClose.setOnClickListener(
                this::onCloseClick
        );
        tvPrize.setText(content);
    }
}
