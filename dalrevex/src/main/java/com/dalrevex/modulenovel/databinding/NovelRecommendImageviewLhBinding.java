/*
 * Binds a layout with a FrameLayout root that holds an ImageView and a TextView. inflate builds
 * the view tree and hands it to bind. bind finds both children by id, casts the root and returns a
 * binding whose fields point into that tree. If a child is missing, binding stops with an
 * exception rather than returning a partly filled object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelRecommendImageviewLhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView preImage;

  @NonNull
  public final TextView settingText;

  private NovelRecommendImageviewLhBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView preImage, @NonNull TextView settingText) {
    this.rootView = rootView;
    this.preImage = preImage;
    this.settingText = settingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecommendImageviewLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecommendImageviewLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used for layout params. addView attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.novel_recommend_imageview_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecommendImageviewLhBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    // Children are checked in field order, so if both are absent the message names
    // recommend_pre_iv, because the first break fires before setting_tv is looked up.
    missingId: {
      id = R.id.recommend_pre_iv;
      ImageView preImage = ViewBindings.findChildViewById(rootView, id);
      if (preImage == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      return new NovelRecommendImageviewLhBinding((FrameLayout) rootView, preImage, settingText);
    }
    // getResourceName turns the numeric id held in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
