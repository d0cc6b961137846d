/*
 * Lists draft chapters with their title and word count, and marks drafts that have a timed
 * release. Taps on the fl_dialog area are passed to an optional IDialog callback along with the
 * row's position.
 */
package com.galtavia.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.galtavia.R;
import com.galtavia.bean.DraftsBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 草稿箱
 */

public class Draftsdapter extends SuperBaseAdapter<DraftsBean> {

    /**
     * Optional callback; taps are ignored while it is null.
     */
    private IDialog iDialog;
    public void setiDialog(IDialog iDialog) {
        this.iDialog = iDialog;
    }

    public interface IDialog{
        void dialog(int position);
    }

    public Draftsdapter(Context context, List<DraftsBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DraftsBean item, int position) {
        // The listener is set again on each bind, so a reused holder reports the position it
        // currently shows.
        holder.setOnClickListener(R.id.fl_dialog,view -> {
            if (iDialog != null){
                iDialog.dialog(position);
            }
        });
        holder.setText(R.id.tv_title,item.getTitle()).setText(R.id.tv_world_num,item.getFontCount()+"字");
        ImageView iv_timing = holder.getView(R.id.iv_timing);
        // Any non-zero is_release_time shows the timing icon; 0 hides it with GONE.
        if (item.getIs_release_time() == 0){
            iv_timing.setVisibility(View.GONE);
        }else {
            iv_timing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, DraftsBean item) {
        return R.layout.item_drafts;
    }
}
