/*
 * Stand-in for XPopup 2.x, which no registry here serves: a bottom sheet with an optional title over
 * its rows, reporting the tapped row's position and text (XPopup.Builder.asBottomList).
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data != null ? data : new String[0];
        this.selectListener = selectListener;
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackground(Style.background(context, popupInfo, true));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = Style.text(context, popupInfo, title, 16);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            int padding = Style.dp(context, 15);
            titleView.setPadding(padding, padding, padding, padding / 3);
            sheet.addView(titleView);
        }
        LinearLayout list = AttachListPopupView.newList(context);
        AttachListPopupView.fillRows(this, list, data, null, selectListener);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        sheet.addView(scroll);
        bottomPopupContainer.addView(sheet);
    }
}
