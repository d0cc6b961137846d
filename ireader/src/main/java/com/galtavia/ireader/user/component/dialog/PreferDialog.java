/*
 * Shows a bottom popup with three clickable choices. Cancel only dismisses; the other two call
 * onLady or onGentle on the listener given at construction and then dismiss. The dialog has no
 * bound fields, so binding only attaches the click handlers, and it runs right after
 * super.addInnerContent. The imported R here is com.galtavia.R, so ids and the layout from the app
 * module are written with the fully qualified com.galtavia.ireader.R.
 */
package com.galtavia.ireader.user.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.R;

public class PreferDialog extends BottomPopupView {
    /**
     * May be null. Each choice checks it before calling, so with a null listener a choice only
     * dismisses the popup.
     */
    private OnPreferSelectListener listener;

    public PreferDialog(@NonNull Context context, OnPreferSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        // Adds nothing to the base setup; all behaviour comes from clicks.
        super.initPopupContent();
    }


    @Override
    protected int getImplLayoutId() {
        // The layout is given as com.galtavia.ireader.R because the unqualified R in this file is
        // com.galtavia.R.
        return com.galtavia.ireader.R.layout.dialog_prefer;
    }

    /**
     * The tv_cancel id comes from com.galtavia.R and the other two from com.galtavia.ireader.R. The
     * switch cases must use the same classes.
     */
    @OnClick({R.id.tv_cancel, com.galtavia.ireader.R.id.tv_lady, com.galtavia.ireader.R.id.tv_gentle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_lady:
                if (listener != null) {
                    listener.onLady();
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_gentle:
                if (listener != null) {
                    listener.onGentle();
                }
                dismiss();
                break;
            // Ids other than the three handled cases fall through here and do nothing.
            default:
                break;
        }
    }

    public interface OnPreferSelectListener {
        void onLady();

        void onGentle();
    }
}
