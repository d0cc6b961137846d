/*
 * Connects AuthorHeader's view fields to the views in its inflated layout, and clears them again.
 * The constructor looks up each id under source and casts it to the field's type, and unbind nulls
 * the same fields. Both lists must stay in step with the @BindView fields in AuthorHeader, and
 * each binding may be unbound once.
 */
package com.galtavia.ireader.book.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class AuthorHeader_ViewBinding implements Unbinder {
  private AuthorHeader target;

  @UiThread
  public AuthorHeader_ViewBinding(AuthorHeader target) {
    // The header itself is the search root, so its layout must already be inflated into it.
    this(target, target);
  }

  @UiThread
  public AuthorHeader_ViewBinding(AuthorHeader target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'ivAuthor'", ImageView.class);
    target.tvAuthorLevel = Utils.findRequiredViewAsType(source, R.id.tv_author_level, "field 'tvAuthorLevel'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorHeader target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivAuthor = null;
    target.tvAuthorLevel = null;
    target.rlHead = null;
    target.tvAuthor = null;
    target.tvDesc = null;
    target.tvEmpty = null;
    target.tvAlbum = null;
    target.tvWord = null;
    target.tvDays = null;
    target.tvCount = null;
  }
}
