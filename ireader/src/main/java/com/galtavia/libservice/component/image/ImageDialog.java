/*
 * A bottom sheet that offers to save an image or cancel. When the popup asks for its layout, the
 * night or day variant is chosen from a flag stored in Hawk. ButterKnife wiring in addInnerContent
 * routes both buttons to onViewClicked, and the caller's save callback runs only from the save
 * button.
 */
package com.galtavia.libservice.component.image;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.hawk.Hawk;
import com.galtavia.libservice.R;
import com.galtavia.libservice.R2;

public class ImageDialog extends BottomPopupView {

    private OnSaveClickListener onSaveClickListener;

    public ImageDialog(@NonNull Context context, OnSaveClickListener onSaveClickListener) {
        super(context);
        this.onSaveClickListener = onSaveClickListener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        // Hawk returns the default false when "modeNight" was never stored, so the day layout is
        // used. Both layouts must contain tv_save and tv_cancel, or binding throws.
        if (Hawk.get("modeNight", false)) {
            return R.layout.dialog_image_night;
        } else {
            return R.layout.dialog_image;
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    public interface OnSaveClickListener {
        void onSave();
    }

    @OnClick({ R2.id.tv_save, R2.id.tv_cancel })
    public void onViewClicked(View view) {
        int id = view.getId();
        // Dismisses before calling onSave, so the save work starts while the sheet is closing.
        // With a null listener, save only closes the sheet.
        if (id == R.id.tv_save) {
            dismiss();
            if (onSaveClickListener != null) {
                onSaveClickListener.onSave();
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }
}
