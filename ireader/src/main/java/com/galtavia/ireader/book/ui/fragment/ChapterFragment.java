/*
 * Shows a book's directory as volume groups with their chapters, all expanded, loaded from the
 * presenter by the book's novel id and the current order. The order is kept here and changed
 * through setOrder, which reloads; pull-to-refresh reloads too. When the directory arrives, its
 * chapters are flattened to count them and to find the one at reading position index, and the
 * adapter marks that chapter's id. Tapping a chapter opens the reader there and closes this
 * screen.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.book.mvp.contract.DirectoryContract;
import com.galtavia.ireader.book.mvp.presenter.DirectoryPresenter;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.book.ui.activity.ReadActivity;
import com.galtavia.ireader.book.ui.adapter.ExpandChapterAdapter;
import com.galtavia.ireader.read.manager.DirectoryHelper;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

/**
 * The directory tab of a book's catalogue: its chapters under their volumes, the one being read
 * marked ("index" in reading order); a chapter opens in the reader, "订阅" picks chapters to buy.
 */
@Route(path = "/main/fragment_chapter")
public class ChapterFragment extends BasePresenterFragment<DirectoryPresenter<DirectoryContract.ChapterView>>
        implements DirectoryContract.ChapterView {
    @BindView(R.id.rv_list)
    ExpandableRecyclerView rvList;
    @BindView(R.id.tv_subscribe)
    QMUIRoundButton tvSubscribe;
    @BindView(R.id.mfresh)
    MyRefreshLayout mfresh;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Autowired(name = "book")
    BookDetail book;
    @Autowired(name = "index")
    int index = -1;

    /** 0 from the first chapter, 1 from the last. */
    private int order = 0;
    private ExpandChapterAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_chapter;
    }

    @Override
    protected void initView() {
        adapter = new ExpandChapterAdapter(new ArrayList<>());
        rvList.setAdapter(adapter);
        adapter.setOnChildItemClickListener((position, chapter) -> openChapter(chapter));
        mfresh.setOnRefreshListener(refreshLayout -> load());
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        // book must already be injected when initData runs, because its novel id is read here.
        getPresenter().getDirectory(book.getNovel_id(), order);
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
        load();
    }

    @Override
    public void showDirectory(ArrayList<DirectoryBean> directory) {
        mfresh.finishRefresh();
        stateView.hide();
        adapter.setData(directory);
        // Called after setData, so it is the groups just set that get expanded.
        adapter.expandAllGroup();
        List<Chapter> chapters = DirectoryHelper.getInstance().toChapterList(directory);
        titleTv.setText("共" + chapters.size() + "章");
        // index counts from the first chapter. With order 1 the flattened list runs from the last
        // chapter, so the same chapter sits at size - 1 - index: with 10 chapters and index 2 this
        // is chapters.get(7). An index outside 0..size-1 marks nothing.
        if (index >= 0 && index < chapters.size()) {
            Chapter reading = order == 0 ? chapters.get(index) : chapters.get(chapters.size() - 1 - index);
            adapter.setSelectedChapterId(reading.getChapter_id());
        }
    }

    @Override
    public void showLoadError(String message) {
        mfresh.finishRefresh();
        ToastUtils.showShort(message);
        stateView.showError();
    }

    /** The reader opens at the chapter, in place of one already open. */
    private void openChapter(Chapter chapter) {
        ActivityCollector.get().finishActivity(ReadActivity.class.getSimpleName());
        ARouter.getInstance().build("/main/book_read")
                .withParcelable("book", book)
                .withParcelable("mChapter", chapter)
                .navigation();
        // The catalogue's activity closes once the reader is started, so the reader takes its
        // place on the back stack.
        requireActivity().finish();
    }

    public void onViewClicked(View view) {
        // Opens the chapter-custom page for the book; Math.max turns an unset index of -1 into 0.
        ARouter.getInstance().build("/main/chapter_custom")
                .withParcelable("book", book)
                .withInt("index", Math.max(index, 0))
                .navigation();
    }
}
