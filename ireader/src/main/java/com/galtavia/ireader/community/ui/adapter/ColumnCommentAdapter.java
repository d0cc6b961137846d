/*
 * Fills one row per ColumnComment in a column article's comment list: author header, level,
 * badges, comment text, an optional attached image, like and reply counts and a preview of up to
 * two replies. convertItem does all of the binding and builds each reply preview as a
 * SpannableString. Taps on a nickname open that user's homepage, taps on the reply text open the
 * reply page, and taps on the image text or the attached image open a one-image preview. The host
 * supplies articleId, columnId and ownerId through the two setters before rows are bound. Taps on
 * tv_more, ll_like, ll_reply and iv_option are only registered here and are left to the adapter's
 * child-click listener.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.ireader.widget.FormatContentView;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

public class ColumnCommentAdapter extends BaseAdapter<ColumnComment, ColumnCommentAdapter.ViewHolder> {
    /**
     * Reused by every preview launch in this adapter; each launch clears it and adds a single
     * image, so the preview always opens on index 0.
     */
    private List<ImagePreview> previewList = new ArrayList<>();
    private ImagePreview currentPreview;
    /**
     * Read once in the constructor, so a theme switch while the adapter exists does not change the
     * colours it picks.
     */
    private final boolean nightMode;
    /**
     * articleId and columnId are read inside the reply-span click handlers, so they take the
     * values current at tap time, not at bind time.
     */
    private int articleId;
    private int columnId;
    /**
     * Compared with each comment author's id to show tvOwner; stays 0 until setOwnerId is called.
     */
    private int ownerId;

    public ColumnCommentAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_comment);
        nightMode = ThemeManager.getInstance().isNightMode();
    }


    /**
     * Binds one comment row. Every branch sets visibility explicitly in both directions because
     * holders are recycled and would otherwise keep the previous row's state.
     */
    @Override
    protected void convertItem(ViewHolder holder, ColumnComment item) {
        // When the comment has no user, the header, name, level, owner, official and author views
        // are not touched and keep whatever the recycled holder last showed.
        UserBean user = item.getUser();
        if (user != null) {
            holder.ivHead.setUrl(user.getUser_head());
            holder.ivHead.setUser_id(user.getUser_id());
            holder.tvName.setText(user.getUser_nickname());
            holder.levelView.setLevel(user.getUser_finance_level());
            if (user.getUser_id() == ownerId) {
                holder.tvOwner.setVisibility(View.VISIBLE);
            } else {
                holder.tvOwner.setVisibility(View.GONE);
            }
            // Tests the comment's own user id rather than user.getUser_id(); when it equals 2 the
            // official badge is shown and the author tag is hidden whatever isAuthor() says.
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


        holder.tvComment.setContent(item.getContent());
        // For an image-only comment, this placeholder is set after setContent, so it is the last
        // text given to tvComment.
        if (!TextUtils.isEmpty(item.getImg()) && TextUtils.isEmpty(item.getContent())) {
            holder.tvComment.setText("图片评论");
        }
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));
        List<ColumnComment> replylist = item.getReplylist();
        // A null or empty reply list hides the whole reply block, so none of the reply views below
        // are updated for this row.
        if (replylist == null || replylist.isEmpty()) {
            holder.llReply.setVisibility(View.GONE);
        } else {
            holder.llReply.setVisibility(View.VISIBLE);
            int size = replylist.size();
            // tvMore shows the server's total reply_count, not the list size. With 5 replies of
            // which 3 were sent, it reads "查看全部5条评论 >".
            if (size > 2) {
                holder.tvMore.setVisibility(View.VISIBLE);
                holder.tvReplyFirst.setVisibility(View.VISIBLE);
                holder.tvReplySec.setVisibility(View.VISIBLE);
                holder.tvMore.setText("查看全部" + item.getReply_count() + "条评论 >");
            } else {

                holder.tvMore.setVisibility(View.GONE);
            }
            // The second reply is built before the first; both use the same string and span
            // layout.
            if (size > 1) {
                holder.tvReplySec.setVisibility(View.VISIBLE);
                holder.tvReplyFirst.setVisibility(View.VISIBLE);
                ColumnComment columnComment = replylist.get(1);
                UserBean replyUser = columnComment.getUser();
                if (replyUser != null) {
                    String content = columnComment.getContent();
                    String img = columnComment.getImg();
                    // The "回复@target" part is added only when the reply is aimed at someone other
                    // than the parent comment's author and other than the replier; otherwise the
                    // line is just "nickname：text".
                    boolean hasReply = columnComment.getReplyuser() != null && columnComment.getReplyuser().getUser_id() != item.getUser_id() && columnComment.getReplyuser().getUser_id() != replyUser.getUser_id();
                    String replyInfo = replyUser.getUser_nickname() + (hasReply ? "回复@" : "") + (hasReply ? columnComment.getReplyuser().getUser_nickname() : "") + "：";
                    // An image with no text gives "图片评论"; any image also appends three spaces and
                    // "查看图片", seven characters that the negative offsets below depend on.
                    String replyText = (TextUtils.isEmpty(content) ? TextUtils.isEmpty(img) ? "" : "图片评论" : content) + (TextUtils.isEmpty(img) ? "" : "   查看图片");
                    String mes = replyInfo + replyText;
                    SpannableString ss = new SpannableString(mes);
                    // A LinkMovementMethod is needed for the ClickableSpans on this TextView to
                    // receive taps.
                    holder.tvReplySec.setMovementMethod(LinkMovementMethod.getInstance());
                    ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue));
                    // Colours the replier's nickname, characters 0 to the nickname length.
                    ss.setSpan(span, 0, replyUser.getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ARouter.getInstance().build("/main/homepage").withInt("id", replyUser.getUser_id()).navigation();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(R.color.ali_blue));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, 0, replyUser.getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The span starts 2 past the nickname, skipping "回复", and ends after the
                    // target's nickname. With nickname "Amy" and target "Bo", mes starts
                    // "Amy回复@Bo：" and this span covers 5 to 8, "@Bo".
                    if (hasReply) {
                        ss.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {

                                ARouter.getInstance().build("/main/homepage").withInt("id", columnComment.getReplyuser().getUser_id()).navigation();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(context.getResources().getColor(R.color.ali_blue));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }
                        }, replyUser.getUser_nickname().length() + 2, replyUser.getUser_nickname().length() + 3 + columnComment.getReplyuser().getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // Opens the reply page for the parent comment, not the tapped reply. The span
                    // starts at the "：" after the nickname part (8 in the "Amy回复@Bo：" case) and
                    // runs to the end, or to length − 5 when an image suffix is present.
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ARouter.getInstance().build("/main/community_column_reply")
                                    .withParcelable("column_comment", item)
                                    .withInt("article_id", articleId)
                                    .withInt("column_id", columnId)
                                    .withInt("owner_id", item.getUser() == null ? 0 : item.getUser().getUser_id())
                                    .navigation();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // The reply text keeps the normal text grey, chosen by the night-mode
                            // flag read in the constructor, rather than the link blue.
                            ds.setColor(context.getResources().getColor(nightMode ? R.color.gray_333_night : R.color.gray_333));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, hasReply ? replyUser.getUser_nickname().length() + columnComment.getReplyuser().getUser_nickname().length() + 3 : replyUser.getUser_nickname().length(), !TextUtils.isEmpty(img) && mes.length() > 5 && mes.contains("查看图片") ? mes.length() - 5 : mes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Offsets count back from the seven-character image suffix. With mes length
                    // 18, the whole suffix 11–18 opens the preview, the icon replaces the middle
                    // space 12–13, and 14–18 ("查看图片") is coloured.
                    if (!TextUtils.isEmpty(img)) {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_view_pic);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                        ss.setSpan(span, mes.length() - 4, mes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(imageSpan, mes.length() - 6, mes.length() - 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // The preview's start bounds are a zero-size rectangle at the
                                // screen centre.
                                Rect targetBounds = new Rect();
                                targetBounds.left = ScreenUtils.getScreenWidth() / 2;
                                targetBounds.top = ScreenUtils.getScreenHeight() / 2;
                                targetBounds.right = ScreenUtils.getScreenWidth() / 2;
                                targetBounds.bottom = ScreenUtils.getScreenHeight() / 2;
                                // The reply's image value is prefixed with IMAGE_BASE_URL to form
                                // the preview address.
                                currentPreview = new ImagePreview(AppConstants.IMAGE_BASE_URL + img);
                                currentPreview.setBounds(targetBounds);
                                // Clears the shared list so the preview holds only this image.
                                previewList.clear();
                                previewList.add(currentPreview);
                                GPreviewBuilder.from((Activity) context)
                                        .setData(previewList)
                                        .setSingleFling(true)
                                        .setUserFragment(PreviewFragment.class)
                                        .setDrag(true)
                                        .setCurrentIndex(0)
                                        .setType(GPreviewBuilder.IndicatorType.Dot)
                                        .start();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(context.getResources().getColor(R.color.ali_blue));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }
                        }, mes.length() - 7, mes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Hands the finished spannable to RichTextHelper instead of calling setText on
                    // the view directly.
                    RichTextHelper.setSpannableText(ss, holder.tvReplySec);
                } else {
                    // A second reply without a user hides only its own line; tvMore and the first
                    // line are still handled.
                    holder.tvReplySec.setVisibility(View.GONE);
                }
            } else {
                // One reply: tvMore and the second line are hidden and only the first line is
                // kept.
                holder.tvMore.setVisibility(View.GONE);
                holder.tvReplySec.setVisibility(View.GONE);
                holder.tvReplyFirst.setVisibility(View.VISIBLE);
            }
            // Always true here because the list is non-empty; the first reply's line is built the
            // same way as the second's.
            if (size > 0) {
                holder.tvReplyFirst.setVisibility(View.VISIBLE);
                ColumnComment columnComment = replylist.get(0);

                UserBean replyUser = columnComment.getUser();
                if (replyUser != null) {
                    String content = columnComment.getContent();
                    String img = columnComment.getImg();

                    // Same rule as for the second reply: the target is named only when it is
                    // neither the parent author nor the replier.
                    boolean hasReply = columnComment.getReplyuser() != null && columnComment.getReplyuser().getUser_id() != item.getUser_id() && columnComment.getReplyuser().getUser_id() != replyUser.getUser_id();

                    String replyInfo = replyUser.getUser_nickname() + (hasReply ? "回复@" : "") + (hasReply ? columnComment.getReplyuser().getUser_nickname() : "") + "：";
                    String replyText = (TextUtils.isEmpty(content) ? TextUtils.isEmpty(img) ? "" : "图片评论" : content) + (TextUtils.isEmpty(img) ? "" : "   查看图片");
                    String mes = replyInfo + replyText;
                    SpannableString ss = new SpannableString(mes);
                    holder.tvReplyFirst.setMovementMethod(LinkMovementMethod.getInstance());
                    ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue));
                    ss.setSpan(span, 0, replyUser.getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ARouter.getInstance().build("/main/homepage").withInt("id", replyUser.getUser_id()).navigation();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(R.color.ali_blue));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, 0, replyUser.getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (hasReply) {
                        ss.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ARouter.getInstance().build("/main/homepage").withInt("id", columnComment.getReplyuser().getUser_id()).navigation();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(context.getResources().getColor(R.color.ali_blue));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }
                        }, replyUser.getUser_nickname().length() + 2, replyUser.getUser_nickname().length() + 3 + columnComment.getReplyuser().getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ARouter.getInstance().build("/main/community_column_reply")
                                    .withParcelable("column_comment", item)
                                    .withInt("article_id", articleId)
                                    .withInt("column_id", columnId)
                                    .withInt("owner_id", item.getUser() == null ? 0 : item.getUser().getUser_id())
                                    .navigation();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(nightMode ? R.color.gray_333_night : R.color.gray_333));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, hasReply ? replyUser.getUser_nickname().length() + columnComment.getReplyuser().getUser_nickname().length() + 3 : replyUser.getUser_nickname().length(), !TextUtils.isEmpty(img) && mes.length() > 5 && mes.contains("查看图片") ? mes.length() - 5 : mes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (!TextUtils.isEmpty(img)) {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_view_pic);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                        // The icon and colour spans are set in the opposite order from the second
                        // reply, but over the same ranges.
                        ss.setSpan(imageSpan, mes.length() - 6, mes.length() - 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ss.setSpan(span, mes.length() - 4, mes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Rect targetBounds = new Rect();
                                targetBounds.left = ScreenUtils.getScreenWidth() / 2;
                                targetBounds.top = ScreenUtils.getScreenHeight() / 2;
                                targetBounds.right = ScreenUtils.getScreenWidth() / 2;
                                targetBounds.bottom = ScreenUtils.getScreenHeight() / 2;
                                currentPreview = new ImagePreview(AppConstants.IMAGE_BASE_URL + img);
                                currentPreview.setBounds(targetBounds);
                                previewList.clear();
                                previewList.add(currentPreview);
                                GPreviewBuilder.from((Activity) context)
                                        .setData(previewList)
                                        .setSingleFling(true)
                                        .setUserFragment(PreviewFragment.class)
                                        .setDrag(true)
                                        .setCurrentIndex(0)
                                        .setType(GPreviewBuilder.IndicatorType.Dot)
                                        .start();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(context.getResources().getColor(R.color.ali_blue));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }
                        }, mes.length() - 7, mes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Like the second reply, the first line's spannable is passed to
                    // RichTextHelper rather than set directly.
                    RichTextHelper.setSpannableText(ss, holder.tvReplyFirst);
                } else {
                    // If the first reply has no user, only its line is hidden.
                    holder.tvReplyFirst.setVisibility(View.GONE);
                }
            } else {
                holder.tvReplyFirst.setVisibility(View.GONE);
                holder.tvReplySec.setVisibility(View.GONE);
                holder.tvMore.setVisibility(View.GONE);
                holder.llReply.setVisibility(View.GONE);
            }
        }

        // This is the comment's own attachment. It is loaded as given into the thumbnail, while
        // previewImage prefixes it with IMAGE_BASE_URL.
        String img = item.getImg();
        if (!TextUtils.isEmpty(img)) {
            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context)
                    .loadXY(img)
                    .into(holder.ivCommentExtra);

        } else {
            holder.ivCommentExtra.setVisibility(View.GONE);
        }
        holder.tvCommentNum.setText(String.valueOf(item.getReply_count()));
        holder.tvLikeNum.setText(String.valueOf(item.getLike_count()));
        // isding 1 means the comment is liked and gets the selected icon without a tint. Otherwise
        // the plain icon is tinted gray_999 only in night mode, and the filter is cleared in day
        // mode so a recycled row doesn't keep a tint.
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
        // The like count's selected state follows the same isding == 1 check as the icon.
        holder.tvLikeNum.setSelected(item.getIsding() == 1);
        // Captures this row's image; previewImage ignores an empty value, and the view is hidden
        // in that case anyway.
        holder.ivCommentExtra.setOnClickListener(v -> previewImage(img, holder, v));
        // Registers these ids with BaseViewHolder so their taps reach the adapter's child-click
        // listener; ll_like and iv_option are not bound fields of the holder.
        holder.addOnClickListener(R.id.tv_more);
        holder.addOnClickListener(R.id.ll_like);
        holder.addOnClickListener(R.id.ll_reply);
        holder.addOnClickListener(R.id.iv_option);
    }


    /**
     * Opens a one-image preview of the comment attachment, animating from the thumbnail's
     * on-screen rectangle. It shares previewList and currentPreview with the reply-image spans.
     * context is cast to Activity, so the adapter must be created with an Activity context.
     */
    private void previewImage(String url, ViewHolder holder, View view) {
        //预览图片
        if (!TextUtils.isEmpty(url)) {
            Rect targetBounds = new Rect();
            // Uses the thumbnail's visible screen rectangle as the preview's start bounds, unlike
            // the reply spans, which use the screen centre.
            holder.ivCommentExtra.getGlobalVisibleRect(targetBounds);
            currentPreview = new ImagePreview(AppConstants.IMAGE_BASE_URL + url);
            currentPreview.setBounds(targetBounds);
            previewList.clear();
            previewList.add(currentPreview);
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
     * Row views are filled by ButterKnife.bind in the constructor through the matching
     * _ViewBinding class, which requires every bound id to exist in item_column_comment.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_official)
        ImageView ivOfficial;
        @BindView(R.id.rl_author)
        RelativeLayout rlAuthor;
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_owner)
        TextView tvOwner;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(com.galtavia.R.id.tv_comment)
        FormatContentView tvComment;
        @BindView(R.id.tv_reply_first)
        TextView tvReplyFirst;
        @BindView(R.id.tv_reply_sec)
        TextView tvReplySec;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.iv_like)
        ModeImageView ivLike;
        public ViewHolder(View viewRoot) {
            super(viewRoot);
            ButterKnife.bind(this, viewRoot);
        }
    }

    /**
     * Both values are read when a reply span is tapped, so they must be set before the user can
     * tap a reply.
     */
    public void setArticleAndColumn(int article_id, int column_id) {
        articleId = article_id;
        columnId = column_id;
    }

    /**
     * Read while rows are bound, so changing it affects only rows bound afterwards unless the list
     * is refreshed.
     */
    public void setOwnerId(int owner_id) {
        this.ownerId = owner_id;
    }
}
