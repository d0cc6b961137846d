/*
 * Base adapter for book comment rows that can carry an image grid, leaving the item type E and the
 * row filling to subclasses. Subclasses turn relative image paths into preview items with
 * buildImagePreviews, and size grid cells with imageSize. Each holder owns its grid adapter. A tap
 * on an image fills in where each grid child sits on screen, then opens the full-screen preview at
 * the tapped index.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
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
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.ui.adapter.NineGridImageAdapter;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.ireader.widget.FormatContentView;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCommentAdapter<E> extends BaseAdapter<E, BaseCommentAdapter.ViewHolder> {

    /**
     * Sets the width of a grid cell: the screen width minus 36dp of padding, split into three
     * columns. For example, at 1080px and a density of 3, this is (1080 - 108) / 3 = 324px.
     * Integer division drops any remainder. The value is computed once per adapter instance.
     */
    protected int imageSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3;

    /**
     * 初始化图片浏览器图片集合
     *
     * @param urls 图片集合
     * @return 浏览器图片集合
     */
    protected List<ImagePreview> buildImagePreviews(List<String> urls) {
        // A new list is built on every call. An empty urls list gives an empty list, and a null
        // urls list throws a NullPointerException at size().
        List<ImagePreview> list = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            // Each entry is the base URL joined directly to the path, with no separator added, and
            // entries keep the input order.
            list.add(new ImagePreview(AppConstants.IMAGE_BASE_URL + urls.get(i)));
        }
        return list;
    }

    public BaseCommentAdapter(@NonNull Context context) {
        // Fixes the row layout to book_comment, which must hold every id bound in ViewHolder.
        super(context, R.layout.book_comment);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.iv_official)
        ImageView ivOfficial;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.rl_author)
        RelativeLayout rlAuthor;
        @BindView(R.id.iv_ding)
        ImageView ivDing;
        @BindView(R.id.iv_jing)
        ImageView ivJing;
        @BindView(com.galtavia.R.id.tv_content)
        FormatContentView tvContent;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.ngl_images)
        NineGridImageView<ImagePreview> ngl_images;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        /**
         * Each holder has its own grid adapter, so recycled rows do not share adapter state.
         */
        private NineGridImageAdapter imageAdapter = new NineGridImageAdapter();

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This runs after ButterKnife.bind, because ngl_images is null before binding.
            ngl_images.setAdapter(imageAdapter);
            // The method reference passes the clicked view's context, view, index and the grid's
            // current preview list to openImagePreview.
            ngl_images.setItemImageClickListener(this::openImagePreview);
        }

        // 填充图片浏览组件图片的可视区域
        private void fillPreviewBounds(List<ImagePreview> previewList) {
            //获取图像的可视区域
            for (int i = 0; i < ngl_images.getChildCount(); i++) {
                // Children are matched to preview entries by index. previewList must have at least
                // getChildCount() entries, or get(i) throws an IndexOutOfBoundsException.
                View view = ngl_images.getChildAt(i);
                Rect rect = new Rect();
                // A null child leaves the rect empty, at 0,0,0,0, and that empty rect is still
                // stored as the entry's bounds.
                if (view != null) {
                    ((ImageView) view).getGlobalVisibleRect(rect);
                }
                // Stores the child's on-screen rectangle in window coordinates in the preview
                // entry passed in, changing the caller's list in place.
                previewList.get(i).setBounds(rect);
                previewList.get(i).setUrl(previewList.get(i).getUrl());
            }
        }

        // 展开图片浏览组件
        private void openImagePreview(Context context, ImageView imageView, int index,
                                      List<ImagePreview> previewList) {
            // Bounds must be filled before the builder is given the list, so the preview opens
            // with each image's current screen position.
            fillPreviewBounds(previewList);
            // The click context must be an Activity, or this cast throws a ClassCastException. The
            // preview opens at the tapped index, shows dot indicators, and uses PreviewFragment
            // for each page.
            GPreviewBuilder.from((Activity) context)
                    .setData(previewList)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(index)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }
}
