/*
 * Wires the sixteen views of one blog list row into the fields of a BlogListAdapter.ViewHolder,
 * and later clears them. The constructor looks up each id under the source view and casts the
 * result to the field's declared type. unbind then nulls all sixteen fields again. Construction
 * must come first, and unbind may run only once per instance.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.text.CenterTextView;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.LevelView;

/**
 * Holds the holder only until unbind. After that the instance cannot be reused.
 */
public class BlogListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null is the flag that the bindings were cleared.
     */
    private BlogListAdapter.ViewHolder holder;

    /**
     * Must run on the UI thread. The source has to be the inflated row root that contains every id
     * below.
     */
    @UiThread
    public BlogListAdapter$ViewHolder_ViewBinding(BlogListAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Resource ids come from two R classes, com.galtavia.ireader.R and com.galtavia.R. Each must
        // match the @BindView annotation on the same ViewHolder field.
        holder.mNglContent = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'mNglContent'", NineGridImageView.class);
        // findRequiredViewAsType throws IllegalStateException when an id is absent or its view has
        // another class. Fields assigned before a failing lookup stay set.
        holder.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
        holder.forumMarrowIv = Utils.findRequiredViewAsType(source, R.id.forum_marrow_iv, "field 'forumMarrowIv'", ImageView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
        // The layout must put a CenterTextView, or a subclass of it, at tv_title. A plain TextView
        // there fails this type check.
        holder.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", CenterTextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
        holder.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        holder.tvComment = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_comment, "field 'tvComment'", TextView.class);
        holder.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
        holder.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // The quoted description only feeds the error message. It plays no part in which view is
        // found.
        holder.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
        holder.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
        holder.replyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'replyTv'", TextView.class);
        holder.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        holder.tvBottomTime = Utils.findRequiredViewAsType(source, R.id.tv_bottom_time, "field 'tvBottomTime'", TextView.class);
    }

    /**
     * Subclasses that override this must call super, so the holder is still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        BlogListAdapter.ViewHolder viewHolder = holder;
        // A second unbind is rejected rather than ignored.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind fails fast.
        holder = null;

        // Nulling every view field stops the holder from keeping the item view hierarchy alive
        // once unbound.
        viewHolder.mNglContent = null;
        viewHolder.ivHead = null;
        viewHolder.forumMarrowIv = null;
        viewHolder.tvName = null;
        viewHolder.tvTime = null;
        viewHolder.tvTitle = null;
        viewHolder.tvContent = null;
        viewHolder.tvLike = null;
        viewHolder.tvComment = null;
        viewHolder.tvAudio = null;
        viewHolder.tvTag = null;
        viewHolder.levelView = null;
        viewHolder.ivOfficial = null;
        viewHolder.replyTv = null;
        viewHolder.topTitleTv = null;
        // After this, any holder code that reads these fields gets null and throws
        // NullPointerException on use.
        viewHolder.tvBottomTime = null;
    }
}
