/*
 * Binds reply records into a shared post-row layout, choosing one of three shapes per item: a
 * reply in a thread, a comment on a book list, or a comment on a novel. convert fills the title,
 * content, reply and time views from whichever shape applies, then the like count and like state,
 * and shows at most one image in the nine-grid view. Tapping that image runs showImagePreview,
 * which first calls computeBounds to record the thumbnail's screen rectangle and then opens the
 * preview screen at the tapped position.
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
import com.galtavia.ireader.community.ui.adapter.NineGridImageAdapter;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.user.server.entity.ReplyListBean;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MyReplyListAdapter extends BaseQuickAdapter<ReplyListBean, BaseViewHolder> {

    /**
     * One grid adapter instance is reused by every row's nine-grid view.
     */
    @NotNull
    private final NineGridImageAdapter mAdapter;

    /**
     * Size of a single grid image: one third of the screen width minus 36dp, e.g. on a 1080-pixel
     * screen where 36dp is 108 px, (1080 - 108) / 3 = 324.
     */
    private final int mWidth;

    public MyReplyListAdapter() {
        // Starts with an empty mutable list that the base adapter holds as its data.
        this(new ArrayList<>());
    }

    public MyReplyListAdapter(@NotNull ArrayList<ReplyListBean> item) {
        // The super call has to come first in a Java constructor, so the null check on item runs
        // after the base adapter already holds it.
        super(R.layout.item_post_list_layout, item);
        Intrinsics.checkNotNullParameter(item, "item");
        this.mAdapter = new NineGridImageAdapter();
        this.mWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3;
    }

    // Records each thumbnail's on-screen bounds so the preview can animate from it.
    private final void computeBounds(List<? extends ImagePreview> list, NineGridImageView<ImagePreview> nineGridImageView) {
        int childCount = nineGridImageView.getChildCount();
        int index = 0;
        // A grid with no children leaves the list untouched.
        if (childCount <= 0) {
            return;
        }
        // Walks child views 0 to childCount - 1 and writes into the list at the same index, so the
        // list needs at least childCount entries; here it comes from the one-element image list
        // set in convert.
        while (true) {
            int next = index + 1;
            View childAt = nineGridImageView.getChildAt(index);
            Intrinsics.checkNotNullExpressionValue(childAt, "view.getChildAt(i)");
            Rect rect = new Rect();
            ((ImageView) childAt).getGlobalVisibleRect(rect);
            // getGlobalVisibleRect fills the rectangle in screen coordinates, which the preview
            // uses as the image's starting bounds.
            list.get(index).setBounds(rect);
            // The thumbnail URL is set to the full image URL, since no separate thumbnail address
            // exists.
            list.get(index).setThumbUrl(list.get(index).getUrl());
            if (next >= childCount) {
                return;
            }
            index = next;
        }
    }

    /**
     * Static target of the grid's item click lambda; its parameters mirror the listener's, plus
     * the adapter and the grid view the lambda captured.
     */
    private static final void showImagePreview(MyReplyListAdapter myReplyListAdapter, NineGridImageView nineGridImageView, Context context, ImageView imageView, int position, List list) {
        Intrinsics.checkNotNullParameter(myReplyListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "$noName_1");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullExpressionValue(nineGridImageView, "nieGridImageView");
        // Bounds must be on the preview items before the builder receives the list.
        myReplyListAdapter.computeBounds(list, nineGridImageView);
        // Requires the grid's context to be an Activity, otherwise the cast throws
        // ClassCastException.
        Activity activity = (Activity) context;
        Intrinsics.checkNotNull(activity);
        // Opens at the tapped position with a dot indicator and drag enabled, shown by
        // PreviewFragment.
        GPreviewBuilder builder = GPreviewBuilder.from(activity).setData(list).setSingleFling(true).setUserFragment(PreviewFragment.class).setDrag(true).setCurrentIndex(position).setType(GPreviewBuilder.IndicatorType.Dot);
        builder.start();
    }

    private final List<ImagePreview> toImagePreviews(List<String> list) {
        ArrayList arrayList = new ArrayList();
        int size = list.size() - 1;
        if (size >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                StringBuilder sb = new StringBuilder();
                sb.append(AppConstants.IMAGE_URL_PREFIX);
                sb.append(list.get(index));
                arrayList.add(new ImagePreview(sb.toString()));
                if (next <= size) {
                    index = next;
                } else {
                    break;
                }
            }
        }
        return arrayList;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ReplyListBean replyListBean) {
        CharSequence imagePath;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(replyListBean, "item");
        // The comment count is hidden and reply_tv reset on every bind, because a recycled row may
        // still hold the state the book-list branch set.
        baseViewHolder.setGone(R.id.tv_comment_num, false);
        baseViewHolder.setGone(R.id.reply_tv, true);
        // The shape is chosen by which field is non-null: thread first, then book list, otherwise
        // novel.
        if (replyListBean.getThread() != null) {
            String firstImagePath = "";
            // A thread reply shows only its first image's file_path; without images the path stays
            // empty and the grid is hidden.
            if (replyListBean.getImages() != null && !replyListBean.getImages().isEmpty()) {
                firstImagePath = replyListBean.getImages().get(0).getFile_path();
                Intrinsics.checkNotNullExpressionValue(firstImagePath, "item.images[0].file_path");
            }
            baseViewHolder.setText(com.galtavia.R.id.title_tv, replyListBean.getThread().getTitle());
            RichTextHelper.showText(replyListBean.getContent(), (TextView) baseViewHolder.getView(R.id.content_tv));
            // Reads getReply() without a null check, so thread items must carry a reply.
            RichTextHelper.showText(replyListBean.getReply().getContent(), (TextView) baseViewHolder.getView(R.id.reply_tv));
            baseViewHolder.setText(com.galtavia.R.id.time_tv, replyListBean.getUpdated_at());
            imagePath = firstImagePath;
        } else if (replyListBean.getBooklist() != null) {
            baseViewHolder.setText(com.galtavia.R.id.title_tv, replyListBean.getBooklist().getTitle());
            RichTextHelper.showText(replyListBean.getComment_content(), (TextView) baseViewHolder.getView(R.id.content_tv));
            // Book-list comments hide the reply line and never show an image.
            baseViewHolder.setGone(R.id.reply_tv, false);
            baseViewHolder.setText(com.galtavia.R.id.time_tv, replyListBean.getUpdated_at());
            imagePath = "";
        } else {
            String img = replyListBean.getImg();
            // Novel titles are wrapped in book-title marks, e.g. a novel name X becomes 《X》;
            // getNovel() and getComment() are read unchecked, so items reaching this branch must
            // carry both.
            baseViewHolder.setText(com.galtavia.R.id.title_tv, Intrinsics.stringPlus("《", replyListBean.getNovel().getNovel_name()) + "》");
            RichTextHelper.showText(replyListBean.getReply_content(), (TextView) baseViewHolder.getView(R.id.content_tv));
            RichTextHelper.showText(replyListBean.getComment().getComment_content(), (TextView) baseViewHolder.getView(R.id.reply_tv));
            // Novel comments show create_time formatted by TimeUtils, while the other branches
            // show updated_at unchanged.
            baseViewHolder.setText(com.galtavia.R.id.time_tv, TimeUtils.formatMinute(replyListBean.getCreate_time()));
            imagePath = img;
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_thumb_num);
        textView.setText(String.valueOf(replyListBean.getLike_num()));
        boolean noImage = true;
        // The like count is drawn selected only when isding equals 1.
        textView.setSelected(replyListBean.getIsding() == 1);
        // Taps on the option icon go to the adapter's child click listener.
        baseViewHolder.addOnClickListener(R.id.iv_option);
        NineGridImageView nineGridImageView = (NineGridImageView) baseViewHolder.getView(R.id.ngl_images);
        // An image is shown only when imagePath is non-null and non-empty; the novel branch's img
        // may be null.
        if (!(imagePath == null || imagePath.length() == 0)) {
            noImage = false;
        }
        // Hiding the grid and returning skips adapter, listener and image setup for rows without
        // an image.
        if (noImage) {
            nineGridImageView.setVisibility(View.GONE);
            return;
        }
        nineGridImageView.setVisibility(View.VISIBLE);
        nineGridImageView.setAdapter(this.mAdapter);
        // The listener is reset on each bind so it captures this row's grid view.
        nineGridImageView.setItemImageClickListener((context, imageView, position, list) -> showImagePreview(this, nineGridImageView, context, imageView, position, list));
        // Always a one-element list built from the URL prefix plus the path, so computeBounds
        // handles a single child and the preview opens at position 0.
        nineGridImageView.setImagesData(CollectionsKt.listOf(new ImagePreview(Intrinsics.stringPlus(AppConstants.IMAGE_URL_PREFIX, imagePath))), 0);
        nineGridImageView.setSingleImgSize(this.mWidth);
    }
}
