/*
 * Binds the replies under one comment. Each row shows the replier's avatar, name, MM-dd publish
 * date and content, plus a nested block with the avatar, name and content of replyObj when the
 * reply carries one. Taps report back through the Reply callback set with setReply: replyType 1
 * comes from the row's own reply button and 2 from the nested block. The more link opens
 * AllCommentActivity with the bookId given to setId. Binding works without either setter; without
 * them, taps do nothing or send a null bookId.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galtavia.R;
import com.galtavia.activity.shudan.AllCommentActivity;
import com.galtavia.bean.CommentDetail;
import com.galtavia.util.CommonUtil;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.CircleImageView;

import java.util.List;

public class ShupingCommentDetailAdapter extends SuperBaseAdapter<CommentDetail.CommentsListBean.ReplyListBean> {
    private Context context;
    private List<CommentDetail.CommentsListBean.ReplyListBean> datas;
    /**
     * Read at click time and checked for null, so taps do nothing until setReply is called,
     * including on rows that are already bound.
     */
    private Reply reply;
    private String bookId, commentId;

    public void setReply(Reply reply) {
        this.reply = reply;
    }

    /**
     * bookId is read when the more link is tapped, not when the row is bound, so a later call
     * still reaches rows that are already on screen.
     */
    public void setId(String bookId, String commentsId) {
        this.bookId = bookId;
        this.commentId = commentsId;
    }

    public ShupingCommentDetailAdapter(Context context, List<CommentDetail.CommentsListBean.ReplyListBean> data) {
        super(context, data);
        this.context = context;
        datas = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentDetail.CommentsListBean.ReplyListBean item, int position) {
        final View view_item_shuping_comment_detail = holder.getView(R.id.view_item_shuping_comment_detail);
        if (position == datas.size() - 1) {
            view_item_shuping_comment_detail.setVisibility(View.INVISIBLE);
        } else {
            view_item_shuping_comment_detail.setVisibility(View.VISIBLE);
        }

        CircleImageView iv_avatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        GlideImgLoader.showHead(context, iv_avatar, "http://www.readerapp.example" + item.getTheFace());
        holder.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_time, "发布：" + ShuDanDetailCommentAdapter.getDateTime(item.getAddTime(), "MM-dd"))
                .setText(R.id.tv_comment_content, CommonUtil.getEmjContent(mContext, item.getTheContent()));
        // position is the value captured at bind time and is passed unchanged as the callback's
        // index.
        holder.setOnClickListener(R.id.tv_huifu, view -> {
            if (reply != null) {
                reply.reply(item, position, 1);
            }
        });
        // The nested block is shown and filled only when replyObj exists. Otherwise the whole
        // block is hidden, so a reused holder cannot show the previous row's nested content.
        if (item.getReplyObj() != null) {
            CircleImageView iv_avatar1 = (CircleImageView) holder.getView(R.id.iv_avatar1);
            holder.setVisible(R.id.ll_comment1, true);
            GlideImgLoader.showHead(context, iv_avatar1, "http://www.readerapp.example" + item.getReplyObj().getTheFace());
            holder.setText(R.id.tv_name1, item.getReplyObj().getNickname())
                    .setText(R.id.tv_comment_content1, CommonUtil.getEmjContent(mContext, item.getReplyObj().getTheContent()));
            // The more link appears only when replyCount is above 1: 3 replies show it and 1 hides
            // it. It sends the nested reply's pid as commentId and the row position as a String.
            if (item.getReplyCount() > 1) {
                holder.setVisible(R.id.tv_comment_more, true).setOnClickListener(R.id.tv_comment_more, view -> {
                    Intent intent = new Intent(context, AllCommentActivity.class);
                    intent.putExtra("bookId", bookId);
                    intent.putExtra("commentId", "" + item.getReplyObj().getPid());
                    intent.putExtra("position", "" + position);
                    context.startActivity(intent);
                });
            } else if (item.getReplyCount() <= 1) {
                holder.setVisible(R.id.tv_comment_more, false);
            }
            holder.getView(R.id.ll_comment1).setOnClickListener(view -> {
                if (reply != null) {
                    reply.reply2(item.getReplyObj(), 2);
                }
            });
        } else {
            holder.setVisible(R.id.ll_comment1, false);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, CommentDetail.CommentsListBean.ReplyListBean item) {
        return R.layout.item_shuping_comment_detail;
    }

    /**
     * reply carries the tapped row and its position; reply2 carries only the nested object, with
     * no position.
     */
    public interface Reply {
        void reply(CommentDetail.CommentsListBean.ReplyListBean object, int i, int replyType);
        void reply2(CommentDetail.CommentsListBean.ReplyListBean.ReplyObjBean object, int replyType);
    }
}
