package com.galtavia.ireader.book.component.page;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed list of page views. Each view is its own page key, and every position
 * is wrapped with modulo pageCount.
 */
public class EmojiViewPager extends PagerAdapter {
    private int pageCount;
    private ArrayList<View> setPageViews;

    public EmojiViewPager(ArrayList<View> listViews) {
        this.setPageViews = listViews;
        this.pageCount = listViews != null ? listViews.size() : 0;
    }

    public void setPageViews(ArrayList<View> listViews) {
        this.setPageViews = listViews;
        this.pageCount = listViews != null ? listViews.size() : 0;
    }

    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager) arg0).removeView(this.setPageViews.get(arg1 % this.pageCount));
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Object instantiateItem(View arg0, int arg1) {
        // If addView throws, the exception is dropped and the same view is still returned as the
        // page key.
        try {
            ((ViewPager) arg0).addView(this.setPageViews.get(arg1 % this.pageCount), 0);
        } catch (Exception ignored) {
        }
        return this.setPageViews.get(arg1 % this.pageCount);
    }

    @Override
    public void finishUpdate(View arg0) {
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page object is the view itself, so an identity check is enough.
        return arg0 == arg1;
    }
}
