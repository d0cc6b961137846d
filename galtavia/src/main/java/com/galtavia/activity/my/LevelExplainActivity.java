/*
 * Shows a paged list of experience-history lines in a SuperRecyclerView with pull-to-refresh and
 * load-more. The page field is shared state: refresh resets it to 1, load-more increments it, and
 * initDatas always requests whatever page it holds. success clears the list when page is 1, then
 * appends the returned strings or marks the list as having no more data. fail and the
 * three-argument netError end both spinners and step page back after a load-more.
 */
package com.galtavia.activity.my;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galtavia.R;
import com.galtavia.adapter.my.LevelExplainAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelExplainActivity extends BaseActivity {

    /**
     * Convenience launcher that only needs a Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LevelExplainActivity.class);
        context.startActivity(intent);
    }

    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;
    @Bind(R.id.iv_title_right_img2)
    ImageView iv_title_right_img2;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.recyclerView_explain)
    SuperRecyclerView recyclerView_explain;
    @Bind(R.id.tv_title_txt)
    TextView tvTitleTxt;


    private LevelExplainAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_level_explain;
    }

    @Override
    protected void initViews() {
        tvTitleTxt.setText("经验历史记录");
        // The shared title bar is reused here with the second image and the right text hidden.
        iv_title_right_img2.setVisibility(View.GONE);
        tv_title_right_txt.setVisibility(View.GONE);

        recyclerView_explain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView_explain.setRefreshEnabled(true);
        recyclerView_explain.setLoadMoreEnabled(true);
        recyclerView_explain.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the request is what makes success clear the old rows.
                page = 1;
                initDatas();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request is made; a failure or a lost network
                // steps it back.
                page++;
                initDatas();
            }
        });
        // The adapter keeps the same list instance, so success must change list in place and call
        // notifyDataSetChanged rather than replace it.
        adapter = new LevelExplainAdapter(list, this);
        recyclerView_explain.setAdapter(adapter);
    }

    /**
     * One-based page index, read by initDatas and changed by the loading listener and by fail.
     */
    int page = 1;

    @Override
    protected void initDatas() {
        showDialog("请稍后...");
        HttpHelper.api_user_getExperiences(page, this, this);
    }

    /**
     * Only rl_back has a case, so taps on the two title images do nothing.
     */
    @OnClick({R.id.rl_back, R.id.iv_title_right_img, R.id.iv_title_right_img2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Field initializers run at construction, before initViews uses this list, so it is never null
     * there.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void success(JSONObject data, String url, boolean isSuccess) {
        dismiss();
        switch (url) {
            case "User/getExperiences":
                // Ending the refresh before parsing means the spinner stops even if getString
                // throws.
                recyclerView_explain.completeRefresh();
                try {
                    // Clearing and notifying at once removes stale rows even when page 1 comes
                    // back empty.
                    if (page == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    List<String> mList = JSON.parseArray(data.getString("data"), String.class);
                    // A non-empty page is appended after the existing rows, so page 2 follows page
                    // 1 in the list.
                    if (mList.size() > 0) {
                        recyclerView_explain.completeLoadMore();
                        list.addAll(mList);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page leaves page at its own number, so requesting page 3 and
                        // getting nothing keeps page at 3.
                        ToastUtil.showToast("暂无数据");
                        recyclerView_explain.setNoMore(true);
                    }
                    recyclerView_explain.completeRefresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String url, String msg, JSONObject data) {
        recyclerView_explain.completeRefresh();
        recyclerView_explain.completeLoadMore();
        // After a failed load-more from page 3, page returns to 2, so the next load-more asks for
        // page 3 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        dismiss();
    }

    @Override
    public void netError(String type, String msg, JSONObject result) {
        // The type argument is passed on as fail's url parameter, which fail does not use.
        super.netError(type, msg, result);
        fail(type, msg, result);
    }

    @Override
    public void netError() {
        recyclerView_explain.completeRefresh();
        recyclerView_explain.completeLoadMore();
        dismiss();
    }
}
