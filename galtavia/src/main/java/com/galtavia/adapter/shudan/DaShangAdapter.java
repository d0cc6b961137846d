/*
 * Lists the reward options as selectable rows. Each shows a name, an amount and one of seven fixed
 * icons picked by row position. The selected row is tracked by index in thisPosition and painted a
 * different gray from the rest.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtavia.R;
import com.galtavia.bean.DaShang;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

public class DaShangAdapter extends SuperBaseAdapter<DaShang> {

    private Context context;
    private List<DaShang> datas;
    /**
     * -1 matches no position, so nothing is highlighted until setThisPosition is called.
     */
    private int thisPosition=-1;

    public DaShangAdapter(Context context, List<DaShang> data) {
        super(context, data);
        this.context=context;
        this.datas=data;
    }

    /**
     * Only stores the index; the caller must refresh the adapter for the new background to appear.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public int getThisPosition() {
        return thisPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DaShang item, final int position) {
        if (position==getThisPosition()){//当条目职位相同是选中的颜色
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.gray_898989));
        }else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.gray_323137));
        }
        // The money value is concatenated with an empty string to turn it into text for setText.
        holder.setText(R.id.tv_dashang_name,item.getName())
                .setText(R.id.tv_dashang_money,""+item.getMoney());
        ImageView view= (ImageView) holder.getView(R.id.img);
        // Icons follow position, not the item, so the data's order decides which icon each option
        // gets. Positions 0 to 6 map to reward1 to reward7, each loaded at 50x50 without
        // animation; higher positions issue no load and leave the ImageView as it was.
        if (position==0){
            Glide.with(mContext).load(R.mipmap.reward1).apply(new RequestOptions().dontAnimate().fitCenter().override(50,50)).into(view);
        }else if (position==1){
            Glide.with(mContext).load(R.mipmap.reward2).apply(new RequestOptions().dontAnimate().fitCenter().override(50,50)).into(view);
        }else if (position==2){
            Glide.with(mContext).load(R.mipmap.reward3).apply(new RequestOptions().dontAnimate().fitCenter().override(50,50)).into(view);
        }else if (position==3){
            Glide.with(mContext).load(R.mipmap.reward4).apply(new RequestOptions().dontAnimate().fitCenter().override(50,50)).into(view);
        }else if (position==4){
            Glide.with(mContext).load(R.mipmap.reward5).apply(new RequestOptions().dontAnimate().fitCenter().override(50,50)).into(view);
        }else if (position==5){
            Glide.with(mContext).load(R.mipmap.reward6).apply(new RequestOptions().dontAnimate().fitCenter().override(50,50)).into(view);
        }else if (position==6){
            Glide.with(mContext).load(R.mipmap.reward7).apply(new RequestOptions().dontAnimate().fitCenter().override(50,50)).into(view);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, DaShang item) {
        return R.layout.item_dashang;
    }
}
