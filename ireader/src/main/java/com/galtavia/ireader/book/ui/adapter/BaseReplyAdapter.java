/*
 * Base adapter for book reply rows, leaving the item type E and the row filling to subclasses. It
 * gives BaseAdapter the book_relay layout and declares the holder that ButterKnife fills. It also
 * holds a preview list and a single preview item for subclasses to use.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.ireader.widget.FormatContentView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libservice.component.image.ImagePreview;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseReplyAdapter<E> extends BaseAdapter<E, BaseReplyAdapter.ViewHolder> {
    /**
     * One mutable list for each adapter instance, starting empty and shared by all of that
     * adapter's rows. Nothing in this class adds to it or reads it.
     */
    protected List<ImagePreview> imagePreviews = new ArrayList<>();
    /**
     * Null until a subclass assigns it.
     */
    protected ImagePreview previewImage;

    public BaseReplyAdapter(@NonNull Context context) {
        // Every id bound in ViewHolder must exist in book_relay, or building the holder throws.
        super(context, R.layout.book_relay);
    }

    /**
     * Fields are package-visible so the generated binding class in this package can assign them.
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
        @BindView(R.id.tv_to)
        TextView tvTo;
        @BindView(com.galtavia.R.id.tv_content)
        FormatContentView tvContent;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;
        @BindView(R.id.rl_author)
        RelativeLayout rlAuthor;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;
        @BindView(R.id.iv_option)
        ImageView ivOption;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills all twelve annotated fields from itemView. The returned Unbinder is not kept,
            // so the views stay bound for the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }
}
