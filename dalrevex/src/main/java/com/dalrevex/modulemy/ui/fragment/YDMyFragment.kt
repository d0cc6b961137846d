/*
 * Builds the "my" profile screen: a header with the user's avatar, name, level and ticket and coin
 * counts, a four-column grid of shortcuts, a vertical list of further entries, an ad banner and a
 * message badge. `initData` starts the ad and user-info requests and observes their results, and
 * `initEvent` wires clicks, list adapters and bus listeners. Each successful user-info result is
 * saved to `AccountManager.userStore` and then drawn by `updateUserInfo`. Pull-to-refresh and
 * `onResume` fetch the same user info again, and the same observer handles every response. Both
 * grids are fixed lists, and each click handler switches on the item position, so each list's
 * order must match its `when` branches.
 */
package com.dalrevex.modulemy.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.dialog.PermissionDialog
import com.dalrevex.modulecommon.ui.widget.SpacesItemDecoration
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentMianYdBinding
import com.dalrevex.modulemy.logic.viewmodel.UserModel
import com.dalrevex.modulemy.ui.activity.RedPacketListActivity
import com.dalrevex.modulemy.ui.activity.TreasureMainActivity
import com.dalrevex.union_basic.utils.KvStore
import app.config.AccountManager
import app.maybe.absoluteSizeRange
import app.maybe.dp
import app.maybe.setMargins
import permissionx.PermissionHelper
import app.user.UserInfoBean

@Route(path = "/my/fragment/mine_yd")
class YDMyFragment : BaseBindingFragment<MyFragmentMianYdBinding>() {

    private val viewModel by viewModels<UserModel>()

    override fun initData() {
        super.initData()
        // The loading indicator is shown before either request starts; the code here never hides
        // it.
        showLoading()
        viewModel.requestAd()
        binding.run {
            viewModel.adResult.observeKt {
                it.getOrNull()?.let { response ->
                    adBanner.isVisible = !response.data.isNullOrEmpty()
                    adBanner.setAdList(response.data)
                }
            }
            // 基本信息
            viewModel.requestUserInfo()
            // Both branches stop the refresh spinner, so a pull-to-refresh never stays spinning
            // whether the request succeeds or fails.
            viewModel.userInfoResult.observeKt(
                block = {
                    refreshLayout.isRefreshing = false
                    it.getOrNull()?.let { response ->
                        // 更新login信息
                        AccountManager.userStore.save(response.data)
                        // The user is stored in `AccountManager` before the views are updated, so
                        // code that reads `AccountManager.getUserInfo()`, such as the grid click
                        // handlers, sees the new data.
                        updateUserInfo(response.data)
                    }
                },
                onFailure = {
                    refreshLayout.isRefreshing = false
                },
            )
        }
    }

    override fun initEvent() {
        binding.run {
            // Pushes the top bar below the status bar by the status bar's height in pixels.
            barCl.setMargins(top = BarUtils.getStatusBarHeight())
            scanIbtn.setOnClickListener {
                // Without camera permission a `PermissionDialog` explains why the camera is
                // needed, and its callback opens the scan page only when it receives `true`. With
                // the permission already granted, the scan page opens directly.
                if (!PermissionHelper.isGranted(
                        activity, Manifest.permission.CAMERA
                    )
                ) {
                    XPopup.Builder(activity)
                        .borderRadius(10f)
                        .asCustom(
                            PermissionDialog(activity!!).apply {
                                tipString =
                                    "当你使用设备扫描二维码、拍摄视频时，需要访问设备的相机相关权限。不授权该权限不影响app其他功能"
                                callBack = {
                                    if (it) {
                                        ARouter.getInstance().build("/my/activity/scan_login_web")
                                            .navigation()
                                    }
                                }
                            }
                        ).show()
                } else {
                    // 扫码登录
                    ARouter.getInstance().build("/my/activity/scan_login_web")
                        .navigation()
                }
            }
            dateIbtn.setOnClickListener {
                ARouter.getInstance().build("/my/activity/sign_index")
                    .navigation()
            }
            // Four columns over the eight `mineItems` give two full rows.
            headerRv.layoutManager = GridLayoutManager(context, 4)
            headerRv.adapter = mHeaderAdapter
            headerRv.addItemDecoration(SpacesItemDecoration(15.dp))
            bottomRv.layoutManager = LinearLayoutManager(context)
            bottomRv.adapter = mBottomAdapter
            refreshLayout.setOnRefreshListener {
                viewModel.requestUserInfo()
            }
            nameTv.setOnClickListener {
                // 未登录时跳转登录，已登录时跳转修改用户信息
                val token = KvStore.getString("user_token_key")
                if (token.isNullOrEmpty()) {
                    ARouter.getInstance().build("/my/activity/login")
                        .navigation()
                } else {
                    ARouter.getInstance().build("/my/activity/edit_user_index")
                        .navigation()
                }
            }
            // Index 2 of `compoundDrawables` is the right-hand drawable, tinted white from the
            // skin resources.
            arrowTv.compoundDrawables[2].setTint(
                SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_white)
            )
            arrowTv.setOnClickListener {
                // The arrow and the avatar frame delegate to `nameTv`, so all three share its
                // login check.
                nameTv.callOnClick()
            }
            avatarFrameView.setOnClickListener {
                nameTv.callOnClick()
            }
            bookGoldTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/account")
                    .navigation()
            }
            titleTv.setOnClickListener {
                // The title reuses the coin label's click and opens the account page.
                bookGoldTv.callOnClick()
            }
            // Index 0 of `compoundDrawables` is the left-hand drawable.
            toRechargeTv.compoundDrawables[0].setTint(
                SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_white)
            )
            toRechargeTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/recharge")
                    .navigation()
            }
            recommendTicketTv.setOnClickListener {
                // `mIndex` picks the opening tab of the ticket page: 1 here for recommend tickets
                // and 0 below for month tickets.
                ARouter.getInstance().build("/my/activity/my_ticket_index")
                    .withInt("mIndex", 1)
                    .navigation()
            }
            monthTicketTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/my_ticket_index")
                    .withInt("mIndex", 0)
                    .navigation()
            }

            // 监听刷新
            val avatarObserver = Observer<Boolean> {
                // The avatar foreground is set only on API 23 and above; on older devices this
                // listener changes nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    avatarFrameView.setAvatarForeground(
                        if (it) {
                            SkinResources.getDrawable(R.mipmap.avatar_applying_icon)
                        } else {
                            null
                        }
                    )
                }
            }
            // The loop runs over a single key. `observe` ties the listener to this fragment's
            // lifecycle, so it stops when the fragment is destroyed.
            arrayOf("avatarChange").forEach { key ->
                val observable: Observable<Boolean> = LiveEventBus.get(key, Boolean::class.javaObjectType)
                observable.observe(this@YDMyFragment, avatarObserver)
            }
            val nickNameObserver = Observer<Boolean> {
                // A `true` event shows the "under review" tag beside the nickname, and `false`
                // hides it.
                nameApplyingTv.isVisible = it
            }
            arrayOf("nickNameChange").forEach { key ->
                val observable: Observable<Boolean> = LiveEventBus.get(key, Boolean::class.javaObjectType)
                observable.observe(this@YDMyFragment, nickNameObserver)
            }
            messageIbtn.setColorFilter(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_white))
            messageIbtn.setOnClickListener {
                // 跳转消息列表页面
                ARouter.getInstance().build("/my/activity/message_index")
                    .navigation()
            }
            settingIbtn.setOnClickListener {
                ARouter.getInstance().build("/my/activity/my_setting")
                    .navigation()
            }
            adBanner.updateLayoutParams {
                // Height is a third of the width using integer division; for example, a width of
                // 900 gives a height of 300.
                height = width / 3
            }
        }
    }

    override fun onResume() {
        // User info is refetched only when `initialized` is true and the user is logged in.
        if (initialized) {
            if (AccountManager.isLoggedIn()) {
                viewModel.requestUserInfo()
            }
        }
        super.onResume()
        // 设置未读消息数量
        AccountManager.getService().getMessageCount(this) {
            // The badge shows only for a count above zero, but its text is set for every count.
            binding.messageCountTv.isVisible = it > 0
            binding.messageCountTv.text = it.toString()
        }
    }

    /**
     * Each pair holds a drawable resource id and a label. Property initializers run in declaration
     * order, so this list must stay above `mHeaderAdapter`, which receives it when constructed.
     */
    private val mineItems: MutableList<Pair<Int, String>> = mutableListOf(
        R.mipmap.user_shape_my_publish to "我发布的",
        R.mipmap.user_shape_my_collect to "我的收藏",
        R.mipmap.user_shape_my_index to "个人主页",
        R.mipmap.user_shape_my_fans to "关注粉丝",
        R.mipmap.user_shape_my_record to "消费记录",
        R.mipmap.user_shape_my_history to "浏览记录",
        R.mipmap.user_shape_my_honor to "勋章头衔",
        R.mipmap.user_shape_my_activity to "最新活动",
    )

    /**
     * As with `mineItems`, this list must be declared before `mBottomAdapter`, and its order must
     * match the position branches in that adapter's click handler.
     */
    private val bottomItems: MutableList<Pair<Int, String>> = mutableListOf(
        R.mipmap.my_personal_info_icon to "个人信息",
        R.mipmap.my_be_author_icon to "成为作家",
        R.mipmap.my_treasure_icon to "宝箱广场",
        R.mipmap.my_red_packet_icon to "红包广场",
        R.mipmap.my_help_icon to "帮助指南",
        R.mipmap.my_feedback_icon to "意见反馈",
    )

    /**
     * The adapter is created when the fragment is constructed and attached to `headerRv` in
     * `initEvent`.
     */
    private val mHeaderAdapter =
        object : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(
            R.layout.my_item_tv,
            mineItems
        ) {
            // `itemView` is cast to `TextView`, so the root of `my_item_tv` must be a `TextView`.
            // The icon sits above the label, matching the grid layout.
            override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
                (holder.itemView as TextView).apply {
                    text = item.second
                    setCompoundDrawablesWithIntrinsicBounds(0, item.first, 0, 0)
                }
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> {
                        // 我发布的
                        ARouter.getInstance().build("/my/activity/my_post_index")
                            .navigation()
                    }

                    1 -> {
                        // 我的收藏
                        ARouter.getInstance().build("/my/activity/my_collection_index")
                            .navigation()
                    }

                    2 -> {
                        // 个人主页
                        AccountManager.openUserCenter(AccountManager.getUserInfo()?.userId ?: 0)
                    }

                    3 -> {
                        // 关注粉丝
                        ARouter.getInstance().build("/my/activity/my_attention_index")
                            .navigation()
                    }

                    // This opens the same ticket page as the ticket labels but without `mIndex`,
                    // so the page's own default tab applies.
                    4 -> {
                        // 消费记录
                        ARouter.getInstance().build("/my/activity/my_ticket_index")
                            .navigation()
                    }

                    5 -> {
                        //阅读记录
                        ARouter.getInstance().build("/novel/activity/history_index")
                            .navigation()
                    }

                    6 -> {
                        // 勋章头衔
                        ARouter.getInstance().build("/my/activity/honor_medal_index")
                            .withInt("mUserId", AccountManager.getUserInfo()?.userId ?: 0)
                            .navigation()
                    }

                    7 -> {
                        // 最新活动
                        ARouter.getInstance().build("/my/activity/new_events")
                            .navigation()
                    }
                }
            }
        }

    private val mBottomAdapter =
        object : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(
            R.layout.my_bottom_item_tv,
            bottomItems
        ) {
            override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
                (holder.itemView as TextView).apply {
                    text = item.second
                    // Here the icon sits at the left of the label, which suits the vertical list.
                    setCompoundDrawablesWithIntrinsicBounds(item.first, 0, 0, 0)
                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> {
                        // 个人信息
                        ARouter.getInstance().build("/my/activity/edit_user_index")
                            .navigation()
                    }

                    1 -> {
                        // 成为作家
                        if (AccountManager.getUserInfo()?.authorId == 0) {
                            ARouter.getInstance().build("/my/activity/writer")
                                .navigation()
                        } else {
                            AccountManager.openAuthorHome(AccountManager.getUserInfo()?.userId ?: 0)
                        }
                    }

                    2 -> {
                        // 宝箱广场
                        startActivity(Intent(context, TreasureMainActivity::class.java))
                    }

                    3 -> {
                        // 红包广场
                        startActivity(Intent(context, RedPacketListActivity::class.java))
                    }

                    4 -> {
                        // 帮助指南
                        ARouter.getInstance().build("/my/activity/my_guide")
                            .navigation()
                    }

                    5 -> {
                        // 意见反馈
                        ARouter.getInstance().build("/my/activity/my_suggestion")
                            .navigation()
                    }
                }
            }
        }

    /**
     * Called from the user-info observer on every successful response, so the click listeners set
     * here are replaced each time. The level views become visible only once the first result
     * arrives.
     */
    private fun updateUserInfo(it: UserInfoBean) {
        binding.apply {
            avatarFrameView.bind(it.userHead, it.avatarFrameImage)
            nameTv.text = it.userNickname
            userLevelTitleTv.isVisible = true
            // 设置头像前景
            if (Build.VERSION.SDK_INT >= 23) {
                // The foreground shows the "applying" icon while a new avatar is under review and
                // is cleared otherwise, just as the `avatarChange` bus listener does.
                avatarFrameView.setAvatarForeground(
                    if (it.avatarIsApplying) {
                        SkinResources.getDrawable(R.mipmap.avatar_applying_icon)
                    } else {
                        null
                    }
                )
            }
            // 设置昵称后面的 审核中标签
            nameApplyingTv.isVisible = it.nicknameIsApplying
            userLevelTitleTv.setOnClickListener {
                // 跳转等级界面
                ARouter.getInstance().build("/my/activity/exp")
                    .navigation()
            }
            userLevelTv.setOnClickListener {
                // 跳转等级界面
                ARouter.getInstance().build("/my/activity/exp")
                    .navigation()
            }
            userLevelTv.isVisible = true
            userLevelTitleTv.text = it.userlevel.toString()
            // For example, a `userlevelOrder` of 5 shows "LV.5".
            userLevelTv.text = "LV.${it.userlevelOrder}"
            // 设置月票
            monthTicketTv.text =
                "${it.ticketMonth}\n月票".absoluteSizeRange(0..it.ticketMonth.toString().length, 22.dp)
            // 设置推荐票
            recommendTicketTv.text =
                "${it.ticketRec}\n推荐票".absoluteSizeRange(0..it.ticketRec.toString().length, 22.dp)
            // 设置书币
            bookGoldTv.text =
                "${it.userGold2}\n书币".absoluteSizeRange(0..it.userGold2.length, 22.dp)
        }
    }
}
