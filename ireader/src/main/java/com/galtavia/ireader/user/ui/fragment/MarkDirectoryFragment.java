package com.galtavia.ireader.user.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.common.event.CollectChangedEvent;
import com.galtavia.ireader.common.event.CollectTypeEvent;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mark.mvp.contract.MarkDirectoryContract;
import com.galtavia.ireader.mark.mvp.presenter.MarkDirectoryPresenter;
import com.galtavia.ireader.user.server.entity.MarkDirectoryBean;
import com.galtavia.ireader.user.ui.adatper.MarkDirectoryAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.ext.Optional;
import com.galtavia.libbase.ext.Otherwise;
import com.galtavia.libbase.ext.WithData;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书签目录
 */
@Route(path = "/main/fragment_mark_directory")
@Metadata(bv = {1, 0, 3}, d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0005\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0007\u00a2\u0006\u0004\b$\u0010\tJ\u000f\u0010\u0005\u001a\u00020\u0004H\u0014\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0007H\u0014\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\n\u001a\u00020\u0007H\u0014\u00a2\u0006\u0004\b\n\u0010\tJ\u000f\u0010\u000b\u001a\u00020\u0007H\u0014\u00a2\u0006\u0004\b\u000b\u0010\tJ\u001d\u0010\u000f\u001a\u00020\u00072\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\r0\fH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0017\u0010\u0013\u001a\u00020\u00072\u0006\u0010\u0012\u001a\u00020\u0011H\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u000f\u0010\u0015\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0015\u0010\tJ\u000f\u0010\u0016\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0016\u0010\tR\u0016\u0010\u0019\u001a\u00020\u00048\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u0018R\u001d\u0010\u001f\u001a\u00020\u001a8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u001d\u0010\u001eR\u0016\u0010#\u001a\u00020 8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b!\u0010\"\u00a8\u0006%"}, d2 = {"Lcom/galtavia/ireader/user/ui/fragment/MarkDirectoryFragment;", "Lcom/galtavia/libbase/base/fragment/BasePresenterFragment;", "Lcom/galtavia/ireader/n/c/c/e4;", "Lcom/galtavia/ireader/n/c/a/p$b;", "", "S6", "()I", "Lf/k2;", "R6", "()V", "W6", "T6", "Lcom/galtavia/ireader/home/server/entity/base/PageResult;", "Lcom/galtavia/ireader/user/server/entity/MarkDirectoryBean;", "result", "R2", "(Lcom/galtavia/ireader/home/server/entity/base/PageResult;)V", "Lcom/galtavia/ireader/l/a/b;", "event", "onMessageEvent", "(Lcom/galtavia/ireader/l/a/b;)V", "b", "onDestroy", "i", "I", "mPage", "Lcom/galtavia/ireader/user/ui/adatper/MarkDirectoryAdapter;", "h", "Lf/b0;", "m7", "()Lcom/galtavia/ireader/user/ui/adatper/MarkDirectoryAdapter;", "mMarkDirectoryAdapter", "", "j", "Z", "mIsListen", "<init>", "app_release"}, k = 1, mv = {1, 5, 1})
public final class MarkDirectoryFragment extends BasePresenterFragment<MarkDirectoryPresenter> implements MarkDirectoryContract.MarkDirectoryView {
    private boolean mIsListen;
    private int mPage = 1;
    @NotNull
    private final Lazy mMarkDirectoryAdapter = LazyKt.lazy(MarkDirectoryAdapterFactory.INSTANCE);

    private final MarkDirectoryAdapter getMarkDirectoryAdapter() {
        return (MarkDirectoryAdapter) mMarkDirectoryAdapter.getValue();
    }

    private void loadNextPage() {
        mPage++;
        onLazyLoad();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MarkDirectoryBean item = getMarkDirectoryAdapter().getItem(position);
        if (item != null) {
            // listen marks open the listen directory, novel marks the book options
            Optional listenResult;
            if (mIsListen) {
                Object navigation = ARouter.getInstance().build("/main/activity_listen_directory")
                        .withInt("listenId", item.getNovel_id()).withString("markTitle", item.getNovel_name())
                        .navigation();
                listenResult = new WithData<>(navigation);
            } else {
                listenResult = Otherwise.INSTANCE;
            }
            if (listenResult instanceof Otherwise) {
                ARouter.getInstance().build("/main/book_option")
                        .withParcelable("book", new BookDetail(item.getNovel_id(), 0, 0))
                        .withString("markTitle", item.getNovel_name()).navigation();
            } else {
                if (!(listenResult instanceof WithData)) {
                    throw new NoWhenBranchMatchedException();
                }
                ((WithData) listenResult).getData();
            }
        }
    }

    private void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.novel_rbtn) {
            mPage = 1;
            mIsListen = false;
            onLazyLoad();
        } else {
            mPage = 1;
            mIsListen = true;
            onLazyLoad();
        }
    }

    @Override
    public void showMarkDirectories(@NotNull PageResult<MarkDirectoryBean> pageResult) {
        EventBus.getDefault().post(new CollectChangedEvent());
        View view = getView();
        ((StateView) (view == null ? null : view.findViewById(R.id.stateview))).hide();
        if (pageResult.getCurrent_page() == 1) {
            getMarkDirectoryAdapter().setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1) {
                getMarkDirectoryAdapter().loadMoreEnd();
            }
            Collection<MarkDirectoryBean> data = pageResult.getData();
            if (data == null || data.isEmpty()) {
                View emptyView = getView();
                ((StateView) (emptyView == null ? null : emptyView.findViewById(R.id.stateview))).showEmpty();
            }
        } else if (pageResult.getLast_page() == this.mPage) {
            getMarkDirectoryAdapter().addData(pageResult.getData());
            getMarkDirectoryAdapter().loadMoreEnd();
        } else if (pageResult.getData().size() == 0) {
            getMarkDirectoryAdapter().loadMoreEnd();
            this.mPage--;
        } else {
            getMarkDirectoryAdapter().addData(pageResult.getData());
            getMarkDirectoryAdapter().loadMoreComplete();
        }
    }

    @Override
    protected void injectViews() {
        super.injectViews();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        Optional listenResult;
        if (this.mIsListen) {
            getPresenter().getListenMarks(this.mPage);
            listenResult = new WithData<>(Unit.INSTANCE);
        } else {
            listenResult = Otherwise.INSTANCE;
        }
        if (listenResult instanceof Otherwise) {
            getPresenter().getNovelMarks(this.mPage);
        } else {
            if (!(listenResult instanceof WithData)) {
                throw new NoWhenBranchMatchedException();
            }
            ((WithData) listenResult).getData();
        }
    }

    @Override
    protected void initView() {
        View view = getView();
        ((MyRecyclerView) (view == null ? null : view.findViewById(R.id.mrv)))
                .setLayoutManager(new LinearLayoutManager(getActivity()));
        View adapterView = getView();
        ((MyRecyclerView) (adapterView == null ? null : adapterView.findViewById(R.id.mrv))).setAdapter(getMarkDirectoryAdapter());
        MarkDirectoryAdapter markDirectoryAdapter = getMarkDirectoryAdapter();
        View loadMoreView = getView();
        markDirectoryAdapter.setOnLoadMoreListener(this::loadNextPage,
                (RecyclerView) (loadMoreView == null ? null : loadMoreView.findViewById(R.id.mrv)));
        getMarkDirectoryAdapter().setOnItemClickListener(this::onItemClick);
        View radioView = getView();
        ((RadioGroup) (radioView != null ? radioView.findViewById(R.id.mark_select_rg) : null))
                .setOnCheckedChangeListener(this::onCheckedChanged);
    }

    @Override
    public void showFirstLoading() {
        if (this.mPage == 1) {
            View view = getView();
            ((StateView) (view == null ? null : view.findViewById(R.id.stateview))).showLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@NotNull CollectTypeEvent collectTypeEvent) {
        if (collectTypeEvent.getType() == 3) {
            this.mPage = 1;
            onLazyLoad();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_layout;
    }
}
