/*
 * Binds the forum_header_forum_index layout: a LinearLayout root holding a TextView, three
 * CustomAvatarView children and an ADBannerView. Both inflate overloads build the view tree
 * without attaching it through the inflater, then pass the root to bind. bind resolves all five
 * children by id before constructing the binding. If any one is absent, it throws a
 * NullPointerException that names the missing id.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.moduleforum.R;

public final class ForumHeaderForumIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTv;

  /**
   * firstCav, secondCav and thirdCav share one type but are found separately, so each must exist
   * in the layout even if a caller uses fewer of them.
   */
  @NonNull
  public final CustomAvatarView firstCav;

  @NonNull
  public final ADBannerView headerBanner;

  @NonNull
  public final CustomAvatarView secondCav;

  @NonNull
  public final CustomAvatarView thirdCav;

  private ForumHeaderForumIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView allTv,
      @NonNull CustomAvatarView firstCav, @NonNull ADBannerView headerBanner,
      @NonNull CustomAvatarView secondCav, @NonNull CustomAvatarView thirdCav) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.firstCav = firstCav;
    this.headerBanner = headerBanner;
    this.secondCav = secondCav;
    this.thirdCav = thirdCav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumHeaderForumIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumHeaderForumIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching happens afterwards by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_header_forum_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumHeaderForumIndexBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order all_tv, first_cav, header_banner, second_cav, third_cav. The
      // first absent one ends the search, so a layout missing both header_banner and third_cav
      // reports header_banner.
      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.first_cav;
      CustomAvatarView firstCav = ViewBindings.findChildViewById(rootView, id);
      if (firstCav == null) {
        break missingId;
      }

      id = R.id.header_banner;
      ADBannerView headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.second_cav;
      CustomAvatarView secondCav = ViewBindings.findChildViewById(rootView, id);
      if (secondCav == null) {
        break missingId;
      }

      id = R.id.third_cav;
      CustomAvatarView thirdCav = ViewBindings.findChildViewById(rootView, id);
      if (thirdCav == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and otherwise throws
      // ClassCastException.
      return new ForumHeaderForumIndexBinding((LinearLayout) rootView, allTv, firstCav, headerBanner,
          secondCav, thirdCav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
