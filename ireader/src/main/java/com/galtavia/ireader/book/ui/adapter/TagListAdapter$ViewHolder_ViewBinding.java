/*
 * Binds the seven view fields of TagListAdapter.ViewHolder (poster, card, title, read and shelf
 * buttons, info and description) to views in the book row, and nulls them on unbind.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class TagListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagListAdapter.ViewHolder target;

  @UiThread
  public TagListAdapter$ViewHolder_ViewBinding(TagListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field from the
    // quoted text; the ids come from two R classes, com.galtavia and com.galtavia.ireader.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_card, "field 'rlCard'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvShell = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_shell, "field 'tvShell'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagListAdapter.ViewHolder target = this.target;
    // Setting target to null first makes any later unbind call throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.rlCard = null;
    target.tvTitle = null;
    target.tvRead = null;
    target.tvShell = null;
    target.tvInfo = null;
    target.tvDesc = null;
  }
}
