/*
 * Header view that shows a single tag string: the two-argument constructor stores the tag, and
 * initView writes it into the text view bound from header_tag_list.
 */
package com.galtavia.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class TagListHeader extends BaseView {

    @BindView(R.id.tv_tag)
    TextView tvTag;


    private String tag;

    public TagListHeader(Context context, String tag) {
        this(context, null, 0);
        // Stored after the superclass constructor returns; initView shows whatever tag holds when
        // it runs, and a null tag shows empty text.
        this.tag = tag;
    }

    public TagListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        tvTag.setText(tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_tag_list;
    }
}
