/*
 * Resolves the six views the rotating book carousel holder needs. The list and its title text come
 * from com.galtavia.R ids, while the author, summary, avatar and tap area come from the ireader
 * module's R. Each lookup also casts the view to the field's declared type, and unbind releases
 * every reference and leaves the binding unusable.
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

import com.galtavia.R;

public class UpMultiAdapter$BannerListHolder_ViewBinding implements Unbinder {
  private UpMultiAdapter.BannerListHolder target;

  @UiThread
  public UpMultiAdapter$BannerListHolder_ViewBinding(UpMultiAdapter.BannerListHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises IllegalStateException naming the field, so
    // layout mismatches surface as soon as the holder is created.
    target.mRV = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRV'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.author_tv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.author_tv, "field 'author_tv'", TextView.class);
    target.info_tv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.info_tv, "field 'info_tv'", TextView.class);
    target.avatarIfv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.avatar_ifv, "field 'avatarIfv'", ImageFilterView.class);
    target.girlLayout = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.girl_layout, "field 'girlLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpMultiAdapter.BannerListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws rather than nulling the fields twice.
    this.target = null;

    target.mRV = null;
    target.title_tv = null;
    target.author_tv = null;
    target.info_tv = null;
    target.avatarIfv = null;
    target.girlLayout = null;
  }
}
