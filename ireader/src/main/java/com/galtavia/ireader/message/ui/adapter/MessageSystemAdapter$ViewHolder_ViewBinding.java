/*
 * Looks up the title, description and time text views of a system-message row by id and stores
 * them on the holder, then nulls them again on unbind. The constructor must run before any holder
 * field is read, and unbind may run only once per binding.
 */
package com.galtavia.ireader.message.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class MessageSystemAdapter$ViewHolder_ViewBinding implements Unbinder {
   private MessageSystemAdapter.ViewHolder target;

   @UiThread
   public MessageSystemAdapter$ViewHolder_ViewBinding(MessageSystemAdapter.ViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType throws when the id is absent or the view is not a TextView, quoting
      // "field 'tvTitle'" in the message.
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
      target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      MessageSystemAdapter.ViewHolder target = this.target;
      if (target != null) {
         this.target = null;
         target.tvTitle = null;
         target.tvDesc = null;
         target.tvTime = null;
      } else {
         // A second unbind lands here, because the first call already set target to null.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
