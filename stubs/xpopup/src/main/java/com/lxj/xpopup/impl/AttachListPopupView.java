/*
 * Stand-in for XPopup 2.x, which no registry here serves: an attached menu listing its rows (an icon,
 * when one is given, beside each text) and reporting the tapped row's position and text
 * (XPopup.Builder.asAttachList). The stand-in draws its own rows: the layout ids given to the
 * constructor must be 0.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;
    private LinearLayout list;

    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data != null ? data : new String[0];
        this.iconIds = iconIds;
        if (list != null) fillRows(this, list, this.data, iconIds, selectListener);
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        if (list != null) fillRows(this, list, data, iconIds, selectListener);
        return this;
    }

    @Override
    protected void addInnerContent() {
        list = newList(getContext());
        // All rows are built at once inside a ScrollView, unlike XPopup, which lists them in a
        // RecyclerView.
        ScrollView scroll = new ScrollView(getContext());
        scroll.setBackground(Style.background(getContext(), popupInfo, false));
        scroll.addView(list);
        attachPopupContainer.addView(scroll);
        fillRows(this, list, data, iconIds, selectListener);
    }

    static LinearLayout newList(Context context) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = Style.dp(context, 6);
        list.setPadding(0, padding, 0, padding);
        return list;
    }

    /** One row a text; a tap reports its position and text, then closes the popup with autoDismiss. */
    static void fillRows(BasePopupView popup, LinearLayout list, String[] data, int[] iconIds, OnSelectListener listener) {
        Context context = list.getContext();
        list.removeAllViews();
        for (int i = 0; i < data.length; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = Style.dp(context, 15);
            row.setPadding(padding, Style.dp(context, 10), padding * 2, Style.dp(context, 10));
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconIds[i]);
                int size = Style.dp(context, 20);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = Style.dp(context, 10);
                row.addView(icon, params);
            }
            TextView text = Style.text(context, popup.popupInfo, data[i], 15);
            text.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            final int position = i;
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                if (popup.popupInfo.autoDismiss) popup.dismiss();
            });
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
