/*
 * Lists experience records from JSON strings on the bill row layout. The title comes from the
 * theType code, the intro from note, the amount from the experience points, and the last column
 * shows the time.
 */
package com.galtavia.adapter.my;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.adapter.shudan.ShuDanDetailCommentAdapter;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 等级说明
 */

public class LevelExplainAdapter extends SuperBaseAdapter<String> {


    /**
     * Takes the list before the context, which is the reverse of the superclass constructor's
     * order.
     */
    public LevelExplainAdapter(List<String> mData,Context context) {
        super(context, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_intro = holder.getView(R.id.tv_intro);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_time = holder.getView(R.id.tv_time);
        JSONObject json = JSON.parseObject(item);
        String title = "";
        // Codes 0 to 10 map to these labels in order: none, top-up, check-in, comment, book
        // review, recommendation vote, subscription, tip, set nickname, bind phone, bind email.
        // Any other code leaves the title empty. A missing key reads as 0 and shows none.
        switch (json.getIntValue("theType")){
            case 0 : title = "无";
                break;
            case 1 : title = "充值";
                break;
            case 2 : title = "签到";
                break;
            case 3 : title = "吐槽";
                break;
            case 4 : title = "发布书评";
                break;
            case 5 : title = "投推荐票";
                break;
            case 6 : title = "订阅";
                break;
            case 7 : title = "打赏";
                break;
            case 8 : title = "设置昵称";
                break;
            case 9 : title = "绑定手机";
                break;
            case 10 : title = "绑定邮箱";
                break;
        }
        tv_title.setText(title);
        tv_intro.setText(json.getString("note"));
        // experience is followed by the 点经验值 unit, and the time is shown as a full date with
        // seconds.
        tv_money.setText(json.getString("experience") + "点经验值");
        tv_time.setText(ShuDanDetailCommentAdapter.getDateTime(json.getLongValue("addTime") ,"yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.adapter_bill;
    }
}
