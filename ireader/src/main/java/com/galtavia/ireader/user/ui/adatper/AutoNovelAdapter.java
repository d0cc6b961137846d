/*
 * Lists the AutoNovel entries a user follows. Each row shows the book's cover, the uploader's
 * round avatar, the title, the author, the newest chapter name, the last-read chapter name, and an
 * edit-mode selection marker. bindItem renders one item. setEditMode flips the shared flag and
 * rebinds all rows. getSelectedIds builds a comma-separated id string from the items whose select
 * flag is set.
 */
package com.galtavia.ireader.user.ui.adatper;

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
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.user.server.entity.AutoNovel;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.ModeImageView;

public class AutoNovelAdapter extends BaseAdapter<AutoNovel, AutoNovelAdapter.ViewHolder> {

    /**
     * Shared by every row's bindItem; only setEditMode changes it, and that method rebinds all
     * rows.
     */
    private boolean editMode = false;

    public AutoNovelAdapter(@NonNull Context context) {
        super(context, R.layout.item_auto_novel);
    }

    @Override
    protected void bindItem(AutoNovelAdapter.ViewHolder holder, AutoNovel item) {
        // With no novel, cover, avatar and texts are cleared, so a reused row shows no other book.
        BookDetail bookDetail = item.getNovel();
        if (bookDetail != null) {
            // The cover and avatar loads go through MyGlideApp; the avatar uses the round,
            // transparent variant.
            MyGlideApp.with(context).load(bookDetail.getNovel_cover())
                    .into(holder.ivPoster);
            MyGlideApp.with(context).loadRoundTransparent(bookDetail.getUser_head())
                    .into(holder.avatarMiv);

            holder.tvNovel.setText(bookDetail.getNovel_name());
            holder.tvAuthor.setText(bookDetail.getNovel_author());
            // Fixed labels are put before the chapter names, so a latest chapter named "Ch 10"
            // shows as "更新至：Ch 10".
            holder.tvUpdate.setText("更新至：" + bookDetail.getNovel_newcname());
            holder.tvRead.setText("阅读至：" + bookDetail.getNovel_startcname());
        } else {
            holder.ivPoster.setImageDrawable(null);
            holder.avatarMiv.setImageDrawable(null);
            holder.tvNovel.setText("");
            holder.tvAuthor.setText("");
            holder.tvUpdate.setText("");
            holder.tvRead.setText("");
        }
        // GONE hides the marker and frees its space when not editing; the selected state still
        // follows the item so the marker is correct as soon as it appears.
        holder.ivState.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.ivState.setSelected(item.isSelect());
    }

    /**
     * Collects the novel ids of the selected items in list order, comma-joined, for example
     * "2,5,8". With no selection the result is an empty string.
     */
    public String getSelectedIds() {
        String idsStr = "";
        for (int i = 0; i < getData().size(); i++) {
            AutoNovel item = getData().get(i);
            if (item.isSelect()) {
                // An empty string so far means this is the first selected id, which must not get a
                // leading comma.
                if (TextUtils.isEmpty(idsStr)) {
                    idsStr = String.valueOf(item.getNovel_id());
                } else {
                    idsStr += "," + item.getNovel_id();
                }
            }
        }
        return idsStr;
    }


    public void setEditMode(boolean isEdit) {
        editMode = isEdit;
        // Rebinds all rows so every marker follows the new mode.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(com.galtavia.R.id.tv_author)
        TextView tvAuthor;
        @BindView(com.galtavia.R.id.tv_update)
        TextView tvUpdate;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(com.galtavia.R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.avatar_miv)
        ModeImageView avatarMiv;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
