/*
 * Binds a guide item whose root is a SkinQMUIConstraintLayout containing a Button, an
 * ImageFilterView cover, a NovelTagView and four text views. Either inflate method inflates
 * novel_item_guide_layout and passes the root to bind. bind searches for the seven children one
 * after another, stopping at the first missing one. Only a binding with all seven present is ever
 * returned, so callers can use each public field without null checks.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

public final class NovelItemGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIConstraintLayout root;

  @NonNull
  public final Button itemAddshelfBtn;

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

  private NovelItemGuideLayoutBinding(@NonNull SkinQMUIConstraintLayout root,
      @NonNull Button itemAddshelfBtn, @NonNull TextView itemAuthorNumberTv,
      @NonNull ImageFilterView itemCoverIv, @NonNull TextView itemDescTv,
      @NonNull TextView itemNameTv, @NonNull TextView itemReadTv,
      @NonNull NovelTagView novelTagNtv) {
    this.root = root;
    this.itemAddshelfBtn = itemAddshelfBtn;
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
  public static NovelItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is added afterward when requested,
    // which matches attaching during inflation while still allowing attachToParent to be false. A
    // true flag with no parent throws at addView.
    View root = inflater.inflate(R.layout.novel_item_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed sequence and each sets id first, so on failure the exception names
    // the earliest missing child. If item_cover_iv is absent, the message names it even when later
    // IDs are also absent, because those are never tried.
    missingId: {
      id = R.ViewId.item_addshelf_btn;
      Button itemAddshelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemAddshelfBtn == null) {
        break missingId;
      }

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

      // Casting to SkinQMUIConstraintLayout throws ClassCastException when the inflated root is
      // some other type.
      return new NovelItemGuideLayoutBinding((SkinQMUIConstraintLayout) rootView, itemAddshelfBtn,
          itemAuthorNumberTv, itemCoverIv, itemDescTv, itemNameTv, itemReadTv, novelTagNtv);
    }
    // getResourceName converts the failed ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
