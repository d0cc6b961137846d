/*
 * Pairs the sign-in calendar's view with its presenter. The presenter loads the calendar, signs
 * today and re-signs a past date. The view gets the day list, the empty state, or a result with
 * the position of the day to redraw.
 */
package com.galtavia.ireader.mvp.sign.contract;

import com.galtavia.ireader.home.server.entity.ResignResult;
import com.galtavia.ireader.home.server.entity.SignCalendarBean;
import com.galtavia.libbase.mvp.view.IView;
import com.galtavia.libbase.mvp.contract.Presenter;

import java.util.List;

public interface SignContract {

    interface SignView extends IView {
        void showSignCalendar(List<SignCalendarBean> list);

        void onDataEmpty();

        /** The day at position is signed with a re-sign card. */
        void onResignSuccess(ResignResult resignResult, int position);

        /** Today, at position, is signed. */
        void onSignSuccess(ResignResult resignResult, int position);
    }

    interface SignPresenter extends Presenter {
        void getSignCalendar();

        void sign(int index);

        void resign(String date, int position);
    }
}
