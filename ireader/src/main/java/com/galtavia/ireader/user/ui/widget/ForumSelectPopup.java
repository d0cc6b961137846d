/*
 * A part-shadow popup that shows three text items. Tapping an item passes that item's displayed
 * text to the callback given at construction, then closes the popup. Click listeners are attached
 * in doAfterShow, once the layout is on screen, not in onCreate. The three int fields hold the
 * fixed values 0, 1 and 2, and their getters return them.
 */
package com.galtavia.ireader.user.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.galtavia.ireader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class ForumSelectPopup extends PartShadowPopupView {

    private final int hotSelect;
    private final int postSelect;
    private final int replySelect;
    @NotNull
    private final Function1<String, Unit> callback;

    private static final void onItem1Clicked(ForumSelectPopup popup, TextView textView, View v) {
        // The callback gets the label text itself, not an index, so callers must match against the
        // layout's strings.
        popup.callback.invoke(textView.getText().toString());
        popup.dismiss();
    }

    private static final void onItem2Clicked(ForumSelectPopup popup, TextView textView, View v) {
        popup.callback.invoke(textView.getText().toString());
        popup.dismiss();
    }

    private static final void onItem3Clicked(ForumSelectPopup popup, TextView textView, View v) {
        popup.callback.invoke(textView.getText().toString());
        popup.dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_forum_select_bubble;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();

        TextView textView = (TextView) findViewById(R.id.item1);
        TextView textView2 = (TextView) findViewById(R.id.item2);
        TextView textView3 = (TextView) findViewById(R.id.item3);
        // Every show sets these listeners again, but setOnClickListener replaces the previous one,
        // so handlers do not stack.
        textView.setOnClickListener(v -> onItem1Clicked(this, textView, v));
        textView2.setOnClickListener(v -> onItem2Clicked(this, textView2, v));
        textView3.setOnClickListener(v -> onItem3Clicked(this, textView3, v));
    }

    public final int getHOT_SELECT() {
        return this.hotSelect;
    }

    public final int getPOST_SELECT() {
        return this.postSelect;
    }

    public final int getREPLY_SELECT() {
        return this.replySelect;
    }

    public ForumSelectPopup(@NotNull Context context, @NotNull Function1<? super String, Unit> bolck) {
        super(context);

        this.hotSelect = 0;
        this.postSelect = 1;
        this.replySelect = 2;
        // The cast only narrows the generic type. A function taking any supertype of String still
        // accepts the String passed by the click handlers.
        this.callback = (Function1<String, Unit>) bolck;
    }
}
