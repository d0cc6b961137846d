/*
 * Shows the red packets the user received as a paged list under a header with their total amount
 * and count. initData asks only for the totals; the totals reply then sends the list request, so
 * the first page arrives after the header. Refresh and load-more share the page counter: refresh
 * resets it and empties the list, load-more raises it before the request, and fail lowers it
 * again. Each list reply is appended, and a short page ends paging.
 */
package com.galtavia.fragment.shudan;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.galtavia.R;
import com.galtavia.adapter.GetRedPacketAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.RedPacketBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The red packets the user received, with their total: the mirror of SendRedPacketFragment.
 */
public class GetRedPacketFragment extends BaseFragment {

        @Bind(R.id.recyclerView_shujia)
    SuperRecyclerView rvList;
    private List<RedPacketBean> redPacketList = new ArrayList<>();
    private GetRedPacketAdapter adapter;
    private View headerView;
    /**
     * The page of the latest list request; it starts at 1, and only refresh, load-more and a
     * failed load-more change it.
     */
    private int page = 1;  //获取的页数
    TextView tv_money, tv_num;

    public static GetRedPacketFragment newInstance() {
        GetRedPacketFragment fragment = new GetRedPacketFragment();
        return fragment;
    }

    @Override
    protected int getResource() {
        return R.layout.frg_get_red_packet;
    }

    @Override
    protected void initView() {

        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setRefreshEnabled(true);
        rvList.setLoadMoreEnabled(true);
        adapter = new GetRedPacketAdapter(getContext(), redPacketList);
        // Inflated without a parent and handed to the adapter as its header; its two text views
        // take the totals.
        headerView = View.inflate(getActivity(), R.layout.frg_getredpacket_head, null);
        tv_money = (TextView) headerView.findViewById(R.id.tv_money);
        tv_num = (TextView) headerView.findViewById(R.id.tv_num);

        adapter.addHeaderView(headerView);

        rvList.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Cleared here, before the request, because the list reply only appends; without
                // this the old items would show twice.
                redPacketList.clear();
                adapter.notifyDataSetChanged();
                showDialog("请稍后...");
                HttpHelper.api_redpacket_myreceiveredpacket( page, GetRedPacketFragment.this, GetRedPacketFragment.this);

            }

            @Override
            public void onLoadMore() {

                showDialog("请稍后...");
                page++;
                HttpHelper.api_redpacket_myreceiveredpacket(page, GetRedPacketFragment.this, GetRedPacketFragment.this);
            }
        });

        rvList.setAdapter(adapter);

    }

    @Override
    protected void initData() {

        showDialog("请稍后...");
        HttpHelper.api_redpacket_myreceiveredpackettotal(this, this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        List<RedPacketBean> list;
        switch (type) {

            case "Redpacket/myReceiveRedpacketTotal":  //收到红包汇总
                // The list request goes out before the totals are parsed, using whatever page
                // holds then, which is 1 on the first load.
                HttpHelper.api_redpacket_myreceiveredpacket(page, this, this);
                com.alibaba.fastjson.JSONObject jo =JSON.parseObject(data.optString("data"));
                tv_money.setText(""+jo.getIntValue("RedpacketSum"));
                tv_num.setText("共"+jo.getIntValue("RedpacketCount")+"个红包");

                break;

            case "Redpacket/myReceiveRedpacket":
                try {
                    list = ParseUtils.parseJsonArray(data.getString("data"), RedPacketBean.class);
                    redPacketList.addAll(list);
                    adapter.notifyDataSetChanged();
                    rvList.completeRefresh();
                    // Fewer than 15 items, say 14 or 0, turns load-more off; exactly 15 only stops
                    // the spinner so another page can be asked for.
                    if (list.size() < 15) {
                        rvList.setNoMore(true);
                    } else {
                        rvList.completeLoadMore();
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed adds nothing, keeps page as it is, and stops
                    // both spinners.
                    e.printStackTrace();
                    rvList.completeLoadMore();
                    rvList.completeRefresh();
                }
                break;
        }

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // Only a failed list page past the first steps back, so page 3 failing returns to 2 and
        // the next load-more asks for 3 again.
        if ("Redpacket/myReceiveRedpacket".equals(type) && page > 1) {
            page--;
        }
        rvList.completeLoadMore();
        rvList.completeRefresh();
        dismiss();
        DialogUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void netError() {
        // This form has no type, so it never steps page back.
        rvList.completeLoadMore();
        rvList.completeRefresh();
        dismiss();
        DialogUtils.showShortToast(getActivity(), "请检查网络连接情况");
    }

    @Override
    public void netError(String type, String msg, JSONObject obj) {
        fail(type, "请检查网络连接情况", obj);
    }
}
