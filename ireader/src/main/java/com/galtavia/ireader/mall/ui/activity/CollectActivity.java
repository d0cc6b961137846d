package com.galtavia.ireader.mall.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.shop.mvp.contract.CollectContract;
import com.galtavia.ireader.shop.mvp.presenter.CollectPresenter;
import com.galtavia.ireader.mall.server.entity.Product;
import com.galtavia.ireader.mall.ui.adapter.CollectAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

@Route(path = "/main/mall_collect")
public class CollectActivity extends BasePresenterActivity<CollectPresenter> implements CollectContract.View2 {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private CollectAdapter adapter;
    /**
     * Page number of the last request sent. It is 1 after a refresh, goes up by one for each
     * load-more, and goes back down when a later page comes back empty or fails.
     */
    private int page = 1;

    @Override
    public void show(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void emptyCollect() {
        mFreshView.finishRefresh();
        stateView.showEmptyWithImage(com.galtavia.ireader.R.mipmap.icon_collect_empty,"暂无收藏商品");
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadCollectList(page);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mFreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().loadCollectList(page);
        });

        // The increment comes before the request, so showProducts compares last_page against the
        // page just asked for.
        adapter.setOnLoadMoreListener(() -> {
            page += 1;
            getPresenter().loadCollectList(page);
        }, rvList);

        // Opens the product detail using the clicked item's id.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Product item = adapter.getItem(position);
            ARouter.getInstance()
                    .build("/main/mall_product")
                    .withInt("product_id", item.getId())
                    .navigation();
        });
    }

    @Override
    protected void initView() {
        adapter = new CollectAdapter(this);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_collect_mall;
    }


    /**
     * Page 1 replaces the list and the rest append. Load-more ends once the requested page equals
     * last_page: with page 3 and last_page 3, the items are appended and loading ends.
     */
    @Override
    public void showProducts(PageResult<Product> result) {
        stateView.hide();
        mFreshView.finishRefresh();
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            if (page == result.getLast_page()) {
                adapter.loadMoreEnd();
            }
        } else {
            if (result.getLast_page() == page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty page that is not last_page ends loading and undoes the increment, so
                // page still names the last page that had items.
                if (result.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    page -= 1;
                } else {
                    adapter.addData(result.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

}
