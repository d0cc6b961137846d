package com.galtavia.ireader.user.ui.fragment;

import com.galtavia.ireader.user.ui.adatper.PostBookListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/* Kotlin metadata:
@h0(bv = {1, 0, 3}, d1 = "\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0001\u001a\u00020\u0000H\n¢\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcom/galtavia/ireader/user/ui/adatper/PostBookListAdapter;", "<anonymous>", "()Lcom/galtavia/ireader/user/ui/adatper/PostBookListAdapter;"}, k = 3, mv = {1, 5, 1})
*/
final class AdapterFactory extends Lambda<PostBookListAdapter> implements Function0<PostBookListAdapter> {
   public static final AdapterFactory INSTANCE = new AdapterFactory();

   AdapterFactory() {
      super(0);
   }

   @Override
   public final PostBookListAdapter invoke() {
      return new PostBookListAdapter(new ArrayList<>());
   }
}
