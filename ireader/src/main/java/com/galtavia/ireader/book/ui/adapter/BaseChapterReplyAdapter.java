/*
 * Base adapter for chapter reply rows, leaving the item type E and the data binding to subclasses.
 * It gives BaseAdapter the chapter_reply layout and declares a holder that ButterKnife fills on
 * construction. Unlike the comment row, this holder has a tvTo field and no comment count or pin
 * icons.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public abstract class BaseChapterReplyAdapter<E> extends BaseAdapter<E, BaseChapterReplyAdapter.ViewHolder> {

    public BaseChapterReplyAdapter(@NonNull Context context) {
        // Fixes the row layout, so every id in ViewHolder must be present in chapter_reply.
        super(context, R.layout.chapter_reply);
    }

    /**
     * Fields are package-visible so the generated binding class in this package can assign them
     * directly.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.tv_to)
        TextView tvTo;
        /**
         * Like tv_time below, this id is resolved through com.galtavia.R rather than this module's R.
         */
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // All annotated fields are filled from itemView here. The Unbinder is not kept, so the
            // bindings last as long as the holder.
            ButterKnife.bind(this, itemView);
        }
    }

}
