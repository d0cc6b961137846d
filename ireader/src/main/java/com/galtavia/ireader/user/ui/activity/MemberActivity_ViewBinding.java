/*
 * Connects MemberActivity's annotated view fields to real views and later disconnects them. The
 * constructor looks up each id under a root view, the window's decor view by default, and casts it
 * to the field's declared type. A missing view or a wrong type throws during construction, leaving
 * the remaining fields unset. unbind nulls every field and forgets the activity, so each binding
 * can be released only once. barView is resolved through com.galtavia.R while all other ids come
 * from com.galtavia.ireader.R, matching the activity's own annotations.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;

/**
 * Implements Unbinder so whoever creates the binding can release the views through unbind.
 */
public class MemberActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; unbind sets it to null, and that null marks the binding
   * as already cleared.
   */
  private MemberActivity boundActivity;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // Uses the decor view as the root, so any view in the window can be found; the activity's
    // layout must already be set, or the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.boundActivity = target;

    // Each lookup passes the id, a field description used in the error message, and the expected
    // class; the lookup fails with an exception instead of returning null.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // This and every later id comes from com.galtavia.ireader.R, unlike barView above, so each id
    // must exist in that module's resources.
    target.ivNormal = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_normal, "field 'ivNormal'", RelativeLayout.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.rlNormal = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    target.ivHigh = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_high, "field 'ivHigh'", RelativeLayout.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_high, "field 'tvHigh'", TextView.class);
    target.rlHigh = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_high, "field 'rlHigh'", RelativeLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_vip, "field 'ivVip'", RelativeLayout.class);
    target.tvVip = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.rlVip = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    target.ivVipHigh = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_vip_high, "field 'ivVipHigh'", RelativeLayout.class);
    target.tvVipHigh = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_vip_high, "field 'tvVipHigh'", TextView.class);
    target.rlVipHigh = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_vip_high, "field 'rlVipHigh'", RelativeLayout.class);
    target.ivVipTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_vip_top, "field 'ivVipTop'", RelativeLayout.class);
    target.tvVipTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_vip_top, "field 'tvVipTop'", TextView.class);
    target.rlVipTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_vip_top, "field 'rlVipTop'", RelativeLayout.class);
    target.normal = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.normal, "field 'normal'", TextView.class);
    target.memberHigh = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.member_high, "field 'memberHigh'", TextView.class);
    target.memberVip = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.member_vip, "field 'memberVip'", TextView.class);
    target.memberVipHigh = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.member_vip_high, "field 'memberVipHigh'", TextView.class);
    target.memberVipTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.member_vip_top, "field 'memberVipTop'", TextView.class);
    // The only ImageView field; MemberActivity loads the user's avatar into it.
    target.ivAvatar = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  /**
   * Releases the views held by the activity; a second call on the same binding throws instead of
   * doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.boundActivity;
    // boundActivity is null only after an earlier unbind, so this check is what detects the
    // repeated call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The stored reference is dropped before the fields are cleared, so the binding counts as
    // released even while fields are still being nulled.
    this.boundActivity = null;

    // After this point any access to these fields in MemberActivity, for example in initView or
    // showMemberLevel, throws NullPointerException.
    target.barView = null;
    target.ivNormal = null;
    target.tvNormal = null;
    target.rlNormal = null;
    target.ivHigh = null;
    target.tvHigh = null;
    target.rlHigh = null;
    target.ivVip = null;
    target.tvVip = null;
    target.rlVip = null;
    target.ivVipHigh = null;
    target.tvVipHigh = null;
    target.rlVipHigh = null;
    target.ivVipTop = null;
    target.tvVipTop = null;
    target.rlVipTop = null;
    target.normal = null;
    target.memberHigh = null;
    target.memberVip = null;
    target.memberVipHigh = null;
    target.memberVipTop = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvInfo = null;
  }
}
