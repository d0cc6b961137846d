/*
 * Provides one shared no-argument function that builds a new, empty PostColumnListAdapter on each
 * call, for use as the initializer of a lazy adapter field.
 */
package com.galtavia.ireader.user.ui.activity;

import com.galtavia.ireader.user.ui.adatper.PostColumnListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PostColumnAdapterFactory extends Lambda<PostColumnListAdapter> implements Function0<PostColumnListAdapter> {
   public static final PostColumnAdapterFactory INSTANCE = new PostColumnAdapterFactory();

   @Override
   @NotNull
   public final PostColumnListAdapter invoke() {
      return new PostColumnListAdapter();
   }

   PostColumnAdapterFactory() {
      super(0);
   }
}
