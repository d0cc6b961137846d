/*
 * Holds typed references to a notice row's root, its title and its entry container. These are
 * built from the layout by inflate or from an existing view by bind. Both inflate variants end in
 * bind, which looks up each child by id and throws with the id's resource name when one is absent.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

/**
 * Binding of a notice section row (mall_item_scenic_spot_notice): its title and the container its entries are added to.
 */
public final class MallItemScenicSpotNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoticeContent;

  @NonNull
  public final TextView tvNoticeTitle;


  private MallItemScenicSpotNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutNoticeContent, @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.layoutNoticeContent = layoutNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemScenicSpotNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemScenicSpotNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned root is always the row
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_scenic_spot_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemScenicSpotNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the missing view's id for the
    // error below; the container is checked first.
    missingId: {
      id = R.id.layout_notice_content;
      LinearLayout layoutNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }


      // The root must itself be a LinearLayout, or the cast throws.
      return new MallItemScenicSpotNoticeBinding((LinearLayout) rootView, layoutNoticeContent, tvNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
