/*
 * Supplies the activity's lazy adapter initializer, a shared zero-argument Kotlin function whose
 * invoke builds a ReleaseListAdapter over an empty list.
 */
package com.galtavia.ireader.user.ui.activity;

import com.galtavia.ireader.user.ui.adatper.ReleaseListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

final class ReleaseListAdapterFactory extends Lambda<ReleaseListAdapter> implements Function0<ReleaseListAdapter> {
   public static final ReleaseListAdapterFactory INSTANCE = new ReleaseListAdapterFactory();

   ReleaseListAdapterFactory() {
      // Arity 0 matches Function0.
      super(0);
   }

   @Override
   @NotNull
   public final ReleaseListAdapter invoke() {
      // Each call builds a new adapter, but kotlin's lazy calls this only once.
      return new ReleaseListAdapter(new ArrayList<>());
   }
}
