/*
 * Binds RankingList entries into item_paihang_bang rows showing the cover, title, summary, pen
 * name and one count. The count is chosen by two settings: type picks the metric and code picks
 * the period. Tapping a row opens ShuDanDetailActivity with the book's title and id. setType and
 * setCode only store values that convert reads through getUnit, so they affect rows bound after
 * they are set.
 */
package com.galtavia.adapter.faxian;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.bean.RankingList;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

public class PaihangBangAdapter extends SuperBaseAdapter<RankingList> {

    private Context context;
    private List<RankingList> datas;
    /**
     * Metric selector read by getUnit: 0 uses the Favos getters, 1 Subscribe, 2 Recommendeds, 3
     * Hits, 4 PushTickets, and any other value MonthlyTickets.
     */
    private int type = 0;
    /**
     * Period selector: 0 reads the all-time getter, 1 the Week getter, and any other value the
     * Month getter.
     */
    private int code = 0;

    public PaihangBangAdapter(Context context, List<RankingList> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final RankingList item, final int position) {
        Log.e("position", String.valueOf(position));
        ImageView iv_book_image = (ImageView) holder.getView(R.id.iv_book_image);
        GlideImgLoader.show(context, iv_book_image, "http://www.novelsite.example" + item.getPicture());

        // The rank is 1-based. The number label is visible only for ranks 1 to 3, though its text
        // is set for every row.
        int no = position + 1;
        if (no > 3) {
            holder.setVisible(R.id.tv_num,false);
        } else {
            holder.setVisible(R.id.tv_num,true);
        }

        holder.setText(R.id.tv_num, String.valueOf(no))
                .setText(R.id.tv_collect, getUnit(type, item))
                .setText(R.id.tv_book_name, item.getTitle())
                .setText(R.id.tv_book_desc, item.getJianjie())
                .setText(R.id.tv_book_author, item.getPenName());

        // Title and id are concatenated onto an empty string, so both extras go in as String
        // values. A null value becomes the text null.
        holder.itemView.setOnClickListener(view -> {
            context.startActivity(new Intent(context, ShuDanDetailActivity.class)
                    .putExtra("bookName", ""+item.getTitle())
                    .putExtra("bookId", ""+item.getBooksID()));

        });
    }

    @Override
    protected int getItemViewLayoutId(int position, RankingList item) {
        return R.layout.item_paihang_bang;
    }

    /**
     * Builds the count label as the chosen getter's value followed by a fixed suffix per metric.
     * For example, type 2 with code 1 gives getWeekRecommendeds() followed by 推荐数. Type 7 with
     * code 5 falls to both defaults, giving getMonthMonthlyTickets() with 月票数. The type parameter
     * shadows the field but receives the field's value, while code is read from the field
     * directly.
     */
    private String getUnit(int type, RankingList item) {
        String result = "";
        switch (type) {
            case 0://收藏
                switch (code) {
                    case 0:
                        result = item.getFavos() + "收藏数";
                        break;
                    case 1://周
                        result = item.getWeekFavos() + "收藏数";
                        break;
                    // Any code other than 0 or 1, including negative values, takes the month
                    // branch.
                    default:
                        //月
                        result = item.getMonthFavos() + "收藏数";
                        break;
                }
                break;
            case 1://订阅
                switch (code) {
                    case 0:
                        result = item.getSubscribeCount() + "订阅数";
                        break;
                    case 1://周
                        result = item.getWeekSubscribe() + "订阅数";
                        break;
                    default:
                        //月
                        result = item.getMonthSubscribe() + "订阅数";
                        break;
                }
                break;
            case 2://推荐
                switch (code) {
                    case 0:
                        result = item.getRecommendeds() + "推荐数";
                        break;
                    case 1://周
                        result = item.getWeekRecommendeds() + "推荐数";
                        break;
                    default:
                        //月
                        result = item.getMonthRecommendeds() + "推荐数";
                        break;
                }
                break;
            case 3://点击
                switch (code) {
                    case 0:
                        result = item.getHits() + "点击数";
                        break;
                    case 1://周
                        result = item.getWeekHits() + "点击数";
                        break;
                    default:
                        //月
                        result = item.getMonthHits() + "点击数";
                        break;
                }
                break;
            case 4://催更
                switch (code) {
                    case 0:
                        result = item.getPushTickets() + "催更数";
                        break;
                    case 1://周
                        result = item.getWeekPushTickets() + "催更数";
                        break;
                    default:
                        //月
                        result = item.getMonthPushTickets() + "催更数";
                        break;
                }
                break;
            // This default catches every type outside 0 to 4, so an unknown type still produces a
            // label.
            default://月票
                switch (code) {
                    case 0:
                        result = item.getMonthlyTickets() + "月票数";
                        break;
                    case 1://周
                        result = item.getWeekMonthlyTickets() + "月票数";
                        break;
                    default:
                        //月
                        result = item.getMonthMonthlyTickets() + "月票数";
                        break;
                }
                break;
        }
        return result;
    }

}
