/*
 * Lists treasure boxes: each row shows the owner's avatar and name, the box cover and title, and
 * the last date the box can be used. The background of the collect button shows whether the box is
 * already opened, and a tap on an unopened box starts TreasureDetailActivity with the box id under
 * the mTreasureId extra.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.bean.TreasureListBean.Data as TreasureItem
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.activity.TreasureDetailActivity

class TreasureAdapter : LoadMoreAdapter<TreasureItem>(R.layout.my_item_treasure_layout) {
    // 绑定数据
    override fun convert(holder: BaseViewHolder, item: TreasureItem) {
        holder.getView<ImageView>(R.id.avatar_ifv).loadFile(context, item.user.userHead)
        holder.getView<ImageView>(R.id.iv_treasure_cover).loadFile(context, item.image)
        holder.setText(R.id.tv_name, item.user.userNickname)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_title, item.title)
        // endTime is in seconds and is multiplied by 1000 to get milliseconds before it is
        // formatted as year.month.day.
        holder.setText(
            R.id.tv_end_time,
            "限 ${TimeUtils.millis2String(item.endTime * 1000L, "yyyy.MM.dd")} 前可用"
        )
        val button = holder.getView<Button>(R.id.btn_collect)
        button.background = ContextCompat.getDrawable(
            button.context, if (item.isOpen) R.mipmap.my_icon_treasure_collected else R.mipmap.my_icon_treasure_collect
        )
        // Each bind replaces the previous listener, so a recycled button always opens the box of
        // the item it currently shows.
        button.setOnClickListener {
            val intent = Intent(button.context, TreasureDetailActivity::class.java).apply {
                putExtra("mTreasureId", item.boxId)
            }
            button.context.startActivity(intent)
        }
        // Set after the listener, which makes the button clickable again: an opened box takes no tap.
        button.isClickable = !item.isOpen
    }
}
