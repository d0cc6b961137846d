/*
 * Shows a paged list of the user's records in one of three categories, chosen by an integer type
 * that starts from the intent's "type" extra. Tapping a tab switches the type, tells the adapter,
 * reloads from page 1 and restyles the tabs. Requests go through HttpHelper with the activity as
 * callback, and results come back to success, fail or netError, keyed by a request name. The page
 * field is shared state: getData resets it, load-more increments it, a failure rolls it back, and
 * success uses page 1 to decide whether to clear the list first.
 */
package com.galtavia.activity.my;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galtavia.R;
import com.galtavia.adapter.my.BillAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.ToastUtil;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BillActivity extends BaseActivity {

    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.r_list)
    SuperRecyclerView r_list;
    private BillAdapter adapter;
    private List<String> list;
    /**
     * page is the page last requested; success treats 1 as a fresh load and anything higher as an
     * append.
     */
    private int page=1;
    /**
     * type is 1, 2 or 3 for the three categories; any other value, such as the default 0, matches
     * no request branch.
     */
    private int type=0;
    @Bind(R.id.tv_recharge)
    TextView tv_recharge;
    @Bind(R.id.tv_consume)
    TextView tv_consume;
    @Bind(R.id.tv_prop)
    TextView tv_prop;

    @Override
    protected int getContentViewId() {
        return R.layout.act_bill;
    }
    @Override
    protected void initViews() {
        tv_title_txt.setText("账单");
        // The first load sends a request only if this extra is 1, 2 or 3.
        type=getIntent().getIntExtra("type",0);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        r_list.setLayoutManager(layoutManager2);
        r_list.setRefreshEnabled(true);
        r_list.setLoadMoreEnabled(true);
        r_list.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();

            }

            @Override
            public void onLoadMore() {
                // The page is incremented before the request. For example, after page 2 has
                // loaded, load-more asks for 3; if that fails, fail or netError drops page back to
                // 2 so the next pull asks for 3 again.
                page++;
                showDialog("请稍后...");
                // same type mapping as getData(): 1 = recharge, 2 = consume, 3 = prop
                if(type==1){
                    HttpHelper.api_user_records_list(page,BillActivity.this,BillActivity.this);
                }else if(type==2){
                    HttpHelper.api_user_consume_list(page,BillActivity.this,BillActivity.this);
                }else if(type==3){
                    HttpHelper.api_user_prop_list(page,BillActivity.this,BillActivity.this);
                }
            }
        });
        // The list and adapter are created here and used later by success and onClick, so
        // responses and tab taps assume initViews has run.
        list=new ArrayList<>();
        adapter=new BillAdapter(this,list,type);
        r_list.setAdapter(adapter);
    }
    @Override
    protected void initDatas() {
        getData();
        if(type==1){
            initTextView(tv_recharge);
        }else if(type==2){
            initTextView(tv_consume);
        }else if(type==3){
            initTextView(tv_prop);
        }
    }
    /**
     * Resetting page to 1 makes success clear the list before adding results, so a refresh or tab
     * switch replaces the rows rather than appending to them.
     */
    private void getData(){
        page=1;
        showDialog("请稍后...");
        if(type==1){
            HttpHelper.api_user_records_list(page,this,this);
        }else if(type==2){
            HttpHelper.api_user_consume_list(page,this,this);
        }else if(type==3){
            HttpHelper.api_user_prop_list(page,this,this);
        }
    }


    @OnClick({R.id.tv_prop, R.id.tv_consume, R.id.tv_recharge, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_recharge:
                // Tapping the tab that is already active does nothing, which avoids a redundant
                // reload.
                if(type!=1){
                    type=1;
                    // The adapter is given the new type first; getData then resets page to 1, so
                    // the old category's rows are cleared when the response arrives.
                    adapter.setType(type);
                    getData();
                    initTextView(tv_recharge);
                }
                break;
            case R.id.tv_consume:
                if(type!=2){
                    type=2;
                    adapter.setType(type);
                    getData();
                    initTextView(tv_consume);
                }
                break;
            case R.id.tv_prop:
                if(type!=3){
                    type=3;
                    adapter.setType(type);
                    getData();
                    initTextView(tv_prop);
                }
                break;
        }
    }
/**
 * Resets all three tabs to dark text on the outlined shape, then gives only tv white text and the
 * filled shape, so exactly one tab looks selected.
 */
private void initTextView(TextView tv){
    tv_recharge.setTextColor(Color.parseColor("#333333"));
    tv_recharge.setBackgroundResource(R.drawable.shape_360_333_line);
    tv_consume.setTextColor(Color.parseColor("#333333"));
    tv_consume.setBackgroundResource(R.drawable.shape_360_333_line);
    tv_prop.setTextColor(Color.parseColor("#333333"));
    tv_prop.setBackgroundResource(R.drawable.shape_360_333_line);

    tv.setTextColor(Color.parseColor("#ffffff"));
    tv.setBackgroundResource(R.drawable.shape_360_333);
}

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        // The three record requests share one handler. The String parameter type here is the
        // request name, and it shadows the int field type.
        switch (type) {
            case "User/consumptionrecords":
            case "User/propstouse":
            case "User/prepaidrecords":
                r_list.completeRefresh();
                try {
                    if(page==1){
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // The response's data field is parsed as a JSON array of strings. For example,
                    // page 1 with 10 items clears the list and then adds 10; page 2 with 10 more
                    // brings the total to 20.
                    List<String> mData = JSON.parseArray(data.getString("data"),String.class);
                    if(mData.size()>0){
                        r_list.completeLoadMore();
                        list.addAll(mData);
                        adapter.notifyDataSetChanged();
                    }else{
                        ToastUtil.showToast("暂无数据");
                        r_list.setNoMore(true);
                    }
                    r_list.completeRefresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // Undoes the increment from onLoadMore so the next pull retries the same page. Both
        // refresh and load-more are completed because either one could have started the request.
        if(page>1){page--;}
        r_list.completeRefresh();
        r_list.completeLoadMore();
        dismiss();
    }

    @Override
    public void netError() {
        // Handles a network error the same way as fail: rolls the page back and ends both the
        // refresh and load-more states.
        if(page>1){page--;}
        r_list.completeRefresh();
        r_list.completeLoadMore();
        dismiss();
    }
}
