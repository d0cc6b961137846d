/*
 * Header that renders a single reply, taken from either a NovelComment or a Post, with author,
 * badges, rich-text content, time, like count and an image grid. initView pulls every value from
 * whichever source applies and can be re-run through setComment. Clicks and menu actions are
 * forwarded to an OnReplyActionListener. Grid taps open a full-screen image preview, and the
 * option icon opens a bottom sheet for quoting, deleting or reporting. Model changes made by
 * updateLike are written back into the same comment or post object that initView reads.
 */
package com.galtavia.ireader.book.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.previewlibrary.GPreviewBuilder;
import com.galtavia.libbase.AppConstants;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.ui.adapter.NineGridImageAdapter;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

public class ReplyHeader extends BaseView {

    @BindView(R.id.iv_head)
    HeaderView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tagView)
    TagView tagView;
    @BindView(R.id.iv_official)
    ImageView ivOfficial;
    @BindView(R.id.rl_author)
    RelativeLayout rlAuthor;
    @BindView(R.id.iv_ding)
    ImageView ivDing;
    @BindView(R.id.iv_jing)
    ImageView ivJing;
    @BindView(com.galtavia.R.id.tv_content)
    TextView tvContent;
    @BindView(com.galtavia.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_thumb_num)
    TextView tvThumbNum;

    @BindView(R.id.ngl_images)
    NineGridImageView ngl_images;

    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_option)
    ImageView ivOption;

    /**
     * Only one of comment and post is needed. initView, onEditClick and onReportClick prefer
     * comment when it is non-null, while updateLike and delete prefer post.
     */
    private NovelComment comment;
    private Post<List<String>> post;
    private OnReplyActionListener replyListener;

    /**
     * Callbacks the header raises. It never toggles a like itself; the host reacts and then calls
     * updateLike.
     */
    public interface OnReplyActionListener {
        void onThumbClick();

        void onPostDeleted(Post<List<String>> post);

        void onCommentDeleted(NovelComment comment);

        void onQuote(String text, List<String> images, int id);
    }

    /**
     * The sources are assigned only after the chained constructor returns, so initView can read
     * them only if it runs after this point. If it ran during superclass construction, both would
     * be null and it would throw.
     */
    public ReplyHeader(Context context, NovelComment comment, Post<List<String>> post, OnReplyActionListener replyListener) {
        this(context, null, 0);
        this.replyListener = replyListener;
        this.comment = comment;
        this.post = post;
    }

    public ReplyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_reply;
    }

    @Override
    protected void initView() {
        // Each value below comes from comment when it is non-null and from post otherwise. With
        // comment null, both post and post.getUser() must be non-null.
        String nickName = comment==null?post.getUser().getUser_nickname():comment.getUser_nickname();
        String url = comment==null?post.getUser().getUser_head():comment.getUser_head();
        int userID = comment==null?post.getUser_id():comment.getForm_uid();
        String content = comment == null ? post.getContent() : comment.getComment_content();
        String time = TimeUtils.formatMinute(comment==null? post.getCreate_time() : comment.getCreate_time());
        // A like count of 0 shows the placeholder label instead of a number; a count of 5 shows
        // "5".
        String nums = comment==null?(post.getLike_count() == 0 ? "赞" : String.valueOf(post.getLike_count())): (comment.getLike_num()==0?"赞":String.valueOf(comment.getLike_num()));
        boolean isDing =  comment==null?post.is_like(): comment.isDing();
        boolean isTop = comment==null?post.getIstop(): comment.isTop();
        boolean isStar = comment==null?post.getIsbest(): comment.isStar();
        int isDelete = comment==null?post.is_delete(): comment.getIs_delete();
        tvName.setText(nickName);
        ivHead.setUrl(url);
        ivHead.setUser_id(userID);
        // Only the value 1 counts as deleted and gets the muted hint color. Each branch also picks
        // its night-mode variant from the current theme.
        if (isDelete == 1) {
            tvContent.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNightMode() ?
                    R.color.hint_999_night : R.color.hint_999));
        }else {
            tvContent.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNightMode() ?
                    R.color.gray_333_night : R.color.gray_333));
        }
        // The content passes through the comment formatter and is then set as rich text, with 20
        // dp converted to pixels as the size argument.
        RichTextHelper.setRichText(FormatTextUtil.INSTANCE.formatCommentContent(content), ScreenUtils.dpToPx(20),tvContent);
        tvTime.setText(time);
        tvThumbNum.setText(nums);
        // The selected state carries the liked flag, the same flag that updateLike later rewrites.
        tvThumbNum.setSelected(isDing);

        ivDing.setVisibility(isTop ? VISIBLE : GONE);
        ivJing.setVisibility(isStar ? VISIBLE : GONE);

        boolean isAuthor = comment==null? post.is_author(): comment.isAuthor();
        int fansLevel = comment == null ? post.getUser().getFans_level() : comment.getFanslevel();
        String fansLevelName =comment == null ? post.getUser().getFans_level_name() : comment.getFanslevelname();
        // user id 2 is shown with the official badge
        if (userID == 2) {
            ivOfficial.setVisibility(View.VISIBLE);
            rlAuthor.setVisibility(View.GONE);
            tagView.setVisibility(View.GONE);
        } else {
            ivOfficial.setVisibility(View.GONE);
            // Authors get the author block; everyone else gets the fan level tag filled with their
            // level and level name.
            if (isAuthor) {
                rlAuthor.setVisibility(View.VISIBLE);
                tagView.setVisibility(View.GONE);
            } else {
                rlAuthor.setVisibility(View.GONE);
                tagView.setVisibility(VISIBLE);
                tagView.setLevelTag(fansLevel, fansLevelName);
            }
        }

        List<String> urls = comment==null?post.getImg():comment.getImg();
        // A null or empty image list hides the grid entirely.
        if (urls!=null&&urls.size() > 0) {
            ngl_images.setVisibility(VISIBLE);
            // Each initView run creates a fresh adapter and click listener, so re-rendering
            // through setComment replaces the previous ones.
            NineGridImageAdapter adapter = new NineGridImageAdapter();
            ngl_images.setAdapter(adapter);
            // The grid hands back its own data list, which holds the ImagePreview objects from
            // buildPreviews, hence the raw cast.
            ngl_images.setItemImageClickListener((context, imageView, position, list) -> this.openPreview(context, imageView, position, (List) list));
            ngl_images.setImagesData(buildPreviews(urls), 0);
            // Three thumbnails share the screen width minus 36 dp. For example, on a 1080 px
            // screen where 36 dp is 108 px, each side is (1080 - 108) / 3 = 324 px.
            ngl_images.setSingleImgSize((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3);
        } else {
            ngl_images.setVisibility(View.GONE);
        }

        // The option icon's listener is attached here rather than by the view binding.
        ivOption.setOnClickListener((v) -> showOptions(v));
    }

    /**
     * Forwards the click only when a listener and at least one source exist. The displayed count
     * and selection change only through updateLike.
     */
    @OnClick(R.id.tv_thumb_num)
    public void onViewClicked() {
        if (replyListener != null && (comment!=null||post!=null)) {
            replyListener.onThumbClick();
        }
    }

    public void setCommentTotal(int count) {
        // Unlike the other headers, a space separates the number from the suffix.
        tvCount.setText(count + " 条评论");
    }

    /**
     * Adds offset to the stored like count and writes it back into the model. For example, 4 with
     * offset +1 becomes 5, and with -1 becomes 3. post wins when both are set; with post null,
     * comment must be non-null. The text is the raw number, so a result of 0 shows "0" rather than
     * the placeholder label initView uses.
     */
    public void updateLike(boolean isLike, int offset) {
        int count = 0;
        if (post!=null){
            post.set_like(isLike);
            count = post.getLike_count() + offset;
            post.setLike_count(count);
        }else {
            count = comment.getLike_num() + offset;
            comment.setLike_num(count);
            comment.setDing(isLike);
        }
        tvThumbNum.setText(String.valueOf(count));
        tvThumbNum.setSelected(isLike);
    }

    /**
     * Re-renders at once. Because initView prefers comment, this replaces any post being shown.
     */
    public void setComment(NovelComment comment) {
        this.comment = comment;
        initView();
    }

    /**
     * The raw Post is stored into the Post<List<String>> field without a check. If comment is
     * already set, initView keeps showing the comment.
     */
    public void setComment(Post post) {
        this.post = post;
        initView();
    }
    /**
     * Copies each grid child's global visible rectangle into the preview at the same index, so the
     * list needs at least as many entries as the grid has children. A null child leaves an empty
     * rectangle.
     */
    private void fillPreviewRects(List<ImagePreview> previews) {
        for (int i = 0; i < ngl_images.getChildCount(); ++i) {
            View imageView = ngl_images.getChildAt(i);
            Rect rect = new Rect();
            if (imageView != null) {
                imageView.getGlobalVisibleRect(rect);
            }

            ((ImagePreview)previews.get(i)).setBounds(rect);
            ((ImagePreview)previews.get(i)).setUrl(((ImagePreview)previews.get(i)).getUrl());
        }

    }

    /**
     * Builds one preview per URL in the same order, each prefixed with
     * AppConstants.IMAGE_URL_PREFIX, so grid position i matches urls.get(i).
     */
    private List<ImagePreview> buildPreviews(List<String> urls) {
        List<ImagePreview> previewList = new ArrayList();

        for(int i = 0; i < urls.size(); ++i) {
            ImagePreview preview = new ImagePreview(AppConstants.IMAGE_URL_PREFIX + (String) urls.get(i));

            previewList.add(preview);
        }

        return (List)previewList;
    }

    /**
     * Bounds are refreshed just before the preview starts, so they match the thumbnails' current
     * positions. The context is cast to Activity, so the grid must live in an Activity context or
     * this throws ClassCastException. The preview opens at the tapped index with a dot indicator
     * and drag and single fling enabled.
     */
    private void openPreview(Context context, ImageView imageView, int index, List<ImagePreview> list) {
        this.fillPreviewRects(list);

        GPreviewBuilder.from((Activity) context).setData(list).setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true).setCurrentIndex(index)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    /**
     * The UserBean only carries a user id into the dialog. For comments it reads the user_id
     * field, whereas initView uses getForm_uid for the displayed user.
     */
    private void showOptions(View view) {
        UserBean userBean = new UserBean();
        userBean.setUser_id(comment!=null?comment.user_id:post.getUser_id());
        new XPopup.Builder(getContext())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new BlogCommentOptionDialog(getContext(),userBean.getUser_id(), new BlogCommentOptionDialog.BlogCommentOptionListener() {
                    // Hands the listener the text, images and id of the shown item, taking the
                    // comment's values first.
                    @Override
                    public void onEditClick() {
                        if (replyListener != null) {
                            replyListener.onQuote(comment != null ? comment.getComment_content() : post.getContent(),
                                    comment != null ? comment.getImg() : post.getImg(),comment != null ? comment.getId() : post.getId());
                        }
                    }

                    @Override
                    public void delete() {
                        // The result arrives later through the CommentManager callback.
                        if (post!=null){
                            // Inside this lambda, this is the anonymous listener, so
                            // handlePostDeleted resolves to its private method below.
                            CommentManager.getInstance().deletePost(post.getId(), data -> this.handlePostDeleted(data));
                        }else {
                            CommentManager.getInstance().deleteNovelComment(comment.getId(), data -> this.handleCommentDeleted(data));
                        }
                    }

                    // Intentionally does nothing for this header.
                    @Override
                    public void onStatusChanged() {

                    }

                    @Override
                    public void onReportClick() {
                        // The same comment_type and route type values are sent whether the item is
                        // a comment or a post, with the content passed as the report title.
                        ReportRequestBean reportRequestBean = new ReportRequestBean();
                        reportRequestBean.setComment_id(comment != null ? comment.getId() : post.getId());
                        reportRequestBean.setComment_type(1);
                        ARouter.getInstance().build("/main/new_report")
                                .withInt("type",6)
                                .withObject("reportRequest",reportRequestBean)
                                .withString("title",comment != null ? comment.getComment_content() : post.getContent())
                                .navigation();
                    }

                    // With no listener registered, the deletion result is dropped.
                    private void handlePostDeleted(Post data) {
                        if (replyListener != null) {
                            replyListener.onPostDeleted(data);
                        }
                    }

                    // Same forwarding as above, for a deleted NovelComment.
                    private void handleCommentDeleted(NovelComment data) {
                        if (replyListener != null) {
                            replyListener.onCommentDeleted(data);
                        }
                    }
                })).show();
    }

}
