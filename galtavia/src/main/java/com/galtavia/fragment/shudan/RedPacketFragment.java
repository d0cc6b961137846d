package com.galtavia.fragment.shudan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtavia.activity.shudan.RedPacketTypeActivity;
import com.galtavia.activity.shudan.BookDetailsDialogActivity;
import com.galtavia.bean.BookInfo;

/**
 * The "红包" page of a book's support dialog: a choice between a coin red packet and a chapter
 * red packet for the host's book.
 */
public class RedPacketFragment extends Fragment {

    public static RedPacketFragment newInstance() {
        return new RedPacketFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BookInfo book = ((BookDetailsDialogActivity) getActivity()).bookInfo;
        return RedPacketTypeActivity.choice(getActivity(), book.getTitle(), "" + book.getId(),
                book.getAuthorObj() == null ? "" : book.getAuthorObj().getPenName());
    }
}
