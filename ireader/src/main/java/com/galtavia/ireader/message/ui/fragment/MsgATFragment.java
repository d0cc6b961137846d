package com.galtavia.ireader.message.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.message.ui.adapter.MsgATAdapter;
import com.galtavia.libbase.base.fragment.BaseFragment;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;

/**
 * 消息 - @我: the messages that mention the user (atMeMessageList), a page at a time.
 */
public class MsgATFragment extends BaseFragment {
    private static final int PAGE_SIZE = 15;

    private final MsgATAdapter adapter = new MsgATAdapter(new ArrayList<>());
    private int page = 1;
    private StateView stateView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_at;
    }

    @Override
    protected void initView() {
        MyRecyclerView rvList = getView().findViewById(R.id.rvList);
        stateView = getView().findViewById(R.id.stateView);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
    }

    @Override
    protected void onLazyLoad() {
        load(1);
    }

    private void load(int page) {
        CommunityServer server = CommunityServer.get();
        server.api().getATMessaageBean(page, PAGE_SIZE).compose(server.applyScheduler()).compose(bindToLifecycle())
                .subscribe(result -> {
                    this.page = page;
                    stateView.hide();
                    if (page == 1) {
                        adapter.setNewData(result.getData());
                        if (adapter.getData().isEmpty()) {
                            stateView.showEmpty();
                        }
                    } else {
                        adapter.addData(result.getData());
                    }
                    if (page >= result.getLast_page()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, error -> {
                    if (page == 1) {
                        stateView.showError();
                    } else {
                        adapter.loadMoreFail();
                    }
                });
    }
}
