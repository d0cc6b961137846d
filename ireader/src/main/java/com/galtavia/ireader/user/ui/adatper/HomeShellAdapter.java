/*
 * Binds book poster items into rows of the home shell layout. convert fills the novel name, the
 * author and a line joining the second type name with the formatted word count, then loads the
 * cover image. The nested holder binds its views with ButterKnife in its constructor, so its
 * fields are set before convert reads them.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

/**
 * Shows BookPoster items in item_home_shell.
 */
public class HomeShellAdapter extends BaseAdapter<BookPoster, HomeShellAdapter.ViewHolder> {
    public HomeShellAdapter(@NonNull Context context) {
        // Every row inflates item_home_shell.
        super(context, R.layout.item_home_shell);
    }

    @Override
    protected void convert(ViewHolder holder, BookPoster item) {
        holder.tvNovel.setText(item.getNovel_name());
        holder.tvAuthor.setText(item.getNovel_author());
        // Builds "<second type name> · <formatted word count>字".
        holder.tvDesc.setText(item.getSecond_typename()
                + " · " + NumberFormatUtils.formatNumber(item.getNovel_wordnumber()) + "字");
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.ivPoster);
    }

    public static class ViewHolder extends BaseViewHolder {
        /**
         * Ids come from both com.galtavia.R and the app's R, and each must exist in
         * item_home_shell, or ButterKnife fails at bind time.
         */
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.cv_poster)
        CardView cvPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(com.galtavia.R.id.tv_author)
        TextView tvAuthor;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;

        public ViewHolder(View v) {
            super(v);
            // Without this call the annotated fields stay null, and convert would throw.
            ButterKnife.bind(this, v);
        }
    }
}
