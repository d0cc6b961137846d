/*
 * Binds UpdateAdapter.ViewHolder's five view fields by looking up each id under the item view
 * passed in, and clears them again on unbind. Utils.findRequiredViewAsType throws if an id is
 * missing or the view has another type, so the row layout must hold all five views. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.galtavia.ireader.rank.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class UpdateAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Set in the constructor and nulled by unbind; a null value here marks the bindings as already
    * cleared.
    */
   private UpdateAdapter.ViewHolder holder;

   @UiThread
   public UpdateAdapter$ViewHolder_ViewBinding(UpdateAdapter.ViewHolder target, View source) {
      this.holder = target;
      target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
      target.tvNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
      target.tvSub = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
      target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
      target.tvType = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_type, "field 'tvType'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      UpdateAdapter.ViewHolder holder = this.holder;
      // A second unbind call fails fast instead of silently clearing the fields again.
      if (holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.holder = null;
         holder.ivPoster = null;
         holder.tvNovel = null;
         holder.tvSub = null;
         holder.tvDesc = null;
         holder.tvType = null;
      }
   }
}
