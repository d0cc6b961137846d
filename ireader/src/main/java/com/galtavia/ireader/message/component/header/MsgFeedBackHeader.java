/*
 * A single-text header that shows a fixed prefix followed by an integer count. initView writes the
 * stored count, which starts at 0, and setCount replaces the count and rewrites the text
 * immediately.
 */
package com.galtavia.ireader.message.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.R;
import com.galtavia.libbase.base.view.BaseView;

public class MsgFeedBackHeader extends BaseView {

    @BindView(R.id. tv_count)
    TextView tvCount ;

    /**
     * Count shown after the prefix. It starts at 0, so the text reads the prefix then 0 until
     * setCount is called.
     */
    private int count = 0;




    public MsgFeedBackHeader(Context context) {
        this(context, null);
    }

    public MsgFeedBackHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgFeedBackHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.header_msg_feedback;
    }

    @Override
    protected void initView() {
        tvCount.setText("最新 · "+count);
    }


    /**
     * Writes the text right away, so tvCount must already be bound. Calling this before binding
     * would throw NullPointerException.
     */
    public void setCount(int count){
        this.count = count;
        tvCount.setText("最新 · "+ this.count);
    }


}
