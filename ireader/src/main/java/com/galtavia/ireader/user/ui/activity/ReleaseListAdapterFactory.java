package com.galtavia.ireader.user.ui.activity;

import com.galtavia.ireader.user.ui.adatper.ReleaseListAdapter;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@Metadata(
   bv = {1, 0, 3},
   d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002",
   d2 = {"Lcom/galtavia/ireader/user/ui/adatper/ReleaseListAdapter;", "<anonymous>", "()Lcom/galtavia/ireader/user/ui/adatper/ReleaseListAdapter;"},
   k = 3,
   mv = {1, 5, 1}
)
final class ReleaseListAdapterFactory extends Lambda<ReleaseListAdapter> implements Function0<ReleaseListAdapter> {
   public static final ReleaseListAdapterFactory INSTANCE = new ReleaseListAdapterFactory();

   ReleaseListAdapterFactory() {
      super(0);
   }

   @Override
   @NotNull
   public final ReleaseListAdapter invoke() {
      return new ReleaseListAdapter(new ArrayList<>());
   }
}
