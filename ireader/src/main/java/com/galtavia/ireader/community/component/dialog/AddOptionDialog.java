/*
 * Shows a bottom sheet of three options plus cancel, and reports the choice to an
 * AddOptionListener. The layout comes from getImplLayoutId, and ButterKnife binds its views once
 * the popup has added that content. The binding then forwards taps on every row to onViewClicked.
 * Each option row calls the matching listener method before dismissing, while cancel only
 * dismisses.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.list.ListItem;

public class AddOptionDialog extends BottomPopupView {

    @BindView(com.galtavia.ireader.R.id.tv_shell)
    TextView tvShell;
    @BindView(com.galtavia.ireader.R.id.tv_list)
    TextView tvList;
    @BindView(com.galtavia.ireader.R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private String itemTitle;
    private ListItem listItem;
    /**
     * May be null, in which case every row just dismisses the sheet.
     */
    private AddOptionListener optionListener;


    public AddOptionDialog (@NonNull Context context, AddOptionListener onOptionClickListener) {
        super(context);
        this.optionListener = onOptionClickListener;
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding must follow super.addInnerContent, which adds the layout from getImplLayoutId,
        // because ButterKnife.bind looks the views up inside this popup.
        ButterKnife.bind(this);

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }


    @Override
    protected int getImplLayoutId() {
        return com.galtavia.ireader.R.layout.dialog_list_option_add;
    }


    @OnClick({com.galtavia.ireader.R.id.tv_shell, com.galtavia.ireader.R.id.tv_list, com.galtavia.ireader.R.id.tv_search, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // A view whose id matches no case is ignored, and the dialog stays open.
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.tv_shell:
                if (optionListener!=null){
                    // The listener runs before dismiss, so it is called while the popup is still
                    // showing.
                    optionListener.onShellClick();
                }

                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_list:
                if (optionListener!=null){
                    optionListener.onListClick();
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_search:
                if (optionListener!=null){
                    optionListener.onSearchClick();
                }
                dismiss();
                break;
            case R.id.tv_cancel:

                dismiss();
                break;
        }
    }

    /**
     * Exactly one of these is called per option tap, and none is called for cancel.
     */
    public interface AddOptionListener{

        /**
         * 加入清单点击事件
         */
        void onListClick();
        /**
         * 加入书壳点击事件
         */
        void onShellClick();
        /**
         * 搜索点击事件
         */
        void onSearchClick();
    }
}
