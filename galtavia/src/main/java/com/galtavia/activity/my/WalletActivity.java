/*
 * Shows the signed-in user's balances above a list of record rows. Every resume re-requests the
 * user data when the stored login flag is "yes", with a progress dialog that success or fail
 * dismisses. Responses are routed by url: the user-info reply is cached under "userdata" and fills
 * four balance labels. Tapping a row opens BillActivity with a type taken from the row position,
 * and the recharge button opens ChongzhiCenterActivity.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.my.WalletAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.UserBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;

    @Bind(R.id.tv_book_coin)
    TextView tv_book_coin;

    @Bind(R.id.tv_month_ticket)
    TextView tv_month_ticket;

    @Bind(R.id.tv_daopian)
    TextView tv_daopian;

    @Bind(R.id.tv_reco_ticket)
    TextView tv_reco_ticket;

    @Bind(R.id.recyclerView_jilu)
    RecyclerView recyclerView_jilu;

    /**
     * Built in initDatas; each of its rows opens the bill screen for one record type.
     */
    private WalletAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("钱包");
        // Vertical and not reversed, so rows appear top to bottom in adapter order.
        recyclerView_jilu.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // With nested scrolling off, the list does not dispatch its scrolls as nested scrolls to a
        // parent.
        recyclerView_jilu.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initDatas() {
        adapter = new WalletAdapter(this);
        // Positions are zero-based, so row 0 sends type 1 and row 2 sends type 3.
        adapter.setOnItemClickListener(((view, position) -> {
            Intent intent = new Intent(this,BillActivity.class);
            intent.putExtra("type",position + 1);
            startActivity(intent);
        }));
        recyclerView_jilu.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so balances refresh after coming back from the recharge
        // screen. With any flag other than "yes" no request is made and the labels keep their
        // previous text.
        if (CommonFunction.getLoginInfo(this,"islogin").equals("yes")){
            showDialog("请稍后...");
            HttpHelper.api_user_index(CommonFunction.getUid(this),this,this);
        }

    }

    @OnClick({R.id.rl_back, R.id.tv_chongzhi})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_chongzhi:
                startActivity(new Intent(this, ChongzhiCenterActivity.class));
                break;
        }
    }



    @Override
    protected void success(JSONObject obj, String url, boolean isSuccess) {
        // The dialog is dismissed first for every url, including ones the switch does not handle.
        dismiss();
        switch (url){
            case "User/getUserInfo":
                try {
                    // The raw "data" string is stored before it is parsed.
                    CommonFunction.saveLoginInfo(this, "userdata", obj.getString("data"));
                    UserBean userBean = ParseUtils.parseJsonObject(obj.getString("data"), UserBean.class);
                    tv_book_coin.setText("SAN值余额：" + userBean.getWsMoney());
                    tv_month_ticket.setText("月票余额：" + userBean.getMonthlyTickets());
                    tv_daopian.setText("刀片余额：" + userBean.getBlade());
                    tv_reco_ticket.setText("推荐票余额：" + String.valueOf(userBean.getRecommendedVotes()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String url, String msg, JSONObject obj) {
        dismiss();
        // The server's message is shown as a short toast with no retry.
        DialogUtils.showShortToast(this,msg);
    }

    @Override
    public void netError() {

    }
}
