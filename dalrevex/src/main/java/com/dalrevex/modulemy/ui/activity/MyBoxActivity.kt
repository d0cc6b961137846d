/*
 * Loads a box by boxId through BoxModel and shows its owner, novel and prizes. Tapping "领取" calls
 * setOpenBoxId, and the prize in openBoxData marks the box opened and shows a BoxPrizeDialog whose
 * callback finishes the activity. A box the server reports as already open gets its button
 * disabled as soon as it loads.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.bean.BoxPrizeBean
import app.bean.PrizeBean
import app.config.AccountManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityBoxBinding
import com.dalrevex.modulemy.logic.viewmodel.BoxModel
import com.dalrevex.modulemy.ui.dialog.BoxPrizeDialog
import com.lxj.xpopup.XPopup

/**
 * A treasure box a broadcast announced (tapped on any page, [boxId]): who set it, the novel, the
 * prizes it may give; "领取" opens it and shows the prize won.
 */
@Route(path = "/my/activity/my_box")
class MyBoxActivity : BaseBindingActivity<MyActivityBoxBinding>() {
    /**
     * This comes from the route extra; without it, 0 is requested as it is.
     */
    @Autowired
    @JvmField
    var boxId: Int = 0

    private val viewModel by viewModels<BoxModel>()

    private val prizeAdapter = object : BaseQuickAdapter<PrizeBean, BaseViewHolder>(R.layout.my_item_box_prize) {
        override fun convert(holder: BaseViewHolder, item: PrizeBean) {
            holder.getView<ImageView>(R.id.prize_iv).loadFile(context, item.image)
            holder.setText(R.id.prize_name_tv, item.prizeName)
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("宝箱")
        // Three prizes per row.
        binding.prizeRv.layoutManager = GridLayoutManager(this, 3)
        binding.prizeRv.adapter = prizeAdapter
        binding.getPrizeBtn.text = "领取"
        binding.cancelBtn.text = "取消"
    }

    override fun initEvent() {
        binding.cancelBtn.setOnClickListener { finish() }
        binding.getPrizeBtn.setOnClickListener {
            // The loading view is shown before the open request.
            showLoading()
            viewModel.setOpenBoxId(boxId)
        }
    }

    override fun initData() {
        viewModel.boxData.observeKt { result -> result.getOrNull()?.data?.let { show(it) } }
        viewModel.openBoxData.observeKt { result ->
            result.getOrNull()?.data?.let { prize ->
                setOpened()
                // The dialog's callback is what closes this screen.
                XPopup.Builder(this).asCustom(BoxPrizeDialog(this, prize) { finish() }).show()
            }
        }
        viewModel.setBoxId(boxId)
    }

    private fun show(box: BoxPrizeBean) = binding.run {
        avatarIfv.loadFile(this@MyBoxActivity, box.user_head)
        boxTitleTv.text = "${box.user_nickname}的宝箱"
        countTv.text = "${box.gold2}书币"
        timeTv.text = "限 ${TimeUtils.millis2String(box.end_time * 1000L, "yyyy.MM.dd")} 前可用"
        coverIfv.loadFile(this@MyBoxActivity, box.novel_cover)
        novelTitleTv.text = box.novel_name
        authorTv.text = box.novel_author
        // sortedBy returns a new list in ascending sort order and keeps equal entries in their
        // server order.
        prizeAdapter.setList(box.prize_list.sortedBy { it.sort })
        showFollow(box.is_follow)
        attentionTv.setOnClickListener {
            // The current state is read from the button text: "已关注" sends 2, anything else sends
            // 1. The button then reads "已关注" only when the callback's value is 2.
            AccountManager.followUser(box.user_id, if (attentionTv.text == "已关注") 2 else 1, this@MyBoxActivity) {
                showFollow(it == 2)
            }
        }
        // setOpened shows the "已开启" label and disables the get button, both on load and after a
        // successful open.
        if (box.is_open) setOpened()
    }

    private fun showFollow(followed: Boolean) {
        binding.attentionTv.text = if (followed) "已关注" else "关注"
    }

    private fun setOpened() {
        binding.boxOpenTv.visibility = View.VISIBLE
        binding.boxOpenTv.text = "已开启"
        binding.getPrizeBtn.isEnabled = false
    }
}
