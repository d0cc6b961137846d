package com.galtavia.ireader.message.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;

/**
 * Binder that fills MsgIndexActivity's bound views (none was committed) and clears them on unbind.
 */
public class MsgIndexActivity_ViewBinding implements Unbinder {
  private MsgIndexActivity target;

  @UiThread
  public MsgIndexActivity_ViewBinding(MsgIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgIndexActivity_ViewBinding(MsgIndexActivity target, View source) {
    this.target = target;

    target.barview = Utils.findRequiredViewAsType(source, R.id.barview, "field 'barview'", BarView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_msg_count, "field 'tvCount'", TextView.class);
    target.lineView = Utils.findRequiredView(source, com.galtavia.ireader.R.id.line_view, "field 'lineView'");
    target.msgMrfl = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.msg_mrfl, "field 'msgMrfl'", MyRefreshLayout.class);
    target.msgRv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.msg_rv, "field 'msgRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barview = null;
    target.tvCount = null;
    target.lineView = null;
    target.msgMrfl = null;
    target.msgRv = null;
  }
}
