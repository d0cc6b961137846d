/*
 * Binds JinZhu entries into a ranked list showing the avatar, the nickname and the spend total.
 * The avatar comes from a fixed host prefix plus the face path. Rows 0 to 2 show a medal image,
 * later rows show a text rank, and the last row hides its divider.
 */
package com.galtavia.adapter.faxian;

import android.content.Context;

import com.galtavia.R;
import com.galtavia.bean.JinZhu;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.CircleImageView;

import java.util.List;

public class JinzhuBangAdapter extends SuperBaseAdapter<JinZhu> {

    private Context context;
    private List<JinZhu> datas;
    public JinzhuBangAdapter(Context context,List<JinZhu> data) {
        super(context,data);
        this.datas=data;
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder holder, JinZhu item, int position) {
        // Holders are kept out of recycling, so the one-way visibility changes below stay with
        // this row instead of carrying over to other positions.
        holder.setIsRecyclable(false);
        CircleImageView iv_avatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        GlideImgLoader.showHead(context, iv_avatar,  "http://www.novelsite.example"+item.getTheFace());
        holder.setText(R.id.tv_name, item.getNickname());
       holder.setText(R.id.tv_book_coin, "消费"+item.getTotalWsCount()+"SAN值");
        // The last row hides the view_jinzhu_bang divider. For example, with 5 items this is
        // position 4.
        if (position+1==datas.size()){
            holder.setVisible(R.id.view_jinzhu_bang,false);
        }
        // Positions 0, 1 and 2 map to icon_no_1, icon_no_2 and icon_no_3 and hide the text rank.
        if (position==0){
            holder.setVisible(R.id.iv_jinzhu_bang_NO,true);
            holder.setVisible(R.id.tv_jinzhu_bang_NO,false);
            holder.setImageResource(R.id.iv_jinzhu_bang_NO,R.mipmap.icon_no_1);
        }else if (position==1){
            holder.setVisible(R.id.iv_jinzhu_bang_NO,true);
            holder.setVisible(R.id.tv_jinzhu_bang_NO,false);
            holder.setImageResource(R.id.iv_jinzhu_bang_NO,R.mipmap.icon_no_2);
        }else if (position==2){
            holder.setVisible(R.id.iv_jinzhu_bang_NO,true);
            holder.setVisible(R.id.tv_jinzhu_bang_NO,false);
            holder.setImageResource(R.id.iv_jinzhu_bang_NO,R.mipmap.icon_no_3);
        }else {
            holder.setVisible(R.id.iv_jinzhu_bang_NO,false);
            // The text rank is 1-based, so position 3 reads 第4名.
            holder.setText(R.id.tv_jinzhu_bang_NO,"第"+(position+1)+"名");
        }

    }




    @Override
    protected int getItemViewLayoutId(int position, JinZhu item) {
        return R.layout.item_jinzhu_bang;
    }
}
