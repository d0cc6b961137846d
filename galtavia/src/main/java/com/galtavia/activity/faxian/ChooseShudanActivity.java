/*
 * Shows a book-list picker screen: a titled page with a confirm button at the top right and a
 * vertical list of ChooseShudan items that is never refreshed. initDatas fills the list and hands
 * it to ChooseShudanAdapter with this activity as its listener. Check-state changes come back
 * through checkGroup and row taps through onItemClickListener. The confirm button only shows a
 * toast, and this class sends no request.
 */
package com.galtavia.activity.faxian;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.faxian.ChooseShudanAdapter;
import com.galtavia.adapter.faxian.ChooseShudanClickListener;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.ChooseShudan;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * describe：选择书单
 */

public class ChooseShudanActivity extends BaseActivity implements ChooseShudanClickListener{
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.recyclerView_choose_shudan)
    SuperRecyclerView recyclerView_choose_shudan;
    private ChooseShudanAdapter adapter;
    private List<ChooseShudan>list;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_choose_shudan;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("选择书单");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("确定");
        recyclerView_choose_shudan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Pull-to-refresh and load-more are both off because the list is built locally once in
        // initDatas and never reloaded.
        recyclerView_choose_shudan.setRefreshEnabled(false);
        recyclerView_choose_shudan.setLoadMoreEnabled(false);
    }

    @Override
    protected void initDatas() {
        list=new ArrayList<>();
        // Five default-constructed items are added, so the valid index range for checkGroup is 0
        // to 4.
        for (int i = 0; i <5 ; i++) {
            list.add(new ChooseShudan());
        }
        adapter=new ChooseShudanAdapter(this,list);
        adapter.setChooseShudanClickListener(this);
        recyclerView_choose_shudan.setAdapter(adapter);
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                DialogUtils.showShortToast(this, "确定");
                break;
        }
    }

    @Override
    protected void success(JSONObject response, String apiName, boolean isSuccess) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject response) {

    }

    @Override
    public void netError() {

    }

    @Override
    public void checkGroup(int i, boolean checked) {
        // Writes the check state onto the item at index i. An index outside the list throws
        // IndexOutOfBoundsException, and list is still null if this runs before initDatas.
        list.get(i).setSelected(checked);
    }

    @Override
    public void onItemClickListener(View view, int positon) {
        // Selection highlighting is left to the adapter; the activity only forwards the tapped
        // position.
        adapter.setSelectItem(positon);
    }
}
