/*
 * Binds posted book lists into rows showing title, description, a not-yet-reviewed tag, a summary
 * line and up to three cover images. Each cover slot takes the cover at its index in
 * novel_cover_list, and any slot without a cover is cleared.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.server.entity.MyPostBookListBean;
import com.galtavia.libbase.utils.image.MyGlideApp;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PostBookListAdapter extends BaseQuickAdapter<MyPostBookListBean, BaseViewHolder> {
    /**
     * The list becomes the base adapter's data and must not be null.
     */
    public PostBookListAdapter(@NotNull List<MyPostBookListBean> lis) {
        super(R.layout.item_post_booklist, lis);
        Intrinsics.checkNotNullParameter(lis, "lis");
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull MyPostBookListBean myPostBookListBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(myPostBookListBean, "item");
        // Taps on the option icon go to the adapter's child click listener.
        baseViewHolder.addOnClickListener(R.id.iv_option);
        baseViewHolder.setText(com.galtavia.R.id.tv_title, myPostBookListBean.getTitle());
        baseViewHolder.setText(com.galtavia.R.id.tv_content, myPostBookListBean.getInfo());
        // The tag is visible only while is_check() is false.
        baseViewHolder.setVisible(R.id.check_tag_tv, !myPostBookListBean.is_check());
        // Builds "nickname · N本书 · M收藏", e.g. 5 books and 12 collections give "<nickname> · 5本书 ·
        // 12收藏"; getUser() is read unchecked, so each item must carry a user.
        baseViewHolder.setText(R.id.tv_other, myPostBookListBean.getUser().getUser_nickname() + " · " + myPostBookListBean.getNovel_num() + "本书 · " + myPostBookListBean.getColl_num() + "收藏");
        // Slot i loads a cover only when the list has more than i entries: index 0 to iv_front, 1
        // to iv_mid, 2 to iv_back.
        if (!myPostBookListBean.getNovel_cover_list().isEmpty()) {
            MyGlideApp.with(this.mContext).loadCorner(myPostBookListBean.getNovel_cover_list().get(0), 2).into((ImageView) baseViewHolder.getView(R.id.iv_front));
        } else {
            ((ImageView) baseViewHolder.getView(R.id.iv_front)).setImageDrawable(null);
        }
        if (myPostBookListBean.getNovel_cover_list().size() > 1) {
            MyGlideApp.with(this.mContext).loadCorner(myPostBookListBean.getNovel_cover_list().get(1), 2).into((ImageView) baseViewHolder.getView(R.id.iv_mid));
        } else {
            ((ImageView) baseViewHolder.getView(R.id.iv_mid)).setImageDrawable(null);
        }
        if (myPostBookListBean.getNovel_cover_list().size() > 2) {
            // The back slot reads iv_back from a different R class than the front and middle
            // slots.
            MyGlideApp.with(this.mContext).loadCorner(myPostBookListBean.getNovel_cover_list().get(2), 2).into((ImageView) baseViewHolder.getView(com.galtavia.R.id.iv_back));
        } else {
            ((ImageView) baseViewHolder.getView(com.galtavia.R.id.iv_back)).setImageDrawable(null);
        }
    }
}
