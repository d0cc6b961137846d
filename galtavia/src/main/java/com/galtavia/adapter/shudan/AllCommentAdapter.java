/*
 * Binds the replies under one comment. Each row shows the replier's avatar, nickname and text,
 * plus a line naming the author given to the constructor, which is the same for every row.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.util.Log;

import com.galtavia.R;
import com.galtavia.bean.CommentDetail;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.CircleImageView;

import java.util.List;

public class AllCommentAdapter extends SuperBaseAdapter<CommentDetail.CommentsListBean.ReplyListBean> {

    private Context context;
    private String author;//作者名字

    public AllCommentAdapter(Context context, List<CommentDetail.CommentsListBean.ReplyListBean> data,String author) {
        super(context, data);
        this.context = context;
        this.author=author;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentDetail.CommentsListBean.ReplyListBean item, int position) {
        CircleImageView iv_avatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        Log.e("XXXXXXXXAAAAAA",item.getTheContent());
        // The face path is appended to the site host and loaded through GlideImgLoader's avatar
        // helper.
        GlideImgLoader.showHead(context, iv_avatar, "http://www.novelsite.example" + item.getTheFace());
        holder.setText(R.id.tv_name, item.getNickname());
        // The author is fixed at construction, so showing a different name needs a new adapter.
        holder.setText(R.id.tv_name1, "回复："+author);
        holder.setText(R.id.tv_comment_content, item.getTheContent());

    }

    @Override
    protected int getItemViewLayoutId(int position, CommentDetail.CommentsListBean.ReplyListBean item) {
        return R.layout.item_all_comment;
    }


}
