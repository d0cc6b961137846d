/*
 * Binds comment rows: convert fills one ViewHolder from a BlogComment each time a row is shown,
 * and a tap on the row's thumbnail opens a full-screen image preview. Name, avatar and level come
 * from the comment's user, and badges depend on ownerId, the comment's user id and isAuthor. The
 * text is shown either as a reply to another user or as plain content. Like and option taps are
 * passed to the base adapter's child-click handling. previewList and previewImage are shared by
 * all rows and rebuilt on each preview.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.community.server.entity.forum.ImageResource;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.ireader.widget.FormatContentView;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

public class BlogReplyAdapter extends BaseAdapter<BlogComment, BlogReplyAdapter.ViewHolder> {


    /**
     * User id of the thread owner, read at bind time, so setOwnerId affects only rows bound
     * afterwards.
     */
    private int ownerId;
    /**
     * Read once in the constructor and used only for the unliked icon's tint; the text colour asks
     * ThemeManager on every bind instead.
     */
    private final boolean nightMode;
    /**
     * Reused for every preview: cleared and refilled with the one image just tapped.
     */
    private List<ImagePreview> previewList;
    private ImagePreview previewImage;

    public BlogReplyAdapter(@NonNull Context context, int owner_id) {
        this(context, owner_id, R.layout.item_blog_reply);
    }

    /** A row of another layout that holds the reply row's views (a thread's comment). */
    protected BlogReplyAdapter(@NonNull Context context, int owner_id, int layoutResId) {
        super(context, layoutResId);
        this.ownerId = owner_id;
        previewList = new ArrayList<>();
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void convert(ViewHolder holder, BlogComment item) {
        UserBean user = item.getUser();
        if (user != null) {
            holder.ivHead.setUrl(user.getUser_head());
            holder.ivHead.setUser_id(user.getUser_id());
            holder.tvName.setText(user.getUser_nickname());
            holder.levelView.setLevel(user.getUser_finance_level());
            // Example: with ownerId 5, a user whose id is 5 shows tvOwner and any other id hides
            // it. Both branches set visibility because holders are recycled across rows.
            if (user.getUser_id() == ownerId) {
                holder.tvOwner.setVisibility(View.VISIBLE);
            } else {
                holder.tvOwner.setVisibility(View.GONE);
            }
            // This reads the comment's own user id, not user's. Id 2 shows ivOfficial and hides
            // rlAuthor; other ids hide ivOfficial and show rlAuthor only when isAuthor is true.
            if (item.getUser_id() == 2) {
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
        UserBean replyuser = item.getReplyuser();
        // Deleted comments (is_delete 1) get the hint colour and others the normal text colour,
        // with the night variant picked from ThemeManager.
        if (item.getIs_delete() == 1) {
            holder.tvComment.setTextColor(mContext.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            holder.tvComment.setTextColor(mContext.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }

        String content = FormatTextUtil.INSTANCE.formatReplyContent(item.getHtml_content());
        // The reply form needs both users, a non-empty reply nickname and differing post ids.
        // Example: comment_post_id 10 and reply_post_id 7 give the prefixed reply text; both 10
        // fall to plain content.
        if (replyuser != null && user != null && item.getComment_post_id() != item.getReply_post_id() && !TextUtils.isEmpty(replyuser.getUser_nickname())) {
            holder.tvComment.setReplyContent(content, replyuser.getUser_nickname(), replyuser.getUser_id(), "回复@");
        } else {
            holder.tvComment.setContent(content);
            // When the comment has images but its formatted text is empty, a fixed label replaces
            // the blank content.
            if (item.getImages() != null && !item.getImages().isEmpty() && TextUtils.isEmpty(content)) {
                holder.tvComment.setText("图片评论");
            }
        }

        if (item.getIs_delete() == 1) {
            holder.tvComment.setTextColor(mContext.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            holder.tvComment.setTextColor(mContext.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getAdd_time()));
        holder.tvLikeNum.setText(String.valueOf(item.getLike_count()));
        holder.tvLikeNum.setSelected(item.isIs_like());
        // The liked icon always drops any filter; the unliked icon is tinted gray only when
        // nightMode was set, and cleared otherwise so a recycled holder loses an old tint.
        if (item.isIs_like()) {
            holder.ivLike.setImageResource(R.mipmap.icon_blog_list_like_selected);
            holder.ivLike.clearColorFilter();
        } else {
            holder.ivLike.setImageResource(R.mipmap.icon_blog_list_like);
            if (nightMode) {
                holder.ivLike.setColorFilter(mContext.getResources().getColor(R.color.gray_999));
            } else {
                holder.ivLike.clearColorFilter();
            }
        }
        List<ImageResource> images = item.getImages();
        if (images != null && images.size() > 0) {
            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            ImageResource imageResource = images.get(0);
            MyGlideApp.with(mContext)
                    .loadXY(imageResource.getFile_path())
                    .into(holder.ivCommentExtra);
        } else {
            holder.ivCommentExtra.setVisibility(View.GONE);
        }
        // Set on every bind so a recycled holder's listener refers to this item's images;
        // showImagePreview does nothing when the list is null or empty.
        holder.ivCommentExtra.setOnClickListener(view -> {
            showImagePreview(images, holder, view);
        });
        // Taps on these ids reach the base adapter's item-child click listener rather than being
        // handled here.
        holder.addOnClickListener(R.id.ll_like);
        holder.addOnClickListener(R.id.iv_option);
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    // Opens a full-screen preview of the first attached image, starting from the thumbnail's bounds.
    private void showImagePreview(List images, ViewHolder holder, View view) {
        if (images != null && images.size() > 0) {
            Rect rect = new Rect();
            holder.ivCommentExtra.getGlobalVisibleRect(rect);
            // The preview loads IMAGE_BASE_URL plus file_path, while the thumbnail in convert
            // loads file_path alone through loadXY.
            previewImage = new ImagePreview(AppConstants.IMAGE_BASE_URL + ((ImageResource) images.get(0)).getFile_path());
            previewImage.setBounds(rect);
            previewList.clear();
            previewList.add(previewImage);

            // The cast requires the adapter's context to be an Activity. The preview opens at
            // index 0 of a one-item list, with drag and single fling on and PreviewFragment as the
            // page.
            GPreviewBuilder.from((Activity) mContext)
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
     * ButterKnife.bind fills the annotated fields through the matching ViewHolder_ViewBinding
     * class, so each id and type here must agree with that class.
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
        /**
         * tvComment and tvTime take ids from com.galtavia.R, the rest from com.galtavia.ireader.R. The
         * binding class must use the same ones.
         */
        @BindView(com.galtavia.R.id.tv_comment)
        FormatContentView tvComment;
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

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


}
