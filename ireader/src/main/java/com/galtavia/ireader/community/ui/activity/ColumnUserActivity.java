/*
 * Loads one column by its routed column_id through getColumnDetail, and showColumn fills in the
 * header, tags, author row and follow buttons. The article tabs are built on the first successful
 * load only: one with group 0 for all articles and one for each column group. Later loads from
 * pull to refresh reload the fragment on screen instead. Taps other than back are ignored until a
 * column has loaded, because they read the stored column.
 */
package com.galtavia.ireader.community.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.OnClick;
import co.lujun.androidtagview.TagContainerLayout;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.FollowManager;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.community.server.entity.column.ColumnGroup;
import com.galtavia.ireader.community.ui.fragment.ColumnUserFragment;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A column's page (columnDetail): its picture, tags, description and author with the follow
 * button, a tab of articles for all of them and one for each of its groups, pull to reload, and the
 * way to its fans and urge lists.
 */
@Route(path = "/main/community_column_user")
public class ColumnUserActivity extends BaseRxActivity {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tagView)
    TagContainerLayout tagView;
    @BindView(R.id.rl_tag)
    RelativeLayout rlTag;
    @BindView(R.id.iv_interact)
    ImageView ivInteract;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.header)
    HeaderView viewHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_author_desc)
    TextView tvAuthorDesc;
    @BindView(R.id.followButton)
    FollowButton followButton;
    @BindView(R.id.magic_indicator)
    MagicIndicator mTvTab;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.magic_indicator_sub)
    MagicIndicator mTvTabSub;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.bar_head)
    HeaderView barHead;
    @BindView(R.id.bar_follow)
    FollowButton barFollow;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;

    @Autowired(name = "column_id")
    int columnId;

    /**
     * Null until the first load succeeds. onClick checks it before reading from it.
     */
    private Column column;
    /**
     * Mirrors what both follow buttons show. setFollowed keeps all three in step.
     */
    private boolean followed;
    private FragmentPagerTabAdapter<ColumnUserFragment> tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_user;
    }

    @Override
    protected void initView() {
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // The second indicator is hidden and is never bound anywhere in this class.
        mTvTabSub.setVisibility(View.GONE);
        // A refresh reruns the whole detail request, which ends either in showColumn or in the
        // error branch. Both stop the spinner.
        mFreshView.setOnRefreshListener(refreshLayout -> loadData());
    }

    @Override
    protected void loadData() {
        CommunityServer server = CommunityServer.get();
        server.api().getColumnDetail(columnId).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(this::showColumn, error -> {
                    mFreshView.finishRefresh();
                    ToastUtils.showShort(error.getMessage());
                });
    }

    private void showColumn(Column column) {
        mFreshView.finishRefresh();
        this.column = column;
        tvTitle.setText(column.getTitle());
        tvDesc.setText(column.getDescription());
        tvName.setText(column.getAuthor_nickname());
        // Joins the article count and the formatted follow count into the single line shown under
        // the author's name.
        tvAuthorDesc.setText(column.getArticle_count() + "篇文章 · " + NumberFormatUtils.formatNumber(column.getFollow_count()) + "关注");
        viewHeader.setUrl(column.getUser_head());
        viewHeader.setUser_id(column.getUser_id());
        barHead.setUrl(column.getUser_head());
        barHead.setUser_id(column.getUser_id());
        // Both follow buttons are hidden when the column's author id equals the logged-in user's
        // id.
        boolean mine = column.getUser_id() == TokenManager.getInstance().getUserId();
        followButton.setVisibility(mine ? View.GONE : View.VISIBLE);
        barFollow.setVisibility(mine ? View.GONE : View.VISIBLE);
        // Only the value 1 counts as followed. Any other value shows the unfollowed state.
        setFollowed(column.getIs_follow() == 1);
        MyGlideApp.with(this).load(column.getPublicity_img()).into(ivBg);
        // Tags arrive as one comma-separated string. "a,b" shows two tags, and an empty or null
        // string hides the whole tag row.
        rlTag.setVisibility(TextUtils.isEmpty(column.getTags()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(column.getTags())) {
            tagView.setTags(column.getTags().split(","));
        }
        // Tabs are built once, from the group list of the first load. A group added or removed
        // later appears only when the screen is opened again.
        if (tabAdapter.getCount() == 0) {
            // Group id 0 is the all-articles tab. Each group tab passes its own id, and every tab
            // passes the same columnId.
            tabAdapter.addTab(articles(0), "全部");
            if (column.getGroup() != null) {
                for (ColumnGroup group : column.getGroup()) {
                    tabAdapter.addTab(articles(group.getId()), group.getGroup_name());
                }
            }
            viewPager.setAdapter(tabAdapter);
            ColumnActivity.bindTabs(this, mTvTab, viewPager, tabAdapter);
        } else {
            // On later loads only the visible tab reloads, and the other tabs keep their lists.
            tabAdapter.getItem(viewPager.getCurrentItem()).refresh();
        }
    }

    private ColumnUserFragment articles(int groupId) {
        return (ColumnUserFragment) ARouter.getInstance().build("/main/fragment_column_user")
                .withInt("column_id", columnId)
                .withInt("group_id", groupId)
                .navigation();
    }

    /**
     * Updates the field and both buttons together, so the header and the collapsed bar always show
     * the same state.
     */
    private void setFollowed(boolean followed) {
        this.followed = followed;
        followButton.setFollow(followed);
        barFollow.setFollow(followed);
    }

    @OnClick({R.id.iv_interact, R.id.followButton, R.id.iv_left, R.id.iv_right, R.id.bar_follow})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (column == null) {
            // Back works at once. The other taps read column, so they do nothing until it has
            // loaded.
            return;
        } else if (id == R.id.iv_interact) {
            // Passes the column's word number and total urge count to the interact page, along
            // with its id.
            ARouter.getInstance().build("/main/community_column_interact")
                    .withInt("column_id", columnId)
                    .withInt("word", column.getWord_number())
                    .withInt("hurry", column.getAll_urge_number())
                    .navigation();
        } else if (id == R.id.followButton || id == R.id.bar_follow) {
            // A null token means no one is logged in. The user is sent to log in, and nothing is
            // followed.
            if (TokenManager.getInstance().getToken() == null) {
                LoginNavigator.getInstance().toLogin(this);
            } else if (!followed) {
                FollowManager.getInstance().follow(column.getUser_id(), new FollowManager.FollowCallback() {
                    @Override
                    public void onSuccess() {
                        // Both buttons switch only after the follow succeeds. On failure they stay
                        // unfollowed and the message is shown.
                        setFollowed(true);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        }
    }
}
