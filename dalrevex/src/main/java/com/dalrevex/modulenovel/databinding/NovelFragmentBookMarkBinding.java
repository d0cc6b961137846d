/*
 * Holds typed references to the views of the novel_fragment_book_mark layout: a LinearLayout root
 * containing a bottom LinearLayout, cancel and delete buttons, a count text view and a
 * SmartRecyclerView. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the five children by ID in order and constructs the binding only when all five exist;
 * otherwise it throws, naming the first missing ID.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelFragmentBookMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by ID, distinct from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView chapterCountTv;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private NovelFragmentBookMarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button cancelButton,
      @NonNull TextView chapterCountTv, @NonNull Button deleteButton,
      @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.chapterCountTv = chapterCountTv;
    this.deleteButton = deleteButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only supplies layout params, and the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_fragment_book_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentBookMarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and a break stops at the first absent view, so the thrown
    // message always names that view.
    missingId: {
      id = R.id.bottom_llc;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chapter_count_tv;
      TextView chapterCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterCountTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // srv is checked last, so when both delete_btn and srv are missing, the message names
      // delete_btn.
      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new NovelFragmentBookMarkBinding((LinearLayout) rootView, bottomLayout, cancelButton,
          chapterCountTv, deleteButton, recyclerView);
    }
    // Converts the numeric ID into its package:type/entry name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
