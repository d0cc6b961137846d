/*
 * Header above a reply thread showing one root item, either a ChapterComment or a Post, with like,
 * report, edit and delete. Each public constructor sets one source; initView reads every shown
 * value from the comment when present, else from the post. The option button opens a bottom popup
 * that sends logged-in users to a routed report page, or edits and deletes through CommentService
 * and CommentManager, rewriting the content text when they answer. Like taps are only forwarded to
 * the listener; the caller refreshes the count with setComment or setPost.
 */
package com.galtavia.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.InputDialog;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.network.api.CommentService;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;

public class ChapterReplyHeader extends BaseView {


    @BindView(R.id.iv_head)
    HeaderView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tagView)
    TagView tagView;
    @BindView(com.galtavia.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_thumb_num)
    TextView tvThumbNum;
    @BindView(R.id.iv_option)
    ImageView ivOption;
    @BindView(com.galtavia.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_jing)
    ImageView ivJing;
    @BindView(R.id.iv_ding)
    ImageView ivDing;
    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    private ChapterComment comment;
    private OnLikeClickListener likeListener;
    private Post post;

    /**
     * Leaves both comment and post null.
     */
    public ChapterReplyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChapterReplyHeader(Context context, ChapterComment chapterComment) {
        this(context, null, 0);
        this.comment = chapterComment;
    }

    public ChapterReplyHeader(Context context, Post post) {
        this(context, null, 0);
        this.post = post;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_reply_chapter;
    }

    @Override
    protected void initView() {
        // Each value prefers the comment and falls back to the post; with both null the post
        // branch throws.
        String name = comment != null ? comment.getUser_nickname() : post.getUser().getUser_nickname();
        String avatar = comment != null ? comment.getUser_head() : post.getUser().getUser_head();
        int uid = comment != null ? comment.getForm_uid() : post.getUser().getUser_id();
        String content = comment != null ? comment.getComment_content() : post.getContent();
        String time = TimeUtils.formatMinute(comment != null ? comment.getCreate_time() : post.getCreate_time());
        // A zero count shows "赞" instead of a number: 0 gives "赞", 7 gives "7".
        String num = comment != null ? comment.getLike_num() == 0 ? "赞" : String.valueOf(comment.getLike_num()) : post.getLike_count() == 0 ? "赞" : String.valueOf(post.getLike_count());
        boolean isDing = comment != null ? comment.isDing() : post.is_like();
        boolean isTop = comment != null ? comment.isTop() : post.getIstop();
        boolean isJing = comment != null ? comment.isStar() : post.getIsbest();
        int lv = comment != null ? comment.getFanslevel() : post.getUser().getFans_level();
        String lvName = comment != null ? comment.getFanslevelname() : post.getUser().getFans_level_name();
        tvName.setText(name);
        ivHead.setUrl(avatar);
        ivHead.setUser_id(uid);
        tvContent.setText(content);
        tvTime.setText(time);
        tvThumbNum.setText(num);
        // Selected marks that the item is liked, from isDing or is_like.
        tvThumbNum.setSelected(isDing);
        ivDing.setVisibility(isTop ? VISIBLE : GONE);
        ivJing.setVisibility(isJing ? VISIBLE : GONE);
        tagView.setLevelTag(lv, lvName);
        ivOption.setVisibility(View.VISIBLE);
        // uid is captured now, so the menu uses the author id from when initView ran.
        ivOption.setOnClickListener(view -> {
            showOptionMenu(uid, view);
        });
    }

    /**
     * Without a logged-in user the menu never opens and the login screen is shown instead.
     */
    private void showOptionMenu(int uid, View view) {
        if (UserManager.getInstance().getUser() == null) {
            LoginNavigator.getInstance().toLogin(getContext());
        } else {
        // isDestroyOnDismiss makes every tap build a new popup and listener.
        new XPopup.Builder(getContext())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new BlogCommentOptionDialog(getContext(), uid, true, new BlogCommentOptionDialog.BlogCommentOptionListener() {
                    @Override
                    public void onReportClick() {
                        ReportRequestBean bean = new ReportRequestBean();
                        String title ;
                        // Here the post is checked first, while initView prefers the comment; with
                        // only one source set both agree. The report carries the item's ids and
                        // its text as the title.
                        if(post!=null){
                            bean.setReply_id(post.getId());
                            bean.setListen_id(post.getListen_id());
                            bean.setEpisode_id(post.getEpisode_id());
                            title = post.getContent();
                        }else {
                            bean.setReply_id(comment.getId());
                            bean.setNovel_id(comment.getNovel_id());
                            bean.setChapter_id(comment.getChapter_id());
                            title = comment.getComment_content();
                        }
                        bean.setComment_type(2);
                        ARouter.getInstance().build("/main/new_report")
                                .withInt("type", 6)
                                .withObject("reportRequest", bean)
                                .withString("title", title)
                                .navigation();
                    }

                    @Override
                    public void onStatusChanged() {
                    }

                    @Override
                    public void onEditClick() {
                        // The input dialog opens prefilled with the current text, and its submit
                        // goes to the matching edit call.
                        if(post!=null){
                            new XPopup.Builder(getContext())
                                    .popupType(PopupType.Bottom)
                                    .enableDrag(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(new InputDialog(getContext(), post.getContent(), (dialog, s) -> submitPostReply(dialog, s)))
                                    .show();
                        }else {
                            new XPopup.Builder(getContext())
                                    .popupType(PopupType.Bottom)
                                    .enableDrag(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(new InputDialog(getContext(), comment.getComment_content(), (dialog, s) -> submitCommentReply(dialog, s)))
                                    .show();
                        }

                    }

                    private void submitCommentReply(InputDialog dialog, String s) {
                        // The dialog closes and the text changes only inside the callback, showing
                        // the text returned by the call rather than the typed string; return null
                        // satisfies the callback's return type.
                        CommentService.getInstance().editChapterComment(comment.getNovel_id(), comment.getChapter_id(),s, comment.getId(), newComment -> {
                            dialog.dismiss();
                            tvContent.setText(newComment.getComment_content());
                            return null;
                        });
                    }
                    private void submitPostReply(InputDialog dialog, String s) {
                        // Sends the parent post id from getReply_post_id along with this post's
                        // own id.
                        CommentService.getInstance().editPostReply(post.getListen_id(), post.getEpisode_id(),s, post.getReply_post_id(),post.getId(), newPost -> {
                            dialog.dismiss();
                            tvContent.setText(newPost.getContent());
                            return null;
                        });
                    }

                    @Override
                    public void delete() {
                        // On deletion only the text is replaced with the deleted notice; name,
                        // likes and marks stay as they were.
                        if(post!=null){
                            int postId = post.getId();
                            CommentManager.getInstance().deletePost((postId),post1 -> {
                                tvContent.setText("该内容已被用户自行删除");
                            });
                        }else {
                            CommentManager.getInstance().deleteChapterComment(comment.getId(),c->
                                    tvContent.setText("该内容已被用户自行删除"));
                        }
                    }
                }))
                .show();
        }
    }

    @OnClick(R.id.tv_thumb_num)
    public void onViewClicked() {
        // Forwarded only when a listener is set and there is an item to like.
        if (likeListener != null && (comment!=null || post!=null))  {
            likeListener.onLikeClicked();
        }
    }

    /**
     * Refreshes only the like number and state, writing the raw number, so 0 shows "0" here, not
     * "赞".
     */
    public void setComment(ChapterComment comment) {
        this.comment = comment;
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
    }
    public void setPost(Post post) {
        this.post = post;
        tvThumbNum.setText(String.valueOf(post.getLike_count()));
        tvThumbNum.setSelected(post.is_like());
    }

    public interface OnLikeClickListener {
        void onLikeClicked();
    }

    /**
     * 3 gives "3 条评论".
     */
    public void setCommentTotal(int total) {
        tvCount.setText(total+" 条评论");
    }
    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.likeListener = onLikeClickListener;
    }
}
