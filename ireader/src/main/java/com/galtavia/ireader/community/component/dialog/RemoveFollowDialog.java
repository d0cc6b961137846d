/*
 * Bottom sheet that asks whether to remove a follow. The remove row calls the listener's onRemove
 * when one is set and then dismisses, while cancel dismisses without any callback. The ids come
 * from two R classes, so the case labels mirror the ones in the OnClick list.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.R;

public class RemoveFollowDialog extends BottomPopupView {
    private RemoveFollowListener listener;

    public RemoveFollowDialog(@NonNull Context context, RemoveFollowListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // This runs after super.addInnerContent, so the rows it binds are already present.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected int getImplLayoutId() {
        // The layout comes from com.galtavia.ireader.R even though this file imports com.galtavia.R.
        return com.galtavia.ireader.R.layout.dialog_follow_remove;
    }


    @OnClick({com.galtavia.ireader.R.id.tv_remove, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // An id outside both cases does nothing and leaves the sheet showing.
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.tv_remove:
                if (listener != null) {
                    listener.onRemove();
                }
                dismiss();
                break;
            // Cancel closes the sheet and makes no listener call.
            case R.id.tv_cancel:
                dismiss();
                break;

        }

    }

    public interface RemoveFollowListener {
        void onRemove();
    }
}
