/*
 * Bottom popup that inflates one item_month row per month into ll_months when it is created. A tap
 * reports that row's index and text to the listener, if one is set, then dismisses.
 */
package com.galtavia.ireader.user.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galtavia.ireader.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Bottom sheet listing months; a tap hands the month's index and text to the listener and closes.
 */
public class MonthDialog extends BottomPopupView {
    /**
     * Kept by reference from the caller, so an index from the listener points into the caller's
     * own array.
     */
    private final String[] months;
    /**
     * Optional; when it is null a tap only dismisses.
     */
    private OnSelectListener listener;

    public MonthDialog(@NonNull Context context, String[] months) {
        super(context);
        this.months = months;
    }

    /**
     * Returns this, so it can be chained inside XPopup's asCustom.
     */
    public MonthDialog setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_month;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = findViewById(R.id.ll_months);
        for (int i = 0; i < months.length; i++) {
            // Inflated against the list for its layout params but not attached yet; addView
            // attaches it below.
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_month, list, false);
            item.setText(months[i]);
            // An effectively final copy of i for the click lambda.
            int index = i;
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(index, months[index]);
                }
                // Dismisses after the listener runs, with or without a listener.
                dismiss();
            });
            list.addView(item);
        }
    }
}
