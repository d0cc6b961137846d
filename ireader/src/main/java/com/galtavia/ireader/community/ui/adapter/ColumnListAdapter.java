/*
 * Binds ColumnPage posts to item_column rows: the author head and name, the creation time, an
 * optional title and rich-text content, an image grid, the like, comment and star counters with
 * their selected states, and the first linked novel's name. Image paths become ImagePreview
 * entries shown in a NineGridImageView. Tapping a grid image records each thumbnail's on-screen
 * rect and opens a preview viewer at that index. Clicks on the like container and the category row
 * are forwarded as child clicks.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class ColumnListAdapter extends BaseAdapter<ColumnPage, ColumnListAdapter.ViewHolder> {
    /**
     * Fixed at construction as (screen width − 36dp) / 3 with integer division; for example,
     * 1080px at 3x density gives (1080 − 108) / 3 = 324px. It is used as the single-image size of
     * the grid.
     */
    private int imageWidth;

    public ColumnListAdapter(@NonNull Context context) {
        super(context, R.layout.item_column);
        imageWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3;
    }

    /**
     * Builds a fresh list with one ImagePreview per path, in order, each URL being
     * AppConstants.HTTP followed by the path. An empty input yields an empty list; resources must
     * not be null, which convert checks before calling.
     */
    private List<ImagePreview> toImagePreviews(List<String> resources) {
        List<ImagePreview> imageInfoList = new ArrayList<>();
        for (int i = 0; i < resources.size(); i++) {
            ImagePreview imageInfo = new ImagePreview(AppConstants.HTTP + resources.get(i));
            imageInfoList.add(imageInfo);
        }
        return imageInfoList;
    }

    @Override
    protected void convert(ViewHolder holder, ColumnPage item) {
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));
        // Head and name are written from the item; when they are empty, the recycled holder is
        // cleared.
        if (!TextUtils.isEmpty(item.getUser_head())) {
            holder.ivHead.setUrl(item.getUser_head());
            holder.ivHead.setUser_id(item.getUser_id());
        } else {
            holder.ivHead.setUrl("");
            holder.ivHead.setUser_id(item.getUser_id());
        }

        if (!TextUtils.isEmpty(item.getAuthor_nickname())) {
            holder.tvName.setText(item.getAuthor_nickname());
        } else {
            holder.tvName.setText("");
        }

        // A title of only whitespace, such as "   ", fails the trimmed check and hides the view,
        // while a title that is shown keeps its untrimmed text.
        if (!TextUtils.isEmpty(item.getTitle()) && !TextUtils.isEmpty(item.getTitle().trim())) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(item.getTitle());
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }

        // Content is rendered through RichTextHelper rather than setText; a null or empty info
        // hides the view but leaves its old text in place.
        if (!TextUtils.isEmpty(item.getInfo())) {
            RichTextHelper.setRichText(TextUtils.isEmpty(item.getInfo()) ? "" : item.getInfo(), holder.tvContent);
            holder.tvContent.setVisibility(TextUtils.isEmpty(item.getInfo()) ? View.GONE : View.VISIBLE);
        } else {
            holder.tvContent.setVisibility(View.GONE);
        }

        List<String> images = item.getImg();
        if (images != null && images.size() > 0) {
            holder.mNglContent.setVisibility(View.VISIBLE);
            holder.mNglContent.setImagesData(toImagePreviews(images), 0);
            holder.mNglContent.setSingleImgSize(imageWidth);
        } else {
            holder.mNglContent.setVisibility(View.GONE);
        }

        // Zero shows a label in place of a number, and any other count shows as digits, so 5
        // becomes "5". The comment counter follows the same rule but goes through RichTextHelper.
        holder.tvLike.setText(item.getLike_count() == 0 ? "点赞" : String.valueOf(item.getLike_count()));
        RichTextHelper.setRichText(item.getComment_count() == 0 ? "评论" : String.valueOf(item.getComment_count()), holder.tvComment);
        // Only the value 1 counts as liked; 0 or any other value takes the unliked branch. Each
        // branch sets the icon, filter and selected state together, so a recycled holder carries
        // nothing over.
        if (item.getIsding() == 1) {
            holder.ivLike.setImageResource(R.mipmap.icon_forum_like_selected);
            holder.ivLike.clearColorFilter();
            holder.tvLike.setSelected(true);
        } else {
            holder.ivLike.setImageResource(R.mipmap.icon_forum_like);
            holder.ivLike.setFilterRed(false);
            holder.tvLike.setSelected(false);
        }

        // Same rule as the like state: 1 marks the post as collected and switches label, icon and
        // selection, while any other value resets all three.
        holder.tvStar.setText(item.getIs_coll() == 1 ? "已收藏" : "收藏");
        if (item.getIs_coll() == 1) {
            holder.ivStar.setImageResource(R.mipmap.icon_forum_star_selected);
            holder.ivStar.clearColorFilter();
            holder.tvStar.setSelected(true);
        } else {
            holder.ivStar.setImageResource(R.mipmap.icon_forum_star);
            holder.ivStar.setFilterRed(false);
            holder.tvStar.setSelected(false);
        }

        List<BookPoster> novels = item.getNovels();

        // Only the first novel's name is shown and further entries are ignored; a null or empty
        // list hides the category view.
        if (novels != null && !novels.isEmpty()) {
            holder.tvCategory.setText(novels.get(0).getNovel_name());
            holder.tvCategory.setVisibility(View.VISIBLE);
        } else {
            holder.tvCategory.setVisibility(View.GONE);
        }


        // These ids are reported to the adapter's child-click listener; the comment and star
        // containers are not registered here.
        holder.addOnClickListener(R.id.ll_like);
        holder.addOnClickListener(R.id.rl_category);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ngl_images)
        NineGridImageView<ImagePreview> mNglContent;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.iv_like)
        ModeImageView ivLike;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.ll_like)
        RelativeLayout llLike;
        @BindView(R.id.iv_comment)
        ModeImageView ivComment;
        @BindView(com.galtavia.R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.ll_comment)
        RelativeLayout llComment;
        @BindView(R.id.iv_star)
        ModeImageView ivStar;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.ll_star)
        RelativeLayout llStar;

        private NineGridImageAdapter imageAdapter = new NineGridImageAdapter();

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must follow ButterKnife.bind, which is what sets mNglContent; called earlier,
            // mNglContent would be null.
            mNglContent.setAdapter(imageAdapter);
            mNglContent.setItemImageClickListener(((context, view, i, list) -> openPreview(context, view, i, (List<ImagePreview>) list)));
        }

        /**
         * 更新图片位置信息用于图片浏览
         */
        private void updateImageBounds(List<ImagePreview> imageInfo) {
            // imageInfo needs at least as many entries as the grid has children, since entry i is
            // read for each child i.
            for (int i = 0; i < mNglContent.getChildCount(); i++) {
                View itemView = mNglContent.getChildAt(i);
                Rect bounds = new Rect();
                if (itemView != null) {
                    // Each grid child is cast to ImageView, so any other child type would throw
                    // ClassCastException.
                    ImageView thumbView = (ImageView) itemView;
                    thumbView.getGlobalVisibleRect(bounds);
                }
                imageInfo.get(i).setBounds(bounds);
                imageInfo.get(i).setUrl(imageInfo.get(i).getUrl());
            }
        }

        /**
         * 打开图片浏览器
         */
        private void openPreview(Context context, ImageView view, int index, List<ImagePreview> imageInfo) {

            // Bounds are refreshed right before opening, so the viewer receives the thumbnails'
            // current on-screen positions, which change as the list scrolls.
            updateImageBounds(imageInfo);

            // The context must be an Activity for this cast. The viewer opens PreviewFragment at
            // the tapped index, with drag and single-fling enabled and a dot indicator.
            GPreviewBuilder.from((Activity) context).setData(imageInfo).setSingleFling(true).setUserFragment(PreviewFragment.class).setDrag(true).setCurrentIndex(index).setType(GPreviewBuilder.IndicatorType.Dot).start();
        }

    }
}
