/*
 * Fills each sign-in calendar cell from a SignCalendarBean: the date string is cut to its day
 * part, the text colour depends on whether the date falls in currentMonth, and signStatus picks
 * the background. Signed days get a red tinted circle and make-up days a grey one labelled "补签".
 * Other days get a red ring only in the current month up to today, and no background otherwise.
 * Today's day and month are read once when the adapter is built; currentMonth is public, so a
 * caller may change the month it is compared against.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.TextView
import app.bean.SignCalendarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemy.R
import app.datetime.DateUtils
import java.util.Calendar

class CalenderListAdapter(list: MutableList<SignCalendarBean>) :
    BaseQuickAdapter<SignCalendarBean, BaseViewHolder>(R.layout.my_item_calender_layout, list) {

    /**
     * Two-digit day of the month, read once at construction and never updated here, so an adapter
     * kept alive past midnight still compares against the old day.
     */
    private var currentDay = DateUtils.formatDate(Calendar.getInstance().timeInMillis, "dd")
    /**
     * A "yyyy-MM" string matched with contains, so any item date holding that prefix counts as
     * this month.
     */
    var currentMonth = DateUtils.formatDate(Calendar.getInstance().timeInMillis, "yyyy-MM")

    override fun convert(helper: BaseViewHolder, item: SignCalendarBean) {
        // 只需要显示日
        val itemDate = item.date
        // For a date ending in "-07" this gives "07", which is shown as is and later parsed with
        // toInt to 7.
        val tvDay = itemDate.substringAfterLast("-")
        helper.getView<TextView>(R.id.calender_tv).apply {
            text = tvDay
            setTextColor(
                SkinResources.getColor(
                    if (itemDate.contains(currentMonth)){
                        com.dalrevex.modulecommon.R.color.common_title_color
                    }else{
                        com.dalrevex.modulecommon.R.color.common_title_gray_color2
                    }
                )
            )
            // The circle is reset on every bind because rows are recycled; otherwise a tint or
            // cleared background from a previous item would remain.
            setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_shap_circle_red)
            when (item.signStatus) {
                1 -> { // 已签到
                    // mutate() keeps the tint on this view's drawable instead of the state it may
                    // share with other cells.
                    background.mutate().setTint(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_red))
                    setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_white))
                }
                2 -> { //  漏签
                    background.mutate().setTint(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_hint_color))
                    setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
                    setText("补签")
                }
                else -> // 未签到(可签到 / 不可签到) , 可签到都要标红 , 不可签的不要
                {
                    // For example, with currentDay "15", day "15" or "03" of this month gets the
                    // ring and day "20" does not; toInt throws if the day part is not numeric.
                    if (itemDate.contains(currentMonth) && currentDay.toInt() >= tvDay.toInt()) {
                        setBackgroundResource(R.drawable.my_shape_calender_red_stroke)
                    } else {
                        // Resource 0 removes the background entirely.
                        setBackgroundResource(0)
                    }
                }
            }
        }
    }
}
