/*
 * Shows a bottom popup where the user types a group name. The constructor stores a content height,
 * an optional title and a callback, and initPopupContent applies the height and title to the bound
 * views. A confirm tap hands the typed text to the callback and then dismisses. Close dismisses
 * without calling back.
 */
package com.galtavia.ireader.home.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ImagePressedView;

public class AddGroupDialog extends BottomPopupView {
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImagePressedView ivClose;
    @BindView(com.galtavia.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.galtavia.R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.etGroup)
    EditText etGroup;
    private OnAddListener addListener;
    /**
     * Height in pixels, written into llContent's layout params when the popup content is set up.
     */
    private int contentHeight;
    private String dialogTitle;

    public interface OnAddListener {
        void onAdd(String group);
    }

    public AddGroupDialog(@NonNull Context context, int height, String title, OnAddListener onAddClickListener) {
        super(context);
        this.addListener=onAddClickListener;
        this.contentHeight=height;
        this.dialogTitle=title;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Fills the @BindView fields and click handlers once the superclass step has run;
        // initPopupContent and onViewClicked read those fields, so they stay null without this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) llContent.getLayoutParams();
        params.height=contentHeight;
        llContent.setLayoutParams(params);
        // A null or empty title keeps whatever text the layout gives tvTitle.
        if (!TextUtils.isEmpty(dialogTitle)){
            tvTitle.setText(dialogTitle);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_group_add;
    }
    @OnClick({R.id.iv_close, com.galtavia.R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case com.galtavia.R.id.tv_confirm:
                // Only a zero-length entry is rejected, and the popup stays open; text made only
                // of spaces is passed on untrimmed.
                if (TextUtils.isEmpty(etGroup.getEditableText().toString())){
                    // the result is unused; an empty name is simply ignored
                    TextUtils.isEmpty("请输入分组名");
                    return;
                }
                if (addListener!=null){
                    addListener.onAdd(etGroup.getEditableText().toString());
                }
                dismiss();
                break;
        }
    }
}
