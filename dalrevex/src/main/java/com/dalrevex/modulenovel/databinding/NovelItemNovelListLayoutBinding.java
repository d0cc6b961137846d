/*
 * Binds the novel_item_novel_list_layout tree: a ConstraintLayout root plus one ImageView, one
 * ImageFilterView and three TextViews. The inflate overloads create the root and delegate to bind.
 * bind finds the five children by id in a fixed order and builds the binding only if all are
 * present. The first missing child ends binding with a NullPointerException whose message carries
 * that child's resource name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemNovelListLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this. bind obtains it by casting its argument, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final TextView addShowText;

  @NonNull
  public final ImageFilterView posterView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  private NovelItemNovelListLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView addImageView, @NonNull TextView addShowText,
      @NonNull ImageFilterView posterView, @NonNull TextView nameText, @NonNull TextView subText) {
    this.rootLayout = rootLayout;
    this.addImageView = addImageView;
    this.addShowText = addShowText;
    this.posterView = posterView;
    this.nameText = nameText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelItemNovelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemNovelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the return value the layout root that bind needs.
    // parent is only consulted for layout params, unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.novel_item_novel_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemNovelListLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // A break jumps past the return to the error path with id still set to the failing lookup. For
    // example, add_iv and add_show_tv found but iv_poster absent gives a message naming iv_poster.
    missingId: {
      id = R.ViewId.add_iv;
      ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.ViewId.add_show_tv;
      TextView addShowText = ViewBindings.findChildViewById(rootView, id);
      if (addShowText == null) {
        break missingId;
      }

      id = R.ViewId.iv_poster;
      ImageFilterView posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.ViewId.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.ViewId.tv_sub;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new NovelItemNovelListLayoutBinding((ConstraintLayout) rootView, addImageView,
          addShowText, posterView, nameText, subText);
    }
    // Reached only via break; getResourceName turns the numeric id into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
