package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.helper.StringHelper;
import com.galtavia.libbase.ext.Otherwise;
import com.galtavia.libbase.ext.WithData;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u001b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010(\u001a\u00020'\u00a2\u0006\u0004\b)\u0010*J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\b\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\b\u0010\u0007J\u001f\u0010\r\u001a\u00020\u00052\u0006\u0010\n\u001a\u00020\t2\b\b\u0002\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\r\u0010\u000eR*\u0010\u0015\u001a\u00020\u00022\u0006\u0010\u000f\u001a\u00020\u00028\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u0012\u0010\u0004\"\u0004\b\u0013\u0010\u0014R\"\u0010\u0019\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0016\u0010\u0011\u001a\u0004\b\u0017\u0010\u0004\"\u0004\b\u0018\u0010\u0014R\"\u0010\f\u001a\u00020\u000b8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001a\u0010\u001b\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001fR\"\u0010&\u001a\u00020\t8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b \u0010!\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%\u00a8\u0006+", d2 = {"Lcom/galtavia/ireader/book/component/dialog/DownLoadTipsDialog;", "Lcom/lxj/xpopup/core/CenterPopupView;", "", "getImplLayoutId", "()I", "Lf/k2;", "initPopupContent", "()V", "doAfterShow", "", "process", "", "isFinish", "f", "(Ljava/lang/String;Z)V", "value", "c", "I", "getFaileCount", "setFaileCount", "(I)V", "faileCount", "b", "getDownCount", "setDownCount", "downCount", "a", "Z", "i", "()Z", "setFinish", "(Z)V", "d", "Ljava/lang/String;", "getTipsContent", "()Ljava/lang/String;", "setTipsContent", "(Ljava/lang/String;)V", "tipsContent", "Landroid/content/Context;", "content", "<init>", "(Landroid/content/Context;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class DownLoadTipsDialog extends CenterPopupView {
    private boolean finish;

    
    @NotNull
    private String tipsContent = "";

    
    private int downCount;

    
    private int faileCount;

    
    public DownLoadTipsDialog(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "content");
    }

    
    public static /* synthetic */ void updateProgress$default(DownLoadTipsDialog dialog, String process, boolean isFinish, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isFinish = false;
        }
        dialog.updateProgress(process, isFinish);
    }

    
    private static final void onTipsClick(final DownLoadTipsDialog downLoadTipsDialog, View view) {
        Intrinsics.checkNotNullParameter(downLoadTipsDialog, "this$0");
        downLoadTipsDialog.dismiss();
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        ((TextView) findViewById(R.id.title_tv)).setText(Intrinsics.stringPlus("下载中 0/", downCount));
        if (StringHelper.isNotEmpty(tipsContent)) {
            ((TextView) findViewById(R.id.title_tv)).setText(getTipsContent());
            Button button = (Button) findViewById(R.id.tips_btn);
            Intrinsics.checkNotNullExpressionValue(button, "tips_btn");
            button.setVisibility(View.VISIBLE);
            TextView textView = (TextView) findViewById(R.id.tips_tv);
            Intrinsics.checkNotNullExpressionValue(textView, "tips_tv");
            textView.setVisibility(View.GONE);
            new WithData<>(Unit.INSTANCE);
        }else{
            Otherwise otherwise = Otherwise.INSTANCE;
        }
    }

    
    public final void updateProgress(@NotNull String process, boolean isFinish) {
        Intrinsics.checkNotNullParameter(process, "process");
        if (isShow()) {
            Button button = (Button) findViewById(R.id.tips_btn);
            Intrinsics.checkNotNullExpressionValue(button, "tips_btn");
            button.setVisibility(isFinish ? View.VISIBLE : View.GONE);
            TextView textView = (TextView) findViewById(R.id.tips_tv);
            Intrinsics.checkNotNullExpressionValue(textView, "tips_tv");
            textView.setVisibility(isFinish ? View.GONE : View.VISIBLE);
            ((TextView) findViewById(R.id.title_tv)).setText(isFinish ? Intrinsics.stringPlus(Intrinsics.stringPlus("下载完成 \n 成功", Integer.valueOf(this.downCount - this.faileCount)), Intrinsics.stringPlus("章 失败", Integer.valueOf(this.faileCount)) + (char) 31456) : process);
            ((TextView) findViewById(R.id.title_tv)).setTextColor(getResources().getColor(isFinish ? R.color.gray_666 : R.color.yd_color));
        }
    }

    public final int getDownCount() {
        return this.downCount;
    }

    public final int getFaileCount() {
        return this.faileCount;
    }

    @NotNull
    public final String getTipsContent() {
        return this.tipsContent;
    }

    public final boolean getFinish() {
        return this.finish;
    }

    public void onCleared() {
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_download_tips;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ((Button) findViewById(R.id.tips_btn)).setOnClickListener(view -> onTipsClick(this, view));
    }

    public final void setDownCount(int count) {
        this.downCount = count;
    }

    // Accumulates the failed count rather than replacing it.
    public final void setFaileCount(int count) {
        this.faileCount += count;
    }

    public final void setFinish(boolean finish) {
        this.finish = finish;
    }

    public final void setTipsContent(@NotNull String tipsContent) {
        Intrinsics.checkNotNullParameter(tipsContent, "<set-?>");
        this.tipsContent = tipsContent;
    }
}
