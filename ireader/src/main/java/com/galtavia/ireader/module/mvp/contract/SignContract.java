/*
 * Pairs the sign-in page's view and presenter. The presenter loads the month's signed days, signs
 * today, re-signs a past date and draws the lottery, and the view shows each answer or its error
 * text.
 */
package com.galtavia.ireader.module.mvp.contract;

import com.galtavia.ireader.home.server.entity.LuckyResult;
import com.galtavia.ireader.home.server.entity.ResignResult;
import com.galtavia.ireader.home.server.entity.SignDay;
import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.mvp.contract.Presenter;
import com.haibin.calendarview.Calendar;

import java.util.List;

public interface SignContract {

    interface SignView extends IView {
        void showSignDays(List<SignDay> signDays);

        void showMessage(String message);

        /** Today is signed. */
        void onResignSuccess(ResignResult result);

        /** An earlier day is signed with a re-sign card. */
        void onResignDateSuccess(ResignResult result, Calendar calendar);

        /**
         * SignPresenter calls this after showMessage when a draw fails.
         */
        void onLuckyError();

        void showLuckyResult(LuckyResult luckyResult);
    }

    interface SignPresenter extends Presenter {
        /** The days of this month already signed. */
        void loadSignDays();

        void sign();

        /**
         * date goes to the re-sign request as given. calendar is not sent; it is handed back
         * unchanged in onResignDateSuccess, so the view knows which day to mark.
         */
        void resign(String date, Calendar calendar);

        void drawLottery();
    }
}
