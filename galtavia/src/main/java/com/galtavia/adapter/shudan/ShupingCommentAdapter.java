/*
 * Binds the top-level comment rows of a book review thread. Each row shows an avatar loaded from a
 * fixed host prefix, the nickname, a publish date in MM-dd from
 * ShuDanDetailCommentAdapter.getDateTime, the reply count, and content passed through
 * CommonUtil.getEmjContent. The kept data list is used only to find the last row.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.view.View;

import com.galtavia.R;
import com.galtavia.bean.CommentDetail;
import com.galtavia.util.CommonUtil;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.CircleImageView;

import java.util.List;

public class ShupingCommentAdapter extends SuperBaseAdapter<CommentDetail.CommentsListBean> {
    private Context context;
    private List<CommentDetail.CommentsListBean> datas;

    public ShupingCommentAdapter(Context context, List<CommentDetail.CommentsListBean> data) {
        super(context, data);
        this.context = context;
        datas = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentDetail.CommentsListBean item, int position) {
        final View view_item_shuping_comment = holder.getView(R.id.view_item_shuping_comment);
        // Only the first row shows the author and top labels. Both states are set on every bind
        // because holders are reused between positions.
        if (position != 0) {
            holder.setVisible(R.id.tv_book_author, false).setVisible(R.id.tv_top, false);
        } else {
            holder.setVisible(R.id.tv_book_author, true).setVisible(R.id.tv_top, true);
        }
        // INVISIBLE instead of GONE hides the last divider but keeps its space, so the last row
        // stays the same height as the others.
        if (position == datas.size() - 1) {
            view_item_shuping_comment.setVisibility(View.INVISIBLE);
        } else {
            view_item_shuping_comment.setVisibility(View.VISIBLE);
        }
        CircleImageView iv_avatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        GlideImgLoader.showHead(context, iv_avatar, "http://www.readerapp.example" + item.getTheFace());
        holder.setText(R.id.tv_author_name, item.getNickname())
                .setText(R.id.tv_add_time, "发布：" + ShuDanDetailCommentAdapter.getDateTime(item.getAddTime(), "MM-dd"))
                .setText(R.id.tv_num, item.getReplyCount() + "")
                .setText(R.id.tv_content, CommonUtil.getEmjContent(mContext, item.getTheContent()));
    }

    @Override
    protected int getItemViewLayoutId(int position, CommentDetail.CommentsListBean item) {
        return R.layout.item_shuping_comment;
    }
}
