/*
 * Binds RelationListView's three cover images, two text views and three containers from its
 * layout, and sends clicks on the star container to the view's onClick. ivBack's id comes through
 * the imported com.galtavia.R, and every other id is qualified with com.galtavia.ireader.R. unbind
 * nulls every bound field, detaches the star listener and may be called only once.
 */
package com.galtavia.ireader.community.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class RelationListView_ViewBinding implements Unbinder {
  private RelationListView target;

  /**
   * Held so unbind can remove the listener after the target has been cleared.
   */
  private View rlStarView;

  @UiThread
  public RelationListView_ViewBinding(RelationListView target) {
    this(target, target);
  }

  @UiThread
  public RelationListView_ViewBinding(final RelationListView target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivMid = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_mid, "field 'ivMid'", ImageView.class);
    target.ivFront = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.tvListName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_list_name, "field 'tvListName'", TextView.class);
    target.tvListDesc = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_list_desc, "field 'tvListDesc'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.rlStared = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_stared, "field 'rlStared'", RelativeLayout.class);
    // One View serves as both rlStar and the click source, so it is fetched untyped and cast
    // afterwards.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_star, "field 'rlStar' and method 'onClick'");
    target.rlStar = Utils.castView(view, com.galtavia.ireader.R.id.rl_star, "field 'rlStar'", RelativeLayout.class);
    rlStarView = view;
    // Debouncing ignores taps that arrive before the current click has been handled, so a fast
    // double tap reaches onClick once.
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
    RelationListView target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivMid = null;
    target.ivFront = null;
    target.tvListName = null;
    target.tvListDesc = null;
    target.rlList = null;
    target.rlStared = null;
    target.rlStar = null;

    rlStarView.setOnClickListener(null);
    rlStarView = null;
  }
}
