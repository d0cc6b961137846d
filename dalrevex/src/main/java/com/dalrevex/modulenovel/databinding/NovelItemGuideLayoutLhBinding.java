/*
 * Binds a guide item from novel_item_guide_layout_lh: a SkinQMUIConstraintLayout root holding a
 * cover ImageFilterView, a NovelTagView and four text views, with no button. Both inflate
 * overloads finish in bind, which requires all six children and throws, naming the first one
 * missing. Every returned binding therefore has all its fields filled.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

public final class NovelItemGuideLayoutLhBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIConstraintLayout root;

  @NonNull
  public final TextView itemAuthorNumberTv;

  @NonNull
  public final ImageFilterView itemCoverIv;

  @NonNull
  public final TextView itemDescTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemReadTv;

  @NonNull
  public final NovelTagView novelTagNtv;

  /**
   * Private, so instances come only from bind once each of the six views is known to be non-null.
   */
  private NovelItemGuideLayoutLhBinding(@NonNull SkinQMUIConstraintLayout root,
      @NonNull TextView itemAuthorNumberTv, @NonNull ImageFilterView itemCoverIv,
      @NonNull TextView itemDescTv, @NonNull TextView itemNameTv, @NonNull TextView itemReadTv,
      @NonNull NovelTagView novelTagNtv) {
    this.root = root;
    this.itemAuthorNumberTv = itemAuthorNumberTv;
    this.itemCoverIv = itemCoverIv;
    this.itemDescTv = itemDescTv;
    this.itemNameTv = itemNameTv;
    this.itemReadTv = itemReadTv;
    this.novelTagNtv = novelTagNtv;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemGuideLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemGuideLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is attached to only by the addView
    // below. That call runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_guide_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemGuideLayoutLhBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each search means a break leaves it at the failing lookup. With
    // item_author_number_tv and item_cover_iv found but item_desc_tv missing, the exception names
    // item_desc_tv and the last three lookups are skipped.
    missingId: {
      id = R.ViewId.item_author_number_tv;
      TextView itemAuthorNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorNumberTv == null) {
        break missingId;
      }

      id = R.ViewId.item_cover_iv;
      ImageFilterView itemCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCoverIv == null) {
        break missingId;
      }

      id = R.ViewId.item_desc_tv;
      TextView itemDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTv == null) {
        break missingId;
      }

      id = R.ViewId.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.ViewId.item_read_tv;
      TextView itemReadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadTv == null) {
        break missingId;
      }

      id = R.ViewId.novel_tag_ntv;
      NovelTagView novelTagNtv = ViewBindings.findChildViewById(rootView, id);
      if (novelTagNtv == null) {
        break missingId;
      }

      // The root view is cast here, so a root that is not a SkinQMUIConstraintLayout throws
      // ClassCastException even after all children were found.
      return new NovelItemGuideLayoutLhBinding((SkinQMUIConstraintLayout) rootView,
          itemAuthorNumberTv, itemCoverIv, itemDescTv, itemNameTv, itemReadTv, novelTagNtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
