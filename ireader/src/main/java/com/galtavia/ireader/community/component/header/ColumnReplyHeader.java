/*
 * Renders one column comment as a header view. It shows the author's avatar, name, level, owner
 * mark and author or official mark, along with the formatted text, time, optional attached image
 * and like state. The caller supplies the comment and the column owner's id, and initView() fills
 * every view from the current comment. Taps on the option icon and the like area go out through a
 * ReplyActionListener. setLiked() then updates the like icon and count locally. Tapping the
 * attached image opens a full-screen preview that starts from the image's on-screen bounds.
 */
package com.galtavia.ireader.community.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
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

public class ColumnReplyHeader extends BaseRxView {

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

    @BindView(R.id.rl_author)
    RelativeLayout rlAuthor;

    @BindView(R.id.iv_official)
    ImageView ivOfficial;

    @BindView(R.id.ll_like)
    LinearLayout llLike;


    /**
     * Compared with the comment user's id to decide whether the owner mark shows.
     */
    private int ownerId;

    /**
     * Source of every value shown. setColumnComment redraws from it, and setComment only swaps it.
     */
    private ColumnComment comment;

    /**
     * Receives option and like taps from onClick.
     */
    private ReplyActionListener likeListener;

    private ImagePreview previewImage;

    /**
     * Reused list that holds exactly one preview entry, rebuilt on each image tap.
     */
    private List<ImagePreview> previews;

    /**
     * Callbacks for the two tappable areas. Like reports the comment id, and option carries no
     * data.
     */
    public interface ReplyActionListener {
        void onLikeClick(int id);

        void onOptionClick();
    }

    /**
     * The comment, owner id and preview list are assigned only after the chained constructor has
     * returned.
     */
    public ColumnReplyHeader(@NonNull Context context, int owner_id, ColumnComment item) {
        this(context, null, 0);
        this.comment = item;
        this.ownerId = owner_id;
        previews = new ArrayList<>();
    }

    /**
     * An empty url does nothing. Otherwise the image address is AppConstants.imageHost + url, and
     * the preview starts from ivCommentExtra's visible rectangle on screen. The context must be an
     * Activity or the cast throws ClassCastException.
     */
    private void showImagePreview(String url, View preview) {
        if (!TextUtils.isEmpty(url)) {
            Rect rect = new Rect();
            ivCommentExtra.getGlobalVisibleRect(rect);
            previewImage = new ImagePreview(AppConstants.imageHost + url);
            previewImage.setBounds(rect);
            // Clearing first keeps the list at one item, so index 0 is always the tapped image.
            previews.clear();
            previews.add(previewImage);
            GPreviewBuilder.from((Activity) getContext())
                    .setData(previews)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }

    @Override
    protected void initView() {
        // With a null user, the avatar, name, level and marks are left as they were, and only the
        // text, time, image and like views are updated.
        UserBean user = comment.getUser();
        if (user != null) {
            ivHead.setUrl(user.getUser_head());
            ivHead.setUser_id(user.getUser_id());
            tvName.setText(user.getUser_nickname());
            levelView.setLevel(user.getUser_finance_level());
            if (user.getUser_id() == ownerId) {
                tvOwner.setVisibility(View.VISIBLE);
            } else {
                tvOwner.setVisibility(View.GONE);
            }
            // A comment user id of 2 shows the official mark and hides the author mark. Any other
            // id shows the author mark only when isAuthor() is true. The check reads the comment's
            // user_id, not the user object's.
            if (comment.getUser_id() == 2){
                ivOfficial.setVisibility(VISIBLE);
                rlAuthor.setVisibility(View.GONE);
            } else {
                ivOfficial.setVisibility(View.GONE);
                if (comment.isAuthor()) {
                    rlAuthor.setVisibility(VISIBLE);
                } else {
                    rlAuthor.setVisibility(View.GONE);
                }
            }
        }
        String replyContent = FormatTextUtil.INSTANCE.formatReplyContent(comment.getContent());
        RichTextHelper.setRichText(replyContent, tvComment);
        // is_delete equal to 1 greys the text with the hint colour, and other values use the
        // normal text colour. Each colour has a night and a day variant.
        if (comment.getIs_delete() == 1) {
            tvComment.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNightMode() ?
                    R.color.hint_999_night : R.color.hint_999));
        } else {
            tvComment.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNightMode() ?
                    R.color.gray_333_night : R.color.gray_333));
        }
        tvTime.setText(TimeUtils.getStrTimeNew(comment.getCreate_time()));

        // Captured in a local so the click listener below keeps this comment's url even if
        // setComment later swaps the comment without a redraw.
        String imgUrl = comment.getImg();
        if (!TextUtils.isEmpty(imgUrl)) {
            ivCommentExtra.setVisibility(VISIBLE);
            MyGlideApp.with(getContext()).loadXY(imgUrl).into(ivCommentExtra);
        } else {
            ivCommentExtra.setVisibility(View.GONE);
        }
        tvLikeNum.setText(String.valueOf(comment.getLike_count()));

        // isding equal to 1 means liked. It picks the selected icon, and tvLikeNum's selected
        // state mirrors it below.
        if (comment.getIsding() == 1) {
            ivLike.setImageResource(R.mipmap.icon_blog_list_like_selected);
            ivLike.clearColorFilter();
        } else {
            ivLike.setImageResource(R.mipmap.icon_blog_list_like);
            ivLike.clearColorFilter();
        }
        tvLikeNum.setSelected(comment.getIsding() == 1);
        ivCommentExtra.setOnClickListener(v -> {
            showImagePreview(imgUrl, v);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_blog_reply;
    }

    /**
     * Option taps are forwarded only when a listener is set. Like taps pass the comment id only
     * while the comment is not yet liked, so tapping an already liked comment does nothing.
     */
    @OnClick({R.id.iv_option, R.id.ll_like})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                if (likeListener != null) {
                    likeListener.onOptionClick();
                }
                break;
            case R.id.ll_like:
                if (comment.getIsding() != 1) {
                    likeListener.onLikeClick(comment.getId());
                }
                break;
        }
    }

    /**
     * Replaces the comment and redraws all views from it.
     */
    public void setColumnComment(ColumnComment comment) {
        this.comment = comment;
        initView();
    }

    /**
     * Replaces the comment without touching any view. The image tap keeps the previous url until
     * initView runs again.
     */
    public void setComment(ColumnComment comment) {
        this.comment = comment;
    }

    /**
     * Updates the stored flag and the icon, but not the stored like_count. The shown number is
     * like_count plus one when liked and minus one otherwise. For example, with like_count 5,
     * setLiked(true) shows 6 and setLiked(false) shows 4. Repeated calls do not accumulate because
     * the base count never changes.
     */
    public void setLiked(boolean liked) {
        comment.setIsding(liked ? 1 : 0);
        ivLike.setImageResource(liked ? R.mipmap.icon_blog_list_like_selected : R.mipmap.icon_blog_list_like);
        ivLike.clearColorFilter();
        tvLikeNum.setSelected(liked);
        tvLikeNum.setText(String.valueOf(comment.getLike_count() + (liked ? 1 : -1)));
    }

    public void setOnLikeClickListener(ReplyActionListener likeListener) {
        this.likeListener = likeListener;
    }

    /**
     * Plain view constructor that leaves comment, ownerId and previews unset.
     */
    public ColumnReplyHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
