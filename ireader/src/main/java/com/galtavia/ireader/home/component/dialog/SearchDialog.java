/*
 * Attached popup offering three search modes: book, author and tag. Each mode is reported to a
 * listener through its own callback before the popup closes. Views are bound right after the
 * content layout is added. initPopupContent then hides the tag row when the isList flag was set at
 * construction.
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

import com.lxj.xpopup.core.AttachPopupView;
import com.galtavia.ireader.R;

public class SearchDialog extends AttachPopupView {
    @BindView(R.id.tv_book)
    TextView tvBook;
    /**
     * tv_author comes from com.galtavia.R. The annotation, the binding and the switch case must
     * agree.
     */
    @BindView(com.galtavia.R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.ll_tag)
    LinearLayout llTags;
    private OnSearchTypeClickListener listener;
    /**
     * When true, the ll_tag row is hidden during setup. The flag is fixed at construction.
     */
    private boolean isList;
    public SearchDialog(@NonNull Context context, OnSearchTypeClickListener onSearchTypeClickListener,boolean isList) {
        super(context);
        this.listener=onSearchTypeClickListener;
        this.isList=isList;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // This line only hides the row and never makes it visible, so the layout's own visibility
        // applies when isList is false.
        if(isList)llTags.setVisibility(GONE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_search;
    }

    @OnClick({R.id.tv_book, com.galtavia.R.id.tv_author, R.id.tv_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_book:
                // Dismissal sits inside the null check, so with no listener a tap leaves the popup
                // open.
                if(listener!=null){
                    listener.onBookClick();
                    dismiss();
                }

                break;
            case com.galtavia.R.id.tv_author:
                if(listener!=null){
                    listener.onAuthorClick();
                    dismiss();
                }
                break;
            case R.id.tv_tag:
                if(listener!=null){
                    listener.onTagClick();
                    dismiss();
                }
                break;
        }
    }


    public interface OnSearchTypeClickListener {
        void onAuthorClick();

        void onTagClick();

        void onBookClick();
    }
}
