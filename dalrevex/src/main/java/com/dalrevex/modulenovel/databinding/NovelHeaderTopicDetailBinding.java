/*
 * Binds novel_header_topic_detail, a LinearLayout root with a poster ImageView and a description
 * TextView. inflate and bind together produce a holder whose two view fields are both set, and
 * bind throws, naming the missing id, when either child is absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelHeaderTopicDetailBinding implements ViewBinding {
  /**
   * Private, and returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView descText;

  private NovelHeaderTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView posterImage, @NonNull TextView descText) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the root unplaced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind. A given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.novel_header_topic_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderTopicDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // iv_poster is looked up before tv_desc, so when both are missing the message names iv_poster.
    missingId: {
      id = R.id.iv_poster;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // Only reached when both views exist. The LinearLayout cast throws ClassCastException for
      // any other root.
      return new NovelHeaderTopicDetailBinding((LinearLayout) rootView, posterImage, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
