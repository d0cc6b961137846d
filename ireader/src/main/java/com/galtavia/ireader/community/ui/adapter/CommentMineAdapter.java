/*
 * Renders each blog comment as one list row: the commenter's header, the comment summary and first
 * image, an optional quoted parent comment with a tappable author name, and the update time.
 * bindItem fills a recycled holder from one BlogComment. The two preview methods run when a
 * thumbnail is tapped and open a single-image full-screen preview of the first attached image.
 * Unlike CommentColumnAdapter, the header is bound whenever a user exists, and the quote depends
 * only on getReply() being non-null. The quoted author also comes from the item's getReplyuser()
 * instead of from the reply itself.
 */
package com.galtavia.ireader.community.ui.adapter;

import com.previewlibrary.GPreviewBuilder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.community.server.entity.forum.ImageResource;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

public class CommentMineAdapter extends BaseAdapter<BlogComment, CommentMineAdapter.ViewHolder> {
    /**
     * Scratch list shared by both preview methods and cleared before each launch, so it holds one
     * entry.
     */
    private List<ImagePreview> previewImages = new ArrayList<>();
    private ImagePreview previewImage;

    /**
     * Inflates the same community_list_comment layout as CommentColumnAdapter, so the ViewHolder
     * ids must exist in it.
     */
    public CommentMineAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_comment);
    }

    /**
     * Previews only the first ImageResource, even when the parent comment has several. A null or
     * empty list does nothing, which lets bindItem attach the listener unconditionally. The bounds
     * are ivReplyExtra's screen rectangle, and the URL is baseImageUrl plus the first file_path.
     */
    private void previewReplyImages(List<ImageResource> imageResources, ViewHolder holder, View view) {
        if (imageResources != null && imageResources.size() > 0) {
            Rect rect = new Rect();
            holder.ivReplyExtra.getGlobalVisibleRect(rect);
            previewImage = new ImagePreview(AppConstants.baseImageUrl + imageResources.get(0).getFile_path());
            previewImage.setBounds(rect);
            previewImages.clear();
            previewImages.add(previewImage);
            GPreviewBuilder.from(((Activity) context))
                    .setData(previewImages)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }

    /**
     * Same steps as previewReplyImages, but for the comment's own images, with the bounds taken
     * from ivCommentExtra.
     */
    private void previewCommentImages(List<ImageResource> imageResources, ViewHolder holder, View view) {
        if (imageResources != null && imageResources.size() > 0) {
            Rect rect = new Rect();
            holder.ivCommentExtra.getGlobalVisibleRect(rect);
            previewImage = new ImagePreview(AppConstants.baseImageUrl + imageResources.get(0).getFile_path());
            previewImage.setBounds(rect);
            previewImages.clear();
            previewImages.add(previewImage);
            GPreviewBuilder.from(((Activity) context))
                    .setData(previewImages)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }

    @Override
    protected void bindItem(ViewHolder holder, BlogComment item) {
        UserBean user = item.getUser();
        if (user != null) {
            holder.ivHead.setUrl(user.getUser_head());
            holder.ivHead.setUser_id(user.getUser_id());
            holder.tvName.setText(user.getUser_nickname());
            holder.tvType.setText("评论了我");
            holder.levelView.setLevel(user.getUser_finance_level());
        }


        // Only images.get(0) is used; any further images are ignored by both the thumbnail and the
        // preview.
        List<ImageResource> images = item.getImages();
        if (images != null && images.size() > 0) {
            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            ImageResource imageResource = images.get(0);
            MyGlideApp.with(context).loadXY(imageResource.getFile_path()).into(holder.ivCommentExtra);
        } else {
            holder.ivCommentExtra.setVisibility(View.GONE);
        }
        // Attached even when the list is empty, because previewCommentImages returns early on null
        // or empty input.
        holder.ivCommentExtra.setOnClickListener(view -> previewCommentImages(images, holder, view));

        // Shows the summary field; a null or empty value falls back to a fixed placeholder so an
        // image-only comment still shows text.
        String content = TextUtils.isEmpty(item.getSummary()) ? "图片评论" : item.getSummary();
        RichTextHelper.setRichText(content, holder.tvContent);


        // The parent comment supplies the quoted text and images, while its author is read from
        // the item's own getReplyuser().
        BlogComment commentReply = item.getReply();
        UserBean replyUser = item.getReplyuser();
        if (commentReply != null) {
            // Fallback name used when replyUser or its nickname is missing. If replyUser is null
            // the name is still drawn, but tapping it does nothing.
            String replyName = "我";
            if (replyUser != null && !TextUtils.isEmpty(replyUser.getUser_nickname())) {
                replyName = replyUser.getUser_nickname();
            }
            // Example: nickname "Bo" with an empty parent summary gives "Bo：\n" followed by the
            // placeholder. The spans then cover offsets 0 to 2, the name only.
            String replyCommentContent = replyName + "：\n" + (TextUtils.isEmpty(commentReply.getSummary()) ? "图片评论" : commentReply.getSummary());
            String finalReplyName = replyName;

            SpannableString spannableString = new SpannableString(replyCommentContent);
            // Without LinkMovementMethod the ClickableSpan below would never receive taps.
            holder.tvReply.setMovementMethod(LinkMovementMethod.getInstance());
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue)), 0, replyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Navigates to "/main/homepage" with the replied-to user's id and nickname as extras.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (replyUser != null) {
                        ARouter.getInstance().build("/main/homepage")
                                .withInt("id", replyUser.getUser_id())
                                .withString("name", replyUser.getUser_nickname())
                                .navigation();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.ali_blue));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, 0, finalReplyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RichTextHelper.setSpannableText(spannableString, holder.tvReply);

            List<ImageResource> replayImages = commentReply.getImages();
            if (replayImages != null && replayImages.size() > 0) {
                holder.ivReplyExtra.setVisibility(View.VISIBLE);
                ImageResource replayImageRes = replayImages.get(0);
                MyGlideApp.with(context).loadXY(replayImageRes.getFile_path()).into(holder.ivReplyExtra);
            } else {
                holder.ivReplyExtra.setVisibility(View.GONE);
            }
            // Attached unconditionally; previewReplyImages ignores a null or empty list.
            holder.ivReplyExtra.setOnClickListener(view -> previewReplyImages(replayImages, holder, view));
        } else {
            // Resets the quote area so a recycled row neither shows nor previews the previous
            // item's parent comment.
            holder.tvReply.setText("");
            holder.ivReplyExtra.setVisibility(View.GONE);
            holder.ivReplyExtra.setOnClickListener(null);
        }
        // Shows update_time formatted by TimeUtils.getStrTimeNew, not a creation time.
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getUpdate_time()));
    }

    /**
     * Same ids as CommentColumnAdapter.ViewHolder except tvColumnName, so this adapter never
     * touches the column-title view in the shared layout.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;
        @BindView(R.id.iv_reply_extra)
        ImageView ivReplyExtra;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills every annotated field here, before bindItem first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
