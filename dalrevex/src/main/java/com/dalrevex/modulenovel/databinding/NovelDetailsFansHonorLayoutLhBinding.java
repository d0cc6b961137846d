/*
 * Gives typed access to thirteen views of the novel_details_fans_honor_layout_lh layout: two
 * ImageFilterViews, three ImageViews, four TextViews, a ConstraintLayout and three plain Views. It
 * matches NovelDetailsFansHonorLayoutBinding field for field, except for honorLine, which is
 * looked up by honor_line between fans_crown_iv and line3. inflate adds the layout's views to a
 * caller-supplied parent and binds from it, so getRoot returns that parent. bind either builds the
 * binding or throws naming the first id it could not find.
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

public final class NovelDetailsFansHonorLayoutLhBinding implements ViewBinding {
  /**
   * When the binding is made through inflate this is the caller's parent, so it may hold more than
   * the bound views.
   */
  @NonNull
  private final View rootView;

  /**
   * The view under fans_avatar_iv must be an ImageFilterView or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView fansAvatarIv;

  @NonNull
  public final ConstraintLayout fansCl;

  @NonNull
  public final ImageView fansCrownIv;

  /**
   * Bound as plain View, so a view of any type with id honor_line passes; a layout lacking it
   * makes bind throw.
   */
  @NonNull
  public final View honorLine;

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
   * Private and reached only from bind, after all thirteen lookups have returned non-null views.
   */
  private NovelDetailsFansHonorLayoutLhBinding(@NonNull View rootView,
      @NonNull ImageFilterView fansAvatarIv, @NonNull ConstraintLayout fansCl,
      @NonNull ImageView fansCrownIv, @NonNull View honorLine, @NonNull View line3,
      @NonNull View line4, @NonNull TextView novelFanslistTv, @NonNull ImageView novelHonorCurrentIv,
      @NonNull TextView novelHonorCurrentTv, @NonNull TextView novelHonorlistTv,
      @NonNull TextView novelUrgelistTv, @NonNull ImageFilterView urgeAvatarIv,
      @NonNull ImageView urgeCrownIv) {
    this.rootView = rootView;
    this.fansAvatarIv = fansAvatarIv;
    this.fansCl = fansCl;
    this.fansCrownIv = fansCrownIv;
    this.honorLine = honorLine;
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
  public static NovelDetailsFansHonorLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with an NPE whose message is "parent", before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates novel_details_fans_honor_layout_lh into parent; the two-argument inflate attaches
    // because root is non-null.
    inflater.inflate(R.layout.novel_details_fans_honor_layout_lh, parent);
    // bind searches below parent, so the root returned by getRoot is the caller's container.
    return bind(parent);
  }

  @NonNull
  public static NovelDetailsFansHonorLayoutLhBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // The order of these checks decides which id the error names when several are missing; here
      // fans_avatar_iv comes first.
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

      // This lookup has no counterpart in NovelDetailsFansHonorLayoutBinding; a layout without
      // honor_line fails here even if every later id exists.
      id = R.id.honor_line;
      View honorLine = ViewBindings.findChildViewById(rootView, id);
      if (honorLine == null) {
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
        // A miss here means the twelve earlier views were found and only urge_crown_iv is absent.
        break missingId;
      }

      return new NovelDetailsFansHonorLayoutLhBinding(rootView, fansAvatarIv, fansCl, fansCrownIv,
          honorLine, line3, line4, novelFanslistTv, novelHonorCurrentIv, novelHonorCurrentTv,
          novelHonorlistTv, novelUrgelistTv, urgeAvatarIv, urgeCrownIv);
    }
    // getResourceName turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
