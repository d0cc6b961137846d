/*
 * Hands BaseFragment the frg_novice_task layout; initView, initData and the network result
 * callbacks have empty bodies.
 */
package com.galtavia.fragment.shudan.novice_task;

import android.os.Bundle;

import com.galtavia.R;
import com.galtavia.base.BaseFragment;

import org.json.JSONObject;

public class NoviceTaskFragment_7 extends BaseFragment {
    /**
     * Sends page through the arguments Bundle under "page", because Android keeps the arguments
     * when it re-creates the fragment and drops plain fields.
     */
    public static NoviceTaskFragment_7 newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);

        NoviceTaskFragment_7 fragment = new NoviceTaskFragment_7();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getResource() {
        return R.layout.frg_novice_task;
    }

    @Override
    protected void initView() {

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
