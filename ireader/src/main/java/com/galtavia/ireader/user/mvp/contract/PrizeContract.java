package com.galtavia.ireader.user.mvp.contract;

import com.galtavia.ireader.community.server.entity.UserMedal;
import com.galtavia.ireader.user.server.entity.FansTitle;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * The honours tabs: a reader's or an author's medals, and the fan titles a reader holds.
 */
public interface PrizeContract {

    interface DecorView extends IView {
        void showMedals(List<UserMedal> medals);

        void onLoadFail();
    }

    interface TitleView extends IView {
        void showTitles(List<FansTitle> titles);

        void onLoadFail();
    }
}
