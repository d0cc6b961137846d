/*
 * Shows the chapter comment total as "全部本章评论 · N". initView writes the label from the stored
 * count, which starts at 0, and setTotal stores a new count and rewrites the label.
 */
package com.galtavia.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class ChapterCommentHeader extends BaseView {


    @BindView(R.id.tv_total)
    TextView tvTotal;
    private int commentCount = 0;

    public ChapterCommentHeader(Context context) {
        this(context, null);
    }

    public ChapterCommentHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChapterCommentHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_chapter_comment;
    }

    @Override
    protected void initView() {
        tvTotal.setText("全部本章评论 · " + commentCount);
    }

    /**
     * No range check: a total of -1 reads "全部本章评论 · -1".
     */
    public void setTotal(int total) {
        commentCount = total;
        tvTotal.setText("全部本章评论 · " + commentCount);
    }
}
