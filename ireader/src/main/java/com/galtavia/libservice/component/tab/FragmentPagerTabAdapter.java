/*
 * Pager adapter that keeps a title list in step with its fragment list, so title i labels fragment
 * i. Tabs are added through addTab, which appends a fragment and its title together. Removing or
 * clearing drops entries from both lists, and getPageTitle reads the title at the same index.
 */
package com.galtavia.libservice.component.tab;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galtavia.libbase.base.adapter.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerTabAdapter<F extends Fragment> extends FragmentPagerAdapter<F> {
    private List<TitleItem> titles;

    /**
     * Inner rather than static, so instances are created through an adapter, as adapter.new
     * TitleItem(...); the one-argument form sets both icons to 0.
     */
    public class TitleItem implements TabTitle {
        private final String title;
        private final int selectedIcon, unSelectedIcon;

        public TitleItem(String title) {
            this(title, 0, 0);
        }

        public TitleItem(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public int getSelectedIcon(){
            return selectedIcon;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getUnSelectedIcon() {
            return unSelectedIcon;
        }
    }

    /**
     * Returning POSITION_NONE makes the ViewPager treat every page as gone on notifyDataSetChanged
     * and rebuild it, so the pages follow removals and clears.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void addFragment(F f) {
        super.addFragment(f);
        // Adding a fragment without a title would break the index match with titles, so this
        // override throws; use addTab instead.
        throw new RuntimeException("必须添加Title");
    }

    @Override
    public void clearFragments() {
        super.clearFragments();
        titles.clear();
    }

    @Override
    public void removeFragment(int position) {
        super.removeFragment(position);
        titles.remove(position);
    }

    public FragmentPagerTabAdapter(FragmentManager fm) {
        this(fm, null);
    }

    @CallSuper
    public void addTab(F fragment, TitleItem titleItem) {
        super.addFragment(fragment);
        titles.add(titleItem);
    }

    @CallSuper
    public void addTab(F fragment, String title) {
        super.addFragment(fragment);
        titles.add(new TitleItem(title));
    }

    public FragmentPagerTabAdapter(FragmentManager fm, List<TitleItem> list) {
        this(fm, null, list);
    }

    public FragmentPagerTabAdapter(FragmentManager fm, List<F> fragments, List<TitleItem> titles) {
        super(fm, fragments);
        // A non-null list is kept as given, so later tab changes also change the caller's list.
        this.titles = titles != null ? titles : new ArrayList<TitleItem>();
    }

    public List<TitleItem> getTitles() {
        return titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getTitle();
    }
}
