/* Stand-in for skin-support's text helper (not served): keeps a TextView's text colour resource and sets
 * it again, resolved through the current skin, on applySkin(). */
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatTextHelper {
    private static final int[] ATTRS = {android.R.attr.textColor};
    private final TextView view;
    private int textColorResId;

    public SkinCompatTextHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        try {
            textColorResId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void applySkin() {
        if (textColorResId == 0) return;
        try {
            view.setTextColor(SkinCompatResources.getColorStateList(view.getContext(), textColorResId));
        } catch (RuntimeException ignored) {
            // not a colour resource of the app: left as set
        }
    }
}
