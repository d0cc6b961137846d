/*
 * Binds the trace item layout's LinearLayout root and its two text children to fields. The inflate
 * overloads create the layout and hand its root to bind, which looks up both children and throws
 * if either is absent. As a result, a returned holder has no null fields.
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

public final class MallItemTraceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  private MallItemTraceBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.descText = descText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. It is attached
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemTraceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If tv_desc is found but tv_time is not, the break leaves id at tv_time, and the throw below
    // names it.
    missingId: {
      id = R.ViewId.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.ViewId.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new MallItemTraceBinding((LinearLayout) rootView, descText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
