/*
 * Binds red-packet rows that show either a live countdown or a snatch button, driven by one
 * ticking coroutine tied to the owner's lifecycle. A full bind with a nonzero countdown registers
 * the bean in pendingItems. Each second the collector decrements every registered bean in place,
 * drops those that reach zero, and calls notifyItemChanged with the bean as payload. The payload
 * bind then rewrites only the countdown text, or swaps in the ready button once isRunning is
 * false. Finished packets get a greyed, unclickable button and never enter the ticker.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.res.ColorStateList
import android.util.ArrayMap
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bean.RedPacketBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.libfeatures.reader.ext.gone
import com.dalrevex.libfeatures.reader.ext.visible
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import logging.Logger

class RedPacketListAdapter(val lifecycleOwner: LifecycleOwner) :
    LoadMoreAdapter<RedPacketBean>(R.layout.my_item_red_packet) {

    private var countDownJob: Job? = null

    /** Text colours of the snatch button as inflated from the layout. */
    private var readyTextColors: ColorStateList? = null

    /**
     * Keyed by redPacketId, so binding the same packet again replaces its entry instead of ticking
     * it twice.
     */
    private val pendingItems: ArrayMap<Int, RedPacketBean> by lazy { ArrayMap() }

    init {
        // The ticker starts at construction. Ticks before any data arrives just walk an empty map.
        startCountDown()
        addChildClickViewIds(R.id.btn_snatch)
    }

    /**
     * 开启计时器
     */
    private fun startTimer(bean: RedPacketBean) {
        // isRunning being true makes the payload bind update the text rather than show the button.
        bean.isRunning = true
        Logger.log("item=${bean.novel?.novelName}的红包startTimer")
        pendingItems[bean.redPacketId] = bean
    }

    /**
     * 刷新指定条目
     */
    private fun refreshItem(bean: RedPacketBean) {
        // Beans whose id no longer appears in data, for example after the list was replaced, get
        // no notification.
        val find = data.find {
            it.redPacketId == bean.redPacketId
        }
        if (find != null) {
            notifyItemChanged(getItemPosition(bean), bean)
        }
    }

    /**
     * 格式化时间
     */
    private fun formatCountdown(seconds: Int?): String {
        if (seconds == null) return ""
        // For 3725 seconds this gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05". Hours
        // are not capped, so 90000 gives "25:00:00".
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    private fun showSnatchReady(holder: BaseViewHolder) {
        val btn = holder.getView<Button>(R.id.btn_snatch)
        holder.getView<View>(R.id.tv_countdown).gone()
        btn.visible()
        btn.text = "立即抢"
        btn.isClickable = true
        btn.isSelected = true
        // Holders are recycled, and finished rows grey the text. Restoring the captured colours
        // keeps a reused button from staying grey.
        readyTextColors?.let { btn.setTextColor(it) }
    }

    /**
     * 开启倒计时job
     */
    private fun startCountDown() {
        // Emission runs on Default, but collection runs on Main. So the map and the views are only
        // touched on the main thread, the same thread that runs convert.
        countDownJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            flow {
                while (true) {
                    delay(1000)
                    emit(0)
                }
            }.flowOn(Dispatchers.Default)
                .collect {
                    val iterator = pendingItems.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        // Held apart: ArrayMap's entry throws once it is removed below.
                        val bean = entry.value
                        // A countdown of 2 becomes 1 and keeps ticking. On the next tick it hits 0
                        // and leaves the map. A null countdown stays null.
                        val remain = entry.value.countdown?.minus(1)

                        entry.value.countdown = remain
                        Logger.log("item=" + entry.value.novel?.novelName + "的倒计时=$remain")
                        // At zero or below, or with no countdown, the bean stops running and leaves
                        // the map. It is still refreshed once more, so the payload path swaps the
                        // countdown for the snatch button.
                        if (remain == null || remain <= 0) {
                            entry.value.isRunning = false
                            iterator.remove()
                        }
                        // Every registered bean is refreshed on every tick, including the one that
                        // just stopped.
                        refreshItem(bean)
                    }
                }
        }
    }

    override fun convert(holder: BaseViewHolder, item: RedPacketBean) {
        holder.setText(R.id.tv_title, item.novel?.novelName)
        holder.setText(R.id.tv_content, item.wish)
        holder.setText(R.id.tv_member, item.user?.userNickname)
        val ivNovelCover = holder.getView<ImageView>(R.id.iv_novel_cover)
        ivNovelCover.loadFile(context, item.novel?.novelCover)

        val btn = holder.getView<Button>(R.id.btn_snatch)
        // The colours are captured only once, on the first bind, before any grey is applied in
        // this adapter.
        if (readyTextColors == null) readyTextColors = btn.textColors

        if (item.isFinish == true) {
            holder.getView<View>(R.id.tv_countdown).gone()
            btn.visible()
            btn.text = "已抢完"
            btn.isClickable = false
            btn.isSelected = false
            btn.setTextColor(
                ContextCompat.getColor(
                    btn.context,
                    com.dalrevex.modulecommon.R.color.common_title_gray_color2
                )
            )
            // Returning here means a finished packet is never registered with the ticker.
            return
        }

        // A null countdown takes the else branch. It shows empty text and is registered, then the
        // next tick removes it and shows the ready button.
        if (item.countdown == 0) {
            showSnatchReady(holder)
        } else {
            btn.gone()
            holder.getView<View>(R.id.tv_countdown).visible()
            holder.getView<TextView>(R.id.tv_countdown).text = formatCountdown(item.countdown)
            startTimer(item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RedPacketBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            // With no payload, this falls back to the full bind.
            super.convert(holder, item, payloads)
        } else {
            // Only the first payload is read. It is the same bean object the ticker mutates, so
            // its countdown is current.
            val payload = payloads[0]
            if (payload is RedPacketBean) {
                if (payload.isRunning == true) {
                    holder.getView<TextView>(R.id.tv_countdown).apply {
                        text = formatCountdown(payload.countdown)
                    }
                } else {
                    //倒计时总会有走完的那一刻
                    showSnatchReady(holder)
                    Logger.log("item为${item.novel?.novelName}的红包在payloads中user.isRunning=false了")
                }
            }
        }
    }

}
