/*
 * Centered popup that shows a PublishView and, when asked, plays its success animation.
 * ButterKnife binds the view once the layout has been added.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.CenterPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.PublishView;

public class LoadingDialog extends CenterPopupView {

    @BindView(R.id.viewPublish)
    PublishView viewPublish;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * This only starts the animation and does not dismiss the popup. viewPublish stays null until
     * addInnerContent has bound it.
     */
    public void stopLoading() {
        viewPublish.playSuccessAnimation();
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_loading;
    }
}
