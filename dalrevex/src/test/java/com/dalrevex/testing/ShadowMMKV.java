/*
 * Replaces MMKV's storage with one static map, so every MMKV object the app gets reads and writes
 * the same keys. defaultMMKV hands out one object it builds on first use. The encode overloads
 * store boxed values, and the decode overloads read them back or return the caller's default.
 * reset empties the map between tests.
 */
package com.dalrevex.testing;

import android.content.Context;
import com.tencent.mmkv.MMKV;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host-side stand-in for MMKV's native store, whose library doesn't load on the test machine: the
 * values live in a map that each test empties. Register it with {@code shadows=}.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    // MMKV is written from any thread (the reader saves its settings from a background task).
    private static final Map<String, Object> VALUES = Collections.synchronizedMap(new HashMap<>());
    /**
     * Kept for the whole run; reset clears only the values, not this object.
     */
    private static MMKV instance;

    @Implementation
    protected static String initialize(Context context) {
        // Only builds a path under the app's files directory; nothing is loaded or created on
        // disk.
        return context.getFilesDir() + "/mmkv";
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        if (instance == null) {
            // Built by reflection through MMKV's constructor that takes a long handle, passing 1.
            instance = ReflectionHelpers.callConstructor(MMKV.class, ReflectionHelpers.ClassParameter.from(long.class, 1L));
        }
        return instance;
    }

    public static void reset() {
        VALUES.clear();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(String key, T def) {
        // containsKey is used rather than a null check, so a key written with a null string reads
        // back as null, not the default. A value must be read with the type it was written with:
        // encode(k, 1) then decodeLong(k, 0L) throws ClassCastException on unboxing.
        return VALUES.containsKey(key) ? (T) VALUES.get(key) : def;
    }

    private static boolean put(String key, Object value) {
        VALUES.put(key, value);
        // Writes never fail here, so every encode reports true.
        return true;
    }

    @Implementation protected boolean encode(String key, boolean value) { return put(key, value); }
    @Implementation protected boolean encode(String key, int value) { return put(key, value); }
    @Implementation protected boolean encode(String key, long value) { return put(key, value); }
    @Implementation protected boolean encode(String key, float value) { return put(key, value); }
    @Implementation protected boolean encode(String key, double value) { return put(key, value); }
    @Implementation protected boolean encode(String key, String value) { return put(key, value); }

    @Implementation protected boolean decodeBool(String key, boolean def) { return get(key, def); }
    @Implementation protected int decodeInt(String key, int def) { return get(key, def); }
    @Implementation protected long decodeLong(String key, long def) { return get(key, def); }
    @Implementation protected float decodeFloat(String key, float def) { return get(key, def); }
    @Implementation protected double decodeDouble(String key, double def) { return get(key, def); }
    @Implementation protected String decodeString(String key, String def) { return get(key, def); }
    @Implementation protected String decodeString(String key) { return get(key, null); }
}
