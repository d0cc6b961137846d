/*
 * Fills book-review rows with the author, avatar, content, time, reply and like counts, pinned and
 * featured badges, one identity badge and an image grid. The content color depends on the deleted
 * flag and on the night-mode setting, which is read again on every bind. The image grid is shown
 * only when the review carries images. The size of a single image comes from imageSize, which is
 * inherited from BaseCommentAdapter.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.utils.TimeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 读者书评 item
 */

public class CommentAdapter extends BaseCommentAdapter<NovelComment> {


    public CommentAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, NovelComment item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.ivHead.setUrl(item.getUser_head());
        // An is_delete value of exactly 1 dims the content to the hint color. Every other value
        // uses the normal text color. Both cases have a day and a night variant.
        if (item.getIs_delete() == 1) {
            holder.tvContent.setTextColor(mContext.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            holder.tvContent.setTextColor(mContext.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        holder.tvContent.setContent(item.getComment_content());
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // Zero counts show labels in place of numbers: "回复" for replies and "赞" for likes; any
        // other count shows the number.
        holder.tvCommentNum.setText(item.getCount() == 0 ? "回复" : String.valueOf(item.getCount()));
        holder.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        holder.tvThumbNum.setSelected(item.isDing());
        if (item.isTop()) {
            holder.ivDing.setVisibility(View.VISIBLE);
        } else {
            holder.ivDing.setVisibility(View.GONE);
        }
        if (item.isStar()) {
            holder.ivJing.setVisibility(View.VISIBLE);
        } else {
            holder.ivJing.setVisibility(View.GONE);
        }

        // A form_uid of 2 shows only the official badge. Otherwise an author gets the author block
        // and anyone else gets the fan-level tag. So exactly one of the three is visible on each
        // row.
        if (item.getForm_uid() == 2) { //官方账号
            holder.ivOfficial.setVisibility(View.VISIBLE);
            holder.rlAuthor.setVisibility(View.GONE);
            holder.tagView.setVisibility(View.GONE);
        } else {
            holder.ivOfficial.setVisibility(View.GONE);
            if (item.isAuthor()) {
                holder.rlAuthor.setVisibility(View.VISIBLE);
                holder.tagView.setVisibility(View.GONE);
            } else {
                holder.rlAuthor.setVisibility(View.GONE);
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setLevelTag((item.getFanslevel()), item.getFanslevelname());
            }
        }

        // A null or empty image list hides the grid. Otherwise buildImagePreviews turns the list
        // into grid data, and the size of a single image is set from imageSize.
        List images = item.getImg();
        if (images != null && images.size() > 0) {
            holder.ngl_images.setVisibility(View.VISIBLE);
            holder.ngl_images.setImagesData(buildImagePreviews(images), 0);
            holder.ngl_images.setSingleImgSize(imageSize);
        } else {
            holder.ngl_images.setVisibility(View.GONE);
        }
        // Taps on the like count go to the adapter's child-click listener.
        holder.addOnClickListener(R.id.tv_thumb_num);
    }


}
