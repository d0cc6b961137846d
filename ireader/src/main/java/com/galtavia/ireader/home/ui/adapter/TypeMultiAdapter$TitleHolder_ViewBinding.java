/*
 * Fills the thirteen view fields of TitleHolder from a section-title row when the holder is
 * created, and nulls all of them in unbind. The fields cover the title line with its more and
 * change links, two header widgets, and the panel with a RecyclerView, text views and avatar that
 * TypeMultiAdapter fills for its first title. Every lookup is required, so the title layout must
 * contain all thirteen ids, even though the adapter hides most of them on most rows.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.home.component.FameHeader;
import com.galtavia.ireader.home.component.TypeRecHeader;

public class TypeMultiAdapter$TitleHolder_ViewBinding implements Unbinder {
  private TypeMultiAdapter.TitleHolder holder;

  @UiThread
  public TypeMultiAdapter$TitleHolder_ViewBinding(TypeMultiAdapter.TitleHolder holder,
      View source) {
    this.holder = holder;

    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'mTvName'", TextView.class);
    holder.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    holder.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    // These two fields are typed as the app's TypeRecHeader and FameHeader classes. The ids must
    // point at those widgets in the layout, or the type check throws.
    holder.upRankHeader = Utils.findRequiredViewAsType(source, R.id.rankView, "field 'upRankHeader'", TypeRecHeader.class);
    holder.rookieHeader = Utils.findRequiredViewAsType(source, R.id.rookieView, "field 'rookieHeader'", FameHeader.class);
    // viewPadding and mBottomRl are fetched as plain View, so no type check applies to them.
    holder.viewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'viewPadding'");
    holder.girlLayout = Utils.findRequiredViewAsType(source, R.id.girl_layout, "field 'girlLayout'", ConstraintLayout.class);
    // mRV and title_tv resolve through com.galtavia.R, while every other id here comes from
    // com.galtavia.ireader.R.
    holder.mRV = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rv, "field 'mRV'", RecyclerView.class);
    holder.title_tv = Utils.findRequiredViewAsType(source, com.galtavia.R.id.title_tv, "field 'title_tv'", TextView.class);
    holder.author_tv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'author_tv'", TextView.class);
    holder.info_tv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
    holder.avatarIfv = Utils.findRequiredViewAsType(source, R.id.avatar_ifv, "field 'avatarIfv'", ImageFilterView.class);
    holder.mBottomRl = Utils.findRequiredView(source, R.id.bottom_rl, "field 'mBottomRl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds holder already null and throws rather than clearing again.
    TypeMultiAdapter.TitleHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first means the thirteen fields below are nulled exactly once.
    this.holder = null;

    holder.mTvName = null;
    holder.tvMore = null;
    holder.tvChange = null;
    holder.upRankHeader = null;
    holder.rookieHeader = null;
    holder.viewPadding = null;
    holder.girlLayout = null;
    holder.mRV = null;
    holder.title_tv = null;
    holder.author_tv = null;
    holder.info_tv = null;
    holder.avatarIfv = null;
    holder.mBottomRl = null;
  }
}
