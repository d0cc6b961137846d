/*
 * Binds YoungHeader's title TextView, searching the header itself when given only the target, and
 * nulls the field on unbind. The lookup throws if tv_title is absent or is not a TextView.
 */
package com.galtavia.ireader.rank.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class YoungHeader_ViewBinding implements Unbinder {
   private YoungHeader holder;

   @UiThread
   public YoungHeader_ViewBinding(YoungHeader target) {
      // Works because YoungHeader is a View, so it serves as its own search root.
      this(target, target);
   }

   @Override
   @CallSuper
   public void unbind() {
      YoungHeader holder = this.holder;
      // Unbind can run only once; the nulled holder makes any repeat call throw.
      if (holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.holder = null;
         holder.tvTitle = null;
      }
   }

   @UiThread
   public YoungHeader_ViewBinding(YoungHeader target, View source) {
      this.holder = target;
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
   }
}
