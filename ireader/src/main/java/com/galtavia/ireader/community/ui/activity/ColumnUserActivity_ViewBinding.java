/*
 * Binds the views of a ColumnUserActivity layout to the activity's fields, and sends clicks on
 * five of them to the activity's onClick. The constructor finds each id under the given root view,
 * casts it to the field's type and writes it straight into the activity's package-visible fields.
 * Ids come from two R classes: com.galtavia.ireader.R and com.galtavia.R. The five clickable views
 * are also kept in this object's own fields, so unbind can detach their listeners after the
 * activity's fields are cleared. The binding is built once and unbound at most once.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.libbase.widget.MyRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ColumnUserActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it, and unbind uses that null
   * to detect a second call.
   */
  private ColumnUserActivity target;

  /**
   * Each of these five fields holds a view that has a click listener. They are kept here so unbind
   * can still reach them after it has nulled the activity's fields.
   */
  private View ivInteractView;

  private View followButtonView;

  private View ivLeftView;

  private View ivRightView;

  private View barFollowView;

  /**
   * Uses the window's decor view as the root for every lookup. The activity must therefore already
   * have set its content view, or the required lookups below fail.
   */
  @UiThread
  public ColumnUserActivity_ViewBinding(ColumnUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity's fields in turn. A missing id or a view of the wrong class makes
   * ButterKnife's Utils throw IllegalStateException, with the quoted description naming the field
   * in the message. Fields assigned before such a failure stay set.
   */
  @UiThread
  public ColumnUserActivity_ViewBinding(final ColumnUserActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagContainerLayout.class);
    target.rlTag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rlTag'", RelativeLayout.class);
    // Reused for each clickable view: found untyped, cast for the activity's field, saved for
    // unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_interact, "field 'ivInteract' and method 'onClick'");
    target.ivInteract = Utils.castView(view, R.id.iv_interact, "field 'ivInteract'", ImageView.class);
    ivInteractView = view;
    // All five listeners forward to the same target.onClick, so the activity has to tell the
    // clicks apart by the view passed in. DebouncingOnClickListener suppresses rapid repeat
    // clicks. Each listener captures the activity, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from com.galtavia.R, not com.galtavia.ireader.R. The inflated layout must carry the
    // id from that class.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'viewHeader'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthorDesc = Utils.findRequiredViewAsType(source, R.id.tv_author_desc, "field 'tvAuthorDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followButton, "field 'followButton' and method 'onClick'");
    target.followButton = Utils.castView(view, R.id.followButton, "field 'followButton'", FollowButton.class);
    followButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab indicator, the app bar and mFreshView below also take their ids from com.galtavia.R.
    target.mTvTab = Utils.findRequiredViewAsType(source, com.galtavia.R.id.magic_indicator, "field 'mTvTab'", MagicIndicator.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.galtavia.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // This second indicator takes its id from the ireader R class, unlike mTvTab above.
    target.mTvTabSub = Utils.findRequiredViewAsType(source, R.id.magic_indicator_sub, "field 'mTvTabSub'", MagicIndicator.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    // Bound as a plain View, so no type cast is checked for this field.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.barHead = Utils.findRequiredViewAsType(source, R.id.bar_head, "field 'barHead'", HeaderView.class);
    view = Utils.findRequiredView(source, R.id.bar_follow, "field 'barFollow' and method 'onClick'");
    target.barFollow = Utils.castView(view, R.id.bar_follow, "field 'barFollow'", FollowButton.class);
    barFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);

  }

  /**
   * Nulls every activity field and detaches the five click listeners. The views themselves stay
   * where they are in the hierarchy.
   */
  @Override
  @CallSuper
  public void unbind() {
    ColumnUserActivity target = this.target;
    // A repeated unbind throws rather than doing nothing, because the first call left target null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any field is touched, so any later call trips the guard above.
    this.target = null;

    target.ivBg = null;
    target.rlBg = null;
    target.tagView = null;
    target.rlTag = null;
    target.ivInteract = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.llContent = null;
    target.viewHeader = null;
    target.tvName = null;
    target.tvAuthorDesc = null;
    target.followButton = null;
    target.mTvTab = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.coordinator = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.rlBar = null;
    target.mFreshView = null;
    target.mTvTabSub = null;
    target.llBar = null;
    target.line = null;
    target.barHead = null;
    target.barFollow = null;
    target.rlInfo = null;

    // Each listener is removed before its view reference is dropped. Afterwards these views no
    // longer reach the activity through the anonymous listeners created in the constructor.
    ivInteractView.setOnClickListener(null);
    ivInteractView = null;
    followButtonView.setOnClickListener(null);
    followButtonView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    barFollowView.setOnClickListener(null);
    barFollowView = null;
  }
}
