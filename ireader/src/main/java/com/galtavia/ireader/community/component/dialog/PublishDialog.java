/*
 * Bottom sheet that offers article, tag and blog actions plus cancel. A click on one of the three
 * actions calls the matching PublishListener method, if a listener was given, and then dismisses
 * the sheet. Cancel only dismisses. ButterKnife wires the clicks after the layout is added.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;

public class PublishDialog extends BottomPopupView {
    private PublishListener listener;

    public PublishDialog(@NonNull Context context, PublishListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // This must follow super.addInnerContent, because the views to bind come from that step.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_publish;
    }

    /**
     * tv_cancel resolves from com.galtavia.R and the others from com.galtavia.ireader.R. The case labels
     * must use the same classes or the switch never matches.
     */
    @OnClick({R.id.tv_article, R.id.tv_tag, R.id.tv_blog, com.galtavia.R.id.tv_cancel})
    public void onViewClicked(View view) {
        // An id that matches none of the cases leaves the sheet open.
        switch (view.getId()) {
            case R.id.tv_article:
                if (listener != null) {
                    listener.onArticleClick();
                }
                dismiss();
                break;
            case R.id.tv_blog:
                if (listener != null) {
                    listener.onBlogClick();
                }
                dismiss();
                break;
            case R.id.tv_tag:
                if (listener != null) {
                    listener.onTagClick();
                }
                dismiss();
                break;
            // Cancel makes no listener call at all.
            case com.galtavia.R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface PublishListener {
        void onArticleClick();

        void onBlogClick();

        void onTagClick();
    }
}
