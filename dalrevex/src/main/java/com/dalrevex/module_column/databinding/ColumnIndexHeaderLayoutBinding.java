/*
 * Binds the index header layout, a LinearLayout root with a Banner, a CommonMagicIndicator and an
 * included title block exposed as a nested ColumnTitleLayoutBinding. bind looks up header_banner,
 * then header_qfl, then mTab. The header_qfl view is handed to ColumnTitleLayoutBinding.bind
 * before the indicator is looked up, so callers reach the title block through headerQfl rather
 * than as a plain View. Any child that is not found stops the sequence and throws a
 * NullPointerException naming its id.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.youth.banner.Banner;

public final class ColumnIndexHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner headerBanner;

  /**
   * Holds the nested binding built over the included header_qfl view, not the view itself.
   */
  @NonNull
  public final ColumnTitleLayoutBinding headerQfl;

  /**
   * Filled from the view with id mTab.
   */
  @NonNull
  public final CommonMagicIndicator magicIndicator;

  private ColumnIndexHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner headerBanner, @NonNull ColumnTitleLayoutBinding headerQfl,
      @NonNull CommonMagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.headerBanner = headerBanner;
    this.headerQfl = headerQfl;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnIndexHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnIndexHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.column_index_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnIndexHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.header_qfl;
      // Found as a plain View because only the nested binding needs its concrete type.
      View headerQfl = ViewBindings.findChildViewById(rootView, id);
      if (headerQfl == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
      ColumnTitleLayoutBinding binding_headerQfl = ColumnTitleLayoutBinding.bind(headerQfl);

      id = R.id.mTab;
      CommonMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ColumnIndexHeaderLayoutBinding((LinearLayout) rootView, headerBanner,
          binding_headerQfl, magicIndicator);
    }
    // For example, if header_banner is found but header_qfl is not, id still holds header_qfl here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
