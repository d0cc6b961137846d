/*
 * Connects the views of the level screen to the fields of MineLevelActivity and wires its back
 * control to the activity's click handler. bind looks up each view by resource id inside the given
 * source, casts it to the field's declared type and stores it on the target. It then attaches a
 * click listener to the rl_back view. unbind later clears every stored view field. bind must run
 * after the layout holding these ids has been set on the source, and unbind comes after it, once
 * the views are no longer needed.
 */
package com.galtavia.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.czp.library.ArcProgress;
import com.galtavia.R;

/**
 * Generic over MineLevelActivity and its subclasses so one binder serves them all; it writes the
 * package-private fields directly, which works only because it sits in the same package as the
 * activity.
 */
public class MineLevelActivity$$ViewBinder<T extends MineLevelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when no view with that id exists in source, and the quoted
    // description names the field in the error message, so a layout lacking any of these ids makes
    // bind fail instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tvTitleTxt'");
    // castView converts the found View to the field's type, TextView here or ArcProgress for
    // arc_progress; a view of another class makes the cast fail with the same description.
    target.tvTitleTxt = finder.castView(view, R.id.tv_title_txt, "field 'tvTitleTxt'");
    view = finder.findRequiredView(source, R.id.arc_progress, "field 'arcProgress'");
    target.arcProgress = finder.castView(view, R.id.arc_progress, "field 'arcProgress'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tv_level2, "field 'tvLevel2'");
    target.tvLevel2 = finder.castView(view, R.id.tv_level2, "field 'tvLevel2'");
    view = finder.findRequiredView(source, R.id.tv_level3, "field 'tvLevel3'");
    target.tvLevel3 = finder.castView(view, R.id.tv_level3, "field 'tvLevel3'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_tuijian, "field 'tvTuijian'");
    target.tvTuijian = finder.castView(view, R.id.tv_tuijian, "field 'tvTuijian'");
    view = finder.findRequiredView(source, R.id.tv_tuijian_level, "field 'tvTuijianLevel'");
    target.tvTuijianLevel = finder.castView(view, R.id.tv_tuijian_level, "field 'tvTuijianLevel'");
    view = finder.findRequiredView(source, R.id.tv_tuijian_hint1, "field 'tvTuijianHint1'");
    target.tvTuijianHint1 = finder.castView(view, R.id.tv_tuijian_hint1, "field 'tvTuijianHint1'");
    view = finder.findRequiredView(source, R.id.tv_tuijian_hint2, "field 'tvTuijianHint2'");
    target.tvTuijianHint2 = finder.castView(view, R.id.tv_tuijian_hint2, "field 'tvTuijianHint2'");
    view = finder.findRequiredView(source, R.id.tv_daopian, "field 'tvDaopian'");
    target.tvDaopian = finder.castView(view, R.id.tv_daopian, "field 'tvDaopian'");
    view = finder.findRequiredView(source, R.id.tv_daopian_level, "field 'tvDaopianLevel'");
    target.tvDaopianLevel = finder.castView(view, R.id.tv_daopian_level, "field 'tvDaopianLevel'");
    view = finder.findRequiredView(source, R.id.tv_daopian_hint1, "field 'tvDaopianHint1'");
    target.tvDaopianHint1 = finder.castView(view, R.id.tv_daopian_hint1, "field 'tvDaopianHint1'");
    view = finder.findRequiredView(source, R.id.tv_daopian_hint2, "field 'tvDaopianHint2'");
    target.tvDaopianHint2 = finder.castView(view, R.id.tv_daopian_hint2, "field 'tvDaopianHint2'");
    view = finder.findRequiredView(source, R.id.tv_yuepiao, "field 'tvYuepiao'");
    target.tvYuepiao = finder.castView(view, R.id.tv_yuepiao, "field 'tvYuepiao'");
    view = finder.findRequiredView(source, R.id.tv_yuepiao_level, "field 'tvYuepiaoLevel'");
    target.tvYuepiaoLevel = finder.castView(view, R.id.tv_yuepiao_level, "field 'tvYuepiaoLevel'");
    view = finder.findRequiredView(source, R.id.tv_yuepiao_hint1, "field 'tvYuepiaoHint1'");
    target.tvYuepiaoHint1 = finder.castView(view, R.id.tv_yuepiao_hint1, "field 'tvYuepiaoHint1'");
    view = finder.findRequiredView(source, R.id.tv_yuepiao_hint2, "field 'tvYuepiaoHint2'");
    target.tvYuepiaoHint2 = finder.castView(view, R.id.tv_yuepiao_hint2, "field 'tvYuepiaoHint2'");
    view = finder.findRequiredView(source, R.id.tv_shubi, "field 'tvShubi'");
    target.tvShubi = finder.castView(view, R.id.tv_shubi, "field 'tvShubi'");
    view = finder.findRequiredView(source, R.id.tv_shubi_level, "field 'tvShubiLevel'");
    target.tvShubiLevel = finder.castView(view, R.id.tv_shubi_level, "field 'tvShubiLevel'");
    view = finder.findRequiredView(source, R.id.tv_shubi_hint1, "field 'tvShubiHint1'");
    target.tvShubiHint1 = finder.castView(view, R.id.tv_shubi_hint1, "field 'tvShubiHint1'");
    view = finder.findRequiredView(source, R.id.tv_shubi_hint2, "field 'tvShubiHint2'");
    target.tvShubiHint2 = finder.castView(view, R.id.tv_shubi_hint2, "field 'tvShubiHint2'");
    // The description names a method rather than a field, since rl_back serves only as a click
    // source and no field keeps it.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread after handling one, so rapid taps on back reach onClick once per pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Forwards the clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each of the 22 bound view fields back to null so the activity no longer holds the views
   * after unbinding; the click listener set on rl_back stays on that view.
   */
  @Override public void unbind(T target) {
    target.tvTitleTxt = null;
    target.arcProgress = null;
    target.tvLevel = null;
    target.tvLevel2 = null;
    target.tvLevel3 = null;
    target.tvHint = null;
    target.tvTuijian = null;
    target.tvTuijianLevel = null;
    target.tvTuijianHint1 = null;
    target.tvTuijianHint2 = null;
    target.tvDaopian = null;
    target.tvDaopianLevel = null;
    target.tvDaopianHint1 = null;
    target.tvDaopianHint2 = null;
    target.tvYuepiao = null;
    target.tvYuepiaoLevel = null;
    target.tvYuepiaoHint1 = null;
    target.tvYuepiaoHint2 = null;
    target.tvShubi = null;
    target.tvShubiLevel = null;
    target.tvShubiHint1 = null;
    target.tvShubiHint2 = null;
  }
}
