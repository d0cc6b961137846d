/*
 * Binds the review tucao list. Each row shows the author's avatar and nickname from the item's
 * user object, an MM-dd publish date and the tsukkomi content on a rounded white background.
 * Tapping the row's main area hands the item and its position to the Reply listener. This adapter
 * keeps no list reference of its own and draws no dividers, so row position is used only as the
 * index passed to the callback.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.view.View;

import com.galtavia.R;
import com.galtavia.bean.TsukkomiBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.CircleImageView;

import java.util.List;

/**
 * 书评  吐槽 适配器
 */
public class TsukkomiAdapter extends SuperBaseAdapter<TsukkomiBean.TsukkomiListBean> {
    /**
     * Set through setReply and read at click time; while it is null, taps are ignored.
     */
    private Reply reply;
    private Context context;

    public TsukkomiAdapter(Context context, List<TsukkomiBean.TsukkomiListBean> list) {
        super(context, list);
        this.context = context;
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }

    @Override
    protected int getItemViewLayoutId(int position, TsukkomiBean.TsukkomiListBean item) {
        return R.layout.adapter_tsukkomi;
    }

    @Override
    protected void convert(BaseViewHolder holder, TsukkomiBean.TsukkomiListBean item, int position) {
        CircleImageView iv_avatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        GlideImgLoader.showHead(context, iv_avatar, "http://www.readerapp.example" + item.getUserObj().getTheFace());
        holder.setText(R.id.tv_author_name, item.getUserObj().getNickname())
                .setText(R.id.tv_add_time, "发布：" + ShuDanDetailCommentAdapter.getDateTime(item.getAddTime(), "MM-dd"))
                .setText(R.id.tv_num, "0")
                .setText(R.id.tv_content, item.getTsukkomi_content());
        holder.setVisible(R.id.tv_num, false);
        holder.getView(R.id.ll_main).setOnClickListener(view -> {
            if (reply != null) {
                reply.reply(item, position);
            }
        });
        holder.getView(R.id.ll_main).setBackgroundResource(R.drawable.bg_10px_white);
    }

    public interface Reply {
        /**
         * i receives the position the tapped row had when it was bound.
         */
        void reply(TsukkomiBean.TsukkomiListBean object, int i);
    }
}
