/*
 * Looks up ChoseDialog's two option views into tvCamera and tvAlbum, and clears them again on
 * unbind. No clicks are wired here, because ChoseDialog registers itself as the listener.
 */
package com.galtavia.dialog;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;

public class ChoseDialog$$ViewBinder<T extends ChoseDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_camera, "field 'tvCamera'");
    target.tvCamera = finder.castView(view, R.id.tv_camera, "field 'tvCamera'");
    view = finder.findRequiredView(source, R.id.tv_album, "field 'tvAlbum'");
    target.tvAlbum = finder.castView(view, R.id.tv_album, "field 'tvAlbum'");
  }

  @Override
  public void unbind(T target) {
    target.tvCamera = null;
    target.tvAlbum = null;
  }
}
