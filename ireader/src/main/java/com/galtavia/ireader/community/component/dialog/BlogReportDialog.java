/*
 * Shows a bottom sheet where the user picks one of five report reasons and then confirms or
 * cancels. Clicking an option row highlights its matching icon through setCurrent and records a
 * numeric report type. The confirm button hands that type to the ReportOptionListener and closes
 * the sheet; for type 7 it also passes the typed text. Views are bound in addInnerContent, which
 * must run before initPopupContent selects the first option. The selected type and the icon
 * highlight stay in step only because onViewClicked sets both together.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;

import java.util.List;

public class BlogReportDialog extends BottomPopupView {
    /**
     * Icon order is the index order setCurrent relies on: index 0 is the first option and index 4
     * is the one that reveals the text input.
     */
    @BindViews({R.id.iv_ad, R.id.iv_foul, R.id.iv_sb, R.id.iv_repeat, R.id.iv_others})
    List<ImageView> buttons;
    @BindView(R.id.ll_ad)
    RelativeLayout llAd;
    @BindView(R.id.ll_foul)
    RelativeLayout llFoul;
    @BindView(R.id.ll_sb)
    RelativeLayout llSb;
    @BindView(R.id.ll_repeat)
    RelativeLayout llRepeat;
    @BindView(R.id.ll_others)
    RelativeLayout llOthers;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    @BindView(com.galtavia.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.galtavia.R.id.tv_cancel)
    TextView tvCancel;
    private ReportOptionListener optionListener;
    /**
     * Starts at 8 so it agrees with the first option, which initPopupContent selects with
     * setCurrent(0).
     */
    private int reportType = 8;


    public BlogReportDialog(@NonNull Context context, ReportOptionListener onOptionClickListener) {
        super(context);
        this.optionListener = onOptionClickListener;
    }



    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binds only after the superclass has added the layout, so the fields exist by the time
        // initPopupContent uses them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        setCurrent(0);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_blog_report;
    }

    @OnClick({R.id.ll_ad, R.id.ll_foul, R.id.ll_sb, R.id.ll_repeat,R.id.ll_others, com.galtavia.R.id.tv_cancel, com.galtavia.R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ad:
                setCurrent(0);
                reportType = 8;
                break;
            case R.id.ll_foul:
                setCurrent(1);
                reportType = 9;
                break;
            case R.id.ll_sb:
                setCurrent(2);
                reportType = 10;
                break;
            case R.id.ll_repeat:
                setCurrent(3);
                reportType = 11;
                break;
            case R.id.ll_others:
                setCurrent(4);
                reportType = 7;
                break;
            case com.galtavia.R.id.tv_cancel:
                dismiss();
                break;
            case com.galtavia.R.id.tv_confirm:
                // The "others" option requires a written reason
                if (reportType == 7) {
                    // TextUtils.isEmpty only treats null or zero-length text as empty, so
                    // whitespace-only text passes. On empty text the toast is shown and the early
                    // return keeps the sheet open.
                    if (TextUtils.isEmpty(etComment.getEditableText().toString())) {
                        ToastUtils.showShort("请输入理由");
                        return;
                    }
                    if (optionListener != null) {
                        optionListener.onOptionSelected(reportType, etComment.getEditableText().toString());
                    }
                } else {
                    if (optionListener != null) {
                        optionListener.onOptionSelected(reportType, "");
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Highlights one icon and clears the rest. The input row's visibility is set only inside the
     * matching branch, so a value outside 0 to 4 clears every icon and leaves the input row as it
     * was.
     */
    public void setCurrent(int current) {
        for (int i = 0; i < buttons.size(); i++) {
            if (i == current) {
                buttons.get(i).setSelected(true);
                if (current == 4) {
                    rlInput.setVisibility(View.VISIBLE);
                } else {
                    rlInput.setVisibility(View.GONE);
                }
            } else {
                buttons.get(i).setSelected(false);
            }
        }
    }


    /**
     * Receives the chosen type and the typed reason, or an empty string for every type but 7.
     */
    public interface ReportOptionListener {
        void onOptionSelected(int reportType, String content);
    }
}
