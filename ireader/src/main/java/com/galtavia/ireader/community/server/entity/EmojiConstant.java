/*
 * Holds two raw-typed ArrayMap instances, created at class load and shared through public static
 * fields.
 */
package com.galtavia.ireader.community.server.entity;

import android.util.ArrayMap;

public class EmojiConstant {

    public static ArrayMap EMOJI_LIST=new ArrayMap();

    public static ArrayMap EMOJI_DATA_LIST=new ArrayMap();


}
