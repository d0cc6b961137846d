/*
 * Feeds a fixed five-row menu into a RecyclerView. Each row's icon and label come from two
 * parallel arrays indexed by adapter position. Each row's position is stored as its item view's
 * tag, so the single click handler shared by all rows can report which row was tapped. The row
 * labelled "任务" also reads the saved login data and shows a dot until every task field in it
 * equals 2. Callers register an OnItemClickListener to react to taps; without one, taps do
 * nothing.
 */
package com.galtavia.adapter.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.util.commom.CommonFunction;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater mInflate;
    /**
     * The row count comes from this array, so txts must hold at least as many entries in the same
     * order; index i of both arrays describes row i.
     */
    private int[] images = new int[]{R.mipmap.icon_qianbao, R.mipmap.icon_chongzhi, R.mipmap.icon_renwu, R.mipmap.icon_news, R.mipmap.icon_set};
    private String[] txts = new String[]{"钱包", "充值中心", "任务", "消息中心", "设置"};

    public MyAdapter(Context context) {
        this.context = context;
        mInflate = LayoutInflater.from(context);
    }


    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflate.inflate(R.layout.item_my, parent, false);
        // The adapter itself is the one listener attached to each created view; onClick reads the
        // row from the tag set in onBindViewHolder, so a recycled view reports the position it
        // currently shows.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Only the last row, position 4 of 5, hides its divider.
        if ((position + 1) == images.length) {
            holder.view_item_my.setVisibility(View.GONE);
        } else {
            holder.view_item_my.setVisibility(View.VISIBLE);
        }
        holder.iv_item_my.setImageResource(images[position]);
        holder.tv_item_my.setText(txts[position]);
        if (txts[position].equals("任务")) {
            String user = CommonFunction.getLoginInfo(context, "userdata");
            if (!TextUtils.isEmpty(user)) {
                JSONObject json = JSON.parseObject(user);
                // The dot hides only when all eight task fields equal 2; getIntValue gives 0 for a
                // missing key, so a JSON lacking any field keeps the dot, and taskShare 1 with the
                // rest 2 still shows it.
                if (json != null) {//有数据
                    //全部完成（全部是2）
                    if (json.getIntValue("taskQiandao") == 2 && json.getIntValue("taskTucao") == 2 && json.getIntValue("taskShuping") == 2 && json.getIntValue("taskTuijianpiao") == 2 && json.getIntValue("taskDingyue") == 2 && json.getIntValue("taskDashang") == 2 && json.getIntValue("taskShare") == 2 && json.getIntValue("taskDone") == 2) {
                        holder.v_dot.setVisibility(View.GONE);
                    } else {
                        holder.v_dot.setVisibility(View.VISIBLE);
                    }
                } else {//有数据，但是解析失败
                    holder.v_dot.setVisibility(View.VISIBLE);
                }
            } else {
                holder.v_dot.setVisibility(View.VISIBLE);
            }
        } else {
            // Other rows never show the dot; setting GONE explicitly matters because a view
            // recycled from the task row may still have it visible.
            holder.v_dot.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return images.length;
    }


    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取数据
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_item_my;
        TextView tv_item_my;
        View view_item_my;
        View v_dot;//小红点

        public ViewHolder(View itemView) {
            super(itemView);
            view_item_my = itemView.findViewById(R.id.view_item_my);
            iv_item_my = (ImageView) itemView.findViewById(R.id.iv_item_my);
            tv_item_my = (TextView) itemView.findViewById(R.id.tv_item_my);
            v_dot = itemView.findViewById(R.id.v_dot);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
