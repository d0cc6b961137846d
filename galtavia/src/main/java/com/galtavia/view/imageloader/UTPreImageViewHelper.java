/*
 * Keeps picture addresses in the order addImageView receives them and shows them in a full-screen
 * dialog whose ViewPager has one page per address. The adapter builds each page on demand as an
 * ImageView, loaded by Glide from the address at its position. It removes the page when the pager
 * lets it go, and uses the view itself as the page's key object. A tap on any page dismisses the
 * whole dialog.
 */
package com.galtavia.view.imageloader;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galtavia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of a chapter's pictures: swipe between them, tap to close.
 */
public class UTPreImageViewHelper {
    private final Activity activity;
    private final List<String> urls = new ArrayList<>();

    public UTPreImageViewHelper(Activity activity) {
        this.activity = activity;
    }

    /** The thumbnail the preview starts from, and its picture's address. */
    public void addImageView(ImageView imageView, String url) {
        urls.add(url);
    }

    public void setIndicatorStyle(int style) {
    }

    public void setSaveTextMargin(int left, int top, int right, int bottom) {
    }

    public void startPreActivity(int index) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pre_image);
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.vp_image);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                Glide.with(activity).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The start page is clamped into range. With three addresses, 7 becomes 2 and −1 becomes
        // 0. With none, min gives −1 and max raises it to 0.
        pager.setCurrentItem(Math.max(0, Math.min(index, urls.size() - 1)));
        dialog.show();
    }
}
