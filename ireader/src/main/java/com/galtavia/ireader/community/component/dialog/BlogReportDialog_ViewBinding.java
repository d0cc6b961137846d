/*
 * Connects BlogReportDialog's annotated fields and click handler to the views in its layout, and
 * disconnects them again. The constructor looks up each required view by id and stores it in the
 * dialog's field. For clickable views it also keeps a private reference and installs a debouncing
 * listener that forwards to onViewClicked. unbind reverses this by nulling the dialog's fields and
 * removing every listener, and it can succeed only once per binding.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class BlogReportDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect a second call.
   */
  private BlogReportDialog dialog;

  /**
   * These private references let unbind remove listeners after the dialog's own fields have been
   * cleared.
   */
  private View adView;

  private View foulView;

  private View sbView;

  private View repeatView;

  private View othersView;

  private View confirmView;

  private View cancelView;

  @UiThread
  public BlogReportDialog_ViewBinding(BlogReportDialog target) {
    this(target, target);
  }

  @UiThread
  public BlogReportDialog_ViewBinding(final BlogReportDialog target, View source) {
    dialog = target;

    View view;
    // findRequiredView throws with this description if the id is not in the layout. A layout
    // missing any of these views therefore fails at bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.ll_ad, "field 'llAd' and method 'onViewClicked'");
    target.llAd = Utils.castView(view, R.id.ll_ad, "field 'llAd'", RelativeLayout.class);
    adView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_foul, "field 'llFoul' and method 'onViewClicked'");
    target.llFoul = Utils.castView(view, R.id.ll_foul, "field 'llFoul'", RelativeLayout.class);
    foulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sb, "field 'llSb' and method 'onViewClicked'");
    target.llSb = Utils.castView(view, R.id.ll_sb, "field 'llSb'", RelativeLayout.class);
    sbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repeat, "field 'llRepeat' and method 'onViewClicked'");
    target.llRepeat = Utils.castView(view, R.id.ll_repeat, "field 'llRepeat'", RelativeLayout.class);
    repeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_others, "field 'llOthers' and method 'onViewClicked'");
    target.llOthers = Utils.castView(view, R.id.ll_others, "field 'llOthers'", RelativeLayout.class);
    othersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views take no clicks, so they are looked up directly as their types and no
    // reference is stored for them.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.galtavia.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.galtavia.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five icons are listed in the same order as the BindViews annotation, and setCurrent's
    // indices depend on that order. Every lookup is required, so none is null and the list holds
    // all five.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'buttons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_foul, "field 'buttons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_sb, "field 'buttons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_repeat, "field 'buttons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_others, "field 'buttons'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogReportDialog target = dialog;
    // A second unbind finds the reference already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;

    target.llAd = null;
    target.llFoul = null;
    target.llSb = null;
    target.llRepeat = null;
    target.llOthers = null;
    target.etComment = null;
    target.rlInput = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.buttons = null;

    // Listeners are removed through the stored references because the dialog's own fields were
    // nulled just above.
    adView.setOnClickListener(null);
    adView = null;
    foulView.setOnClickListener(null);
    foulView = null;
    sbView.setOnClickListener(null);
    sbView = null;
    repeatView.setOnClickListener(null);
    repeatView = null;
    othersView.setOnClickListener(null);
    othersView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
