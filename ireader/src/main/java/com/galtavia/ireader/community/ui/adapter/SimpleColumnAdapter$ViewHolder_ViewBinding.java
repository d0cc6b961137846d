/*
 * Binds and releases the five view fields of SimpleColumnAdapter.ViewHolder. The holder's
 * constructor triggers the binding through ButterKnife.bind, and unbind nulls the same fields so
 * the holder stops referencing the item view.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.galtavia.R;

/**
 * Assigns SimpleColumnAdapter.ViewHolder's views from the item view. The grid id comes from the
 * com.galtavia.ireader R class; the others come from com.galtavia.R.
 */
public class SimpleColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimpleColumnAdapter.ViewHolder target;

  @UiThread
  public SimpleColumnAdapter$ViewHolder_ViewBinding(SimpleColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException naming the quoted
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The grid is looked up with the raw NineGridImageView class, while the holder declares
    // NineGridImageView<ImagePreview>. The type argument is erased, so the assignment compiles as
    // an unchecked conversion.
    target.mNglContent = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ngl_images, "field 'mNglContent'", NineGridImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is allowed only once. A second call throws IllegalStateException.
    SimpleColumnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCount = null;
    target.tvTime = null;
    target.mNglContent = null;
  }
}
