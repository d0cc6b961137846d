/*
 * Binds one ListenItemBean into a card: a cover loaded through MyGlideApp with a corner value of
 * 5, the title, the author, a type and episode line, and the description. It then paints the texts
 * and the card background for the current theme. The night-mode flag from ThemeManager is wrapped
 * as WithData for night or Otherwise for day, and the branch is picked by instanceof on that
 * wrapper. The theme is read at every bind, so rows bound after a theme switch take the new
 * colors.
 */
package com.galtavia.ireader.listen.adapter;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.listen.server.entity.ListenItemBean;
import com.galtavia.libbase.ext.Otherwise;
import com.galtavia.libbase.ext.WithData;
import com.galtavia.libbase.ext.Optional;
import com.galtavia.libbase.utils.image.MyGlideApp;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListenDTItemAdapter extends BaseQuickAdapter<ListenItemBean, BaseViewHolder> {
    public ListenDTItemAdapter(@NotNull List<ListenItemBean> list) {
        super(R.layout.item_dt_listen_layou, list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ListenItemBean listenItemBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(listenItemBean, "item");
        MyGlideApp.with(this.mContext).loadCorner(listenItemBean.getCover(), 5).into((ImageView) baseViewHolder.getView(com.galtavia.R.id.listen_cover_iv));
        baseViewHolder.setText(com.galtavia.R.id.listen_name_tv, listenItemBean.getTitle());
        baseViewHolder.setText(R.id.listen_author_name_tv, listenItemBean.getAuthor_nickname());
        // (char) 183 is the middle dot U+00B7, so second_type_name "X" with episode_num 12 gives
        // "X·12集".
        baseViewHolder.setText(R.id.listen_type_number_tv, listenItemBean.getSecond_type_name() + (char) 183 + listenItemBean.getEpisode_num() + "集");
        // Only \n is removed, so any \r characters stay; description must be non-null.
        baseViewHolder.setText(com.galtavia.R.id.listen_desc_tv, listenItemBean.getDescription().replace("\n", ""));
        CardView cardView = (CardView) baseViewHolder.getView(R.id.bg_cv);
        // Night mode uses the dark palette, otherwise the day palette.
        Optional listenState = ThemeManager.getInstance().isNightMode() ? new WithData<>(Unit.INSTANCE) : Otherwise.INSTANCE;
        // Each branch sets all four text colors and the card background, so a recycled row that
        // was bound in the other mode is fully repainted.
        if (listenState instanceof Otherwise) {
            baseViewHolder.setTextColor(com.galtavia.R.id.listen_name_tv, this.mContext.getResources().getColor(R.color.edit_333));
            baseViewHolder.setTextColor(R.id.listen_author_name_tv, this.mContext.getResources().getColor(R.color.gray_999));
            baseViewHolder.setTextColor(R.id.listen_type_number_tv, this.mContext.getResources().getColor(R.color.gray_999));
            baseViewHolder.setTextColor(com.galtavia.R.id.listen_desc_tv, this.mContext.getResources().getColor(R.color.gray_999));
            cardView.setCardBackgroundColor(this.mContext.getResources().getColor(R.color.color_background));
            return;
        } else if (listenState instanceof WithData) {
            baseViewHolder.setTextColor(com.galtavia.R.id.listen_name_tv, this.mContext.getResources().getColor(R.color.edit_333_night));
            baseViewHolder.setTextColor(R.id.listen_author_name_tv, this.mContext.getResources().getColor(R.color.gray_999_night));
            baseViewHolder.setTextColor(R.id.listen_type_number_tv, this.mContext.getResources().getColor(R.color.gray_999_night));
            baseViewHolder.setTextColor(com.galtavia.R.id.listen_desc_tv, this.mContext.getResources().getColor(R.color.gray_999_night));
            cardView.setCardBackgroundColor(this.mContext.getResources().getColor(R.color.color_background_night));
            return;
        } else {
            // Unreachable here, since listenState is always a WithData or an Otherwise instance.
            throw new NoWhenBranchMatchedException();
        }
    }
}
