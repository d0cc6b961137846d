/*
 * Binds forum Blog items into feed rows showing author, title, category tag, summary, image grid
 * and like and comment counts, and switches a row to an audio layout when the post carries an
 * audio file. One shared AudioPlayer plays one clip at a time. The playing state lives on each
 * AudioBean's play flag, and bindItem reads that flag to pick the icon. clickPosition and
 * playPosition hold adapter positions, header rows included, so the error and completion handlers
 * can find the row to reset. Player callbacks are posted to the UI thread before they touch the
 * data or notify the list.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import media.audio.player.AudioPlayer;
import media.audio.player.AudioPlayerListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.text.CenterTextView;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.forum.AudioBean;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.server.entity.forum.BlogResource;
import com.galtavia.ireader.community.server.entity.forum.CategoryResource;
import com.galtavia.ireader.community.server.entity.forum.ImageResource;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class BlogListAdapter extends BaseAdapter<Blog, BlogListAdapter.ViewHolder> implements AudioPlayerListener {

    /**
     * Each holder owns its own NineGridImageAdapter, and a tap on a grid image opens the
     * full-screen preview at the tapped index.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ngl_images)
        NineGridImageView<ImagePreview> mNglContent;
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.forum_marrow_iv)
        ImageView forumMarrowIv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(com.galtavia.R.id.tv_title)
        CenterTextView tvTitle;
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(com.galtavia.R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_audio)
        TextView tvAudio;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(R.id.iv_official)
        ImageView ivOfficial;
        @BindView(R.id.reply_tv)
        TextView replyTv;
        @BindView(R.id.top_title_tv)
        TextView topTitleTv;
        @BindView(R.id.tv_bottom_time)
        TextView tvBottomTime;

        private NineGridImageAdapter imageAdapter = new NineGridImageAdapter();

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            mNglContent.setAdapter(imageAdapter);
            // The listener's context is later cast to Activity in previewImages, so the grid must
            // sit in an Activity-hosted view.
            mNglContent.setItemImageClickListener((context, view, position, list) -> previewImages(context, view, position, list));
        }

        /**
         * Copies each grid child's on-screen rectangle into the ImagePreview at the same index.
         * datas.get(i) is called for every child, so the list needs at least as many entries as
         * the grid has children. A null child leaves an empty Rect.
         */
        private void updateImageRects(List<ImagePreview> datas) {
            for (int i = 0; i < mNglContent.getChildCount(); i++) {
                View iv = mNglContent.getChildAt(i);
                Rect bounds = new Rect();
                if(iv != null){
                    ((ImageView) iv).getGlobalVisibleRect(bounds);
                }
                datas.get(i).setBounds(bounds);
            }
        }

        private void previewImages(Context appContent, ImageView thumbView, int position, List datas) {
            // Rectangles are refreshed at click time so the preview data carries the thumbnails'
            // current screen positions, which change as the list scrolls.
            updateImageRects(datas);
            GPreviewBuilder.from((Activity) appContent)
                    .setData(datas)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true).setCurrentIndex(position)
                    .setType(GPreviewBuilder.IndicatorType.Dot).start();
        }

    }

    /**
     * Only one player exists at a time: playAudio releases the old one before creating a new one.
     */
    private AudioPlayer audioPlayer;//音频播放
    /**
     * Layout position, header rows included, of the last toggled audio row; -1 until the first
     * click.
     */
    private int clickPosition = -1;
    /**
     * Set by resetPlayingState to the row it stopped, and cleared back to -1 by onPlayComplete.
     */
    private int playPosition = -1; //播放位置
    /**
     * Pixel size of the grid when it shows a single image, from 100dp.
     */
    private int singleImageSize;

    public BlogListAdapter(@NonNull Context context) {
        super(context, R.layout.item_blog_new);
        singleImageSize = ScreenUtils.dpToPx(100);
    }

    /**
     * 重置播放状态
     */
    private void resetPlayingState(){
        // Stops at the first item flagged as playing, clears its flag and converts its data index
        // to an adapter position; with 1 header row, data index 3 becomes position 4.
        for(int i = 0; i < getData().size(); i++){
            Blog cloneBlog = getData().get(i);
            AudioBean cloneBlogAudio = cloneBlog.getAudio();
            if(cloneBlogAudio != null && cloneBlogAudio.isPlay()){
                playPosition = i + getHeaderLayoutCount();
                cloneBlog.getAudio().setPlay(false);
                notifyAudioItemChanged(playPosition);
                break;
            }
        }
    }

    private void onAudioClicked(Blog blog, AudioBean audio, ViewHolder viewHolder, View v) {
        // Uses the holder's layout position at click time rather than a bound index, so the value
        // already includes header rows.
        toggleAudio(blog,audio,viewHolder.getLayoutPosition());
    }

    /**
     * 播放错误
     */
    private void onPlayError(){
        ToastUtils.showShort("播放错误");
        // clickPosition minus the header count is the data index; the method returns when that
        // index is past the end of the list, for example after the data shrank.
        if(getData().size() <= clickPosition - getHeaderLayoutCount()){
            return;
        }
        Blog cloneBlog = getData().get(clickPosition - getHeaderLayoutCount());
        AudioBean cloneBlogAudio = cloneBlog.getAudio();
        if(cloneBlogAudio != null){
            cloneBlogAudio.setPlay(false);
            notifyAudioItemChanged(clickPosition);
        }
    }

    /**
     * 播放完毕
     */
    private void onPlayComplete(){
        // If resetPlayingState stopped another row when this clip started, the clicked row is
        // cleared and playPosition is reset. Otherwise the clicked row is used, or the first data
        // row (position = header count) when nothing was ever clicked.
        int changePosition = -1;
        if(playPosition != -1){

            changePosition = clickPosition;
            playPosition = -1;
        } else{

            changePosition = clickPosition == -1 ? getHeaderLayoutCount() : clickPosition;
        }
        // Same bounds guard as onPlayError, applied to the chosen position.
        if(getData().size() <= changePosition - getHeaderLayoutCount()){
            return;
        }
        Blog cloneBlog = getData().get(changePosition - getHeaderLayoutCount());
        AudioBean cloneBlogAudio = cloneBlog.getAudio();
        if(cloneBlogAudio != null){
            cloneBlogAudio.setPlay(false);
            notifyAudioItemChanged(changePosition);
        }
    }

    /**
     * 播放音频
     */
    private void playAudio(String filePath){
        // Releasing first keeps a single player. Registering this adapter as listener routes
        // completion and error callbacks back here.
        releasePlayer();
        audioPlayer = new AudioPlayer();
        audioPlayer.setDataSource(filePath);
        audioPlayer.setListener(this);
        // On a prepare failure the new player is dropped and onPlayError clears the flag on
        // clickPosition's row, which toggleAudio set before calling here.
        try {
            audioPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
            onPlayError();
        }
    }

    /**
     * Rebinds a row only while it is on screen; off-screen rows show the right icon when bound
     * later because bindItem reads the play flag. Any exception from the visibility check or the
     * notify is caught and dropped.
     */
    private void notifyAudioItemChanged(int position) {
        try {
            LoggerManager.d("NotifyItemChanged","position:"+position+";HeaderLayout:"+getHeaderLayout());
            if(isPositionVisible(position)){
                notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * 音频播放或暂停状态
     */
    private void toggleAudio(Blog blog, AudioBean audio, int position) {
        // Recorded first so the error and completion handlers reached from playAudio see this row.
        clickPosition = position;
        // A playing clip is stopped and its flag cleared. Otherwise the flag on any other playing
        // row is cleared first, then this row is flagged and playback starts.
        if(audio.isPlay()){ //正在播放
            releasePlayer();
            blog.getAudio().setPlay(false);
        } else{ //暂停状态
            resetPlayingState();
            blog.getAudio().setPlay(true);
            // The stored file path is relative and gets the resource base URL as a prefix.
            playAudio(AppConstants.RESOURCE_URL + audio.getFilePath());
        }
        notifyAudioItemChanged(position);
    }

    /**
     * 转换成图片预览的内容
     */
    private List<ImagePreview> buildImagePreviews(List<ImageResource> images){
        // One preview per image, in the same order, so grid positions match preview indices.
        List<ImagePreview> imagePreviews = new ArrayList<>();
        for(int i = 0; i < images.size(); i++){
            ImagePreview preview = new ImagePreview(AppConstants.RESOURCE_URL + images.get(i).getFile_path());
            imagePreviews.add(preview);
        }
        return imagePreviews;
    }

    /**
     * Only LinearLayoutManager is handled; any other layout manager yields false, so no audio row
     * is refreshed. The check is inclusive at both ends.
     */
    public boolean isPositionVisible(int position) {
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (position >= firstVisibleItemPosition && position <= lastVisibleItemPosition) {
                return true;
            }
        }
        return false;
    }

    /**
     * Can be called repeatedly: the field is nulled, so later calls do nothing and onError's
     * comparison against the current player fails for old players.
     */
    public void releasePlayer(){
        if(audioPlayer != null){
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    protected void bindItem(ViewHolder helper, Blog item) {
        // Holders are recycled, so each view whose visibility changes is set in both branches of
        // its condition, and the audio block below can override views set earlier.
        helper.tvTime.setText(TimeUtils.getStrTimeNew(item.getAdd_time()));
        if (item.getUser() != null) {
            if (!TextUtils.isEmpty(item.getUser().getUser_head())) {
                helper.ivHead.setUrl(item.getUser().getUser_head());
                helper.ivHead.setUser_id(item.getUser_id());
            }
            if (!TextUtils.isEmpty(item.getUser().getUser_nickname())) {
                helper.tvName.setText(item.getUser().getUser_nickname());
            }

            helper.levelView.setLevel(item.getUser().getUser_finance_level());

            // Users with id 1 or 2 get the official badge.
            if (item.getUser_id() == 2 || item.getUser_id() == 1) {
                helper.ivOfficial.setVisibility(View.VISIBLE);
            } else {
                helper.ivOfficial.setVisibility(View.GONE);
            }

        }
        // A title that is empty or only whitespace hides the title view.
        if (!TextUtils.isEmpty(item.getTitle()) && !TextUtils.isEmpty(item.getTitle().trim())) {
            helper.tvTitle.setVisibility(View.VISIBLE);
            // Non-zero column article ids render the title with a leading space, an inline icon
            // tag and extra arguments; others render plain with 0.
            if (item.getColumn_article_id() != 0) {
                helper.tvTitle.setTextWithImages(" " + item.getTitle(), "<img src='icon_prefix_column'/>", "", "...", 3);
            } else {
                helper.tvTitle.setTextWithImages(item.getTitle(), "", "", "", 0);
            }
        } else {
            helper.tvTitle.setVisibility(View.GONE);
        }
        CategoryResource category = item.getCategory();
        // Category ids 4 and 9, like a missing category, hide the tag.
        if (category != null && category.getId() != 4 && category.getId() != 9) {
            helper.tvTag.setVisibility(View.VISIBLE);
            helper.tvTag.setText("#" + category.getName());
        } else {
            helper.tvTag.setVisibility(View.GONE);
        }
        BlogResource post = item.getPost();
        if (post != null) {
            // An empty summary passes a single space to the rich-text helper, and the view is then
            // hidden.
            RichTextHelper.setRichText(!TextUtils.isEmpty(post.getSummary()) ? post.getSummary() : " ", helper.tvContent);
            helper.tvContent.setVisibility(TextUtils.isEmpty(post.getSummary()) ? View.GONE : View.VISIBLE);
        }else {
            helper.tvContent.setVisibility(View.GONE);
        }
        List<ImageResource> images = item.getImages();
        // The grid is shown only when there is at least one image.
        if (images != null && images.size() > 0) {
            helper.mNglContent.setVisibility(View.VISIBLE);
            helper.mNglContent.setImagesData(buildImagePreviews(images), 0);
            helper.mNglContent.setSingleImgSize(singleImageSize);
        } else {
            helper.mNglContent.setVisibility(View.GONE);
        }
        // A zero count shows the label word instead of the number.
        helper.tvLike.setText(item.getLike_count() == 0 ? "点赞" : item.getLike_count() + "");
        helper.tvComment.setText(item.getPost_count() == 0 ? "评论" : item.getPost_count() + "");
        helper.tvLike.setSelected(item.isIs_like());
        helper.forumMarrowIv.setVisibility(item.getIs_essence() == 1 ? View.VISIBLE : View.GONE);

        AudioBean audio = item.getAudio();
        // The audio layout applies only when the audio has a non-empty file path.
        if(audio != null && !TextUtils.isEmpty(audio.getFilePath())){
            Drawable start = null;
            // The icon follows the play flag, so a notify after toggling redraws it.
            if(audio.isPlay()){
                start = context.getDrawable(R.mipmap.audio_play_icon);
            } else{
                start = context.getDrawable(R.mipmap.audio_play_blue);
            }
            // setCompoundDrawables draws nothing unless bounds are set, so they are taken from the
            // drawable's minimum size.
            start.setBounds(0, 0, start.getMinimumWidth(), start.getMinimumHeight());
            helper.tvAudio.setCompoundDrawables(start,null,null,null);
            helper.tvAudio.setVisibility(View.VISIBLE);
            helper.tvAudio.setText(audio.getFileSize() + "''");

            // The lambda captures item and holder; the position is read only when the click
            // happens.
            helper.tvAudio.setOnClickListener(v -> onAudioClicked(item,audio,helper,v));

            // The text always starts with the three-character label, so the 0–2 span exists even
            // for an empty summary; summary " hi " gives "原文：hi" with its first two characters
            // colored.
            String content = "原文：" + (post != null && post.getSummary() != null ? post.getSummary().trim() : "");
            SpannableString replayString = new SpannableString(content);
            replayString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yd_color)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.replyTv.setText(replayString);
            helper.replyTv.setVisibility(View.VISIBLE);
            helper.topTitleTv.setVisibility(View.VISIBLE);
            helper.topTitleTv.setText(item.getTitle());
            // These must come after the title and content blocks above, because the audio layout
            // hides views those blocks may have shown.
            helper.tvTime.setVisibility(View.GONE);
            helper.tvTitle.setVisibility(View.GONE);
            helper.tvContent.setVisibility(View.GONE);
            helper.tvBottomTime.setVisibility(View.VISIBLE);
            helper.tvBottomTime.setText(TimeUtils.getStrTimeNew(item.getAdd_time()));
        } else{
            // Restores the views the audio branch hides or shows, since a recycled holder may have
            // shown an audio post.
            helper.tvAudio.setVisibility(View.GONE);
            helper.replyTv.setVisibility(View.GONE);
            helper.topTitleTv.setVisibility(View.GONE);
            helper.tvBottomTime.setVisibility(View.GONE);
            helper.tvTime.setVisibility(View.VISIBLE);
        }
        // Taps on these four children go to the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_like);
        helper.addOnClickListener(R.id.tv_tag);
        helper.addOnClickListener(com.galtavia.R.id.tv_title);
        helper.addOnClickListener(com.galtavia.R.id.tv_comment);
    }

    /**
     * No row update on prepare; toggleAudio already set the playing flag.
     */
    @Override
    public void onPrepared(AudioPlayer player) {
    }

    @Override
    public void onCompletion(AudioPlayer player) {
        ((Activity)context).runOnUiThread(() -> this.onPlayComplete());
    }

    @Override
    public void onError(AudioPlayer player) {
        ((Activity)context).runOnUiThread(() -> {
            // Runs on the UI thread, before onPlayError, and only for the current player.
            if(audioPlayer == player){
                releasePlayer();
            }
            // The clicked row's flag is cleared even when the error came from an older player.
            this.onPlayError();
        });
    }

    @Override
    public void onBuffering(AudioPlayer player) {
    }

}
