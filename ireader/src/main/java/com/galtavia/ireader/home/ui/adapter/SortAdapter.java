/*
 * Shows a list of sort types. Each row is inflated from home_sort_type, and its icon is loaded
 * into a holder whose image view ButterKnife injects when the holder is built. A night flag starts
 * from the current theme and can be changed through setNight, which rebinds all rows.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.server.entity.SortBean;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class SortAdapter extends BaseAdapter<SortBean, SortAdapter.ViewHolder> {
    /**
     * Read once when the adapter is built; setNight changes it later.
     */
    private boolean night = ThemeManager.getInstance().isNight();
    public SortAdapter(@NonNull Context context) {
        super(context, R.layout.home_sort_type);
    }

    @Override
    protected void convert(ViewHolder holder, SortBean element) {
        // Only the type icon is bound.
        MyGlideApp.with(mContext).load(element.getType_ico()).into(holder.ivPoster);
    }

    public void setNight(boolean night){
        this.night = night;
        // Rebinds every row so the new mode applies.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;

        public ViewHolder(View view) {
            super(view);
            // Binding here fills ivPoster from the holder's own view, so convert can use it as
            // soon as a holder exists.
            ButterKnife.bind(this, view);
        }
    }
}
