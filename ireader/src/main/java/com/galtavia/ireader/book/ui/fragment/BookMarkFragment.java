/*
 * Lists a book's bookmarks page by page, and lets the user open one in the reader or pick several
 * and delete them. The presenter is asked for pages by novelId and a page counter. Its answers
 * come back through showMarks, showEmpty, showLoadError and onMarksDeleted. Picks are stored on
 * the loaded BookMark objects themselves, in their selected flag. editState changes only through
 * setEditState, which keeps the adapter's edit mode, the cancel and delete buttons and the
 * catalogue bar's label in step.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.book.mvp.contract.DirectoryContract;
import com.galtavia.ireader.book.mvp.presenter.BookMarkPresenter;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.BookMark;
import com.galtavia.ireader.book.ui.activity.BookOptionActivity;
import com.galtavia.ireader.book.ui.activity.ReadActivity;
import com.galtavia.ireader.book.ui.adapter.BookMarkAdapter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarks tab of a book's catalogue: a mark opens the reader at its place. "编辑" on the
 * catalogue's bar picks marks (select all, then none, in turn) to delete.
 */
@Route(path = "/main/fragment_bookmark")
public class BookMarkFragment extends BasePresenterFragment<BookMarkPresenter> implements DirectoryContract.MarkView {
    /** Not editing; editing with every mark picked; editing with not every mark picked. */
    private static final int NOT_EDITING = 0, ALL_PICKED = 1, EDITING = 2;

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.galtavia.ireader.R.id.cancle_edit_btn)
    Button mCancleEditBtn;
    @BindView(com.galtavia.ireader.R.id.delete_btn)
    Button mDeleteBtn;

    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "book")
    BookDetail book;

    private BookMarkAdapter adapter;
    private int page = 1;
    /**
     * Starts at NOT_EDITING; the first onEditClick moves it to EDITING, not to ALL_PICKED, so
     * editing begins with nothing picked.
     */
    private int editState = NOT_EDITING;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_book_mark;
    }

    @Override
    protected void initView() {
        adapter = new BookMarkAdapter(getContext(), false);
        adapter.setEnableLoadMore(true);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> onMarkClick(position));
        // The counter is raised before the request, so page always names the last page asked for;
        // showLoadError lowers it again when that request fails.
        adapter.setOnLoadMoreListener(() -> getPresenter().getMarks(novelId, ++page), rvList);
        mFreshView.setOnRefreshListener(refreshLayout -> reload());
        mCancleEditBtn.setOnClickListener(view -> setEditState(NOT_EDITING));
        mDeleteBtn.setOnClickListener(view -> deletePicked());
        // Run once here so the buttons start hidden, because editState starts at NOT_EDITING.
        showEditButtons();
    }

    @Override
    protected void initData() {
        getPresenter().getMarks(novelId, page);
    }

    /**
     * Pull-to-refresh and a finished delete both come here; the answer for page 1 replaces the
     * adapter's list in showMarks instead of being appended.
     */
    private void reload() {
        page = 1;
        getPresenter().getMarks(novelId, page);
    }

    public int getEditState() {
        return editState;
    }

    /** The catalogue bar's button: start picking, then pick all, then none, in turn. */
    public void onEditClick() {
        if (editState == NOT_EDITING) {
            setEditState(EDITING);
        } else {
            pickAll(editState == EDITING);
        }
    }

    private void pickAll(boolean picked) {
        // Only marks already loaded are in adapter.getData(), so marks on pages not yet fetched
        // are not picked; true leads to ALL_PICKED, false to EDITING.
        for (BookMark mark : adapter.getData()) {
            mark.setSelected(picked);
        }
        setEditState(picked ? ALL_PICKED : EDITING);
    }

    private void setEditState(int state) {
        // Leaving edit mode clears every pick, so editing again starts with none selected and a
        // later delete cannot carry old picks.
        if (state == NOT_EDITING) {
            for (BookMark mark : adapter.getData()) {
                mark.setSelected(false);
            }
        }
        editState = state;
        adapter.setEditMode(state != NOT_EDITING);
        // A full redraw, since every row's look depends on the edit mode and any number of
        // selected flags may have changed.
        adapter.notifyDataSetChanged();
        showEditButtons();
        // The bar label is set only when the host is BookOptionActivity, and it shows what the
        // next onEditClick will do: 编辑 starts editing, 全不选 clears when all are picked, 全选 picks
        // all otherwise.
        if (getActivity() instanceof BookOptionActivity) {
            ((BookOptionActivity) getActivity()).getTvOrder()
                    .setText(state == NOT_EDITING ? "编辑" : state == ALL_PICKED ? "全不选" : "全选");
        }
    }

    private void showEditButtons() {
        int visibility = editState == NOT_EDITING ? View.GONE : View.VISIBLE;
        mCancleEditBtn.setVisibility(visibility);
        mDeleteBtn.setVisibility(visibility);
    }

    private void onMarkClick(int position) {
        BookMark mark = adapter.getItem(position);
        // In edit mode a tap toggles the mark and then checks whether every loaded mark is picked:
        // with three marks, two of them picked, picking the third gives ALL_PICKED, and un-picking
        // any of them then gives EDITING.
        if (editState != NOT_EDITING) {
            mark.setSelected(!mark.isSelected());
            boolean all = true;
            for (BookMark each : adapter.getData()) {
                all &= each.isSelected();
            }
            setEditState(all ? ALL_PICKED : EDITING);
            return;
        }
        // The reader opens at the mark, in place of one already open.
        ActivityCollector.get().finishActivity(ReadActivity.class.getSimpleName());
        ARouter.getInstance().build("/main/book_read")
                .withParcelable("book", book)
                .withParcelable("mChapter", mark.getChapter())
                .withInt("segment_id", mark.getSegment_id())
                .navigation();
        // The catalogue's activity closes after the reader starts, so it is no longer behind the
        // reader; requireActivity throws if the fragment is not attached.
        requireActivity().finish();
    }

    private void deletePicked() {
        List<Integer> ids = new ArrayList<>();
        for (BookMark mark : adapter.getData()) {
            if (mark.isSelected()) {
                ids.add(mark.getId());
            }
        }
        // No request is sent when nothing is picked; a toast asks for a pick instead.
        if (ids.isEmpty()) {
            ToastUtils.showShort("请选择书签");
            return;
        }
        getPresenter().deleteMarks(ids);
    }

    @Override
    public void onMarksDeleted() {
        // Edit mode ends first, so the picks are cleared and the buttons hidden without waiting
        // for the network; the reload then fetches page 1 afresh.
        setEditState(NOT_EDITING);
        reload();
    }

    @Override
    public void showMarks(PageResult<BookMark> result) {
        mFreshView.finishRefresh();
        stateView.hide();
        // The server's page number decides: page 1 (first load, refresh, after a delete) replaces
        // the list, and later pages append.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // On the last page the load-more footer stops, otherwise it is readied for the next page;
        // for example, current_page 3 with last_page 3 ends loading.
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        adapter.setNewData(new ArrayList<>());
        stateView.showEmptyWithText("还没有书签");
    }

    @Override
    public void showLoadError(String message) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(message);
        // A failed later page steps the counter back, so the next load-more asks for the same page
        // again; a failed first page only shows the toast.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }
}
