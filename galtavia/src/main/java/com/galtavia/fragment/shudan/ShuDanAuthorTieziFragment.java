/*
 * Shows an author's posts list using the same layout and item adapter class as the tucao list, but
 * loads nothing: initView installs the adapter over an empty list, and initData, success and fail
 * have empty bodies, so the list stays empty.
 */
package com.galtavia.fragment.shudan;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.galtavia.R;
import com.galtavia.adapter.shudan.ShuDanAuthorTucaoAdapter;
import com.galtavia.base.BaseFragment;

import java.util.ArrayList;

import org.json.JSONObject;

public class ShuDanAuthorTieziFragment extends BaseFragment {
    @Bind(R.id.recycleview_author)
    RecyclerView recycleview_author;
    ShuDanAuthorTucaoAdapter adapter;
    @Override
    protected int getResource() {
        return R.layout.fragment_shu_dan_author;
    }

    @Override
    protected void initView() {
        recycleview_author.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The list does not pass its scrolling on to an enclosing nested-scrolling parent.
        recycleview_author.setNestedScrollingEnabled(false);
        adapter=new ShuDanAuthorTucaoAdapter(getActivity(),new ArrayList<>());
        // Flags set the other way round from the tucao fragment, which uses the same adapter
        // class.
        adapter.setTucao(false);
        adapter.setTiezi(true);
        recycleview_author.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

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
