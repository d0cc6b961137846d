/*
 * Stand-in for MagicIndicator, which no registry here serves: moves a MagicIndicator to a tab when
 * there is no pager to follow (tabs that swap fragments or lists), by playing the page events a
 * pager would send: settling, the new selection, the scroll from the old tab to the new one over
 * setDuration milliseconds, then idle.
 */
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class FragmentContainerHelper {
    private static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_SETTLING = 2;

    private final MagicIndicator magicIndicator;
    private int selectedIndex;
    private int duration = 150;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private ValueAnimator animator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator != null ? interpolator : new AccelerateDecelerateInterpolator();
    }

    public void handlePageSelected(int index) {
        if (index == selectedIndex) return;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        final int from = selectedIndex;
        selectedIndex = index;
        magicIndicator.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
        magicIndicator.onPageSelected(index);
        animator = ValueAnimator.ofFloat(from, index);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int position = (int) Math.floor(value);
            magicIndicator.onPageScrolled(position, value - position, 0);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                magicIndicator.onPageScrolled(index, 0, 0);
                magicIndicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
        });
        animator.start();
    }
}
