/*
 * Header that uses the header_young layout and exposes one method to set its title text.
 */
package com.galtavia.ireader.rank.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.R;
import com.galtavia.libbase.base.view.BaseView;

public class YoungHeader extends BaseView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public YoungHeader(Context context) {
        this(context, null);
    }

    public YoungHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YoungHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.header_young;
    }


    @Override
    protected void initView() {

    }

    /**
     * Needs tvTitle to be bound; after the binding's unbind the field is null, so calling this
     * then throws a NullPointerException.
     */
    public void setTittle(String msg) {
        tvTitle.setText(msg);
    }
}
