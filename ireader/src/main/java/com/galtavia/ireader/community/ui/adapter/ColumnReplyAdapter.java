/*
 * Binds column comment replies into list rows. convert fills each recycled holder with the
 * poster's avatar, name, level and badges, then builds the comment text and colours it by deletion
 * state. It also shows the time, like count, like icon and an optional attached image. When the
 * reply targets someone other than the column owner on a different post, the text starts with a
 * blue clickable mention that routes to that user's homepage. Tapping the attached image calls
 * showCommentImage, which refills a shared one-item preview list and opens the gallery at index 0;
 * taps on the like area and option icon are passed to the adapter's child click listener.
 */
package com.galtavia.ireader.community.ui.adapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

public class ColumnReplyAdapter extends BaseAdapter<ColumnComment, ColumnReplyAdapter.ViewHolder> {
    /**
     * Id of the author whose rows get the owner tag; a reply addressed to this id also skips the
     * mention prefix.
     */
    private int ownerId;
    /**
     * Read once at construction, so the like-icon tint follows the theme that was current when the
     * adapter was built, while the comment text colour rereads the theme on every bind.
     */
    private final boolean nightMode;
    /**
     * Rebuilt on every image tap; previewList holds at most one entry, the tapped image.
     */
    private ImagePreview previewImage;
    private List<ImagePreview> previewList;

    public ColumnReplyAdapter(@NonNull Context context, int ownerId) {
        super(context, R.layout.item_column_reply);
        this.ownerId = ownerId;
        previewList = new ArrayList<>();
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void convert(ViewHolder holder, ColumnComment item) {
        UserBean user = item.getUser();
        if (user != null) {
            holder.ivHead.setUrl(user.getUser_head());
            holder.ivHead.setUser_id(user.getUser_id());
            holder.tvName.setText(user.getUser_nickname());
            holder.levelView.setLevel(user.getUser_finance_level());
            // Visibility is set in both branches because a recycled holder keeps whatever the
            // previous row left.
            if (user.getUser_id() == ownerId) {
                holder.tvOwner.setVisibility(View.VISIBLE);
            } else {
                holder.tvOwner.setVisibility(View.GONE);
            }
            // A form_uid of 2 shows the official badge and hides the author badge whatever
            // isAuthor returns; for any other value isAuthor alone decides the author badge.
            if (item.getForm_uid() == 2) {
                holder.ivOfficial.setVisibility(View.VISIBLE);
                holder.rlAuthor.setVisibility(View.GONE);
            } else {
                holder.ivOfficial.setVisibility(View.GONE);
                if (item.isAuthor()) {
                    holder.rlAuthor.setVisibility(View.VISIBLE);
                } else {
                    holder.rlAuthor.setVisibility(View.GONE);
                }
            }
        }

        UserBean replyUser = item.getReplyuser();
        // The mention prefix is built only when both users exist, the reply target is not the
        // owner, its nickname is non-empty and the comment and reply post ids differ; if any check
        // fails, the content is shown as plain rich text.
        if(replyUser!=null && user!=null && replyUser.getUser_id()!=ownerId
                && !TextUtils.isEmpty(replyUser.getUser_nickname() )&& item.getComment_post_id()!=item.getReply_post_id()){

            // Empty or null content becomes an empty tail, so the text is still the fixed prefix,
            // the mention and the separator.
            String content = "回复@" + replyUser.getUser_nickname()+"："+( TextUtils.isEmpty(item.getContent() )?"": item.getContent());
            SpannableString spanContent = new SpannableString(content);
            // LinkMovementMethod is required for the ClickableSpan below to receive taps.
            holder.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
            // Both spans run from index 2, the @, up to nickname length plus 3, exclusive; for
            // nickname Tom the @ sits at 2 and Tom at 3 to 5, so the span is 2 to 6 and covers
            // @Tom but not the separator.
            spanContent.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue)), 2, replyUser.getUser_nickname().length()+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanContent.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the mentioned user's homepage route, passing their id and nickname.
                    ARouter.getInstance().build("/main/homepage")
                            .withInt("id", replyUser.getUser_id())
                            .withString("name", replyUser.getUser_nickname())
                            .navigation();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Sets the link to the same blue as the colour span and removes the default
                    // underline and shadow, so the mention looks like coloured text.
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.ali_blue));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, 2, replyUser.getUser_nickname().length()+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RichTextHelper.setSpannableText(spanContent,holder.tvComment);
        }else {
            RichTextHelper.setRichText(item.getContent(), holder.tvComment);
            // An image-only comment shows a fixed placeholder, overwriting the empty text that
            // setRichText just set.
            if (!TextUtils.isEmpty(item.getImg()) && TextUtils.isEmpty(item.getContent())) {
                holder.tvComment.setText("图片评论");
            }
        }

        // Deleted comments (is_delete 1) use the hint grey, others the normal grey; here the theme
        // is read on every bind rather than taken from nightMode.
        if (item.getIs_delete() == 1) {
            holder.tvComment.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            holder.tvComment.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));
        holder.tvLikeNum.setText(String.valueOf(item.getLike_count()));
        // An isding value of 1 marks the row as liked: the count is selected and the filled icon
        // is shown without a tint, while the unliked icon gets a grey tint only in night mode.
        holder.tvLikeNum.setSelected(item.getIsding() == 1);
        if (item.getIsding() == 1) {
            holder.ivLike.setImageResource(R.mipmap.icon_blog_list_like_selected);
            holder.ivLike.clearColorFilter();
        } else {
            holder.ivLike.setImageResource(R.mipmap.icon_blog_list_like);
            if (nightMode) {
                holder.ivLike.setColorFilter(context.getResources().getColor(R.color.gray_999));
            } else {
                holder.ivLike.clearColorFilter();
            }
        }
        if (!TextUtils.isEmpty(item.getImg())) {
            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context).loadXY(item.getImg()).into(holder.ivCommentExtra);
        } else {
            holder.ivCommentExtra.setVisibility(View.GONE);
        }
        // The listener is reset on every bind so it captures this item and not one from an earlier
        // use of the holder.
        holder.ivCommentExtra.setOnClickListener(v -> showCommentImage(item, holder, v));
        // Registering these ids sends their taps to the adapter's item-child click listener
        // instead of handling them here.
        holder.addOnClickListener(R.id.ll_like);
        holder.addOnClickListener(R.id.iv_option);

    }

    /**
     * 展示评论图片
     */
    private void showCommentImage(ColumnComment item, ViewHolder holder, View v) {
        // Does nothing when the comment has no image.
        if (!TextUtils.isEmpty(item.getImg())) {
            Rect rect = new Rect();
            // The image's on-screen rectangle becomes the preview's bounds, the area the gallery
            // opens from.
            holder.ivCommentExtra.getGlobalVisibleRect(rect);
            previewImage = new ImagePreview(AppConstants.IMAGE_BASE_URL + item.getImg());
            previewImage.setBounds(rect);
            // Clearing first keeps the shared list at one entry, so setCurrentIndex(0) always
            // points at the tapped image.
            previewList.clear();
            previewList.add(previewImage);
            // The cast means this adapter must be built with an Activity context for image preview
            // to work.
            GPreviewBuilder.from((Activity) context)
                    .setData(previewList)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }


    /**
     * Views are looked up once by ButterKnife.bind; tv_comment and tv_time come from com.galtavia.R,
     * the rest from com.galtavia.ireader.R.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(R.id.tv_owner)
        TextView tvOwner;
        @BindView(com.galtavia.R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.iv_like)
        ModeImageView ivLike;
        @BindView(R.id.iv_option)
        ImageView ivOption;
        @BindView(R.id.iv_official)
        ImageView ivOfficial;
        @BindView(R.id.rl_author)
        RelativeLayout rlAuthor;

        public ViewHolder(View view) {
            super(view);
            // Runs once per holder, before convert reads any of the bound fields.
            ButterKnife.bind(this, view);
        }
    }
}
