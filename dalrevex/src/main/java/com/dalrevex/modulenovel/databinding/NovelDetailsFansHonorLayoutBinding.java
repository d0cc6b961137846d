/*
 * Gives typed access to twelve views of the novel_details_fans_honor_layout layout: two
 * ImageFilterViews, three ImageViews, four TextViews, a ConstraintLayout and two plain Views.
 * inflate adds the layout's views to a caller-supplied parent and binds from that parent, so
 * getRoot returns the parent. bind resolves the ids in a fixed order and either builds the binding
 * or throws naming the first id it could not find. The fields are final, so a binding never
 * changes what it points to.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDetailsFansHonorLayoutBinding implements ViewBinding {
  /**
   * Set to the parent by inflate, so it may contain views other than the twelve bound here.
   */
  @NonNull
  private final View rootView;

  /**
   * ImageFilterView comes from ConstraintLayout's utils package, so the view under fans_avatar_iv
   * must be that type, not a plain ImageView.
   */
  @NonNull
  public final ImageFilterView fansAvatarIv;

  /**
   * Typed as ConstraintLayout, so the view under fans_cl must be one; it is found beneath the root
   * like the others.
   */
  @NonNull
  public final ConstraintLayout fansCl;

  @NonNull
  public final ImageView fansCrownIv;

  /**
   * line3 and line4 are bound as plain View, so a view of any type with those ids satisfies bind.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView novelFanslistTv;

  @NonNull
  public final ImageView novelHonorCurrentIv;

  @NonNull
  public final TextView novelHonorCurrentTv;

  @NonNull
  public final TextView novelHonorlistTv;

  @NonNull
  public final TextView novelUrgelistTv;

  @NonNull
  public final ImageFilterView urgeAvatarIv;

  @NonNull
  public final ImageView urgeCrownIv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument here is null.
   */
  private NovelDetailsFansHonorLayoutBinding(@NonNull View rootView,
      @NonNull ImageFilterView fansAvatarIv, @NonNull ConstraintLayout fansCl,
      @NonNull ImageView fansCrownIv, @NonNull View line3, @NonNull View line4,
      @NonNull TextView novelFanslistTv, @NonNull ImageView novelHonorCurrentIv,
      @NonNull TextView novelHonorCurrentTv, @NonNull TextView novelHonorlistTv,
      @NonNull TextView novelUrgelistTv, @NonNull ImageFilterView urgeAvatarIv,
      @NonNull ImageView urgeCrownIv) {
    this.rootView = rootView;
    this.fansAvatarIv = fansAvatarIv;
    this.fansCl = fansCl;
    this.fansCrownIv = fansCrownIv;
    this.line3 = line3;
    this.line4 = line4;
    this.novelFanslistTv = novelFanslistTv;
    this.novelHonorCurrentIv = novelHonorCurrentIv;
    this.novelHonorCurrentTv = novelHonorCurrentTv;
    this.novelHonorlistTv = novelHonorlistTv;
    this.novelUrgelistTv = novelUrgelistTv;
    this.urgeAvatarIv = urgeAvatarIv;
    this.urgeCrownIv = urgeCrownIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDetailsFansHonorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with an NPE naming "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this two-argument inflate attach the result to parent.
    inflater.inflate(R.layout.novel_details_fans_honor_layout, parent);
    // Searching from parent means the binding's root is the caller's container.
    return bind(parent);
  }

  @NonNull
  public static NovelDetailsFansHonorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // fans_avatar_iv is checked first, so if several views are missing the error names this one.
      id = R.id.fans_avatar_iv;
      ImageFilterView fansAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (fansAvatarIv == null) {
        break missingId;
      }

      id = R.id.fans_cl;
      ConstraintLayout fansCl = ViewBindings.findChildViewById(rootView, id);
      if (fansCl == null) {
        break missingId;
      }

      id = R.id.fans_crown_iv;
      ImageView fansCrownIv = ViewBindings.findChildViewById(rootView, id);
      if (fansCrownIv == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.novel_fanslist_tv;
      TextView novelFanslistTv = ViewBindings.findChildViewById(rootView, id);
      if (novelFanslistTv == null) {
        break missingId;
      }

      id = R.id.novel_honor_current_iv;
      ImageView novelHonorCurrentIv = ViewBindings.findChildViewById(rootView, id);
      if (novelHonorCurrentIv == null) {
        break missingId;
      }

      id = R.id.novel_honor_current_tv;
      TextView novelHonorCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (novelHonorCurrentTv == null) {
        break missingId;
      }

      id = R.id.novel_honorlist_tv;
      TextView novelHonorlistTv = ViewBindings.findChildViewById(rootView, id);
      if (novelHonorlistTv == null) {
        break missingId;
      }

      id = R.id.novel_urgelist_tv;
      TextView novelUrgelistTv = ViewBindings.findChildViewById(rootView, id);
      if (novelUrgelistTv == null) {
        break missingId;
      }

      id = R.id.urge_avatar_iv;
      ImageFilterView urgeAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (urgeAvatarIv == null) {
        break missingId;
      }

      id = R.id.urge_crown_iv;
      ImageView urgeCrownIv = ViewBindings.findChildViewById(rootView, id);
      if (urgeCrownIv == null) {
        // Reached only if all eleven earlier lookups succeeded; a miss here reports urge_crown_iv.
        break missingId;
      }

      return new NovelDetailsFansHonorLayoutBinding(rootView, fansAvatarIv, fansCl, fansCrownIv,
          line3, line4, novelFanslistTv, novelHonorCurrentIv, novelHonorCurrentTv, novelHonorlistTv,
          novelUrgelistTv, urgeAvatarIv, urgeCrownIv);
    }
    // getResourceName maps the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
