/*
 * Custom header view that shows a comment total. BaseView supplies the layout through getLayoutId,
 * the view binding fills tv_count, and setCommentTotal writes the number into it.
 */
package com.galtavia.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.R;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.libbase.base.view.BaseView;

public class CommentHeader extends BaseView {

    @BindView(R.id.tv_count)
    TextView tvCount;

    private BookDetail bookDetail;

    /**
     * bookDetail is stored only after the chained constructor returns, so it is still null while
     * the superclass constructor runs.
     */
    public CommentHeader(Context context, BookDetail bookPoster) {
        this(context, null, 0);
        this.bookDetail = bookPoster;
    }

    public CommentHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.header_comment;
    }

    @Override
    protected void initView() {

    }

    public void setCommentTotal(int count){
        // The count is concatenated straight onto a fixed suffix with no space, e.g. 12 followed
        // directly by the suffix text.
        tvCount.setText(count + "条评论");
    }
}
