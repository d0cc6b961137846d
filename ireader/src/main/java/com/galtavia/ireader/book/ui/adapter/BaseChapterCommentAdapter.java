/*
 * Base adapter for chapter comment rows, leaving the item type E and the row filling to
 * subclasses. It hands its row layout to BaseAdapter and declares the holder whose annotated
 * fields ButterKnife fills when the holder is built.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public abstract class BaseChapterCommentAdapter<E> extends BaseAdapter<E, BaseChapterCommentAdapter.ViewHolder> {

    /**
     * A subclass only supplies the context. The layout is fixed to chapter_comment, so every id
     * bound in ViewHolder must exist in that layout.
     */
    public BaseChapterCommentAdapter(@NonNull Context context) {
        super(context, R.layout.chapter_comment);
    }

    /**
     * Each annotated field is non-null once the constructor returns, because required bindings
     * throw rather than leave a field empty.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.iv_ding)
        ImageView ivDing;
        @BindView(R.id.iv_jing)
        ImageView ivJing;
        /**
         * tv_content and tv_time resolve through com.galtavia.R rather than this module's R, so the
         * row layout must use that module's ids.
         */
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs after super has stored itemView and fills every annotated field from
            // that view. The returned Unbinder is not stored, so the views stay bound for the
            // holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }

}
