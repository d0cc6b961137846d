/*
 * Adapter over strings in which each item inflates book_detail_empty unchanged. Its holder and
 * convert attach no data, so the item values only set how many rows appear.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class BookDetailAdapter extends BaseAdapter<String, BookDetailAdapter.ViewHolder> {
    public BookDetailAdapter(@NonNull Context context) {
        super(context, R.layout.book_detail_empty);
    }

    public static class ViewHolder extends BaseViewHolder {


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Intentionally binds nothing; the string item is ignored, so the row looks the same for any
     * value, including null.
     */
    @Override
    protected void convert(ViewHolder holder, String item) {

    }
}
