/*
 * Binds novel_rec_list_layout_lh, which has a FrameLayout root holding a header title, a more
 * label and a RecyclerView, to final fields. Unlike the non-lh list binding, it has no
 * CustomQMUILinearLayout. inflate builds the layout and calls bind. bind resolves the three
 * children and either returns an instance or throws a NullPointerException naming the missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelRecListLayoutLhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView rv;

  private NovelRecListLayoutLhBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView headerTitleTv, @NonNull TextView moreTv, @NonNull RecyclerView rv) {
    this.rootLayout = rootLayout;
    this.headerTitleTv = headerTitleTv;
    this.moreTv = moreTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view passed to bind, cast to FrameLayout. Binding a view with a different root
    // type fails with ClassCastException, but only after all three children are found.
    return rootLayout;
  }

  @NonNull
  public static NovelRecListLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecListLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_rec_list_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecListLayoutLhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast sits after every lookup, so when both problems exist the missing child is
      // reported instead of a wrong root type.
      return new NovelRecListLayoutLhBinding((FrameLayout) rootView, headerTitleTv, moreTv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
