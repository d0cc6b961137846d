/*
 * Renders a comment row through the chad BaseQuickAdapter: header, name, time, badges, fan-level
 * tag, rich-text content, an image grid and counters. The untyped convert casts each item to Post
 * and forwards it to the typed overload. Image paths are turned into ImagePreview objects carrying
 * full URLs and fed to a NineGridImageView that shares one NineGridImageAdapter across all rows.
 * Tapping a cell records every cell's on-screen bounds into the preview list and then opens
 * GPreviewBuilder at the tapped index.
 */
package com.galtavia.ireader.listen.adapter;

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
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.ui.adapter.NineGridImageAdapter;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListenCommentAdapter extends BaseQuickAdapter {
    /**
     * Width of one grid column: the screen width minus 36 dp, split in three. For a 1080 px screen
     * at density 3, 36 dp is 108 px, so (1080 - 108) / 3 = 324 px. It is computed once per adapter
     * and used as the size of a single image.
     */
    private final int imageWidth = ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3);
    @NotNull
    private final NineGridImageAdapter imageAdapter = new NineGridImageAdapter();

    public ListenCommentAdapter(@NotNull List list) {
        super(R.layout.item_listen_comment, list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    /* Stores each grid cell's on-screen bounds on its preview so the preview can animate from it. */
    private final void fillPreviewInfo(List<? extends ImagePreview> previews, NineGridImageView<ImagePreview> view) {
        // Walks children 0 to childCount - 1. previews must hold at least as many items as the
        // grid has children, or get(i) throws. A grid with no children leaves previews untouched.
        int childCount = view.getChildCount();
        if (childCount > 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                View childAt = view.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "view.getChildAt(i)");
                Rect rect = new Rect();
                ((ImageView) childAt).getGlobalVisibleRect(rect);
                previews.get(i).setBounds(rect);
                previews.get(i).setUrl(previews.get(i).getUrl());
                if (next >= childCount) {
                    return;
                }
                i = next;
            }
        }
    }

    /**
     * Target of the grid click lambda. Bounds are filled just before the preview starts, so they
     * match the current layout. context is cast to Activity, so the grid must sit in an Activity
     * context.
     */
    private static final void openImagePreview(ListenCommentAdapter listenCommentAdapter, NineGridImageView nineGridImageView, Context context, ImageView imageView, int position, List list) {
        Intrinsics.checkNotNullParameter(listenCommentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "$noName_1");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullExpressionValue(nineGridImageView, "nglImage");
        listenCommentAdapter.fillPreviewInfo(list, nineGridImageView);
        // The preview opens at the tapped position with dot indicators, with dragging enabled and
        // PreviewFragment as its page fragment.
        GPreviewBuilder.from((Activity) context).setData(list).setSingleFling(true).setUserFragment(PreviewFragment.class).setDrag(true).setCurrentIndex(position).setType(GPreviewBuilder.IndicatorType.Dot).start();
    }

    /**
     * Maps each image path, in order, to an ImagePreview whose url is AppConstants.imageBaseUrl
     * plus the path. ["a.jpg", "b.jpg"] gives two previews. An empty list gives an empty result
     * because size is -1 and the loop never runs.
     */
    private final List<ImagePreview> toImagePreviews(List<String> list) {
        List<ImagePreview> arrayList = new ArrayList<>();
        int size = list.size() - 1;
        if (size >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                arrayList.add(new ImagePreview(Intrinsics.stringPlus(AppConstants.imageBaseUrl, list.get(i))));
                if (next > size) {
                    break;
                }
                i = next;
            }
        }
        return arrayList;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Untyped entry point from BaseQuickAdapter; every item in the list must be a Post, or the
        // cast throws ClassCastException.
        convert(baseViewHolder, (Post) obj);
    }

    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull Post<List<String>> post) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(post, "item");
        HeaderView headerView = (HeaderView) baseViewHolder.getView(R.id.header_hv);
        headerView.setUser_id(post.getUser_id());
        headerView.setUrl(post.getUser().getUser_head());
        baseViewHolder.setText(com.galtavia.R.id.name_tv, post.getUser().getUser_nickname());
        baseViewHolder.setText(com.galtavia.R.id.time_tv, TimeUtils.formatMinute(post.getCreate_time()));
        // setGone shows the view when the flag is true and sets it to GONE when the flag is false.
        baseViewHolder.setGone(R.id.author_tv, post.is_author());
        baseViewHolder.setGone(R.id.iv_ding, post.getIstop());
        baseViewHolder.setGone(R.id.iv_jing, post.getIsbest());
        // The official badge appears only when the poster's user_id equals 2.
        baseViewHolder.setGone(R.id.iv_official, post.getUser_id() == 2);
        TagView tagView = (TagView) baseViewHolder.getView(R.id.level_tv);
        tagView.setVisibility(View.VISIBLE);
        tagView.setLevelTag(post.getUser().getFans_level(), post.getUser().getFans_level_name());
        RichTextHelper.setRichText(post.getContent(), ScreenUtils.dpToPx(20), (TextView) baseViewHolder.getView(R.id.content_tv));
        List<String> img = post.getImg();
        NineGridImageView nineGridImageView = (NineGridImageView) baseViewHolder.getView(R.id.ngl_images);
        // Rows are recycled, so both branches set the grid's visibility explicitly. img must be
        // non-null, and an empty list hides the grid.
        if (!img.isEmpty()) {
            nineGridImageView.setVisibility(View.VISIBLE);
            nineGridImageView.setAdapter(this.imageAdapter);
            // The listener is rebound on each bind, so a tap refers to this row's grid.
            nineGridImageView.setItemImageClickListener((context, imageView, position, list) -> openImagePreview(this, nineGridImageView, context, imageView, position, list));
            nineGridImageView.setImagesData(toImagePreviews(img), 0);
            nineGridImageView.setSingleImgSize(this.imageWidth);
        } else {
            nineGridImageView.setVisibility(View.GONE);
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_thumb_num);
        textView.setText(post.getLike_count() == 0 ? "赞" : String.valueOf(post.getLike_count()));
        textView.setSelected(post.is_like());
        baseViewHolder.setText(R.id.tv_comment_num, post.getReply_count() == 0 ? "回复" : String.valueOf(post.getReply_count()));
    }
}
