/*
 * Builds the community index screen's views from home_fragment_community_index and keeps typed
 * references to five of its widgets. Both inflate overloads end in bind, which looks up the tab
 * indicator, the ViewPager2, the message count text and the message and search buttons, then
 * stores them in final fields. bind also works on a tree that is already inflated, as long as its
 * root is a ConstraintLayout that holds all five IDs.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulehome.R;

public final class HomeFragmentCommunityIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonMagicIndicator communityTab;

  @NonNull
  public final ViewPager2 communityViewpager;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final ImageButton messageIbtn;

  @NonNull
  public final ImageButton searchIbtn;

  private HomeFragmentCommunityIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonMagicIndicator communityTab, @NonNull ViewPager2 communityViewpager,
      @NonNull TextView messageCountTv, @NonNull ImageButton messageIbtn,
      @NonNull ImageButton searchIbtn) {
    this.rootView = rootView;
    this.communityTab = communityTab;
    this.communityViewpager = communityViewpager;
    this.messageCountTv = messageCountTv;
    this.messageIbtn = messageIbtn;
    this.searchIbtn = searchIbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCommunityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // they stay unset until some container adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCommunityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is left false
    // here and done by hand below, so bind always gets the layout's own root and never the parent.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_community_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCommunityIndexBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still holding the ID that failed. For example, if the tab
    // and pager exist but message_count_tv does not, the third break fires and the error names
    // that ID.
    missingId: {
      id = R.id.community_tab;
      CommonMagicIndicator communityTab = ViewBindings.findChildViewById(rootView, id);
      if (communityTab == null) {
        break missingId;
      }

      id = R.id.community_viewpager2;
      ViewPager2 communityViewpager = ViewBindings.findChildViewById(rootView, id);
      if (communityViewpager == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.message_ibtn;
      ImageButton messageIbtn = ViewBindings.findChildViewById(rootView, id);
      if (messageIbtn == null) {
        break missingId;
      }

      id = R.id.search_ibtn;
      ImageButton searchIbtn = ViewBindings.findChildViewById(rootView, id);
      if (searchIbtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new HomeFragmentCommunityIndexBinding((ConstraintLayout) rootView, communityTab,
          communityViewpager, messageCountTv, messageIbtn, searchIbtn);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
