/*
 * ButterKnife binding for CommentNewActivity. It looks up fifteen views under a root view,
 * covering the poster images, title texts, collapsing toolbar, app bar, tab indicator, pager,
 * refresh layout and a floating add button. Each view is checked against its expected class and
 * stored in the activity's fields. Clicks on the add button go to the activity's onClick, and
 * unbind nulls every field and removes that listener.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libservice.component.text.SongBoldText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommentNewActivity_ViewBinding implements Unbinder {
  private CommentNewActivity target;

  private View fabAddView;

  @UiThread
  public CommentNewActivity_ViewBinding(CommentNewActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // inflated into the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentNewActivity_ViewBinding(final CommentNewActivity target, View source) {
    this.target = target;

    // Ids mix the imported com.galtavia.R and the fully qualified com.galtavia.ireader.R. Each must
    // exist in the class it is taken from.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // The field name and the id differ here: ivCoverBg is filled from cover_bg_iv, so renaming
    // either one means editing this lookup.
    target.ivCoverBg = Utils.findRequiredViewAsType(source, R.id.cover_bg_iv, "field 'ivCoverBg'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_top, "field 'ivTop'", ImageView.class);
    // The required class is the library's SongBoldText, so a plain TextView under this id would
    // fail the type check.
    target.tvNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel'", SongBoldText.class);
    target.tvSub = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsing = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    View view;
    // The add button needs both a field and a click handler, so it is looked up once and then
    // cast. This keeps the field and fabAddView on the same view.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.fab_add, "field 'fabAdd' and method 'onClick'");
    target.fabAdd = Utils.castView(view, com.galtavia.ireader.R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // The debounced listener forwards only clicks that are not rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentNewActivity target = this.target;
    // unbind may run only once; a second call throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.ivPlay = null;
    target.ivCoverBg = null;
    target.ivTop = null;
    target.tvNovel = null;
    target.tvSub = null;
    target.toolbar = null;
    target.collapsing = null;
    target.appBarLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.coordinator = null;
    target.mFreshView = null;
    target.tvUpdate = null;
    target.fabAdd = null;

    // fabAddView is the binding's own reference, so the listener can still be removed after
    // target.fabAdd is nulled.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
