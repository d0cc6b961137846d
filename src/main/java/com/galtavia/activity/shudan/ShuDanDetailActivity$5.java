package com.galtavia.activity.shudan;

import android.content.Intent;
import android.view.View;

import com.galtavia.R;
import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.internet.HttpHelper;

/**
 * Click handler for the recharge and subscribe buttons. Replies to the subscribe requests arrive
 * in the activity's success() or fail().
 */
class ShuDanDetailActivity$5 implements View.OnClickListener {
    final ShuDanDetailActivity activity;

    ShuDanDetailActivity$5(ShuDanDetailActivity shuDanDetailActivity) {
        this.activity = shuDanDetailActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both recharge ids open the same recharge center screen.
            case R.id.tv_charge_money:
                this.activity.startActivity(new Intent(this.activity, ChongzhiCenterActivity.class));
                return;
            case R.id.tv_chongzhi:
                this.activity.startActivity(new Intent(this.activity, ChongzhiCenterActivity.class));
                return;
            case R.id.tv_whole_subscribe:
                // The loading dialog is shown before the request. success() or fail() closes it.
                this.activity.showDialog("请稍后...");
                HttpHelper.api_user_whole_book_subscribe(ShuDanDetailActivity.access$100(this.activity), this.activity, this.activity);
                return;
            case R.id.tv_book_subscribe:
                this.activity.showDialog("请稍后...");
                HttpHelper.api_user_book_subscribe(ShuDanDetailActivity.access$100(this.activity), this.activity, this.activity);
                return;
            default:
                return;
        }
    }
}
