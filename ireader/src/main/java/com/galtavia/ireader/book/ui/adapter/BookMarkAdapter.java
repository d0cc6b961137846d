/*
 * Lists bookmarks for either a listening or a reading book, chosen once by the constructor flag.
 * Each row's title comes from the bookmark's episode or chapter, and its time comes from the
 * create time formatted to minutes. The selection marker shows only while edit mode is on. It
 * reflects each bookmark's own selected flag. setEditMode changes only the flag, so the caller has
 * to refresh the list to show or hide the markers.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.BookMark;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.listen.server.entity.Episode;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;

public class BookMarkAdapter extends BaseAdapter<BookMark, BookMarkAdapter.ViewHolder> {
    /**
     * Fixed at construction; true reads titles from episodes, false from chapters, and the two are
     * never mixed within one adapter.
     */
    private boolean isListen;
    private boolean isEditMode = false;

    public BookMarkAdapter(@NonNull Context context, boolean isListen) {
        super(context, R.layout.item_book_mark);
        this.isListen = isListen;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(com.galtavia.R.id.iv_state)
        ImageView ivState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void convert(ViewHolder holder, BookMark item) {
        // Rows are recycled, so the title is cleared first; otherwise a bookmark without a title
        // would show the previous row's text.
        holder.tvName.setText("");
        if (isListen) {
            Episode episode = item.getEpisode();
            // A null episode or an empty title leaves tvName empty; the chapter branch below
            // does the same.
            if (episode != null && !TextUtils.isEmpty(episode.getTitle())) {
                holder.tvName.setText(episode.getTitle());
            }
        } else {
            Chapter chapter = item.getChapter();
            if (chapter != null && !TextUtils.isEmpty(chapter.getChapter_name())) {
                holder.tvName.setText(chapter.getChapter_name());
            }
        }
        // The marker's visibility follows the adapter-wide mode, while its selected state below
        // follows each bookmark, so selections survive switching edit mode off and on.
        holder.ivState.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        holder.ivState.setSelected(item.isSelected());
        // The create time is passed unchanged to TimeUtils.formatMinute, which decides its display
        // format.
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
    }

    /**
     * Only stores the flag; rows already on screen keep their old marker visibility until the
     * adapter is notified and rebinds them.
     */
    public void setEditMode(boolean isEdit) {
        this.isEditMode = isEdit;
    }
}
