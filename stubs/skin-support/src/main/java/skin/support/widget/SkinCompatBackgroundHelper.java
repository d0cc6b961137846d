/* Stand-in for skin-support's SkinCompatBackgroundHelper (not served): keeps a view's background resource
 * and sets it again, resolved through the current skin, on applySkin(). */
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatBackgroundHelper {
    private static final int[] ATTRS = {android.R.attr.background};
    private final View view;
    private int backgroundResId;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        try {
            backgroundResId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
        applySkin();
    }

    public void applySkin() {
        if (backgroundResId == 0) return;
        try {
            String type = view.getResources().getResourceTypeName(backgroundResId);
            if ("color".equals(type)) {
                view.setBackgroundColor(SkinCompatResources.getColor(view.getContext(), backgroundResId));
            } else {
                int padL = view.getPaddingLeft(), padT = view.getPaddingTop(), padR = view.getPaddingRight(), padB = view.getPaddingBottom();
                view.setBackground(SkinCompatResources.getDrawable(view.getContext(), backgroundResId));
                view.setPadding(padL, padT, padR, padB);
            }
        } catch (RuntimeException ignored) {
            // an attribute or theme reference, not a resource of the app: left as set
        }
    }
}
