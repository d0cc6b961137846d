/*
 * Holds grouped data as an ordered title list and a title-to-children map, and flattens every
 * child into the base adapter's items in map order. Each flat position therefore belongs to a
 * group found by summing group sizes. The package-private count and title accessors feed
 * GroupItemDecoration.updateGroupPositions.
 */
package com.galtavia.ireader.home.component;

import android.content.Context;

import com.galtavia.ireader.home.ui.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class GroupRecyclerAdapter<Parent, Child> extends BaseRecyclerAdapter<Child> {
    private LinkedHashMap<Parent, List<Child>> groupChildren = new LinkedHashMap<>();
    private List<Parent> groupTitles = new ArrayList<>();

    public GroupRecyclerAdapter(Context context) {
        super(context);
    }

    private int findGroupIndex(int position) {
        // Sums group sizes in map order until position falls below the running total. Example with
        // sizes 3 and 2: position 4 passes offset 3, then falls below 5, giving index 1. Zero,
        // negative and past-the-end positions all give 0.
        if (position <= 0)
            return 0;

        int offset = 0;
        int result = 0;
        for (Parent parent : groupChildren.keySet()) {
            offset += groupChildren.get(parent).size();
            if (position < offset)
                return result;
            result++;
        }
        return 0;
    }

    private void removeLastChild(int groupPosition) {
        if (groupPosition >= groupTitles.size())
            return;
        List<Child> childList = groupChildren.get(groupTitles.get(groupPosition));
        if (childList == null || childList.size() == 0)
            return;
        childList.remove(childList.size() - 1);
    }

    public final void clearGroups() {
        groupTitles.clear();
        groupChildren.clear();
        clear();
    }

    int getGroupChildCount(int groupPosition) {
        if (groupTitles == null || groupChildren.size() == 0)
            return 0;
        if (groupChildren.get(groupTitles.get(groupPosition)) == null) {
            return 0;
        }
        return groupChildren.get(groupTitles.get(groupPosition)).size();
    }

    Parent getGroupTitle(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    int getGroupCount() {
        return groupTitles.size();
    }

    public boolean removeChild(int childPosition) {
        int groupPosition = findGroupIndex(childPosition);
        // Shortens the group's list by one from its end, then removes the flat item at
        // childPosition. Only when the group's count reaches zero are its title and map entry
        // dropped and true returned.
        removeLastChild(groupPosition);
        int childSize = getGroupChildCount(groupPosition);
        removeAt(childPosition);
        if (childSize <= 0) {
            groupChildren.remove(groupTitles.remove(groupPosition));
            return true;
        }
        return false;
    }

    protected void setGroups(LinkedHashMap<Parent, List<Child>> group, List<Parent> title) {
        if (group == null || title == null) {
            return;
        }
        groupChildren.clear();
        groupTitles.clear();
        // Both collections are copied as given. getGroupTitle and getGroupChildCount agree only if
        // the title list order matches the map's key order.
        groupChildren.putAll(group);
        groupTitles.addAll(title);
        items.clear();
        for (Parent parent : groupChildren.keySet()) {
            items.addAll(groupChildren.get(parent));
        }
        notifyDataSetChanged();
    }

}
