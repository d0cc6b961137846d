/*
 * Shows a fixed three-row menu using the same row layout as the main menu adapter. Icons and
 * labels come from parallel arrays indexed by position. Each row's position is kept in its view
 * tag, so the adapter's one click handler can pass it to the registered OnItemClickListener.
 */
package com.galtavia.adapter.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtavia.R;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater mInflate;
    /**
     * getItemCount uses this array's length, so txts must match it entry for entry.
     */
    private int[] images=new int[]{R.mipmap.icon_chongzhijilu,R.mipmap.icon_xiaofeijilu,R.mipmap.icon_daojushiyong};
    private String[] txts=new String[]{"充值记录","消费记录","道具使用"};

    public WalletAdapter(Context context){
        this.context=context;
        mInflate=LayoutInflater.from(context);
    }


    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View v = mInflate.inflate(R.layout.item_my, parent, false);
        // The adapter handles clicks for every row; onClick reads the tag, which onBindViewHolder
        // sets before the row can be tapped.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Position 2, the last of three rows, hides its divider; the others set it visible again
        // because views are reused.
        if ((position+1)==images.length){
            holder.view_item_my.setVisibility(View.GONE);
        } else {
            holder.view_item_my.setVisibility(View.VISIBLE);
        }
        holder.iv_item_my.setImageResource(images[position]);
        holder.tv_item_my.setText(txts[position]);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }


    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取数据
        if(mOnItemClickListener != null){
            // Without a registered listener, taps are ignored.
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_item_my;
        TextView tv_item_my;
        View view_item_my;
        public ViewHolder(View itemView) {
            super(itemView);
            view_item_my=itemView.findViewById(R.id.view_item_my);
            iv_item_my=(ImageView)itemView.findViewById(R.id.iv_item_my);
            tv_item_my=(TextView)itemView.findViewById(R.id.tv_item_my);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }

}
