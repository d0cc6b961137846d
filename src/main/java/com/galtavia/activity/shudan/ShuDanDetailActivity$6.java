package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavia.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Tag adapter that builds each chip with the activity's LayoutInflater.
 */
class ShuDanDetailActivity$6 extends TagAdapter<String> {
    final ShuDanDetailActivity activity;

    ShuDanDetailActivity$6(ShuDanDetailActivity shuDanDetailActivity, List tags) {
        super(tags);
        this.activity = shuDanDetailActivity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String o) {
        // The inflated layout must contain item_tv_flowlayout. Otherwise findViewById returns null
        // and setText throws.
        View view = ShuDanDetailActivity.access$200(this.activity).inflate(R.layout.fragment_faxian, parent, false);
        LinearLayout item_ll_flowlayout = (LinearLayout) view.findViewById(R.id.item_ll_flowlayout);
        TextView item_tv_flowlayout = (TextView) view.findViewById(R.id.item_tv_flowlayout);
        item_tv_flowlayout.setText(o);
        return view;
    }
}
