/*
 * Binds the my_activity_red_packet_novel_search layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up the cancel text view, the skin-aware edit text,
 * the search icon and the recycler view by id. If any lookup fails, bind throws an exception
 * naming that id, so a returned binding always holds all four views. The layout's root must be a
 * LinearLayout, or the cast in bind fails.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

import skin.support.widget.SkinCompatEditText;

public final class MyActivityRedPacketNovelSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final SkinCompatEditText editText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private MyActivityRedPacketNovelSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull SkinCompatEditText editText,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.editText = editText;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view with no parent: it inflates without layout params from a parent
   * and attaches nothing.
   */
  @NonNull
  public static MyActivityRedPacketNovelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRedPacketNovelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, while
    // parent still supplies the layout params. The root is then added by hand only when asked.
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.my_activity_red_packet_novel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRedPacketNovelSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.edit_text;
      SkinCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.ViewIds.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The view stored as recyclerView is found under the id rv, so the field name does not
      // follow the id here.
      id = R.ViewIds.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all four children were found.
      return new MyActivityRedPacketNovelSearchBinding((LinearLayout) rootView, btnCancel, editText,
          ivSearch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
