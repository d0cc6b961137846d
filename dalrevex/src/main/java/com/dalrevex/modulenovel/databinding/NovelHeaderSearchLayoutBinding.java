/*
 * Wraps the novel_header_search_layout view tree in an object that holds typed references to its
 * four required children, so callers don't look views up by id. Both inflate overloads end in
 * bind. bind checks each child in turn and either builds the holder or throws an exception naming
 * the first absent id. getRoot returns the ConstraintLayout root, which callers attach or show.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelHeaderSearchLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its ConstraintLayout type depends on the cast
   * in bind succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bookLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView searchValueText;

  @NonNull
  public final TextView tagText;

  private NovelHeaderSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bookLayout, @NonNull TextView moreText,
      @NonNull TextView searchValueText, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.bookLayout = bookLayout;
    this.moreText = moreText;
    this.searchValueText = searchValueText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root itself comes back rather than the
    // parent. A non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.novel_header_search_layout, parent, false);
    // The root is attached by hand so that bind always receives the layout root. parent must be
    // non-null whenever attachToParent is true, or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderSearchLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this block with id still holding that view's id,
    // so the first missing view in this order is the one reported. For example, if book_ll exists
    // but more_tv does not, the error names more_tv.
    missingId: {
      id = R.id.book_ll;
      LinearLayout bookLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.searchvalue_tv;
      TextView searchValueText = ViewBindings.findChildViewById(rootView, id);
      if (searchValueText == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new NovelHeaderSearchLayoutBinding((ConstraintLayout) rootView, bookLayout, moreText,
          searchValueText, tagText);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
