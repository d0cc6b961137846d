/*
 * Connects MainActivity's tab views to its fields and its click handler through ButterKnife's
 * finder. bind looks up eight required views in source, casts each one to ImageView or TextView
 * and stores it on the target. It then puts a debouncing listener on each of the four ll_ tab
 * containers, and each listener forwards the clicked view to target.onClick. unbind clears only
 * the eight view fields, so the listeners stay attached to the views.
 */
package com.galtavia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class MainActivity$$ViewBinder<T extends com.galtavia.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from the quoted description when the layout lacks
    // the id, so every id here must exist in the layout that source holds. castView reports a
    // wrong view type using the same text.
    view = (View) finder.findRequiredView(source, R.id.iv_shouye, "field 'iv_shouye'");
    target.iv_shouye = (ImageView) finder.castView(view, R.id.iv_shouye, "field 'iv_shouye'");
    view = (View) finder.findRequiredView(source, R.id.tv_shouye, "field 'tv_shouye'");
    target.tv_shouye = (TextView) finder.castView(view, R.id.tv_shouye, "field 'tv_shouye'");
    view = (View) finder.findRequiredView(source, R.id.iv_shujia, "field 'iv_shujia'");
    target.iv_shujia = (ImageView) finder.castView(view, R.id.iv_shujia, "field 'iv_shujia'");
    view = (View) finder.findRequiredView(source, R.id.tv_shujia, "field 'tv_shujia'");
    target.tv_shujia = (TextView) finder.castView(view, R.id.tv_shujia, "field 'tv_shujia'");
    view = (View) finder.findRequiredView(source, R.id.iv_faxian, "field 'iv_faxian'");
    target.iv_faxian = (ImageView) finder.castView(view, R.id.iv_faxian, "field 'iv_faxian'");
    view = (View) finder.findRequiredView(source, R.id.tv_faxian, "field 'tv_faxian'");
    target.tv_faxian = (TextView) finder.castView(view, R.id.tv_faxian, "field 'tv_faxian'");
    view = (View) finder.findRequiredView(source, R.id.iv_my, "field 'iv_my'");
    target.iv_my = (ImageView) finder.castView(view, R.id.iv_my, "field 'iv_my'");
    view = (View) finder.findRequiredView(source, R.id.tv_my, "field 'tv_my'");
    target.tv_my = (TextView) finder.castView(view, R.id.tv_my, "field 'tv_my'");
    // All four tab containers share target.onClick, which tells them apart by view id. The view
    // passed to doClick is the container that was clicked.
    view = (View) finder.findRequiredView(source, R.id.ll_shouye, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_shujia, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_faxian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_my, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Nulls the fields so the activity no longer holds its views after unbinding. It does not remove
   * the click listeners set in bind.
   */
  @Override
  public void unbind(T target) {
    target.iv_shouye = null;
    target.tv_shouye = null;
    target.iv_shujia = null;
    target.tv_shujia = null;
    target.iv_faxian = null;
    target.tv_faxian = null;
    target.iv_my = null;
    target.tv_my = null;
  }
}
