/*
 * Holds one route path constant for the webview activity, with a private constructor leaving
 * INSTANCE as the only object.
 */
package com.dalrevex.modulecommon.base;

import org.jetbrains.annotations.NotNull;

public final class CommonRoutes {
   @NotNull
   public static final String webviewPath = "/common/activity/webview";
   @NotNull
   public static final CommonRoutes INSTANCE = new CommonRoutes();

   private CommonRoutes() {
   }
}
