/*
 * Centered popup showing a ThumbView that closes itself 700 ms after its content is initialised.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.CenterPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.ThumbView;

public class ThumbDialog extends CenterPopupView {

    @BindView(R.id.viewThumb)
    ThumbView thumbView;

    public ThumbDialog(@NonNull Context context) {
        super(context);
    }

    private void dismissThumb() {
        dismiss();
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Close automatically shortly after showing
        postDelayed(() -> dismissThumb(), 700L);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_thumb;
    }
}
