/*
 * Loads one red packet's details as two chained requests: initDatas or a pull-to-refresh asks for
 * the packet's history, and the history success handler fills the header views and then requests
 * the current page of people. Load-more raises page and asks for the next people page. Each people
 * response is appended to redPacketList, which the adapter also reads. success and fail tell the
 * two responses apart by their type string, and fail rolls page back only for people requests.
 */
package com.galtavia.activity.shudan;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galtavia.R;
import com.galtavia.adapter.shudan.RedPacketDetailsAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.RedPacketDetailsBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.CircleImageView;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one red packet's header and, below it, the people list.
 */
public class RedPacketDetailsActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.rl_back)
    MyFrameLayout rlBack;
    @Bind(R.id.tv_title_txt)
    TextView tvTitleTxt;
    @Bind(R.id.rv_list)
    SuperRecyclerView rvList;

    /**
     * Starts at 1, is reset to 1 by refresh and goes up by one on each load-more; only fail lowers
     * it again.
     */
    private int page = 1;
    private RedPacketDetailsAdapter adapter;
    /**
     * The adapter was built with this list, so refresh and paging change it in place with clear()
     * and addAll() rather than replacing it.
     */
    private List<RedPacketDetailsBean> redPacketList = new ArrayList<>();
    private View headerView;
    ImageView iv_icon;
    TextView tv_name;
    TextView tv_hint;
    CircleImageView iv_avatar;
    TextView tv_author_name;
    TextView tv_author;
    TextView tv_num;
    /**
     * Read once in initViews and sent with every history and people request; getStringExtra gives
     * null if the extra was never set.
     */
    public String redPacketId;

    /**
     * The int id is stored as a String extra because initViews reads it with getStringExtra.
     */
    public static void start(Context context, int redPacketId) {
        Intent starter = new Intent(context, RedPacketDetailsActivity.class);
        starter.putExtra("redPacketId", "" + redPacketId);
        context.startActivity(starter);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_redpacketdetails;
    }

    @Override
    protected void initViews() {
        redPacketId = getIntent().getStringExtra("redPacketId");
        tvTitleTxt.setText("红包详情");
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setRefreshEnabled(true);
        // Load-more is on, and people page 1 is requested from the history success handler.
        rvList.setLoadMoreEnabled(true);
        adapter = new RedPacketDetailsAdapter(this, redPacketList);
        headerView = View.inflate(this, R.layout.activity_redpacketdetails_head, null);
        iv_icon = (ImageView) headerView.findViewById(R.id.iv_icon);
        tv_name = (TextView) headerView.findViewById(R.id.tv_name);
        tv_hint = (TextView) headerView.findViewById(R.id.tv_hint);
        iv_avatar = (CircleImageView) headerView.findViewById(R.id.iv_avatar);
        tv_author_name = (TextView) headerView.findViewById(R.id.tv_author_name);
        tv_author = (TextView) headerView.findViewById(R.id.tv_author);
        tv_num = (TextView) headerView.findViewById(R.id.tv_num);

        // The header is added before setAdapter, so it is present on the first layout.
        adapter.addHeaderView(headerView);

        rvList.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the history first, and its success then requests the people
                // list at page 1.
                page = 1;
                redPacketList.clear();
                adapter.notifyDataSetChanged();
                showDialog("请稍后...");
                HttpHelper.api_redpacket_singleradpackethistory(redPacketId, RedPacketDetailsActivity.this, RedPacketDetailsActivity.this);
            }

            @Override
            public void onLoadMore() {
                showDialog("请稍后...");
                // Raised before the request, so the request asks for the new page; fail undoes
                // this for a failed people request, while netError leaves it raised.
                page++;
                HttpHelper.api_redpacket_singleradpacketpeople(redPacketId, page, RedPacketDetailsActivity.this, RedPacketDetailsActivity.this);
            }
        });
        rvList.setAdapter(adapter);


    }

    /**
     * Only the history is requested here; the first people page follows from its success handler.
     */
    @Override
    protected void initDatas() {
        showDialog("请稍后...");
        HttpHelper.api_redpacket_singleradpackethistory(redPacketId, this, this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        // Runs for both responses; the people request sent from the history case opens no loading
        // dialog of its own, so the dialog closes before the people arrive.
        dismiss();
        switch (type) {
            case "Redpacket/singleRadpacketHistory":
                // Sent before the header is parsed, so the people list still loads if parsing
                // throws.
                HttpHelper.api_redpacket_singleradpacketpeople(redPacketId, page, RedPacketDetailsActivity.this, RedPacketDetailsActivity.this);
                try {
                    String list = data.getString("data");
                    // Fully qualified because org.json.JSONObject is the imported JSONObject.
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(list);
                    GlideImgLoader.showHead(iv_icon, jsonObject.getString("picture"));
                    GlideImgLoader.showHead(iv_avatar, jsonObject.getString("theFace"));
                    tv_name.setText(jsonObject.getString("title"));
                    tv_hint.setText(jsonObject.getString("miaoshu"));
                    tv_author_name.setText(jsonObject.getString("nickname"));
                    tv_num.setText(jsonObject.getString("progress"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The people request already sent will also stop the spinners when it answers,
                    // so stopping them here only ends them sooner.
                    rvList.completeLoadMore();
                    rvList.completeRefresh();
                }
                break;
            case "Redpacket/singleRadpacketPeople":
                // optString gives an empty string when the data key is missing instead of
                // throwing; the array is turned back into text and parsed again as beans.
                JSONArray jsonObject = JSON.parseArray(data.optString("data"));
                List<RedPacketDetailsBean> list1 = JSON.parseArray(jsonObject.toJSONString(), RedPacketDetailsBean.class);
                // Appends without checking for duplicates; a refresh cleared the list first, so
                // page 1 starts from an empty list.
                redPacketList.addAll(list1);
                adapter.notifyDataSetChanged();
                rvList.completeRefresh();
                // Same page size of 15 as the square: fewer than 15 rows marks the end.
                if (list1.size() < 15) {
                    rvList.setNoMore(true);
                } else {
                    rvList.completeLoadMore();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // For example, a failed load-more of page 3 sets page back to 2, so the next load-more
        // asks for page 3 again; a failed page 1 stays at 1, because only pages above 1 are rolled
        // back.
        if ("Redpacket/singleRadpacketPeople".equals(type) && page > 1)
            page--;
        // Both spinners are stopped whichever request failed, since a failed request never reaches
        // success.
        rvList.completeLoadMore();
        rvList.completeRefresh();
        dismiss();
        DialogUtils.showShortToast(RedPacketDetailsActivity.this, msg);
    }

    @Override
    public void netError() {
        // Unlike fail, page is not lowered here, so after a network error during load-more the
        // next load-more asks for the page after the one that was lost.
        rvList.completeLoadMore();
        rvList.completeRefresh();
        dismiss();
        DialogUtils.showShortToast(RedPacketDetailsActivity.this, "请检查网络连接情况");
    }

    /**
     * Serves both as the View.OnClickListener override and as the rl_back click binding.
     */
    @Override
    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
