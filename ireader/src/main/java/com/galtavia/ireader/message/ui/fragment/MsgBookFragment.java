package com.galtavia.ireader.message.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.message.component.header.MsgBookHeader;
import com.galtavia.ireader.message.server.entity.MsgComment;
import com.galtavia.ireader.message.ui.adapter.MsgBookAdapter;
import com.galtavia.ireader.msg.mvp.contract.MessageContract;
import com.galtavia.ireader.msg.mvp.presenter.MessagePresenter;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * 消息 - 评论: replies to the user's book, chapter and paragraph reviews, one tab each, a page at
 * a time. The book's title opens the book.
 */
public class MsgBookFragment extends BasePresenterFragment<MessagePresenter> implements MessageContract.MessageView, MsgBookHeader.MsgBookHeaderListener {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.header_msg_book)
    MsgBookHeader headerBook;

    private BaseAdapter<MsgComment, ?> adapter;
    /** The tab shown (MessagePresenter.BOOK, CHAPTER or SEGMENT) and the page last asked for. */
    private int tab = MessagePresenter.BOOK, page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_book;
    }

    protected MsgBookHeader header() {
        return headerBook;
    }

    /** The list's adapter, its rows labelled for the tab. */
    protected BaseAdapter<MsgComment, ?> createAdapter() {
        return new MsgBookAdapter(getActivity());
    }

    protected void setType(int tab) {
        ((MsgBookAdapter) adapter).setType(tab);
    }

    protected void request(int tab, int page) {
        getPresenter().loadReplies(tab, page);
    }

    @Override
    protected void initView() {
        adapter = createAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        header().setOnMsgBookListener(this);
        adapter.setOnLoadMoreListener(() -> request(tab, ++page), rvList);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            MsgComment item = adapter.getItem(position);
            if (item != null && item.getNovel() != null) {
                ARouter.getInstance().build("/main/book_detail").withInt("novel_id", item.getNovel().getNovel_id()).navigation();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        select(tab);
    }

    private void select(int tab) {
        this.tab = tab;
        page = 1;
        setType(tab);
        request(tab, page);
    }

    @Override
    public void onBookSelected() {
        select(MessagePresenter.BOOK);
    }

    @Override
    public void onChapterSelected() {
        select(MessagePresenter.CHAPTER);
    }

    @Override
    public void onParaSelected() {
        select(MessagePresenter.SEGMENT);
    }

    @Override
    public void showBookComments(PageResult<MsgComment> result) {
        stateView.hide();
        if (page == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        if (page >= result.getLast_page() || result.getData() == null || result.getData().isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmptyState() {
        adapter.setNewData(null);
        stateView.showEmpty();
    }

    @Override
    public void showError() {
        if (page == 1) {
            stateView.showError();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
