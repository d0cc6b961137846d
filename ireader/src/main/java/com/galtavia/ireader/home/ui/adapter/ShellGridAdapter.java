/*
 * Shows shelf books as grid cells through BaseAdapter, with a holder whose views ButterKnife
 * binds. convert loads the cover, toggles the pin marker from isTop, writes the title and read
 * status, and sets the poster height on every bind.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.Shell;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class ShellGridAdapter extends BaseAdapter<Shell, ShellGridAdapter.ViewHolder> {
    public ShellGridAdapter(@NonNull Context context) {
        super(context, R.layout.home_book_shell_grid);
    }

    @Override
    protected void convert(ViewHolder holder, Shell element) {
        MyGlideApp.with(mContext).load(element.getNovel_cover()).into(holder.ivPoster);
        if (element.isTop()){
            holder.ivTop.setVisibility(View.VISIBLE);
        }else {
            holder.ivTop.setVisibility(View.GONE);
        }
        holder.tvNovel.setText(element.getNovel_name());
        // "未读" (unread) covers both an unread flag and a missing chapter name; otherwise the cell
        // shows "读至：" (read to) and the chapter.
        if (!element.isIs_read() || TextUtils.isEmpty(element.getChapter_name())) {
            holder.tvStatus.setText("未读");
        } else {
            holder.tvStatus.setText("读至：" + element.getChapter_name());
        }
        ViewGroup.LayoutParams layoutParams = holder.ivPoster.getLayoutParams();
        // Integer division comes first: if getDivideWidth(4) returns 250, then 250 / 3 = 83, and
        // 83 * 4 = 332 px for the height.
        layoutParams.height= ScreenUtils.getDivideWidth(4)/3*4;
        holder.ivPoster.setLayoutParams(layoutParams);
    }

    public static class ViewHolder extends BaseViewHolder{
        /**
         * The poster id comes from com.galtavia.R; the other ids come from this module's R.
         */
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through
            // ShellGridAdapter$ViewHolder_ViewBinding, which assigns them directly, so they must
            // stay non-private.
            ButterKnife.bind(this, view);
        }
    }
}
