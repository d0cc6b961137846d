/*
 * A bottom popup offering comment, shelf and delete actions for one list item under a caller-given
 * title. ButterKnife binds the views in addInnerContent before initPopupContent fills the title
 * and hides the shelf row for items already marked with is_shelf 1. Every action calls the
 * listener if present and then dismisses; cancel only dismisses.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.list.ListItem;

public class ListItemOptionDialog extends BottomPopupView {

    /**
     * The title and cancel ids come from com.galtavia.R, not the app's R.
     */
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_shell)
    LinearLayout llShell;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(com.galtavia.R.id.tv_cancel)
    TextView tvCancel;
    private OptionClickListener optionClickListener;
    private String title;
    /**
     * Must not be null by initPopupContent, which reads its shelf flag.
     */
    private ListItem listItem;

    public ListItemOptionDialog(@NonNull Context context, OptionClickListener optionClickListener,
                                String title, ListItem listItem) {
        super(context);
        this.optionClickListener = optionClickListener;
        this.title = title;
        this.listItem = listItem;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding after super.addInnerContent, which inflates the layout, makes the fields usable
        // in initPopupContent.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_list_item_option;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvTitle.setText(title);
        // Only the value 1 hides the shelf row; any other value leaves it visible.
        if(listItem.getIs_shelf()==1) {
            llShell.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_comment, R.id.ll_shell, R.id.ll_delete, com.galtavia.R.id.tv_cancel})
    public void onViewClicked(View view) {
        // The popup closes even when no listener was given, so a click is never left without
        // effect.
        switch (view.getId()) {
            case R.id.ll_comment:
                if(optionClickListener!=null) {
                    optionClickListener.onCommentClick();
                }
                dismiss();
                break;
            case R.id.ll_shell:
                if(optionClickListener!=null) {
                    optionClickListener.onShellClick();
                }
                dismiss();
                break;
            case R.id.ll_delete:
                if(optionClickListener!=null) {
                    optionClickListener.onDeleteClick();
                }
                dismiss();
                break;
            case com.galtavia.R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface OptionClickListener {
        void onCommentClick();
        void onShellClick();
        void onDeleteClick();
    }
}
