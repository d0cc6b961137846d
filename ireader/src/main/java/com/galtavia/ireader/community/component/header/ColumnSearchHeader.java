/*
 * Search-results header with two sections, matching users and matching columns, each with a "more"
 * link. initView() creates both adapters and wires item clicks. A user row opens a homepage route,
 * a column row opens a column route, and a follow button sends a follow request that marks the row
 * as followed on success. setUsers and setColumns replace the data and show or hide their section,
 * and each "more" link is shown only when its list has exactly three entries. Taps on the links go
 * to the SearchMoreListener given at construction.
 */
package com.galtavia.ireader.community.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.community.ui.adapter.ColumnHotAdapter;
import com.galtavia.ireader.community.ui.adapter.ColumnSearchUserAdapter;
import com.galtavia.ireader.common.manager.FollowManager;
import com.galtavia.libbase.base.view.BaseRxView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.List;

public class ColumnSearchHeader extends BaseRxView {

    @BindView(com.galtavia.ireader.R.id.tv_more_user)
    TextView tvMoreUser;

    @BindView(com.galtavia.ireader.R.id.rvUser)
    MyRecyclerView rvUser;

    @BindView(com.galtavia.ireader.R.id.ll_user)
    LinearLayout llUser;

    @BindView(com.galtavia.ireader.R.id.tv_more_column)
    TextView tvMoreColumn;

    @BindView(com.galtavia.ireader.R.id.rvColumn)
    MyRecyclerView rvColumn;

    @BindView(R.id.ll_column)
    LinearLayout llColumn;

    @BindView(com.galtavia.ireader.R.id.ll_page)
    RelativeLayout llPage;

    /**
     * May be null, and onClick checks it before forwarding.
     */
    private SearchMoreListener moreListener;

    private ColumnSearchUserAdapter userAdapter;

    private ColumnHotAdapter columnAdapter;

    public interface SearchMoreListener {

        void onMoreUserClick();

        void onMoreColumnClick();
    }

    /**
     * Creates the header and stores the listener for the two "more" links.
     */
    public ColumnSearchHeader(Context context, SearchMoreListener moreListener) {
        this(context, null, 0);
        this.moreListener = moreListener;
    }

    /**
     * Reads the item at the tapped position and passes its user id and nickname as route extras.
     */
    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/homepage")
                .withInt("id", userAdapter.getItem(position).getUser_id())
                .withString("name", userAdapter.getItem(position).getUser_nickname())
                .navigation();
    }

    /**
     * Acts only on the follow button of a user who is not yet followed. Taps on other child views,
     * or on followed users, do nothing.
     */
    private void onUserChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == com.galtavia.ireader.R.id.followButton && !userAdapter.getItem(position).isIs_follow()) {
            final UserBean user = userAdapter.getItem(position);
            // The user object is captured now so the success callback can find the same entry
            // later. On failure the row stays unchanged.
            FollowManager.getInstance().follow(user.getUser_id(), new FollowManager.FollowCallback() {
                @Override
                public void onSuccess() {
                    // The callback can arrive after setUsers() has replaced or shortened the list.
                    // The followed user is looked up again, and nothing is marked if it is gone.
                    int index = userAdapter.getData().indexOf(user);
                    if (index >= 0) {
                        userAdapter.getData().get(index).setIs_follow(true);
                        userAdapter.notifyItemChanged(index);
                    }
                }

                @Override
                public void onFailure(String msg) {

                }
            });

        }
    }

    /**
     * Opens the column route with the tapped column's id as extra.
     */
    private void onColumnItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/community_column_user")
                .withInt("column_id", columnAdapter.getItem(position).getId())
                .navigation();
    }

    @Override
    protected void initView() {
        // The adapters are created here, so setUsers and setColumns must not run before initView.
        userAdapter = new ColumnSearchUserAdapter(getContext());
        rvUser.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvUser.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener(this::onUserItemClick);
        userAdapter.setOnItemChildClickListener(this::onUserChildClick);
        // A zero change duration makes notifyItemChanged, as after a follow, redraw the row
        // without the default cross-fade.
        if (rvUser.getItemAnimator() != null) {
            rvUser.getItemAnimator().setChangeDuration(0);
        }

        columnAdapter = new ColumnHotAdapter(getContext());
        rvColumn.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvColumn.setAdapter(columnAdapter);
        columnAdapter.setOnItemClickListener(this::onColumnItemClick);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.header_column_search;
    }

    /**
     * Each link forwards to its own callback only when a listener was supplied.
     */
    @OnClick({com.galtavia.ireader.R.id.tv_more_user, com.galtavia.ireader.R.id.tv_more_column})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.tv_more_user:
                if (moreListener != null)
                    moreListener.onMoreUserClick();
                break;
            case com.galtavia.ireader.R.id.tv_more_column:
                if (moreListener != null)
                    moreListener.onMoreColumnClick();
                break;
        }
    }

    /**
     * columnList must not be null, since size() is called on it. An empty list hides the whole
     * column section. Exactly three entries show the "more" link: with 3 it is visible, and with 2
     * or 4 it is hidden.
     */
    public void setColumns(List<Column> columnList) {
        columnAdapter.setNewData(columnList);
        if (columnList.size() > 0) {
            llColumn.setVisibility(VISIBLE);
        } else {
            llColumn.setVisibility(GONE);
        }
        if (columnList.size() == 3) {
            tvMoreColumn.setVisibility(VISIBLE);
        } else {
            tvMoreColumn.setVisibility(GONE);
        }
    }

    /**
     * Same rules as setColumns, applied to the user section and its "more" link.
     */
    public void setUsers(List<UserBean> users) {
        userAdapter.setNewData(users);
        if (users.size() > 0) {
            llUser.setVisibility(VISIBLE);
        } else {
            llUser.setVisibility(GONE);
        }
        if (users.size() == 3) {
            tvMoreUser.setVisibility(VISIBLE);
        } else {
            tvMoreUser.setVisibility(GONE);
        }
    }

    /**
     * Shows or hides the page area without affecting the two result sections.
     */
    public void setPageVisible(boolean visible) {
        llPage.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Plain view constructor, which leaves moreListener unset.
     */
    public ColumnSearchHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
