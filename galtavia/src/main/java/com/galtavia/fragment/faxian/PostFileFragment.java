package com.galtavia.fragment.faxian;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The "file" page of the write-a-post screen: like its picture and emoticon pages, it only shows
 * itself; posting files has no server call.
 */
public class PostFileFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("暂不支持添加文件");
        return view;
    }
}
