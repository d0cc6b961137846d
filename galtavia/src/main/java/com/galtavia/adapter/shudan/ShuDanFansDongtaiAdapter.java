/*
 * Binds fan-activity rows, each showing an avatar, a nickname and a sentence built from a date, a
 * verb chosen by theWay, a count and a vote name. Row position picks the background so the list
 * reads as one rounded card: rounded top on the first row, rounded bottom on the last, and plain
 * white in between, with the last row's divider hidden. The data list kept from the constructor is
 * used only to find the last position.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.galtavia.R;
import com.galtavia.bean.FansDynamic;
import com.galtavia.util.DateFormatUtil;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShuDanFansDongtaiAdapter extends SuperBaseAdapter<FansDynamic> {
    private Context context;
    private List<FansDynamic> datas;

    public ShuDanFansDongtaiAdapter(Context context, List<FansDynamic> data) {
        super(context, data);
        this.context = context;
        datas = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, FansDynamic item, int position) {
        LinearLayout ll_fans_dongtai = (LinearLayout) holder.getView(R.id.ll_fans_dongtai);
        final View view_item_shu_dan_fans_dongtai_view = holder.getView(R.id.view_item_shu_dan_fans_dongtai_view);
        // Reset to visible first so that a recycled holder that last showed the final row does not
        // carry its hidden divider into a middle row.
        view_item_shu_dan_fans_dongtai_view.setVisibility(View.VISIBLE);
        // Position 0 is checked first, so a one-item list takes the top background and keeps its
        // divider visible.
        if (position == 0) {
            ll_fans_dongtai.setBackgroundResource(R.drawable.bg_10px_white_top);
        } else if (position == datas.size() - 1) {
            ll_fans_dongtai.setBackgroundResource(R.drawable.bg_10px_white_bottom);
            view_item_shu_dan_fans_dongtai_view.setVisibility(View.INVISIBLE);
        } else {
            ll_fans_dongtai.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // theWay values 1 and 2 choose the verb text; any other value leaves the verb out of the
        // sentence and keeps the rest of it.
        String txt = "";
        if (item.getTheWay() == 1) {
            txt = "获得";
        } else if (item.getTheWay() == 2) {
            txt = "打赏";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        CircleImageView iv_avatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        GlideImgLoader.showHead(context, iv_avatar, "http://www.readerapp.example" + item.getTheFace());
        // addTime is in seconds; append "000" to get milliseconds
        holder.setText(R.id.tv_fans_name, item.getNickname())
                .setText(R.id.tv_fans_desc, DateFormatUtil.format(new Date(Long.valueOf(item.getAddTime() + "000") )) + txt + "了" + item.getNumber() + item.getVoteName());
    }

    @Override
    protected int getItemViewLayoutId(int position, FansDynamic item) {
        return R.layout.item_shudan_fans_dongtai;
    }
}
