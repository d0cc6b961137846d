/*
 * Runs a product search screen. A typed or tapped keyword goes to the presenter as a paged query,
 * and the presenter answers through showProducts or showEmpty, which fill or extend the list
 * adapter. The fields keyword and page hold the shared state: each new search resets page to 1,
 * load-more raises it by one, and showProducts may lower it again. Page-1 requests made through
 * search() also record the keyword in search history and hide the tag panel. The user icon opens a
 * menu of account screens only when a token is stored; otherwise it opens the login screen.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.ireader.R;
import com.galtavia.ireader.data.manager.SearchHistoryManager;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.shop.mvp.contract.ProductSearchContract;
import com.galtavia.ireader.shop.mvp.presenter.ProductSearchPresenter;
import com.galtavia.ireader.mall.component.MallSearchView;
import com.galtavia.ireader.mall.component.dialog.MallOptionDialog;
import com.galtavia.ireader.mall.server.entity.Product;
import com.galtavia.ireader.mall.ui.adapter.TagProductAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.login.LoginNavigator;

import java.util.ArrayList;

@Route(path = "/main/mall_mall_search")
public class MallSearchActivity extends BasePresenterActivity<ProductSearchPresenter> implements ProductSearchContract.ProductSearchView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.searchView)
    MallSearchView searchView;
    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(com.galtavia.R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Created in initView. initListener registers load-more and item-click listeners on it, so
     * initView must run before initListener or those calls hit null.
     */
    private TagProductAdapter adapter;

    /**
     * Keyword of the last submitted search.
     */
    private String keyword = "";

    /**
     * One-based page number sent with each request; showProducts keeps it in step with the
     * server's reply.
     */
    private int page = 1;


    /**
     * Handles only the keyboard's search action. An empty field starts no request.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                return false;
            }
            // Every submitted search starts again from page 1.
            page = 1;
            keyword = etSearch.getEditableText().toString();
            search();
        }
        return false;
    }

    /**
     * Re-requests page 1 with the current keyword.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        search();
    }

    /**
     * Asks for the next page with the unchanged keyword. If that page comes back empty,
     * showProducts steps page back down.
     */
    private void onLoadMore() {
        page++;
        search();
    }

    /**
     * Looks up the tapped product through the field adapter, not the parameter, then opens its
     * detail screen with the product id.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance()
                .build("/main/mall_product")
                .withInt("product_id", this.adapter.getItem(position).getId())
                .navigation();
    }

    /**
     * Maps the position reported by MallOptionDialog to a screen. A position without a case does
     * nothing, and 5 closes this activity.
     */
    private void onMenuItemClick(int position) {
        switch (position) {
            case 0:
                ARouter.getInstance()
                        .build("/main/mall_order_mine")
                        .navigation();
                break;
            case 1:
                ARouter.getInstance()
                        .build("/main/mall_address")
                        .withBoolean("select", false)
                        .navigation();
                break;
            case 3:
                ARouter.getInstance()
                        .build("/main/mall_collect")
                        .navigation();
                break;
            case 4:
                ARouter.getInstance()
                        .build("/main/account")
                        .navigation();
                break;
            case 5:
                finish();
                break;
        }
    }

    /**
     * Sends keyword and page with both middle filters empty. The keyboard is hidden for every
     * page, load-more included.
     */
    private void search() {
        getPresenter().searchProducts(keyword, "", "", page);
        KeyboardUtils.hideSoftInput(this);
        // a new search records the keyword and hides the tag panel
        if (page == 1) {
            SearchHistoryManager.getInstance().addHistory(keyword);
            searchView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        adapter.setNewData(new ArrayList<>());
    }

    /**
     * Merges a reply according to its page numbers. Page 1 replaces the list and ends loading if
     * it is also the last page. For a later page equal to the server's last_page, rows are
     * appended and loading ends. An empty later page ends loading and undoes the increment. Any
     * other page appends and allows more. Example: page 3 with last_page 5 and 10 rows appends and
     * calls loadMoreComplete; page 5 with last_page 5 appends and calls loadMoreEnd.
     */
    @Override
    public void showProducts(PageResult<Product> pageResult) {
        mFreshView.finishRefresh();
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else if (pageResult.getLast_page() == page) {
            adapter.addData(pageResult.getData());
            adapter.loadMoreEnd();
        } else if (pageResult.getData().size() == 0) {
            adapter.loadMoreEnd();
            page--;
        } else {
            adapter.addData(pageResult.getData());
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        etSearch.setOnEditorActionListener(this::onSearchAction);
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        searchView.setOnTagClickListener(new MallSearchView.OnTagClickListener() {
            @Override
            public void onHotTagClick(String tag) {
                // Tag taps reset page to 1 and call the presenter directly rather than going
                // through search().
                keyword = tag;
                page = 1;
                getPresenter().searchProducts(keyword, "", "", page);
            }

            @Override
            public void onHistoryTagClick(String tag) {
                keyword = tag;
                page = 1;
                getPresenter().searchProducts(keyword, "", "", page);
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initView() {
        adapter = new TagProductAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    /**
     * The generated binding routes clicks on both the search text and the user icon here. The
     * search button follows the same empty-field rule as the editor action.
     */
    @OnClick({R.id.tv_search, R.id.iv_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                    return;
                }
                page = 1;
                keyword = etSearch.getEditableText().toString();
                search();
                break;
            case R.id.iv_user:
                // With no stored token, the menu is not shown and the login screen opens instead.
                if (TokenManager.getInstance().getToken() == null) {
                    LoginNavigator.getInstance().toLogin(this);
                    return;
                }
                // Shows MallOptionDialog beside the user icon, shifted by 8 dp and with no dimmed
                // background. The chosen position comes back to onMenuItemClick.
                new XPopup.Builder(this)
                        .hasShadowBg(false)
                        .popupType(PopupType.Center)
                        .atView(ivUser)
                        .offsetX(ScreenUtils.dpToPx(8))
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new MallOptionDialog(this, this::onMenuItemClick))
                        .show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_search;
    }
}
