/*
 * Shows the user's own posted book lists in a paged list with pull-to-refresh. Loading starts
 * lazily with page 1. A refresh resets mPage to 1, and each load-more step increments mPage before
 * asking the presenter for that page. The presenter answers through showPostBookList or
 * showLoadError. These stop the refresh spinner, update the state view and the adapter's load-more
 * status, and move mPage back when a page fails or comes back empty, so the next attempt asks for
 * the same page again. Rows open a detail screen on tap and can be deleted after a confirmation
 * dialog.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.galtavia.ireader.R;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.mvp.contract.PostBookListContract;
import com.galtavia.ireader.user.mvp.presenter.PostBookListPresenter;
import com.galtavia.ireader.user.server.entity.MyPostBookListBean;
import com.galtavia.ireader.user.ui.adatper.PostBookListAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

@Route(path = "/main/fragment_post_booklist")
public final class MyPostBookListFragment extends BasePresenterFragment<PostBookListPresenter> implements PostBookListContract.View {
   /**
    * The 1-based page last requested, shared by the refresh and load-more listeners and both
    * result callbacks.
    */
   private int mPage = 1;
   @NotNull
   private final Lazy mPostBookListAdapter;

   public MyPostBookListFragment() {
      // The adapter is built on first access, and every later getPostBookListAdapter call returns
      // that same instance.
      this.mPostBookListAdapter = LazyKt.lazy(AdapterFactory.INSTANCE);
   }

   private final PostBookListAdapter getPostBookListAdapter() {
      return (PostBookListAdapter)this.mPostBookListAdapter.getValue();
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_release_list;
   }

   @Override
   protected void onLazyLoad() {
      loadData();
   }

   /**
    * Requests whatever mPage currently holds, so callers must set mPage first.
    */
   protected void loadData() {
      this.getPresenter().getPostBookList(this.mPage);
   }

   @Override
   protected void initView() {
      View refreshHost = this.getView();
      ((MyRefreshLayout)(refreshHost == null ? null : refreshHost.findViewById(R.id.mFreshView))).setOnRefreshListener(refreshLayout -> {
         // A refresh restarts at page 1, so the result replaces the rows instead of appending to
         // them.
         this.mPage = 1;
         this.loadData();
      });
      View layoutHost = this.getView();
      ((MyRecyclerView)(layoutHost == null ? null : layoutHost.findViewById(R.id.rvList))).setLayoutManager(new LinearLayoutManager(this.getActivity()));
      View adapterHost = this.getView();
      ((MyRecyclerView)(adapterHost == null ? null : adapterHost.findViewById(R.id.rvList))).setAdapter(this.getPostBookListAdapter());
      PostBookListAdapter adapter = this.getPostBookListAdapter();
      BaseQuickAdapter.RequestLoadMoreListener listener = () -> {
         // The page is bumped before the request; showLoadError or the empty-page branch undoes
         // this when nothing usable arrives.
         this.mPage++;
         this.loadData();
      };
      View listHost = this.getView();
      adapter.setOnLoadMoreListener(listener, (RecyclerView)(listHost == null ? null : listHost.findViewById(R.id.rvList)));
      this.getPostBookListAdapter().setOnItemChildClickListener((quickAdapter, childView, position) -> {
         if (childView.getId() == R.id.iv_option) {
            MyPostBookListBean item = this.getPostBookListAdapter().getItem(position);
            if (item != null) {
               // Ask before deleting, then drop the row once the book list is deleted
               new XPopup.Builder(this.getActivity()).hasNavigationBar(false)
                       .asConfirm("\u5220\u9664\u8be5\u4e66\u5355\uff1f", null, "\u53d6\u6d88", "\u786e\u8ba4",
                       () -> CommentManager.getInstance().deleteBookList(String.valueOf(item.getBooklist_id()),
                               success -> {
                                  // The item is looked up again rather than reusing position,
                                  // because the rows may have changed while the dialog and the
                                  // request were pending; an index of -1 means the row is already
                                  // gone.
                                  int index = this.getPostBookListAdapter().getData().indexOf(item);
                                  if (index >= 0) {
                                     this.getPostBookListAdapter().remove(index);
                                  }
                               }),
                       null, false, R.layout.dialog_common).show();
            }
         }
      });
      this.getPostBookListAdapter().setOnItemClickListener((quickAdapter, itemView, position) -> {
         MyPostBookListBean item = this.getPostBookListAdapter().getItem(position);
         if (item != null) {
            // Opens the detail screen with the list's id and a "mine" flag set to true.
            ARouter.getInstance().build("/main/list_detail").withInt("book_list_id", item.getBooklist_id())
                    .withBoolean("mine", true).navigation();
         }
      });
   }

   @Override
   public void showLoadError() {
      View refreshHost = this.getView();
      ((MyRefreshLayout)(refreshHost == null ? null : refreshHost.findViewById(R.id.mFreshView))).finishRefresh();
      // If page 1 fails there are no rows to keep, so the whole view shows an error. If a later
      // page fails, the increment is undone (mPage 3 goes back to 2) and the adapter marks
      // load-more as failed.
      if (this.mPage == 1) {
         View view = this.getView();
         ((StateView)(view == null ? null : view.findViewById(R.id.stateView))).showError();
      } else {
         --this.mPage;
         this.getPostBookListAdapter().loadMoreFail();
      }

   }

   @Override
   public void showPostBookList(@NotNull PageResult<MyPostBookListBean> pageResult) {
      Intrinsics.checkNotNullParameter(pageResult, "pageResult");
      View refreshHost = this.getView();
      ((MyRefreshLayout)(refreshHost == null ? null : refreshHost.findViewById(R.id.mFreshView))).finishRefresh();
      // The first page replaces all rows. An empty first page shows the empty state, and a first
      // page whose last_page is 1 ends load-more at once.
      if (pageResult.getCurrent_page() == 1) {
         if (pageResult.getData().size() > 0) {
            this.getPostBookListAdapter().setNewData(pageResult.getData());
            View stateHost = this.getView();
            ((StateView)(stateHost == null ? null : stateHost.findViewById(R.id.stateView))).hide();
            if (pageResult.getLast_page() == 1) {
               this.getPostBookListAdapter().loadMoreEnd(true);
            }
         } else {
            this.getPostBookListAdapter().setNewData(pageResult.getData());
            View stateHost = this.getView();
            ((StateView)(stateHost == null ? null : stateHost.findViewById(R.id.stateView))).showEmpty();
         }
      } else if (pageResult.getLast_page() == this.mPage) {
         this.getPostBookListAdapter().addData(pageResult.getData());
         this.getPostBookListAdapter().loadMoreEnd(true);
      } else if (pageResult.getData().size() == 0) {
         // Nothing came back, so stay on the page that was loaded last
         this.getPostBookListAdapter().loadMoreEnd(true);
         // For example, mPage 5 coming back empty drops to 4.
         --this.mPage;
      } else {
         // More pages remain, so the rows are appended and load-more is enabled again for the next
         // increment.
         this.getPostBookListAdapter().addData(pageResult.getData());
         this.getPostBookListAdapter().loadMoreComplete();
      }

   }
}
