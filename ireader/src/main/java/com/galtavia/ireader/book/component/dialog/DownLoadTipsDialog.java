/*
 * Drives a centered popup that reports chapter download progress and then a finished summary.
 * doAfterShow reads downCount when the popup appears, and setFaileCount adds failures.
 * updateProgress rewrites the title with either the progress text or a summary derived from those
 * two counts. A non-empty tipsContent replaces the title when shown, and the tips button dismisses
 * the popup.
 */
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

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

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

    
    /**
     * Uses false for isFinish when bit 2 of mask is set. For example, updateProgress$default(d,
     * "3/10", true, 2, null) becomes updateProgress("3/10", false).
     */
    public static /* synthetic */ void updateProgress$default(DownLoadTipsDialog dialog, String process, boolean isFinish, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isFinish = false;
        }
        dialog.updateProgress(process, isFinish);
    }

    
    /**
     * Click handler for the tips button; it only dismisses the popup.
     */
    private static final void onTipsClick(final DownLoadTipsDialog downLoadTipsDialog, View view) {
        Intrinsics.checkNotNullParameter(downLoadTipsDialog, "this$0");
        downLoadTipsDialog.dismiss();
    }

    @Override
    protected void doAfterShow() {
        // After the base show handling, the title starts at zero progress out of downCount. A
        // count of 12 ends the title with "0/12".
        super.doAfterShow();
        ((TextView) findViewById(R.id.title_tv)).setText(Intrinsics.stringPlus("下载中 0/", downCount));
        // A non-empty tipsContent replaces that title, shows the button and hides tips_tv, which
        // is the same layout updateProgress uses for a finished state.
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
        // Changes apply only while the popup is showing, so updates sent before show or after
        // dismiss are dropped.
        if (isShow()) {
            Button button = (Button) findViewById(R.id.tips_btn);
            Intrinsics.checkNotNullExpressionValue(button, "tips_btn");
            button.setVisibility(isFinish ? View.VISIBLE : View.GONE);
            TextView textView = (TextView) findViewById(R.id.tips_tv);
            Intrinsics.checkNotNullExpressionValue(textView, "tips_tv");
            // When finished, the title shows downCount minus faileCount as successes, plus
            // faileCount as failures. With 10 chapters and 3 failures it shows 7 and 3, in
            // gray_666. Otherwise the title shows process in yd_color.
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
        // The tips button gets its click listener once here, as the content is initialised.
        super.initPopupContent();
        ((Button) findViewById(R.id.tips_btn)).setOnClickListener(view -> onTipsClick(this, view));
    }

    public final void setDownCount(int count) {
        this.downCount = count;
    }

    // Accumulates the failed count rather than replacing it.
    public final void setFaileCount(int count) {
        // Calls with 2 and then 3 leave faileCount at 5. This class never resets it.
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
