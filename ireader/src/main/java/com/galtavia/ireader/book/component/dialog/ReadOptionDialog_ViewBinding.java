/*
 * Binds the read option dialog's cover, name, author, detail and grid views by id into its fields.
 * It routes debounced clicks on the first four to onViewClicked, which branches on the clicked
 * view's id. unbind clears all five fields and the four listeners once and throws on a second
 * call.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ReadOptionDialog_ViewBinding implements Unbinder {
  private ReadOptionDialog target;

  /**
   * One field per clickable view, so unbind can detach each listener; the grid gets no listener
   * here.
   */
  private View bookView;

  private View titleView;

  private View authorView;

  private View detailView;

  @UiThread
  public ReadOptionDialog_ViewBinding(ReadOptionDialog target) {
    // The dialog is a View, so it is the root searched for every id.
    this(target, target);
  }

  @UiThread
  public ReadOptionDialog_ViewBinding(final ReadOptionDialog dialog, View source) {
    this.target = dialog;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_book, "field 'ivBook' and method 'onViewClicked'");
    dialog.ivBook = Utils.castView(view, R.id.iv_book, "field 'ivBook'", ImageView.class);
    bookView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    dialog.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    // This id comes from the com.galtavia resource class, so it must match the id the dialog switches
    // on.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    dialog.tvAuthor = Utils.castView(view, com.galtavia.R.id.tv_author, "field 'tvAuthor'", TextView.class);
    authorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    dialog.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    // The grid is looked up last and only stored; clicks on its items go through the dialog's
    // adapter listener.
    dialog.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadOptionDialog dialog = this.target;
    // A null target means unbind already ran.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    dialog.ivBook = null;
    dialog.tvBook = null;
    dialog.tvAuthor = null;
    dialog.tvDetail = null;
    dialog.recyclerView = null;

    // Listeners are cleared after the fields so the views stop holding handlers that capture the
    // dialog.
    bookView.setOnClickListener(null);
    bookView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    authorView.setOnClickListener(null);
    authorView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
