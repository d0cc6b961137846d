/*
 * Connects MedalHeader's annotated fields to views found in a source view and routes taps on the
 * author and reader text views to MedalHeader.onClick through debouncing click listeners. The
 * constructor must run before the header touches those fields, and unbind releases them. Unbind
 * works once; a second call throws IllegalStateException.
 */
package com.galtavia.ireader.user.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class MedalHeader_ViewBinding implements Unbinder {
  private MedalHeader target;

  /**
   * Kept so unbind can detach the click listener the constructor set on this view.
   */
  private View viewTvAuthor;

  private View viewTvReader;

  @UiThread
  public MedalHeader_ViewBinding(MedalHeader target) {
    // Uses the header itself as the view to search, so the bound views must sit in its own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public MedalHeader_ViewBinding(final MedalHeader target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // One lookup serves both the field and the click handler, and findRequiredView fails if the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onClick'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    viewTvAuthor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_reader, "field 'tvReader' and method 'onClick'");
    target.tvReader = Utils.castView(view, com.galtavia.ireader.R.id.tv_reader, "field 'tvReader'", TextView.class);
    viewTvReader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalHeader target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that any later unbind call reaches the exception above.
    this.target = null;

    target.tvCount = null;
    target.tvAuthor = null;
    target.tvReader = null;
    target.llButton = null;

    viewTvAuthor.setOnClickListener(null);
    viewTvAuthor = null;
    viewTvReader.setOnClickListener(null);
    viewTvReader = null;
  }
}
