/*
 * Fetches one red packet's open log for page 1 only and draws it in two parts. The header views
 * show the packet's sender, novel, total coins and wish. A plain RecyclerView shows the list of
 * who opened it. The list is replaced whole with setList, and no further page is requested here.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.RedPacketBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityRedPacketDetailBinding
import com.dalrevex.modulemy.logic.viewmodel.RedPacketModel

/**
 * A red packet's detail ([mRedPacketId]), from its preview's "看看大家的手气": who sent it for which
 * novel, and who opened it for how many coins.
 */
@Route(path = "/my/activity/red_packet_log_list")
class RedPacketLogListActivity : BaseBindingActivity<MyActivityRedPacketDetailBinding>() {
    @Autowired
    @JvmField
    var mRedPacketId: Int = 0

    private val viewModel by viewModels<RedPacketModel>()

    /**
     * Each row shows the opener's avatar with its frame, name, time and coins. A missing time or
     * coin count falls back to 0.
     */
    private val logAdapter = object : LoadMoreAdapter<RedPacketBean>(R.layout.my_item_red_packet_open_log) {
        override fun convert(holder: BaseViewHolder, item: RedPacketBean) {
            holder.getView<AvatarFrameView>(R.id.avatar_frame_view).bind(item.user?.userHead, item.user?.avatarFrameImage)
            holder.setText(R.id.tv_name, item.user?.userNickname)
            // createTime is in seconds. A null createTime shows the epoch start, since 0 × 1000 is
            // 0 ms.
            holder.setText(R.id.tv_time, TimeUtils.millis2String((item.createTime ?: 0) * 1000L))
            holder.setText(R.id.tv_amount, "${item.gold ?: 0}书币")
        }
    }

    override fun initLayout() {
        binding.btnBack.setOnClickListener { finish() }
        // This is a plain RecyclerView rather than the refreshable list, so it gets its own layout
        // manager.
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = logAdapter
    }

    override fun initData() {
        viewModel.openLogResult.observeKt { result ->
            result.getOrNull()?.data?.let { detail ->
                val packet = detail.red_pack
                binding.authorAvatarFrameView.bind(packet.user?.userHead, packet.user?.avatarFrameImage)
                binding.tvAuthorName.text = packet.user?.userNickname
                binding.ivNovelCover.loadFile(this, packet.novel?.novelCover)
                binding.tvNovelName.text = packet.novel?.novelName
                // A null totalGold shows as 0.
                binding.tvCount.text = "${packet.totalGold ?: 0}"
                binding.tvTips.text = packet.wish
                logAdapter.setList(detail.data)
            }
        }
        viewModel.requestOpenLog(mRedPacketId, 1)
    }
}
