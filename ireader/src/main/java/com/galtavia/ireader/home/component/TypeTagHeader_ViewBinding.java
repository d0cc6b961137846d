/*
 * Binds TypeTagHeader's tag container and "more" label under source and routes the label's clicks
 * to the header's onClick. unbind nulls both fields, detaches the listener and throws if it is run
 * twice.
 */
package com.galtavia.ireader.home.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.galtavia.ireader.R;

public class TypeTagHeader_ViewBinding implements Unbinder {
  private TypeTagHeader target;

  /**
   * Kept so unbind can detach the listener after the header's field has been nulled.
   */
  private View viewTvTagMore;

  @UiThread
  public TypeTagHeader_ViewBinding(TypeTagHeader target) {
    this(target, target);
  }

  @UiThread
  public TypeTagHeader_ViewBinding(final TypeTagHeader target, View source) {
    this.target = target;

    View view;
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tag_more, "field 'tvTagMore' and method 'onClick'");
    target.tvTagMore = Utils.castView(view, R.id.tv_tag_more, "field 'tvTagMore'", TextView.class);
    viewTvTagMore = view;
    // Debounced, so a rapid repeat tap may be dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeTagHeader target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tagContainer = null;
    target.tvTagMore = null;

    viewTvTagMore.setOnClickListener(null);
    viewTvTagMore = null;
  }
}
