/*
 * Binds each UserBean of the given list to an item_mention_user row: the nickname as text, the
 * avatar loaded with Glide, and a check mark whose selected state mirrors the bean.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.server.entity.UserBean;
import java.util.List;

/**
 * Users found for an @mention: avatar, name and a check that shows whether the user is picked.
 */
public class MentionListAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public MentionListAdapter(List<UserBean> data) {
        super(R.layout.item_mention_user, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserBean item) {
        holder.setText(R.id.tv_name, item.getUser_nickname());
        // The picked flag lives on the bean, so a recycled row shows the right check after
        // scrolling; changing a pick means changing the bean and binding the row again.
        holder.getView(R.id.iv_check).setSelected(item.isSelected());
        MyGlideApp.with(mContext).load(item.getUser_head()).into((ImageView) holder.getView(R.id.iv_head));
    }
}
