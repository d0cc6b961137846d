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

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\b\u0003\u0018\u00002\u001a\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u0002\u0012\u0004\u0012\u00020\u00050\u0001B!\u0012\u0018\u0010\u0007\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u00020\u001c\u00a2\u0006\u0004\b\u001d\u0010\u001eJ+\u0010\u000b\u001a\u00020\n2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u00032\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00060\bH\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ%\u0010\u000e\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u00032\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\u0002\u00a2\u0006\u0004\b\u000e\u0010\u000fJ+\u0010\u0012\u001a\u00020\n2\u0006\u0010\u0010\u001a\u00020\u00052\u0012\u0010\u0011\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u0002H\u0014\u00a2\u0006\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0017\u001a\u00020\u00148\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\u0016\u0010\u001b\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001a\u00a8\u0006\u001f"}, d2 = {"Lcom/galtavia/ireader/listen/adapter/ListenCommentAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/galtavia/ireader/listen/server/entity/Post;", "", "", "Lcom/chad/library/adapter/base/BaseViewHolder;", "Lcom/galtavia/libservice/component/image/ImagePreview;", "list", "Lcom/jaeger/ninegridimageview/NineGridImageView;", "view", "Lf/k2;", "f", "(Ljava/util/List;Lcom/jaeger/ninegridimageview/NineGridImageView;)V", "resources", "i", "(Ljava/util/List;)Ljava/util/List;", "helper", "item", "g", "(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/galtavia/ireader/listen/server/entity/Post;)V", "", "a", "I", "mWidth", "Lcom/galtavia/ireader/community/ui/adapter/r;", "b", "Lcom/galtavia/ireader/community/ui/adapter/r;", "mAdapter", "", "<init>", "(Ljava/util/List;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ListenCommentAdapter extends BaseQuickAdapter {
    private final int imageWidth = ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3);
    @NotNull
    private final NineGridImageAdapter imageAdapter = new NineGridImageAdapter();

    public ListenCommentAdapter(@NotNull List list) {
        super(R.layout.item_listen_comment, list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    /* Stores each grid cell's on-screen bounds on its preview so the preview can animate from it. */
    private final void fillPreviewInfo(List<? extends ImagePreview> previews, NineGridImageView<ImagePreview> view) {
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

    private static final void openImagePreview(ListenCommentAdapter listenCommentAdapter, NineGridImageView nineGridImageView, Context context, ImageView imageView, int position, List list) {
        Intrinsics.checkNotNullParameter(listenCommentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "$noName_1");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullExpressionValue(nineGridImageView, "nglImage");
        listenCommentAdapter.fillPreviewInfo(list, nineGridImageView);
        GPreviewBuilder.from((Activity) context).setData(list).setSingleFling(true).setUserFragment(PreviewFragment.class).setDrag(true).setCurrentIndex(position).setType(GPreviewBuilder.IndicatorType.Dot).start();
    }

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
        baseViewHolder.setGone(R.id.author_tv, post.is_author());
        baseViewHolder.setGone(R.id.iv_ding, post.getIstop());
        baseViewHolder.setGone(R.id.iv_jing, post.getIsbest());
        baseViewHolder.setGone(R.id.iv_official, post.getUser_id() == 2);
        TagView tagView = (TagView) baseViewHolder.getView(R.id.level_tv);
        tagView.setVisibility(View.VISIBLE);
        tagView.setLevelTag(post.getUser().getFans_level(), post.getUser().getFans_level_name());
        RichTextHelper.setRichText(post.getContent(), ScreenUtils.dpToPx(20), (TextView) baseViewHolder.getView(R.id.content_tv));
        List<String> img = post.getImg();
        NineGridImageView nineGridImageView = (NineGridImageView) baseViewHolder.getView(R.id.ngl_images);
        if (!img.isEmpty()) {
            nineGridImageView.setVisibility(View.VISIBLE);
            nineGridImageView.setAdapter(this.imageAdapter);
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
