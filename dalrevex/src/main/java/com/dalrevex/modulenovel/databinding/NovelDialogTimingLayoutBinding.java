/*
 * Wraps the novel_dialog_timing_layout views, under a ConstraintLayout root, in a binding object.
 * It holds a close image, a title, a RadioGroup and eight RadioButtons, ten child views in all.
 * Inflation always flows into bind, which resolves each view by id in a fixed order and throws on
 * the first one missing. The binding only gives typed access to the views; it does not tie the
 * radio buttons to the group or read which one is checked.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogTimingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * The eight RadioButton fields are bound by their own ids; each field name mirrors the digits or
   * words in its id, for example timing_15_rb gives timing15Button.
   */
  @NonNull
  public final RadioButton timing15Button;

  @NonNull
  public final RadioButton timing30Button;

  @NonNull
  public final RadioButton timing45Button;

  @NonNull
  public final RadioButton timing60Button;

  @NonNull
  public final RadioButton timing90Button;

  /**
   * timingEpisode10Button and timingEpisodeButton come from distinct ids, timing_episode_10_rb and
   * timing_episode_rb, so each needs its own view in the layout.
   */
  @NonNull
  public final RadioButton timingEpisode10Button;

  @NonNull
  public final RadioButton timingEpisodeButton;

  @NonNull
  public final RadioButton timingNotButton;

  /**
   * The group is looked up separately from its buttons; the binding does not check that the
   * buttons are children of this group.
   */
  @NonNull
  public final RadioGroup timingGroup;

  @NonNull
  public final TextView titleText;

  /**
   * Private constructor reached only from bind; it copies the references into final fields, so a
   * binding never points at other views later.
   */
  private NovelDialogTimingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull RadioButton timing15Button,
      @NonNull RadioButton timing30Button, @NonNull RadioButton timing45Button,
      @NonNull RadioButton timing60Button, @NonNull RadioButton timing90Button,
      @NonNull RadioButton timingEpisode10Button, @NonNull RadioButton timingEpisodeButton,
      @NonNull RadioButton timingNotButton, @NonNull RadioGroup timingGroup,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.timing15Button = timing15Button;
    this.timing30Button = timing30Button;
    this.timing45Button = timing45Button;
    this.timing60Button = timing60Button;
    this.timing90Button = timing90Button;
    this.timingEpisode10Button = timingEpisode10Button;
    this.timingEpisodeButton = timingEpisodeButton;
    this.timingNotButton = timingNotButton;
    this.timingGroup = timingGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogTimingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, without a parent and without attaching to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogTimingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; attaching, when asked for,
    // happens by hand so bind gets the layout root.
    View root = inflater.inflate(R.layout.novel_dialog_timing_layout, parent, false);
    // A null parent here throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogTimingLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    // Every button is searched from rootView across the whole subtree, not from inside
    // timingGroup, so a button moved out of the group is still found.
    missingId: {
      id = R.id.close_iv;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // The radio buttons are checked in the order 15, 30, 45, 60, 90, episode 10, episode, not;
      // if several are missing, the earliest in this order is the one reported.
      id = R.id.timing_15_rb;
      RadioButton timing15Button = ViewBindings.findChildViewById(rootView, id);
      if (timing15Button == null) {
        break missingId;
      }

      id = R.id.timing_30_rb;
      RadioButton timing30Button = ViewBindings.findChildViewById(rootView, id);
      if (timing30Button == null) {
        break missingId;
      }

      id = R.id.timing_45_rb;
      RadioButton timing45Button = ViewBindings.findChildViewById(rootView, id);
      if (timing45Button == null) {
        break missingId;
      }

      id = R.id.timing_60_rb;
      RadioButton timing60Button = ViewBindings.findChildViewById(rootView, id);
      if (timing60Button == null) {
        break missingId;
      }

      id = R.id.timing_90_rb;
      RadioButton timing90Button = ViewBindings.findChildViewById(rootView, id);
      if (timing90Button == null) {
        break missingId;
      }

      id = R.id.timing_episode_10_rb;
      RadioButton timingEpisode10Button = ViewBindings.findChildViewById(rootView, id);
      if (timingEpisode10Button == null) {
        break missingId;
      }

      id = R.id.timing_episode_rb;
      RadioButton timingEpisodeButton = ViewBindings.findChildViewById(rootView, id);
      if (timingEpisodeButton == null) {
        break missingId;
      }

      id = R.id.timing_not_rb;
      RadioButton timingNotButton = ViewBindings.findChildViewById(rootView, id);
      if (timingNotButton == null) {
        break missingId;
      }

      id = R.id.timing_rg;
      RadioGroup timingGroup = ViewBindings.findChildViewById(rootView, id);
      if (timingGroup == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all ten lookups have succeeded, so a
      // wrong root type fails with a ClassCastException rather than the missing-view error.
      return new NovelDialogTimingLayoutBinding((ConstraintLayout) rootView, closeImageView,
          timing15Button, timing30Button, timing45Button, timing60Button, timing90Button,
          timingEpisode10Button, timingEpisodeButton, timingNotButton, timingGroup, titleText);
    }
    // The resource name is resolved only on the failure path, so a successful bind never queries
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with the resolved id name, matching the failure style of the other
    // bindings in this package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
