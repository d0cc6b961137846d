/*
 * Feeds a banner with one line of text per BookPoster, using the home_recommend_notice layout.
 * Each item's message is fixed text placed around the novel name and colored by a night flag.
 * setNight changes the flag and rebinds every item. The Context constructor starts the flag from
 * ThemeManager.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerUpdateAdapter extends BannerAdapter<BookPoster, BannerUpdateAdapter
        .ViewHolder2> {
    /**
     * Set only by the Context constructor; binding reads resources through the item view.
     */
    private Context context;
    /**
     * Stays false with the list constructor; only the Context constructor reads the current theme.
     */
    private boolean isNight;

    public BannerUpdateAdapter(List<BookPoster> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(ViewHolder2 holder, BookPoster data, int position, int size) {
        // String concatenation turns a null novel name into the word null, so the line still
        // shows.
        holder.messageView.setText("\u6700\u65b0\u4e0a\u67b6\uff1a\u300a" + data.getNovel_name() + "\u300b");
        if (isNight) {
            // The color is resolved from the holder's own context, so binding works even when the
            // context field was never set.
            holder.messageView.setTextColor(holder.messageView.getContext().getResources().getColor(R.color.color_black_87_night));
        } else {
            holder.messageView.setTextColor(holder.messageView.getContext().getResources().getColor(R.color.color_black_87));
        }
    }

    @Override
    public ViewHolder2 onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder2(BannerUtils.getView(parent, R.layout.home_recommend_notice));
    }

    public void setNight(boolean night) {
        isNight = night;
        // Rebinds every item so that text already on screen picks up the new color.
        notifyDataSetChanged();
    }

    public BannerUpdateAdapter(Context context) {
        // Passes null as the data, so an adapter made this way starts with no items.
        super(null);
        this.context = context;
        isNight = ThemeManager.getInstance().isNight();
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView messageView;

        public ViewHolder2(@NonNull View view) {
            super(view);
            messageView = view.findViewById(R.id.message);
        }
    }
}
