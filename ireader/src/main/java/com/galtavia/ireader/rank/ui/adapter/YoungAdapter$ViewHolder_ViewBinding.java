/*
 * Binds YoungAdapter.ViewHolder's six views from the row view it is given: the same five as
 * UpdateAdapter's row plus tvTitle. It nulls all six on unbind. Each lookup throws if the id is
 * absent or the view is not of the requested class, so list_item_young must define all six.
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

public class YoungAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until unbind; after that, its null value is what makes a second
    * unbind throw.
    */
   private YoungAdapter.ViewHolder holder;

   @UiThread
   public YoungAdapter$ViewHolder_ViewBinding(YoungAdapter.ViewHolder target, View source) {
      this.holder = target;
      target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
      target.tvNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
      target.tvSub = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
      target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
      target.tvType = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_type, "field 'tvType'", TextView.class);
      // tvTitle is the only view this binding adds over UpdateAdapter's.
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      YoungAdapter.ViewHolder holder = this.holder;
      if (holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The holder reference is dropped together with the fields, so this binding no longer
         // keeps the row's holder reachable.
         this.holder = null;
         holder.ivPoster = null;
         holder.tvNovel = null;
         holder.tvSub = null;
         holder.tvDesc = null;
         holder.tvType = null;
         holder.tvTitle = null;
      }
   }
}
