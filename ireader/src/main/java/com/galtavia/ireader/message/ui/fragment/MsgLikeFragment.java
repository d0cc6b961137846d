package com.galtavia.ireader.message.ui.fragment;

import butterknife.BindView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.message.component.header.MsgBookHeader;
import com.galtavia.ireader.message.component.header.MsgLikeHeader;
import com.galtavia.ireader.message.server.entity.MsgComment;
import com.galtavia.ireader.message.ui.adapter.MsgLikeAdapter;
import com.galtavia.libbase.base.adapter.BaseAdapter;

/**
 * 消息 - 点赞: likes of the user's book, chapter and paragraph reviews, tabbed and paged as the
 * replies are. An audio review plays from its row.
 */
public class MsgLikeFragment extends MsgBookFragment {

    @BindView(R.id.header_msg_like)
    MsgLikeHeader headerMsgLike;

    private MsgLikeAdapter likeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_like;
    }

    @Override
    protected MsgBookHeader header() {
        return headerMsgLike;
    }

    @Override
    protected BaseAdapter<MsgComment, ?> createAdapter() {
        return likeAdapter = new MsgLikeAdapter(getActivity());
    }

    @Override
    protected void setType(int tab) {
        likeAdapter.setType(tab);
    }

    @Override
    protected void request(int tab, int page) {
        getPresenter().loadLikes(tab, page);
    }

    @Override
    public void onDestroy() {
        likeAdapter.releasePlayer();
        super.onDestroy();
    }
}
