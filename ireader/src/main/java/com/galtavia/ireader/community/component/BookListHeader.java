/*
 * Header view for a list of book lists: it inflates header_book_list through BaseView, shows a
 * count line and sends its two icons to ARouter routes. Clicks arrive through the ButterKnife
 * binding, which wires both icons to onClick, and setCount is the only way callers change the
 * displayed text.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class BookListHeader extends BaseView {

    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_manage)
    ImageView ivManage;


    @Override
    protected void initView() {

    }

    /**
     * Both icons share this handler and the view id picks the route; any other id falls through
     * without navigating.
     */
    @OnClick({R.id.iv_add, R.id.iv_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                ARouter.getInstance().build("/main/community_list_add").navigation();
                break;
            case R.id.iv_manage:
                ARouter.getInstance().build("/main/community_list_manager").navigation();
                break;
        }
    }

    public BookListHeader(Context context) {
        this(context, null);
    }

    public BookListHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_book_list;
    }

    /**
     * Does nothing while the binding has not yet filled tvCount, so a count set before binding is
     * lost; e.g. 3 displays as "3 个书单".
     */
    public void setCount(int count) {
        if (tvCount != null) {
            tvCount.setText(count + " 个书单");
        }
    }
}
