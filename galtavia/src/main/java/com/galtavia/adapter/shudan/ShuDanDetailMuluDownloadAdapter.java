/*
 * Lists a book's chapters for a download screen, showing each chapter's title and release time
 * down to the second. Each row has a check view whose clicks are passed to a MuluDownload
 * callback. The callback is installed through setMuluDownload, separately from construction. The
 * click lambdas read that field only when a click happens, so a listener set after binding still
 * receives clicks on rows already shown. setSelectItem redraws all rows.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import com.galtavia.R;
import com.galtavia.bean.BookSection;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

public class ShuDanDetailMuluDownloadAdapter extends SuperBaseAdapter<BookSection.ChapterListBean> {
    /**
     * This field is read inside the click lambdas, not at bind time. Replacing it therefore takes
     * effect for rows that are already bound.
     */
    private MuluDownload muluDownload;
    private Context context;
    /**
     * The list reference is kept only to find the last row by comparing position + 1 with its
     * size.
     */
    private List<BookSection.ChapterListBean> datas;

    /**
     * The listener may stay null. Check clicks are ignored until it is set.
     */
    public void setMuluDownload(MuluDownload muluDownload) {
        this.muluDownload = muluDownload;
    }

    public interface MuluDownload {
        void onItemClickListener(int position, List<BookSection> bookSectionList);

        /**
         * The position is the one captured when the row was last bound. If items shift without a
         * rebind, the reported value can be stale.
         */
        void checkGroup(int position, boolean isChecked);
    }

    public ShuDanDetailMuluDownloadAdapter(Context context, List<BookSection.ChapterListBean> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected int getItemViewLayoutId(int position, BookSection.ChapterListBean chapterListBean) {
        return R.layout.item_shudan_mulu_download;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookSection.ChapterListBean bean, int position) {
        View item_shudan_mulu_download_view = (View) holder.getView(R.id.item_shudan_mulu_download_view);
        // Only the last row hides its divider.
        if ((position + 1) == datas.size()) {//最后一条
            item_shudan_mulu_download_view.setVisibility(View.GONE);
        } else {
            // The divider is reset to visible so that a holder reused from the old last row shows
            // it again.
            item_shudan_mulu_download_view.setVisibility(View.VISIBLE);
        }
        CheckedTextView item_shudan_mulu_download_status_ctv = (CheckedTextView) holder.getView(R.id.item_shudan_mulu_download_status_ctv);
        holder.setText(R.id.tv_book_section_name, bean.getTitle())
                .setText(R.id.tv_add_time, "更新：" + ShuDanDetailCommentAdapter.getDateTime(bean.getRelease_time_now(), "yyyy-MM-dd HH:mm:ss"));
        // This reports the position and the view's checked state at the moment of the click.
        // Nothing in this adapter toggles that state.
        item_shudan_mulu_download_status_ctv.setOnClickListener((View v) -> {
            if (muluDownload != null) {
                muluDownload.checkGroup(position, ((CheckedTextView) v).isChecked());
            }
        });
        holder.itemView.setOnClickListener((View v) -> {
            if (muluDownload != null) {
            }
        });
    }

    /**刷新列表*/
    public void setSelectItem(int id) {
        // The id is not read. Every call rebinds all rows, so convert runs again, re-evaluates
        // which row is last and attaches click handlers with current positions.
        notifyDataSetChanged();
    }

}
