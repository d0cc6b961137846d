/*
 * Wires the six view fields of TopicDetailAdapter.ViewHolder, including its ExpandableTextView
 * remark, to views found in the item view, and clears them again in unbind. ButterKnife.bind in
 * the holder's constructor finds this class by name and calls the constructor. The holder's
 * package-private fields can be written here because both classes share a package.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.galtavia.ireader.R;

/**
 * Assigns TopicDetailAdapter.ViewHolder's views from the item view. The poster id comes from
 * com.galtavia.R; the others come from com.galtavia.ireader.R.
 */
public class TopicDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicDetailAdapter.ViewHolder target;

  @UiThread
  public TopicDetailAdapter$ViewHolder_ViewBinding(TopicDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the given class and throws IllegalStateException with the quoted field
    // name when the id is absent or the view has another type.
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, com.galtavia.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBookDesc = Utils.findRequiredViewAsType(source, R.id.tv_book_desc, "field 'tvBookDesc'", ExpandableTextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is allowed only once. A second call throws IllegalStateException.
    TopicDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so running convertItem on this holder again would
    // throw NullPointerException on its first setText.
    target.tvSub = null;
    target.ivPoster = null;
    target.tvName = null;
    target.tvBookDesc = null;
    target.tvRead = null;
    target.tvAdd = null;
  }
}
