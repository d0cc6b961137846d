/*
 * Header view that inflates its own layout and shows a fixed feedback-type label followed by the
 * title given at construction.
 */
package com.galtavia.ireader.message.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class MsgSuggestHeader extends BaseView {
    @BindView(R.id.tv_head)
    TextView tvHead;

    String feedbackType;

    /**
     * The title is stored only after the three-argument constructor, and so the base class
     * constructor, has finished.
     */
    public MsgSuggestHeader(Context context,String title) {
        this(context,null,0);
        feedbackType = title;
    }

    public MsgSuggestHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_msg_suggest;
    }

    @Override
    protected void initView() {
        // A null feedbackType is shown as the text null.
        tvHead.setText("反馈类型：" + feedbackType);
    }
}
