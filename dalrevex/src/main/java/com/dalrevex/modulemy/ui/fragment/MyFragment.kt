/*
 * The "mine" screen, reachable through the ARouter path on the class, loads an ad banner and the
 * user's profile through UserModel and shows them. initData starts both requests and observes
 * their results, and successful user data flows into bindUserInfo. initEvent attaches the two menu
 * adapters and all click listeners. Each menu list's item positions map to a fixed navigation
 * target in its adapter's click listener. The profile is requested again on pull-to-refresh and on
 * resume, and two LiveEventBus events mark the avatar or nickname as under review until the next
 * bind.
 */
package com.dalrevex.modulemy.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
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
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.dialog.PermissionDialog
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentMianBinding
import com.dalrevex.modulemy.logic.viewmodel.UserModel
import com.dalrevex.modulemy.ui.activity.RedPacketListActivity
import com.dalrevex.modulemy.ui.activity.TreasureMainActivity
import com.dalrevex.union_basic.utils.KvStore
import app.config.AccountManager
import app.maybe.DpUtils
import app.maybe.absoluteSizeRange
import app.maybe.setMargins
import permissionx.PermissionHelper
import app.user.UserInfoBean

@Route(path = "/my/fragment/mine")
class MyFragment : BaseBindingFragment<MyFragmentMianBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment, so the same UserModel survives
     * view recreation within the fragment's life.
     */
    private val viewModel: UserModel by viewModels()

    override fun initData() {
        super.initData()

        showLoading()

        //广告
        viewModel.requestAd()
        // The callback gets a Result; a failed ad request yields null from getOrNull, so the
        // banner keeps its current state. A null or empty list hides the banner but is still
        // handed to setAdList.
        viewModel.adResult.observeKt {
            it.getOrNull()?.run {
                binding.adBanner.visibility = if (this.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.adBanner.setAdList(this.data)
            }
        }

        //我的数据
        viewModel.requestUserInfo()
        // The refresh spinner is stopped on both the failure and success paths; otherwise a failed
        // pull-to-refresh would keep spinning.
        viewModel.userInfoResult.observeKt(onFailure = {
            binding.srl.isRefreshing = false
        }) {
            binding.srl.isRefreshing = false
            // On failure, getOrNull gives null, so the stored user and the displayed user info
            // stay as they were.
            it.getOrNull()?.run {
                // The stored user is updated before the views are bound.
                AccountManager.userStore.save(data)
                bindUserInfo(this.data)
            }
        }


    }


    /**
     * Each pair is a drawable resource id and a label. Positions 0 to 7 must stay aligned with the
     * when branches in mHeaderAdapter's click listener, so inserting or reordering an item shifts
     * every later destination.
     */
    private val myMenuItems : MutableList<Pair<Int,String>> = mutableListOf(
        R.mipmap.my_post_icon to "我发布的",
        R.mipmap.my_collection_icon  to "我的收藏",
        R.mipmap.my_personal_icon  to "个人主页",
        R.mipmap.my_attention_icon to "关注粉丝",
        R.mipmap.my_record_icon to "消费记录",
        R.mipmap.my_log_icon to "浏览记录",
        R.mipmap.my_medal_icon to "勋章头衔",
        R.mipmap.my_new_activity_icon to "最新活动"
    )

    /**
     * Positions 0 to 6 must stay aligned with the when branches in mBottomAdapter's click
     * listener.
     */
    private val shopMenuItems : MutableList<Pair<Int,String>> = mutableListOf(
        R.mipmap.my_personal_info_icon to "个人信息",
        R.mipmap.my_be_author_icon to "成为作家",
        R.mipmap.my_shop_icon to "读者商城",
        R.mipmap.my_treasure_icon to "宝箱广场",
        R.mipmap.my_red_packet_icon to "红包广场",
        R.mipmap.my_help_icon to "帮助指南",
        R.mipmap.my_feedback_icon to "意见反馈"
    )

    /**
     * Property initializers run top to bottom, so this adapter must stay declared below
     * myMenuItems; declared above it, the list would still be null when passed in.
     */
    private val mHeaderAdapter =
        object : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.my_item_tv, myMenuItems) {
            override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
                (holder.itemView as TextView).run {
                    text = item.second
                    // Places the icon above the label (the top drawable slot).
                    setCompoundDrawablesWithIntrinsicBounds(0, item.first, 0, 0)
                }
            }
        }.apply {
            setOnItemClickListener { adapter, view, i ->
                when (i) {
                    0-> ARouter.getInstance()
                        .build("/my/activity/my_post_index")
                        .navigation()
                    1-> ARouter.getInstance().build("/my/activity/my_collection_index")
                        .navigation()
                    // Without stored user info, user id 0 is passed.
                    2-> AccountManager.openUserCenter(AccountManager.getUserInfo()?.userId?:0)
                    3->ARouter.getInstance()
                        .build("/my/activity/my_attention_index")
                        .navigation()
                    4->ARouter.getInstance()
                        .build("/my/activity/my_ticket_index")
                        .navigation()

                    5->ARouter.getInstance()
                        .build("/novel/activity/history_index")
                        .navigation()
                    6-> ARouter.getInstance()
                        .build("/my/activity/honor_medal_index")
                        .withInt("mUserId", AccountManager.getUserInfo()?.userId?:0)
                        .navigation()
                    7-> ARouter.getInstance()
                        .build("/my/activity/new_events")
                        .navigation()
                }

            }
        }


    private val mBottomAdapter =
        object : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.my_bottom_item_tv, shopMenuItems) {
            override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
                (holder.itemView as TextView).run {
                    text = item.second
                    // Places the icon at the left of the label, unlike the header grid's top icon.
                    setCompoundDrawablesWithIntrinsicBounds(item.first, 0, 0, 0)
                }
            }
        }.apply {
            setOnItemClickListener { adapter, view, i ->
                when (i) {
                    0-> ARouter.getInstance()
                        .build("/my/activity/edit_user_index")
                        .navigation()
                    1-> {
                        // Without stored user info the safe call gives null, which is not equal to
                        // 0, so the else branch runs with user id 0.
                        if (AccountManager.getUserInfo()?.authorId == 0){
                            ARouter.getInstance()
                                .build("/my/activity/writer")
                                .navigation()
                        }else{
                            AccountManager.openAuthorHome(AccountManager.getUserInfo()?.userId?:0)
                        }
                    }
                    2-> {
                        ARouter.getInstance()
                            .build("/mall/activity/mall_main")
                            .navigation()
                    }
                    // These two entries start activities directly by class rather than through an
                    // ARouter path.
                    3-> startActivity(Intent(context, TreasureMainActivity::class.java))
                    4-> startActivity(Intent(context, RedPacketListActivity::class.java))
                    5-> ARouter.getInstance()
                        .build("/my/activity/my_guide")
                        .navigation()
                    6-> ARouter.getInstance()
                        .build("/my/activity/my_suggestion")
                        .navigation()
                }

            }
        }


    override fun initEvent() {

        binding.run {
            scanIbtn.setColorFilter(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
            scanIbtn.setOnClickListener {
                // Without camera permission, a PermissionDialog is shown through XPopup first; the
                // scan screen opens only when its callback reports success.
                if (!PermissionHelper.isGranted(activity, Manifest.permission.CAMERA)) {
                    val permissionDialog = PermissionDialog(activity!!).apply {
                        tipString = "当你使用设备扫描二维码、拍摄视频时，需要访问设备的相机相关权限。不授权该权限不影响app其他功能"
                        callBack = { success ->
                            if (success) {
                                ARouter.getInstance()
                                    .build("/my/activity/scan_login_web")
                                    .navigation()
                            }
                        }
                    }
                    XPopup.Builder(activity)
                        .borderRadius(10f)
                        .asCustom(permissionDialog).show()
                } else {
                    ARouter.getInstance()
                        .build("/my/activity/scan_login_web")
                        .navigation()
                }
            }
            dateIbtn.setOnClickListener {
                ARouter.getInstance()
                    .build("/my/activity/sign_index")
                    .navigation()
            }
            // The title bar's top margin equals the status bar height, so its content sits below
            // the status bar.
            barCl.setMargins(top = BarUtils.getStatusBarHeight())
            // Four columns, so the eight header items form two rows of four.
            headerRv.layoutManager = GridLayoutManager(context, 4)
            headerRv.adapter = mHeaderAdapter

            bottomRv.layoutManager = LinearLayoutManager(context)
            bottomRv.adapter = mBottomAdapter

            //刷新
            srl.setOnRefreshListener {
                viewModel.requestUserInfo()
            }


            nameTv.setOnClickListener {
                // A null or empty stored token leads to login; any other value opens profile
                // editing.
                if (KvStore.getString("user_token_key").isNullOrEmpty()){
                    ARouter.getInstance()
                        .build("/my/activity/login")
                        .navigation()
                }else{
                    ARouter.getInstance().build("/my/activity/edit_user_index").navigation()
                }

            }

            // The arrow and avatar forward to nameTv's listener, so all three share the same token
            // check.
            arrowTv.setOnClickListener { nameTv.callOnClick() }
            avatar.setOnClickListener { nameTv.callOnClick() }

            bookGoldTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/my/activity/account")
                    .navigation()
            }
            toRechargeTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/my/activity/recharge")
                    .navigation()
            }

            // Same route as the monthly ticket view below, differing only in the mIndex extra: 1
            // here, 0 there.
            recommendTicketTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/my/activity/my_ticket_index")
                    .withInt("mIndex",1)
                    .navigation()
            }

            monthTicketTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/my/activity/my_ticket_index")
                    .withInt("mIndex",0)
                    .navigation()
            }

            // Observed with the fragment as lifecycle owner, and the posted Boolean is ignored.
            // Any post marks the avatar as applying, and only on API 23 and above, matching
            // bindUserInfo.
            LiveEventBus
                .get("avatarChange", Boolean::class.java)
                .observe(this@MyFragment, (Observer<Boolean> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        avatar.setAvatarForeground(SkinResources.getDrawable(R.mipmap.avatar_applying_icon))
                    }
                }))

            LiveEventBus
                .get("nickNameChange", Boolean::class.java)
                .observe(this@MyFragment, (Observer<Boolean> {
                    // The label is shown for any posted value; the next bindUserInfo resets it
                    // from nicknameIsApplying.
                    nameApplyingTv.visibility = View.VISIBLE
                }))

            messageIbtn.setOnClickListener {
                ARouter.getInstance()
                    .build("/my/activity/message_index")
                    .navigation()
            }

            settingIbtn.setOnClickListener {
                ARouter.getInstance()
                    .build("/my/activity/my_setting")
                    .navigation()
            }
        }
    }

    override fun onResume() {
        // The profile is refetched only when initialized is true and the user is logged in; the
        // request is issued before super.onResume.
        if (initialized && AccountManager.isLoggedIn()){
            viewModel.requestUserInfo()
        }

        super.onResume()
        // The message count is fetched on every resume. For example, a count of 0 hides the badge,
        // and 3 shows it with the text "3".
        AccountManager.getService().getMessageCount(this) {
            binding.messageCountTv.run {
                visibility = if (it > 0) View.VISIBLE else View.GONE
                text = it.toString()
            }
        }
    }


    /**
     * Fills the header, level and balance views from one UserInfoBean; each call overwrites state
     * the avatar and nickname events may have set.
     */
    private fun bindUserInfo(data: UserInfoBean) {

        binding.run {
            avatar.bind(data.userHead,data.avatarFrameImage)
            nameTv.text = data.userNickname

            // The level views are made visible here, so they appear only after the first
            // successful profile load.
            userLevelTitleTv.visibility = View.VISIBLE

            //头像申请中
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Passing null when not applying clears an icon set earlier by the avatarChange
                // event.
                avatar.setAvatarForeground(
                    if (data.avatarIsApplying)
                        SkinResources.getDrawable(R.mipmap.avatar_applying_icon)
                    else null
                )
            }

            nameApplyingTv.visibility = if (data.nicknameIsApplying) View.VISIBLE else View.GONE
            userLevelTitleTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/exp").navigation()
            }
            userLevelTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/exp").navigation()
            }
            userLevelTv.visibility = View.VISIBLE
            userLevelTitleTv.text = data.userlevel.toString()
            // For example, userlevelOrder 5 gives "LV.5".
            userLevelTv.text = "LV." + data.userlevelOrder

            // The enlarged range starts at 0 and ends at the digit count, so only the number is
            // sized at 22dp converted to px. For example, ticketMonth 12 gives "12\n月票" with range
            // 0..2.
            monthTicketTv.text = (data.ticketMonth.toString() + "\n月票").absoluteSizeRange(
                0..data.ticketMonth.toString().length,
                DpUtils.dpToPx(22)
            )
            recommendTicketTv.text = (data.ticketRec.toString() + "\n推荐票").absoluteSizeRange(
                0..data.ticketRec.toString().length,
                DpUtils.dpToPx(22)
            )
            // userGold2 is already a String and is concatenated as is; its length bounds the
            // enlarged range.
            bookGoldTv.text = (data.userGold2 + "\n书币").absoluteSizeRange(
                0..data.userGold2.length,
                DpUtils.dpToPx(22)
            )

        }
    }


}
