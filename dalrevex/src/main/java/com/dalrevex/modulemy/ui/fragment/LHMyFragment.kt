package com.dalrevex.modulemy.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AccountManager
import app.user.UserInfoBean
import app.maybe.foregroundColorRange
import app.maybe.setMargins
import app.maybe.styleRange
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.dialog.PermissionDialog
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentMianLhBinding
import com.dalrevex.modulemy.logic.viewmodel.UserModel
import com.dalrevex.modulemy.ui.activity.RedPacketListActivity
import com.dalrevex.modulemy.ui.activity.TreasureMainActivity
import com.dalrevex.union_basic.utils.KvStore
import permissionx.PermissionHelper

@Route(path = "/my/fragment/mine_lh")
class LHMyFragment : BaseBindingFragment<MyFragmentMianLhBinding>() {

    private val userModel by viewModels<UserModel>()


    /**
     * Click handling in headerAdapter maps by index into this list, so reordering or inserting
     * items also requires updating the position cases there.
     */
    private val headerItems: MutableList<Pair<Int, String>> = mutableListOf(
        R.mipmap.my_post_icon_xr to "我发布的",
        R.mipmap.my_collection_icon_xr to "我的收藏",
        R.mipmap.my_personal_icon_xr to "个人主页",
        R.mipmap.my_attention_icon_xr to "关注粉丝",
        R.mipmap.my_record_icon_xr to "消费记录",
        R.mipmap.my_log_icon_xr to "浏览记录",
        R.mipmap.my_medal_icon_xr to "勋章头衔",
        R.mipmap.my_new_activity_icon_xr to "最新活动",
    )

    /**
     * bottomAdapter's click cases are indexed by this order, so the two must change together.
     */
    private val bottomItems: MutableList<Pair<Int, String>> = mutableListOf(
        R.mipmap.my_personal_info_icon_lh to "个人信息",
        R.mipmap.my_be_author_icon_lh to "成为作家",
        R.mipmap.my_shop_icon_lh to "读者商城",
        R.mipmap.my_treasure_icon_lh to "宝箱广场",
        R.mipmap.my_red_packet_icon to "红包广场",
        R.mipmap.my_help_icon_lh to "帮助指南",
        R.mipmap.my_feedback_icon_lh to "意见反馈",
    )

    private val headerAdapter =
        object : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.my_item_tv, headerItems) {
            override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
                (holder.itemView as TextView).apply {
                    text = item.second
                    setCompoundDrawablesWithIntrinsicBounds(0, item.first, 0, 0)
                }
            }
        }.apply {
            // Positions follow headerItems order; a position with no case does nothing.
            setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> ARouter.getInstance().build("/my/activity/my_post_index").navigation()
                    1 -> ARouter.getInstance().build("/my/activity/my_collection_index").navigation()
                    // This entry calls AccountManager.setUserId instead of navigating, passing 0
                    // when no user info is held.
                    2 -> AccountManager.openUserCenter(AccountManager.getUserInfo()?.userId ?: 0)
                    3 -> ARouter.getInstance().build("/my/activity/my_attention_index").navigation()
                    4 -> ARouter.getInstance().build("/my/activity/my_ticket_index").navigation()
                    5 -> ARouter.getInstance().build("/novel/activity/history_index").navigation()
                    6 -> ARouter.getInstance().build("/my/activity/honor_medal_index")
                        .withInt("mUserId", AccountManager.getUserInfo()?.userId ?: 0)
                        .navigation()

                    7 -> ARouter.getInstance().build("/my/activity/new_events").navigation()
                }
            }
        }

    private val bottomAdapter =
        object : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.my_bottom_item_tv, bottomItems) {
            override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
                (holder.itemView as TextView).apply {
                    text = item.second
                    setCompoundDrawablesWithIntrinsicBounds(item.first, 0, 0, 0)
                }
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> ARouter.getInstance().build("/my/activity/edit_user_index").navigation()
                    1 -> {
                        // When user info is null, null == 0 is false, so this takes the else
                        // branch and passes 0 to setWriterId.
                        if (AccountManager.getUserInfo()?.authorId == 0) {
                            ARouter.getInstance().build("/my/activity/writer").navigation()
                        } else {
                            AccountManager.openAuthorHome(AccountManager.getUserInfo()?.userId ?: 0)
                        }
                    }

                    2 -> ARouter.getInstance().build("/mall/activity/mall_main").navigation()
                    // These two entries start activities directly with explicit Intents instead of
                    // going through ARouter.
                    3 -> startActivity(Intent(context, TreasureMainActivity::class.java))
                    4 -> startActivity(Intent(context, RedPacketListActivity::class.java))
                    5 -> ARouter.getInstance().build("/my/activity/my_guide").navigation()
                    6 -> ARouter.getInstance().build("/my/activity/my_suggestion").navigation()
                }
            }
        }


    override fun initEvent() {
        binding.scanIbtn.setColorFilter(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
        binding.scanIbtn.setOnClickListener {
            // Without the camera permission, the rationale dialog is shown first, and the scan
            // page opens only if its callback reports true.
            if (!PermissionHelper.isGranted(activity, Manifest.permission.CAMERA)) {
                XPopup.Builder(activity).borderRadius(10F).asCustom(PermissionDialog(activity!!).apply {
                    tipString = ("当你使用设备扫描二维码、拍摄视频时，需要访问设备的相机相关权限。不授权该权限不影响app其他功能")
                    callBack = {
                        if (it) {
                            ARouter.getInstance().build("/my/activity/scan_login_web").navigation()
                        }
                    }
                }).show()
            } else {
                ARouter.getInstance().build("/my/activity/scan_login_web").navigation()
            }
        }
        binding.dateIbtn.setOnClickListener {
            ARouter.getInstance().build("/my/activity/sign_index").navigation()
        }
        // Pushes the top bar below the status bar by exactly its height.
        binding.barCl.setMargins(top = BarUtils.getStatusBarHeight())
        // Four columns lay the eight header items out as two full rows.
        binding.headerRv.layoutManager = GridLayoutManager(context, 4)
        binding.headerRv.adapter = headerAdapter
        binding.bottomRv.layoutManager = LinearLayoutManager(context)
        binding.bottomRv.adapter = bottomAdapter
        binding.srl.setOnRefreshListener { userModel.requestUserInfo() }
        binding.nameTv.setOnClickListener {
            // Without a stored token the user has to log in first
            if (KvStore.getString("user_token_key").isNullOrEmpty()) {
                ARouter.getInstance().build("/my/activity/login").navigation()
            } else {
                ARouter.getInstance().build("/my/activity/edit_user_index").navigation()
            }
        }
        // The arrow and the avatar reuse nameTv's click, so the login-or-edit decision lives in
        // one place.
        binding.arrowTv.setOnClickListener { binding.nameTv.callOnClick() }
        binding.avatarFrameView.setOnClickListener { binding.nameTv.callOnClick() }
        binding.bookGoldTv.setOnClickListener { ARouter.getInstance().build("/my/activity/account").navigation() }
        binding.toRechargeTv.setOnClickListener { ARouter.getInstance().build("/my/activity/recharge").navigation() }
        // The wallet label opens the same account page as the gold count.
        binding.walletsTv.setOnClickListener { binding.bookGoldTv.callOnClick() }
        // mIndex picks the tab: 1 for recommend tickets, 0 for monthly tickets.
        binding.recommendTicketTv.setOnClickListener {
            ARouter.getInstance().build("/my/activity/my_ticket_index").withInt("mIndex", 1).navigation()
        }
        binding.monthTicketTv.setOnClickListener {
            ARouter.getInstance().build("/my/activity/my_ticket_index").withInt("mIndex", 0).navigation()
        }
        // The observer is bound to this fragment's lifecycle; any event shows the "applying"
        // avatar foreground, whatever its Boolean value.
        LiveEventBus.get("avatarChange", Boolean::class.javaObjectType).observe(this) {
            // Below API 23 no foreground is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.avatarFrameView.setAvatarForeground(
                    SkinResources.getDrawable(
                        R.mipmap.avatar_applying_icon
                    )
                )
            }
        }
        LiveEventBus.get("nickNameChange", Boolean::class.javaObjectType).observe(this) {
            // This re-reads AccountManager instead of the event payload, so it relies on user info
            // being stored before the event fires.
            binding.nameTv.text = AccountManager.getUserInfo()?.userNickname
            binding.nameApplyingTv.isVisible = AccountManager.getUserInfo()?.nicknameIsApplying == true
        }
        binding.messageIbtn.setOnClickListener { ARouter.getInstance().build("/my/activity/message_index").navigation() }
        binding.settingIbtn.setOnClickListener { ARouter.getInstance().build("/my/activity/my_setting").navigation() }
    }

    override fun initData() {
        super.initData()
        showLoading()
        userModel.requestAd()
        userModel.adResult.observeKt {
            it.getOrNull()?.let { res ->
                binding.adBanner.isVisible = res.data.isNullOrEmpty().not()
                binding.adBanner.setAdList(res.data)
            }
        }
        userModel.requestUserInfo()
        userModel.userInfoResult.observeKt(onFailure = {
            binding.srl.isRefreshing = false
        }) {
            // The refresh indicator is cleared on success here and again in doFinally, so it also
            // stops when there is no result.
            binding.srl.isRefreshing = false
            it.getOrNull()?.let { res ->
                AccountManager.userStore.save(res.data)
                bindUserInfo(binding, res.data)
            }
        }
    }

    private fun bindUserInfo(binding: MyFragmentMianLhBinding, data: UserInfoBean) {
        data.let {
            binding.avatarFrameView.bind(it.userHead, it.avatarFrameImage)
            binding.nameTv.text = it.userNickname
            binding.userLevelTitleTv.isVisible = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.avatarFrameView.setAvatarForeground(if (it.avatarIsApplying) SkinResources.getDrawable(R.mipmap.avatar_applying_icon) else null)
            }
            binding.nameApplyingTv.isVisible = it.nicknameIsApplying
            binding.userLevelTitleTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/exp").navigation()
            }
            // For example, order 3 and level "新手" give "LV.3 新手".
            binding.userLevelTitleTv.text = "LV.${it.userlevelOrder} ${it.userlevel}"

            // The range covers the count's digits: 12 monthly tickets gives "12\n月票" with 0..2
            // coloured and bolded, leaving the label plain.
            binding.monthTicketTv.text = "${it.ticketMonth}\n月票"
                .foregroundColorRange(
                    0..it.ticketMonth.toString().length,
                    SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color)
                )
                .styleRange(0..it.ticketMonth.toString().length, Typeface.BOLD)
            binding.recommendTicketTv.text = "${it.ticketRec}\n推荐票"
                .foregroundColorRange(
                    0..it.ticketRec.toString().length,
                    SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color)
                )
                .styleRange(0..it.ticketRec.toString().length, Typeface.BOLD)
            // userGold2 is already a String, so its length is used directly.
            binding.bookGoldTv.text = "${it.userGold2}\n书币"
                .foregroundColorRange(
                    0..it.userGold2.length,
                    SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color)
                )
                .styleRange(0..it.userGold2.length, Typeface.BOLD)
        }
    }

    override fun onResume() {
        // Skips the reload until initialized is set, and also skips it when logged out.
        if (initialized && AccountManager.isLogin()) {
            userModel.requestUserInfo()
        }
        super.onResume()
        AccountManager.getService().getMessageCount(this) {
            // The badge is hidden when the count is zero or less.
            binding.messageCountTv.isVisible = it > 0
            binding.messageCountTv.text = it.toString()
        }
    }


}
