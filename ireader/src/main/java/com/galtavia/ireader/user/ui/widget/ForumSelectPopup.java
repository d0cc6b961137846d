package com.galtavia.ireader.user.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.galtavia.ireader.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u00002\u00020\u0001B2\u0012\u0006\u0010\u001b\u001a\u00020\u001a\u0012!\u0010\u000f\u001a\u001d\u0012\u0013\u0012\u00110\n\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\u00050\t\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\b\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\b\u0010\u0007R1\u0010\u000f\u001a\u001d\u0012\u0013\u0012\u00110\n\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\f\u0012\u0004\u0012\u00020\u00050\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000eR\u001c\u0010\u0013\u001a\u00020\u00028\u0006@\u0006X\u0086D\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u0012\u0010\u0004R\u001c\u0010\u0016\u001a\u00020\u00028\u0006@\u0006X\u0086D\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0011\u001a\u0004\b\u0015\u0010\u0004R\u001c\u0010\u0019\u001a\u00020\u00028\u0006@\u0006X\u0086D\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0011\u001a\u0004\b\u0018\u0010\u0004\u00a8\u0006\u001e", d2 = {"Lcom/galtavia/ireader/user/ui/widget/ForumSelectPopup;", "Lcom/lxj/xpopup/impl/PartShadowPopupView;", "", "getImplLayoutId", "()I", "Lf/k2;", "doAfterShow", "()V", "onCreate", "Lkotlin/Function1;", "", "Lf/u0;", "name", "d", "Lf/c3/v/l;", "bolck", "c", "I", "getREPLY_SELECT", "REPLY_SELECT", "a", "getHOT_SELECT", "HOT_SELECT", "b", "getPOST_SELECT", "POST_SELECT", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;Lf/c3/v/l;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public class ForumSelectPopup extends PartShadowPopupView {

    private final int hotSelect;
    private final int postSelect;
    private final int replySelect;
    @NotNull
    private final Function1<String, Unit> callback;

    private static final void onItem1Clicked(ForumSelectPopup popup, TextView textView, View v) {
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

    public void clearFindViewByIdCache() {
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
        this.callback = (Function1<String, Unit>) bolck;
    }
}
