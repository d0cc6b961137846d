/*
 * Runs the sign-in page's four requests and keeps the stored user profile in step with each answer
 * before calling the view. Signing and re-signing copy the lottery chances and re-sign card count,
 * and only signing also sets the sign status. A lottery draw copies only the chances. Signing and
 * the draw go to the user server; the day list and re-signing go to the home server.
 */
package com.galtavia.ireader.module.mvp.presenter;

import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.home.server.entity.ResignResult;
import com.galtavia.ireader.module.mvp.contract.SignContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.haibin.calendarview.Calendar;

/**
 * The sign-in page's requests. A sign-in's answer carries the user's new lottery chances and
 * re-sign cards; the stored profile takes them before the page hears of it.
 */
public class SignPresenter extends BasePresenter<SignContract.SignView> implements SignContract.SignPresenter {

    public SignPresenter(SignContract.SignView view) {
        super(view);
    }

    /** Today is signed, with the counts the server now has. */
    static void keep(ResignResult result) {
        // With no stored user, nothing is written, but sign still calls the view afterwards.
        UserBean user = UserManager.getInstance().getUser();
        if (user != null) {
            // Status 1 marks today as signed in the stored profile. The counts come straight from
            // the server's answer, not added to the old ones.
            user.setSignstatus(1);
            user.setLottery_chance(result.getLottery_chance());
            user.setReissue_number(result.getReissue_number());
            UserManager.getInstance().saveUser(user);
        }
    }

    @Override
    public void loadSignDays() {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().getSignList().compose(server.applyScheduler())
                .subscribe(days -> getView().showSignDays(days), error -> getView().showMessage(error.getMessage())));
    }

    @Override
    public void sign() {
        UserServer server = UserServer.get();
        addDisposable(server.api().userSign().compose(server.applyScheduler())
                .subscribe(result -> {
                    // keep runs first, so when onResignSuccess runs the stored user already holds
                    // the new counts.
                    keep(result);
                    getView().onResignSuccess(result);
                }, error -> getView().showMessage(error.getMessage())));
    }

    @Override
    public void resign(String date, Calendar calendar) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().resign(date).compose(server.applyScheduler())
                .subscribe(result -> {
                    // Re-signing a past day leaves signstatus as it is; only the two counts are
                    // copied. A missing stored user is skipped, and the view is still told.
                    UserBean user = UserManager.getInstance().getUser();
                    if (user != null) {
                        user.setLottery_chance(result.getLottery_chance());
                        user.setReissue_number(result.getReissue_number());
                        UserManager.getInstance().saveUser(user);
                    }
                    // calendar is the day passed to resign, handed back so the view marks that
                    // cell.
                    getView().onResignDateSuccess(result, calendar);
                }, error -> getView().showMessage(error.getMessage())));
    }

    @Override
    public void drawLottery() {
        UserServer server = UserServer.get();
        addDisposable(server.api().getLucky().compose(server.applyScheduler())
                .subscribe(result -> {
                    // Only lottery_chance is taken from the draw's answer; the re-sign card count
                    // is left as stored.
                    UserBean user = UserManager.getInstance().getUser();
                    if (user != null) {
                        user.setLottery_chance(result.getLottery_chance());
                        UserManager.getInstance().saveUser(user);
                    }
                    getView().showLuckyResult(result);
                }, error -> {
                    // The message is shown first, then onLuckyError, so the view can reset the
                    // draw after the text appears.
                    getView().showMessage(error.getMessage());
                    getView().onLuckyError();
                }));
    }
}
