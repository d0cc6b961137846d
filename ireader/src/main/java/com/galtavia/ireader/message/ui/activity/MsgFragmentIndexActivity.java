package com.galtavia.ireader.message.ui.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavia.ireader.R;
import com.galtavia.ireader.message.ui.fragment.MsgATFragment;
import com.galtavia.ireader.message.ui.fragment.MsgBookFragment;
import com.galtavia.ireader.message.ui.fragment.MsgFeedBackFragment;
import com.galtavia.ireader.message.ui.fragment.MsgLikeFragment;
import com.galtavia.ireader.message.ui.fragment.MsgListenFragment;
import com.galtavia.ireader.message.ui.fragment.MsgOfficialFragmentNew;
import com.galtavia.ireader.message.ui.fragment.SystemFragment;
import com.galtavia.libbase.base.activity.BaseActivity;

/**
 * One kind of message from the message centre's index, by the index row's type: replies
 * (comment), likes, audio-book replies (listen), system notices, mentions (at), feedback and
 * official notices (notice). A kind with no page here (column, community) shows the bar only.
 */
@Route(path = "/main/message_fragment_index")
public class MsgFragmentIndexActivity extends BaseActivity {

    @Autowired(name = "type")
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_fragment_index;
    }

    @Override
    protected void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        Fragment page = pageOf(type);
        if (page != null) {
            page.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, page).commit();
        }
    }

    private static Fragment pageOf(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "comment":
                return new MsgBookFragment();
            case "like":
                return new MsgLikeFragment();
            case "listen":
                return new MsgListenFragment();
            case "system":
                return new SystemFragment();
            case "at":
                return new MsgATFragment();
            case "feedback":
                return new MsgFeedBackFragment();
            case "notice":
                return new MsgOfficialFragmentNew();
            default:
                return null;
        }
    }
}
