/*
 * Presents a bottom menu for choosing a comment sort order. Each of the two sort choices calls its
 * SortOptionListener method and then dismisses, while cancel only dismisses. The menu closes even
 * when no listener was given.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.R;

/**
 * 评论排序菜单
 */
public class CommentSortDialog extends BottomPopupView {

    private SortOptionListener optionListener;

    public CommentSortDialog(@NonNull Context context, SortOptionListener sortOptionListener) {
        super(context);
        this.optionListener = sortOptionListener;
    }

    @Override
    protected int getImplLayoutId() {
        return com.galtavia.ireader.R.layout.dialog_comment_sort;
    }

    @Override
    protected void addInnerContent() {
        // Binding happens after the parent has inflated the layout, since the clickable views
        // exist only from then.
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @OnClick({com.galtavia.ireader.R.id.tv_create, R.id.tv_update, R.id.tv_cancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.galtavia.ireader.R.id.tv_create) {
            if (optionListener != null) {
                optionListener.onCreate();
            }
            dismiss();
        } else if (id == R.id.tv_update) {
            if (optionListener != null) {
                optionListener.onUpdate();
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * Callbacks for the create and update choices; each runs before the menu closes.
     */
    public interface SortOptionListener {

        void onCreate();

        void onUpdate();
    }
}
