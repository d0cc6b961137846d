/*
 * Binds BookPoster items into item_fenghua_content rows. Each row shows the name, a description
 * that starts with the bracketed type name in an accent color, the author with the second type,
 * and a cover with rounded corners loaded through MyGlideApp. The constructor's type picks the
 * accent color: 1 gives colorAccent_yd and any other value gives pink_color. The night flag picks
 * night or day text colors, and only setNight changes it.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.List;

public class FengHuaAdapter extends BaseQuickAdapter<BookPoster, BaseViewHolder> {

    /**
     * Starts false, so rows use day colors until setNight(true) is called.
     */
    private boolean night;

    public FengHuaAdapter(@Nullable List<BookPoster> data, int type) {
        super(R.layout.item_fenghua_content, data);
        this.type = type;
    }

    private int type;

    @Override
    protected void convert(BaseViewHolder helper, BookPoster item) {
        helper.setText(R.id.tv_name, item.getNovel_name());
        String desc = "【" + item.getType_name() + "】" + item.getBest_remark();
        SpannableString spannableString = new SpannableString(desc);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(type == 1 ? R.color.colorAccent_yd : R.color.pink_color));
        // The span end adds 2 for the two bracket characters. For a type name "AB" the text is
        // "【AB】...", and the span 0 to 4 colors exactly "【AB】". The type name must not be null,
        // because length() is called on it.
        spannableString.setSpan(colorSpan, 0, item.getType_name().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(com.galtavia.R.id.tv_desc, spannableString);
        helper.setText(com.galtavia.R.id.tv_author, item.getNovel_author() + " · " + item.getSecond_type_name());
        ImageView imageView = helper.getView(com.galtavia.R.id.iv_poster);
        // Loads the cover with a corner value of 5 into the poster view.
        MyGlideApp.with(mContext).loadCorner(item.getNovel_cover(), 5).into(imageView);
        // Both branches set all three colors, because a recycled row still carries whatever colors
        // it had before.
        if (night) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_title_night));
            helper.setTextColor(com.galtavia.R.id.tv_author, mContext.getResources().getColor(R.color.gray_999_night));
            helper.setTextColor(com.galtavia.R.id.tv_desc, mContext.getResources().getColor(R.color.gray_666_87_night));
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_title));
            helper.setTextColor(com.galtavia.R.id.tv_author, mContext.getResources().getColor(R.color.gray_999));
            helper.setTextColor(com.galtavia.R.id.tv_desc, mContext.getResources().getColor(R.color.gray_666_87));
        }
    }

    public void setNight(boolean night) {
        this.night = night;
        notifyDataSetChanged();
    }

}
