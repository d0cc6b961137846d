/*
 * Holds the views of the novel_layout_read_setting layout: two dividers, six text views, a
 * recycler list, two image views, a seek bar, and the ConstraintLayout root exposed a second time
 * as container. Inflation and binding are split, so a caller can either inflate fresh or bind an
 * existing hierarchy. Both paths end in bind, which checks twelve child ids in order and stops at
 * the first absent one.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelLayoutReadSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView followLightTv;

  @NonNull
  public final TextView fontAddTv;

  @NonNull
  public final TextView fontReduceTv;

  @NonNull
  public final TextView fontStyleTv;

  @NonNull
  public final TextView fontTv;

  @NonNull
  public final TextView moreSettingTv;

  /**
   * Not a child lookup: bind fills it with the root view itself, so container and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView styleRv;

  @NonNull
  public final ImageView sunLeftIv;

  @NonNull
  public final ImageView sunRightIv;

  @NonNull
  public final AppCompatSeekBar sunSeekBar;

  private NovelLayoutReadSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView followLightTv, @NonNull TextView fontAddTv,
      @NonNull TextView fontReduceTv, @NonNull TextView fontStyleTv, @NonNull TextView fontTv,
      @NonNull TextView moreSettingTv, @NonNull ConstraintLayout container,
      @NonNull RecyclerView styleRv, @NonNull ImageView sunLeftIv, @NonNull ImageView sunRightIv,
      @NonNull AppCompatSeekBar sunSeekBar) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.followLightTv = followLightTv;
    this.fontAddTv = fontAddTv;
    this.fontReduceTv = fontReduceTv;
    this.fontStyleTv = fontStyleTv;
    this.fontTv = fontTv;
    this.moreSettingTv = moreSettingTv;
    this.container = container;
    this.styleRv = styleRv;
    this.sunLeftIv = sunLeftIv;
    this.sunRightIv = sunRightIv;
    this.sunSeekBar = sunSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelLayoutReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelLayoutReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so inflate returns the layout's own root rather than parent;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.novel_layout_read_setting, parent, false);
    // A true attachToParent with a null parent throws on addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelLayoutReadSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named.
    int id;
    // id is overwritten before each search, so on a break it names exactly the view that came back
    // null; the views after it are not searched.
    missingId: {
      id = R.ViewId.divider1;
      // divider1 and divider2 are declared as plain View, so a view of any type with these ids
      // satisfies the lookup.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.ViewId.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.ViewId.follow_light_tv;
      TextView followLightTv = ViewBindings.findChildViewById(rootView, id);
      if (followLightTv == null) {
        break missingId;
      }

      id = R.ViewId.font_add_tv;
      TextView fontAddTv = ViewBindings.findChildViewById(rootView, id);
      if (fontAddTv == null) {
        break missingId;
      }

      id = R.ViewId.font_reduce_tv;
      TextView fontReduceTv = ViewBindings.findChildViewById(rootView, id);
      if (fontReduceTv == null) {
        break missingId;
      }

      id = R.ViewId.font_style_tv;
      TextView fontStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleTv == null) {
        break missingId;
      }

      id = R.ViewId.font_tv;
      TextView fontTv = ViewBindings.findChildViewById(rootView, id);
      if (fontTv == null) {
        break missingId;
      }

      id = R.ViewId.more_setting_tv;
      TextView moreSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingTv == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before style_rv and the sun views are checked, even if
      // one of them is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewId.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      id = R.ViewId.sun_left_iv;
      ImageView sunLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (sunLeftIv == null) {
        break missingId;
      }

      id = R.ViewId.sun_right_iv;
      ImageView sunRightIv = ViewBindings.findChildViewById(rootView, id);
      if (sunRightIv == null) {
        break missingId;
      }

      id = R.ViewId.sun_seekbar;
      AppCompatSeekBar sunSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sunSeekBar == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as container.
      return new NovelLayoutReadSettingBinding((ConstraintLayout) rootView, divider1, divider2,
          followLightTv, fontAddTv, fontReduceTv, fontStyleTv, fontTv, moreSettingTv, container,
          styleRv, sunLeftIv, sunRightIv, sunSeekBar);
    }
    // For example, if sun_seekbar is the only absent view, id holds R.ViewId.sun_seekbar here and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
