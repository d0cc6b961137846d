/*
 * Serves a list of prebuilt views to a ViewPager as its pages. The page count is read from the
 * list each time the list is set, and each position maps to the entry at position modulo that
 * count. instantiateItem adds that view and returns the view itself as the page key,
 * isViewFromObject matches keys by identity, and destroyItem removes the same view.
 */
package com.galtavia.ireader.book.component.page;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class EmojiViewPager extends PagerAdapter {
    private int pageCount;
    private ArrayList<View> pageViews;

    public EmojiViewPager(ArrayList<View> listViews) {
        this.pageViews = listViews;
        this.pageCount = listViews != null ? listViews.size() : 0;
    }

    /**
     * Replaces the views and recounts them; a null list gives zero pages.
     */
    public void setPageViews(ArrayList<View> listViews) {
        this.pageViews = listViews;
        this.pageCount = listViews != null ? listViews.size() : 0;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(this.pageViews.get(position % this.pageCount));
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // An exception from addView is dropped, and the view is still returned as the key.
        try {
            ((ViewPager) container).addView(this.pageViews.get(position % this.pageCount), 0);
        } catch (Exception ignored) {
        }
        return this.pageViews.get(position % this.pageCount);
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
