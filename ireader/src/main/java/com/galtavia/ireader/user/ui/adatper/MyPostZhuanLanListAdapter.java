/*
 * Renders a user's column posts (ZhuanLanBean) into the same item_post_list_layout rows the forum
 * list uses. convert fills the article title, the raw updated_at text, the rich content, the like
 * count and state, an optional single-image grid, a reply preview and the reply count. The one img
 * string is wrapped in a one-element list and prefixed with IMAGE_BASE_URL. Tapping the image
 * records the grid rects before GPreviewBuilder opens at the tapped index.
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
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.community.ui.adapter.NineGridImageAdapter;
import com.galtavia.ireader.user.server.entity.ZhuanLanBean;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MyPostZhuanLanListAdapter
        extends BaseQuickAdapter<ZhuanLanBean, BaseViewHolder> {
    @NotNull
    private final NineGridImageAdapter imageAdapter = new NineGridImageAdapter();
    private final int imageWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3;

    public MyPostZhuanLanListAdapter(@NotNull ArrayList<ZhuanLanBean> item) {
        super(R.layout.item_post_list_layout, item);
    }

    // Stores each thumbnail's on-screen bounds so the preview can start from it
    private final void fillImageRects(List<? extends ImagePreview> list, NineGridImageView<ImagePreview> view) {
        // Child i's on-screen rect goes into list entry i. The list must be at least as long as
        // the grid's child count.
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
            list.get(index).setThumbUrl(list.get(index).getUrl());
            if (next >= childCount)
                return;
            index = next;
        }
    }

    private static final void openPreview(MyPostZhuanLanListAdapter adapter, NineGridImageView view, Context context, ImageView imageView, int index, List list) {
        // Bounds must be filled before start(), so the preview can animate from the thumbnail. The
        // context must be an Activity, or the cast throws.
        adapter.fillImageRects(list, view);
        Activity activity = (Activity) context;
        GPreviewBuilder.from(activity).setData(list).setSingleFling(true).setUserFragment(PreviewFragment.class).setDrag(true).setCurrentIndex(index).setType(GPreviewBuilder.IndicatorType.Dot).start();
    }

    private final List<ImagePreview> toImagePreviews(List<String> list) {
        List<ImagePreview> result = new ArrayList<>();
        // An empty list returns no previews. Each other string gets IMAGE_BASE_URL prepended.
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

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull ZhuanLanBean item) {
        helper.setText(com.galtavia.R.id.title_tv, item.getArticle().getTitle());
        // updated_at is shown exactly as received, with no formatting.
        helper.setText(com.galtavia.R.id.time_tv, item.getUpdated_at());
        RichTextHelper.setRichText(item.getContent(), (TextView) helper.getView(R.id.content_tv));
        TextView thumbNumView = (TextView) helper.getView(R.id.tv_thumb_num);
        thumbNumView.setText(String.valueOf(item.getLike_count()));
        // Only an isding value of 1 marks the like as selected; any other value leaves it
        // unselected.
        thumbNumView.setSelected(item.getIsding() == 1);
        NineGridImageView imageGrid = (NineGridImageView) helper.getView(R.id.ngl_images);
        // A null or empty img string hides the grid.
        if (item.getImg() == null || item.getImg().length() == 0) {
            imageGrid.setVisibility(View.GONE);
        } else {
            imageGrid.setVisibility(View.VISIBLE);
            imageGrid.setAdapter(imageAdapter);
            imageGrid.setItemImageClickListener((context, imageView, index, list) -> openPreview(this, imageGrid, context, imageView, index, list));
            // The grid holds one image here, so fillImageRects writes only entry 0.
            imageGrid.setImagesData(toImagePreviews(CollectionsKt.listOf(new String[]{item.getImg()})), 0);
            imageGrid.setSingleImgSize(imageWidth);
        }
        // reply_tv is visible only when a reply exists. Its text is set to null otherwise, while
        // the view stays hidden.
        helper.setGone(R.id.reply_tv, item.getReply() != null);
        ColumnComment reply = item.getReply();
        helper.setText(R.id.reply_tv, reply == null ? null : reply.getContent());
        helper.setText(R.id.tv_comment_num, String.valueOf(item.getReply_count()));
        // Clicks on iv_option go to the owner's item-child click listener.
        helper.addOnClickListener(R.id.iv_option);
    }
}
