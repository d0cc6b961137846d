/*
 * Shows a list of tag strings and tracks which row positions are selected, capped at one or three
 * by the constructor's mode. toggleSelection edits the position list, rebinds every row and hands
 * the list to the listener. bindItem marks a row's text view as selected when that row's adapter
 * position is in the list. Positions are stored rather than tag strings, so new data keeps the old
 * selections until clearSelection runs.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends BaseAdapter<String, TagAdapter.ViewHolder> {

    private SelectedChangeListener listener;
    private int maxSelectCount = 1;
    private int lastIndex = -1;

    public TagAdapter(@NonNull Context context, int layoutResourceId, int mode) {
        super(context, layoutResourceId);


        // Mode 2 allows up to three selections. Any other mode allows one, so a new tap replaces
        // the previous choice.
        if (mode == 2) {
            maxSelectCount = 3;
        } else {
            maxSelectCount = 1;
        }
        // The field is declared below without an initializer, so this assignment is not
        // overwritten. The initial capacity equals the cap.
        selectedPositions = new ArrayList<>(maxSelectCount);
    }

    private List<Integer> selectedPositions;

    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void setOnSelectedChangeListener(SelectedChangeListener l) {
        this.listener = l;
    }

    public void toggleSelection(Integer position) {
        if (selectedPositions.contains(position)) {
            // indexOf turns the value into a list index so that remove(int) runs. remove(position)
            // with an Integer argument would resolve to remove(Object).
            int index = selectedPositions.indexOf(position);
            selectedPositions.remove(index);
        } else {
            // With a cap of 3, [2, 5, 7] plus 9 becomes [5, 7, 9]. With a cap of 1, [4] plus 6
            // becomes [6].
            if (selectedPositions.size() < maxSelectCount) {
                selectedPositions.add(position);
            } else {
                // when full, the oldest selection makes room for the new one
                selectedPositions.remove(0);
                selectedPositions.add(position);
            }
        }

        // Every row is rebound, so a position that just left the list loses its highlight too. The
        // listener receives the adapter's own list, which later toggles keep changing.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectedChanged(selectedPositions);
        }
    }

    @Override
    protected void bindItem(ViewHolder holder, String item) {
        holder.tvTag.setText(item);

        if (selectedPositions.contains(holder.getAdapterPosition())) {
            holder.tvTag.setSelected(true);
        } else {
            holder.tvTag.setSelected(false);
        }

    }

    /**
     * Rows are rebound, but the listener is not called here.
     */
    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SelectedChangeListener {
        void onSelectedChanged(List<Integer> selectedPositions);
    }
}
