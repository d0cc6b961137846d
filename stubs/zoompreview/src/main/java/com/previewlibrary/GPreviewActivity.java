/*
 * Stand-in for ZoomPreviewPicture's preview screen (com.previewlibrary), written for ireader: pages
 * through the pictures it was given, each in the app's fragment class, starting at the chosen one.
 */
package com.previewlibrary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;

public class GPreviewActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> images = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        String fragmentClass = getIntent().getStringExtra(GPreviewBuilder.KEY_FRAGMENT);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        setContentView(pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), fragmentClass == null ? BasePhotoFragment.class.getName() : fragmentClass);
                Bundle args = new Bundle();
                args.putParcelable("key_item", images.get(position));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return images == null ? 0 : images.size();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(GPreviewBuilder.KEY_INDEX, 0));
    }
}
