/*
 * Renders the header of a reply thread from either a NovelReply or a Post, and routes the user's
 * actions on it. initView reads each displayed value from comment when it is non-null and
 * otherwise from post. It fills in the name, avatar, rich-text content, time, like state, badges
 * and a nine-grid of images, and attaches the option menu. The option menu and the like count pass
 * edit, delete and report actions back through OnCallBackListener, while reporting from the menu
 * opens a route directly. setComment and the two update methods replace the held entity and
 * refresh all or part of the view.
 */
package com.galtavia.ireader.book.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.ui.adapter.NineGridImageAdapter;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

public class ReplySecHeader extends BaseView {

    @BindView(R.id.iv_head)
    HeaderView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tagView)
    TagView tagView;
    @BindView(com.galtavia.R.id.tv_content)
    TextView tvContent;
    @BindView(com.galtavia.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_thumb_num)
    TextView tvThumbNum;
    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_ding)
    ImageView ivDing;
    @BindView(R.id.iv_jing)
    ImageView ivJing;
    @BindView(R.id.rl_author)
    RelativeLayout rlAuthor;
    @BindView(R.id.iv_official)
    ImageView ivOfficial;
    @BindView(R.id.iv_option)
    ImageView ivOption;
    @BindView(R.id.ngl_images)
    NineGridImageView ngl_images;
    /**
     * Optional. The two-argument constructor leaves it null, and every use below checks for null
     * before calling it.
     */
    private OnCallBackListener callBackListener;
    /**
     * At least one of comment and post must be non-null before initView runs. When both are set,
     * comment supplies the text fields and post supplies the images.
     */
    private NovelReply comment;
    private Post<List<String>> post;

    public ReplySecHeader(Context context, NovelReply comment) {
        this(context, comment, null, null);
    }

    public ReplySecHeader(Context context, NovelReply comment, Post post, OnCallBackListener callBackListener) {
        // Chains to the view constructor first, so the three fields below are assigned only after
        // the superclass constructor has returned.
        this(context, null, 0);
        this.callBackListener = callBackListener;
        this.comment = comment;
        this.post = post;
    }

    public ReplySecHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_reply;
    }

    @Override
    protected void initView() {
        // Each value prefers comment and falls back to post. With both null, the post branch
        // throws a NullPointerException.
        String userName = comment != null ? comment.getUser_nickname() : post.getUser().getUser_nickname();
        String headUrl = comment != null ? comment.getUser_head() : post.getUser().getUser_head();
        int uid = comment != null ? comment.getForm_uid() : post.getUser_id();
        String content = comment != null ? comment.getReply_content() : post.getContent();
        int createTime = comment != null ? comment.getCreate_time() : post.getCreate_time();
        // A zero count shows a fixed label instead of the number. For example, a like count of 0
        // gives the label, while 12 gives "12".
        String likeCount = comment != null ? comment.getLike_num() != 0 ? String.valueOf(comment.getLike_num()) : "赞" : post.getLike_count() != 0 ? String.valueOf(post.getLike_count()) : "赞";
        boolean dingStatus = comment != null ? comment.isDing() : post.is_like();
        int uid2 = comment != null ? comment.getForm_uid() : post.getUser_id();
        boolean isAuthor = comment != null ? comment.isAuthor() : post.is_author();
        int fanslevel = comment != null ? comment.getFanslevel() : post.getUser().getFans_level();
        String fanslevelname = comment != null ? comment.getFanslevelname() : post.getUser().getFans_level_name();
        int isDelete = comment != null ? comment.getIs_delete() : post.is_delete();
        // An isDelete of 1 grays the content with the hint color, and any other value uses the
        // normal text color. Each color has a night-mode variant picked through ThemeManager.
        if (isDelete == 1) {
            tvContent.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            tvContent.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        tvName.setText(userName);
        ivHead.setUrl(headUrl);
        ivHead.setUser_id(uid);
        RichTextHelper.setRichText(FormatTextUtil.INSTANCE.formatCommentContent(content), ScreenUtils.dpToPx(20), tvContent);
        tvTime.setText(TimeUtils.formatMinute(createTime));
        tvThumbNum.setText(likeCount);
        tvThumbNum.setSelected(dingStatus);
        // Only id 2 shows ivOfficial and hides both the author badge and the fan-level tag.
        // Otherwise isAuthor decides which one of the author badge and the fan-level tag appears,
        // never both.
        if (uid2 == 2) {
            ivOfficial.setVisibility(VISIBLE);
            rlAuthor.setVisibility(GONE);
            tagView.setVisibility(GONE);
        } else {
            ivOfficial.setVisibility(GONE);
            if (isAuthor) {
                rlAuthor.setVisibility(VISIBLE);
                tagView.setVisibility(GONE);
            } else {
                rlAuthor.setVisibility(GONE);
                tagView.setVisibility(VISIBLE);
                tagView.setLevelTag(fanslevel, fanslevelname);
            }

        }
        // Wired here rather than with @OnClick, so the listener is set again each time initView
        // runs.
        ivOption.setOnClickListener(this::showOptionDialog);
        ArrayList<String> imageUrls = new ArrayList<>();
        // Unlike the fields above, images prefer post. A post contributes its whole list, and a
        // reply contributes at most its single img when that is not empty.
        if (post != null) {
            if (post.getImg() != null && post.getImg().size() > 0) {
                imageUrls.addAll(post.getImg());
            }
        } else {
            if (!TextUtils.isEmpty(comment.img))
                imageUrls.add(comment.img);
        }
        if (imageUrls.size() > 0) {
            ngl_images.setVisibility(VISIBLE);
            NineGridImageAdapter nineGridImageAdapter = new NineGridImageAdapter();
            ngl_images.setAdapter(nineGridImageAdapter);
            ngl_images.setItemImageClickListener((context, imageView, position, list) -> {
                openImagePreview(context, imageView, position, list);
            });
            // Paths are turned into ImagePreview objects with the base URL prefixed before the
            // grid receives them.
            ngl_images.setImagesData(toImagePreviews(imageUrls), 0);
            // Each cell gets a third of the screen width minus 36dp. For example, a 1080px screen
            // at density 3 gives (1080 - 108) / 3 = 324px.
            ngl_images.setSingleImgSize((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3);
        } else {
            ngl_images.setVisibility(View.GONE);
        }
    }


    /**
     * The context is cast to Activity, so the grid must sit in an Activity context or the cast
     * throws. Opens the preview at the tapped position with a dot indicator and dragging enabled.
     */
    private void openImagePreview(Context context, ImageView imageView, int position, List<ImagePreview> images) {
        fillPreviewRects(images);
        //显示指示器
        GPreviewBuilder.from((Activity) context)
                .setData(images)
                .setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true)
                .setCurrentIndex(position)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();//启动
    }

    /**
     * For each thumbnail now in the grid, stores its on-screen rectangle in the ImagePreview at
     * the same index, so preview entries match grid children by position. A null child leaves an
     * empty Rect.
     */
    private void fillPreviewRects(List<ImagePreview> midImages) {
        for (int i = 0; i < ngl_images.getChildCount(); i++) {
            View child = ngl_images.getChildAt(i);
            Rect bound = new Rect();
            if (child != null) {
                ImageView thumbView = (ImageView) child;
                thumbView.getGlobalVisibleRect(bound);
            }
            midImages.get(i).setBounds(bound);
            midImages.get(i).setUrl(midImages.get(i).getUrl());
        }
    }

    /**
     * Builds a new list in which each relative path becomes AppConstants.IMAGE_BASE_URL followed
     * by that path. An empty input gives an empty list.
     */
    private List<ImagePreview> toImagePreviews(List<String> urls) {
        List<ImagePreview> midImages = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            ImagePreview previewInfo = new ImagePreview(AppConstants.IMAGE_BASE_URL + urls.get(i));
            midImages.add(previewInfo);
        }
        return midImages;
    }

    private void showOptionDialog(View view) {
        UserBean userBean = new UserBean();
        // The dialog receives the owner's user id, taken from the reply when present and otherwise
        // from the post.
        userBean.setUser_id(comment != null ? comment.user_id : post.getUser_id());

        new XPopup.Builder(getContext())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new BlogCommentOptionDialog(getContext(), userBean.getUser_id(), new BlogCommentOptionDialog.BlogCommentOptionListener() {
                    @Override
                    public void onEditClick() {
                        // Without a listener, editing does nothing. Otherwise the content, images
                        // and id are gathered with post preferred over comment for all three, then
                        // passed to onReply.
                        if (callBackListener != null) {
                            ArrayList<String> images = new ArrayList<>();
                            String content;
                            int id;
                            if (post != null) {
                                if (post.getImg() != null && post.getImg().size() > 0) {
                                    images.addAll(post.getImg());
                                }
                                content = post.getContent();
                                id = post.getId();
                            } else {
                                if (!TextUtils.isEmpty(comment.img))
                                    images.add(comment.img);
                                content = comment.getReply_content();
                                id = comment.getId();
                            }
                            callBackListener.onReply(content, images, id);
                        }
                    }

                    @Override
                    public void onStatusChanged() {

                    }

                    private void forwardReply(NovelReply reply) {
                        if (callBackListener != null) {
                            callBackListener.onDelete(reply);
                        }
                    }

                    @Override
                    public void delete() {
                        // Deletes by the reply's id, then hands the reply returned by
                        // CommentManager to onDelete through forwardReply, if a listener is set.
                        CommentManager.getInstance().deleteNovelReply(comment.getId(), reply -> {
                            forwardReply(reply);
                        });
                    }

                    @Override
                    public void onReportClick() {
                        String title;
                        int id;
                        // Post takes precedence over comment here. The report screen is opened
                        // directly, with the content as its title and fixed type values.
                        if (post != null) {
                            title = post.getContent();
                            id = post.getId();
                        } else {
                            title = comment.getReply_content();
                            id = comment.getId();
                        }
                        ReportRequestBean bean = new ReportRequestBean();
                        bean.setComment_id(id);
                        bean.setComment_type(1);
                        ARouter.getInstance().build("/main/new_report").withInt("type", 5)
                                .withObject("reportRequest", bean)
                                .withString("title", title).navigation();
                    }
                }))
                .show();

    }

    /**
     * A tap on the like count is forwarded as onReport, but only when a listener exists and at
     * least one entity is set.
     */
    @OnClick(R.id.tv_thumb_num)
    public void onViewClicked() {
        if (callBackListener != null) {
            if (comment != null || post != null) {
                callBackListener.onReport();
            }
        }
    }

    /**
     * Replaces the reply and rebuilds the whole header. post is left as it was, so images still
     * come from a previously set post.
     */
    public void setComment(NovelReply comment) {
        this.comment = comment;
        initView();
    }

    /**
     * Replaces the post and rebuilds the header. A previously set comment still supplies the text
     * fields in initView.
     */
    public void setComment(Post post) {
        this.post = post;
        initView();
    }


    public void setCommentTotal(int total) {
        // Writes the total followed by a fixed suffix, with no special case for zero.
        tvCount.setText(total + " 条评论");
    }


    /**
     * Refreshes only the like count and its selected state. Unlike initView, a zero count shows as
     * "0" rather than the label.
     */
    public void updateCommentLikes(NovelReply comment) {
        this.comment = comment;
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
    }

    /**
     * Does the same partial refresh for a post, reading like_count and is_like.
     */
    public void updatePostLikes(Post post) {
        this.post = post;
        tvThumbNum.setText(String.valueOf(post.getLike_count()));
        tvThumbNum.setSelected(post.is_like());
    }

    /**
     * Implemented by the host screen. Each callback fires only from the actions in this header.
     */
    public interface OnCallBackListener {

        void onReport();

        void onDelete(NovelReply comment);

        void onReply(String content, ArrayList<String> images, int id);
    }
}
