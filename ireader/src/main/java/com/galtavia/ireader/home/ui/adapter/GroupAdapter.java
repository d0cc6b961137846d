/*
 * Shows each Group as a row with its name and its book count, with the count followed by a fixed
 * suffix character.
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
import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.libbase.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends BaseAdapter<Group, GroupAdapter.ViewHolder> {

    private List<Integer> numbers = new ArrayList<>();

    public GroupAdapter(@NonNull Context context) {
        super(context, R.layout.shell_group);
    }

    @Override
    protected void convert(ViewHolder holder, Group item) {
        // getNumber() is joined to the suffix by string concatenation, so a count of 12 is shown
        // as 12本, with no further formatting.
        holder.tvCount.setText(item.getNumber() + "本");
        holder.tvGroup.setText(item.getGroup_name());
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * Both ids come from com.galtavia.R, not the app's own R.
         */
        @BindView(com.galtavia.R.id.tv_group)
        TextView tvGroup;
        @BindView(com.galtavia.R.id.tv_count)
        TextView tvCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
