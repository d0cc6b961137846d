/*
 * Shows one investor ranking from CommunityServer.investorList, twenty users to a page, with the
 * top three of the first page also drawn on a podium above the list. Lazy loading shows the
 * StateView spinner and asks for page 1; pull-to-refresh also asks for page 1, and load-more asks
 * for the next page. Each response stops the refresh spinner, replaces or appends rows and
 * switches the StateView between empty and hidden. Podium places and list rows open the user's
 * homepage.
 */
package com.galtavia.ireader.community.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CircleImageView;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.ui.adapter.InvestorListAdapter;
import com.galtavia.libbase.base.fragment.BaseRxFragment;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.server.entity.UserBean;
import java.util.ArrayList;
import java.util.List;

/**
 * One investor ranking ("type": day, week, month, year or all; userFinanceList): the first three on
 * the podium, everyone ranked in the list, page by page; pull to reload.
 */
@Route(path = "/main/investor_list_fragment")
public class InvestorListFragment extends BaseRxFragment {
    static final int PAGE_SIZE = 20;
    @BindView(R.id.investor_header_ll)
    LinearLayout investorHeaderLl;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView mStateView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.one_avatar_civ)
    CircleImageView oneAvatarCiv;
    @BindView(R.id.one_cv)
    ConstraintLayout oneCv;
    @BindView(R.id.one_iv)
    ImageView oneIv;
    @BindView(R.id.one_level_tv)
    TextView oneLevelTv;
    @BindView(R.id.one_name)
    TextView oneName;
    @BindView(R.id.two_avatar_civ)
    CircleImageView twoAvatarCiv;
    @BindView(R.id.two_cv)
    ConstraintLayout twoCv;
    @BindView(R.id.two_iv)
    ImageView twoIv;
    @BindView(R.id.two_level_tv)
    TextView twoLevelTv;
    @BindView(R.id.two_name)
    TextView twoName;
    @BindView(R.id.three_avatar_civ)
    CircleImageView threeAvatarCiv;
    @BindView(R.id.three_cv)
    ConstraintLayout threeCv;
    @BindView(R.id.three_iv)
    ImageView threeIv;
    @BindView(R.id.three_level_tv)
    TextView threeLevelTv;
    @BindView(R.id.three_name)
    TextView threeName;

    /**
     * Passed to the server unchanged as the ranking type.
     */
    @Autowired(name = "type")
    String type;

    private InvestorListAdapter adapter;
    /**
     * Last page loaded; it is stored only on success, so a failed load-more asks again for the
     * same page.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_investor_list;
    }

    @Override
    protected void initView() {
        adapter = new InvestorListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
        adapter.setOnItemClickListener((a, view, position) -> openHomepage(adapter.getItem(position)));
        // Refreshing reloads page 1 without the StateView spinner, since only onLazyLoad calls
        // showLoading.
        mFreshView.setOnRefreshListener(refreshLayout -> load(1));
    }

    @Override
    protected void onLazyLoad() {
        mStateView.showLoading();
        load(1);
    }

    private void load(int page) {
        CommunityServer server = CommunityServer.get();
        server.api().investorList(type, page, PAGE_SIZE).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> {
                    mFreshView.finishRefresh();
                    this.page = page;
                    List<UserBean> users = result.getData();
                    // Only page 1 redraws the podium; the first three users stay in the list as
                    // well, so they appear twice.
                    if (page == 1) {
                        adapter.setNewData(users);
                        showPodium(users);
                    } else {
                        adapter.addData(users);
                    }
                    // Judged on all rows held, so an empty later page leaves the list visible.
                    if (adapter.getData().isEmpty()) {
                        mStateView.showEmpty();
                    } else {
                        mStateView.hide();
                    }
                    if (page >= result.getLast_page()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, error -> {
                    mFreshView.finishRefresh();
                    // Here page is the requested one: a failed load-more only marks the footer,
                    // while a failed first page or refresh replaces the whole area with the error
                    // state.
                    if (page > 1) {
                        adapter.loadMoreFail();
                    } else {
                        mStateView.showError();
                    }
                    ToastUtils.showShort(error.getMessage());
                });
    }

    /**
     * Fills the three places in order from the first three users; with only 2 users the third
     * place gets null and is hidden.
     */
    private void showPodium(List<UserBean> users) {
        place(users.size() > 0 ? users.get(0) : null, oneCv, oneAvatarCiv, oneName, oneLevelTv);
        place(users.size() > 1 ? users.get(1) : null, twoCv, twoAvatarCiv, twoName, twoLevelTv);
        place(users.size() > 2 ? users.get(2) : null, threeCv, threeAvatarCiv, threeName, threeLevelTv);
    }

    private void place(UserBean user, ConstraintLayout place, CircleImageView avatar, TextView name, TextView level) {
        // INVISIBLE rather than GONE keeps the hidden place's space, so the other places do not
        // shift.
        place.setVisibility(user == null ? View.INVISIBLE : View.VISIBLE);
        if (user != null) {
            name.setText(user.getUser_nickname());
            level.setText(user.getUser_finance_level_name());
            MyGlideApp.with(this).loadRoundTransparent(user.getUser_head()).into(avatar);
            // Each bind replaces the previous click listener, so a refreshed podium opens the new
            // user.
            place.setOnClickListener(v -> openHomepage(user));
        }
    }

    /**
     * Does nothing for null, which covers both an empty place and an adapter position with no
     * item.
     */
    private static void openHomepage(UserBean user) {
        if (user != null) {
            ARouter.getInstance().build("/main/homepage").withInt("id", user.getUser_id()).navigation();
        }
    }
}
