/*
 * Wires a ListItemOptionDialog to its inflated views. The constructor looks up a title label,
 * three option rows and a cancel label by id, stores them in the dialog's fields, and routes a
 * click on any of the four clickable views to the dialog's single onViewClicked method. The
 * binding also keeps its own references to those four views, so that unbind can detach their
 * listeners and clear every field. After unbind the binding cannot be used again.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class ListItemOptionDialog_ViewBinding implements Unbinder {
  private ListItemOptionDialog target;

  private View viewShell;

  private View viewComment;

  private View viewDelete;

  private View viewCancel;

  @UiThread
  public ListItemOptionDialog_ViewBinding(ListItemOptionDialog target) {
    // The dialog itself is the source, so ids are searched inside its own view tree.
    this(target, target);
  }

  @UiThread
  public ListItemOptionDialog_ViewBinding(final ListItemOptionDialog target, View source) {
    this.target = target;

    View view;
    // tv_title and tv_cancel come from com.galtavia.R while the rows use com.galtavia.ireader.R. Any id
    // missing from the inflated layout makes findRequiredView throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description strings are used only in the exception message when a lookup or cast fails.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_shell, "field 'llShell' and method 'onViewClicked'");
    target.llShell = Utils.castView(view, com.galtavia.ireader.R.id.ll_shell, "field 'llShell'", LinearLayout.class);
    viewShell = view;
    // The four views share one handler, so onViewClicked has to tell them apart by view id.
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, com.galtavia.ireader.R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, com.galtavia.ireader.R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cancel label also reaches onViewClicked, so the dialog's handler receives ids from both
    // R classes.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListItemOptionDialog target = this.target;
    // target is nulled right after this check, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llShell = null;
    target.llComment = null;
    target.llDelete = null;
    target.tvCancel = null;

    // Detaching the listeners stops the views from calling back into a dialog whose bindings are
    // cleared.
    viewShell.setOnClickListener(null);
    viewShell = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
