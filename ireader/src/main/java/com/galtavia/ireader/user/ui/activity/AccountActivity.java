/*
 * Shows the logged-in user's gold balance and sends taps on the account rows to other screens
 * through ARouter. initViews closes the screen when UserManager holds no user; otherwise it writes
 * getUser_gold2() into tvAccount. onViewClicked maps each bound view id to a route. The record
 * rows all share "/main/record" and differ only by an int "type" from 0 to 6 and a "title" string,
 * while charge, gift coin record and auto-subscribe each have their own route with no extras.
 * AccountActivity_ViewBinding fills the fields and attaches the click handler.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.galtavia.R;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.manager.UserManager;

/**
 * 账户管理
 */
@Route(path = "/main/account")
public class AccountActivity extends BaseRxActivity {
    /**
     * barView and tvAccount use com.galtavia.R ids while the other fields use
     * com.galtavia.ireader.R. The binding class looks up these same ids, so if one side changes
     * the other must change with it.
     */
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(com.galtavia.ireader.R.id.tv_charge)
    TextView tvCharge;
    @BindView(com.galtavia.ireader.R.id.tv_charge_record)
    SuperTextView tvChargeRecord;
    @BindView(com.galtavia.ireader.R.id.tv_subscribe_record)
    SuperTextView tvSubscribeRecord;
    @BindView(com.galtavia.ireader.R.id.tv_reward_record)
    SuperTextView tvRewardRecord;
    @BindView(com.galtavia.ireader.R.id.tv_gift_record)
    SuperTextView tvGiftRecord;
    @BindView(com.galtavia.ireader.R.id.tv_hurry_record)
    SuperTextView tvHurryRecord;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound below, including the click-only ids, or binding
        // throws.
        return com.galtavia.ireader.R.layout.activity_account;
    }

    @Override
    protected void initViews() {
        // finish() only asks the activity to close and does not stop this method, so the else
        // branch is what prevents getUser() from being dereferenced when it is null.
        if (UserManager.getInstance().getUser()==null){
            finish();
        }else {
            tvAccount.setText(UserManager.getInstance().getUser().getUser_gold2());
        }
    }

    /**
     * tv_auto, tv_shop_record, tv_gift_coin_record and tv_lottery_record have no field and are
     * bound only for clicks, but the binding still requires them in the layout.
     */
    @OnClick({com.galtavia.ireader.R.id.tv_charge, com.galtavia.ireader.R.id.tv_charge_record,
            com.galtavia.ireader.R.id.tv_subscribe_record, com.galtavia.ireader.R.id.tv_reward_record,
            com.galtavia.ireader.R.id.tv_gift_record, com.galtavia.ireader.R.id.tv_hurry_record,
            com.galtavia.ireader.R.id.tv_auto, com.galtavia.ireader.R.id.tv_shop_record,
            com.galtavia.ireader.R.id.tv_gift_coin_record, com.galtavia.ireader.R.id.tv_lottery_record})
    public void onViewClicked(View view) {
        // Ids not handled here do nothing. Every id in the @OnClick list has a case.
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.tv_charge:
                //金币充值
                ARouter.getInstance().build("/main/charge").navigation();
                break;
            // Type 0 marks charge records. Each record row passes a different type, 0 through 6,
            // together with its own title, so a new record kind needs an unused number.
            case com.galtavia.ireader.R.id.tv_charge_record:
                //充值记录
                ARouter.getInstance().build("/main/record").withInt("type", 0).withString("title","充值记录").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_subscribe_record:
                //订阅记录
                ARouter.getInstance().build("/main/record").withInt("type", 1).withString("title","订阅记录").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_reward_record:
                //打赏记录
                ARouter.getInstance().build("/main/record").withInt("type", 2).withString("title","打赏记录").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_gift_record:
                //赠送记录
                ARouter.getInstance().build("/main/record").withInt("type", 3).withString("title","赠送记录").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_hurry_record:
                //催更记录
                ARouter
                        .getInstance()
                        .build("/main/record")
                        .withInt("type", 4)
                        .withString("title","催更记录")
                        .navigation();
                break;
            // Type 5 comes after hurry (4), even though this row appears later in the @OnClick
            // list; only the number passed here decides which record kind is requested.
            case com.galtavia.ireader.R.id.tv_shop_record:
                //商城记录
                ARouter
                        .getInstance()
                        .build("/main/record")
                        .withInt("type", 5)
                        .withString("title","商城记录")
                        .navigation();
                break;
            case com.galtavia.ireader.R.id.tv_lottery_record:
                //抽奖记录
                ARouter
                        .getInstance()
                        .build("/main/record")
                        .withInt("type", 6)
                        .withString("title","抽奖记录")
                        .navigation();
                break;
            // Gift-coin records use their own route and pass neither type nor title, unlike the
            // other record rows.
            case com.galtavia.ireader.R.id.tv_gift_coin_record:
                //赠送金币记录
                ARouter
                        .getInstance()
                        .build("/main/give_gold_record")
                        .navigation();
                break;
            // Auto-subscribe opens a settings route rather than a record list.
            case com.galtavia.ireader.R.id.tv_auto:
                //自动订阅
                ARouter
                        .getInstance()
                        .build("/main/subscribe")
                        .navigation();
                break;
        }
    }


}
