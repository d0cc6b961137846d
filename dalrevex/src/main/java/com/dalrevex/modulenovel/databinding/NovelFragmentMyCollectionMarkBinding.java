/*
 * Holds typed references to the views of the novel_fragment_my_collection_mark layout: a
 * LinearLayout root with a RadioGroup, two RadioButtons and a SmartRecyclerView. The inflate
 * overloads inflate that layout and pass its root to bind. bind looks up the four children by ID,
 * and either returns a binding with every field set or throws naming the first ID it could not
 * find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelFragmentMyCollectionMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton listenRadioButton;

  @NonNull
  public final RadioButton novelRadioButton;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /**
   * Looked up last in bind, after both radio buttons and srv, so a layout missing both listen_rbtn
   * and type_select_rg reports listen_rbtn.
   */
  @NonNull
  public final RadioGroup typeSelectGroup;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private NovelFragmentMyCollectionMarkBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton listenRadioButton, @NonNull RadioButton novelRadioButton,
      @NonNull SmartRecyclerView recyclerView, @NonNull RadioGroup typeSelectGroup) {
    this.rootView = rootView;
    this.listenRadioButton = listenRadioButton;
    this.novelRadioButton = novelRadioButton;
    this.recyclerView = recyclerView;
    this.typeSelectGroup = typeSelectGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentMyCollectionMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentMyCollectionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and the addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_fragment_my_collection_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentMyCollectionMarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so breaking out leaves id on the missing view and skips the
    // remaining checks.
    missingId: {
      id = R.id.listen_rbtn;
      RadioButton listenRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (listenRadioButton == null) {
        break missingId;
      }

      id = R.id.novel_rbtn;
      RadioButton novelRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (novelRadioButton == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.type_select_rg;
      RadioGroup typeSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new NovelFragmentMyCollectionMarkBinding((LinearLayout) rootView, listenRadioButton,
          novelRadioButton, recyclerView, typeSelectGroup);
    }
    // Resolves the ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
