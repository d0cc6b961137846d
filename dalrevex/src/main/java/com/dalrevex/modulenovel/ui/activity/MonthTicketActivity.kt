/*
 * Shows one month-ticket page per month in a swipeable pager, with a month-title indicator above
 * it. initLayout gets the month strings, has createFragments build one routed fragment per month,
 * binds those fragments to the pager, and then binds the indicator to titles made from the same
 * list. createFragments reads mSex when it runs, so each page gets the value mSex holds at
 * initLayout time.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.databinding.NovelActivityMonthTicketBinding
import com.dalrevex.modulenovel.utils.NovelDateUtils
import app.maybe.DpUtils

@Route(path = "/novel/activity/novel_month_ticket")
class MonthTicketActivity : BaseBindingActivity<NovelActivityMonthTicketBinding>() {

    /**
     * This defaults to 1 when the router supplies no value, and every month page receives the same
     * value.
     */
    @JvmField
    @Autowired
    var mSex = 1


    /**
     * This makes one fragment per month, in monthList order. Page index i therefore matches the
     * indicator title at index i.
     */
    private fun createFragments(monthList: List<String>): List<Fragment> {
        return mutableListOf<Fragment>().apply {
            // Destructuring needs at least two parts. "2021-03" gives "2021" and "03", and parts
            // after the second are ignored.
            monthList.forEach { month ->
                // 形如 "年-月"，拆出年份和月份
                val (year, monthNumber) = month.split(Regex("-")).toTypedArray()
                add(
                    ARouter.getInstance().build("/novel/fragment/month_ticket")
                        .withInt("mSex", mSex)
                        .withString("mYear", year)
                        .withString("mMonth", monthNumber)
                        .navigation() as Fragment
                )
            }
        }
    }

    override fun initLayout() {
        val monthList = NovelDateUtils.getMonthsSince2020()
        val fragmentList = createFragments(monthList)

        binding.apply {
            viewPager.apply {
                bindFragmentActivity(this@MonthTicketActivity, fragmentList)
                // Every month page stays alive once it is created, so swiping back never rebuilds
                // it. Memory grows with the number of months.
                offscreenPageLimit = fragmentList.size
            }

            // The titles are mapped from the same monthList, so title i names the month of page i.
            commonIndicator.bind(
                viewPager,
                monthList.map { NovelDateUtils.toChineseMonth(it) }.toList(),
                MagicIndexCommonNavigator(this@MonthTicketActivity).apply {
                    setPadding(DpUtils.dpToPx(8))
                    mSelectColorRes = R.color.common_title_color
                    mNormalColorRes = R.color.common_title_gray_color
                    mIsBold = true
                    // Titles may wrap onto more than one line.
                    mIsSingleLine = false
                    mLineWidth = DpUtils.dpToPxFloat(15f)
                    mNormalSize = 12F
                    mLineHight = DpUtils.dpToPxFloat(2f)
                }
            )
        }
    }


}
