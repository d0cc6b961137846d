/*
 * Stand-in for SuperTextView, which no registry here serves: reads a view's XML attributes by their
 * names. The stand-in holds no resources; the attributes are declared in each program's res, and
 * their ids are taken from the AttributeSet itself.
 */
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Attributes {
    private final TypedArray array;
    private final Map<String, Integer> index = new HashMap<>();

    Attributes(Context context, AttributeSet set, String... names) {
        List<String> wanted = Arrays.asList(names);
        List<long[]> found = new ArrayList<>();
        for (int i = 0; set != null && i < set.getAttributeCount(); i++) {
            int id = set.getAttributeNameResource(i);
            int name = wanted.indexOf(set.getAttributeName(i));
            if (id != 0 && name >= 0) found.add(new long[]{id & 0xFFFFFFFFL, name});
        }
        found.sort((a, b) -> Long.compare(a[0], b[0]));
        int[] ids = new int[found.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = (int) found.get(i)[0];
            index.put(names[(int) found.get(i)[1]], i);
        }
        array = ids.length > 0 ? context.obtainStyledAttributes(set, ids) : null;
    }

    CharSequence text(String name) {
        Integer i = index.get(name);
        return i != null ? array.getText(i) : null;
    }

    int color(String name, int defaultColor) {
        Integer i = index.get(name);
        return i != null ? array.getColor(i, defaultColor) : defaultColor;
    }

    /** A dimension in pixels, or -1 when not set. */
    float size(String name) {
        Integer i = index.get(name);
        return i != null ? array.getDimension(i, -1) : -1;
    }

    Drawable drawable(String name) {
        Integer i = index.get(name);
        return i != null ? array.getDrawable(i) : null;
    }

    void recycle() {
        if (array != null) array.recycle();
    }
}
