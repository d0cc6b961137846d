/*
 * Connects BlogCommentOptionDialog's eight view fields to a source view. The five rows and cancel
 * get debounced listeners that forward to onViewClicked, while the two label TextViews are only
 * looked up. ButterKnife uses the constructor taking the dialog and a view. unbind nulls all eight
 * fields and removes the six listeners, and it throws if called a second time.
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

public class BlogCommentOptionDialog_ViewBinding implements Unbinder {
  private BlogCommentOptionDialog target;

  /**
   * One field per clickable view, kept only so unbind can detach listeners after the dialog's
   * fields are cleared.
   */
  private View viewCancel;

  private View viewBlock;

  private View viewReport;

  private View viewDelete;

  private View viewEdit;

  private View viewAttention;

  @UiThread
  public BlogCommentOptionDialog_ViewBinding(BlogCommentOptionDialog target) {
    // Passes the dialog as the root for every lookup.
    this(target, target);
  }

  @UiThread
  public BlogCommentOptionDialog_ViewBinding(final BlogCommentOptionDialog target, View source) {
    this.target = target;

    View view;
    // tv_cancel resolves through this file's com.galtavia.R import. The other ids name
    // com.galtavia.ireader.R explicitly, matching the dialog's @BindView ids.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // missing, and castView throws likewise if the view is not of the named class.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // All six listeners forward to the same onViewClicked, which tells them apart by view id, so
    // the ids here must equal those in the dialog's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_block, "field 'llBlock' and method 'onViewClicked'");
    target.llBlock = Utils.castView(view, com.galtavia.ireader.R.id.ll_block, "field 'llBlock'", LinearLayout.class);
    viewBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    target.llReport = Utils.castView(view, com.galtavia.ireader.R.id.ll_report, "field 'llReport'", LinearLayout.class);
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, com.galtavia.ireader.R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, com.galtavia.ireader.R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
    target.llAttention = Utils.castView(view, com.galtavia.ireader.R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    viewAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // blackTv and attentionTv get no listener: updateLabels sets their text and onViewClicked
    // reads it.
    target.blackTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.black_tv, "field 'blackTv'", TextView.class);
    target.attentionTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.attention_tv, "field 'attentionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogCommentOptionDialog target = this.target;
    // Clearing this.target first makes a repeat call throw instead of calling setOnClickListener
    // on view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.llBlock = null;
    target.llReport = null;
    target.llDelete = null;
    target.llEdit = null;
    target.llAttention = null;
    target.blackTv = null;
    target.attentionTv = null;

    // Each listener captured the dialog as target, so removing the listeners stops the views from
    // referencing it.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewBlock.setOnClickListener(null);
    viewBlock = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewAttention.setOnClickListener(null);
    viewAttention = null;
  }
}
