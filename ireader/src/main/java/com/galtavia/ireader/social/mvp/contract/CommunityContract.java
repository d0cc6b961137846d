package com.galtavia.ireader.social.mvp.contract;

import com.galtavia.ireader.community.server.entity.CommunityPage;
import com.galtavia.libbase.mvp.view.IView;
import com.galtavia.libservice.server.FloatingAd;

import java.util.List;

/**
 * The community tab's home: hot threads and column articles in one list, activity banners above.
 */
public interface CommunityContract {

    interface View2 extends IView {
        void showPages(List<CommunityPage> list, List<FloatingAd> advs);

        void showMessage(String msg);
    }
}
