/*
 * Binds AvatarActivity's four view fields from a root view and sends clicks on the avatar image
 * and on the save text to target.onViewClicked through debouncing listeners. unbind clears the
 * fields, removes both listeners and throws if it is called a second time.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class AvatarActivity_ViewBinding implements Unbinder {
  private AvatarActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View viewAvatar;

  private View viewSave;

  @UiThread
  public AvatarActivity_ViewBinding(AvatarActivity target) {
    // The decor view is used as the root, so the ids must be in the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarActivity_ViewBinding(final AvatarActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup supplies both the field and the listener; a missing id throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rvList id comes from com.galtavia.R while the rest use com.galtavia.ireader.R. It must match
    // the activity's annotation.
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    // rlChange gets only a field, with no click handling.
    target.rlChange = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'rlChange'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarActivity target = this.target;
    // A second unbind stops here instead of touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvSave = null;
    target.rvList = null;
    target.rlChange = null;

    // Removing the listeners drops their captured reference to the activity.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
