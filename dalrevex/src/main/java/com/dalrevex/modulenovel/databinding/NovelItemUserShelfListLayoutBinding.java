/*
 * Holds typed references to the views of the novel_item_user_shelf_list_layout resource: a cover
 * image plus title, author and description text under a ConstraintLayout root. Both inflate
 * methods finish in bind. bind can also wrap a tree inflated elsewhere, provided it has the four
 * required children and a ConstraintLayout root.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 *
 * <p>Use the {@link #bind} method to bind a new instance of
 * this class to a view hierarchy that already exists.</p>
 *
 * <p>To get the root View from an instance of this class,
 * use {@link #getRoot()}.</p>
 */
public final class NovelItemUserShelfListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to get an instance is through bind, after all four lookups succeed.
   */
  private NovelItemUserShelfListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorTv,
      @NonNull ImageFilterView coverIfv, @NonNull TextView descTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.coverIfv = coverIfv;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemUserShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemUserShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used just for layout parameters. Because of the explicit addView
    // below, attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.novel_item_user_shelf_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemUserShelfListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is overwritten with the id sought. A null result breaks out of this
    // labelled block and leaves the missing view's id for the error message below.
    missingId: {
      id = R.ViewId.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.ViewId.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.ViewId.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.ViewId.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NovelItemUserShelfListLayoutBinding((ConstraintLayout) rootView, authorTv, coverIfv,
          descTv, titleTv);
    }
    // Only reached after a break, and it reports one id: the first of author_tv, cover_ifv,
    // desc_tv and title_tv that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
