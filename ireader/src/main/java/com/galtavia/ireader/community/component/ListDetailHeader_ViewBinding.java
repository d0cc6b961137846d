/*
 * Binds six views of a ListDetailHeader to its fields and sends tv_edit clicks to onClick. Each
 * lookup throws if an id is missing or the view has another type, so the layout must contain all
 * six. The edit view is also kept in editView, so unbind can remove its listener after nulling
 * every field. unbind can run only once.
 */
package com.galtavia.ireader.community.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ListDetailHeader_ViewBinding implements Unbinder {
  private ListDetailHeader target;

  /**
   * Held here so unbind can still reach the clickable view after target.tvEdit has been nulled.
   */
  private View editView;

  @UiThread
  public ListDetailHeader_ViewBinding(ListDetailHeader target) {
    this(target, target);
  }

  @UiThread
  public ListDetailHeader_ViewBinding(final ListDetailHeader target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    // tvDesc and tvTitle use ids from com.galtavia.R, not the app's R; these must match the field
    // annotations.
    target.tvDesc = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The lookup and the cast are separate steps, so the same view object serves both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDetailHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvSub = null;
    target.tvDesc = null;
    target.tvTitle = null;
    target.tvEdit = null;

    // Detaching the listener drops the anonymous class, which holds a reference to target.
    editView.setOnClickListener(null);
    editView = null;
  }
}
