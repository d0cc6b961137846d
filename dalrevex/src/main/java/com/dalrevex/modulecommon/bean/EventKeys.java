/*
 * Collects string keys used to name events, kept as public constants on a holder whose private
 * constructor leaves INSTANCE as its only instance.
 */
package com.dalrevex.modulecommon.bean;

public final class EventKeys {
   @org.jetbrains.annotations.NotNull
   public static final String TIME_CHANGED = "timeChanged";
   @org.jetbrains.annotations.NotNull
   public static final String BATTERY_CHANGED = "batteryChanged";
   @org.jetbrains.annotations.NotNull
   public static final String UP_NOVEL_DIRECTORY = "upNovelDirectory";
   @org.jetbrains.annotations.NotNull
   public static final String SCREEN_ORIENTATION = "screenOrientation";
   @org.jetbrains.annotations.NotNull
   public static final String HIDE_SETTING_VIEW = "hideSettingView";
   @org.jetbrains.annotations.NotNull
   public static final String UP_CONFIG = "upConfig";
   @org.jetbrains.annotations.NotNull
   public static final String UP_SKIN_CHANGE = "upSkinChange";
   @org.jetbrains.annotations.NotNull
   public static final String UP_DOWNLOAD = "upDownload";
   @org.jetbrains.annotations.NotNull
   public static final String READ_XF_FINISH = "readXfFinish";
   @org.jetbrains.annotations.NotNull
   public static final String PAY_SUCCESS = "paySuccess";
   /**
    * Unlike every other key here except RELOAD_LISTEN_DETAILS, this value is snake_case rather
    * than camelCase, so keep the exact string wherever it is referred to by value.
    */
   @org.jetbrains.annotations.NotNull
   public static final String NO_NEXT_PAGE = "no_next_page";
   @org.jetbrains.annotations.NotNull
   public static final String SAVE_CONTENT = "saveContent";
   @org.jetbrains.annotations.NotNull
   public static final String IS_SHOW_SEGMENT = "isShowSegment";
   @org.jetbrains.annotations.NotNull
   public static final String RELOAD_LISTEN_DETAILS = "reload_listen_details";
   /**
    * Singleton holder; the keys themselves are static and can be read without it.
    */
   @org.jetbrains.annotations.NotNull
   public static final EventKeys INSTANCE = new EventKeys();

   private EventKeys() {
   }
}
