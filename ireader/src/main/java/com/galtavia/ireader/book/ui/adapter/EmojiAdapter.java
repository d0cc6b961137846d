/*
 * Displays emoji items, loading each one into the emoji_iv view of item_emoji_layout.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public EmojiAdapter(@Nullable @org.jetbrains.annotations.Nullable List<Object> data) {
        super(R.layout.item_emoji_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Only String items are loaded, through MyGlideApp. Items of any other type leave the
        // image view unchanged.
        if (item instanceof String){
            MyGlideApp.with(mContext).load((String) item).into((ImageView) helper.getView(R.id.emoji_iv));
        }
    }
}
