/*
 * Lists the red packets the user has sent, page by page, under a header that shows their total
 * value and count. initData asks for the totals first. When that reply arrives, success fills the
 * header and only then requests the first page, so if the totals call fails the list stays empty
 * until a pull to refresh. Each page reply is appended to redPacketList, which the adapter shows,
 * and a page shorter than 15 items ends loading more. page is shared by refresh, load-more and
 * fail, and fail rolls it back after a failed later page.
 */
package com.galtavia.fragment.shudan;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.galtavia.R;
import com.galtavia.adapter.SendRedPacketAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.SendRedPacketBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*** 送出的红包*/
public class SendRedPacketFragment extends BaseFragment {

    @Bind(R.id.recyclerView_shujia)
    SuperRecyclerView rvList;
    private List<SendRedPacketBean> redPacketList = new ArrayList<>();
    private SendRedPacketAdapter adapter;
    private View headerView;
    /**
     * Starts at 1; onLoadMore increments it before asking, so it always names the last page
     * requested.
     */
    private int page = 1;  //获取的页数
    TextView tv_money, tv_num;

    public static SendRedPacketFragment newInstance() {
        SendRedPacketFragment fragment = new SendRedPacketFragment();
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
        adapter = new SendRedPacketAdapter(getContext(), redPacketList);

        // The header is inflated with no parent, and its two totals views are looked up before it
        // goes to the adapter, so success can write to them later.
        headerView = View.inflate(getActivity(), R.layout.frg_getredpacket_head, null);
        tv_money = (TextView) headerView.findViewById(R.id.tv_money);
        tv_num = (TextView) headerView.findViewById(R.id.tv_num);

        adapter.addHeaderView(headerView);

        rvList.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and clears the list first, because page replies are
                // appended rather than replacing the list.
                page = 1;
                redPacketList.clear();
                adapter.notifyDataSetChanged();
                showDialog("请稍后...");
                HttpHelper.api_redpacket_mysendredpacket( page, SendRedPacketFragment.this, SendRedPacketFragment.this);

            }

            @Override
            public void onLoadMore() {

                showDialog("请稍后...");
                // Advances before the request; fail undoes this step if that page fails.
                page++;
                HttpHelper.api_redpacket_mysendredpacket(page, SendRedPacketFragment.this, SendRedPacketFragment.this);
            }
        });

        rvList.setAdapter(adapter);

    }

    @Override
    protected void initData() {

        showDialog("请稍后...");
        HttpHelper.api_redpacket_mysendredpackettotal(this, this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        List<SendRedPacketBean> list;
        switch (type) {

            case "Redpacket/mySendRedpacketTotal":  //送出红包汇总
                HttpHelper.api_redpacket_mysendredpacket(page, this, this);
                // fastjson's getIntValue gives 0 for a missing key, so an absent total shows as 0.
                com.alibaba.fastjson.JSONObject jo =JSON.parseObject(data.optString("data"));
                tv_money.setText(""+jo.getIntValue("RedpacketSum"));
                tv_num.setText("共"+jo.getIntValue("RedpacketCount")+"个红包");

                break;

            case "Redpacket/mySendRedpacket":
                try {
                    list = ParseUtils.parseJsonArray(data.getString("data"), SendRedPacketBean.class);
                    redPacketList.addAll(list);
                    adapter.notifyDataSetChanged();
                    rvList.completeRefresh();
                    // A short page marks the end: 7 items sets no-more, while exactly 15 allows
                    // another load-more, which may come back empty and then sets no-more.
                    if (list.size() < 15) {
                        rvList.setNoMore(true);
                    } else {
                        rvList.completeLoadMore();
                    }
                } catch (JSONException e) {
                    // On a parse error nothing is appended, and both loading indicators are
                    // stopped so the list does not stay in a loading state.
                    e.printStackTrace();
                    rvList.completeLoadMore();
                    rvList.completeRefresh();
                }
                break;
        }

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // Only a failed list page above 1 rolls back: if page 3 fails, page becomes 2 and the next
        // load-more asks for page 3 again.
        if ("Redpacket/mySendRedpacket".equals(type) && page > 1) {
            page--;
        }
        rvList.completeLoadMore();
        rvList.completeRefresh();
        dismiss();
        DialogUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void netError() {
        // This no-argument form stops loading and shows a toast but leaves page unchanged.
        rvList.completeLoadMore();
        rvList.completeRefresh();
        dismiss();
        DialogUtils.showShortToast(getActivity(), "请检查网络连接情况");
    }

    @Override
    public void netError(String type, String msg, JSONObject obj) {
        // Passes through fail with a fixed network message, so this form does get the page
        // rollback.
        fail(type, "请检查网络连接情况", obj);
    }
}
