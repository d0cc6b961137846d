/*
 * Binds the views of the FansActivity layout to the activity's fields, wires the back button to
 * onViewClicked, and undoes both in unbind. The constructor looks up each view under a root view
 * and fails on any view that is missing or has the wrong type. It keeps the back view so that
 * unbind can detach its listener. unbind may run only once; after it, the view fields are null and
 * the binding no longer refers to the activity.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class FansActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private FansActivity target;

  /**
   * Kept only so unbind can remove the click listener; it is the same view that is assigned to
   * ivBack.
   */
  private View backView;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    // Searches the window's decor view, so this form finds the views only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent under source; the description names both the
    // field and the method, so the error shows which binding the layout cannot satisfy.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the view against ImagePressedView and fails with the field name if the
    // layout holds another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // forwards one click, with the clicked view, to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Some IDs come from com.galtavia.ireader.R and others from com.galtavia.R. Each lookup must use the
    // R class that declares that ID.
    target.rlBar = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.civTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.civ_top, "field 'civTop'", HeaderView.class);
    target.tvTagTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_tag_top, "field 'tvTagTop'", TextView.class);
    target.tlTagTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tl_tag_top, "field 'tlTagTop'", RelativeLayout.class);
    target.rlTitleTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_title_top, "field 'rlTitleTop'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.civSecond = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.civ_second, "field 'civSecond'", HeaderView.class);
    target.tvTagSec = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_tag_sec, "field 'tvTagSec'", TextView.class);
    target.tlTagSecond = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tl_tag_second, "field 'tlTagSecond'", RelativeLayout.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    target.tvThird = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_third, "field 'tvThird'", TextView.class);
    target.civThird = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.civ_third, "field 'civThird'", HeaderView.class);
    target.tvTagThird = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_tag_third, "field 'tvTagThird'", TextView.class);
    target.tlTagThird = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tl_tag_third, "field 'tlTagThird'", RelativeLayout.class);
    target.rlThird = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_third, "field 'rlThird'", RelativeLayout.class);
    // rlHead must be a LinearLayout in the layout even though the rank rows around it are
    // RelativeLayouts, or this lookup fails.
    target.rlHead = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_head, "field 'rlHead'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    // target is cleared right after this check, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields gets a NullPointerException.
    target.ivBack = null;
    target.rlBar = null;
    target.tvTop = null;
    target.civTop = null;
    target.tvTagTop = null;
    target.tlTagTop = null;
    target.rlTitleTop = null;
    target.rlTop = null;
    target.tvSecond = null;
    target.civSecond = null;
    target.tvTagSec = null;
    target.tlTagSecond = null;
    target.rlSecond = null;
    target.tvThird = null;
    target.civThird = null;
    target.tvTagThird = null;
    target.tlTagThird = null;
    target.rlThird = null;
    target.rlHead = null;
    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;

    // The anonymous listener captured target, so it is detached before the reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
