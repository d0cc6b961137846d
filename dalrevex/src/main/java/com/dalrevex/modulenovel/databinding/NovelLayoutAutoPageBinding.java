/*
 * Binds a panel layout whose root is a RelativeLayout and exposes ten typed children. Among them
 * are a RadioGroup with two RadioButtons and an IndicatorSeekBar from an external widget library.
 * inflate inflates the resource detached and hands the result to bind, which resolves each child
 * by id in a fixed order. Only if all ten are present does bind call the private constructor, so
 * every field of a built binding refers to a real view in that one tree.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class NovelLayoutAutoPageBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It comes from a cast in bind, so the layout's top view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These public fields are final and non-null, and they are assigned once from views bind has
   * already found.
   */
  @NonNull
  public final ImageView autoExitIv;

  @NonNull
  public final TextView autoFastTv;

  @NonNull
  public final RadioGroup autoModeRg;

  @NonNull
  public final TextView autoNormalTv;

  @NonNull
  public final TextView autoSlowTv;

  /**
   * Typed as IndicatorSeekBar, so the view with this id must be that class or a subclass; lookups
   * that find the view are assigned without any further type check here.
   */
  @NonNull
  public final IndicatorSeekBar autoSpeedSb;

  @NonNull
  public final TextView autoTitleTv;

  @NonNull
  public final RadioButton coverRbtn;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final RadioButton scrollRbtn;

  private NovelLayoutAutoPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView autoExitIv, @NonNull TextView autoFastTv,
      @NonNull RadioGroup autoModeRg, @NonNull TextView autoNormalTv,
      @NonNull TextView autoSlowTv, @NonNull IndicatorSeekBar autoSpeedSb,
      @NonNull TextView autoTitleTv, @NonNull RadioButton coverRbtn, @NonNull TextView exitTv,
      @NonNull RadioButton scrollRbtn) {
    this.rootView = rootView;
    this.autoExitIv = autoExitIv;
    this.autoFastTv = autoFastTv;
    this.autoModeRg = autoModeRg;
    this.autoNormalTv = autoNormalTv;
    this.autoSlowTv = autoSlowTv;
    this.autoSpeedSb = autoSpeedSb;
    this.autoTitleTv = autoTitleTv;
    this.coverRbtn = coverRbtn;
    this.exitTv = exitTv;
    this.scrollRbtn = scrollRbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelLayoutAutoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelLayoutAutoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the panel root; the parent, when given,
    // still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.novel_layout_auto_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelLayoutAutoPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The lookups below run in the order of the fields; id is reassigned before each one so the
    // error path knows which lookup failed.
    missingId: {
      id = R.id.auto_exit_iv;
      // Searches the children of rootView and their descendants for this id, yielding null when
      // none matches.
      ImageView autoExitIv = ViewBindings.findChildViewById(rootView, id);
      if (autoExitIv == null) {
        break missingId;
      }

      id = R.id.auto_fast_tv;
      TextView autoFastTv = ViewBindings.findChildViewById(rootView, id);
      if (autoFastTv == null) {
        break missingId;
      }

      id = R.id.auto_mode_rg;
      RadioGroup autoModeRg = ViewBindings.findChildViewById(rootView, id);
      if (autoModeRg == null) {
        break missingId;
      }

      id = R.id.auto_normal_tv;
      TextView autoNormalTv = ViewBindings.findChildViewById(rootView, id);
      if (autoNormalTv == null) {
        break missingId;
      }

      id = R.id.auto_slow_tv;
      TextView autoSlowTv = ViewBindings.findChildViewById(rootView, id);
      if (autoSlowTv == null) {
        break missingId;
      }

      id = R.id.auto_speed_sb;
      IndicatorSeekBar autoSpeedSb = ViewBindings.findChildViewById(rootView, id);
      if (autoSpeedSb == null) {
        break missingId;
      }

      id = R.id.auto_title_tv;
      TextView autoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTitleTv == null) {
        break missingId;
      }

      id = R.id.cover_rbtn;
      RadioButton coverRbtn = ViewBindings.findChildViewById(rootView, id);
      if (coverRbtn == null) {
        break missingId;
      }

      id = R.id.exit_tv;
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.scroll_rbtn;
      RadioButton scrollRbtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollRbtn == null) {
        break missingId;
      }

      // All ten views were found; the root cast runs only now, so a wrong root type surfaces after
      // the child checks.
      return new NovelLayoutAutoPageBinding((RelativeLayout) rootView, autoExitIv, autoFastTv,
          autoModeRg, autoNormalTv, autoSlowTv, autoSpeedSb, autoTitleTv, coverRbtn, exitTv,
          scrollRbtn);
    }
    // Resolves the numeric id to its full name, such as one ending in :id/auto_speed_sb, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing view in lookup order stops binding; later ids are not checked, so only one
    // name is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
