/*
 * Binds a RelationBookView's layout children into its fields and sends taps on the shell container
 * to the view's onClick, following ButterKnife's Unbinder contract. The constructor finds each
 * view by id inside source and assigns it. unbind later clears those fields and detaches the
 * listener, and it may run only once.
 */
package com.galtavia.ireader.community.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class RelationBookView_ViewBinding implements Unbinder {
  private RelationBookView target;

  /**
   * Kept apart from the target so unbind can still detach the click listener after the target
   * reference is released.
   */
  private View rlShellView;

  @UiThread
  public RelationBookView_ViewBinding(RelationBookView target) {
    // Uses the view itself as the lookup root, so ids are searched in its own hierarchy.
    this(target, target);
  }

  @UiThread
  public RelationBookView_ViewBinding(final RelationBookView target, View source) {
    this.target = target;

    View view;
    target.ivBookPoster = Utils.findRequiredViewAsType(source, R.id.iv_book_poster, "field 'ivBookPoster'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookDesc = Utils.findRequiredViewAsType(source, R.id.tv_book_desc, "field 'tvBookDesc'", TextView.class);
    target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
    target.rlShelled = Utils.findRequiredViewAsType(source, R.id.rl_shelled, "field 'rlShelled'", RelativeLayout.class);
    // Fetched untyped first because this one View both fills rlShell and receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_shell, "field 'rlShell' and method 'onClick'");
    target.rlShell = Utils.castView(view, R.id.rl_shell, "field 'rlShell'", RelativeLayout.class);
    rlShellView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap runs onClick once.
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
    RelationBookView target = this.target;
    // A second unbind throws here, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBookPoster = null;
    target.tvBookName = null;
    target.tvBookDesc = null;
    target.rlBook = null;
    target.rlShelled = null;
    target.rlShell = null;

    rlShellView.setOnClickListener(null);
    rlShellView = null;
  }
}
