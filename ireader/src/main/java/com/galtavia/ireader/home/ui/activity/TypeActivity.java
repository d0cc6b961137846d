/*
 * Shows the book list for one category. The category id, name and sex arrive as route extras. The
 * first load and each pull-to-refresh ask the presenter for the list, and the presenter answers
 * through showTypeList, showRookiePosters and showMessage. All results go into one multi-type
 * adapter, whose header is built once from the first result's banners. Rows are addressed by data
 * index, and the adapter's header count is added whenever a row is refreshed on screen.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.home.component.TypeHeader;
import com.galtavia.ireader.home.server.entity.BasicPoster;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.request.TypeRequest;
import com.galtavia.ireader.home.ui.adapter.TypeMultiAdapter;
import com.galtavia.ireader.module.mvp.contract.TypeContract;
import com.galtavia.ireader.module.mvp.presenter.TypePresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Route(path = "/main/activity_type")
public class TypeActivity extends BasePresenterActivity<TypePresenter> implements TypeContract.TypeView {
    /**
     * TypeActivity_ViewBinding fills the layout fields. The intent-extra injector fills typeId,
     * typeName and sex, and each of those keeps its default when its extra is missing.
     */
    @BindView(R.id.barView)
    BarView barView;
    @Autowired(name = "type_id")
    int typeId;
    @Autowired(name = "type_name")
    String typeName;
    @Autowired(name = "sex")
    int sex;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Created in initView and shared by the list, both click listeners and every presenter
     * callback.
     */
    private TypeMultiAdapter adapter;
    /**
     * Stays null until the first showTypeList, which is what keeps the header from being added
     * twice.
     */
    private TypeHeader header;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type;
    }

    @Override
    protected void initData() {
        super.initData();
        barView.setTitle(typeName);
        // The same call runs again on each pull-to-refresh, so the first load and a refresh share
        // one result path.
        getPresenter().loadTypeList(typeId, sex);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Needs the adapter that initView creates. Only rows whose newType is 0 and that are
        // BookPoster instances open the detail page; other rows ignore the tap.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BasicPoster poster = (BasicPoster) adapter.getData().get(position);
            if (poster.getNewType() == 0 && poster instanceof BookPoster) {
                BookPoster book = (BookPoster) poster;
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", book)
                        .navigation();
            }
        });
        adapter.setOnItemChildClickListener(this::handleChildClick);
        mFreshView.setOnRefreshListener(this::onRefresh);
    }


    @Override
    protected void initView() {
        adapter = new TypeMultiAdapter(this, sex);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    public void showTypeList(List<BasicPoster> list, List<BookPoster> banners) {
        if (header == null) {
            // Banners passed on later refreshes never reach the header, because the header is
            // built only on the first result.
            header = new TypeHeader(this, banners, typeId, typeName, sex);
            adapter.setHeaderView(header);
        }
        LogUtils.d("onTypeList:" + list);
        // Replaces every row, so a refresh drops the earlier data instead of appending to it.
        adapter.setNewData(list);
        // Stops the refresh indicator once the list arrives; on the first load no indicator is
        // showing.
        mFreshView.finishRefresh();
    }


    @Override
    public void showRookiePosters(List<BookPoster> posters, int position) {
        // position is the one-based row number that handleChildClick sends. Both branches map row
        // n to data index n-1, and the header count is added to get the adapter position. Example:
        // with one header, position 3 updates data index 2 and notifies adapter item 3.
        if (position == 1) {
            // A result that arrives after the list was emptied is dropped rather than written to a
            // missing row.
            if (adapter.getData().size() > 0) {
                ((BasicPoster) adapter.getData().get(0)).setRookiePosters(posters);
                adapter.notifyItemChanged(adapter.getHeaderLayoutCount());
            }
        } else {
            if (adapter.getData().size() > position - 1) {
                ((BasicPoster) adapter.getData().get(position - 1)).setRookiePosters(posters);
                adapter.notifyItemChanged(position - 1 + adapter.getHeaderLayoutCount());
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Shuffles the list in place and returns the same list. Step i swaps element i with a random
     * index from 0 to i. Example with three items: i=0 swaps with itself, i=1 swaps with 0 or 1,
     * and i=2 swaps with 0, 1 or 2.
     */
    private List<BookPoster> shuffleBooks(List<BookPoster> list) {
        Random rd = new Random();
        for (int mSize = list.size(), i = 0; i < mSize; i++) {
            int rIndex = rd.nextInt(i + 1);
            BookPoster temp = list.get(rIndex);
            list.set(rIndex, list.get(i));
            list.set(i, temp);
        }
        return list;
    }

    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_change_rec:
                // When sex is 2, the cached posters are reshuffled without a request. For other
                // values the presenter fetches fresh posters for row 1, which showRookiePosters
                // maps to data index 0.
                if (sex == 2) {
                    // reshuffle the cached posters locally instead of requesting new ones
                    if (this.adapter.getData().size() > 0) {
                        // The field is reached through this.adapter because the method parameter
                        // named adapter hides it.
                        List<BookPoster> cachePosters = this.adapter.getCachedPosters();
                        List<BookPoster> posters = shuffleBooks(cachePosters);
                        LoggerManager.d("setRookiePosters:" + posters.subList(0, Math.min(5, posters.size())).size());
                        // Copies at most five shuffled posters into a new list, so the row does
                        // not hold a view onto the shuffled list. With three cached posters, all
                        // three are used.
                        List<BookPoster> rookiePosters = new ArrayList<>();
                        rookiePosters.addAll(posters.subList(0, Math.min(5, posters.size())));
                        ((BasicPoster) this.adapter.getData().get(0)).setRookiePosters(rookiePosters);
                        this.adapter.notifyItemChanged(this.adapter.getHeaderLayoutCount());
                    }
                } else {
                    getPresenter().loadRookiePosters(typeId, "flqt", "", 1);
                }
                break;
            case R.id.tv_change_fame:
                // Sends the one-based row number. A click in data row 2 loads posters that
                // showRookiePosters writes back to data index 2.
                getPresenter().loadRookiePosters(typeId, "rqlz", "", position + 1);
                break;
            case R.id.tv_more:
                BasicPoster poster = (BasicPoster) this.adapter.getData().get(position);
                // Rows with newType 0 have no "more" page. For other rows, the category id and two
                // labels that TypeRequest derives from newType go to the list screen.
                if (poster.getNewType() != 0) {
                    ARouter.getInstance().build("/main/type_more")
                            .withInt("id", typeId)
                            .withString("type", TypeRequest.getStringIndex(poster.getNewType()))
                            .withString("type_name", TypeRequest.getString(poster.getNewType()))
                            .navigation();
                }
                break;
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Sends the same request as initData; showTypeList stops the refresh indicator when the
        // list arrives.
        getPresenter().loadTypeList(typeId, sex);
    }
}
