/*
 * Lists the products of one tag, looked up by tag_id through TagProductPresenter, with tag as the
 * bar title. The first load, pull-to-refresh and load-more all call loadProducts with the field
 * page. The answer comes back to showProducts, showEmpty or showMessage. The result's current page
 * decides whether rows are replaced or appended, and a failed later page lowers page again so the
 * next load-more retries it.
 */
package com.galtavia.ireader.mall.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mall.server.contract.TagProductContract;
import com.galtavia.ireader.mall.server.entity.Product;
import com.galtavia.ireader.mall.server.presenter.TagProductPresenter;
import com.galtavia.ireader.mall.ui.adapter.TagProductAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.DayBarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * All products of a mall home section, opened from the section's "more": the section's name as the
 * title, its products paged, each opening its product page.
 */
@Route(path = "/main/mall_tag_product")
public class TagProductActivity extends BasePresenterActivity<TagProductPresenter> implements TagProductContract.View {

    @BindView(R.id.barView)
    DayBarView barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "tag")
    String tag;
    @Autowired(name = "tag_id")
    String tagId;

    private TagProductAdapter adapter;
    /**
     * The next page to show. It is raised before each load-more and lowered again if that page
     * fails.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_tag_product;
    }

    @Override
    protected void initView() {
        // The title is the routed tag name, while the list itself is asked for by tag_id.
        barView.setTitle(tag);
        adapter = new TagProductAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 so that a later load-more asks for page 2.
            page = 1;
            getPresenter().loadProducts(tagId, page);
        });
        // page is raised before the call, so after page 1 it asks for page 2.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadProducts(tagId, ++page), rvList);
        // Opens the product page, passing the product's id as an int.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> ARouter.getInstance()
                .build("/main/mall_product")
                .withInt("product_id", adapter.getItem(position).getId())
                .navigation());
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadProducts(tagId, page);
    }

    @Override
    public void showProducts(PageResult<Product> result) {
        mFreshView.finishRefresh();
        stateView.hide();
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // Example: page 4 of 4 stops load-more, while page 1 of 4 lets the next scroll ask for
        // page 2.
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // The adapter's rows are left as they are; only the empty state is shown.
        stateView.showEmpty();
    }

    @Override
    public void showMessage(String msg) {
        mFreshView.finishRefresh();
        // Only a failed load-more is rolled back and marked as failed in the adapter. A failed
        // first page or refresh only toasts.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }
}
