/*
 * Abstract base for reply-list adapters over any item type E, all sharing the item_reply_list row
 * layout and one ViewHolder type. The holder binds its views through ButterKnife when it is built,
 * so subclasses receive holders whose fields are already filled. Subclasses also inherit the image
 * preview fields and a night-mode flag. That flag is read from the ThemeManager singleton once,
 * when the adapter is created.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.ireader.widget.FormatContentView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.component.image.ImagePreview;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseReplyListAdapter<E> extends BaseAdapter<E, BaseReplyListAdapter.ViewHolder> {
    /**
     * Single preview slot left for subclasses; it starts as null and nothing here assigns it.
     */
    protected ImagePreview imagePreview;


    /**
     * Starts as an empty list, never null, so subclasses can add to it without a null check.
     */
    protected List<ImagePreview> previewImages = new ArrayList<>();

    /**
     * Captured once when the adapter is created; switching theme later does not change it, so a
     * new adapter is needed to pick up the change.
     */
    protected final boolean isNightMode = ThemeManager.getInstance().isNightMode();

    public BaseReplyListAdapter(@NonNull Context context) {
        super(context, R.layout.item_reply_list);
    }

    /**
     * Row holder whose fields match the ids in item_reply_list; a field renamed here must also be
     * renamed in the generated binding class, which assigns by field name.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_owner)
        TextView tvOwner;
        @BindView(R.id.tagView)
        TagView tagView;
        /**
         * This id and tv_time come from com.galtavia.R rather than com.galtavia.ireader.R, and the
         * binding class uses the same pairs.
         */
        @BindView(com.galtavia.R.id.tv_comment)
        FormatContentView tvComment;
        @BindView(R.id.tv_reply_first)
        TextView tvReplyFirst;
        @BindView(R.id.tv_reply_sec)
        TextView tvReplySec;
        @BindView(R.id.tv_reply_three)
        TextView tvReplyThree;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.iv_like)
        ModeImageView ivLike;
        @BindView(R.id.iv_official)
        ImageView ivOfficial;
        @BindView(R.id.rl_author)
        RelativeLayout rlAuthor;

        public ViewHolder(View view) {
            super(view);
            // Fills every annotated field from view as soon as the holder is built, before any row
            // is bound to data.
            ButterKnife.bind(this, view);
        }

    }
}
