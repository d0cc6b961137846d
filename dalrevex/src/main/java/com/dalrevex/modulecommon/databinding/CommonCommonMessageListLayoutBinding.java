/*
 * Binds a LinearLayout root containing a message-count TextView and a SmartRecyclerView. Both
 * inflate overloads finish in bind. bind resolves the two ids in order and returns an instance
 * only when both exist; otherwise it throws, naming the missing one.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

public final class CommonCommonMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final SmartRecyclerView srv;

  private CommonCommonMessageListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageCountTv, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.messageCountTv = messageCountTv;
    this.srv = srv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCommonMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCommonMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that only the addView branch attaches. That branch throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.common_common_message_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCommonMessageListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // message_count_tv is checked first, so if both views are absent the message names
    // message_count_tv.
    missingId: {
      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.srv;
      // Reached only when the count view was found; a miss here leaves id as R.id.srv for the
      // message.
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new CommonCommonMessageListLayoutBinding((LinearLayout) rootView, messageCountTv, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
