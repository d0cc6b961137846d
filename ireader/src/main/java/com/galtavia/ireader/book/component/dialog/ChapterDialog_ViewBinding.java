/*
 * Connects a ChapterDialog to its inflated layout: it stores six views in the dialog's fields and
 * puts debouncing click listeners on only the close icon and the comment box, both forwarding to
 * onViewClicked. rvList, tvSend, llContent and rlBottom are bound as fields only. Every lookup is
 * required, so a missing id fails while binding. unbind clears all six fields and both listeners
 * once; a second call throws.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ChapterDialog_ViewBinding implements Unbinder {
  private ChapterDialog target;

  private View viewClose;

  private View viewComment;

  @UiThread
  public ChapterDialog_ViewBinding(ChapterDialog target) {
    // The dialog itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public ChapterDialog_ViewBinding(final ChapterDialog target, View source) {
    this.target = target;

    View view;
    // The description names both field and method, so a missing-view error reports every use of
    // the view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Looked up and cast in one step; an id bound to a different view class fails here.
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, com.galtavia.R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvSend gets no click listener, so a tap on it does nothing.
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterDialog target = this.target;
    // Clearing target first marks the binding released before the views are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvList = null;
    target.tvComment = null;
    target.tvSend = null;
    target.llContent = null;
    target.rlBottom = null;

    // Detaching listeners stops later clicks from reaching the released dialog.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
  }
}
