/*
 * Fills the view fields of SimpleBlogAdapter.ViewHolder from an inflated item view, and clears
 * them again in unbind. ButterKnife.bind, called in that holder's constructor, finds this class by
 * the holder's class name plus _ViewBinding and runs its constructor, which looks up each field by
 * id. Because it sits in the same package, it can write the holder's package-private fields.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.text.CenterTextView;
import com.galtavia.ireader.community.component.HeaderView;

public class SimpleBlogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimpleBlogAdapter.ViewHolder target;

  @UiThread
  public SimpleBlogAdapter$ViewHolder_ViewBinding(SimpleBlogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view is not the given type, so a layout change fails at bind time rather than
    // later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // These three ids come from com.galtavia.R; the others come from com.galtavia.ireader.R.
    target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", CenterTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is allowed only once. A second call throws, because target has already been
    // cleared.
    SimpleBlogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail fast, before the view fields are nulled.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCategory = null;
    target.tvBook = null;
    target.rlBook = null;
  }
}
