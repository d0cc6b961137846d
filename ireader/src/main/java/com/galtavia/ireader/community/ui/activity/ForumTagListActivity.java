/*
 * Shows the threads of one board or tag by putting the shared board-list fragment, built with the
 * injected tagId and its banner turned off, into the activity's content frame.
 */
package com.galtavia.ireader.community.ui.activity;

import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.activity.BaseRxActivity;

/**
 * The threads of one board or tag ("tagId"), as the forum home lists a board.
 */
@Route(path = "/main/forum_tag_list")
public class ForumTagListActivity extends BaseRxActivity {
    @Autowired(name = "tagId")
    int tagId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_tag_list;
    }

    @Override
    protected void initView() {
        Fragment board = (Fragment) ARouter.getInstance().build("/main/community_forum_module")
                .withInt("id", tagId)
                .withBoolean("showBanner", false)
                .navigation();
        // commitNow attaches the fragment before initView returns, rather than at a later pass of
        // the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, board).commitNow();
    }
}
