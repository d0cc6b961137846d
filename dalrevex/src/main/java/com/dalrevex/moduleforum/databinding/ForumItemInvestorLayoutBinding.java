/*
 * Binds the four named children of an investor list item layout to final fields. The inflate
 * overloads create R.layout.forum_item_investor_layout and pass its root to bind. bind checks each
 * id in turn and either builds the binding or throws, naming the first absent view.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.moduleforum.R;

public final class ForumItemInvestorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final TextView investorIndexTv;

  @NonNull
  public final TextView investorLevelTv;

  @NonNull
  public final TextView investorNameTv;

  private ForumItemInvestorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avatarFrameView, @NonNull TextView investorIndexTv,
      @NonNull TextView investorLevelTv, @NonNull TextView investorNameTv) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.investorIndexTv = investorIndexTv;
    this.investorLevelTv = investorLevelTv;
    this.investorNameTv = investorNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemInvestorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemInvestorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself, which bind requires. When
    // attachToParent is true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.forum_item_investor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemInvestorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id left at the searched id. For example, a layout
    // lacking investor_level_tv fails on the third lookup, after the first two succeeded, and
    // reports that id.
    missingId: {
      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.investor_index_tv;
      TextView investorIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (investorIndexTv == null) {
        break missingId;
      }

      id = R.id.investor_level_tv;
      TextView investorLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (investorLevelTv == null) {
        break missingId;
      }

      id = R.id.investor_name_tv;
      TextView investorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (investorNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new ForumItemInvestorLayoutBinding((ConstraintLayout) rootView, avatarFrameView,
          investorIndexTv, investorLevelTv, investorNameTv);
    }
    // Resolves the id to a name only on failure, to build the message; the exception thrown is a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
