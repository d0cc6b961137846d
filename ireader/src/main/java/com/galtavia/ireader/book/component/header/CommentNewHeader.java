/*
 * Comment-list header that shows a review total and reports sort choices. After binding, initView
 * hooks the radio group, and each change of checked button becomes a callback on the registered
 * OnSortClickListener. The listener can be set or replaced at any time; changes made while none is
 * set are dropped.
 */
package com.galtavia.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class CommentNewHeader extends BaseView {

    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.commnet_select_rg)
    RadioGroup commnetSelectRg;

    private OnSortClickListener sortListener;

    public interface OnSortClickListener {
        void onNewSelected();
        void onHotSelected();
    }

    public CommentNewHeader(Context context) {
        this(context, null);
    }

    public CommentNewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentNewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only new_comment_rbtn means the new ordering. Every other id, including -1 when the group's
     * check is cleared, calls onHotSelected.
     */
    private void onSortChecked(RadioGroup group, int checkedId) {
        if (sortListener == null) return;
        if (checkedId == R.id.new_comment_rbtn) {
            sortListener.onNewSelected();
        } else {
            sortListener.onHotSelected();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_comment_new;
    }

    @Override
    protected void initView() {
        // commnetSelectRg must already be bound here, otherwise this call throws a
        // NullPointerException.
        commnetSelectRg.setOnCheckedChangeListener(this::onSortChecked);
    }

    public void setCommentTotal(int count) {
        // The count is concatenated directly onto the suffix with no space, e.g. 8 followed by the
        // suffix text.
        tvCount.setText(count + "条书评");
    }

    public void setOnSortClickListener(OnSortClickListener listener) {
        this.sortListener = listener;
    }
}
