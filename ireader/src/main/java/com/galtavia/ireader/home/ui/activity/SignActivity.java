/*
 * Shows the current month's sign-in calendar and a lucky-draw panel, and drives both through
 * SignPresenter, which answers through the SignContract.SignView methods below. initView fixes the
 * calendar to this month and sets the draw button from the cached user, and loadData asks for the
 * signed days and signs today when the user's signstatus is 0. Two pieces of shared state hold the
 * calendar marks: calendarDays (signed days, shown as the multi-selection) and schemeDates
 * (earlier unsigned days tagged for resigning). showSignDays fills both, and showSignResult
 * updates them after each sign or resign. A tap on the draw button starts the panel and a request,
 * and showLuckyResult stops the panel five seconds later on the mapped prize and then opens a
 * prize dialog.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.module.mvp.contract.SignContract;
import com.galtavia.ireader.module.mvp.presenter.SignPresenter;
import com.galtavia.ireader.home.component.dialog.PrizeDialog;
import com.galtavia.ireader.home.component.lucky.LuckyMonkeyPanelView;
import com.galtavia.ireader.home.server.entity.LuckyResult;
import com.galtavia.ireader.home.server.entity.ResignResult;
import com.galtavia.ireader.home.server.entity.SignDay;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/main/activity_sign")
public class SignActivity extends BasePresenterActivity<SignPresenter> implements SignContract.SignView {

    /**
     * Today's date as the calendar view reports it, read once in initView; later code calls the
     * view's getCur methods directly instead.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int signCount=0;
    /**
     * Signed days, rebuilt by showSignDays and extended by showSignResult; they are put back as
     * the multi-selection after every tap, so a tap never changes what is highlighted.
     */
    private List<Calendar> calendarDays = new ArrayList<>();
    /**
     * Earlier unsigned days of this month keyed by Calendar.toString(), so showSignResult can
     * remove a day under the same key once it is signed.
     */
    Map<String, Calendar> schemeDates = new HashMap<String, Calendar>();
    /**
     * Assigned by SignActivity_ViewBinding, so these fields must stay visible to that class in the
     * same package.
     */
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.rl_calendar)
    RelativeLayout rlCalendar;
    @BindView(R.id.lucky_panel)
    LuckyMonkeyPanelView luckyPanel;
    @BindView(R.id.iv_trigger)
    ImageView ivTrigger;
    @BindView(R.id.tv_chance)
    TextView tvChance;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rl_pannel)
    RelativeLayout rlPannel;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.scContent)
    ScrollView scContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        // Transparent status bar with light status icons.
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init();
        currentYear = mCalendarView.getCurYear();
        currentMonth = mCalendarView.getCurMonth();
        currentDay = mCalendarView.getCurDay();
        // Limits the selectable range to day 1 through day 31 of the current month.
        mCalendarView.setRange(currentYear, currentMonth, 1, currentYear, currentMonth, 31);
        // Multi-select mode lets every signed day be highlighted at once; taps are handled by the
        // multi-select listener set in initListeners.
        mCalendarView.setSelectModeMulti();
        tvMonth.setText(mCalendarView.getCurMonth() + "月");
        // With no cached user, the button and chance text keep their layout defaults.
        UserBean user = UserManager.getInstance().getUser();
        if (user != null) {
            // Example: lottery_chance 3 enables the button and shows 3 draws left; 0 or less
            // disables it and shows 0.
            if (user.getLottery_chance() > 0) {
                ivStart.setImageResource(R.drawable.bg_lucky_button);
                ivStart.setEnabled(true);
                tvChance.setText("剩余\n" + user.getLottery_chance() + "次");
            } else {
                ivStart.setImageResource(R.mipmap.icon_lucky_button_disable);
                ivStart.setEnabled(false);
                tvChance.setText("剩余\n" + 0 + "次");
            }
        }

    }


    /**
     * Back closes the screen, the resign text opens the resign screen, and the start button begins
     * one lucky draw.
     */
    @OnClick({R.id.iv_back, R.id.iv_start, R.id.tv_resign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_resign:
                ARouter.getInstance().build("/main/activity_resign").navigation();

                break;
            case R.id.iv_start:
                // Two guards are needed. luckyDrawing covers the time from the request to its
                // result, and isSpinning covers the panel animation. The flag is set only after the
                // panel has started rolling.
                if (luckyDrawing) return;
                // If the panel is still rolling from an earlier draw, the tap does nothing.
                if (!luckyPanel.isSpinning()) {
                    luckyPanel.startSpin();
                    luckyDrawing = true;
                    getPresenter().drawLottery();
                }
                break;
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The signed days arrive later in showSignDays; today is signed automatically only when a
        // cached user has signstatus 0.
        getPresenter().loadSignDays();
        if (UserManager.getInstance().getUser()!=null&&UserManager.getInstance().getUser().getSignstatus()==0){
            getPresenter().sign();
        }

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        mCalendarView.setOnCalendarMultiSelectListener(new CalendarView.OnCalendarMultiSelectListener() {
            @Override
            public void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize) {
                // The view has already toggled the tapped day; clearing and putting calendarDays
                // back undoes that, so the selection always equals the signed days.
                mCalendarView.clearMultiSelect();
                mCalendarView.putMultiSelect(calendarDays.toArray(new Calendar[calendarDays.size()]));
                // A tap on today signs in only when the cached user has not signed yet (issign
                // false).
                if (calendar.getDay() == mCalendarView.getCurDay() &&
                        calendar.getMonth() == mCalendarView.getCurMonth() &&
                        calendar.getYear() == mCalendarView.getCurYear()) {
                    if (UserManager.getInstance().getUser()!=null&&!UserManager.getInstance().getUser().issign()) {
                        getPresenter().sign();
                    }
                } else if (UserManager.getInstance().getUser() != null
                        && UserManager.getInstance().getUser().getReissue_number() > 0) {
                    if (!calendarDays.contains(calendar)) {
                        new XPopup.Builder(SignActivity.this)
                                .hasNavigationBar(false)
                                .asConfirm("是否补签？", "剩余补签卡：" + UserManager.getInstance().getUser().getReissue_number() + "张",
                                        "取消", "确定", () -> {
                                    // Runs only when the user confirms the dialog.
                                    submitResign(calendar);
                                }, null, false, R.layout.dialog_common)
                                .show();
                    }

                } else {
                    // With no cards left, or no cached user, the tap opens the resign screen
                    // instead.
                    ARouter.getInstance().build("/main/activity_resign").navigation();
                }
            }

            // Taps outside the range or beyond the size limit are ignored.
            @Override
            public void onMultiSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onMultiSelectOutOfSize(Calendar calendar, int maxSize) {

            }
        });
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returning true blocks the tap; only the month and day are compared, and setRange
                // keeps the view on the current month.
                if (calendar.getMonth() == mCalendarView.getCurMonth() && calendar.getDay() > mCalendarView.getCurDay()) {
                    //不可补签未来日期
                    return true;
                }


                return false;
            }

            // Blocked taps get no feedback.
            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }
        });
    }

    private void submitResign(Calendar calendar) {

        // Built without zero padding, so month 3 and day 5 give "-3-5" after the year; the
        // Calendar is passed along so the result callback can mark that exact day.
        String date = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        getPresenter().resign(date, calendar);
    }

    @Override
    public void showSignDays(List<SignDay> signDays) {
        // Rebuilds the signed list from the server data; with a null or empty list no day is
        // selected and every earlier day of the month is tagged.
        calendarDays.clear();
        if (signDays != null && signDays.size() > 0) {


            for (int i = 0; i < signDays.size(); i++) {
                SignDay signDay = signDays.get(i);
                Calendar calendarDay = new Calendar();
                calendarDay.setDay(signDay.getDay());
                calendarDay.setYear(signDay.getYear());
                calendarDay.setMonth(signDay.getMonth());
                calendarDays.add(calendarDay);
            }

            mCalendarView.putMultiSelect(calendarDays.toArray(new Calendar[calendarDays.size()]));
        }

        // Mark every earlier day of this month without a sign-in as one that can be resigned
        for (int i = 1; i < mCalendarView.getCurDay(); i++) {
            // The loop stops before today, so today and later days are never tagged, and on day 1
            // nothing is tagged.
            Calendar calendarDay = new Calendar();
            calendarDay.setDay(i);
            calendarDay.setMonth(mCalendarView.getCurMonth());
            calendarDay.setYear(mCalendarView.getCurYear());
            if (!calendarDays.contains(calendarDay)) {
                // Two equal Calendar objects are built: one supplies the key string and the other
                // is stored as the value.
                schemeDates.put(createSchemeDay(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), i, 0xFFF32837, "补").toString(), createSchemeDay(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), i, 0xFFF32837, "补"));
            }
        }
        // The whole map is applied each time, so earlier tags stay in place.
        mCalendarView.setSchemeDate(schemeDates);

    }

    /**
     * Builds a tagged day: the given color and text are set as its main scheme, and a blank Scheme
     * plus one with the fixed color and text are added to its scheme list.
     */
    private Calendar createSchemeDay(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFFF32837, "补");
        return calendar;
    }

    @Override
    public void showMessage(String message) {

        ToastUtils.showShort(message);
    }


    @Override
    public void onResignSuccess(ResignResult result) {
        // A sign-in with no date counts as today, so showSignResult gets no Calendar.
        showSignResult(result, null);
    }

    @Override
    public void onResignDateSuccess(ResignResult result, Calendar calendar) {
        showSignResult(result, calendar);
    }

    /**
     * Marks the signed day, shows the reward dialog, then refreshes the draw button from the
     * cached user.
     */
    private void showSignResult(ResignResult result,Calendar calendarData) {
        Calendar calendar =calendarData;
        // A null calendar means today's sign-in, so today's date is built from the view.
        if (calendarData == null) {

            calendar =new Calendar();

            calendar.setDay(mCalendarView.getCurDay());
            calendar.setYear(mCalendarView.getCurYear());
            calendar.setMonth(mCalendarView.getCurMonth());

        }

        // The day joins the signed list and its resign tag is removed under the same toString key
        // that showSignDays used.
        calendarDays.add(calendar);
        schemeDates.remove(calendar.toString());
        mCalendarView.setSchemeDate(schemeDates);
        mCalendarView.clearMultiSelect();
        mCalendarView.putMultiSelect(calendarDays.toArray(new Calendar[calendarDays.size()]));

        // The reward dialog shows gold2 as coins and week_sign_count as the days signed in a row
        // this week; it closes neither on outside touch nor by itself.
        new XPopup.Builder(SignActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asConfirm("+" + result.getGold2()+ "书币", "本周连续签到" + result.getWeek_sign_count() + "天", "", "+" + result.getGold2(), null, null, false,R.layout.dialog_sign)
                .show();

        // The count comes from UserManager, not from the result, so it shows whatever the cached
        // user holds at this point.
        UserBean userBean = UserManager.getInstance().getUser();
        if (userBean != null && userBean.getLottery_chance() > 0) {
            ivStart.setImageResource(R.drawable.bg_lucky_button);
            ivStart.setEnabled(true);
            tvChance.setText("剩余\n" + userBean.getLottery_chance() + "次");
        } else {
            ivStart.setImageResource(R.mipmap.icon_lucky_button_disable);
            ivStart.setEnabled(false);
            tvChance.setText("剩余\n" + 0 + "次");
        }
    }

    @Override
    public void onLuckyError() {
        // Clears the flag and stops the panel at position 0 with no callback, so no prize dialog
        // opens.
        luckyDrawing = false;
        luckyPanel.stopAt(0, null);
    }

    // Set while a lottery request is pending, so a second draw cannot start
    private boolean luckyDrawing = false;

    // Pending delayed stop of the lucky panel, removed when the screen is destroyed
    private Runnable luckyStopRunnable;

    @Override
    public void showLuckyResult(LuckyResult luckyResult) {
        // The flag clears as soon as the result arrives, while the panel keeps rolling for another
        // 5 s. During that time only isSpinning holds back a second draw.
        luckyDrawing = false;
        // Here the remaining count comes from the draw result itself.
        if (luckyResult.getLottery_chance() > 0) {
            ivStart.setImageResource(R.drawable.bg_lucky_button);
            ivStart.setEnabled(true);
            tvChance.setText("剩余\n" + luckyResult.getLottery_chance() + "次");
        } else {
            ivStart.setImageResource(R.mipmap.icon_lucky_button_disable);
            ivStart.setEnabled(false);
            tvChance.setText("剩余\n" + 0 + "次");
        }
        // Kept in a field so onDestroy can cancel it.
        luckyStopRunnable = new Runnable() {
            @Override
            public void run() {
                // The panel stops at the position that mapPrizeIndex gives and runs the callback
                // once it halts, so the prize dialog appears only after the animation ends.
                luckyPanel.stopAt(mapPrizeIndex(luckyResult.getPrize()), () -> {
                    showPrizeDialog(luckyResult);
                });
            }

            private void showPrizeDialog(LuckyResult luckyResult) {
                new XPopup.Builder(SignActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .enableDrag(false)
                        .asCustom(new PrizeDialog(SignActivity.this,luckyResult.getPrize_name()))
                        .show();
            }
        };
        // Posted on tvChance's handler with a 5000 ms delay, which sets how long the panel keeps
        // rolling.
        tvChance.postDelayed(luckyStopRunnable, 5000);
    }

    @Override
    protected void onDestroy() {
        // Cancels a stop that is still pending, so it cannot touch the panel or open a dialog
        // after the screen is gone.
        if (luckyStopRunnable != null) {
            tvChance.removeCallbacks(luckyStopRunnable);
            luckyStopRunnable = null;
        }
        super.onDestroy();
    }

    // Maps the prize id from the server to its position on the lucky panel
    private int mapPrizeIndex(int prize) {
        // Example: prize 4 maps to position 7 and prize 8 to position 4; prize 1 and any id not
        // listed fall to position 0.
        switch (prize) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 7;
            case 5:
                return 6;
            case 6:
                return 3;
            case 7:
                return 5;
            case 8:
                return 4;
            default:
                return 0;
        }
    }

}
