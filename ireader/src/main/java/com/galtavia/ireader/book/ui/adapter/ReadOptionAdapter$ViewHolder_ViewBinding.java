/*
 * Looks up the text and icon views of a ReadOptionAdapter.ViewHolder and stores them in its
 * fields. unbind clears both and refuses a second call through the target check.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ReadOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReadOptionAdapter.ViewHolder target;

  @UiThread
  public ReadOptionAdapter$ViewHolder_ViewBinding(ReadOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so the layout id passed to the adapter must contain both tv_text
    // and iv_image.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadOptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.ivImage = null;
  }
}
