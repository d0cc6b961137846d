/*
 * Fills one top-level comment row: avatar, name, text, time, fan-level tag, an optional attached
 * image, like state and counts, plus up to three nested child replies drawn as styled spans.
 * convert runs on each bind and sets visibility and colour on both sides of its branches, so a
 * recycled row does not keep the previous item's state. Each child reply line becomes a
 * SpannableString. Its nickname opens the author's homepage through ARouter, and its optional
 * image marker opens a full-screen preview. Both preview paths replace the single entry in
 * previewImages before starting GPreviewBuilder, and both cast the context to an Activity.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.GPreviewBuilder.IndicatorType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Binds NovelReply items into the reply row through convert; the holder fields it fills are the
 * ones named on helper below.
 */
public class ReplyListAdapter extends BaseReplyListAdapter<NovelReply> {

    /**
     * The context is later cast to Activity whenever an image preview opens, so it should be an
     * Activity context.
     */
    public ReplyListAdapter(@NonNull @NotNull Context context) {
        super(context);
    }


    /**
     * Opens the full-screen viewer for the top-level comment's own image and does nothing when
     * item.img is empty. The bounds are the thumbnail's on-screen rectangle, so the viewer can
     * start from where the image is drawn. The view argument is not read.
     */
    private void previewImage(NovelReply item, ViewHolder helper, View view) {
        if (!TextUtils.isEmpty(item.img)) {
            Rect bounds = new Rect();
            // getGlobalVisibleRect fills bounds with the visible part of the thumbnail in screen
            // coordinates.
            helper.ivCommentExtra.getGlobalVisibleRect(bounds);
            imagePreview = new ImagePreview(AppConstants.IMAGE_BASE_URL + item.img);
            imagePreview.setBounds(bounds);
            // The list is cleared first so the viewer gets exactly one image, and
            // setCurrentIndex(0) always points at it.
            previewImages.clear();
            previewImages.add(imagePreview);
            // The cast throws ClassCastException if the context is not an Activity.
            GPreviewBuilder.from(((Activity) context))
                    .setData(previewImages)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(IndicatorType.Dot)
                    .start();
        }

    }

    /**
     * Runs for every bind of a row, including rows recycled from another item. Child views are
     * therefore shown or hidden explicitly in each branch.
     */
    @Override
    protected void convert(ViewHolder helper, NovelReply item) {
        helper.ivHead.setUrl(item.getUser_head());
        helper.ivHead.setUser_id(item.getForm_uid());
        helper.tvName.setText(item.getUser_nickname());
        // An is_delete value of 1 marks a removed comment, whose text is dimmed to the hint gray.
        // The night or day colour variant is picked from ThemeManager.
        if (item.getIs_delete() == 1) {
            helper.tvComment.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            helper.tvComment.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        helper.tvComment.setContent(item.getReply_content());
        helper.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        helper.tagView.setLevelTag(item.getFanslevel(), item.getFanslevelname());
        // At most the first three child replies are shown, in tvReplyFirst, tvReplySec and
        // tvReplyThree. A null or empty list hides the whole llReply block.
        List<NovelReply> child_reply = item.child_reply;
        if (child_reply != null && !child_reply.isEmpty()) {
            helper.llReply.setVisibility(View.VISIBLE);
            int size = child_reply.size();
            // The three size checks run from the highest index down and are independent. For size
            // 3 or more, all three lines are filled. For size 2, the else here hides the third
            // line. For size 1, the next else also hides the second.
            if (size > 2) {
                helper.tvReplyThree.setVisibility(View.VISIBLE);
                NovelReply novelReply = child_reply.get(2);
                if (novelReply.getIs_delete() == 1) {
                    helper.tvReplyThree.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
                } else {
                    helper.tvReplyThree.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
                }
                String reply_content = novelReply.getReply_content();
                // The line is the nickname, a full-width colon, then the content. If the content
                // is empty but an image exists, 图片评论 (image comment) stands in. Any image appends
                // three spaces plus 查看图片 (view image), always 7 characters. Example: nickname Ann,
                // content hi, image set gives "Ann：hi   查看图片", length 13.
                String replyStr = novelReply.getUser_nickname() + "：" + (TextUtils.isEmpty(reply_content) ? (TextUtils.isEmpty(novelReply.img) ? "" : "图片评论") : reply_content) + (TextUtils.isEmpty(novelReply.img) ? "" : "   查看图片");
                SpannableString spannableString = new SpannableString(replyStr);
                // Without LinkMovementMethod the ClickableSpans below would be drawn but would not
                // receive taps.
                helper.tvReplyThree.setMovementMethod(LinkMovementMethod.getInstance());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //跳转到个人主页
                        ARouter.getInstance().build("/main/homepage").withInt("id", novelReply.user_id).navigation();
                    }

                    // Draws the link in the blue colour with no underline or shadow, overriding
                    // the default link style.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.ali_blue));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue));
                // The nickname spans cover 0 up to the nickname length, 0..3 for Ann.
                // getUser_nickname must not return null here, or length() throws.
                spannableString.setSpan(colorSpan, 0, novelReply.getUser_nickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(clickableSpan, 0, novelReply.getUser_nickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!TextUtils.isEmpty(novelReply.img)) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_view_pic);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                    // Offsets count back from the end because the image suffix has a fixed length.
                    // In the example, 13 - 4 = 9, so the colour span is set on 查看图片 at 9..13.
                    spannableString.setSpan(colorSpan, replyStr.length() - 4, replyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The icon covers the middle of the three spaces, 7..8 in the example, leaving
                    // one plain space on each side.
                    spannableString.setSpan(imageSpan, replyStr.length() - 6, replyStr.length() - 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ClickableSpan imageSpanClick = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // A child reply has no thumbnail on screen, so the preview starts from
                            // a zero-size rectangle at the screen centre. For a 1080 by 2340
                            // screen, all four edges become 540 and 1170.
                            Rect bounds = new Rect();
                            bounds.left = ScreenUtils.getScreenWidth() / 2;
                            bounds.top = ScreenUtils.getScreenHeight() / 2;
                            bounds.right = ScreenUtils.getScreenWidth() / 2;
                            bounds.bottom = ScreenUtils.getScreenHeight() / 2;
                            imagePreview = new ImagePreview(AppConstants.IMAGE_BASE_URL + novelReply.img);
                            imagePreview.setBounds(bounds);
                            previewImages.clear();
                            previewImages.add(imagePreview);
                            GPreviewBuilder.from(((Activity) context))
                                    .setData(previewImages)
                                    .setSingleFling(true)
                                    .setUserFragment(PreviewFragment.class)
                                    .setDrag(true)
                                    .setCurrentIndex(0)
                                    .setType(IndicatorType.Dot)
                                    .start();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(R.color.ali_blue));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };
                    // The tap area runs from the first of the three spaces to the end, 6..13 in
                    // the example, so it covers both the icon and the label.
                    spannableString.setSpan(imageSpanClick, replyStr.length() - 7, replyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The finished spannable is passed to RichTextHelper together with 20dp converted
                // to pixels, targeting the third line.
                RichTextHelper.setSpannableText(spannableString, ScreenUtils.dpToPx(20), helper.tvReplyThree);
            } else {
                // With fewer than three children, the third line and the more link are hidden. The
                // lower lines are made visible again in case this holder last showed a shorter
                // list.
                helper.tvReplyThree.setVisibility(View.GONE);
                helper.tvMore.setVisibility(View.GONE);
                helper.tvReplySec.setVisibility(View.VISIBLE);
                helper.tvReplyFirst.setVisibility(View.VISIBLE);
            }
            if (size > 1) {
                helper.tvReplySec.setVisibility(View.VISIBLE);
                // The second child reply, built the same way as the third: colour by deletion
                // state, nickname link, optional image icon and preview tap.
                NovelReply novelReply = child_reply.get(1);
                if (novelReply.getIs_delete() == 1) {
                    helper.tvReplySec.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
                } else {
                    helper.tvReplySec.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
                }
                String reply_content = novelReply.getReply_content();
                String replyStr = novelReply.getUser_nickname() + "：" + (TextUtils.isEmpty(reply_content) ? (TextUtils.isEmpty(novelReply.img) ? "" : "图片评论") : reply_content) + (TextUtils.isEmpty(novelReply.img) ? "" : "   查看图片");
                SpannableString spannableString = new SpannableString(replyStr);
                helper.tvReplySec.setMovementMethod(LinkMovementMethod.getInstance());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //跳转到个人主页
                        ARouter.getInstance().build("/main/homepage").withInt("id", novelReply.user_id).navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.ali_blue));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue));
                spannableString.setSpan(colorSpan, 0, novelReply.getUser_nickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(clickableSpan, 0, novelReply.getUser_nickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!TextUtils.isEmpty(novelReply.img)) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_view_pic);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                    spannableString.setSpan(colorSpan, replyStr.length() - 4, replyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(imageSpan, replyStr.length() - 6, replyStr.length() - 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ClickableSpan imageSpanClick = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Rect bounds = new Rect();
                            bounds.left = ScreenUtils.getScreenWidth() / 2;
                            bounds.top = ScreenUtils.getScreenHeight() / 2;
                            bounds.right = ScreenUtils.getScreenWidth() / 2;
                            bounds.bottom = ScreenUtils.getScreenHeight() / 2;
                            imagePreview = new ImagePreview(AppConstants.IMAGE_BASE_URL + novelReply.img);
                            imagePreview.setBounds(bounds);
                            previewImages.clear();
                            previewImages.add(imagePreview);
                            GPreviewBuilder.from(((Activity) context))
                                    .setData(previewImages)
                                    .setSingleFling(true)
                                    .setUserFragment(PreviewFragment.class)
                                    .setDrag(true)
                                    .setCurrentIndex(0)
                                    .setType(IndicatorType.Dot)
                                    .start();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(R.color.ali_blue));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };
                    spannableString.setSpan(imageSpanClick, replyStr.length() - 7, replyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                RichTextHelper.setSpannableText(spannableString, ScreenUtils.dpToPx(20), helper.tvReplySec);
            } else {
                // With only one child, the second line and the more link are hidden and the first
                // line is kept visible.
                helper.tvReplySec.setVisibility(View.GONE);
                helper.tvMore.setVisibility(View.GONE);
                helper.tvReplyFirst.setVisibility(View.VISIBLE);
            }
            if (size > 0) {
                helper.tvReplyFirst.setVisibility(View.VISIBLE);
                // The first child reply, with the same text layout and offsets. Here the icon span
                // is set before the colour span.
                NovelReply novelReply = child_reply.get(0);
                if (novelReply.getIs_delete() == 1) {
                    helper.tvReplyFirst.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
                } else {
                    helper.tvReplyFirst.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
                }
                String reply_content = novelReply.getReply_content();
                String replyStr = novelReply.getUser_nickname() + "：" + (TextUtils.isEmpty(reply_content) ? (TextUtils.isEmpty(novelReply.img) ? "" : "图片评论") : reply_content) + (TextUtils.isEmpty(novelReply.img) ? "" : "   查看图片");
                SpannableString spannableString = new SpannableString(replyStr);
                helper.tvReplyFirst.setMovementMethod(LinkMovementMethod.getInstance());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //跳转到个人主页
                        ARouter.getInstance().build("/main/homepage").withInt("id", novelReply.user_id).navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.ali_blue));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue));
                spannableString.setSpan(colorSpan, 0, novelReply.getUser_nickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(clickableSpan, 0, novelReply.getUser_nickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!TextUtils.isEmpty(novelReply.img)) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_view_pic);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                    spannableString.setSpan(imageSpan, replyStr.length() - 6, replyStr.length() - 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(colorSpan, replyStr.length() - 4, replyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ClickableSpan imageSpanClick = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Rect bounds = new Rect();
                            bounds.left = ScreenUtils.getScreenWidth() / 2;
                            bounds.top = ScreenUtils.getScreenHeight() / 2;
                            bounds.right = ScreenUtils.getScreenWidth() / 2;
                            bounds.bottom = ScreenUtils.getScreenHeight() / 2;
                            imagePreview = new ImagePreview(AppConstants.IMAGE_BASE_URL + novelReply.img);
                            imagePreview.setBounds(bounds);
                            previewImages.clear();
                            previewImages.add(imagePreview);
                            GPreviewBuilder.from(((Activity) context))
                                    .setData(previewImages)
                                    .setSingleFling(true)
                                    .setUserFragment(PreviewFragment.class)
                                    .setDrag(true)
                                    .setCurrentIndex(0)
                                    .setType(IndicatorType.Dot)
                                    .start();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(R.color.ali_blue));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };
                    spannableString.setSpan(imageSpanClick, replyStr.length() - 7, replyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                RichTextHelper.setSpannableText(spannableString, ScreenUtils.dpToPx(20), helper.tvReplyFirst);
            } else {
                helper.tvReplyFirst.setVisibility(View.GONE);
                helper.tvReplySec.setVisibility(View.GONE);
                helper.tvMore.setVisibility(View.GONE);
                helper.llReply.setVisibility(View.GONE);
            }
            // This check runs after the child lines, so it alone decides tvMore's final
            // visibility. The link appears only when the total count exceeds the three lines
            // shown. For example, count 5 gives 查看全部5条评论 > (view all 5 comments).
            if (item.count > 3) {
                helper.tvMore.setVisibility(View.VISIBLE);
                helper.tvMore.setText("查看全部" + item.count + "条评论 >");
            } else {
                helper.tvMore.setVisibility(View.GONE);
            }
        } else {
            helper.llReply.setVisibility(View.GONE);
        }
        // The thumbnail URL is IMAGE_BASE_URL plus the relative path. When there is no image the
        // view is hidden, so a recycled row does not show the previous picture.
        if (!TextUtils.isEmpty(item.img)) {
            helper.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context)
                    .loadXY(AppConstants.IMAGE_BASE_URL + item.img)
                    .into(helper.ivCommentExtra);
        } else {
            helper.ivCommentExtra.setVisibility(View.GONE);
        }
        // The reply counter shows count, the same total used by the more link above.
        helper.tvCommentNum.setText(String.valueOf(item.count));
        helper.tvLikeNum.setText(String.valueOf(item.getLike_num()));
        // setFilterRed receives the liked flag; the icon and tint are then chosen separately
        // below.
        helper.ivLike.setFilterRed(item.isDing());
        // When liked, the selected icon is drawn untinted. Otherwise the plain icon is used,
        // tinted gray only in night mode and cleared in day mode so a recycled row drops an old
        // tint.
        if (item.isDing()) {
            helper.ivLike.setImageResource(R.mipmap.icon_comment_like_selected);
            helper.ivLike.clearColorFilter();
        } else {
            helper.ivLike.setImageResource(R.mipmap.icon_blog_list_like);
            if (isNightMode) {
                helper.ivLike.setColorFilter(context.getResources().getColor(R.color.gray_999));
            } else {
                helper.ivLike.clearColorFilter();
            }
        }
        // The like count's selected state tracks the same liked flag as the icon.
        helper.tvLikeNum.setSelected(item.isDing());
        //图片预览
        helper.ivCommentExtra.setOnClickListener(v -> previewImage(item, helper, v));
        // These ids are registered with the quick adapter, so taps on the like area, the reply
        // area, each child line, the more link and the options icon go to the adapter's item-child
        // click listener instead of being handled in this class.
        helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.ll_reply);
        helper.addOnClickListener(R.id.tv_reply_first);
        helper.addOnClickListener(R.id.tv_reply_sec);
        helper.addOnClickListener(R.id.tv_reply_three);
        helper.addOnClickListener(R.id.tv_more);
        helper.addOnClickListener(R.id.iv_option);
    }
}
