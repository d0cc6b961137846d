/*
 * Draws a list of income entries as one card. Each row shows the user's avatar, nickname and
 * description. The row's position picks a rounded top, a rounded bottom or a plain white
 * background.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.galtavia.R;
import com.galtavia.bean.IncomeList;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.CircleImageView;

import java.util.List;

public class IncomeListAdapter extends SuperBaseAdapter<IncomeList> {

    private Context context;
    private List<IncomeList> datas;

    public IncomeListAdapter(Context context, List<IncomeList> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }


    @Override
    protected void convert(BaseViewHolder holder, IncomeList item, int position) {

        LinearLayout ll_fans_dongtai = (LinearLayout) holder.getView(R.id.ll_fans_dongtai);
        View view_item_shu_dan_fans_dongtai_view = holder.getView(R.id.view_item_shu_dan_fans_dongtai_view);
        // Position 0 is tested first, so a one-item list gets the top-rounded background and a
        // visible divider rather than the bottom style.
        if (position == 0) {
            ll_fans_dongtai.setBackgroundResource(R.drawable.bg_10px_white_top);
            view_item_shu_dan_fans_dongtai_view.setVisibility(View.VISIBLE);
        } else if (position == (datas.size() - 1)) {
            ll_fans_dongtai.setBackgroundResource(R.drawable.bg_10px_white_bottom);
            // INVISIBLE hides the last row's divider while keeping its space.
            view_item_shu_dan_fans_dongtai_view.setVisibility(View.INVISIBLE);
        } else {
            // Middle rows are set to plain white explicitly, which clears a rounded background
            // left on a recycled view.
            ll_fans_dongtai.setBackgroundColor(context.getResources().getColor(R.color.white));
            view_item_shu_dan_fans_dongtai_view.setVisibility(View.VISIBLE);
        }
        CircleImageView iv_avatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        // getUserObj must be non-null, as both the avatar and the nickname are read from it.
        GlideImgLoader.showHead(context, iv_avatar, "http://www.novelsite.example" + item.getUserObj().getTheFace());
        holder.setText(R.id.tv_fans_name, item.getUserObj().getNickname())
                .setText(R.id.tv_fans_desc, item.getMiaoshu());
    }

    @Override
    protected int getItemViewLayoutId(int position, IncomeList item) {
        return R.layout.item_shudan_fans_dongtai;
    }


}
