/*
 * Shows the income breakdown for one month of the UserBook passed in the intent extras. initDatas
 * first requests the current month. The title-right button opens a popup with year and month
 * pickers. Closing that popup requests the chosen month and retitles the screen. success writes
 * the six figures from the response into their text views. The picker state is kept in fields
 * shared between showDialogDate and its listeners.
 */
package com.galtavia.activity.my;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.IncomeDetail;
import com.galtavia.bean.UserBook;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.MyFrameLayout;
import com.galtavia.view.PickerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收入明细
 */

public class IncomeDetailActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;

    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;

    /**
     * Read in initViews and dereferenced in initDatas and in the popup's dismiss listener, so
     * initViews must run first.
     */
    private UserBook userBook;

    @Bind(R.id.tv_total_dingyue)
    TextView tv_total_dingyue;
    @Bind(R.id.tv_total_jiangli)
    TextView tv_total_jiangli;
    @Bind(R.id.tv_total_cuigeng)
    TextView tv_total_cuigeng;
    @Bind(R.id.tv_total_dashang)
    TextView tv_total_dashang;
    @Bind(R.id.tv_pre_month)
    TextView tv_pre_month;
    @Bind(R.id.tv_this_month)
    TextView tv_this_month;

    /*
    * popupWindow
    * */
    private List<String> yearDatas;
    /**
     * Holds "1" through "12", without zero padding, so the entries match the "M" month format used
     * below.
     */
    private List<String> monthDatas;
    /**
     * strYear and strMonth are the current year and month as text, set once in initDatas and used
     * to preselect the pickers each time the popup opens.
     */
    private String strYear;
    private String strMonth;
    private PickerView year;
    private PickerView month;
    /**
     * selectedYear and selectedMonth are overwritten by the picker listeners and joined into the
     * requested month when the popup closes.
     */
    private String selectedYear;
    private String selectedMonth;
    private PopupWindow popupWindow;

    @Override
    protected int getContentViewId() {

        return R.layout.activity_income_detail;
    }

    @Override
    protected void initViews() {
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("选择月份");
        // The intent must carry a serializable UserBook under "userBook"; if it does not, later
        // requests fail when they read its id.
        userBook = (UserBook) getIntent().getExtras().getSerializable("userBook");
    }

    @Override
    protected void initDatas() {
        // "yyyy-M" leaves single-digit months unpadded (month 3 gives "-3"), the same form the
        // dismiss listener builds from the picker values.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M");
        SimpleDateFormat formatterYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatterMonth = new SimpleDateFormat("M");
        Date curDate = new Date(System.currentTimeMillis());
        String yearMonth = formatter.format(curDate);
        strYear = formatterYear.format(curDate);
        strMonth = formatterMonth.format(curDate);
        tv_title_txt.setText(yearMonth + "月收入明细");

        yearDatas = new ArrayList<>();
        monthDatas = new ArrayList<>();

        // The year list is the previous year followed by the current one, so the current year is
        // always found at index 1.
        yearDatas.add(String.valueOf(Integer.valueOf(strYear) - 1));
        yearDatas.add(strYear);

        // i + 1 gives the month names 1 through 12, in order.
        for (int i = 0; i < 12; i++) {
            monthDatas.add(String.valueOf(i + 1));
        }

        showDialog("请稍后...");
        // The month sent is the same yearMonth string shown in the title.
        HttpHelper.api_user_income(userBook.getId(), yearMonth, this, this);
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                // The popup is anchored below the title-right text.
                showDialogDate(tv_title_right_txt);
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type) {
            case "User/income":
                try {
                    // ParseUtils is given the raw "data" string; reading that string throws
                    // JSONException if the key is missing, and the exception is caught below.
                    IncomeDetail incomeDetail = ParseUtils.parseJsonObject(data.getString("data"), IncomeDetail.class);
                    tv_total_dingyue.setText(incomeDetail.getSubscribe());
                    tv_total_jiangli.setText(incomeDetail.getPrize());
                    tv_total_cuigeng.setText(incomeDetail.getReminder());
                    tv_total_dashang.setText(incomeDetail.getReward());
                    tv_pre_month.setText(incomeDetail.getUp_month_income());
                    // Only this month's total gets the fixed prefix; the other five values are
                    // shown as returned.
                    tv_this_month.setText("（税前）" + incomeDetail.getTotal_income());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    private void showDialogDate(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_date_choose, null);
        // The popup is created as focusable and is rebuilt on every click, so the year and month
        // picker fields always refer to the views of the popup currently shown.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        AutoUtils.auto(contentView);

        // Returning false consumes no touch, so every touch is handled the normal way by the
        // popup.
        popupWindow.setTouchInterceptor((View v, MotionEvent event) -> false);

        // A background drawable is set on the focusable popup so that touching outside it, or
        // pressing back, closes it and fires the dismiss listener.
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent_100));
        popupWindow.showAsDropDown(view);
        year = (PickerView) contentView.findViewById(R.id.year);
        month = (PickerView) contentView.findViewById(R.id.month);

        year.setData(yearDatas);
        month.setData(monthDatas);

        // Each time the popup opens, the selection is reset to the current year and month, not to
        // the values chosen the previous time.
        for (int i = 0; i < yearDatas.size(); i++) {
            if (yearDatas.get(i).equals(strYear)) {
                //默认选中当前年份
                selectedYear = yearDatas.get(i);
                year.setSelected(i);
            }
        }

        for (int i = 0; i < monthDatas.size(); i++) {
            if (monthDatas.get(i).equals(strMonth)) {
                //默认选中当前月份
                selectedMonth = monthDatas.get(i);
                month.setSelected(i);
            }
        }

        // The select listeners only record the choice; nothing is requested until the popup is
        // dismissed.
        year.setOnSelectListener((String text) -> {
            selectedYear = text;
        });

        month.setOnSelectListener((String text) -> {
            selectedMonth = text;
        });

        // Every dismissal issues a new request, even if the pickers were left unchanged. The month
        // is built as year-month with no padding, and the title is changed before the response
        // arrives.
        popupWindow.setOnDismissListener(() -> {
            String time = selectedYear + "-" + selectedMonth;
            tv_title_txt.setText(time + "月收入明细");
            showDialog("请稍后...");
            HttpHelper.api_user_income(userBook.getId(), time, this, this);
        });
    }

}
