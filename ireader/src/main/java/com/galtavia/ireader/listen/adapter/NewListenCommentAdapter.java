/*
 * Binds one comment post into its row on top of BaseCommentAdapter. convert casts the untyped item
 * and holder, then hands them to bindComment. bindComment fills the name, avatar, content, time
 * and counts. It sets the pinned and featured markers and chooses between an official badge, an
 * author marker or a fan-level tag. It shows the image grid only when the post has images.
 */
package com.galtavia.ireader.listen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.ui.adapter.BaseCommentAdapter;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.ireader.widget.FormatContentView;
import com.galtavia.libbase.utils.TimeUtils;

import java.util.List;

public final class NewListenCommentAdapter extends BaseCommentAdapter {


    public NewListenCommentAdapter(Context context) {
        super(context);

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // This cast is unchecked. Any item whose runtime class is not Post fails here with
        // ClassCastException.
        Post<List<String>> itemL = (Post<java.util.List<java.lang.String>>) item;
        // The holder must be a ViewHolder, or this cast throws.
        ViewHolder viewHolder = (ViewHolder) helper;
        bindComment(viewHolder,itemL);
    }

    protected void bindComment(ViewHolder holder, Post<List<String>> item) {

        holder.setText(R.id.tv_name,item.getUser().getUser_nickname());
        HeaderView iv_head = holder.getView(R.id.iv_head);
        iv_head.setUser_id(item.getUser_id());
        iv_head.setUrl(item.getUser().getUser_head());
        FormatContentView tv_content = (FormatContentView)holder.getView(R.id.tv_content);
        // Only the value 1 selects the hint color. Every other value gets the normal content
        // color, and each branch still follows the night-mode setting.
        if (item.is_delete() == 1){
            tv_content.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        }else {
            tv_content.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        tv_content.setContent(item.getContent());

        holder.setText(R.id.tv_time, TimeUtils.formatMinute(item.getCreate_time()));
        // A zero count shows the word "回复" instead of "0". For example, 0 shows the word and 12
        // shows "12".
        holder.setText(R.id.tv_comment_num,item.getReply_count() == 0 ? "回复" : String.valueOf(item.getReply_count()) );

        TextView tv_thumb = holder.getView(R.id.tv_thumb_num);
        // The like count follows the same rule, showing "赞" at zero.
        tv_thumb.setText(item.getLike_count() == 0 ? "赞" : String.valueOf(item.getLike_count()));
        // The selected state reflects whether the current post is liked, so the view can style the
        // thumb accordingly.
        tv_thumb.setSelected(item.is_like());

        // setGone shows the view when the flag is true and removes it from the layout when the
        // flag is false.
        holder.setGone(R.id.iv_ding,  item.getIstop());
        holder.setGone(R.id.iv_jing, item.getIsbest());
        TagView tagView = holder.getView(R.id.tagView);
        // Posts with user id 2 show only the official badge. The author marker and fan-level tag
        // are hidden.
        if (item.getUser_id() == 2){
            holder.setGone(R.id.iv_official, true);
            holder.setGone(R.id.rl_author,false);
            tagView.setVisibility(View.GONE);
        }else {
            holder.setGone(R.id.iv_official, false);
            // Authors get the author marker without a level tag. All other users get the tag
            // filled from their fan level and level name.
            if (item.is_author()){
                holder.setGone(R.id.rl_author,true);
                tagView.setVisibility(View.GONE);
            }else {
                holder.setGone(R.id.rl_author,false);
                tagView.setVisibility(View.VISIBLE);
                tagView.setLevelTag(item.getUser().getFans_level(),item.getUser().getFans_level_name());
            }
        }
        List<String> images = item.getImg();
        NineGridImageView imageView = holder.getView(R.id.ngl_images);
        // A null or empty image list hides the grid entirely, so no stale images from a recycled
        // row remain visible.
        if (images == null || images.isEmpty()){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImagesData(buildImagePreviews(images),0);
            // imageSize is inherited and caps the display size when the grid holds a single image.
            imageView.setSingleImgSize(imageSize);
        }

        // This registers the like count as a child click target, so the adapter's child-click
        // listener receives taps on it.
        holder.addOnClickListener(R.id.tv_thumb_num);

    }
}
