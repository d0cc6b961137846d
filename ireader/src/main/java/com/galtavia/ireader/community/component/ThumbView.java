/*
 * Inflates view_thumb as its own children and binds ButterKnife to itself, with no other behavior.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.galtavia.ireader.R;

/**
 * The "liked" mark shown for a moment after a like.
 */
public class ThumbView extends LinearLayout {

    LottieAnimationView mAnimationView;

    public ThumbView(Context context) {
        this(context, null);
    }

    public ThumbView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating first puts the layout's views in place before ButterKnife.bind looks them up.
        inflate(context, R.layout.view_thumb, this);
        ButterKnife.bind(this);
    }
}
