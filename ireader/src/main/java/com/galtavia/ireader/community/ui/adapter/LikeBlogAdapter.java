/*
 * Renders LikeEvent items into community_list_like rows, in one of two forms. When the liked post
 * has no thread, convert shows the reply block with a quoted excerpt and an optional first image.
 * Otherwise it shows the thread's title and summary and hides the reply block. Tapping the reply
 * image calls showImagePreview, which refills the previewImage and previewList fields and opens a
 * one-image viewer starting from the thumbnail's on-screen position. The holder's views are
 * assigned by ButterKnife in ViewHolder's constructor.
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
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.server.entity.forum.ImageResource;
import com.galtavia.ireader.community.server.entity.forum.LikeEvent;
import com.galtavia.ireader.community.server.entity.forum.LikePost;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class LikeBlogAdapter extends BaseAdapter<LikeEvent,LikeBlogAdapter.ViewHolder>{

    /**
     * Last preview built; replaced on every tap, so it only describes the most recent preview.
     */
    private ImagePreview previewImage;
    /**
     * Shared by every preview; cleared before each add, so it holds exactly one ImagePreview when
     * handed to GPreviewBuilder.
     */
    private List<ImagePreview> previewList = new ArrayList<>();

    public LikeBlogAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_like);
    }

    /**
     * Opens the image viewer for element 0 of imagePreviews only, which must be an ImageResource.
     * A null or empty list does nothing. The adapter's context is cast to Activity, so it must be
     * one or the cast throws.
     */
    private void showImagePreview(List imagePreviews, ViewHolder holder, View view) {
        if (imagePreviews != null && imagePreviews.size() > 0) {
            Rect rect = new Rect();
            // Screen rectangle of the thumbnail, given to the preview as its bounds so the viewer
            // opens from where the image sits.
            holder.ivReplyExtra.getGlobalVisibleRect(rect);
            // The preview URL is IMAGE_BASE_URL followed by the first image's file path.
            previewImage = new ImagePreview(AppConstants.IMAGE_BASE_URL+((ImageResource)imagePreviews.get(0)).getFile_path());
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
    protected void convert(ViewHolder holder, LikeEvent item) {
        // Avatar and nickname are each set only when non-empty; with no user, neither view is
        // touched.
        if (item.getUser()!=null){
            if (!TextUtils.isEmpty(item.getUser().getUser_head())){
                holder.ivHead.setUrl(item.getUser().getUser_head());
                // The avatar's user id comes from the event's getUser_id, not from the user
                // object.
                holder.ivHead.setUser_id(item.getUser_id());
            }
            if (!TextUtils.isEmpty(item.getUser().getUser_nickname())){
                holder.tvName.setText(item.getUser().getUser_nickname());
            }
        }
        LikePost post = item.getPost();
        if (post!=null){
            Blog thread = post.getThread();
            // The adapter's context is reached as this.context below.
            String tag = "";
            // No thread means the like was on a reply: the reply block is shown and title and
            // content are hidden. Both branches set the visibility of tvTitle, tvContent and
            // llReply, so a recycled row shows only the views of its current case.
            if (thread ==null){
                holder.tvType.setText("赞了我的评论");
                holder.tvTitle.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.GONE);

                holder.llReply.setVisibility(View.VISIBLE);
                // An empty or null summary is replaced by the placeholder "图片评论" (image comment).
                if (TextUtils.isEmpty(post.getSummary())){
                    tag = "图片评论";
                }else {
                    tag = post.getSummary();
                }
                // Example: summary "好文" becomes "我：\n好文"; the span over index 0 to 1 colors only
                // the leading "我" in ali_blue.
                tag = "我：\n"+tag;
                SpannableString spannableString = new SpannableString(tag);
                holder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                spannableString.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.ali_blue)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvReply.setText(spannableString);
                // Only the first image is loaded into the thumbnail; with none, the thumbnail is
                // hidden.
                List images = post.getImages();
                if (images!=null&&images.size()>0){
                    holder.ivReplyExtra.setVisibility(View.VISIBLE);
                    ImageResource resource = (ImageResource) images.get(0);
                    MyGlideApp.with(this.context).loadXY(resource.getFile_path()).into(holder.ivReplyExtra);
                }else {
                    holder.ivReplyExtra.setVisibility(View.GONE);
                }
                // The listener is set whether or not images exist; with a null or empty list,
                // showImagePreview returns without opening anything.
                holder.ivReplyExtra.setOnClickListener(v -> showImagePreview(images,holder,v));
            }else {
                holder.tvType.setText("赞了我的帖子");
                // A null or empty title becomes empty text and hides tvTitle; the summary is
                // rendered through RichTextHelper the same way, hiding tvContent when empty.
                holder.tvTitle.setText(TextUtils.isEmpty(thread.getTitle())?"":thread.getTitle());
                holder.tvTitle.setVisibility(TextUtils.isEmpty(thread.getTitle())?View.GONE:View.VISIBLE);
                RichTextHelper.setRichText(TextUtils.isEmpty(post.getSummary())?"":post.getSummary(),holder.tvContent);
                holder.tvContent.setVisibility(TextUtils.isEmpty(post.getSummary())?View.GONE:View.VISIBLE);

                holder.llReply.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fields are not private because ButterKnife's binding class in this package assigns them
     * directly.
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
            // Assigns every @BindView field through LikeBlogAdapter$ViewHolder_ViewBinding; a
            // missing or mistyped view throws here.
            ButterKnife.bind(this, view);
        }
    }
}
