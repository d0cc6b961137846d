/*
 * Binds the header views and list container of a LandScapeReadOptionDialog to its fields and sends
 * taps on cover, title, author and detail to the dialog's onViewClicked through debounced
 * listeners. topIv, popupLL and recyclerView are bound as plain fields with no listener. unbind
 * clears every field and detaches the four listeners, and throws if it is called a second time.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class LandScapeReadOptionDialog_ViewBinding implements Unbinder {
  private LandScapeReadOptionDialog target;

  /**
   * These are the four click-carrying views, kept so unbind can remove their listeners.
   */
  private View ivBookView;

  private View tvBookView;

  private View tvAuthorView;

  private View tvDetailView;

  @UiThread
  public LandScapeReadOptionDialog_ViewBinding(LandScapeReadOptionDialog target) {
    // The single-argument form searches for ids under the dialog view itself.
    this(target, target);
  }

  @UiThread
  public LandScapeReadOptionDialog_ViewBinding(final LandScapeReadOptionDialog target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched once, then cast and given a listener, so the field and the click source
    // are the same object; a missing id fails with an exception quoting this description.
    view = Utils.findRequiredView(source, R.id.iv_book, "field 'ivBook' and method 'onViewClicked'");
    target.ivBook = Utils.castView(view, R.id.iv_book, "field 'ivBook'", ImageView.class);
    ivBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    tvBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_author resolves through com.galtavia.R, matching the dialog's @BindView and its switch case;
    // a different R here would break the id match.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    target.tvAuthor = Utils.castView(view, com.galtavia.R.id.tv_author, "field 'tvAuthor'", TextView.class);
    tvAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks and are only type-checked and assigned.
    target.topIv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIv'", ImageView.class);
    target.popupLL = Utils.findRequiredViewAsType(source, R.id.popup_ll, "field 'popupLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandScapeReadOptionDialog target = this.target;
    // A repeated unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBook = null;
    target.tvBook = null;
    target.tvAuthor = null;
    target.tvDetail = null;
    target.topIv = null;
    target.popupLL = null;
    target.recyclerView = null;

    // Detaching the listeners removes the anonymous listeners' hold on the dialog.
    ivBookView.setOnClickListener(null);
    ivBookView = null;
    tvBookView.setOnClickListener(null);
    tvBookView = null;
    tvAuthorView.setOnClickListener(null);
    tvAuthorView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
