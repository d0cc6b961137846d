/*
 * Connects a CommunityReaderFragment to its inflated layout. It stores the title, list and refresh
 * views in the fragment's fields and sends clicks on the message icon and message count to the
 * fragment's onClick. unbind undoes all of it.
 */
package com.galtavia.ireader.community.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class CommunityReaderFragment_ViewBinding implements Unbinder {
  private CommunityReaderFragment target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View ivMessageView;

  private View tvMessageCountView;

  @UiThread
  public CommunityReaderFragment_ViewBinding(final CommunityReaderFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_Tv, "field 'titleTv'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, com.galtavia.R.id.iv_message, "method 'onClick'");
    ivMessageView = view;
    // The debouncing listener drops repeated taps in quick succession before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_message_count, "method 'onClick'");
    tvMessageCountView = view;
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
    CommunityReaderFragment target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rvList = null;
    target.mFreshView = null;

    // Listeners are removed so the views no longer point back to the fragment.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvMessageCountView.setOnClickListener(null);
    tvMessageCountView = null;
  }
}
