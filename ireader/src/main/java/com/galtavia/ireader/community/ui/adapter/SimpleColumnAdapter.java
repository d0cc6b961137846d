/*
 * Binds each ColumnPage into a row with title, description, comment count, minute-precision time
 * and an optional grid of images. Image paths are prefixed with AppConstants.IMAGE_HOST to build
 * ImagePreview objects for a NineGridImageView. Tapping a grid image first records each grid
 * child's on-screen rectangle into the preview list. It then opens a GPreviewBuilder gallery at
 * the tapped index using PreviewFragment. The keyword field is stored and returned by its
 * accessors but plays no part in binding.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class SimpleColumnAdapter extends BaseAdapter<ColumnPage, SimpleColumnAdapter.ViewHolder> {

    /**
     * Computed once in the constructor: screen width minus 36dp, split into three. For example, a
     * 1080px screen at 3x density gives (1080 − 108) / 3 = 324px. It is used as the size of a lone
     * grid image.
     */
    private int gridItemSize;

    private String keyword;

    public SimpleColumnAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_simple);
        gridItemSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3;
    }

    /**
     * Turns relative paths into full URLs in the same order. An empty list gives an empty list.
     * The caller checks for null before calling.
     */
    private List<ImagePreview> toImagePreviews(List<String> imageResources) {
        List<ImagePreview> list = new ArrayList<>();
        for (int x = 0; x < imageResources.size(); x++) {
            list.add(new ImagePreview(AppConstants.IMAGE_HOST + imageResources.get(x)));
        }
        return list;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    @Override
    protected void convertItem(ViewHolder helper, ColumnPage item) {
        helper.tvDesc.setText(item.getInfo());
        // The count is followed by a space and the label 评论, so 0 comments shows "0 评论".
        helper.tvCount.setText(item.getComment_count() + " 评论");
        List<String> imgs = item.getImg();
        // A null or empty image list hides the grid entirely instead of leaving stale images from
        // a previous bind.
        if (imgs != null && imgs.size() > 0) {
            helper.mNglContent.setVisibility(View.VISIBLE);
            helper.mNglContent.setImagesData(toImagePreviews(imgs), 0);
            helper.mNglContent.setSingleImgSize(gridItemSize);
        } else {
            helper.mNglContent.setVisibility(View.GONE);
        }
        helper.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        helper.tvTitle.setText(item.getTitle());
    }

    public String getKeyword() {
        return keyword;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(com.galtavia.R.id.tv_count)
        TextView tvCount;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ngl_images)
        NineGridImageView<ImagePreview> mNglContent;

        private NineGridImageAdapter imageAdapter = new NineGridImageAdapter();

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.bind(this, view);
            // One NineGridImageAdapter is created per holder and attached once here, so binds only
            // swap the data.
            mNglContent.setAdapter(imageAdapter);

            // The click callback supplies the grid's image list, and openPreview uses it for the
            // gallery.
            mNglContent.setItemImageClickListener((context, imageView, index, list) -> openPreview(context, imageView, index, list));
        }

        /**
         * Pairs grid child i with list entry i. The list must hold at least getChildCount()
         * entries, or list.get(i) throws. A null child leaves an empty Rect as that entry's
         * bounds.
         */
        private void fillImageRects(List<ImagePreview> list) {
            for (int i = 0; i < mNglContent.getChildCount(); i++) {
                View view = mNglContent.getChildAt(i);
                Rect rect = new Rect();
                if (view != null) {
                    ((ImageView) view).getGlobalVisibleRect(rect);
                }
                list.get(i).setBounds(rect);
                list.get(i).setUrl(list.get(i).getUrl());
            }
        }

        /**
         * The bounds are filled before start() so the gallery has each image's screen position
         * when it opens. The context must be an Activity, or the cast throws ClassCastException.
         */
        private void openPreview(Context context, ImageView imageView, int index, List list) {

            fillImageRects(list);

            GPreviewBuilder.from((Activity) context)
                    .setData(list)                  // 查看多张图片
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(index)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }
}
