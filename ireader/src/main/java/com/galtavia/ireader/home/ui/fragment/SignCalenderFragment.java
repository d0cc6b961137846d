/*
 * Shows the current month's sign-in calendar as a seven-column grid and drives daily signing and
 * re-signing through SignPresenter. initData asks the presenter for the calendar. showSignCalendar
 * then loads the list into the adapter and, if the user has not signed today, asks the presenter
 * to sign today's entry. Tapping a day of this month up to today either opens a re-sign confirm
 * dialog or routes to the resign screen. The presenter answers through onSignSuccess or
 * onResignSuccess with a list position, and both mark that entry as status 1 and show a result
 * dialog.
 */
package com.galtavia.ireader.home.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.galtavia.ireader.R;
import com.galtavia.ireader.util.DateUtils;
import com.galtavia.ireader.home.server.entity.ResignResult;
import com.galtavia.ireader.home.server.entity.SignCalendarBean;
import com.galtavia.ireader.home.ui.adapter.CalenderListAdapter;
import com.galtavia.ireader.mvp.sign.contract.SignContract;
import com.galtavia.ireader.mvp.sign.presenter.SignPresenter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libservice.manager.UserManager;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Route(path = "/main/fragment_sign_calender")
public final class SignCalenderFragment extends BasePresenterFragment<SignPresenter> implements SignContract.SignView {

    /**
     * The adapter is built once, on the first getMCalenderListAdapter call, from
     * CalenderListAdapterFactory; initView, the click handler and the presenter callbacks all
     * share that one instance.
     */
    @NotNull
    private final Lazy mCalenderListAdapter$delegate = LazyKt.lazy(CalenderListAdapterFactory.INSTANCE);

    private final CalenderListAdapter getMCalenderListAdapter() {
        return (CalenderListAdapter) mCalenderListAdapter$delegate.getValue();
    }

    private static final void onCalendarItemClick(SignCalenderFragment signCalenderFragment, String month, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SignCalendarBean item = signCalenderFragment.getMCalenderListAdapter().getItem(position);
        // Entries whose date does not start with the month string captured in initView are
        // ignored, as are positions with no item.
        if (item != null && item.getDate().startsWith(month)) {
            // Only day-of-month numbers are compared, which is enough because the month prefix
            // already matched: with today as day 14, an item ending in -09 parses to 9 and passes,
            // while one ending in -17 gives 17 and is skipped.
            Date time = Calendar.getInstance().getTime();
            // only days up to today can be re-signed
            if (Integer.parseInt(DateUtils.format(time, "dd")) >= Integer.parseInt(item.getDate().substring(item.getDate().lastIndexOf('-') + 1))) {
                // The confirm dialog appears only when the user still holds re-sign cards and the
                // item's status is 2; confirming calls onResignConfirmed with the same position so
                // the success callback can update that cell.
                if (UserManager.getInstance().getUser().getReissue_number() > 0 && item.getSign_status() == 2) {
                    new XPopup.Builder(signCalenderFragment.getActivity()).hasNavigationBar(false).asConfirm("是否补签？", "剩余补签卡：" + UserManager.getInstance().getUser().getReissue_number() + (char) 24352, "取消", "确定", () -> onResignConfirmed(signCalenderFragment, item, position), null, false, R.layout.dialog_common).show();
                } else {
                    // Status 3 routes to the separate resign activity instead; any other status,
                    // or status 2 with no cards left, does nothing.
                    if (item.getSign_status() == 3) {
                        ARouter.getInstance().build("/main/activity_resign").navigation();
                    }

                }
            }
        }
    }

    /**
     * Sends the item's date to the presenter together with its adapter position, matching the
     * position parameter that onResignSuccess uses to find the cell.
     */
    private static final void onResignConfirmed(SignCalenderFragment signCalenderFragment, SignCalendarBean item, int position) {
        signCalenderFragment.getPresenter().resign(item.getDate(), position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_calender;
    }

    @Override
    protected void initData() {
        super.initData();
        // Loading only starts here; the list arrives later through showSignCalendar.
        getPresenter().getSignCalendar();
    }

    @Override
    protected void initView() {
        // The month string is computed once, when the view is built, and captured by the click
        // listener, so taps are always judged against the month that was current at that moment.
        Date time = Calendar.getInstance().getTime();
        final String month = DateUtils.format(time, "yyyy-MM");

        ((TextView) this.getView().findViewById(R.id.sign_month_tv)).setText(month);
        ((RecyclerView) this.getView().findViewById(R.id.rv)).setLayoutManager(new GridLayoutManager(getActivity(), 7));
        ((RecyclerView) this.getView().findViewById(R.id.rv)).setAdapter(getMCalenderListAdapter());
        getMCalenderListAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onCalendarItemClick(SignCalenderFragment.this, month, adapter, view, position);
            }


        });
    }

    @Override
    public void showSignCalendar(@NotNull List<SignCalendarBean> list) {
        getMCalenderListAdapter().setNewData(list);
        // not signed today yet: sign the entry for today's date
        if (UserManager.getInstance().getUser().getSignstatus() == 0) {
            // Scans the whole list and keeps the index of the last entry whose date equals today's
            // yyyy-MM-dd string; the current time is read again for each entry.
            Iterator<SignCalendarBean> iterator = list.iterator();
            int todayIndex = 0;
            int index = 0;
            while (iterator.hasNext()) {
                SignCalendarBean signCalendarBean = iterator.next();
                int nextIndex = index + 1;
                Date time = Calendar.getInstance().getTime();
                if (Intrinsics.areEqual(DateUtils.format(time, "yyyy-MM-dd"), signCalendarBean.getDate())) {
                    todayIndex = index;
                }
                index = nextIndex;
            }
            // The index is passed on so that onSignSuccess can update that cell.
            getPresenter().sign(todayIndex);
        }
    }

    /**
     * An empty result triggers no action here, so the adapter keeps whatever data it already had.
     */
    @Override
    public void onDataEmpty() {
    }

    @Override
    public void onResignSuccess(@NotNull ResignResult resignResult, int position) {
        // Marks the re-signed entry as status 1 and writes it back through setData so that cell is
        // redrawn; if the position has no item, the update is skipped but the dialog still shows.
        SignCalendarBean item = getMCalenderListAdapter().getItem(position);
        if (item != null) {
            item.setSign_status(1);
            getMCalenderListAdapter().setData(position, item);
        }
        // The dialog shows the experience gained and the weekly streak count, is destroyed on
        // dismiss, and can only be closed through its buttons because outside touches and
        // auto-dismiss are both off.
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).autoDismiss(false).asConfirm("+" + resignResult.getUser_exp() + "经验", "本周连续签到" + resignResult.getWeek_sign_count() + (char) 22825, "", "+" + resignResult.getUser_exp(), null, null, false, R.layout.dialog_sign).show();
    }

    @Override
    public void onSignSuccess(@NotNull ResignResult resignResult, int position) {
        // Applies the same cell update and dialog as onResignSuccess, here for the automatic sign
        // of today's entry.
        SignCalendarBean item = getMCalenderListAdapter().getItem(position);
        if (item != null) {
            item.setSign_status(1);
            getMCalenderListAdapter().setData(position, item);
        }
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).autoDismiss(false).asConfirm("+" + resignResult.getUser_exp() + "经验", "本周连续签到" + resignResult.getWeek_sign_count() + (char) 22825, "", "+" + resignResult.getUser_exp(), null, null, false, R.layout.dialog_sign).show();
    }
}
