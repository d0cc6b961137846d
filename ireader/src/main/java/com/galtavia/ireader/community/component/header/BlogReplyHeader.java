/*
 * Renders one blog reply as a header view from a BlogComment. The reply's fields fill the author's
 * avatar, name and level, an owner tag, the rich-text body, one optional image, the time and a
 * like count. initView fills every view from the stored comment, and setComment swaps the comment
 * and refills the views. Taps on the like row and the option icon go to a ReplyActionListener,
 * which the caller registers through setOnLikeClickListener. The shown like state changes only
 * when setLiked is called. Tapping the image opens a full-screen preview of the first image.
 */
package com.galtavia.ireader.community.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.community.server.entity.forum.ImageResource;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.view.BaseRxView;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

public class BlogReplyHeader extends BaseRxView {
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
    @BindView(R.id.iv_option)
    ImageView ivOption;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.iv_like)
    ModeImageView ivLike;
    /**
     * The comment shown here; every view is filled from it, and setLiked edits its like state and
     * count in place.
     */
    private BlogComment comment;
    private ReplyActionListener actionListener;
    /**
     * currentPreview and previewImages hold the single-entry list handed to the preview screen;
     * the list is cleared on each tap.
     */
    private ImagePreview currentPreview;
    private List<ImagePreview> previewImages;

    /**
     * Compared against the reply author's id; on a match tvOwner is shown, otherwise hidden.
     */
    private int ownerId;

    /**
     * Stores the comment and owner id after the chained constructor returns; previewImages is
     * created only when this constructor is used.
     */
    public BlogReplyHeader(@NonNull Context context, int ownerId, BlogComment comment) {
        this(context, null, 0);
        this.comment = comment;
        this.ownerId = ownerId;
        previewImages = new ArrayList<>();
    }

    public BlogReplyHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_blog_reply;
    }

    /**
     * Does nothing for a null or empty list. Otherwise only the first image is previewed: its file
     * path gets IMAGE_URL_PREFIX in front, and the thumbnail's on-screen rectangle is given as its
     * bounds. The cast requires the view's context to be an Activity.
     */
    private void showImagePreview(List<ImageResource> currentSubIndexImages, View currentView) {
        if (currentSubIndexImages != null && currentSubIndexImages.size() > 0) {
            Rect bounds = new Rect();
            ivCommentExtra.getGlobalVisibleRect(bounds);
            currentPreview = new ImagePreview(AppConstants.IMAGE_URL_PREFIX + currentSubIndexImages.get(0).getFile_path());
            currentPreview.setBounds(bounds);
            // Clearing first keeps the list at exactly one entry, matching setCurrentIndex(0),
            // even after repeated taps.
            previewImages.clear();
            previewImages.add(currentPreview);
            GPreviewBuilder.from((Activity) getContext())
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
     * 刷新数据
     */
    @Override
    protected void initView() {
        UserBean user = comment.getUser();
        if (user != null) {
            ivHead.setUrl(user.getUser_head());
            ivHead.setUser_id(user.getUser_id());
            tvName.setText(user.getUser_nickname());
            levelView.setLevel(user.getUser_finance_level());
            // The owner tag depends only on this id match. With no user, none of these four views
            // is touched, and they keep what they showed before.
            if (user.getUser_id() == ownerId) {
                tvOwner.setVisibility(VISIBLE);
            } else {
                tvOwner.setVisibility(GONE);
            }
        }

        // 删除评论字体颜色区别
        if (comment.getIs_delete() == 1) {
            // An is_delete of 1 selects the grey hint colour and any other value the normal text
            // colour; each has a night-mode variant, chosen when this runs.
            tvComment.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            tvComment.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }

        RichTextHelper.setRichText(FormatTextUtil.INSTANCE.formatReplyContent(comment.getHtml_content()),tvComment);

        // This must come after setRichText. When the comment has images but empty html content,
        // the fixed picture-comment label overwrites the blank rich text.
        if (null != comment.getImages() && !comment.getImages().isEmpty() && TextUtils.isEmpty(comment.getHtml_content())){
            tvComment.setText("图片评论");
        }

        tvTime.setText(TimeUtils.getStrTimeNew(comment.getAdd_time()));
        List<ImageResource> images = comment.getImages();
        // Only the first image is shown as a thumbnail, loaded from the bare file path; the
        // preview adds the URL prefix itself.
        if (images != null && images.size() > 0) {
            ImageResource imageBean = images.get(0);
            ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(getContext())
                    .loadXY(imageBean.getFile_path())
                    .into(ivCommentExtra);
        } else {
            ivCommentExtra.setVisibility(View.GONE);
        }

        tvLikeNum.setText(String.valueOf(comment.getLike_count()));
        ivLike.setFilterRed(comment.isIs_like());
        tvLikeNum.setSelected(comment.isIs_like());

        // The lambda captures this call's images list, so each refill through setComment rebinds
        // the tap to the new comment's images.
        ivCommentExtra.setOnClickListener((v) -> showImagePreview(images, v));

    }

    @OnClick({R.id.iv_option, R.id.ll_like})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_like:
                // Sends like type 2 when the comment is already liked and 1 otherwise, together
                // with the comment's own id.
                actionListener.onLikeClick(comment.getId(), comment.isIs_like() ? 2 : 1);
                break;
            case R.id.iv_option:
                if (actionListener != null) {
                    actionListener.onOptionClick();
                }
                break;
        }
    }

    /**
     * Replaces the comment and refills every view; ownerId stays as given at construction.
     */
    public void setComment(BlogComment comment) {
        this.comment = comment;
        initView();
    }

    /**
     * Updates the views without refetching, and like_count moves with the like. With a count of
     * 10, true shows 11 and a later false shows 10 again.
     */
    public void setLiked(boolean liked) {
        comment.setIs_like(liked);
        comment.setLike_count(comment.getLike_count() + (liked ? 1 : -1));
        ivLike.setFilterRed(liked);
        tvLikeNum.setSelected(liked);
        tvLikeNum.setText(String.valueOf(comment.getLike_count()));
    }

    public void setOnLikeClickListener(ReplyActionListener onLikeClickListener) {
        actionListener = onLikeClickListener;
    }

    /**
     * Callbacks for the two clickable areas; onLikeClick receives the comment id and the like type
     * chosen in onClick.
     */
    public interface ReplyActionListener {
        void onLikeClick(int commentId, int likeType);

        void onOptionClick();
    }
}
