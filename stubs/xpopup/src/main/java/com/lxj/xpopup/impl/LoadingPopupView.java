/*
 * Stand-in for XPopup 2.x, which no registry here serves: a centred box with a spinning progress bar
 * and, when there is one, its title below (XPopup.Builder.asLoading).
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        int padding = Style.dp(context, 20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(Style.dp(context, 100));
        box.setBackground(Style.background(context, popupInfo, false));
        box.addView(new ProgressBar(context));
        titleView = Style.text(context, popupInfo, title, 14);
        titleView.setPadding(0, Style.dp(context, 10), 0, 0);
        box.addView(titleView);
        centerPopupContainer.addView(box);
        setTitle(title);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        return this;
    }
}
