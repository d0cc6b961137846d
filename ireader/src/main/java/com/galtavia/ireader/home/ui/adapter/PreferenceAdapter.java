/*
 * Shows strings as checkboxes and keeps the checked ones in a set owned by the adapter, so the
 * checked state survives view recycling. convert restores each checkbox from that set. It then
 * installs a listener that updates the set and forwards the change, with the row's layout
 * position, to the optional OnCheckedChangeListener.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PreferenceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnCheckedChangeListener listener;

    /**
     * The set is keyed by the string itself, so duplicate strings in the data share one checked
     * state.
     */
    private final Set<String> checkedItems = new HashSet<>();

    public PreferenceAdapter(@Nullable List<String> data) {
        super(R.layout.item_preference_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.pre_cb, item);
        // The old listener is removed before setChecked. Otherwise restoring a recycled row's
        // state would fire the previous listener and change the set for the wrong item.
        helper.setOnCheckedChangeListener(R.id.pre_cb, null);
        helper.setChecked(R.id.pre_cb, checkedItems.contains(item));
        helper.setOnCheckedChangeListener(R.id.pre_cb, (compoundButton, b) -> {
            if (b) {
                checkedItems.add(item);
            } else {
                checkedItems.remove(item);
            }
            notifyCheckedChanged(helper, compoundButton, b);
        });
    }

    private void notifyCheckedChanged(BaseViewHolder helper, CompoundButton button, boolean checked) {
        if (listener != null) {
            listener.onCheckedChanged(button, checked, helper.getLayoutPosition());
        }
    }

    public void setListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position);
    }
}
