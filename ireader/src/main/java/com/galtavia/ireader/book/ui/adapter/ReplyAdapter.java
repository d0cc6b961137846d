/*
 * Binds NovelReply entries into the reply rows of BaseReplyAdapter. Each row shows the name and
 * avatar, content colored by its deleted state, the time, the like count, either the fan-level tag
 * or the author badge, and an optional attached image. Tapping that image opens a full-screen
 * preview through GPreviewBuilder, using the same base URL that loaded the thumbnail. Taps on the
 * like count, the content and the option view are registered as child clicks, and the adapter's
 * owner handles them.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;

import org.jetbrains.annotations.NotNull;

public class ReplyAdapter extends BaseReplyAdapter<NovelReply> {
    public ReplyAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    /**
     * Builds a one-image preview list, reusing previewImage and imagePreviews from the base class.
     * Clearing the list first keeps images from earlier taps out of it. The context is cast to
     * Activity to start the preview, so the adapter must be built with an Activity.
     */
    private void showImagePreview(NovelReply comment, ViewHolder viewHolder, View v) {
        if (!TextUtils.isEmpty(comment.img)) {
            Rect rect = new Rect();
            // The thumbnail's on-screen rectangle becomes the preview's bounds, so the thumbnail
            // must be laid out when it is tapped.
            viewHolder.ivCommentExtra.getGlobalVisibleRect(rect);
            previewImage = new ImagePreview(AppConstants.baseUrl + comment.img);
            previewImage.setBounds(rect);
            imagePreviews.clear();
            imagePreviews.add(previewImage);
            GPreviewBuilder.from((Activity) context)
                    .setData(imagePreviews)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();

        }
    }

    @Override
    protected void bindItem(ViewHolder holder, NovelReply item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUrl(item.getUser_head());
        holder.ivHead.setUser_id(item.getForm_uid());
        // An is_delete of 1 uses the hint color; any other value uses the regular text color. Each
        // has a night variant, chosen from ThemeManager at bind time.
        if (item.getIs_delete() == 1) {
            holder.tvContent.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            holder.tvContent.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        holder.tvContent.setContent(item.getReply_content());

        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // A like count of 0 shows a fixed text label instead of the number.
        holder.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        holder.tvThumbNum.setSelected(item.isDing());
        // tvTo is always hidden. A reply to another reply is shown by rewriting the content
        // instead.
        holder.tvTo.setVisibility(View.GONE);
        // When reply_type is 1 and reply_rid differs from reply_pid, the content is set again with
        // an "@nickname:" prefix and the target user id. This replaces what setContent put there.
        if (item.getReply_type() == 1 && item.getReply_rid() != item.getReply_pid()) {
            holder.tvContent.setReplyContent(item.getReply_content(), "@" + item.getTouser_nickname() + ":", item.getTo_uid(), "回复");
        }

        holder.tagView.setLevelTag(item.getFanslevel(), item.getFanslevelname());
        // These ids become child-click targets, so the owner's child-click handler receives taps
        // on the like count, the content and the option button.
        holder.addOnClickListener(R.id.tv_thumb_num);
        holder.addOnClickListener(com.galtavia.R.id.tv_content);
        holder.addOnClickListener(R.id.iv_option);
        // Author replies swap the level tag for the author badge. Other replies get the tag shown
        // again, with its level set.
        if (item.isAuthor()) {
            holder.rlAuthor.setVisibility(View.VISIBLE);
            holder.tagView.setVisibility(View.GONE);
        } else {
            holder.rlAuthor.setVisibility(View.GONE);
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setLevelTag(item.getFanslevel(), item.getFanslevelname());
        }

        // The image URL is baseUrl plus the relative img path. The click handler captures this
        // item and holder, so the preview uses the bound row's image and position.
        if (!TextUtils.isEmpty(item.img)) {
            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context)
                    .loadXY(AppConstants.baseUrl + item.img)
                    .into(holder.ivCommentExtra);
            holder.ivCommentExtra.setOnClickListener(v -> showImagePreview(item, holder, v));
        } else {
            holder.ivCommentExtra.setVisibility(View.GONE);
        }
    }

}
