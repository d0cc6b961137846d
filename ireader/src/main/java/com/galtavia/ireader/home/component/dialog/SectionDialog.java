/*
 * Bottom popup with delete and remove actions for a section. Each action is forwarded to a
 * listener and then closes the popup, while a close icon only dismisses. The night-mode flag is
 * read once in the constructor, so the close icon's image reflects the theme at creation time, not
 * when the popup is shown.
 */
package com.galtavia.ireader.home.component.dialog;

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
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.widget.ImagePressedView;

public class SectionDialog extends BottomPopupView {
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImagePressedView ivClose;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(com.galtavia.R.id.tv_delete)
    TextView tvDelete;
    @BindView(com.galtavia.R.id.ll_content)
    LinearLayout llContent;
    private OnSectionClickListener listener;
    private final boolean nightMode;


    public SectionDialog(@NonNull Context context, OnSectionClickListener onSectionClickListener) {
        super(context);
        listener = onSectionClickListener;
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (nightMode) ivClose.setImageResource(R.mipmap.icon_group_delete_night);
        else ivClose.setImageResource(R.mipmap.icon_group_delete);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_section;
    }

    @OnClick({R.id.iv_close, com.galtavia.R.id.tv_delete, R.id.tv_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case com.galtavia.R.id.tv_delete:
                // Unlike in the other dialogs, delete and remove dismiss even when no listener is
                // set, so a tap on either always closes the popup.
                if (listener != null) {
                    listener.onDelete();
                }
                dismiss();
                break;
            case R.id.tv_remove:
                if (listener != null) {
                    listener.onRemove();
                }
                dismiss();
                break;
        }
    }


    /**
     * Both callbacks run before dismiss, on the thread that delivered the click.
     */
    public interface OnSectionClickListener {
        void onDelete();

        void onRemove();
    }
}
