/*
 * Binds layout my_fragment_red_packet_forum, a LinearLayout root holding an ADBannerView, a
 * FragmentContainerView and a TextView, all three required. The inflate overloads create the tree
 * and pass it to bind. bind looks up the ids in that order and either builds the read-only object
 * or throws, naming the first id it could not find.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulemy.R;

public final class MyFragmentRedPacketForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADBannerView adBanner;

  /**
   * Only the container view is held here; this class itself does nothing with fragments.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView tvRedPacketMine;

  private MyFragmentRedPacketForumBinding(@NonNull LinearLayout rootView,
      @NonNull ADBannerView adBanner, @NonNull FragmentContainerView container,
      @NonNull TextView tvRedPacketMine) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.container = container;
    this.tvRedPacketMine = tvRedPacketMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentRedPacketForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentRedPacketForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. With attachToParent true, a non-null parent is
    // required because addView is called on it.
    View root = inflater.inflate(R.layout.my_fragment_red_packet_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentRedPacketForumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.tv_red_packet_mine;
      TextView tvRedPacketMine = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketMine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout or a
      // subclass.
      return new MyFragmentRedPacketForumBinding((LinearLayout) rootView, adBanner, container,
          tvRedPacketMine);
    }
    // Example: with ad_banner present and container absent, id still holds container's id, so the
    // message ends with its package:id/container name, and tv_red_packet_mine is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
