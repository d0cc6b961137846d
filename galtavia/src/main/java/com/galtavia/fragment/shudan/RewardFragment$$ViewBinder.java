/*
 * Connects RewardFragment's annotated fields and click handlers to views found in a source. bind
 * looks up each required id, casts the view into the matching field and, for clickable ids,
 * attaches a debounced listener that forwards to the fragment's onClick(View) or btnClick().
 * unbind sets the fields back to null. The fragment's code depends on bind having run first, and
 * its null check on tvNum covers replies that arrive after unbind.
 */
package com.galtavia.fragment.shudan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * Fields are written directly on target, so they must stay non-private and the binder must stay in
 * the fragment's package.
 */
public class RewardFragment$$ViewBinder<T extends RewardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener captures target, not view, so reusing it
    // does not change which method a click reaches.
    View view;
    // findRequiredView throws an exception that quotes the description if the id is absent from
    // source, so every id looked up here must exist in the layout; castView then assigns the view
    // to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onClick'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    // A DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
    // still waiting for its reset, so a fast double tap reaches onClick once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // All ten option boxes share the fragment's single onClick, which tells them apart by
            // view id.
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onClick'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onClick'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onClick'");
    target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5' and method 'onClick'");
    target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6' and method 'onClick'");
    target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7' and method 'onClick'");
    target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_8, "field 'tv8' and method 'onClick'");
    target.tv8 = finder.castView(view, R.id.tv_8, "field 'tv8'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_9, "field 'tv9' and method 'onClick'");
    target.tv9 = finder.castView(view, R.id.tv_9, "field 'tv9'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_10, "field 'tv10' and method 'onClick'");
    target.tv10 = finder.castView(view, R.id.tv_10, "field 'tv10'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // ll2, tvText1, tvNum, ll3 and tv_intro are bound as plain fields with no listener.
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
    target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll_3, "field 'll3'");
    // The submit view calls btnClick with no argument, so that method cannot tell which view was
    // tapped.
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'btnClick'");
    target.tv_btn = finder.castView(view, R.id.tv_btn, "field 'tv_btn'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.btnClick();
          }
        });
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tv_intro'");
    target.tv_intro = finder.castView(view, R.id.tv_intro, "field 'tv_intro'");
    // iv_knowledge gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_knowledge, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override
  public void unbind(T target) {
    target.tvMsg = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.ll2 = null;
    target.tvText1 = null;
    target.tvNum = null;
    target.ll3 = null;
    target.tv_btn = null;
    target.tv_intro = null;
  }
}
