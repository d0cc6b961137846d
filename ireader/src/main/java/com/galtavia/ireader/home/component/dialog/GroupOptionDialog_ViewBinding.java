/*
 * Connects GroupOptionDialog to its layout. Each of the three option views is looked up by id,
 * stored in the dialog's field and given a debounced click listener that calls onViewClicked.
 * unbind clears the fields, removes the listeners and may run only once.
 */
package com.galtavia.ireader.home.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class GroupOptionDialog_ViewBinding implements Unbinder {
  private GroupOptionDialog target;

  private View adjustView;

  private View renameView;

  private View deleteView;

  @UiThread
  public GroupOptionDialog_ViewBinding(GroupOptionDialog target) {
    // Searches for ids inside the dialog itself.
    this(target, target);
  }

  @UiThread
  public GroupOptionDialog_ViewBinding(final GroupOptionDialog target, View source) {
    this.target = target;

    // A required lookup: if the inflated layout, day or night, lacks this id, binding throws with
    // the quoted description.
    View view = Utils.findRequiredView(source, R.id.tv_adjust, "field 'tvAdjust' and method 'onViewClicked'");
    target.tvAdjust = Utils.castView(view, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    adjustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rename, "field 'tvRename' and method 'onViewClicked'");
    target.tvRename = Utils.castView(view, R.id.tv_rename, "field 'tvRename'", TextView.class);
    renameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete id comes from a different R class than the other two, matching the dialog's
    // annotation; whichever layout was inflated must still contain it.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, com.galtavia.R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupOptionDialog target = this.target;
    // target is cleared first, so a second unbind throws rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdjust = null;
    target.tvRename = null;
    target.tvDelete = null;

    adjustView.setOnClickListener(null);
    adjustView = null;
    renameView.setOnClickListener(null);
    renameView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
