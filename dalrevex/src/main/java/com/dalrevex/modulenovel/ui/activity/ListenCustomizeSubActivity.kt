/*
 * Lets the user tick the paid episodes of audiobook mListenId that are not yet subscribed, and buy
 * them together. The episodes load once, in ascending order, into an inline adapter. A tap flips
 * an episode's selected flag, and the count and price label are rebuilt. After a successful
 * subscribe, the returned balance is saved on the user, true is posted to reload_listen_details,
 * and the page closes. A failure keeps the page and its picks.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.CheckBox
import app.config.AccountManager
import app.maybe.showToast
import app.novel.bean.EpisodeBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityCustomizeSubBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 自定义订阅（听书）：一部听书未订阅的付费剧集，勾选后一次订阅；由批量订阅弹窗的"自定义订阅"打开
 */
@Route(path = "/novel/activity/activity_listen_customize_sub")
class ListenCustomizeSubActivity : BaseBindingActivity<NovelActivityCustomizeSubBinding>() {

    @Autowired
    @JvmField
    var mListenId = 0

    /**
     * Reuses the chapter row layout. The checkbox is forced visible and follows selected, the
     * price view is shown with 书币 appended, and the pay-state button is hidden.
     */
    private val episodeAdapter = object : LoadMoreAdapter<EpisodeBean>(R.layout.novel_item_chapter_layout) {
        override fun convert(holder: BaseViewHolder, item: EpisodeBean) {
            holder.getView<CheckBox>(R.id.checkbox).apply {
                visibility = android.view.View.VISIBLE
                isChecked = item.selected
            }
            // update_time is in seconds and is multiplied by 1000 for millis2String, so 60 becomes
            // 60000 ms. The value is converted with toLong first, so the product does not overflow
            // an Int.
            holder.setGone(R.id.price_tv, false)
                .setText(R.id.price_tv, "${item.price}书币")
                .setGone(R.id.pay_state_ibtn, true)
                .setText(R.id.chapter_title_tv, item.title)
                .setText(R.id.time_tv, TimeUtils.millis2String(item.update_time.toLong() * 1000))
        }
    }

    /**
     * Recomputed from the adapter's flags on every read, so the selection needs no separate
     * bookkeeping.
     */
    private val picked get() = episodeAdapter.data.filter(EpisodeBean::selected)

    override fun initLayout() {
        binding.baseToolBar.setTitle("自定义订阅")
        binding.srv.setAdapter(episodeAdapter)
        episodeAdapter.setOnItemClickListener { _, _, position ->
            episodeAdapter.data[position].selected = !episodeAdapter.data[position].selected
            episodeAdapter.notifyItemChanged(position)
            showPicked()
        }
        binding.goldTv.text = "书币余额${AccountManager.getUserInfo()?.userGold2 ?: 0}"
        showPicked()
        binding.toSubTv.setOnClickListener {
            if (picked.isEmpty()) {
                "请选择要订阅的剧集".showToast()
                return@setOnClickListener
            }
            // Episode ids are joined with ", ", so episodes 5 and 6 are sent as "5, 6".
            ListenRepository.listenSubscribe(mListenId, picked.joinToString { it.id.toString() }).observeKt { result ->
                result.getOrNull()?.let { response ->
                    "订阅成功".showToast()
                    // The response data is taken as the new balance and written back through
                    // userStore.save.
                    AccountManager.getUserInfo()?.let { user ->
                        // The response data is the user's new coin balance.
                        user.userGold2 = response.data
                        AccountManager.userStore.save(user)
                    }
                    // Posted before finish, so observers hear of the purchase as this page closes.
                    LiveEventBus.get<Boolean>("reload_listen_details").post(true)
                    finish()
                }
            }
        }
    }

    override fun initData() {
        // Every group's episode_list is flattened and only isPay episodes that are not subscribed
        // are kept. Their count is the total, since the list arrives whole.
        ListenRepository.getListenOrdered(mListenId, "asc").observeKt { result ->
            result.getOrNull()?.let { response ->
                val episodes = response.data.data.flatMap { it.episode_list }.filter { it.isPay && !it.isSubscribe }
                binding.srv.submitData(episodes, episodes.size)
            }
        }
    }

    private fun showPicked() {
        // With no pick it reads 订阅0集 共0.00书币. Two episodes priced 0.5 and 1.2 give 订阅2集 共1.70书币.
        binding.toSubTv.text = "订阅${picked.size}集 共${String.format("%.2f", picked.sumOf(EpisodeBean::price))}书币"
    }
}
