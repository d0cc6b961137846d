/*
 * Binds the novel_item_new_best_layout_lh tree: a LinearLayout root, one ImageFilterView and five
 * TextViews. They are looked up in the same order as NovelItemNewBestLayoutBinding, except that
 * the last child is tv_toread instead of tv_type. inflate creates the root and hands it to bind.
 * bind builds the binding only when every child is found and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemNewBestLayoutLhBinding implements ViewBinding {
  /**
   * Assigned from a cast of bind's argument, so getRoot returns exactly the view bind was given.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageFilterView posterView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView novelText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toReadText;

  private NovelItemNewBestLayoutLhBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageFilterView posterView, @NonNull TextView descText, @NonNull TextView novelText,
      @NonNull TextView subText, @NonNull TextView titleText, @NonNull TextView toReadText) {
    this.rootLayout = rootLayout;
    this.posterView = posterView;
    this.descText = descText;
    this.novelText = novelText;
    this.subText = subText;
    this.titleText = titleText;
    this.toReadText = toReadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root comes back detached, without layout
   * params from a container.
   */
  @NonNull
  public static NovelItemNewBestLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemNewBestLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. Attaching, if
    // asked, happens by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_new_best_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, so rootView's own id does not satisfy any of these
   * lookups.
   */
  @NonNull
  public static NovelItemNewBestLayoutLhBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.ViewId.iv_poster;
      ImageFilterView posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.ViewId.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.ViewId.tv_novel;
      TextView novelText = ViewBindings.findChildViewById(rootView, id);
      if (novelText == null) {
        break missingId;
      }

      id = R.ViewId.tv_sub;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.ViewId.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // tv_toread is checked last; if only it is missing, the five earlier views are found and
      // discarded before the error is thrown.
      id = R.ViewId.tv_toread;
      TextView toReadText = ViewBindings.findChildViewById(rootView, id);
      if (toReadText == null) {
        break missingId;
      }

      return new NovelItemNewBestLayoutLhBinding((LinearLayout) rootView, posterView, descText,
          novelText, subText, titleText, toReadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
