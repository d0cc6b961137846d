/*
 * ButterKnife binder for BookListHeader: the constructor looks up the count text and the two icons
 * in the source view, stores them in the header's package-visible fields and attaches debounced
 * click listeners that forward to the header's onClick. It keeps its own references to the
 * clickable views so that unbind can detach their listeners after the header's fields are cleared.
 * unbind may be called only once.
 */
package com.galtavia.ireader.community.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class BookListHeader_ViewBinding implements Unbinder {
  private BookListHeader target;

  private View viewIvManage;

  private View viewIvAdd;

  @UiThread
  public BookListHeader_ViewBinding(BookListHeader target) {
    // Uses the header itself as the view tree to search, which fits a header that inflated its own
    // layout.
    this(target, target);
  }

  @UiThread
  public BookListHeader_ViewBinding(final BookListHeader target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // findRequiredView throws if the id is missing, so a layout without the icon fails at bind
    // time rather than on first use.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, com.galtavia.ireader.R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_manage, "field 'ivManage' and method 'onClick'");
    target.ivManage = Utils.castView(view, com.galtavia.ireader.R.id.iv_manage, "field 'ivManage'", ImageView.class);
    viewIvManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BookListHeader target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.ivAdd = null;
    target.ivManage = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which point
    // back at the header.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvManage.setOnClickListener(null);
    viewIvManage = null;
  }
}
