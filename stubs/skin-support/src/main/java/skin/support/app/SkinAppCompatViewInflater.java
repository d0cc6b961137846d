/* Stand-in for skin-support's SkinAppCompatViewInflater (not served): the plain widget tags that have a
 * skinnable counterpart here. */
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.widget.SkinCompatCheckBox;
import skin.support.widget.SkinCompatEditText;
import skin.support.widget.SkinCompatImageButton;
import skin.support.widget.SkinCompatLinearLayout;
import skin.support.widget.SkinCompatProgressBar;
import skin.support.widget.SkinCompatTextView;
import skin.support.widget.SkinCompatView;

public class SkinAppCompatViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        switch (name) {
            case "TextView": return new SkinCompatTextView(context, attrs);
            case "EditText": return new SkinCompatEditText(context, attrs);
            case "CheckBox": return new SkinCompatCheckBox(context, attrs);
            case "ImageButton": return new SkinCompatImageButton(context, attrs);
            case "LinearLayout": return new SkinCompatLinearLayout(context, attrs);
            case "ProgressBar": return new SkinCompatProgressBar(context, attrs);
            case "View": return new SkinCompatView(context, attrs);
            // Any other tag, Button or ImageView among them, gives null here, while skin-support
            // maps those to skinnable views too.
            default: return null;
        }
    }
}
