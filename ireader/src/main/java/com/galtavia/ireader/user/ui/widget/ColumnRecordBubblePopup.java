/*
 * A bubble popup with three text items, each tied to a RecordHeader constant. Tapping an item
 * passes its constant and its shown text to the listener, then closes the popup.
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
 * The record's section picker: novels (0), columns (1), audio books (2). A pick hands the section
 * and its label to the listener and closes.
 */
public class ColumnRecordBubblePopup extends BubbleAttachPopupView {
    private final Function2<Integer, String, Unit> listener;

    public ColumnRecordBubblePopup(@NonNull Context context, Function2<Integer, String, Unit> listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_record_column;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, when the layout from getImplLayoutId is in place, so
        // findViewById in bind can find the three items.
        bind(R.id.tv_novel, RecordHeader.TYPE_NORMAL);
        bind(R.id.tv_column, RecordHeader.TYPE_HOT);
        bind(R.id.tv_listen, RecordHeader.TYPE_REPLY);
    }

    private void bind(int id, int column) {
        TextView item = findViewById(id);
        item.setOnClickListener((View v) -> {
            // The label is read from the item at tap time, and the listener runs before dismiss.
            listener.invoke(column, item.getText().toString());
            dismiss();
        });
    }
}
