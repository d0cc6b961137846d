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

/* Kotlin metadata the decompiled class carried (javac has no use for it):
@h0(bv = {1, 0, 3}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u001f\u0012\u0016\u0010\u0011\u001a\u0012\u0012\u0004\u0012\u00020\u00020\u001cj\b\u0012\u0004\u0012\u00020\u0002`\u001d\u00a2\u0006\u0004\b\u001e\u0010\u001fJ%\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u00042\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ+\u0010\u000e\u001a\u00020\r2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00070\u00042\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00070\u000bH\u0002\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u001f\u0010\u0012\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u00032\u0006\u0010\u0011\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0017\u001a\u00020\u00148\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\u0016\u0010\u001b\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001a\u00a8\u0006 ", d2 = {"Lcom/galtavia/ireader/user/ui/adatper/MyReplyListAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/galtavia/ireader/user/server/entity/ReplyListBean;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "", "", "resources", "Lcom/galtavia/libservice/component/image/ImagePreview;", "i", "(Ljava/util/List;)Ljava/util/List;", "list", "Lcom/jaeger/ninegridimageview/NineGridImageView;", "view", "Lf/k2;", "f", "(Ljava/util/List;Lcom/jaeger/ninegridimageview/NineGridImageView;)V", "helper", "item", "g", "(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/galtavia/ireader/user/server/entity/ReplyListBean;)V", "Lcom/galtavia/ireader/community/ui/adapter/r;", "a", "Lcom/galtavia/ireader/community/ui/adapter/r;", "mAdapter", "", "b", "I", "mWidth", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "<init>", "(Ljava/util/ArrayList;)V", "app_release"}, k = 1, mv = {1, 5, 1})
*/
public final class MyReplyListAdapter extends BaseQuickAdapter<ReplyListBean, BaseViewHolder> {

    @NotNull
    private final NineGridImageAdapter mAdapter;

    private final int mWidth;

    public MyReplyListAdapter() {
        this(new ArrayList<>());
    }

    public MyReplyListAdapter(@NotNull ArrayList<ReplyListBean> item) {
        super(R.layout.item_post_list_layout, item);
        Intrinsics.checkNotNullParameter(item, "item");
        this.mAdapter = new NineGridImageAdapter();
        this.mWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3;
    }

    // Records each thumbnail's on-screen bounds so the preview can animate from it.
    private final void computeBounds(List<? extends ImagePreview> list, NineGridImageView<ImagePreview> nineGridImageView) {
        int childCount = nineGridImageView.getChildCount();
        int index = 0;
        if (childCount <= 0) {
            return;
        }
        while (true) {
            int next = index + 1;
            View childAt = nineGridImageView.getChildAt(index);
            Intrinsics.checkNotNullExpressionValue(childAt, "view.getChildAt(i)");
            Rect rect = new Rect();
            ((ImageView) childAt).getGlobalVisibleRect(rect);
            list.get(index).setBounds(rect);
            list.get(index).setThumbUrl(list.get(index).getUrl());
            if (next >= childCount) {
                return;
            }
            index = next;
        }
    }

    private static final void showImagePreview(MyReplyListAdapter myReplyListAdapter, NineGridImageView nineGridImageView, Context context, ImageView imageView, int position, List list) {
        Intrinsics.checkNotNullParameter(myReplyListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "$noName_1");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullExpressionValue(nineGridImageView, "nieGridImageView");
        myReplyListAdapter.computeBounds(list, nineGridImageView);
        Activity activity = (Activity) context;
        Intrinsics.checkNotNull(activity);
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
        baseViewHolder.setGone(R.id.tv_comment_num, false);
        baseViewHolder.setGone(R.id.reply_tv, true);
        if (replyListBean.getThread() != null) {
            String firstImagePath = "";
            if (replyListBean.getImages() != null && !replyListBean.getImages().isEmpty()) {
                firstImagePath = replyListBean.getImages().get(0).getFile_path();
                Intrinsics.checkNotNullExpressionValue(firstImagePath, "item.images[0].file_path");
            }
            baseViewHolder.setText(com.galtavia.R.id.title_tv, replyListBean.getThread().getTitle());
            RichTextHelper.showText(replyListBean.getContent(), (TextView) baseViewHolder.getView(R.id.content_tv));
            RichTextHelper.showText(replyListBean.getReply().getContent(), (TextView) baseViewHolder.getView(R.id.reply_tv));
            baseViewHolder.setText(com.galtavia.R.id.time_tv, replyListBean.getUpdated_at());
            imagePath = firstImagePath;
        } else if (replyListBean.getBooklist() != null) {
            baseViewHolder.setText(com.galtavia.R.id.title_tv, replyListBean.getBooklist().getTitle());
            RichTextHelper.showText(replyListBean.getComment_content(), (TextView) baseViewHolder.getView(R.id.content_tv));
            baseViewHolder.setGone(R.id.reply_tv, false);
            baseViewHolder.setText(com.galtavia.R.id.time_tv, replyListBean.getUpdated_at());
            imagePath = "";
        } else {
            String img = replyListBean.getImg();
            baseViewHolder.setText(com.galtavia.R.id.title_tv, Intrinsics.stringPlus("《", replyListBean.getNovel().getNovel_name()) + "》");
            RichTextHelper.showText(replyListBean.getReply_content(), (TextView) baseViewHolder.getView(R.id.content_tv));
            RichTextHelper.showText(replyListBean.getComment().getComment_content(), (TextView) baseViewHolder.getView(R.id.reply_tv));
            baseViewHolder.setText(com.galtavia.R.id.time_tv, TimeUtils.formatMinute(replyListBean.getCreate_time()));
            imagePath = img;
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_thumb_num);
        textView.setText(String.valueOf(replyListBean.getLike_num()));
        boolean noImage = true;
        textView.setSelected(replyListBean.getIsding() == 1);
        baseViewHolder.addOnClickListener(R.id.iv_option);
        NineGridImageView nineGridImageView = (NineGridImageView) baseViewHolder.getView(R.id.ngl_images);
        if (!(imagePath == null || imagePath.length() == 0)) {
            noImage = false;
        }
        if (noImage) {
            nineGridImageView.setVisibility(View.GONE);
            return;
        }
        nineGridImageView.setVisibility(View.VISIBLE);
        nineGridImageView.setAdapter(this.mAdapter);
        nineGridImageView.setItemImageClickListener((context, imageView, position, list) -> showImagePreview(this, nineGridImageView, context, imageView, position, list));
        nineGridImageView.setImagesData(CollectionsKt.listOf(new ImagePreview(Intrinsics.stringPlus(AppConstants.IMAGE_URL_PREFIX, imagePath))), 0);
        nineGridImageView.setSingleImgSize(this.mWidth);
    }
}
