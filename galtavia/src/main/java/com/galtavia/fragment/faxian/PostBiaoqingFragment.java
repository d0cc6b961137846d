/*
 * Inflates fragment_post_biaoqing. Every view setup and network callback is empty, so the fragment
 * only shows that static layout.
 */
package com.galtavia.fragment.faxian;

import com.galtavia.R;
import com.galtavia.base.BaseFragment;

import org.json.JSONObject;

public class PostBiaoqingFragment extends BaseFragment {
    @Override
    protected int getResource() {
        // This layout is the fragment's only content; nothing is bound or loaded into it.
        return R.layout.fragment_post_biaoqing;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void netError() {

    }

    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject data) {

    }
}
