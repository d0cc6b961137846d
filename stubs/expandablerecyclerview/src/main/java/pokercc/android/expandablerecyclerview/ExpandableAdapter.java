/*
 * Stand-in for pokercc's ExpandableAdapter (pokercc.android.expandablerecyclerview), written for
 * ireader: the app says how many groups there are and how many children each has, and makes and
 * fills their rows; a tap on a group's row opens or closes it. Groups start closed.
 */
package pokercc.android.expandablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps each list position to a group row or a child row using the open flags in expanded, which
 * syncGroups grows or trims to getGroupCount before each use. This stub redraws every row with
 * notifyDataSetChanged on each open or close, so RecyclerView plays no row animations, unlike the
 * library, which animates children in and out.
 */
public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int GROUP = 1;
    private static final int CHILD = 2;
    private static final long ANIM_DURATION = 300;

    private final List<Boolean> expanded = new ArrayList<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    protected abstract VH onCreateGroupViewHolder(ViewGroup viewGroup, int viewType);

    protected abstract VH onCreateChildViewHolder(ViewGroup viewGroup, int viewType);

    protected abstract void onBindGroupViewHolder(VH holder, int groupPosition, boolean expand, List<Object> payloads);

    protected abstract void onBindChildViewHolder(VH holder, int groupPosition, int childPosition, List<Object> payloads);

    protected abstract void onGroupViewHolderExpandChange(VH holder, int groupPosition, long animDuration, boolean expand);

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public boolean isExpand(int groupPosition) {
        syncGroups();
        return expanded.get(groupPosition);
    }

    public void expandGroup(int groupPosition) {
        syncGroups();
        expanded.set(groupPosition, true);
        notifyDataSetChanged();
    }

    public void collapseGroup(int groupPosition) {
        syncGroups();
        expanded.set(groupPosition, false);
        notifyDataSetChanged();
    }

    public void expandAllGroup() {
        syncGroups();
        Collections.fill(expanded, true);
        notifyDataSetChanged();
    }

    private void syncGroups() {
        while (expanded.size() < getGroupCount()) {
            expanded.add(false);
        }
        while (expanded.size() > getGroupCount()) {
            expanded.remove(expanded.size() - 1);
        }
    }

    /** {group, child} of a list position; child is -1 for the group's own row. */
    private int[] locate(int position) {
        syncGroups();
        int at = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            if (at == position) {
                return new int[]{group, -1};
            }
            at++;
            if (expanded.get(group)) {
                int children = getChildCount(group);
                if (position < at + children) {
                    return new int[]{group, position - at};
                }
                at += children;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        syncGroups();
        int count = getGroupCount();
        for (int group = 0; group < getGroupCount(); group++) {
            if (expanded.get(group)) {
                count += getChildCount(group);
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? GROUP : CHILD;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == GROUP ? onCreateGroupViewHolder(parent, 0) : onCreateChildViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        int[] at = locate(position);
        if (at[1] < 0) {
            int group = at[0];
            onBindGroupViewHolder(holder, group, expanded.get(group), payloads);
            holder.itemView.setOnClickListener(v -> {
                int current = locate(holder.getBindingAdapterPosition())[0];
                boolean open = !expanded.get(current);
                expanded.set(current, open);
                // The 300 ms passed here only reaches the app's own callback; the stub itself
                // animates nothing.
                onGroupViewHolderExpandChange(holder, current, ANIM_DURATION, open);
                notifyDataSetChanged();
            });
        } else {
            onBindChildViewHolder(holder, at[0], at[1], payloads);
        }
    }
}
