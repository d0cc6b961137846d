/*
 * Fills RelationColumnView's title text and row container fields from its layout and nulls them on
 * unbind. It registers no click listeners. Binding fails if either id is missing from source, and
 * a second unbind throws IllegalStateException.
 */
package com.galtavia.ireader.community.component;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class RelationColumnView_ViewBinding implements Unbinder {
  private RelationColumnView target;

  @UiThread
  public RelationColumnView_ViewBinding(RelationColumnView target) {
    // Passing the view as its own source searches the ids among its own children.
    this(target, target);
  }

  @UiThread
  public RelationColumnView_ViewBinding(RelationColumnView target, View source) {
    this.target = target;

    target.tvColumn = Utils.findRequiredViewAsType(source, R.id.tv_column, "field 'tvColumn'", TextView.class);
    target.rlColumn = Utils.findRequiredViewAsType(source, R.id.rl_column, "field 'rlColumn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationColumnView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColumn = null;
    target.rlColumn = null;
  }
}
