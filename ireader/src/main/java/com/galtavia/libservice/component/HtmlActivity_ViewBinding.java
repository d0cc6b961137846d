/*
 * Binds an HtmlActivity's title bar and HTML text view by id from a source view for ButterKnife;
 * unbind clears both fields and throws if called twice.
 */
package com.galtavia.libservice.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.R;

public class HtmlActivity_ViewBinding implements Unbinder {
  private HtmlActivity target;

  @UiThread
  public HtmlActivity_ViewBinding(HtmlActivity target) {
    // An activity is bound against its window's decor view, so the ids are searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlActivity_ViewBinding(HtmlActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.html_bv, "field 'barView'", BarView.class);
    target.htmlContent = Utils.findRequiredViewAsType(source, R.id.html_content, "field 'htmlContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.htmlContent = null;
  }
}
