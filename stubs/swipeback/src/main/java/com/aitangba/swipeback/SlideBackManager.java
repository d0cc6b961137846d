/* Stand-in for the swipe-back manager's SlideBackManager (com.aitangba.swipeback), written for galtavia: what a screen tells about swiping back. */
package com.aitangba.swipeback;

import android.app.Activity;

public interface SlideBackManager {
    Activity getSlideActivity();

    /** Whether a swipe from the left edge closes this screen. */
    boolean supportSlideBack();

    /** Whether this screen may show behind one that is being swiped away. */
    boolean canBeSlideBack();
}
