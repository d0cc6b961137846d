/*
 * Adds a check selector to the rows of ListMineAdapter and keeps the picked rows as data indexes,
 * in the order they were picked. toggleSelect flips one index and redraws its row.
 * getSelectedItems and getSelectedIds map the indexes back to items, so they return whatever items
 * currently sit at those indexes. clearSelected empties the set and redraws every row.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.list.BookList;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's book lists with a check each: a tap picks or unpicks a list for deleting.
 */
public class ListManageAdapter extends ListMineAdapter {
    /**
     * Holds data indexes, not adapter rows and not list ids. LinkedHashSet keeps tap order for the
     * lists built from it.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();

    public ListManageAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, BookList item) {
        super.bindItem(holder, item);
        holder.setImageResource(R.id.iv_option, R.drawable.mall_check_selector);
        // The header count is subtracted from the holder's adapter position to get the data index
        // the set stores.
        holder.getView(R.id.iv_option).setSelected(selected.contains(holder.getAdapterPosition() - getHeaderLayoutCount()));
    }

    public void toggleSelect(int position) {
        // remove returns false when the index was absent, in which case it is added. For example,
        // toggling 3 twice leaves the set empty.
        if (!selected.remove(position)) {
            selected.add(position);
        }
        // The data index is shifted by the header count to redraw the right row.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public List<BookList> getSelectedItems() {
        List<BookList> items = new ArrayList<>();
        // Items come back in the order they were picked, not in list order.
        for (int position : selected) {
            items.add(getItem(position));
        }
        return items;
    }

    public List<Integer> getSelectedIds() {
        List<Integer> ids = new ArrayList<>();
        // Each picked index is turned into its book list's id, for example for a delete request.
        for (BookList item : getSelectedItems()) {
            ids.add(item.getBooklist_id());
        }
        return ids;
    }

    public void clearSelected() {
        selected.clear();
        // Every row is redrawn, since any of them may have been showing a check.
        notifyDataSetChanged();
    }
}
