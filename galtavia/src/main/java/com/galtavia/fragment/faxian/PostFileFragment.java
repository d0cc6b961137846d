package com.galtavia.fragment.faxian;

import com.galtavia.R;
import com.galtavia.base.BaseFragment;

import org.json.JSONObject;

/**
 * The "file" page of the write-a-post screen: like its picture and emoticon pages, it only shows
 * itself; posting files has no server call.
 */
public class PostFileFragment extends BaseFragment {
    @Override
    protected int getResource() {
        return R.layout.fragment_post_file;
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
