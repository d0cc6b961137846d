/*
 * Fills the three view fields of one ColumnSearchUserAdapter.ViewHolder from a search result row:
 * an avatar HeaderView, a name TextView and a FollowButton. The constructor stores the holder in
 * target and then looks up each child by id. unbind takes the holder, nulls target, and then
 * clears the fields.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.component.HeaderView;

/**
 * Assigns the three view fields of ColumnSearchUserAdapter.ViewHolder, and clears them again in
 * unbind.
 */
public class ColumnSearchUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private ColumnSearchUserAdapter.ViewHolder target;

  @UiThread
  public ColumnSearchUserAdapter$ViewHolder_ViewBinding(ColumnSearchUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids and types must match item_column_search_user.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view must be a FollowButton, or the typed lookup fails when the holder is created.
    target.followButton = Utils.findRequiredViewAsType(source, R.id.followButton, "field 'followButton'", FollowButton.class);
  }

  /**
   * May be called only once; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ColumnSearchUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind fails the check above.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    // Dropping these references lets the row's views be released.
    target.followButton = null;
  }
}
