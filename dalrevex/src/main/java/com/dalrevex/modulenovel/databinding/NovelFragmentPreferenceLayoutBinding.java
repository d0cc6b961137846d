/*
 * Holds typed references to the views of the novel_fragment_preference_layout layout: a
 * RelativeLayout root with a Button, a SkinRecyclerView and a title TextView. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the three children by ID
 * in order and either returns a fully populated binding or throws naming the first missing ID.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelFragmentPreferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ensureButton;

  /**
   * The view with ID rv must be a SkinRecyclerView or a subclass of it; the generic lookup result
   * is cast when assigned in bind, so any other class throws ClassCastException.
   */
  @NonNull
  public final SkinRecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind with all three views non-null.
   */
  private NovelFragmentPreferenceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ensureButton, @NonNull SkinRecyclerView recyclerView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ensureButton = ensureButton;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params, and the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_fragment_preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentPreferenceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first absent view; later IDs are
    // not checked.
    missingId: {
      id = R.id.ensure_btn;
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.rv;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new NovelFragmentPreferenceLayoutBinding((RelativeLayout) rootView, ensureButton,
          recyclerView, titleTv);
    }
    // Converts the ID to its package:type/entry resource name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
