/*
 * Fills the red-packet square list, one card per packet. Each card shows the cover, title,
 * description, author and time, the claim condition, whether the packet is still open, and the
 * reward kind. Tapping the cover opens the book detail screen, and tapping the card goes to a
 * child-click listener. getConditionsString is public and static, so other code can turn a
 * condition code into its label without an adapter instance.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.widget.ImageView;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.bean.RedPacketSquareBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

public class RedPacketSquareAdapter extends SuperBaseAdapter<RedPacketSquareBean> {
    public RedPacketSquareAdapter(Context context, List<RedPacketSquareBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getItemViewLayoutId(int position, RedPacketSquareBean bean) {
        return R.layout.adapter_redpacketsquare;
    }

    @Override
    protected void convert(final BaseViewHolder holder, RedPacketSquareBean bean, int position) {
        // The whole card is routed to an OnItemChildClickListener, while the cover gets its own
        // listener below.
        holder.setOnClickListener(R.id.cl_main, new OnItemChildClickListener());
        GlideImgLoader.show((ImageView) holder.getView(R.id.iv_icon),
                bean.getPicture());
        holder.setText(R.id.tv_title1, bean.getTitle() + "")
                .setText(R.id.tv_title2, bean.getMiaoshu() + "")
                .setText(R.id.tv_title3, bean.getNickname() + " · " + bean.getAddTime())
                .setText(R.id.tv_packet, getConditionsString(bean.getConditions()))
                .setText(R.id.tv_red, bean.getIsDone() == 0 ? "抢红包" : "已抢完")
                .setText(R.id.tv_type, bean.getTheType() == 3 ? "章节" : "书币");
        // The background follows the same isDone test as the label. An isDone of 0 pairs the grab
        // text with the bg2 shape, and any other value pairs the all-taken text with the plain
        // shape.
        holder.setBackgroundResource(R.id.tv_red, bean.getIsDone() == 0 ? R.drawable.shape_redpacket_5dp_bg2
                : R.drawable.shape_redpacket_5dp_bg);
        // The book id is passed to ShuDanDetailActivity.start as a string, together with the
        // title.
        holder.setOnClickListener(R.id.iv_icon, view -> {
            ShuDanDetailActivity.start(mContext, bean.getBookID() + "", bean.getTitle());
        });
    }

//    0无    1阅读3分钟    2投递5张推荐票    3投递1张月票
    /**红包条件*/
    public static String getConditionsString(int conditions) {
        // Codes 0 to 3 each map to one label. Any other code matches no case, so the empty default
        // is returned and tv_packet shows blank text.
        String string = "";
        switch (conditions) {
            case 0:
                string = "无条件";
                break;
            case 1:
                string = "阅读3分钟";
                break;
            case 2:
                string = "投递5张推荐票";
                break;
            case 3:
                string = "投递1张月票";
                break;
        }
        return string;
    }
}
