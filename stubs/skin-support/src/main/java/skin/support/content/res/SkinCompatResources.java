/* Stand-in for skin-support's SkinCompatResources (not served): a resource "name" resolves to the app's
 * "name_<skin>" of the same type when the current built-in skin defines it, else to itself. */
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

public final class SkinCompatResources {
    private SkinCompatResources() {
    }

    /** The id of the current skin's variant of resId, or resId itself. */
    public static int getSkinResId(Context context, int resId) {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        String skin = manager == null ? "" : manager.getCurSkinName();
        if (resId == 0 || skin.isEmpty()) return resId;
        Resources res = context.getResources();
        try {
            int skinned = res.getIdentifier(res.getResourceEntryName(resId) + "_" + skin,
                    res.getResourceTypeName(resId), context.getPackageName());
            return skinned != 0 ? skinned : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, getSkinResId(context, resId));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, getSkinResId(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, getSkinResId(context, resId));
    }
}
