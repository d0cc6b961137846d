/*
 * Shows books for a tag: a header of tags sits above a vertical list of book posters. loadData
 * requests the tag list for tagId, and showTypeTags builds the header once. Picking a tag, either
 * through the header listener or through a TagSelectEvent from the EventBus, calls loadBooks,
 * whose results arrive in showBooks or showEmpty. The EventBus registration in beforeInit is
 * paired with unregistration in onDestroy. Tapping a book opens the book detail route with the
 * poster attached.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.home.component.TypeTagHeader;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.TypeTag;
import com.galtavia.ireader.home.ui.adapter.MoreAdapter;
import com.galtavia.ireader.module.event.TagSelectEvent;
import com.galtavia.ireader.module.mvp.contract.TagWallContract;
import com.galtavia.ireader.module.mvp.presenter.TagWallPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 标签书单
 */
@Route(path = "/main/type_tag_wall")
public class TagWallActivity extends BasePresenterActivity<TagWallPresenter> implements TagWallContract.TagWallView,
    TypeTagHeader.OnTagSelectListener {

    /**
     * The layout and these ids must match. Ids come from com.galtavia.R, while the layout comes from
     * com.galtavia.ireader.R.
     */
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    /**
     * Filled from the intent extra "id" and used for every tag and book request. It stays 0 when
     * that extra is absent.
     */
    @Autowired(name = "id")
    int tagId;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "type_name")
    String typeName;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;


    /**
     * Created in initView and used by initListener and the show methods, so it must exist before
     * those run.
     */
    private MoreAdapter adapter;
    /**
     * Stays null until the first showTypeTags call. TagSelectEvents are ignored while it is null.
     */
    private TypeTagHeader tagHeader;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_more;
    }

    @Override
    protected void initView() {
        adapter = new MoreAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((adapter, view, position) -> onBookItemClick(adapter, view, position));
        // Pull-to-refresh only ends the refresh animation. No data is reloaded.
        mFreshView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Only the tag list is requested here. Books load once a tag is chosen.
        getPresenter().loadTypeTags(tagId);
    }

    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookPoster poster = this.adapter.getItem(position);

        // The whole poster travels as a parcelable under the key "book".
        ARouter.getInstance()
                .build("/main/book_detail")
                .withParcelable("book", poster)
                .navigation();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mFreshView.finishRefresh();
    }

    @Override
    public void showTypeTags(List<TypeTag> tags) {
        stateView.hide();
        // Only the first call builds the header, from its own tags and tagId. Tags passed to later
        // calls are ignored, although each call still hides the state view.
        if (tagHeader == null) {
            tagHeader = new TypeTagHeader(this, tags, tagId);
            tagHeader.setOnTagClickListener(this);
            adapter.setHeaderView(tagHeader);
        }

    }

    @Override
    public void showBooks(List<BookPoster> books) {
        adapter.setNewData(books);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTagSelected(String tag) {
        // Books are requested by tag name, with the fixed kind "tag", under the same tagId.
        getPresenter().loadBooks(tagId, "tag", tag);
    }

    @Override
    public void showEmpty() {
        // Clears the list by giving the adapter a new empty list.
        adapter.setNewData(new ArrayList<>());
    }

    /**
     * Runs on the main thread, so it can update the header and adapter directly. The event's index
     * moves the header's selection and its tag loads the matching books, which keeps the header
     * and the list in step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TagSelectEvent event) {
        if (tagHeader != null) {
            tagHeader.setIndex(event.getIndex());
            getPresenter().loadBooks(tagId, "tag", event.getTag());
        }
    }

    @Override
    public void onHeaderClick() {
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
        // Registering here and unregistering in onDestroy ties the subscription to this activity's
        // lifetime.
        EventBus.getDefault().register(this);
    }
}
