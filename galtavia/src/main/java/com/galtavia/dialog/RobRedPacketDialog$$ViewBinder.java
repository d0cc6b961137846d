/*
 * Binds the views of RobRedPacketDialog's layout to its fields and sends clicks on three of them
 * to its onClick. bind finds each view by id in source and casts it into the matching field. The
 * close button, the "see" text and the action button each get a DebouncingOnClickListener
 * forwarding to target.onClick. The avatar, name, rob label and hint are only stored. unbind nulls
 * all seven fields, so it belongs after bind.
 */
package com.galtavia.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class RobRedPacketDialog$$ViewBinder<T extends RobRedPacketDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast into the dialog's CircleImageView field; a view of another type in the layout fails in
    // castView.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // The "see" text is both kept as a field, because initViews toggles its visibility, and made
    // clickable.
    view = finder.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
    target.tvSee = finder.castView(view, R.id.tv_see, "field 'tvSee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on the action button are debounced together with the others, so a quick double tap
    // triggers one grab attempt.
    view = finder.findRequiredView(source, R.id.iv_btn, "field 'ivBtn' and method 'onClick'");
    target.ivBtn = finder.castView(view, R.id.iv_btn, "field 'ivBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rob, "field 'tvRob'");
    target.tvRob = finder.castView(view, R.id.tv_rob, "field 'tvRob'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field set in bind; after this the dialog's view references are null.
    target.ivClose = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvSee = null;
    target.ivBtn = null;
    target.tvRob = null;
    target.tvHint = null;
  }
}
