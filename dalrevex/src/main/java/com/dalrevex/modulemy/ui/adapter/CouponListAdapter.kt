/*
 * Fills one coupon row from a CouponBean. A non-null isConform picks the background and label,
 * while a null isConform leaves both to status. The label's text then picks its colour, so the
 * text and colour checks must stay in step. The time line reads only status, and amount, title and
 * condition are copied straight from the bean.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bean.CouponBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemy.R

/**
 * 优惠券列表
 */
class CouponListAdapter :
    LoadMoreAdapter<CouponBean>(R.layout.my_item_coupon_layout) {
    override fun convert(helper: BaseViewHolder, item: CouponBean) {
        // A non-null isConform decides everything. Otherwise status 0 means available, and any
        // other value means unavailable.
        val background = if (item.isConform != null) {
            if (item.isConform == true) {
                R.mipmap.coupon_available_bg
            } else {
                R.mipmap.coupon_unavailable_bg
            }
        } else {
            if (item.status == 0) {
                R.mipmap.coupon_available_bg

            } else {
                R.mipmap.coupon_unavailable_bg
            }
        }
        helper.getView<ConstraintLayout>(R.id.coupon_cl)
            .setBackgroundResource(background)

        // A '\n' between characters puts each one on its own line, so the label reads top to
        // bottom.
        val status = if (item.isConform != null) {
            if (item.isConform == true) {
                "立\n即\n使\n用"
            } else {
                "不\n可\n使\n用"
            }
        } else {
            // With no isConform, 1 means used and 2 means expired. Every other status, including
            // 0, reads as usable.
            when (item.status) {
                1 -> {
                    "已\n使\n用"
                }

                2 -> {
                    "已\n过\n期"
                }
             else -> {
                    "立\n即\n使\n用"
                }
            }
        }


        //显示的中间文本
        helper.getView<TextView>(R.id.status_tv).apply {
            text = status
            setTextColor(
                SkinResources.getColor(
                    if (status == "立\n即\n使\n用") {
                        com.dalrevex.modulecommon.R.color.common_colorPrimary
                    } else {
                        com.dalrevex.modulecommon.R.color.common_title_gray_color2
                    }

                )
            )
        }

        // This line ignores isConform. Only status 1 shows the use time; everything else shows
        // the start-end range.
        helper.setText(
            R.id.time_tv, when (item.status) {
                // With isConform true and status 1, the row shows "立即使用" yet prints the use date.
                1 -> {
                    "使用日期：" + item.useTime
                }

                else -> {
                    "有效期：" + item.startTime + "-" + item.endTime
                }
            }
        )
        // Both branches build the same "￥" + money text, so status does not change the amount
        // shown.
        helper.setText(
            R.id.amount_tv, when (item.status) {
                1 -> {
                    "￥" + item.money
                }

                else -> {
                    "￥" + item.money
                }
            }
        )


        helper.setText(R.id.title_tv, item.title)
        helper.setText(R.id.conditiont_tv, item.info)
    }
}
