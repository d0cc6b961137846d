/*
 * Inflates header_search and writes one tag string into its tv_tag text; initView adds nothing
 * beyond the layout, so all content arrives through setTag.
 */
package com.galtavia.ireader.home.component.header;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

/**
 * The header of a tag search's results: the tags searched.
 */
public class SearchHeader extends BaseView {

    @BindView(R.id.tv_tag)
    TextView tvTag;

    public SearchHeader(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_search;
    }

    @Override
    protected void initView() {
    }

    /**
     * Replaces the whole label, so several searched tags must already be joined into this one
     * string.
     */
    public void setTag(String tag) {
        tvTag.setText(tag);
    }
}
