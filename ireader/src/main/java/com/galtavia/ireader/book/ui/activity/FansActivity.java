/*
 * Shows a book's fan ranking page by page: the first page fills a three-place podium and the list,
 * and later pages are appended to the list. The page field is the shared cursor. initData and
 * pull-to-refresh request page 1, load-more increments it before asking, and a failed load-more
 * decrements it so the next attempt repeats the same page. The current_page and last_page in each
 * server result decide whether more can be loaded.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.book.mvp.contract.PageContract;
import com.galtavia.ireader.book.mvp.presenter.FansPresenter;
import com.galtavia.ireader.book.server.entity.Fans;
import com.galtavia.ireader.book.ui.adapter.FansAdapter;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

/**
 * A book's fans: the first three of the first page on the podium, and the ranked list below.
 * Opened from the detail page's fans row with the book's "novel_id".
 */
@Route(path = "/main/fans")
public class FansActivity extends BasePresenterActivity<FansPresenter> implements PageContract.View<Fans> {
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(com.galtavia.ireader.R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(com.galtavia.ireader.R.id.civ_top)
    HeaderView civTop;
    @BindView(com.galtavia.ireader.R.id.tv_tag_top)
    TextView tvTagTop;
    @BindView(com.galtavia.ireader.R.id.tl_tag_top)
    RelativeLayout tlTagTop;
    @BindView(com.galtavia.ireader.R.id.rl_title_top)
    RelativeLayout rlTitleTop;
    @BindView(com.galtavia.ireader.R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(com.galtavia.ireader.R.id.tv_second)
    TextView tvSecond;
    @BindView(com.galtavia.ireader.R.id.civ_second)
    HeaderView civSecond;
    @BindView(com.galtavia.ireader.R.id.tv_tag_sec)
    TextView tvTagSec;
    @BindView(com.galtavia.ireader.R.id.tl_tag_second)
    RelativeLayout tlTagSecond;
    @BindView(com.galtavia.ireader.R.id.rl_second)
    RelativeLayout rlSecond;
    @BindView(com.galtavia.ireader.R.id.tv_third)
    TextView tvThird;
    @BindView(com.galtavia.ireader.R.id.civ_third)
    HeaderView civThird;
    @BindView(com.galtavia.ireader.R.id.tv_tag_third)
    TextView tvTagThird;
    @BindView(com.galtavia.ireader.R.id.tl_tag_third)
    RelativeLayout tlTagThird;
    @BindView(com.galtavia.ireader.R.id.rl_third)
    RelativeLayout rlThird;
    @BindView(com.galtavia.ireader.R.id.rl_head)
    LinearLayout rlHead;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;

    /**
     * The book whose fans are listed; it is sent with every request.
     */
    @Autowired(name = "novel_id")
    int novelId;

    private FansAdapter adapter;
    /**
     * Next page to request, 1-based; while a load-more is in flight it is one ahead of the data
     * shown.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_fans;
    }

    @Override
    protected void initView() {
        adapter = new FansAdapter(this);
        // Load-more must be enabled here for the listener set in initListener to fire.
        adapter.setEnableLoadMore(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getPresenter().getFans(novelId, page);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(refreshLayout -> {
            // Resets the cursor so that a later load-more asks for page 2.
            page = 1;
            getPresenter().getFans(novelId, page);
        });
        // ++page advances the cursor before the request, so a failure has to undo it, as
        // showLoadError does.
        adapter.setOnLoadMoreListener(() -> getPresenter().getFans(novelId, ++page), rvList);
    }

    @Override
    public void showPage(PageResult<Fans> result) {
        mFreshView.finishRefresh();
        stateView.hide();
        // Branches on the page the server reports, not on the page field. Page 1 replaces the list
        // and redraws the podium, so the top three appear both on the podium and at the head of
        // the list.
        if (result.getCurrent_page() == 1) {
            rlHead.setVisibility(View.VISIBLE);
            showPodium(result.getData());
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // Once the reported page reaches last_page, the adapter stops offering load-more: page 3
        // of 3 ends the list, while page 2 of 3 allows another load.
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /** The first three fans on the podium; a place without a fan is hidden. */
    private void showPodium(List<Fans> fans) {
        showPlace(fans, 0, rlTop, tvTop, civTop, tvTagTop);
        showPlace(fans, 1, rlSecond, tvSecond, civSecond, tvTagSec);
        showPlace(fans, 2, rlThird, tvThird, civThird, tvTagThird);
    }

    private void showPlace(List<Fans> fans, int index, View place, TextView name, HeaderView head, TextView tag) {
        // A short first page hides the missing places: with two fans, the third place is GONE.
        if (index >= fans.size()) {
            place.setVisibility(View.GONE);
            return;
        }
        Fans fan = fans.get(index);
        place.setVisibility(View.VISIBLE);
        name.setText(fan.getUser_nickname());
        tag.setText(fan.getLevel_name());
        head.setUser_id(fan.getUser_id());
        head.setUrl(fan.getUser_head());
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // The podium is hidden along with the list so that no names from an earlier load stay
        // visible.
        rlHead.setVisibility(View.GONE);
        stateView.showEmptyWithText("还没有粉丝");
    }

    @Override
    public void showLoadError(String message) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(message);
        // page is still 1 for the first load or a refresh, so the whole screen shows the error
        // state. A failed load-more instead steps page back, for example from 3 to 2, and lets the
        // adapter offer a retry.
        if (page == 1) {
            stateView.showError();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
