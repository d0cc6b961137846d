/*
 * Binds tucao rows into the same item_shuping_comment layout that ShupingCommentAdapter uses. The
 * avatar and nickname come from each item's user object and the text from its tsukkomi content.
 * Only the first row shows the author and top labels, the last row's divider is made invisible,
 * and the count field is filled with "0" and then hidden.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.view.View;

import com.galtavia.R;
import com.galtavia.bean.TuCaoBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.CircleImageView;

import java.util.List;

public class ShupingTuCaoAdapter extends SuperBaseAdapter<TuCaoBean> {
    private Context context;
    private List<TuCaoBean> datas;

    public ShupingTuCaoAdapter(Context context, List<TuCaoBean> data) {
        super(context, data);
        this.context = context;
        datas = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, TuCaoBean item, int position) {
        final View view_item_shuping_comment = holder.getView(R.id.view_item_shuping_comment);
        // Both visibility states are set on every bind because holders are reused across
        // positions.
        if (position != 0) {
            holder.setVisible(R.id.tv_book_author, false).setVisible(R.id.tv_top, false);
        } else {
            holder.setVisible(R.id.tv_book_author, true).setVisible(R.id.tv_top, true);
        }
        if (position == datas.size() - 1) {
            view_item_shuping_comment.setVisibility(View.INVISIBLE);
        } else {
            view_item_shuping_comment.setVisibility(View.VISIBLE);
        }
        CircleImageView iv_avatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        // getUserObj() is dereferenced without a check, so each item must carry a user object.
        GlideImgLoader.showHead(context, iv_avatar, "http://www.readerapp.example" + item.getUserObj().getTheFace());
        holder.setText(R.id.tv_author_name, item.getUserObj().getNickname())
                .setText(R.id.tv_add_time, "发布：" + ShuDanDetailCommentAdapter.getDateTime(item.getAddTime(), "MM-dd"))
                .setText(R.id.tv_num, "0")
                .setText(R.id.tv_content, item.getTsukkomi_content());
        holder.setVisible(R.id.tv_num, false);
    }

    @Override
    protected int getItemViewLayoutId(int position, TuCaoBean item) {
        return R.layout.item_shuping_comment;
    }
}
