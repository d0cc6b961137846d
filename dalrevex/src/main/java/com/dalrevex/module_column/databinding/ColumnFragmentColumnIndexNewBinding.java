/*
 * Binds the layout column_fragment_column_index_new, a FrameLayout root containing a
 * SmartRecyclerView and a CommonMagicIndicator, to an object with one field per view. The inflate
 * overloads create the view tree and pass it to bind, which resolves srv and then title_cmi and
 * stops at the first one that is absent.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

public final class ColumnFragmentColumnIndexNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final CommonMagicIndicator titleCmi;

  private ColumnFragmentColumnIndexNewBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRecyclerView srv, @NonNull CommonMagicIndicator titleCmi) {
    this.rootView = rootView;
    this.srv = srv;
    this.titleCmi = titleCmi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentColumnIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentColumnIndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the following check so that bind always receives the inflated
    // layout root rather than the parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.column_fragment_column_index_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentColumnIndexNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.title_cmi;
      CommonMagicIndicator titleCmi = ViewBindings.findChildViewById(rootView, id);
      if (titleCmi == null) {
        break missingId;
      }

      return new ColumnFragmentColumnIndexNewBinding((FrameLayout) rootView, srv, titleCmi);
    }
    // Reached only through a break, so id names whichever of srv or title_cmi was not found, and
    // the NullPointerException message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
