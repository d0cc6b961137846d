/*
 * Binds each day of a sign-in calendar to a cell whose text is the day part of the item's date.
 * Days of the current month, found by a substring match on "yyyy-MM", get dark text and other days
 * grey text. The sign status then picks the background: 1 is red with white text, 2 is grey with
 * the text "补签", and otherwise a current-month day up to today is outlined and any other day gets
 * none.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.SignCalendarBean;
import com.galtavia.ireader.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * The days of the sign-in calendar: signed (1) in red, missed (2) as "补签", the rest of this month
 * up to today outlined as days that can still be signed.
 */
public class CalenderListAdapter extends BaseQuickAdapter<SignCalendarBean, BaseViewHolder> {

    /**
     * Both values are taken once when the adapter is built, so an adapter kept past midnight still
     * compares against the day it was created.
     */
    private final String currentDay = DateUtils.format(new Date(), "dd");
    private final String currentMonth = DateUtils.format(new Date(), "yyyy-MM");

    public CalenderListAdapter(List<SignCalendarBean> list) {
        super(R.layout.item_calender_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignCalendarBean item) {
        String date = item.getDate();
        // Takes the text after the last '-', so a date ending in "-07" shows "07".
        String day = date.substring(date.lastIndexOf('-') + 1);
        TextView text = helper.getView(R.id.calender_tv);
        text.setText(day);
        text.setTextColor(mContext.getResources().getColor(date.contains(currentMonth) ? R.color.gray_333 : R.color.gray_999));
        if (item.getSign_status() == 1) {
            text.setBackgroundResource(R.color.home_red);
            text.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (item.getSign_status() == 2) {
            text.setBackgroundResource(R.color.gray_999);
            text.setText("补签");
        } else if (date.contains(currentMonth) && Integer.parseInt(currentDay) >= Integer.parseInt(day)) {
            text.setBackgroundResource(R.drawable.bg_shell_add);
        } else {
            // The background is cleared explicitly because recycled views may still carry one from
            // an earlier item.
            text.setBackgroundResource(0);
        }
    }
}
