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

/* Kotlin metadata the decompiled class carried (javac has no use for it):
@h0(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0015\u0012\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00020\t\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\r", d2 = {"Lcom/galtavia/ireader/user/ui/adatper/PostBookListAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/galtavia/ireader/user/server/entity/MyPostBookListBean;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "helper", "item", "Lf/k2;", "f", "(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/galtavia/ireader/user/server/entity/MyPostBookListBean;)V", "", "lis", "<init>", "(Ljava/util/List;)V", "app_release"}, k = 1, mv = {1, 5, 1})
*/
public final class PostBookListAdapter extends BaseQuickAdapter<MyPostBookListBean, BaseViewHolder> {
    public PostBookListAdapter(@NotNull List<MyPostBookListBean> lis) {
        super(R.layout.item_post_booklist, lis);
        Intrinsics.checkNotNullParameter(lis, "lis");
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull MyPostBookListBean myPostBookListBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(myPostBookListBean, "item");
        baseViewHolder.addOnClickListener(R.id.iv_option);
        baseViewHolder.setText(com.galtavia.R.id.tv_title, myPostBookListBean.getTitle());
        baseViewHolder.setText(com.galtavia.R.id.tv_content, myPostBookListBean.getInfo());
        baseViewHolder.setVisible(R.id.check_tag_tv, !myPostBookListBean.is_check());
        baseViewHolder.setText(R.id.tv_other, myPostBookListBean.getUser().getUser_nickname() + " · " + myPostBookListBean.getNovel_num() + "本书 · " + myPostBookListBean.getColl_num() + "收藏");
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
            MyGlideApp.with(this.mContext).loadCorner(myPostBookListBean.getNovel_cover_list().get(2), 2).into((ImageView) baseViewHolder.getView(com.galtavia.R.id.iv_back));
        } else {
            ((ImageView) baseViewHolder.getView(com.galtavia.R.id.iv_back)).setImageDrawable(null);
        }
    }
}
