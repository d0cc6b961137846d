/*
 * A bubble popup with four text items, each tied to a GiveGoldRecordHeader type string. Tapping an
 * item passes that string and the item's shown text to the listener, then closes the popup.
 */
package com.galtavia.ireader.user.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galtavia.ireader.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The give-gold record's kind picker: sign, ad, lottery, activity. A pick hands the kind and its
 * label to the listener and closes.
 */
public class GiveGoldRecordBubblePopup extends BubbleAttachPopupView {
    private final Function2<String, String, Unit> listener;

    public GiveGoldRecordBubblePopup(@NonNull Context context, Function2<String, String, Unit> listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_give_gold_type;
    }

    @Override
    protected void onCreate() {
        // super.onCreate comes first, so the popup_give_gold_type layout is in place before bind
        // looks up its items by id.
        super.onCreate();
        bind(R.id.tv_sign, GiveGoldRecordHeader.TYPE_SIGN);
        bind(R.id.tv_ad, GiveGoldRecordHeader.TYPE_AD);
        bind(R.id.tv_lottery, GiveGoldRecordHeader.TYPE_LOTTERY);
        bind(R.id.tv_activity, GiveGoldRecordHeader.TYPE_ACTIVITY);
    }

    private void bind(int id, String type) {
        TextView item = findViewById(id);
        item.setOnClickListener((View v) -> {
            // The listener gets the label as the item shows it at tap time, and it runs before the
            // popup is dismissed.
            listener.invoke(type, item.getText().toString());
            dismiss();
        });
    }
}
