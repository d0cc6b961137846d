/*
 * Drives the sign-in calendar: the day list and re-signing go to the home server, today's sign-in
 * to the user server. Before either success reaches the view, the answer's lottery chances and
 * re-sign card count are written into the user stored by UserManager and saved. A failed calendar
 * load shows the empty state, while a failed sign or re-sign only toasts the error's message.
 */
package com.galtavia.ireader.mvp.sign.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.home.server.entity.ResignResult;
import com.galtavia.ireader.mvp.sign.contract.SignContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;

/**
 * The sign-in calendar's requests: the month's days with their states, signing today and
 * re-signing an earlier day; the stored profile takes the counts a sign-in answers with.
 */
public class SignPresenter extends BasePresenter<SignContract.SignView> implements SignContract.SignPresenter {

    public SignPresenter(SignContract.SignView view) {
        super(view);
    }

    /**
     * Sets signstatus to 1 and copies the two counts from the answer, then saves the user; if no
     * user is stored, nothing is changed.
     */
    private static void keep(ResignResult result) {
        UserBean user = UserManager.getInstance().getUser();
        if (user != null) {
            user.setSignstatus(1);
            user.setLottery_chance(result.getLottery_chance());
            user.setReissue_number(result.getReissue_number());
            UserManager.getInstance().saveUser(user);
        }
    }

    @Override
    public void getSignCalendar() {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().getSignCalendarList().compose(server.applyScheduler())
                .subscribe(list -> {
                    // An empty list and a failed request both end in onDataEmpty, so the view
                    // cannot tell them apart.
                    if (list.isEmpty()) {
                        getView().onDataEmpty();
                    } else {
                        getView().showSignCalendar(list);
                    }
                }, error -> getView().onDataEmpty()));
    }

    @Override
    public void sign(int index) {
        UserServer server = UserServer.get();
        addDisposable(server.api().userSign().compose(server.applyScheduler())
                .subscribe(result -> {
                    keep(result);
                    getView().onSignSuccess(result, index);
                }, error -> ToastUtils.showShort(error.getMessage())));
    }

    @Override
    public void resign(String date, int position) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().resign(date).compose(server.applyScheduler())
                .subscribe(result -> {
                    // Unlike keep, a re-sign copies the counts but leaves signstatus as it is,
                    // because the re-signed day is not today.
                    UserBean user = UserManager.getInstance().getUser();
                    if (user != null) {
                        user.setLottery_chance(result.getLottery_chance());
                        user.setReissue_number(result.getReissue_number());
                        UserManager.getInstance().saveUser(user);
                    }
                    getView().onResignSuccess(result, position);
                }, error -> ToastUtils.showShort(error.getMessage())));
    }
}
