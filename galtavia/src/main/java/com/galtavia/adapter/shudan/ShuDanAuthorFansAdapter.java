/*
 * Renders the author's fan ranking as a card-like column. The first row takes a rounded-top
 * background, the last row takes a rounded-bottom background with its divider hidden, and middle
 * rows are plain white. Each row shows its rank, the fan's avatar, name, fan value and level.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.galtavia.R;
import com.galtavia.bean.Fans;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.CircleImageView;

import java.util.List;

public class ShuDanAuthorFansAdapter extends SuperBaseAdapter<Fans> {

    private Context context;
    /**
     * This keeps a reference to the list given to the constructor, and the last-row test reads its
     * current size.
     */
    private List<Fans> datas;

    public ShuDanAuthorFansAdapter(Context context, List<Fans> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected int getItemViewLayoutId(int position, Fans fans) {
        return R.layout.item_shudan_author_fans;
    }

    @Override
    protected void convert(BaseViewHolder holder, Fans fans, int position) {

        LinearLayout ll_fans = (LinearLayout) holder.getView(R.id.ll_fans);
        View view_item_shu_dan_author_fans_view = (View) holder.getView(R.id.view_item_shu_dan_author_fans_view);
        // The divider is made visible first because only the last-row branch hides it, so every
        // other row starts out with it shown.
        view_item_shu_dan_author_fans_view.setVisibility(View.VISIBLE);
        // With a single fan, position 0 is also the last position, but this branch wins. The lone
        // row gets the top background and keeps its divider.
        if (position == 0) {//第一条
            ll_fans.setBackgroundResource(R.drawable.bg_10px_white_top);
        } else if (position == datas.size() - 1) {//最后一条
            ll_fans.setBackgroundResource(R.drawable.bg_10px_white_bottom);
            view_item_shu_dan_author_fans_view.setVisibility(View.INVISIBLE);
        } else {
            ll_fans.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        CircleImageView iv_fans_avatar = (CircleImageView) holder.getView(R.id.iv_fans_avatar);
        // The avatar field holds a path, and it is appended to a fixed host prefix to form the
        // image address.
        GlideImgLoader.showHead(context, iv_fans_avatar, "http://www.bookstore.example" + fans.getTheFace());
        // The rank is the position plus one, so the first row shows 1.
        holder.setText(R.id.tv_num, String.valueOf(position + 1))
                .setText(R.id.tv_fans_name, fans.getNickname())
                .setText(R.id.tv_fans_book_coin, "粉丝值：" + fans.getTotalWsCount())
                .setText(R.id.tv_fans_lv, fans.getTemplevel());
    }
}
