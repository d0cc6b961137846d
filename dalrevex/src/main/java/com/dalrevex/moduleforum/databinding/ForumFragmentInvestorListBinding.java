/*
 * Binds the views of the forum_fragment_investor_list layout to typed fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which then call bind, or passes an already inflated root straight to bind. bind looks
 * up each of the seventeen child views by resource id in a fixed order. It builds an instance only
 * once all of them are found, and the first absent id ends the search and is reported in an
 * exception. An instance holds nothing but final view references, so its only state is the view
 * tree it was bound to.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

public final class ForumFragmentInvestorListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout investorHeaderLl;

  /**
   * The one*, two* and three* fields repeat the same five view types in the same order: a
   * CircleImageView, a ConstraintLayout, an ImageView and two TextViews. Each set is looked up on
   * its own, and every member of every set must exist.
   */
  @NonNull
  public final CircleImageView oneAvatarCiv;

  @NonNull
  public final ConstraintLayout oneCv;

  @NonNull
  public final ImageView oneIv;

  @NonNull
  public final TextView oneLevelTv;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final CircleImageView threeAvatarCiv;

  @NonNull
  public final ConstraintLayout threeCv;

  @NonNull
  public final ImageView threeIv;

  @NonNull
  public final TextView threeLevelTv;

  @NonNull
  public final TextView threeName;

  @NonNull
  public final CircleImageView twoAvatarCiv;

  @NonNull
  public final ConstraintLayout twoCv;

  @NonNull
  public final ImageView twoIv;

  @NonNull
  public final TextView twoLevelTv;

  @NonNull
  public final TextView twoName;

  /**
   * Private, so instances come only from bind, which runs this only after every lookup has
   * returned a non-null view.
   */
  private ForumFragmentInvestorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout investorHeaderLl, @NonNull CircleImageView oneAvatarCiv,
      @NonNull ConstraintLayout oneCv, @NonNull ImageView oneIv, @NonNull TextView oneLevelTv,
      @NonNull TextView oneName, @NonNull SmartRecyclerView srv,
      @NonNull CircleImageView threeAvatarCiv, @NonNull ConstraintLayout threeCv,
      @NonNull ImageView threeIv, @NonNull TextView threeLevelTv, @NonNull TextView threeName,
      @NonNull CircleImageView twoAvatarCiv, @NonNull ConstraintLayout twoCv,
      @NonNull ImageView twoIv, @NonNull TextView twoLevelTv, @NonNull TextView twoName) {
    this.rootView = rootView;
    this.investorHeaderLl = investorHeaderLl;
    this.oneAvatarCiv = oneAvatarCiv;
    this.oneCv = oneCv;
    this.oneIv = oneIv;
    this.oneLevelTv = oneLevelTv;
    this.oneName = oneName;
    this.srv = srv;
    this.threeAvatarCiv = threeAvatarCiv;
    this.threeCv = threeCv;
    this.threeIv = threeIv;
    this.threeLevelTv = threeLevelTv;
    this.threeName = threeName;
    this.twoAvatarCiv = twoAvatarCiv;
    this.twoCv = twoCv;
    this.twoIv = twoIv;
    this.twoLevelTv = twoLevelTv;
    this.twoName = twoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters and the root is attached nowhere. The caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ForumFragmentInvestorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentInvestorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so the root gets layout parameters that fit it. Attaching is done below by hand,
    // so the view handed to bind is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.forum_fragment_investor_list, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentInvestorListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The id is set before each lookup, so after a break it still names the view that was not
      // found, and no later ids are checked. For example, if one_cv is absent the search stops
      // there, and the message names one_cv even when views after it are missing too.
      id = R.id.investor_header_ll;
      LinearLayout investorHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (investorHeaderLl == null) {
        break missingId;
      }

      id = R.id.one_avatar_civ;
      CircleImageView oneAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (oneAvatarCiv == null) {
        break missingId;
      }

      id = R.id.one_cv;
      ConstraintLayout oneCv = ViewBindings.findChildViewById(rootView, id);
      if (oneCv == null) {
        break missingId;
      }

      id = R.id.one_iv;
      ImageView oneIv = ViewBindings.findChildViewById(rootView, id);
      if (oneIv == null) {
        break missingId;
      }

      id = R.id.one_level_tv;
      TextView oneLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (oneLevelTv == null) {
        break missingId;
      }

      id = R.id.one_name;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.three_avatar_civ;
      CircleImageView threeAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (threeAvatarCiv == null) {
        break missingId;
      }

      id = R.id.three_cv;
      ConstraintLayout threeCv = ViewBindings.findChildViewById(rootView, id);
      if (threeCv == null) {
        break missingId;
      }

      id = R.id.three_iv;
      ImageView threeIv = ViewBindings.findChildViewById(rootView, id);
      if (threeIv == null) {
        break missingId;
      }

      id = R.id.three_level_tv;
      TextView threeLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (threeLevelTv == null) {
        break missingId;
      }

      id = R.id.three_name;
      TextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) {
        break missingId;
      }

      id = R.id.two_avatar_civ;
      CircleImageView twoAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (twoAvatarCiv == null) {
        break missingId;
      }

      id = R.id.two_cv;
      ConstraintLayout twoCv = ViewBindings.findChildViewById(rootView, id);
      if (twoCv == null) {
        break missingId;
      }

      id = R.id.two_iv;
      ImageView twoIv = ViewBindings.findChildViewById(rootView, id);
      if (twoIv == null) {
        break missingId;
      }

      id = R.id.two_level_tv;
      TextView twoLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (twoLevelTv == null) {
        break missingId;
      }

      id = R.id.two_name;
      TextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ForumFragmentInvestorListBinding((ConstraintLayout) rootView, investorHeaderLl,
          oneAvatarCiv, oneCv, oneIv, oneLevelTv, oneName, srv, threeAvatarCiv, threeCv, threeIv,
          threeLevelTv, threeName, twoAvatarCiv, twoCv, twoIv, twoLevelTv, twoName);
    }
    // Reached only through a break, so id holds the first missing id in lookup order.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
