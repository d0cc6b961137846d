package com.dalrevex.modulecommon.base;

import cd.d;

public final class CommonRoutes {
   @d
   public static final String webviewPath = "/common/activity/webview";
   @d
   public static final CommonRoutes INSTANCE = new CommonRoutes();

   /**
    * The private constructor leaves INSTANCE as the only instance.
    */
   private CommonRoutes() {
   }
}
