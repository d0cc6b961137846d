/*
 * A zero-argument Kotlin function object whose invoke builds a new PostBookListAdapter over an
 * empty ArrayList on every call, shared through INSTANCE.
 */
package com.galtavia.ireader.user.ui.fragment;

import com.galtavia.ireader.user.ui.adatper.PostBookListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

final class AdapterFactory extends Lambda<PostBookListAdapter> implements Function0<PostBookListAdapter> {
   public static final AdapterFactory INSTANCE = new AdapterFactory();

   AdapterFactory() {
      // The arity passed to Lambda is 0, matching Function0.
      super(0);
   }

   @Override
   public final PostBookListAdapter invoke() {
      return new PostBookListAdapter(new ArrayList<>());
   }
}
