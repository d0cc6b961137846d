/*
 * Fills the member-centre screen from the logged-in user: the nickname goes into tvName, the
 * avatar is loaded through the rounded transparent Glide loader, and the user's finance level
 * picks which level row to highlight. Each level value from 1 to 5 owns one rl_ row and one tv_
 * label, which are set selected, plus one fixed status text in tvInfo. When nobody is logged in,
 * or the level is outside 1 to 5, the views keep whatever the layout defines. The view fields are
 * filled by the matching binding class before they are used here.
 */
package com.galtavia.ireader.user.ui.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavia.R;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会员中心
 */
@Route(path = "/main/member")
public class MemberActivity extends BaseRxActivity {
    @BindView(R.id.barView)
    BarView barView;
    /**
     * Level codes compared against getUser_finance_level() in showMemberLevel, from 1 for the
     * lowest tier to 5 for the highest.
     */
    public static final int LEVEL_NORMAL = 1;
    public static final int LEVEL_HIGH = 2;
    public static final int LEVEL_VIP = 3;
    public static final int LEVEL_VIP_HIGH = 4;
    public static final int LEVEL_VIP_TOP = 5;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_member;
    }

    @Override
    protected void initView() {
        // Without a login nothing is read from UserManager, so the name, avatar and level rows
        // stay as laid out.
        if (UserManager.getInstance().isLogin()){
            UserBean bean = UserManager.getInstance().getUser();
            tvName.setText(bean.getUser_nickname());
            MyGlideApp.with(this).loadRoundTransparent(bean.getUser_head()).into(ivAvatar);
            // The highlighted tier comes from the user's finance level value, passed as is.
            showMemberLevel(bean.getUser_finance_level());
        }
    }

    /**
     * Only selects; nothing here clears a selection, so the selected state of the other rows is
     * whatever it was before the call. Example: level 3 selects rlVip and tvVip and sets tvInfo to
     * the primary VIP text.
     */
    private void showMemberLevel(@MemberLevel int level) {
        switch (level) {
            case LEVEL_NORMAL:
                rlNormal.setSelected(true);
                tvNormal.setSelected(true);
                tvInfo.setText("当前会员等级：普通会员");
                break;
            case LEVEL_HIGH:
                rlHigh.setSelected(true);
                tvHigh.setSelected(true);
                tvInfo.setText("当前会员等级：高级会员");
                break;
            case LEVEL_VIP:
                rlVip.setSelected(true);
                tvVip.setSelected(true);
                tvInfo.setText("当前会员等级：初级VIP");
                break;
            case LEVEL_VIP_HIGH:
                rlVipHigh.setSelected(true);
                tvVipHigh.setSelected(true);
                tvInfo.setText("当前会员等级：高级VIP");
                break;
            case LEVEL_VIP_TOP:
                rlVipTop.setSelected(true);
                tvVipTop.setSelected(true);
                tvInfo.setText("当前会员等级：超级VIP");
                break;
            // Any other value, such as 0 or 6, selects no row and leaves tvInfo unchanged.
            default:
                break;
        }
    }

    /**
     * Each tier has three bound views with iv_, tv_ and rl_ ids; showMemberLevel changes only the
     * tv_ and rl_ ones.
     */
    @BindView(com.galtavia.ireader.R.id.iv_normal)
    RelativeLayout ivNormal;

    @BindView(com.galtavia.ireader.R.id.tv_normal)
    TextView tvNormal;

    @BindView(com.galtavia.ireader.R.id.rl_normal)
    RelativeLayout rlNormal;
    @BindView(com.galtavia.ireader.R.id.iv_high)
    RelativeLayout ivHigh;
    @BindView(com.galtavia.ireader.R.id.tv_high)
    TextView tvHigh;
    @BindView(com.galtavia.ireader.R.id.rl_high)
    RelativeLayout rlHigh;

    @BindView(com.galtavia.ireader.R.id.iv_vip)
    RelativeLayout ivVip;
    @BindView(com.galtavia.ireader.R.id.tv_vip)
    TextView tvVip;
    @BindView(com.galtavia.ireader.R.id.rl_vip)
    RelativeLayout rlVip;

    @BindView(com.galtavia.ireader.R.id.iv_vip_high)
    RelativeLayout ivVipHigh;
    @BindView(com.galtavia.ireader.R.id.tv_vip_high)
    TextView tvVipHigh;
    @BindView(com.galtavia.ireader.R.id.rl_vip_high)
    RelativeLayout rlVipHigh;

    @BindView(com.galtavia.ireader.R.id.iv_vip_top)
    RelativeLayout ivVipTop;
    @BindView(com.galtavia.ireader.R.id.tv_vip_top)
    TextView tvVipTop;
    @BindView(com.galtavia.ireader.R.id.rl_vip_top)
    RelativeLayout rlVipTop;


    @BindView(com.galtavia.ireader.R.id.normal)
    TextView normal;

    @BindView(com.galtavia.ireader.R.id.member_high)
    TextView memberHigh;

    @BindView(com.galtavia.ireader.R.id.member_vip)
    TextView memberVip;

    @BindView(com.galtavia.ireader.R.id.member_vip_high)
    TextView memberVipHigh;


    @BindView(com.galtavia.ireader.R.id.member_vip_top)
    TextView memberVipTop;
    @BindView(com.galtavia.ireader.R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(com.galtavia.ireader.R.id.tv_name)
    TextView tvName;
    @BindView(com.galtavia.ireader.R.id.tv_info)
    TextView tvInfo;

    /**
     * Marker placed on showMemberLevel's parameter; it is discarded at compile time and declares
     * no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MemberLevel {
    }
}
