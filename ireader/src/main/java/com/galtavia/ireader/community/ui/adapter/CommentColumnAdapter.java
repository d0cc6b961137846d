/*
 * Renders each column comment event as one list row: the commenter's avatar, name and level, the
 * comment text and optional image, a quoted parent comment with a tappable author name, and the
 * column title and time. bindItem fills every view of a recycled holder from one event. The two
 * preview methods run when an image is tapped and open a full-screen preview of that one image.
 * Both preview methods reuse the adapter-wide previewImages list and clear it before each launch,
 * so a preview holds one image at index 0. The context is cast to Activity for the preview, so the
 * adapter expects an Activity context.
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
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.community.server.entity.column.ColumnCommentEvent;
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

public class CommentColumnAdapter extends BaseAdapter<ColumnCommentEvent, CommentColumnAdapter.ViewHolder> {
    /**
     * Shared by both preview methods and rebuilt on every tap, so it only ever carries the image
     * being opened.
     */
    private List<ImagePreview> previewImages = new ArrayList<>();
    /**
     * Most recent preview entry, replaced each time a thumbnail is tapped.
     */
    private ImagePreview previewImage;

    /**
     * Every row inflates community_list_comment, the same layout CommentMineAdapter uses, so the
     * ViewHolder ids below must exist in it.
     */
    public CommentColumnAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_comment);
    }

    /**
     * Opens the parent comment's image. An empty path does nothing, which matters because bindItem
     * attaches this listener even when the thumbnail is hidden. The URL is baseImageUrl plus the
     * same relative path the thumbnail loaded directly.
     */
    private void previewReplyImage(String img, ViewHolder holder, View view) {
        if (!TextUtils.isEmpty(img)) {
            Rect rect = new Rect();
            // Fills rect with the thumbnail's visible area in screen coordinates; it is handed to
            // the preview as the image bounds.
            holder.ivReplyExtra.getGlobalVisibleRect(rect);
            previewImage = new ImagePreview(AppConstants.baseImageUrl + img);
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
     * Same steps as previewReplyImage, but it measures ivCommentExtra, the event's own image, so
     * the bounds match the thumbnail that was tapped.
     */
    private void previewCommentImage(String img, ViewHolder holder, View view) {
        if (!TextUtils.isEmpty(img)) {
            Rect rect = new Rect();
            holder.ivCommentExtra.getGlobalVisibleRect(rect);
            previewImage = new ImagePreview(AppConstants.baseImageUrl + img);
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
    protected void bindItem(ViewHolder holder, ColumnCommentEvent item) {
        // The name, avatar, content and reply are bound only when the event has a reply, and
        // cleared when it has none. The column title and time are bound for every item.
        ColumnComment reply = item.getReply();
        UserBean user = item.getUser();
        if (reply != null) {
            if (user != null) {
                holder.ivHead.setUrl(user.getUser_head());
                holder.ivHead.setUser_id(user.getUser_id());
                holder.tvName.setText(user.getUser_nickname());
                holder.tvType.setText("评论了我");
                holder.levelView.setLevel(user.getUser_finance_level());
            }

            // The event's own image path. The thumbnail shows only when it is non-empty, but the
            // listener below is set either way because previewCommentImage ignores an empty path.
            String img = item.getImg();
            if (!TextUtils.isEmpty(img)) {
                holder.ivCommentExtra.setVisibility(View.VISIBLE);
                MyGlideApp.with(context).loadXY(img).into(holder.ivCommentExtra);
            } else {
                holder.ivCommentExtra.setVisibility(View.GONE);
            }
            holder.ivCommentExtra.setOnClickListener(view -> previewCommentImage(img, holder, view));

            // A null or empty body is replaced by a fixed placeholder, so an image-only comment
            // still shows text.
            String content = TextUtils.isEmpty(item.getContent()) ? "图片评论" : item.getContent();
            RichTextHelper.setRichText(content, holder.tvContent);

            // The quote block appears only when reply_post_id is non-zero. With 0 the reply object
            // exists, but tvReply and its image are cleared instead.
            int postId = item.getReply_post_id();
            if (postId != 0) {
                UserBean replyUser = reply.getUser();
                // Fallback author name used when the parent's user or nickname is missing. If
                // replyUser is null the name is still drawn, but tapping it does nothing.
                String replyName = "我";
                if (replyUser != null && !TextUtils.isEmpty(replyUser.getUser_nickname())) {
                    replyName = replyUser.getUser_nickname();
                }
                // Example: replyName "Ann" and reply content "hi" give "Ann：\nhi". Both spans
                // below cover offsets 0 to 3, so only the name is colored and clickable, not the
                // full-width colon.
                String replyCommentContent = replyName + "：\n" + (TextUtils.isEmpty(reply.getContent()) ? "图片评论" : reply.getContent());
                String finalReplyName = replyName;

                SpannableString spannableString = new SpannableString(replyCommentContent);
                // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod;
                // without this line the name would be colored but inert.
                holder.tvReply.setMovementMethod(LinkMovementMethod.getInstance());
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue)), 0, replyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Tapping the name routes to "/main/homepage" with the parent author's id and
                // nickname as extras.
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
                String replayImg = reply.getImg();
                if (!TextUtils.isEmpty(replayImg)) {
                    holder.ivReplyExtra.setVisibility(View.VISIBLE);
                    MyGlideApp.with(context).loadXY(replayImg).into(holder.ivReplyExtra);
                } else {
                    holder.ivReplyExtra.setVisibility(View.GONE);
                }
                // Set even when the image is hidden; previewReplyImage returns early on an empty
                // path.
                holder.ivReplyExtra.setOnClickListener(view -> previewReplyImage(replayImg, holder, view));
            } else {
                // Clearing the text, hiding the image and dropping its listener keep a recycled
                // row from showing or previewing the previous item's quote.
                holder.tvReply.setText("");
                holder.ivReplyExtra.setVisibility(View.GONE);
                holder.ivReplyExtra.setOnClickListener(null);
            }

        } else {
            // A recycled row drops what an earlier item showed.
            holder.ivHead.setUrl(null);
            holder.ivHead.setUser_id(0);
            holder.tvName.setText("");
            holder.tvType.setText("");
            holder.levelView.setLevel(0);
            holder.tvContent.setText("");
            holder.ivCommentExtra.setVisibility(View.GONE);
            holder.tvReply.setText("");
            holder.ivReplyExtra.setVisibility(View.GONE);
        }

        // Bound outside the reply check, so every event must carry an article. The title and time
        // still show when the reply section was cleared.
        holder.tvColumnName.setText(item.getArticle().getTitle());
        holder.tvColumnName.setVisibility(View.VISIBLE);

        // Formats the event's create_time with TimeUtils.getStrTimeNew.
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));
    }

    /**
     * Views of one row, injected by ButterKnife from community_list_comment. tvContent and tvTime
     * take their ids from com.galtavia.R rather than this module's R.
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
        @BindView(R.id.tv_column_name)
        TextView tvColumnName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets every field before bindItem first runs on this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
