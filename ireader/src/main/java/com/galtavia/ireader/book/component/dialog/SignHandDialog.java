package com.galtavia.ireader.book.component.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galtavia.ireader.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shown when the reading settings' sign option is switched on: a note with a button that closes
 * it.
 */
public class SignHandDialog extends CenterPopupView {

    public SignHandDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sign_hand;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.know_btn).setOnClickListener(view -> dismiss());
    }
}
