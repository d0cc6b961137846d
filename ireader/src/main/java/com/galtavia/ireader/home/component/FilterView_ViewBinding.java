/*
 * Wires FilterView to its layout using the Butter Knife Unbinder contract. The constructor looks
 * up required views under the source view, assigns the five recycler rows and the four tab lists
 * onto the target, and routes clicks from the nineteen tab, reset and done views to
 * target.onViewClicked through debounced listeners. unbind reverses this: it nulls the target's
 * bound fields, removes every listener and drops the stored views, and a second call throws.
 */
package com.galtavia.ireader.home.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

/**
 * Keeps a reference to each clickable view only so that unbind can detach its listener later.
 */
public class FilterView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-unbound marker.
   */
  private FilterView target;

  /**
   * This and the next five fields hold the word tabs, whose clicks reach onViewClicked.
   */
  private View wordView0;

  private View wordView1;

  private View wordView2;

  private View wordView3;

  private View wordView4;

  private View wordView5;

  /**
   * The three progress tabs, kept for listener removal.
   */
  private View processView0;

  private View processView1;

  private View processView2;

  /**
   * The four update tabs, kept for listener removal.
   */
  private View updateView0;

  private View updateView1;

  private View updateView2;

  private View updateView3;

  /**
   * The four sign tabs, kept for listener removal.
   */
  private View signView0;

  private View signView1;

  private View signView2;

  private View signView3;

  /**
   * The reset button; onViewClicked restores the default selections when it is tapped.
   */
  private View resetView;

  /**
   * The done button, whose click leads onViewClicked to build and emit the request.
   */
  private View doneView;

  /**
   * FilterView is itself a View, so it serves as the root that its own children are searched
   * under.
   */
  @UiThread
  public FilterView_ViewBinding(FilterView target) {
    this(target, target);
  }

  @UiThread
  public FilterView_ViewBinding(final FilterView target, View source) {
    this.target = target;

    // A required lookup fails with an exception when the id is absent or the view is not a
    // HorizontalRecyclerView, so the layout must contain all five rows.
    target.rvSecond = Utils.findRequiredViewAsType(source, R.id.rvSecond, "field 'rvSecond'", HorizontalRecyclerView.class);
    target.rvThird = Utils.findRequiredViewAsType(source, R.id.rvThird, "field 'rvThird'", HorizontalRecyclerView.class);
    target.rvTagA = Utils.findRequiredViewAsType(source, R.id.rvTagA, "field 'rvTagA'", HorizontalRecyclerView.class);
    target.rvTagB = Utils.findRequiredViewAsType(source, R.id.rvTagB, "field 'rvTagB'", HorizontalRecyclerView.class);
    target.rvTagC = Utils.findRequiredViewAsType(source, R.id.rvTagC, "field 'rvTagC'", HorizontalRecyclerView.class);
    // Reused temporary: each click binding assigns both this variable and the matching field in
    // one chained assignment.
    View view;
    // Each word tab gets a debounced listener that passes the clicked view to onViewClicked, which
    // switches on its id.
    wordView0 = view = Utils.findRequiredView(source, R.id.tv_word_0, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    wordView1 = view = Utils.findRequiredView(source, R.id.tv_word_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    wordView2 = view = Utils.findRequiredView(source, R.id.tv_word_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    wordView3 = view = Utils.findRequiredView(source, R.id.tv_word_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    wordView4 = view = Utils.findRequiredView(source, R.id.tv_word_4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    wordView5 = view = Utils.findRequiredView(source, R.id.tv_word_5, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress tabs use the same debounced forwarding, with onViewClicked telling them apart
    // by id.
    processView0 = view = Utils.findRequiredView(source, R.id.tv_process_0, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    processView1 = view = Utils.findRequiredView(source, R.id.tv_process_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    processView2 = view = Utils.findRequiredView(source, R.id.tv_process_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The update tabs are bound the same way; onViewClicked stores their index as updatePosition.
    updateView0 = view = Utils.findRequiredView(source, R.id.tv_update_0, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    updateView1 = view = Utils.findRequiredView(source, R.id.tv_update_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    updateView2 = view = Utils.findRequiredView(source, R.id.tv_update_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    updateView3 = view = Utils.findRequiredView(source, R.id.tv_update_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sign tabs are bound the same way; onViewClicked stores their index as signPosition.
    signView0 = view = Utils.findRequiredView(source, R.id.tv_sign_0, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    signView1 = view = Utils.findRequiredView(source, R.id.tv_sign_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    signView2 = view = Utils.findRequiredView(source, R.id.tv_sign_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    signView3 = view = Utils.findRequiredView(source, R.id.tv_sign_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset shares the single click handler and relies on the id switch in onViewClicked.
    resetView = view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Done also goes through the shared handler, which builds the request only when its guard
    // passes.
    doneView = view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The same word views are found again and gathered in id order, so list index i is the tab
    // that onViewClicked maps to position i. listFilteringNull drops nulls from the list.
    target.mWordViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_word_0, "field 'mWordViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_word_1, "field 'mWordViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_word_2, "field 'mWordViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_word_3, "field 'mWordViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_word_4, "field 'mWordViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_word_5, "field 'mWordViews'", TextView.class));
    // Process tabs in id order, matching the indexes that selectTab and processPosition use.
    target.mProcessViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_process_0, "field 'mProcessViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_process_1, "field 'mProcessViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_process_2, "field 'mProcessViews'", TextView.class));
    // Update tabs in id order, matching updatePosition.
    target.mUpdateViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_update_0, "field 'mUpdateViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_update_1, "field 'mUpdateViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_update_2, "field 'mUpdateViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_update_3, "field 'mUpdateViews'", TextView.class));
    // Sign tabs in id order, matching the four signPosition values 0 to 3.
    target.mSignViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_sign_0, "field 'mSignViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_sign_1, "field 'mSignViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_sign_2, "field 'mSignViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_sign_3, "field 'mSignViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterView target = this.target;
    // A second unbind call fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the binding already counts as unbound.
    this.target = null;

    // After this, calls on the target that touch these fields, such as initView or selectTab,
    // would hit null.
    target.rvSecond = null;
    target.rvThird = null;
    target.rvTagA = null;
    target.rvTagB = null;
    target.rvTagC = null;
    target.mWordViews = null;
    target.mProcessViews = null;
    target.mUpdateViews = null;
    target.mSignViews = null;

    // Removing the listeners releases the anonymous classes that captured target, so the views
    // stop reaching the FilterView through them.
    wordView0.setOnClickListener(null);
    wordView0 = null;
    wordView1.setOnClickListener(null);
    wordView1 = null;
    wordView2.setOnClickListener(null);
    wordView2 = null;
    wordView3.setOnClickListener(null);
    wordView3 = null;
    wordView4.setOnClickListener(null);
    wordView4 = null;
    wordView5.setOnClickListener(null);
    wordView5 = null;
    processView0.setOnClickListener(null);
    processView0 = null;
    processView1.setOnClickListener(null);
    processView1 = null;
    processView2.setOnClickListener(null);
    processView2 = null;
    updateView0.setOnClickListener(null);
    updateView0 = null;
    updateView1.setOnClickListener(null);
    updateView1 = null;
    updateView2.setOnClickListener(null);
    updateView2 = null;
    updateView3.setOnClickListener(null);
    updateView3 = null;
    signView0.setOnClickListener(null);
    signView0 = null;
    signView1.setOnClickListener(null);
    signView1 = null;
    signView2.setOnClickListener(null);
    signView2 = null;
    signView3.setOnClickListener(null);
    signView3 = null;
    resetView.setOnClickListener(null);
    resetView = null;
    // Done is the last of the nineteen listeners to be cleared; after this no click reaches
    // onViewClicked through this binding.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
