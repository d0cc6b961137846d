/*
 * Renders a user's forum posts (Blog) into item_post_list_layout rows for BaseQuickAdapter.
 * convert fills the title, the formatted update time, the rich-text summary and the comment and
 * like counts, plus an optional image grid and an optional category label. The grid uses one
 * shared NineGridImageAdapter, and each ImageResource path becomes an ImagePreview prefixed with
 * IMAGE_BASE_URL. Tapping a thumbnail first writes every grid child's screen rect into the preview
 * list, then opens GPreviewBuilder at the tapped index. Taps on iv_option are registered for the
 * owner's child-click listener.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.server.entity.forum.ImageResource;
import com.galtavia.ireader.community.ui.adapter.NineGridImageAdapter;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MyPostForumListAdapter
        extends BaseQuickAdapter<Blog, BaseViewHolder> {
    /**
     * One adapter instance serves the grid of every row.
     */
    @NotNull
    private final NineGridImageAdapter imageAdapter = new NineGridImageAdapter();
    /**
     * Three thumbnails fit across the screen after 36dp is taken off. For example, a 1080px screen
     * at density 3 loses 108px, giving (1080-108)/3 = 324px per image.
     */
    private final int imageWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3;

    public MyPostForumListAdapter(@NotNull ArrayList<Blog> item) {
        super(R.layout.item_post_list_layout, item);
    }

    // Stores each thumbnail's on-screen bounds so the preview can start from it
    private final void fillImageRects(List<? extends ImagePreview> list, NineGridImageView<ImagePreview> view) {
        // Walks child indexes 0 to childCount-1 and writes each child's rect into the list entry
        // with the same index. The list needs at least childCount entries, or get throws. Every
        // child must be an ImageView, or the cast throws.
        int index = 0;
        int childCount = view.getChildCount();
        if (childCount <= 0)
            return;
        while (true) {
            int next = index + 1;
            View childAt = view.getChildAt(index);
            Rect rect = new Rect();
            ((ImageView) childAt).getGlobalVisibleRect(rect);
            list.get(index).setBounds(rect);
            // The thumbnail URL is set to the full image URL, so the preview's thumbnail and full
            // image load from the same address.
            list.get(index).setThumbUrl(list.get(index).getUrl());
            if (next >= childCount)
                return;
            index = next;
        }
    }

    /**
     * Bounds are filled before the list reaches the preview builder. The context must be an
     * Activity, otherwise the cast throws. index is the tapped image's.
     */
    private static final void openPreview(MyPostForumListAdapter adapter, NineGridImageView view, Context context, ImageView imageView, int index, List list) {
        adapter.fillImageRects(list, view);
        Activity activity = (Activity) context;
        GPreviewBuilder.from(activity).setData(list).setSingleFling(true).setUserFragment(PreviewFragment.class).setDrag(true).setCurrentIndex(index).setType(GPreviewBuilder.IndicatorType.Dot).start();
    }

    /**
     * An empty input gives last = -1 and returns an empty list. Otherwise each string gets
     * IMAGE_BASE_URL prepended, in order.
     */
    private final List<ImagePreview> toImagePreviews(List<String> list) {
        List<ImagePreview> result = new ArrayList<>();
        int next = 0, last = list.size() - 1;
        if (last < 0)
            return result;
        while (true) {
            int index = next;
            next = index + 1;
            result.add(new ImagePreview(AppConstants.IMAGE_BASE_URL + list.get(index)));
            if (next > last)
                return result;
        }
    }

    /**
     * Same loop as toImagePreviews, but reads getFile_path. For example, resources with "a.jpg"
     * and "b.jpg" become previews of IMAGE_BASE_URL+"a.jpg" and IMAGE_BASE_URL+"b.jpg".
     */
    private final List<ImagePreview> toResourcePreviews(List<? extends ImageResource> list) {
        List<ImagePreview> result = new ArrayList<>();
        int next = 0, last = list.size() - 1;
        if (last < 0)
            return result;
        while (true) {
            int index = next;
            next = index + 1;
            result.add(new ImagePreview(AppConstants.IMAGE_BASE_URL + list.get(index).getFile_path()));
            if (next > last)
                return result;
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull Blog item) {
        helper.setText(com.galtavia.R.id.title_tv, item.getTitle());
        helper.setText(com.galtavia.R.id.time_tv, TimeUtils.formatMinute(item.getUpdate_time()));
        // getPost() must be non-null here, or getSummary throws.
        RichTextHelper.setRichText(item.getPost().getSummary(), (TextView) helper.getView(R.id.content_tv));
        helper.setText(R.id.tv_comment_num, String.valueOf(item.getPost_count()));
        TextView thumbNumView = (TextView) helper.getView(R.id.tv_thumb_num);
        thumbNumView.setText(String.valueOf(item.getLike_count()));
        // The selected state marks the like count as liked when isIs_like is true.
        thumbNumView.setSelected(item.isIs_like());
        NineGridImageView imageGrid = (NineGridImageView) helper.getView(R.id.ngl_images);
        // A null or empty image list sets the grid to GONE, so the row reserves no space for it.
        if (item.getImages() == null || item.getImages().isEmpty()) {
            imageGrid.setVisibility(View.GONE);
        } else {
            imageGrid.setVisibility(View.VISIBLE);
            imageGrid.setAdapter(imageAdapter);
            // The lambda captures this row's grid, so the rect lookup reads the children of the
            // grid that was tapped.
            imageGrid.setItemImageClickListener((context, imageView, index, list) -> openPreview(this, imageGrid, context, imageView, index, list));
            imageGrid.setImagesData(toResourcePreviews(item.getImages()), 0);
            imageGrid.setSingleImgSize(imageWidth);
        }
        TextView timeView = (TextView) helper.getView(com.galtavia.R.id.time_tv);
        if (item.getCategory() != null) {
            // When a category label is shown, the time text gets a 12dp left gap. The else branch
            // resets the padding to 0, because recycled rows may still carry the gap.
            timeView.setPadding(ScreenUtils.dpToPx(12), 0, 0, 0);
            helper.setVisible(R.id.tv_category, true);
            helper.setText(R.id.tv_category, item.getCategory().getName());
        } else {
            timeView.setPadding(0, 0, 0, 0);
            // Passing false to setGone hides the category label entirely.
            helper.setGone(R.id.tv_category, false);
        }
        // Clicks on iv_option reach the adapter's item-child click listener rather than being
        // handled here.
        helper.addOnClickListener(R.id.iv_option);
    }
}
