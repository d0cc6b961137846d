/*
 * Binds TopicHeader's poster image and description text from its layout using com.galtavia.R ids,
 * and nulls both on unbind. No listeners are attached, so unbinding only clears fields, and it
 * throws IllegalStateException if called again.
 */
package com.galtavia.ireader.community.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class TopicHeader_ViewBinding implements Unbinder {
  private TopicHeader target;

  @UiThread
  public TopicHeader_ViewBinding(TopicHeader target) {
    // Looks up the ids within the header's own hierarchy.
    this(target, target);
  }

  @UiThread
  public TopicHeader_ViewBinding(TopicHeader target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvDesc = null;
  }
}
