/*
 * Wires the views of a WriterActivity layout into the activity's fields and sends clicks on four
 * of them to its onViewClicked method, then undoes all of that in unbind. The constructor looks up
 * each id under a source view and stores the typed view in the target. It also keeps a private
 * reference to every view that got a listener, so unbind can detach it. The binding can be used
 * once: a second unbind throws.
 */
package com.galtavia.ireader.author.ui.activity;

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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ModeImageView;

public class WriterActivity_ViewBinding implements Unbinder {
  private WriterActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.ivCheck.
   */
  private View ivCheckView;

  private View ivBackView;

  private View tvRequestView;

  private View tvProtocolView;

  @UiThread
  public WriterActivity_ViewBinding(WriterActivity target) {
    // The window's decor view is the search root, so this must run after the activity's content
    // view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriterActivity_ViewBinding(final WriterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source; the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    // Each listener captures the final target, so all four clickable views end in the same
    // onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back is resolved from the com.galtavia R class, not this module's, so the layout must use
    // that shared id.
    view = Utils.findRequiredView(source, com.galtavia.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.galtavia.R.id.iv_back, "field 'ivBack'", ModeImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three are bound as fields only and get no listener, so unbind has no private reference
    // to clear for them.
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onViewClicked'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", QMUIRoundButton.class);
    tvRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriterActivity target = this.target;
    // A null target means unbind already ran; failing here keeps a second call from clearing the
    // fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivCheck = null;
    target.ivBack = null;
    target.rlBar = null;
    target.tvTip = null;
    target.etName = null;
    target.tvRequest = null;
    target.tvProtocol = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable after unbind.
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRequestView.setOnClickListener(null);
    tvRequestView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
