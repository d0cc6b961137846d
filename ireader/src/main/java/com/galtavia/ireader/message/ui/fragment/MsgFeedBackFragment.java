/*
 * Shows the user's feedback entries as a paged list. Pages are requested from the presenter, and
 * the results come back through showFeedbacks, showEmpty or showLoadFailed. The page field is
 * shared by the request side and the result handlers. Load-more raises it before asking for the
 * next page, failures and empty pages lower it again, and a MessageRefreshEvent of type 4 resets
 * it to 1. Results also post events on EventBus to dismiss a loading indicator.
 */
package com.galtavia.ireader.message.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.msg.event.DismissLoadingEvent;
import com.galtavia.ireader.msg.event.MessageRefreshEvent;
import com.galtavia.ireader.msg.event.MsgDelayedRefreshEvent;
import com.galtavia.ireader.msg.mvp.contract.FeedbackContract;
import com.galtavia.ireader.msg.mvp.presenter.FeedbackPresenter;
import com.galtavia.ireader.message.server.entity.FeedbackDetail;
import com.galtavia.ireader.message.server.entity.MsgCountFeedBack;
import com.galtavia.ireader.message.server.entity.MsgSuggest;
import com.galtavia.ireader.message.ui.adapter.MessageFeedbackAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 消息反馈
 */

@Route(path = "/main/fragment_msg_feedback")
public class MsgFeedBackFragment extends BasePresenterFragment<FeedbackPresenter> implements FeedbackContract.FeedbackView {


    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    /**
     * Created in initView, while initData dereferences it, so initView has to run before initData.
     */
    private MessageFeedbackAdapter adapter;

    @Override
    protected int getLayoutId() {
        // The layout comes from the ireader R, while the bound ids come from com.galtavia.R, so
        // both resource sets must agree on rvList and stateView.
        return com.galtavia.ireader.R.layout.fragment_msg_feedback;
    }


    /**
     * The 1-based number of the most recently requested page. The result handlers compare it with
     * the server's last_page, so it must match the request in flight.
     */
    private int page=1;

    /**
     * Raises page before asking, so showFeedbacks and showLoadFailed see the number of the page
     * being loaded.
     */
    private void loadNextPage() {
        page++;
        getPresenter().loadPage(page);
    }

    @Override
    protected void injectViews() {
        super.injectViews();
        // EventBus throws if the same subscriber registers twice, so this has to run once per
        // instance. onDestroy holds the matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first load asks for the current page, which is 1 unless a load-more has already run.
        getPresenter().loadPage(page);
    }

    @Override
    protected void initData() {
        super.initData();
        // Load-more fires when the list is scrolled to its end and calls loadNextPage.
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            openSuggestDetail(baseQuickAdapter, itemView, position);
        });
    }

    private void openSuggestDetail(BaseQuickAdapter baseQuickAdapter, View itemView, int position) {
        // Passes the clicked entry's id and status_name as the "id" and "title" extras, then
        // rebinds that row.
        ARouter.getInstance().build("/main/activity_msg_suggest")
                .withInt("id",adapter.getItem(position).getId())
                .withString("title",adapter.getItem(position).getStatus_name())
                .navigation();
        adapter.notifyItemChanged(position);
    }

    @Override
    protected void initView() {
        adapter = new MessageFeedbackAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoadFailed() {
        EventBus.getDefault().post(new DismissLoadingEvent());
        EventBus.getDefault().post(new MsgDelayedRefreshEvent());
        if(page==1) {
            stateView.showError();
        }else{
            adapter.loadMoreFail();
            page--;
        }
    }

    @Override
    public void showEmpty() {
        // An empty result always shows the empty state, whatever page was requested.
        EventBus.getDefault().post(new DismissLoadingEvent());
        EventBus.getDefault().post(new MsgDelayedRefreshEvent());
        stateView.showEmpty();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRefreshEvent event) {
        // Only type 4 reloads this list, and other types are ignored. Resetting page to 1 makes
        // the reply take the replace branch of showFeedbacks.
        if (event.getType() == 4) {
            page=1;
            getPresenter().loadPage(page);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgCountFeedBack event) {

    }

    @Override
    public void showFeedbacks(PageResult<MsgSuggest> items) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.hide();
        // With current_page 1, the list is replaced. If last_page is also 1, load-more stops at
        // once. For later pages the last-page check uses the local page. With last_page 3 and page
        // 2 returning ten items, the items are appended and load-more stays on, and page 3 is then
        // appended and ends it. An empty non-last page ends load-more and rolls page back by one.
        if(items.getCurrent_page()==1){
            adapter.setNewData(items.getData());
            if(page==items.getLast_page()){
                adapter.loadMoreEnd();
            }
        }else{
            if(items.getLast_page()==page){
                adapter.addData(items.getData());
                adapter.loadMoreEnd();
            }else{
                if(items.getData().size()==0) {
                    adapter.loadMoreEnd();
                    page--;
                }else {
                    adapter.addData(items.getData());
                    adapter.loadMoreComplete();
                }
            }

        }
    }

    @Override
    public void showDetail(FeedbackDetail items) {

    }
}
