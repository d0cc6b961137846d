/*
 * Shows a fixed list of three empty placeholder rows through JiaoliuAdapter in a
 * SuperRecyclerView. Refresh and load-more gestures end their indicators at once without loading
 * anything, and tapping any row opens ShupingCommentDetailActivity. No request is issued, so
 * success and fail have nothing to handle.
 */
package com.galtavia.fragment.faxian;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShupingCommentDetailActivity;
import com.galtavia.adapter.faxian.JiaoliuAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 交流 发表Fragment
 */
public class JiaoliuFabiaoFragment extends BaseFragment {

    /**
     * Set by the view binder's bind and nulled by unbind.
     */
    @Bind(R.id.recyclerView_jiaoliu)
    SuperRecyclerView recyclerView_jiaoliu;
    private List<String> list;
    private JiaoliuAdapter adapter;

    @Override
    public void netError() {

    }

    @Override
    protected int getResource() {
        return R.layout.fragment_jiaoliu;
    }

    @Override
    protected void initView() {
        recyclerView_jiaoliu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView_jiaoliu.setRefreshEnabled(true);
        // The loading listener is attached later, in initData.
        recyclerView_jiaoliu.setLoadMoreEnabled(true);
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        // Adds three empty strings so the adapter has rows to display.
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        adapter = new JiaoliuAdapter(getActivity(), list);
        recyclerView_jiaoliu.setAdapter(adapter);

        // Both callbacks only end the indicator, so the rows never change.
        recyclerView_jiaoliu.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerView_jiaoliu.completeRefresh();
            }

            @Override
            public void onLoadMore() {
                recyclerView_jiaoliu.completeLoadMore();
            }
        });

        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // The tapped item and its position are ignored, and the activity is started with
                // no extras.
                startActivity(new Intent(getActivity(), ShupingCommentDetailActivity.class));
            }
        });
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {

    }
}
