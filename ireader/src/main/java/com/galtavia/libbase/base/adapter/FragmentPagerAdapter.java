/*
 * Serves pages from a list of fragments through the state-saving pager adapter. getCount and
 * getItem read the list. The add, remove and clear methods edit it in place without calling
 * notifyDataSetChanged, so the pager only sees the changes once the caller notifies.
 */
package com.galtavia.libbase.base.adapter;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter<F extends Fragment> extends FragmentStatePagerAdapter {

    private List<F> fragments;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this(fragmentManager, null);
    }

    public FragmentPagerAdapter(FragmentManager fragmentManager, List<F> fragments) {
        super(fragmentManager);
        // A null list becomes an empty one, so getCount returns 0 rather than failing.
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final F getItem(int position) {
        return fragments.get(position);
    }

    @CallSuper
    public List<F> getFragments() {
        // Returns the live list, so edits made through it change the pages directly.
        return fragments;
    }

    @CallSuper
    public void addFragment(F fragment) {
        fragments.add(fragment);
    }

    @CallSuper
    public void removeFragment(int position) {
        fragments.remove(position);
    }

    @CallSuper
    public void clearFragments() {
        fragments.clear();
    }
}
