/*
 * Finds the five views of an attribute option row, split into an image branch and a text branch,
 * and stores them in the holder; unbind nulls them again. Unbind throws on a second call because
 * the holder reference is cleared before the fields.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class AttrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttrAdapter.ViewHolder viewHolder;

  @UiThread
  public AttrAdapter$ViewHolder_ViewBinding(AttrAdapter.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // A missing ID or a wrong view type makes the lookup throw, with the quoted field name in the
    // message.
    viewHolder.ivItem = Utils.findRequiredViewAsType(view, R.id.iv_item, "field 'ivItem'", ImageView.class);
    viewHolder.ivImageSelected = Utils.findRequiredViewAsType(view, R.id.iv_image_selected, "field 'ivImageSelected'", ImageView.class);
    // rl_image and rl_text are looked up as RelativeLayout, so the layout must declare them with
    // that type or a subclass.
    viewHolder.rlImage = Utils.findRequiredViewAsType(view, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    viewHolder.tvItem = Utils.findRequiredViewAsType(view, R.id.tv_item, "field 'tvItem'", TextView.class);
    viewHolder.rlText = Utils.findRequiredViewAsType(view, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttrAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.ivItem = null;
    viewHolder.ivImageSelected = null;
    viewHolder.rlImage = null;
    viewHolder.tvItem = null;
    viewHolder.rlText = null;
  }
}
