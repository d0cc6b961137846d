/*
 * Looks up the five views TypeRecHeader uses under source and stores them in its fields; unbind
 * nulls them again and throws on a second call. No listeners are attached, so unlike other
 * bindings nothing else has to be kept for unbind.
 */
package com.galtavia.ireader.home.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class TypeRecHeader_ViewBinding implements Unbinder {
  private TypeRecHeader target;

  @UiThread
  public TypeRecHeader_ViewBinding(TypeRecHeader target) {
    // The header acts as its own view root.
    this(target, target);
  }

  @UiThread
  public TypeRecHeader_ViewBinding(TypeRecHeader target, View source) {
    this.target = target;

    target.tvChangeRookie = Utils.findRequiredViewAsType(source, R.id.tv_change_rec, "field 'tvChangeRookie'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The rvList and ll_content ids come from com.galtavia.R, the other three from
    // com.galtavia.ireader.R.
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // viewPadding is stored as a plain View, so no type check is made on it.
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding_rookie, "field 'viewPadding'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeRecHeader target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvChangeRookie = null;
    target.tvType = null;
    target.rvList = null;
    target.llContent = null;
    target.viewPadding = null;
  }
}
