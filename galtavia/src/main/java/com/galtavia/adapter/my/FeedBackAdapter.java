/*
 * Lists feedback entries stored as JSON strings, showing the content, submit time and reply state.
 * Tapping an entry opens FeedbackDetailsActivity with that entry's id.
 */
package com.galtavia.adapter.my;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.activity.my.FeedbackDetailsActivity;
import com.galtavia.adapter.shudan.ShuDanDetailCommentAdapter;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 问题反馈
 */

public class FeedBackAdapter extends SuperBaseAdapter<String> {
    public FeedBackAdapter(Context context,List<String> list) {
        super(context,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        JSONObject json = JSON.parseObject(item);
        // Nothing is bound for an item whose parse gives null.
        if (json != null) {
            // Only an isReply of exactly 1 reads as replied. A missing key reads as 0 and shows
            // not replied.
            holder.setText(R.id.tv_title, json.getString("theContent"))
                    .setText(R.id.tv_time, ShuDanDetailCommentAdapter.getDateTime(json.getLongValue("addTime"), "yyyy-MM-dd HH:mm:ss"))
                    .setText(R.id.tv_state, json.getIntValue("isReply") == 1  ? "已回复" : "未回复");
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext,FeedbackDetailsActivity.class);
                // The id is sent as a string extra, read with getString from the JSON.
                intent.putExtra("id", json.getString("id"));
                mContext.startActivity(intent);
            });
        }
    }
    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.adapter_feedback;
    }
}
