/*
 * Looks up the four views of MoreSettingView by id and assigns them to its fields, then clears
 * them again in unbind; no listeners are set.
 */
package com.galtavia.ireader.book.component.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class MoreSettingView_ViewBinding implements Unbinder {
  private MoreSettingView target;

  @UiThread
  public MoreSettingView_ViewBinding(MoreSettingView target) {
    // The view itself is the search root, so its layout must already be inflated into it when this
    // runs.
    this(target, target);
  }

  @UiThread
  public MoreSettingView_ViewBinding(MoreSettingView target, View source) {
    this.target = target;

    // viewTop and viewBottom stay plain View, so no type check is done for them.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.tvMoreSetting = Utils.findRequiredViewAsType(source, R.id.tv_more_setting, "field 'tvMoreSetting'", TextView.class);
    target.llMoreContent = Utils.findRequiredViewAsType(source, R.id.ll_more_content, "field 'llMoreContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSettingView target = this.target;
    // Throws on a second unbind because the target reference was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewTop = null;
    target.viewBottom = null;
    target.tvMoreSetting = null;
    target.llMoreContent = null;
  }
}
