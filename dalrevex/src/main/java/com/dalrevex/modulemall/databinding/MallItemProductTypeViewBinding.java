/*
 * Binds the mall_item_product_type_view layout: a LinearLayout root holding an XQMUIFloatLayout
 * and a TextView. inflate creates the tree and calls bind. bind finds type_qfl, then type_tv, and
 * throws naming the first one that is absent.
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

import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout;
import com.dalrevex.modulemall.R;

public final class MallItemProductTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id type_qfl. It is looked up before typeTv, so when both are absent the error
   * names type_qfl.
   */
  @NonNull
  public final XQMUIFloatLayout typeQfl;

  @NonNull
  public final TextView typeTv;

  private MallItemProductTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull XQMUIFloatLayout typeQfl, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.typeQfl = typeQfl;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemProductTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemProductTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's LinearLayout root. If
    // attachToParent is true, the caller must pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.mall_item_product_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemProductTypeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewId.type_qfl;
      XQMUIFloatLayout typeQfl = ViewBindings.findChildViewById(rootView, id);
      if (typeQfl == null) {
        break missingId;
      }

      id = R.ViewId.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new MallItemProductTypeViewBinding((LinearLayout) rootView, typeQfl, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
