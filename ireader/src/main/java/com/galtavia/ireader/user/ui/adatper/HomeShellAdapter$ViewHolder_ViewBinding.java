/*
 * Binds the five views of a HomeShellAdapter.ViewHolder from an inflated item view and releases
 * them again. The constructor looks up each id under source and stores the typed view in the
 * holder's field. findRequiredViewAsType throws if a view is missing or has another type. unbind
 * nulls the same fields and may succeed only once per binding.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class HomeShellAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeShellAdapter.ViewHolder target;

  @UiThread
  public HomeShellAdapter$ViewHolder_ViewBinding(HomeShellAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The ids come from two R classes, com.galtavia.R and com.galtavia.ireader.R. An id that moves
    // between them must be changed here too.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.cvPoster = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.cv_poster, "field 'cvPoster'", CardView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShellAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.cvPoster = null;
    target.tvNovel = null;
    target.tvAuthor = null;
    target.tvDesc = null;
  }
}
