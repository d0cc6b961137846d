/*
 * Shows a paged, pull-to-refresh list of a book's fan activity. initDatas reads book_id from the
 * intent, requests page 1 and attaches an adapter over the shared fansDynamics list. onRefresh
 * clears that list and requests page 1 again, while onLoadMore moves to the next page first.
 * Results come back through success, matched by flag, which appends parsed items. On failure, fail
 * steps page back so the same page is asked for again.
 */
package com.galtavia.activity.shudan;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.shudan.ShuDanFansDongtaiAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.FansDynamic;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShuDanFansDongtaiActivity extends BaseActivity implements SuperRecyclerView.LoadingListener {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.recycleview_fans_dongtai)
    SuperRecyclerView recycleview_fans_dongtai;
    /**
     * The adapter reads this same list, so each clear or addAll needs notifyDataSetChanged
     * afterwards.
     */
    private List<FansDynamic> fansDynamics=new ArrayList<>();
    /**
     * Page numbers start at 1 and go with every request.
     */
    private int page=1;
    private String book_id;
    private ShuDanFansDongtaiAdapter adapter;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_shu_dan_fans_dongtai;
    }

    @Override
    protected void initViews() {
        ValidationUtils.setSystemBar(this,R.color.gray_333333);
        tv_title_txt.setText("粉丝动态");

        recycleview_fans_dongtai.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recycleview_fans_dongtai.setRefreshEnabled(true);
        recycleview_fans_dongtai.setLoadMoreEnabled(true);
        recycleview_fans_dongtai.setLoadingListener(this);
    }

    @Override
    protected void initDatas() {
        // getExtras() must be non-null here, or this line throws a NullPointerException.
        book_id=getIntent().getExtras().getString("book_id");

        //网络请求
        showDialog("请稍后...");
        HttpHelper.api_index_fans_dynamic(book_id,page,this,this);

        adapter=new ShuDanFansDongtaiAdapter(this,fansDynamics);
        recycleview_fans_dongtai.setAdapter(adapter);
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
        }
    }

    @Override
    protected void success(JSONObject object, String flag, boolean isSuccess) {
        switch (flag) {
            case "Booklibrary/getBooksfansDynamic"://粉丝动态

                dismiss();
                try {
                    // If "data" is missing, the JSONException is only printed and the list stays
                    // as it was, but completeRefresh below still runs.
                    List<FansDynamic> datas = ParseUtils.parseJsonArray(object.getString("data"), FansDynamic.class);
                    if (datas.size() > 0) {
                        fansDynamics.addAll(datas);
                        adapter.notifyDataSetChanged();
                        recycleview_fans_dongtai.completeLoadMore();
                    } else {
                        // An empty later page marks the end: loading page 3 and getting [] calls
                        // setNoMore(true). An empty first page only ends the loading state. In
                        // both cases page is not rolled back.
                        if(page>1){
                            recycleview_fans_dongtai.setNoMore(true);
                        }else {
                            recycleview_fans_dongtai.completeLoadMore();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // This runs after both the parse result and a parse failure, so the
                // pull-to-refresh indicator always stops.
                recycleview_fans_dongtai.completeRefresh();
                break;
        }
    }

    @Override
    protected void fail(String url, String mess, JSONObject data) {
        recycleview_fans_dongtai.completeRefresh();
        recycleview_fans_dongtai.completeLoadMore();
        // If loading page 3 fails, page goes back to 2, so the next onLoadMore asks for page 3
        // again. Page never drops below 1.
        if (page > 1) {
            page--;
        }
        dismiss();
        DialogUtils.showShortToast(this, mess);
    }

    @Override
    public void netError() {

    }

    @Override
    public void onRefresh() {
        //刷新数据
        showDialog("请稍后...");
        // The old items disappear at once, before the reply arrives, and page resets to 1 so the
        // first page is appended to an empty list.
        fansDynamics.clear();
        adapter.notifyDataSetChanged();
        page=1;
        HttpHelper.api_index_fans_dynamic(book_id,page,this,this);
    }

    @Override
    public void onLoadMore() {
        //加载更多刷新
        showDialog("请稍后...");
        // The page is raised before the request. fail undoes this if the request fails.
        page++;
        HttpHelper.api_index_fans_dynamic(book_id,page,this,this);
    }
}
