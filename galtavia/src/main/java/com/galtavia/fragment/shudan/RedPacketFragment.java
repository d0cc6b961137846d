package com.galtavia.fragment.shudan;

import android.view.View;

import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.shudan.BookDetailsDialogActivity;
import com.galtavia.activity.shudan.SendChapterRedPacketActivity;
import com.galtavia.activity.shudan.SendRedPacketActivity;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.BookInfo;

import org.json.JSONObject;

/**
 * The "红包" page of a book's support dialog: a choice between a coin red packet and a chapter
 * red packet for the host's book.
 */
public class RedPacketFragment extends BaseFragment {

    public static RedPacketFragment newInstance() {
        return new RedPacketFragment();
    }

    @Override
    protected int getResource() {
        return R.layout.frg_redpacket;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_currency_redpacket, R.id.tv_chapter_redpacket})
    public void onClick(View view) {
        BookInfo book = ((BookDetailsDialogActivity) getActivity()).bookInfo;
        String penName = book.getAuthorObj() == null ? "" : book.getAuthorObj().getPenName();
        switch (view.getId()) {
            case R.id.tv_currency_redpacket:
                SendRedPacketActivity.start(getActivity(), book.getTitle(), "" + book.getId(), penName);
                break;
            case R.id.tv_chapter_redpacket:
                SendChapterRedPacketActivity.start(getActivity(), book.getTitle(), "" + book.getId(), penName);
                break;
        }
    }

    /**
     * This page sends no requests, so the network callbacks do nothing.
     */
    @Override
    protected void success(JSONObject data, String type, boolean status) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {

    }

    @Override
    public void netError() {

    }
}
