/*
 * Plays a looping publishing animation from the moment the view is set up, then switches to a
 * success animation on request. playSuccessAnimation swaps in another asset, doubles the speed and
 * turns looping off, so the success clip plays once and stops on its last frame.
 */
package com.galtavia.ireader.community.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class PublishView extends BaseView {
    @BindView(R.id.animation_view)
    LottieAnimationView mAnimationView;

    public PublishView(Context context) {
        this(context, null);
    }

    public PublishView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_publish;
    }

    @Override
    protected void initView() {

        // Each loop starts over from the first frame.
        mAnimationView.setRepeatMode(ValueAnimator.RESTART);
        mAnimationView.loop(true);
        // The animation is loaded by file name from the app's assets.
        mAnimationView.setAnimation("publish_loading.json");
        mAnimationView.playAnimation();
    }

    public void playSuccessAnimation() {
        mAnimationView.setAnimation("publish_succ.json");
        mAnimationView.playAnimation();
        // Speed and looping are changed after playAnimation has started, and they apply to the
        // clip that is already running.
        mAnimationView.setSpeed(2);
        mAnimationView.loop(false);
    }
}
