/*
 * Binds RankHeader's three TextViews and routes clicks on tvType and tvPrevious to
 * RankHeader.onViewClicked. It keeps those two views so unbind can detach their listeners. The
 * one-argument constructor uses the header itself as the root to search, which works because
 * RankHeader is a View. Lookups throw if an id is missing or has another type.
 */
package com.galtavia.ireader.rank.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class RankHeader_ViewBinding implements Unbinder {
   private RankHeader holder;
   /**
    * Held only so that unbind can clear the click listener on this same view instance.
    */
   private View typeView;
   private View previousView;

   @UiThread
   public RankHeader_ViewBinding(RankHeader target) {
      // The header is both the target whose fields are set and the view tree that is searched.
      this(target, target);
   }

   @Override
   @CallSuper
   public void unbind() {
      RankHeader target = holder;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.holder = null;
         target.tvLeft = null;
         target.tvType = null;
         target.tvPrevious = null;
         // Removing the listeners stops later taps from calling into a header whose fields are now
         // null.
         typeView.setOnClickListener(null);
         this.typeView = null;
         previousView.setOnClickListener(null);
         this.previousView = null;
      }
   }

   @UiThread
   public RankHeader_ViewBinding(final RankHeader target, View source) {
      this.holder = target;
      target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
      // A single lookup serves both the field and the click handler, so the description names both
      // for the error message.
      View view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
      target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
      this.typeView = view;
      // DebouncingOnClickListener filters out rapid repeat taps. doClick then forwards the tapped
      // view, so onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious' and method 'onViewClicked'");
      target.tvPrevious = Utils.castView(view, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
      this.previousView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
   }
}
