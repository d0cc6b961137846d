/*
 * Shows a bottom-sheet calendar for choosing a bookable date from dateList, which must be set
 * before the sheet is created. In onCreate each entry becomes a scheme mark that shows its price
 * on its day. Tapping a day rebuilds that day as a zero-padded date and passes each entry with the
 * same date to onDateSelectListener, then closes the sheet. A header above the calendar names the
 * month on screen and follows paging through the month listener.
 */
package com.dalrevex.modulemall.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import bean.ScenicSpotDate
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources as ResourceHelper
import com.dalrevex.modulemall.databinding.MallDialogScenicSpotCalendarBinding
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("ViewConstructor")
class ScenicSpotCalendarBottomDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: MallDialogScenicSpotCalendarBinding

    /**
     * Read once in onCreate to build the marks and again on every tap, so changes after creation
     * affect matching but not the marks; each date must be dash-separated year, month and day.
     */
    var dateList: List<ScenicSpotDate>? = null

    /**
     * Receives the matched entry; it is called once for each entry whose date equals the tapped
     * day.
     */
    var onDateSelectListener: ((ScenicSpotDate) -> Unit)? = null

    override fun addInnerContent() {
        binding = MallDialogScenicSpotCalendarBinding.inflate(LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true)
    }

    override fun onCreate() {
        super.onCreate()
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.calendarView.setBackgroundColor(ResourceHelper.getColor(R.color.common_bg_color))
        // Colours come from the shared skin resources, so the calendar follows the app's current
        // theme.
        binding.calendarView.setTextColor(
                ResourceHelper.getColor(R.color.common_colorPrimary),
                ResourceHelper.getColor(R.color.common_title_color),
                ResourceHelper.getColor(R.color.common_title_gray_color2),
                ResourceHelper.getColor(R.color.common_title_color),
                ResourceHelper.getColor(R.color.common_title_gray_color2)
        )
        binding.calendarView.setSelectedColor(
                ResourceHelper.getColor(R.color.common_colorPrimary),
                ResourceHelper.getColor(R.color.common_white),
                ResourceHelper.getColor(R.color.common_title_color)
        )
        binding.calendarView.setSchemeColor(
                ResourceHelper.getColor(R.color.common_bg_color),
                ResourceHelper.getColor(R.color.common_title_color),
                ResourceHelper.getColor(R.color.common_title_color)
        )
        binding.calendarView.setWeeColor(
                ResourceHelper.getColor(R.color.common_bg_color),
                ResourceHelper.getColor(R.color.common_title_color)
        )
        binding.calendarView.setOnMonthChangeListener { year, month ->
            onMonthChanged(year, month)
        }
        // Scheme entries marking the bookable dates with their price
        val map = HashMap<String, Calendar>()
        dateList?.forEach {
            val schemeDate = toCalendarScheme(it)
            // Keyed by the Calendar's own string form, which is how the calendar view finds a
            // day's mark; two entries for the same day leave only the last one's price.
            map[schemeDate.toString()] = schemeDate
        }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Selections the view makes by itself, such as its starting selection, are
                // ignored, so only a tap can fire the listener or close the sheet.
                if (!isClick) return
                dateList?.forEach {
                    // Calendar fields are unpadded, so a tap on 5 January 2024 gives 2024-1-5,
                    // which becomes 2024-01-05; entry dates must be zero-padded in the same way to
                    // match.
                    if (reformatDate("${calendar?.year}-${calendar?.month}-${calendar?.day}") == it.date) {
                        onDateSelectListener?.invoke(it)
                    }
                }
                // The dialog closes after any tapped selection, even when no entry matched and the
                // listener never ran.
                dismiss()
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }
        })
        binding.calendarView.setSchemeDate(map)
        // Before any paging, the header shows the view's current year and month.
        binding.tvMonth.text = "${binding.calendarView.curYear}年${binding.calendarView.curMonth}月"
    }

    private fun onMonthChanged(year: Int, month: Int) {
        binding.tvMonth.text = "${year}年${month}月"
    }

    // Pads month and day to two digits, e.g. 2024-1-5 becomes 2024-01-05
    private fun reformatDate(date: String): String {
        val inputFormat = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
        val inputDate = inputFormat.parse(date)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return outputFormat.format(inputDate)
    }

    /**
     * Example: "2024-03-08" with price 120 gives year 2024, month 3, day 8 and the mark "￥120";
     * fewer than three parts or a non-numeric part throws.
     */
    private fun toCalendarScheme(date: ScenicSpotDate): Calendar {
        val calendar = Calendar()
        date.date.split("-").let { its ->
            calendar.year = its[0].toInt()
            calendar.month = its[1].toInt()
            calendar.day = its[2].toInt()
        }
        calendar.scheme = "￥${date.price}"
        return calendar
    }

}
