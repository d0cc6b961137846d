/*
 * Shows a vertical SuperRecyclerView list fed by JiaoliuAdapter, and opens
 * ShupingCommentDetailActivity when a row is tapped. initData fills the adapter with three fixed
 * entries rather than loaded data. The refresh and load-more listener only stops its own
 * indicators. The BaseFragment network callbacks do nothing, so no reply ever changes the list.
 */
package com.galtavia.fragment.faxian;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

public class JiaoliuHuifuFragment extends BaseFragment {
    @Bind(R.id.recyclerView_jiaoliu)
    SuperRecyclerView recyclerView_jiaoliu;
    private JiaoliuAdapter adapter;
    private List<String> list;
    @Override
    protected int getResource() {
        // This layout must hold recyclerView_jiaoliu, because the binder requires that id.
        return R.layout.fragment_jiaoliu;
    }

    @Override
    protected void initView() {
        // recyclerView_jiaoliu must already be bound when this runs; a null field would throw
        // NullPointerException.
        recyclerView_jiaoliu.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL,false));
        recyclerView_jiaoliu.setRefreshEnabled(true);
        recyclerView_jiaoliu.setLoadMoreEnabled(true);
    }

    @Override
    protected void initData() {
        // Three entries make the adapter draw three rows.
        list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        adapter = new JiaoliuAdapter(getActivity(), list);
        recyclerView_jiaoliu.setAdapter(adapter);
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
                // Every row opens the same detail screen; the view, item and position are not put
                // into the Intent.
                startActivity(new Intent(getActivity(), ShupingCommentDetailActivity.class));
            }
        });
    }

    @Override
    public void netError() {

    }

    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject data) {

    }
}
