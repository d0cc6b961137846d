/*
 * Connects a ShellRecommendHeader to the views inside a source view. Each required view is looked
 * up by id, cast to its field type and stored on the target. The five clickable views each get a
 * debouncing listener that forwards to target.onClick, and they are also kept in this object's own
 * fields so unbind can detach those listeners. unbind clears the target's view fields and the
 * listeners, and a second call throws IllegalStateException.
 */
package com.galtavia.ireader.home.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class ShellRecommendHeader_ViewBinding implements Unbinder {
  /**
   * Holds the header until unbind. The null left afterwards is how a repeated unbind is detected.
   */
  private ShellRecommendHeader target;

  /**
   * Kept only so unbind can clear the listener; the target's matching field is nulled separately.
   */
  private View posterView;

  private View nameView;

  private View emptyView;

  private View addShelfView;

  private View contentView;

  @UiThread
  public ShellRecommendHeader_ViewBinding(ShellRecommendHeader target) {
    // Uses the header itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public ShellRecommendHeader_ViewBinding(final ShellRecommendHeader target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_poster, "field 'ivPoster' and method 'onClick'");
    target.ivPoster = Utils.castView(view, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    posterView = view;
    // The debouncing listener drops a quick repeat tap, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, com.galtavia.ireader.R.id.tv_name, "field 'tvName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_empty, "field 'tvEmpty' and method 'onClick'");
    target.tvEmpty = Utils.castView(view, com.galtavia.ireader.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.addshelf_tv, "field 'addShelfTv' and method 'onClick'");
    target.addShelfTv = Utils.castView(view, com.galtavia.ireader.R.id.addshelf_tv, "field 'addShelfTv'", TextView.class);
    addShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.cardview, "field 'cardView'", CardView.class);
    // ll_content has no field on the header and is looked up only for its click listener, yet it
    // is still required to exist in the layout.
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClick'");
    contentView = view;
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
    ShellRecommendHeader target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvEmpty = null;
    target.tvAuthor = null;
    target.addShelfTv = null;
    target.cardView = null;

    // Clearing the listeners drops the anonymous classes' captured reference to the header, so the
    // views no longer keep it reachable.
    posterView.setOnClickListener(null);
    posterView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
    addShelfView.setOnClickListener(null);
    addShelfView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
