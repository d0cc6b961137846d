/*
 * Wires OtherBindActivity's annotated fields and its click handler to the inflated layout, and
 * later tears that wiring down. The constructor finds each required view by id, casts it and
 * stores it in the activity. It also routes the three bind text views to the activity's onClick
 * through debouncing listeners. unbind clears the fields and listeners, and it can succeed only
 * once.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.StateView;

public class OtherBindActivity_ViewBinding implements Unbinder {
  private OtherBindActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same applies to qqView and
   * weiboView.
   */
  private View wechatView;

  private View qqView;

  private View weiboView;

  @UiThread
  public OtherBindActivity_ViewBinding(OtherBindActivity target) {
    // Searches the whole window decor view, so it only finds views after the content layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherBindActivity_ViewBinding(final OtherBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted field name appears in that
    // error.
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_wechat, "field 'tvBindWechat' and method 'onClick'");
    target.tvBindWechat = Utils.castView(view, R.id.tv_bind_wechat, "field 'tvBindWechat'", TextView.class);
    wechatView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so one quick double tap cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_qq, "field 'tvBindQq' and method 'onClick'");
    target.tvBindQq = Utils.castView(view, R.id.tv_bind_qq, "field 'tvBindQq'", TextView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWeibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_weibo, "field 'tvBindWeibo' and method 'onClick'");
    target.tvBindWeibo = Utils.castView(view, R.id.tv_bind_weibo, "field 'tvBindWeibo'", TextView.class);
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from the library module's R class, not from the app's R class like the ones
    // above.
    target.stateView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherBindActivity target = this.target;
    // The first call sets target to null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWechat = null;
    target.tvBindWechat = null;
    target.ivQq = null;
    target.tvBindQq = null;
    target.ivWeibo = null;
    target.tvBindWeibo = null;
    target.stateView = null;

    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
  }
}
