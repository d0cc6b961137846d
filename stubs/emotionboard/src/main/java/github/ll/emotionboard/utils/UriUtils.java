/*
 * Stand-in for the emotion board's UriUtils (github.ll.emotionboard.utils), written for galtavia:
 * an emoticon uri "android.resource://<package>/<name>" names a drawable or mipmap of the app.
 */
package github.ll.emotionboard.utils;

import android.content.Context;
import android.net.Uri;

public final class UriUtils {
    public static final UriUtils INSTANCE = new UriUtils();

    private UriUtils() {
    }

    /** The id of the drawable (or mipmap) the uri names; 0 when there is none. */
    public int getResourceID(Context context, String uri) {
        String name = Uri.parse(uri).getLastPathSegment();
        if (name == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
