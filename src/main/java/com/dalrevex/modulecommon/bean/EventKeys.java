package com.dalrevex.modulecommon.bean;

/**
 * Each key is a fixed string. Two keys sharing a value could not be told apart, so values must
 * stay distinct.
 */
public final class EventKeys {
   @cd.d
   public static final String TIME_CHANGED = "timeChanged";
   @cd.d
   public static final String BATTERY_CHANGED = "batteryChanged";
   @cd.d
   public static final String UP_NOVEL_DIRECTORY = "upNovelDirectory";
   @cd.d
   public static final String SCREEN_ORIENTATION = "screenOrientation";
   @cd.d
   public static final String HIDE_SETTING_VIEW = "hideSettingView";
   @cd.d
   public static final String UP_CONFIG = "upConfig";
   @cd.d
   public static final String UP_SKIN_CHANGE = "upSkinChange";
   @cd.d
   public static final String UP_DOWNLOAD = "upDownload";
   @cd.d
   public static final String READ_XF_FINISH = "readXfFinish";
   @cd.d
   public static final String PAY_SUCCESS = "paySuccess";
   /**
    * This value and RELOAD_LISTEN_DETAILS are snake_case, unlike the rest. The string is used
    * exactly as written.
    */
   @cd.d
   public static final String NO_NEXT_PAGE = "no_next_page";
   @cd.d
   public static final String SAVE_CONTENT = "saveContent";
   @cd.d
   public static final String IS_SHOW_SEGMENT = "isShowSegment";
   @cd.d
   public static final String RELOAD_LISTEN_DETAILS = "reload_listen_details";
   @cd.d
   public static final EventKeys INSTANCE = new EventKeys();

   /**
    * The private constructor leaves INSTANCE as the only instance.
    */
   private EventKeys() {
   }
}
