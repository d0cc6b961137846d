/*
 * Shows each NoticeBean's article name as a line of text in the home_recommend_notice layout,
 * rotated by the banner. The text colour is a day or night gray taken from nightMode. The context
 * constructor reads nightMode from ThemeManager, and setNightMode changes it and rebinds all
 * items.
 */
package com.galtavia.ireader.home.ui.banner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class NoticeAdapter extends BannerAdapter<NoticeBean, NoticeAdapter.NoticeViewHolder> {
    private Context context;
    private boolean nightMode;


    public NoticeAdapter(Context context) {
        // Starts with no data list; items are supplied later.
        super(null);
        this.context = context;
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    /**
     * This constructor leaves context null and nightMode false, so text uses the day colour until
     * setNightMode(true) is called.
     */
    public NoticeAdapter(List<NoticeBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(NoticeViewHolder holder, NoticeBean data, int position, int size) {
        holder.messageView.setText(data.getArticle_name());
        // The colour is set on every bind because holders are reused across notices.
        if (nightMode){
            holder.messageView.setTextColor(holder.messageView.getContext().getResources().getColor(R.color.gray_666_night));
        }else {
            holder.messageView.setTextColor(holder.messageView.getContext().getResources().getColor(R.color.gray_666));
        }
    }

    @Override
    public NoticeViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new NoticeViewHolder(BannerUtils.getView(parent, R.layout.home_recommend_notice));
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyDataSetChanged();
    }

    /**
     * Looks up the message TextView once per holder so binding does not search the layout again.
     */
    class NoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView messageView;

        public NoticeViewHolder(@NonNull View view) {
            super(view);
            messageView = (TextView) view.findViewById(R.id.message);
        }
    }
}
