/*
 * Binds each listen item to a list row: the cover image with rounded corners, the title, and a
 * line joining the second-level type name and the episode count followed by "集". It then picks
 * text colors for the theme. Night mode stores the view holder in a WithData value, and day mode
 * stores the Otherwise singleton. A second check on that value applies the day colors only when
 * Otherwise was chosen, so exactly one color set is written per bind.
 */
package com.galtavia.ireader.listen.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.listen.server.entity.ListenItemBean;
import com.galtavia.libbase.ext.Optional;
import com.galtavia.libbase.ext.Otherwise;
import com.galtavia.libbase.ext.WithData;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.List;

public final class ListenItemAdapter extends BaseQuickAdapter<ListenItemBean, BaseViewHolder> {

    public ListenItemAdapter(List<ListenItemBean> list) {
        super(R.layout.item_listen_layou,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenItemBean item) {
        // The corner value 5 is passed straight to loadCorner, and the request targets this row's
        // cover ImageView.
        MyGlideApp.with(mContext).loadCorner(item.getCover(),5).into((ImageView) helper.getView(R.id.listen_cover_iv));
        helper.setText(R.id.listen_name_tv, item.getTitle());
        helper.setText(R.id.listen_desc_tv, item.getSecond_type_name()+"·"+item.getEpisode_num()+"集");
        Optional isNight;
        if (ThemeManager.getInstance().isNightMode()) {
            helper.setTextColor(R.id.listen_name_tv, mContext.getResources().getColor(R.color.edit_333_night));
            BaseViewHolder holder = helper.setTextColor(R.id.listen_desc_tv, mContext.getResources().getColor(R.color.gray_999_night));
            // Wrapping the holder makes the value something other than Otherwise, so the later
            // check skips the day colors that would otherwise overwrite the night ones.
            isNight = new WithData<>(holder);
        } else {
            isNight = Otherwise.INSTANCE;
        }
        // day mode colors are only applied when the night branch did not run
        if (isNight instanceof Otherwise) {
            helper.setTextColor(R.id.listen_name_tv, mContext.getResources().getColor(R.color.edit_333));
            helper.setTextColor(R.id.listen_desc_tv, mContext.getResources().getColor(R.color.gray_999));
        } else {
            ((WithData) isNight).getData();
        }
    }
}
