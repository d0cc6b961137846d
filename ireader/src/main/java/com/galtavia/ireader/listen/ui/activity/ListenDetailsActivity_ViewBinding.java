/*
 * Wires ListenDetailsActivity's annotated fields to its layout and sends clicks on the directory
 * line and the play button to onViewClicked. unbind clears every field and both listeners, and may
 * be called only once.
 */
package com.galtavia.ireader.listen.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.StateView;

/**
 * Binder that fills ListenDetailsActivity's bound views and sends the directory's and the play
 * button's clicks to onViewClicked; unbind clears them.
 */
public class ListenDetailsActivity_ViewBinding implements Unbinder {
  private ListenDetailsActivity target;

  private View tvDirectoryView;

  private View tvPlayView;

  @UiThread
  public ListenDetailsActivity_ViewBinding(ListenDetailsActivity target) {
    // Resolves every id from the window's decor view, which is the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenDetailsActivity_ViewBinding(final ListenDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if its id is missing or of the wrong type.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvAnchor = Utils.findRequiredViewAsType(source, R.id.tv_anchor, "field 'tvAnchor'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The directory line is both a field and a click target, so it is found once, then cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_directory, "field 'tvDirectory' and method 'onViewClicked'");
    target.tvDirectory = Utils.castView(view, R.id.tv_directory, "field 'tvDirectory'", TextView.class);
    tvDirectoryView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap opens the directory
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The play button has no field in the activity. It is kept here only so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_play, "method 'onViewClicked'");
    tvPlayView = view;
    // Both buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenDetailsActivity target = this.target;
    // A second unbind throws instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.stateView = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.tvAnchor = null;
    target.tvType = null;
    target.tvDesc = null;
    target.tvDirectory = null;
    target.tvComment = null;
    target.rvList = null;

    // Detaching both listeners removes the anonymous classes' references to the activity.
    tvDirectoryView.setOnClickListener(null);
    tvDirectoryView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
  }
}
