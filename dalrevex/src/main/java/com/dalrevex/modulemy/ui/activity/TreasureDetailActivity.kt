/*
 * Shows one treasure box and lets the user open it through TreasureModel. initData observes the
 * detail and claim results, then requests the detail for boxId. Each detail result refills every
 * view through show(). A claim result disables the button and pops the prize dialog. Both the
 * server's is_open flag and a successful claim end in setOpened(), so an opened box cannot be
 * claimed again from this screen.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import app.bean.TreasureBean
import app.config.AccountManager
import com.blankj.utilcode.util.TimeUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemy.databinding.MyActivityTreasureDetailBinding
import com.dalrevex.modulemy.logic.viewmodel.TreasureModel
import com.dalrevex.modulemy.ui.dialog.OpenTreasureDialog
import com.dalrevex.modulemy.ui.widget.TreasureAroundView
import com.lxj.xpopup.XPopup

/**
 * One treasure box (extra "mTreasureId", from the square's list): who set it, the novel it is
 * for, the prizes it may give and until when; opening it shows the prize won.
 */
class TreasureDetailActivity : BaseBindingActivity<MyActivityTreasureDetailBinding>() {

    private val viewModel by viewModels<TreasureModel>()

    /**
     * Read lazily from the launching intent. A missing extra gives 0, which is still sent to the
     * model for both the detail and the claim.
     */
    private val boxId by lazy { intent.getIntExtra("mTreasureId", 0) }

    override fun initLayout() {
        binding.tvTitle.text = "宝箱详情"
        binding.tvRule.text = "每个宝箱只能开启一次，奖品随机抽取"
        binding.btnOk.text = "开启宝箱"
    }

    override fun initEvent() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnOk.setOnClickListener {
            // The loading view and the claim request run only inside AccountManager.requireLogin's
            // block.
            AccountManager.requireLogin {
                showLoading()
                viewModel.setClaimId(boxId)
            }
        }
    }

    override fun initData() {
        viewModel.treasureDetailResult.observeKt { result -> result.getOrNull()?.data?.let { show(it) } }
        viewModel.claimResult.observeKt { result ->
            result.getOrNull()?.data?.let {
                setOpened()
                XPopup.Builder(this).asCustom(OpenTreasureDialog(this, it)).show()
            }
        }
        viewModel.setDetailId(boxId)
    }

    private fun show(box: TreasureBean) = binding.run {
        ivBox.loadFile(this@TreasureDetailActivity, box.box_icon)
        tvTreasureTitle.text = box.box_type_name
        // end_time is in seconds, so it is multiplied by 1000L into Long milliseconds before being
        // formatted as a date.
        tvTreasureEndTime.text = "限 ${TimeUtils.millis2String(box.end_time * 1000L, "yyyy.MM.dd")} 前可用"
        ivAvatar.loadFile(this@TreasureDetailActivity, box.user_head)
        ivNovelCover.loadFile(this@TreasureDetailActivity, box.novel_cover)
        tvNovelName.text = box.novel_name
        tvNovelAuthor.text = box.novel_author
        tvGold.text = "${box.gold2}书币"
        // Cleared first because show() runs on every detail result; without it the prize views
        // would pile up.
        clPrize.removeAllViews()
        // Prizes are laid out in ascending sort order, whatever order the server listed them in.
        box.prize_list.sortedBy { it.sort }.forEach { prize ->
            clPrize.addView(TreasureAroundView(this@TreasureDetailActivity).apply { setData(prize) })
        }
        showFollow(box.is_follow)
        btnFollow.setOnClickListener {
            // The follow state is read back from the button text: 2 is sent while it shows 已关注,
            // and 1 otherwise. A callback value of 2 is drawn as followed, and anything else as
            // not.
            AccountManager.followUser(box.user_id, if (btnFollow.text == "已关注") 2 else 1, this@TreasureDetailActivity) {
                showFollow(it == 2)
            }
        }
        // This only ever moves the button to the opened state. A detail with is_open false does
        // not re-enable it.
        if (box.is_open) setOpened()
    }

    private fun showFollow(followed: Boolean) {
        binding.btnFollow.text = if (followed) "已关注" else "关注"
    }

    private fun setOpened() {
        binding.btnOk.text = "已开启"
        binding.btnOk.isEnabled = false
    }
}
