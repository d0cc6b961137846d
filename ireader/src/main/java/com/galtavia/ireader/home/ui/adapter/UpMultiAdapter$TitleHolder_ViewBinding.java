/*
 * Fills a section header holder with its title text, its more and change texts, and the rank and
 * rookie header views, each found by ireader id and cast to its type. unbind nulls all five fields
 * and may run only once.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.home.component.header.RookieHeader;
import com.galtavia.ireader.home.component.header.UpRankHeader;

public class UpMultiAdapter$TitleHolder_ViewBinding implements Unbinder {
  private UpMultiAdapter.TitleHolder target;

  @UiThread
  public UpMultiAdapter$TitleHolder_ViewBinding(UpMultiAdapter.TitleHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'mTvName'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    // Both custom headers are required in the header layout even though the adapter shows each
    // only at certain positions, so the layout must always contain both.
    target.upRankHeader = Utils.findRequiredViewAsType(source, R.id.rankView, "field 'upRankHeader'", UpRankHeader.class);
    target.rookieHeader = Utils.findRequiredViewAsType(source, R.id.rookieView, "field 'rookieHeader'", RookieHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpMultiAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.tvMore = null;
    target.tvChange = null;
    target.upRankHeader = null;
    target.rookieHeader = null;
  }
}
