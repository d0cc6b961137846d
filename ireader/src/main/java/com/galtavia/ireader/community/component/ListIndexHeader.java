/*
 * Header for a book-list index with a shelf row that, when tapped, opens the shelf route using the
 * list id given at construction. initView does no setup here. Click wiring comes from the binding
 * class, and tvMy is bound but not used in this class.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class ListIndexHeader extends BaseView {
    @BindView(R.id.rl_shell)
    RelativeLayout rlShell;
    @BindView(R.id.tv_my)
    TextView tvMy;

    /**
     * Set only by the two-argument constructor; the AttributeSet constructor leaves it at 0, and
     * that 0 is what the route then receives.
     */
    private int listId;

    public ListIndexHeader(Context context, int list_id) {
        this(context, null, 0);
        listId = list_id;
    }

    public ListIndexHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_list_index;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.rl_shell})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shell:
                ARouter.getInstance()
                        .build("/main/community_list_shell")
                        .withInt("list_id", listId)
                        .navigation();
                break;
            default:
                break;
        }
    }
}
