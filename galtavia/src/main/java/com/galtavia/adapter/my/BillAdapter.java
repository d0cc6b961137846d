/*
 * Renders bill records that arrive as JSON strings, parsing each one in convert. Title, intro,
 * amount and time are filled according to the list type given at construction or through setType.
 * Types 1 and 2 show a description and a SAN amount, and type 2 adds the book name. Type 3 shows a
 * ticket kind and a count instead.
 */
package com.galtavia.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.adapter.shudan.ShuDanDetailCommentAdapter;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 账单列表
 */

public class BillAdapter extends SuperBaseAdapter<String> {

    /**
     * Holds the same list that is handed to the superclass.
     */
    private List<String> mData;

    //列表类型：1、2、3，决定各项的显示方式
    private int type;

    public BillAdapter(Context context, List<String> data, int type) {
        super(context, data);
        mData = data;
        this.type = type;
    }

    /**
     * Changing the type only affects rows bound afterwards; rows already on screen keep their old
     * content until the adapter rebinds them.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_intro = holder.getView(R.id.tv_intro);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_time = holder.getView(R.id.tv_time);
        JSONObject json = JSON.parseObject(item);
        // Type 1 hides tv_intro with GONE, and types 2 and 3 set it back to VISIBLE. This matters
        // because holders are reused across rows.
        if (type == 1) {
            String payType = json.getString("miaoshu");
            tv_title.setText(payType);
            tv_intro.setVisibility(View.GONE);
            tv_money.setText(json.getString("wsCount") + "SAN");
            tv_time.setText(ShuDanDetailCommentAdapter.getDateTime(json.getLongValue("addTime"), "yyyy-MM-dd HH:mm:ss"));
        } else if (type == 2) {
            tv_title.setText(json.getString("miaoshu"));
            tv_intro.setText(json.getString("BookName"));
            tv_intro.setVisibility(View.VISIBLE);
            tv_money.setText(json.getString("wsCount") + "SAN");
            tv_time.setText(ShuDanDetailCommentAdapter.getDateTime(json.getLongValue("addTime"), "yyyy-MM-dd HH:mm:ss"));
        } else if (type == 3) {
            // Maps theType to a ticket label: 0 gives none, 1 recommendation ticket, 2 monthly
            // ticket, 3 update-urging ticket. Any other value leaves the title empty.
            String theType = "";
            if(json.getIntValue("theType") == 0) {
                theType = "无";
            } else if(json.getIntValue("theType") == 1) {
                theType = "推荐票";
            } else if(json.getIntValue("theType") == 2) {
                theType = "月票";
            } else if(json.getIntValue("theType") == 3) {
                theType = "催更票";
            }
            tv_title.setText(theType);
            tv_intro.setText(json.getString("BookName"));
            tv_intro.setVisibility(View.VISIBLE);
            // In this type the amount column shows the number of tickets with the 张 unit instead
            // of a SAN amount.
            tv_money.setText(json.getString("number") + "张");
            tv_time.setText(ShuDanDetailCommentAdapter.getDateTime(json.getLongValue("addTime"), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.adapter_bill;
    }
}
