/*
 * Supplies a zero-argument function that builds a new MyPostIndexListAdapter over an empty
 * ArrayList on each invoke; the single shared INSTANCE serves as the initializer for a lazy
 * adapter property.
 */
package com.galtavia.ireader.user.ui.activity;

import com.galtavia.ireader.user.ui.adatper.MyPostIndexListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

final class AdapterFactory extends Lambda<MyPostIndexListAdapter> implements Function0<MyPostIndexListAdapter> {
   public static final AdapterFactory INSTANCE = new AdapterFactory();

   AdapterFactory() {
      super(0);
   }

   @Override
   @NotNull
   public final MyPostIndexListAdapter invoke() {
      return new MyPostIndexListAdapter(new ArrayList<>());
   }
}
