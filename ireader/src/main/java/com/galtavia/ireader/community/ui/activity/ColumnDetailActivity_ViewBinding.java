/*
 * Binds the views of ColumnDetailActivity's layout to its fields and routes twelve clickable views
 * to its single onClick(View) method. The two-argument constructor does all the work. It looks up
 * each view under a root view and stores it in the activity's field. For each clickable view it
 * also keeps the view in a private field, so unbind can detach the listener later. unbind releases
 * every activity field and every listener, and it can succeed only once per instance. Because
 * every click lands in the same onClick, the activity must tell the views apart by their id.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are already
   * released, which is how a second unbind call is detected.
   */
  private ColumnDetailActivity target;

  /**
   * Each view* field keeps one clickable view so unbind can remove its listener. The anonymous
   * listeners capture the activity, so nulling the activity's fields alone would leave the view
   * still holding the target.
   */
  private View viewIvLeft;

  private View viewIvRight;

  private View viewBarFollow;

  private View viewTvComment;

  private View viewIvComment;

  private View viewIvLike;

  private View viewIvStar;

  private View viewTvCommentNum;

  private View viewTvLatest;

  private View viewTvEarly;

  private View viewTvHot;

  private View viewTvPay;

  @UiThread
  public ColumnDetailActivity_ViewBinding(ColumnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnDetailActivity_ViewBinding(final ColumnDetailActivity target, View source) {
    this.target = target;

    // Reused holder for the clickable views. Each is looked up untyped first, so the same instance
    // can be cast into the field, kept for unbind and given a listener.
    View view;
    // A required lookup throws when the id is absent or the view has the wrong type, and names the
    // field in the message. rvList, tv_comment, mFreshView, stateView and tv_latest come from
    // com.galtavia.R, and the rest from com.galtavia.ireader.R. A renamed id must change in the class it
    // is read from.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, com.galtavia.ireader.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread. The activity receives the clicked view and must branch on its id, as
    // for every listener below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, com.galtavia.ireader.R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.line = Utils.findRequiredView(source, com.galtavia.ireader.R.id.line, "field 'line'");
    target.barHead = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.bar_head, "field 'barHead'", HeaderView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.bar_follow, "field 'barFollow' and method 'onClick'");
    target.barFollow = Utils.castView(view, com.galtavia.ireader.R.id.bar_follow, "field 'barFollow'", FollowButton.class);
    viewBarFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFollow = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
    target.rlBar = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.rlTool = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_comment, "field 'ivComment' and method 'onClick'");
    target.ivComment = Utils.castView(view, com.galtavia.ireader.R.id.iv_comment, "field 'ivComment'", ModeImageView.class);
    viewIvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_like, "field 'ivLike' and method 'onClick'");
    target.ivLike = Utils.castView(view, com.galtavia.ireader.R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    viewIvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_star, "field 'ivStar' and method 'onClick'");
    target.ivStar = Utils.castView(view, com.galtavia.ireader.R.id.iv_star, "field 'ivStar'", ModeImageView.class);
    viewIvStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_comment_num, "field 'tvCommentNum' and method 'onClick'");
    target.tvCommentNum = Utils.castView(view, com.galtavia.ireader.R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    viewTvCommentNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvLikeNum gets no listener, unlike tvCommentNum above, so taps on it never reach onClick.
    target.tvLikeNum = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // tvLatest, tvEarly and tvHot are also collected in buttons at the end, so the activity
    // references each of these three views twice.
    view = Utils.findRequiredView(source, R.id.tv_latest, "field 'tvLatest' and method 'onClick'");
    target.tvLatest = Utils.castView(view, R.id.tv_latest, "field 'tvLatest'", TextView.class);
    viewTvLatest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_early, "field 'tvEarly' and method 'onClick'");
    target.tvEarly = Utils.castView(view, com.galtavia.ireader.R.id.tv_early, "field 'tvEarly'", TextView.class);
    viewTvEarly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_hot, "field 'tvHot' and method 'onClick'");
    target.tvHot = Utils.castView(view, com.galtavia.ireader.R.id.tv_hot, "field 'tvHot'", TextView.class);
    viewTvHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPay gets a listener like the three views above, but it is left out of buttons.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, com.galtavia.ireader.R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rlCharge = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_charge, "field 'rlCharge'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Looks up tv_latest, tv_early and tv_hot a second time and gets the same instances already
    // held in tvLatest, tvEarly and tvHot, in that order. Each lookup is required and throws
    // rather than returning null. So the null filtering never removes an entry, and the list
    // always has three.
    target.buttons = Utils.listFilteringNull(new TextView[] {
        Utils.findRequiredViewAsType(source, R.id.tv_latest, "field 'buttons'", TextView.class),
        Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_early, "field 'buttons'", TextView.class),
        Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_hot, "field 'buttons'", TextView.class)
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target before clearing the field, so the releases below can still reach the
    // activity.
    ColumnDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references into the view tree. After this, any use of these fields in
    // the activity reads null.
    target.rvList = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.line = null;
    target.barHead = null;
    target.barFollow = null;
    target.rlFollow = null;
    target.rlBar = null;
    target.rlTool = null;
    target.tvComment = null;
    target.ivComment = null;
    target.ivLike = null;
    target.ivStar = null;
    target.tvCommentNum = null;
    target.tvLikeNum = null;
    target.mFreshView = null;
    target.stateView = null;
    target.tvLatest = null;
    target.tvEarly = null;
    target.tvHot = null;
    target.tvPay = null;
    target.tvInfo = null;
    target.rlCharge = null;
    target.llBottom = null;
    target.buttons = null;

    // Removing each listener breaks the path from the view back to the activity that the anonymous
    // listener captured. Nulling the field then releases the view from this binding.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewBarFollow.setOnClickListener(null);
    viewBarFollow = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewIvComment.setOnClickListener(null);
    viewIvComment = null;
    viewIvLike.setOnClickListener(null);
    viewIvLike = null;
    viewIvStar.setOnClickListener(null);
    viewIvStar = null;
    viewTvCommentNum.setOnClickListener(null);
    viewTvCommentNum = null;
    viewTvLatest.setOnClickListener(null);
    viewTvLatest = null;
    viewTvEarly.setOnClickListener(null);
    viewTvEarly = null;
    viewTvHot.setOnClickListener(null);
    viewTvHot = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
