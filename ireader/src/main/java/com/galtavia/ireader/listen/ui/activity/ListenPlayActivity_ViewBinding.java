/*
 * Fills ListenPlayActivity's view fields from its layout and sends taps on play, previous, next
 * and subscribe to the activity's onViewClicked, which tells them apart by view id. The four
 * clicked views are kept in this binder's own fields so that unbind can take their listeners off;
 * play is also stored in the activity because its label changes. unbind clears the activity's
 * fields and those listeners, and it can run only once.
 */
package com.galtavia.ireader.listen.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.StateView;

/**
 * Binder that fills ListenPlayActivity's bound views and sends the play, previous, next and
 * subscribe clicks to onViewClicked; unbind clears them.
 */
public class ListenPlayActivity_ViewBinding implements Unbinder {
  private ListenPlayActivity target;

  /**
   * Kept for unbind, which removes the click listener from each of these views.
   */
  private View tvPlayView;

  private View tvPreView;

  private View tvNextView;

  private View tvSubscribeView;

  @UiThread
  public ListenPlayActivity_ViewBinding(ListenPlayActivity target) {
    // Without a given root, the lookups run over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenPlayActivity_ViewBinding(final ListenPlayActivity target, View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    // findRequiredView throws if the id is absent, and castView then checks the type for the
    // tvPlay field, so one lookup serves both the field and the click.
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    tvPlayView = view;
    // DebouncingOnClickListener ignores a repeated tap that arrives before the previous one is
    // handled, then passes the view on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Previous, next and subscribe are only click targets and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_pre, "method 'onViewClicked'");
    tvPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The subscribe panel and its price and balance texts are bound only as fields; showEpisode
    // fills them.
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'onViewClicked'");
    tvSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target goes null first, so a second unbind fails at the check above.
    this.target = null;

    target.barView = null;
    target.stateView = null;
    target.ivCover = null;
    target.tvName = null;
    target.sbProgress = null;
    target.tvCurrent = null;
    target.tvDuration = null;
    target.tvPlay = null;
    target.llSubscribe = null;
    target.tvPrice = null;
    target.tvBalance = null;

    // Taking the listeners off releases the inner classes, which hold the activity.
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
    tvPreView.setOnClickListener(null);
    tvPreView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
  }
}
