/*
 * Looks up the views of a SearchActivity by id, stores them in its fields, and connects seven of
 * them to the activity's onViewClicked through debouncing listeners. unbind undoes both steps. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and throws if an id is missing or a view has the wrong class. The seven clickable views are also
 * kept in this object's own fields, because unbind still needs them to detach listeners after it
 * has nulled the activity's fields.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the binding as cleared, so a second unbind throws.
   */
  private SearchActivity target;

  /**
   * Each of the *View fields keeps one clickable view so unbind can remove its listener. They are
   * separate from the activity's fields, which unbind nulls first.
   */
  private View ivDeleteView;

  private View tvCancelView;

  private View tvSeriesView;

  private View tvStyleView;

  private View tvElementView;

  private View tvTypeView;

  private View ivSearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binds against the window's decor view, which reaches every view in the activity's hierarchy
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails here instead of reaching the listener fields below, which were nulled
    // by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so this binding drops its hold on the activity even if a later
    // step throws.
    this.target = null;

    target.rvSeries = null;
    target.rvStyles = null;
    target.rvElement = null;
    target.rvTags = null;
    target.ivDelete = null;
    target.llSearchTag = null;
    target.tvCancel = null;
    target.llTag = null;
    target.tvSeries = null;
    target.tvStyle = null;
    target.tvElement = null;
    target.llStyles = null;
    target.llElement = null;
    target.llSeries = null;
    target.rvList = null;
    target.mFreshView = null;
    target.tagContainer = null;
    target.rlHistory = null;
    target.stateView = null;
    target.tvType = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.barView = null;

    // Removing the listeners matters because each anonymous listener captures target. A listener
    // left on a view would keep the activity reachable from that view.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSeriesView.setOnClickListener(null);
    tvSeriesView = null;
    tvStyleView.setOnClickListener(null);
    tvStyleView = null;
    tvElementView.setOnClickListener(null);
    tvElementView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Every lookup in this constructor is required. A missing id throws IllegalStateException with
    // the quoted field name in its message, and a view of another class throws when it is cast.
    target.rvSeries = Utils.findRequiredViewAsType(source, R.id.rvSeries, "field 'rvSeries'", MyRecyclerView.class);
    target.rvStyles = Utils.findRequiredViewAsType(source, R.id.rvStyles, "field 'rvStyles'", MyRecyclerView.class);
    target.rvElement = Utils.findRequiredViewAsType(source, R.id.rvElement, "field 'rvElement'", MyRecyclerView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", MyRecyclerView.class);
    View view;
    // A clickable view is first fetched untyped so the same view can be cast into the field and
    // also receive the listener. The description names both the field and the method, so an error
    // shows what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImagePressedView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a runnable posted after
    // the first click has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, so onViewClicked has to tell the views apart
        // by v, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.llSearchTag = Utils.findRequiredViewAsType(source, R.id.ll_search_tag, "field 'llSearchTag'", LinearLayout.class);
    // This id comes from com.galtavia.R rather than the app's R. The same is true of rvList,
    // mFreshView, stateView and barView below.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.galtavia.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_series, "field 'tvSeries' and method 'onViewClicked'");
    target.tvSeries = Utils.castView(view, R.id.tv_series, "field 'tvSeries'", TextView.class);
    tvSeriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'tvStyle' and method 'onViewClicked'");
    target.tvStyle = Utils.castView(view, R.id.tv_style, "field 'tvStyle'", TextView.class);
    tvStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_element, "field 'tvElement' and method 'onViewClicked'");
    target.tvElement = Utils.castView(view, R.id.tv_element, "field 'tvElement'", TextView.class);
    tvElementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStyles = Utils.findRequiredViewAsType(source, R.id.ll_styles, "field 'llStyles'", LinearLayout.class);
    target.llElement = Utils.findRequiredViewAsType(source, R.id.ll_element, "field 'llElement'", LinearLayout.class);
    target.llSeries = Utils.findRequiredViewAsType(source, R.id.ll_series, "field 'llSeries'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.stateView, "field 'stateView'", StateView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImagePressedView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // barView is cast to RelativeLayout here, so the layout's barView must be that class or a
    // subclass of it.
    target.barView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.barView, "field 'barView'", RelativeLayout.class);
  }
}
