/*
 * Renders LikeColumnEvent items into community_list_like rows. A liked comment shows the reply
 * block with a quoted excerpt and an optional image; otherwise a liked article shows its title and
 * info, with the reply block hidden. Tapping the reply image calls showImagePreview, which refills
 * the shared previewImage and previewList fields and opens a one-image viewer from the thumbnail's
 * screen position. Views are assigned by ButterKnife in ViewHolder's constructor.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.server.entity.column.LikeColumnEvent;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class LikeColumnAdapter extends BaseAdapter<LikeColumnEvent,LikeColumnAdapter.ViewHolder>{

    private ImagePreview previewImage;
    /**
     * Shared across taps and cleared before each add, so it holds exactly one ImagePreview per
     * launch.
     */
    private List<ImagePreview> previewList = new ArrayList<>();

    public LikeColumnAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_like);
    }

    /**
     * Opens the viewer for one image path; a null or empty path does nothing. The context is cast
     * to Activity, so the adapter must be built with one.
     */
    private void showImagePreview(String images, ViewHolder holder, View view) {
        if (!TextUtils.isEmpty(images)) {
            Rect rect = new Rect();
            // The thumbnail's screen bounds become the preview's start position.
            holder.ivReplyExtra.getGlobalVisibleRect(rect);
            // Preview URL is IMAGE_BASE_URL plus the bare path; for example, path "a.jpg" gives
            // IMAGE_BASE_URL + "a.jpg".
            previewImage = new ImagePreview(AppConstants.IMAGE_BASE_URL + images);
            previewImage.setBounds(rect);
            previewList.clear();
            previewList.add(previewImage);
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

    @Override
    protected void convert(ViewHolder holder, LikeColumnEvent item) {
        // Avatar and nickname are set only when present; a null user leaves both views untouched.
        if (item.getUser()!=null){
            if (!TextUtils.isEmpty(item.getUser().getUser_head())){
                holder.ivHead.setUrl(item.getUser().getUser_head());
                holder.ivHead.setUser_id(item.getUser_id());
            }
            if (!TextUtils.isEmpty(item.getUser().getUser_nickname())){
                holder.tvName.setText(item.getUser().getUser_nickname());
            }
        }
        // The comment case is checked first, so when both a comment and an article are present the
        // row shows the comment.
        ColumnComment post = item.getPost();
        ColumnPage column = item.getArticle();
        // This local String shadows the inherited tag field, so the context is reached as
        // this.context.
        String tag = "";
        if (post!=null){
            holder.tvType.setText("赞了我的评论");
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.GONE);

            holder.llReply.setVisibility(View.VISIBLE);
            // An empty or null comment text is replaced by the placeholder "图片评论" (image comment).
            if (TextUtils.isEmpty(post.getContent())){
                tag = "图片评论";
            }else {
                tag = post.getContent();
            }
            // Example: content "赞同" becomes "我：\n赞同"; the span from 0 to 1 colors only the leading
            // "我" in ali_blue.
            tag = "我：\n"+tag;
            SpannableString spannableString = new SpannableString(tag);
            holder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            spannableString.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.ali_blue)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The reply text goes through RichTextHelper.setSpannableText instead of a plain
            // setText.
            RichTextHelper.setSpannableText(spannableString,holder.tvReply);
            String images = post.getImg();
            // The image is a single path string; when empty, the thumbnail is hidden.
            if (!TextUtils.isEmpty(images)){
                holder.ivReplyExtra.setVisibility(View.VISIBLE);
                // loadXY gets the bare path, while showImagePreview prepends IMAGE_BASE_URL for
                // the viewer.
                MyGlideApp.with(this.context).loadXY(images).into(holder.ivReplyExtra);
            }else {
                holder.ivReplyExtra.setVisibility(View.GONE);
            }
            // The listener is attached even without an image; showImagePreview then returns at its
            // empty check.
            holder.ivReplyExtra.setOnClickListener(v -> showImagePreview(images,holder,v));
        }else {

            // With neither comment nor article, nothing beyond the user views is set for this row.
            if (column !=null){
                holder.tvType.setText("赞了我的专栏");
                // A missing title gives empty text and hides tvTitle; the info text is treated the
                // same for tvContent.
                holder.tvTitle.setText(TextUtils.isEmpty(column.getTitle())?"":column.getTitle());
                holder.tvTitle.setVisibility(TextUtils.isEmpty(column.getTitle())?View.GONE:View.VISIBLE);
                RichTextHelper.setRichText(TextUtils.isEmpty(column.getInfo())?"":column.getInfo(),holder.tvContent);
                holder.tvContent.setVisibility(TextUtils.isEmpty(column.getInfo())?View.GONE:View.VISIBLE);

                holder.llReply.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fields are package-visible so ButterKnife's binding class can assign them.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.iv_reply_extra)
        ImageView ivReplyExtra;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field via LikeColumnAdapter$ViewHolder_ViewBinding; a missing
            // view throws here.
            ButterKnife.bind(this, view);
        }
    }
}
