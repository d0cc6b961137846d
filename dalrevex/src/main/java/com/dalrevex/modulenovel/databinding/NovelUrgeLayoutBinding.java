/*
 * Binds the five text views of novel_urge_layout. Unlike the other bindings here, inflate puts the
 * layout's views directly into the given parent and binds the parent itself. The binding's root is
 * therefore the caller's container, not a new view. bind checks each view in turn and throws on
 * the first one missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevex.modulenovel.R;

/** The views of novel_urge_layout that the code looks up. */
public final class NovelUrgeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView voteTv;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final TextView urgeTv;

  private NovelUrgeLayoutBinding(@NonNull View rootView, @NonNull TextView rewardTv, @NonNull TextView voteTv, @NonNull TextView recommendTv, @NonNull TextView giftTv, @NonNull TextView urgeTv) {
    this.rootView = rootView;
    this.rewardTv = rewardTv;
    this.voteTv = voteTv;
    this.recommendTv = recommendTv;
    this.giftTv = giftTv;
    this.urgeTv = urgeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelUrgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated views to parent at once. That is why parent
    // is required and why bind runs on parent rather than on an inflated root.
    inflater.inflate(R.layout.novel_urge_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NovelUrgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.vote_tv;
      TextView voteTv = ViewBindings.findChildViewById(rootView, id);
      if (voteTv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.urge_tv;
      TextView urgeTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeTv == null) {
        break missingId;
      }

      // No cast is made, so rootView may be any View, such as the parent given to inflate. A root
      // that is not a ViewGroup has no children, so its first lookup fails and bind throws.
      return new NovelUrgeLayoutBinding(rootView, rewardTv, voteTv, recommendTv, giftTv, urgeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

