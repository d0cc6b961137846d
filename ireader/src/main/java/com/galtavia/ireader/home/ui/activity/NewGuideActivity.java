/*
 * Shows a guide screen of account, grade, vote and other entries, and one click handler routes
 * each tap. A tap goes through ARouter to a native page, to the /service/web route with a help
 * URL, or to the /service/html route with text from a string resource. ButterKnife injects the
 * views through @BindView. The lifecycle hooks overridden from BasePresenterActivity add nothing
 * here. The presenter reports a sign-in success as a confirm popup and other messages as short
 * toasts. Account entries are refused with a login prompt when UserManager holds no user.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.contract.GuideContract;
import com.galtavia.ireader.home.server.presenter.GuidePresenter;
import com.galtavia.ireader.user.server.entity.SignInfo;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;

/**
 * Registered with ARouter under this path, so other screens open it by path string rather than by
 * class.
 */
@Route(path = "/main/guide_new")
public class NewGuideActivity extends BasePresenterActivity<GuidePresenter> implements GuideContract.GuideView {

    /**
     * The title bar id comes from the shared com.galtavia R, not this module's R like the other
     * fields.
     */
    @BindView(com.galtavia.R.id.barView)
    BarView barView;
    @BindView(R.id.guide_account_tv)
    TextView guideAccountTv;
    @BindView(R.id.stv_balance)
    SuperTextView stvBalance;
    @BindView(R.id.stv_consumption_recording)
    SuperTextView stvConsumptionRecording;
    @BindView(R.id.stv_recharge_recording)
    SuperTextView stvRechargeRecording;
    @BindView(R.id.stv_vip)
    SuperTextView stvVip;
    @BindView(R.id.stv_be_author)
    SuperTextView stvBeAuthor;
    @BindView(R.id.stv_user_grade)
    SuperTextView stvUserGrade;
    @BindView(R.id.guide_consumption_tv)
    TextView guideConsumptionTv;
    @BindView(R.id.stv_author_grade)
    SuperTextView stvAuthorGrade;
    @BindView(R.id.stv_fans)
    SuperTextView stvFans;
    @BindView(R.id.guide_grade_tv)
    TextView guideGradeTv;
    @BindView(R.id.stv_auto)
    SuperTextView stvAuto;
    @BindView(R.id.stv_book_group)
    SuperTextView stvBookGroup;
    @BindView(R.id.stv_recommond_vote)
    SuperTextView stvRecommondVote;
    @BindView(R.id.stv_month_vote)
    SuperTextView stvMonthVote;
    @BindView(R.id.guide_vote_tv)
    TextView guideVoteTv;
    @BindView(R.id.stv_gift_coin)
    SuperTextView stvGiftCoin;
    @BindView(R.id.stv_reminder_name)
    SuperTextView stvReminderName;
    @BindView(R.id.stv_listen_vote)
    SuperTextView stvListenVote;
    @BindView(R.id.stv_modify_phone)
    SuperTextView stvModifyPhone;
    @BindView(R.id.guide_operating_tv)
    TextView guideOperatingTv;
    @BindView(R.id.stv_forget_password)
    SuperTextView stvForgetPassword;
    @BindView(R.id.stv_modify_name)
    SuperTextView stvModifyName;
    @BindView(R.id.stv_modify_avotar)
    SuperTextView stvModifyAvotar;
    @BindView(R.id.guide_other_tv)
    TextView guideOtherTv;
    @BindView(R.id.stv_report)
    SuperTextView stvReport;
    @BindView(R.id.stv_contact_us)
    SuperTextView stvContactUs;
    @BindView(R.id.stv_about_gugu)
    SuperTextView stvAboutGugu;
    @BindView(R.id.ibtn_resign)
    ImageButton ibtnResign;
    /**
     * Builds a confirm popup on the dialog_sign layout with the consecutive-day count from
     * signInfo, so a sign_con of 3 reads as 3 days; the confirm text is "+1". It neither closes on
     * an outside touch nor auto-dismisses on a button press, is destroyed once dismissed, and both
     * listeners are null, so the buttons run no code of their own.
     */
    @Override
    public void showSignInSuccess(SignInfo signInfo) {
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).autoDismiss(false).asConfirm("签到成功", "连续签到" + signInfo.getSign_con() + "天", "", "+1", null, null, false, R.layout.dialog_sign)
                .show();
    }

    /**
     * The presenter's general message channel, shown as a short toast.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void initView() {
        // Keeps the base behaviour only; the views are bound by annotation and reacted to in
        // onClick, so there is no extra setup.
        super.initView();

    }

    /**
     * There is nothing to fetch, because every entry is static and only navigates.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.stv_vip, R.id.stv_be_author, R.id.stv_user_grade, R.id.stv_author_grade,
            R.id.stv_fans, R.id.stv_auto, R.id.stv_zuiding, R.id.stv_book_group, R.id.stv_recommond_vote,
            R.id.stv_month_vote, R.id.stv_gift_coin, R.id.stv_reminder_name, R.id.stv_listen_vote,
            R.id.stv_modify_phone, R.id.stv_forget_password, R.id.stv_modify_name, R.id.stv_modify_avotar, R.id.stv_report,
            R.id.stv_contact_us, R.id.stv_about_gugu,
            R.id.stv_balance, R.id.stv_consumption_recording, R.id.stv_recharge_recording, R.id.ibtn_resign})
    public void onClick(View view) {
        // Login gate: with no current user, the avatar, nickname, phone, balance, both record
        // entries and become-author stop at a "please log in" toast. Every other entry, including
        // the login button, goes on to the switch.
        if (UserManager.getInstance().getUser() == null) {
            if (view.getId() == R.id.stv_modify_avotar || view.getId() == R.id.stv_modify_name || view.getId() == R.id.stv_modify_phone
                    || view.getId() == R.id.stv_balance || view.getId() == R.id.stv_consumption_recording || view.getId() == R.id.stv_recharge_recording || view.getId() == R.id.stv_be_author) {
                ToastUtils.showShort("请先登录");
                return;
            }
        }
        switch (view.getId()) {
            case R.id.ibtn_resign:
                // Starts the login flow with this activity as the context.
                LoginNavigator.getInstance().navigate(this);
                break;
            case R.id.stv_modify_avotar:// 修改头像
                ARouter.getInstance().build("/main/avatar").navigation();
                break;
            case R.id.stv_modify_name:// 修改昵称
                ARouter.getInstance().build("/main/nickname").navigation();
                break;
            case R.id.stv_modify_phone:// 修改绑定手机
                ARouter.getInstance().build("/service/phone").navigation();
                break;
            case R.id.stv_balance:// 我的账户
                ARouter.getInstance().build("/main/account").navigation();
                break;
            case R.id.stv_consumption_recording:// 消费记录
                // Both record entries share the /main/record route and differ only in the type
                // extra, 1 for the subscription record and 0 for recharge, plus the title they
                // pass.
                ARouter.getInstance().build("/main/record").withInt("type", 1).withString("title", "订阅记录").navigation();
                break;
            case R.id.stv_recharge_recording:// 充值记录
                ARouter.getInstance().build("/main/record").withInt("type", 0).withString("title", "充值记录").navigation();
                break;
            case R.id.stv_be_author:// 成为作者
                if (UserManager.getInstance().getUser() != null) {
                    // An author_id of 0 opens /main/writer. Any other id is handed to
                    // /main/author, so author_id 12 opens it with author=12.
                    if (UserManager.getInstance().getUser().getAuthor_id() == 0) {
                        ARouter.getInstance().build("/main/writer").navigation();
                    } else {
                        ARouter.getInstance().build("/main/author").withInt("author", UserManager.getInstance().getUser().getAuthor_id()).navigation();
                    }
                } else {
                    ARouter.getInstance().build("/main/writer").navigation();
                }
                break;
            case R.id.stv_vip:
                ARouter.getInstance().build("/main/member").navigation();
                break;
            case R.id.stv_user_grade://用户等级
                // The grade and vote help entries open the shared web route, passing a help-center
                // page as the url extra; only the page path differs between entries.
                ARouter.getInstance().build("/service/web").withString("url", "https://h5.novelsite.example/#/pages/helpcenter/yonghujingyan").navigation();
                break;
            case R.id.stv_author_grade://作者等级
                ARouter.getInstance().build("/service/web").withString("url", "https://h5.novelsite.example/#/pages/helpcenter/authorgrade").navigation();
                break;
            case R.id.stv_fans:  //粉丝等级
                ARouter.getInstance().build("/service/web").withString("url", "https://h5.novelsite.example/#/pages/helpcenter/fensi").navigation();
                break;
            case R.id.stv_auto:// 无痕订阅
                // Both subscription-option entries use the html route, passing a title and body
                // text taken from string resources instead of a URL.
                ARouter.getInstance().build("/service/html").withString("title", "无痕订阅").withString("content", getString(R.string.auto_wuhen)).navigation();
                break;

            case R.id.stv_zuiding:// 自动追订
                ARouter.getInstance().build("/service/html").withString("title", "自动追订").withString("content", getString(R.string.auto_zhuiding)).navigation();
                break;
            case R.id.stv_recommond_vote:// 推荐票
                ARouter.getInstance().build("/service/web").withString("url", "https://h5.storysite.example/#/pages/helpcenter/tuijianpiao").navigation();
                break;
            case R.id.stv_month_vote:// 月票
                ARouter.getInstance().build("/service/web").withString("url", "https://h5.novelsite.example/#/pages/helpcenter/yuepiao").navigation();
                break;
            case R.id.stv_gift_coin://礼物币券
                ARouter.getInstance().build("/service/web").withString("url", "https://h5.novelsite.example/#/pages/helpcenter/gysite?id=zb").navigation();
                break;
            case R.id.stv_reminder_name:// 催更票
                ARouter.getInstance().build("/service/web").withString("url", "https://h5.storysite.example/#/pages/helpcenter/cuigengpiao").navigation();
                break;
            case R.id.stv_listen_vote://听书票
                // Shows a "not yet available" toast and navigates nowhere.
                ToastUtils.showShort("暂未上线，敬请期待~");
                break;
            case R.id.stv_forget_password: // 修改密码
                ARouter.getInstance().build("/service/reset").navigation();
                break;
            case R.id.stv_report: //举报
                ARouter.getInstance().build("/service/web").withString("url", "https://h5.novelsite.example/#/pages/helpcenter/gysite?id=jubao").navigation();
                break;
            // Opens the book-list management page without a login check, since it is not in the
            // gate above.
            case R.id.stv_book_group://书单管理
                ARouter.getInstance().build("/main/shell_manage").navigation();
                break;
            case R.id.stv_contact_us:
                ARouter.getInstance().build("/service/web").withString("url", "https://h5.novelsite.example/#/newpage/site/wechat").navigation();
                break;
            case R.id.stv_about_gugu:
                ARouter.getInstance().build("/service/web").withString("url", "https://h5.novelsite.example/#/newpage/site/aboutsite").navigation();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }
    @Override
    protected int getLayoutId() {
        // The layout must hold every id bound above and listed in onClick, because ButterKnife
        // treats these views as required and fails on a missing one.
        return R.layout.activity_guide_new;
    }
}
