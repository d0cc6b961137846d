/*
 * Shows the signed-in user's profile and account figures on one screen and sends taps on its rows
 * to other screens. initData reads the user from UserManager once and fills every row through
 * bindUserInfo. onResume re-reads only the nickname and avatar, and two EventBus subscribers
 * update the phone row and the signature row when their events arrive. Those subscribers receive
 * events between registerEventBus and onDestroy. EditInfoActivity_ViewBinding fills the view
 * fields, and onViewClicked picks an ARouter path from the tapped view's id.
 */
package com.galtavia.ireader.user.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.galtavia.R;
import com.galtavia.ireader.common.event.SignatureChangedEvent;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.event.UserChangedEvent;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 编辑信息
 */
@Route(path = "/main/edit")
public class EditInfoActivity extends BaseRxActivity {


    /**
     * EditInfoActivity_ViewBinding assigns each annotated field and sets it back to null in its
     * unbind, so these fields can be read only while the binding is live.
     */
    @BindView(R.id.barView)
    BarView barView;
    @BindView(com.galtavia.ireader.R.id.tv_nickname)
    SuperTextView tvNickname;
    @BindView(com.galtavia.ireader.R.id.tv_avatar)
    SuperTextView tvAvatar;
    @BindView(com.galtavia.ireader.R.id.tv_id)
    SuperTextView tvId;
    @BindView(com.galtavia.ireader.R.id.tv_phone)
    SuperTextView tvPhone;
    @BindView(com.galtavia.ireader.R.id.tv_level)
    SuperTextView tvLevel;
    @BindView(com.galtavia.ireader.R.id.tv_level_info)
    SuperTextView tvLevelInfo;
    @BindView(com.galtavia.ireader.R.id.tv_exp_info)
    SuperTextView tvExpInfo;
    @BindView(com.galtavia.ireader.R.id.tv_register_date)
    SuperTextView tvRegisterDate;
    @BindView(com.galtavia.ireader.R.id.tv_last_login)
    SuperTextView tvLastLogin;
    @BindView(com.galtavia.ireader.R.id.tv_shell)
    SuperTextView tvShell;
    @BindView(com.galtavia.ireader.R.id.tv_month_left)
    SuperTextView tvMonthLeft;
    @BindView(com.galtavia.ireader.R.id.tv_month_next)
    SuperTextView tvMonthNext;
    @BindView(com.galtavia.ireader.R.id.tv_recommend_left)
    SuperTextView tvRecommendLeft;
    @BindView(com.galtavia.ireader.R.id.tv_sign)
    SuperTextView tvSign;
    @BindView(com.galtavia.ireader.R.id.tv_coin)
    SuperTextView tvCoin;
    @BindView(com.galtavia.ireader.R.id.tv_reply)
    SuperTextView tvReply;
    @BindView(R.id.tv_comment)
    SuperTextView tvComment;
    @BindView(com.galtavia.ireader.R.id.tv_consume_record)
    SuperTextView tvConsumeRecord;
    @BindView(com.galtavia.ireader.R.id.tv_charge_record)
    SuperTextView tvChargeRecord;
    @BindView(com.galtavia.ireader.R.id.tv_book_list)
    SuperTextView tvBookList;
    @BindView(com.galtavia.ireader.R.id.iv_head)
    ImageView ivHead;
    @BindView(com.galtavia.ireader.R.id.tv_finance_level)
    SuperTextView tvFinanceLevel;
    @BindView(com.galtavia.ireader.R.id.tv_pay_365)
    SuperTextView tvPay365;
    @BindView(com.galtavia.ireader.R.id.tv_signature)
    SuperTextView tvSignature;


    @Override
    protected void initData() {
        super.initData();
        // With no user held, the screen closes and returns before bindUserInfo, so none of the
        // UserBean getters run on null.
        UserBean userBean = UserManager.getInstance().getUser();
        if (userBean == null) {
            finish();
            return;
        }
        bindUserInfo(userBean);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_edit;
    }

    @Override
    protected void initView() {
    }

    /**
     * Copies one UserBean into the right-hand text of each row, joining numbers with a unit or a
     * slash. For example, exp 120 and a level end of 500 give "120/500".
     */
    private void bindUserInfo(UserBean userBean) {
        tvNickname.setRightString(userBean.getUser_nickname());
        tvId.setRightString(String.valueOf(userBean.getUser_id()));
        // An empty or null phone becomes "", so the row never receives null from this line.
        tvPhone.setRightString(TextUtils.isEmpty(userBean.getUser_tel()) ? "" : userBean.getUser_tel());

        tvLevel.setRightString(userBean.getUserlevel());
        // tvExpInfo, set at the end of this method, gets exactly the same exp/level-end string as
        // this row.
        tvLevelInfo.setRightString(userBean.getUser_exp() + "/" + userBean.getUserlevel_end());
        tvLastLogin.setRightString(TimeUtils.formatMinute(userBean.getUser_logintime()));
        tvShell.setRightString(userBean.getShelf_count() + "/" + userBean.getShelf_num());
        tvMonthLeft.setRightString(userBean.getTicket_month() + " 张");
        tvRecommendLeft.setRightString("剩余 " + userBean.getTicket_rec() + " 张");
        // The gold ticket value arrives as text and may hold a decimal. Empty or null becomes "0",
        // and the int cast drops any fraction, so "12.7" with a month progress of 30 shows
        // "12/30". Text that is not a number makes parseDouble throw NumberFormatException.
        tvMonthNext.setRightString((int) Double.parseDouble(TextUtils.isEmpty(userBean.getUser_finance_gold2_ticket()) ? "0" : userBean.getUser_finance_gold2_ticket()) + "/" + userBean.getMonthprogress());
        tvCoin.setRightString(userBean.getUser_gold2() + " 个");
        tvReply.setRightString(userBean.getUser_retopic() + " 条");
        tvComment.setRightString(userBean.getUser_replay() + " 条");
        tvSign.setRightString(userBean.getSign_sum() + " 天");
        tvExpInfo.setRightString(userBean.getUser_exp() + "/" + userBean.getUserlevel_end());

        // The avatar loads into ivHead after this method returns, and onResume repeats the same
        // call.
        MyGlideApp.with(this).loadRound(userBean.getUser_head()).into(ivHead);
        // getVipTitle turns the numeric membership level into a title. Any level outside 1 to 5
        // leaves the row blank.
        tvFinanceLevel.setRightString(getVipTitle(userBean.getUser_finance_level()));
        tvPay365.setRightString(String.valueOf(userBean.getUser_finance_exp()));

        // An empty signature shows a fixed welcome line. Otherwise at most the first 10 characters
        // are shown, with "..." added only when the text is longer: a 12-character signature shows
        // its first 10 plus "...", while a 10-character one shows unchanged. The
        // SignatureChangedEvent handler repeats this expression, so the two must change together.
        tvSignature.setRightString(TextUtils.isEmpty(userBean.getUser_sign()) ? "我已加入示例书城大家庭！" : (userBean.getUser_sign().length() > 10 ? userBean.getUser_sign().substring(0, 10) : userBean.getUser_sign()) + (userBean.getUser_sign().length() > 10 ? "..." : ""));
    }

    /**
     * Maps levels 1 to 5 to five fixed titles. Zero, negatives and anything above 5 fall to
     * default and return an empty string, never null.
     */
    private String getVipTitle(int level) {
        String title;
        switch (level) {
            case 1:
                title = "普通会员";
                break;
            case 2:
                title = "高级会员";
                break;
            case 3:
                title = "初级VIP";
                break;
            case 4:
                title = "高级VIP";
                break;
            case 5:
                title = "超级VIP";
                break;
            default:
                title = "";
                break;
        }
        return title;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must stay paired with the EventBus call in registerEventBus, so the two calls bracket the time the
        // @Subscribe methods below can be reached.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the row can be set directly. Only the phone row is
     * refreshed, and the value is passed as read, without the empty-to-"" mapping that
     * bindUserInfo applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserChangedEvent event) {
        // Nothing is changed when UserManager holds no user at the time the event is delivered.
        if (UserManager.getInstance().getUser() != null) {
            tvPhone.setRightString(UserManager.getInstance().getUser().getUser_tel());
        }
    }

    @Override
    protected void onResume() {
        // Runs each time the screen comes back to the foreground. Nickname and avatar are re-read
        // from UserManager, so values changed there while the screen was hidden appear here; every
        // other row keeps what initData set.
        super.onResume();
        if (UserManager.getInstance().isLogin()) {
            // The tvNickname check skips the update when the views are not bound, for example
            // after unbind has nulled them.
            if (tvNickname != null && UserManager.getInstance().getUser() != null) {
                tvNickname.setRightString(UserManager.getInstance().getUser().getUser_nickname());
                MyGlideApp.with(this).loadRound(UserManager.getInstance().getUser().getUser_head()).into(ivHead);
            }
        }
    }

    @OnClick({com.galtavia.ireader.R.id.iv_head, com.galtavia.ireader.R.id.tv_nickname, com.galtavia.ireader.R.id.tv_phone, com.galtavia.ireader.R.id.tv_level, com.galtavia.ireader.R.id.tv_avatar, com.galtavia.ireader.R.id.tv_auto, com.galtavia.ireader.R.id.tv_charge_record, com.galtavia.ireader.R.id.tv_subscribe_record, com.galtavia.ireader.R.id.tv_reward_record, com.galtavia.ireader.R.id.tv_gift_record, com.galtavia.ireader.R.id.tv_hurry_record, com.galtavia.ireader.R.id.tv_finance_level, com.galtavia.ireader.R.id.tv_zhuiding, com.galtavia.ireader.R.id.tv_signature})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick arrives here. The head image and the avatar row share one
        // destination. The subscribe screen gets an int "type" extra of 1 or 2. The record screen
        // gets a type from 0 to 4 plus the title to display.
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.iv_head:
            case com.galtavia.ireader.R.id.tv_avatar:
                ARouter.getInstance().build("/main/avatar").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_nickname:
                ARouter.getInstance().build("/main/nickname").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_phone:
                ARouter.getInstance().build("/service/phone").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_level:
                // 等级说明
                ARouter.getInstance().build("/main/exp").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_auto:
                ARouter.getInstance().build("/main/subscribe").withInt("type", 1).navigation();
                break;
            case com.galtavia.ireader.R.id.tv_zhuiding:
                ARouter.getInstance().build("/main/subscribe").withInt("type", 2).navigation();
                break;
            case com.galtavia.ireader.R.id.tv_signature:
                ARouter.getInstance().build("/main/signature").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_charge_record:
                ARouter.getInstance().build("/main/record").withInt("type", 0).withString("title", "充值记录").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_subscribe_record:
                ARouter.getInstance().build("/main/record").withInt("type", 1).withString("title", "订阅记录").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_reward_record:
                ARouter.getInstance().build("/main/record").withInt("type", 2).withString("title", "打赏记录").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_gift_record:
                ARouter.getInstance().build("/main/record").withInt("type", 3).withString("title", "赠送记录").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_hurry_record:
                ARouter.getInstance().build("/main/record").withInt("type", 4).withString("title", "催更记录").navigation();
                break;
            case com.galtavia.ireader.R.id.tv_finance_level:
                ARouter.getInstance().build("/main/member").navigation();
                break;
            default:
                break;
        }
    }


    @Override
    protected void registerEventBus() {
        // super runs first, then this instance subscribes to the default EventBus. From then on
        // the two @Subscribe methods can receive events.
        super.registerEventBus();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SignatureChangedEvent event) {
        // Reads the signature from UserManager rather than from the event, so the row shows what
        // the manager holds now. It is truncated exactly as in bindUserInfo.
        if (UserManager.getInstance().getUser() != null) {
            UserBean userBean = UserManager.getInstance().getUser();
            tvSignature.setRightString(TextUtils.isEmpty(userBean.getUser_sign()) ? "我已加入示例书城大家庭！" : (userBean.getUser_sign().length() > 10 ? userBean.getUser_sign().substring(0, 10) : userBean.getUser_sign()) + (userBean.getUser_sign().length() > 10 ? "..." : ""));
        }
    }
}
