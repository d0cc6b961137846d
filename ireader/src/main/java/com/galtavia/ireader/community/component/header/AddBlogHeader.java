package com.galtavia.ireader.community.component.header;

import android.content.Context;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

/**
 * The top of the post being written (AddBlogActivity), above its pictures: the post's title and
 * text.
 */
public class AddBlogHeader extends BaseView {

    public AddBlogHeader(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_add_blog;
    }

    @Override
    protected void initView() {
    }
}
