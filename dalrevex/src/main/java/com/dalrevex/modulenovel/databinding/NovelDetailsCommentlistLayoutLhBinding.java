/*
 * Gives typed access to five child views of the novel_details_commentlist_layout_lh layout.
 * inflate puts the layout's views into a caller-supplied parent and hands that parent to bind.
 * bind looks each child up by id beneath the parent and returns a binding with final fields, or
 * throws naming the first id it could not find. Because the parent becomes the root, getRoot
 * returns the caller's container rather than a view made from the layout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDetailsCommentlistLayoutLhBinding implements ViewBinding {
  /**
   * After inflate this is the parent container, so it may hold views beyond those bound here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View commentLineBottom;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final TextView moreCommentTv;

  @NonNull
  public final RecyclerView novelCommendRv;

  /**
   * The view under write_comment_ibtn must be a TextView or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView writeCommentIbtn;

  private NovelDetailsCommentlistLayoutLhBinding(@NonNull View rootView,
      @NonNull View commentLineBottom, @NonNull TextView commentTitleTv,
      @NonNull TextView moreCommentTv, @NonNull RecyclerView novelCommendRv,
      @NonNull TextView writeCommentIbtn) {
    this.rootView = rootView;
    this.commentLineBottom = commentLineBottom;
    this.commentTitleTv = commentTitleTv;
    this.moreCommentTv = moreCommentTv;
    this.novelCommendRv = novelCommendRv;
    this.writeCommentIbtn = writeCommentIbtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDetailsCommentlistLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with an NPE whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the views itself, so no separate
    // addView is needed.
    inflater.inflate(R.layout.novel_details_commentlist_layout_lh, parent);
    return bind(parent);
  }

  @NonNull
  public static NovelDetailsCommentlistLayoutLhBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.comment_line_bottom;
      View commentLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (commentLineBottom == null) {
        // Leaves the block with id still set to comment_line_bottom, skipping the later lookups.
        break missingId;
      }

      id = R.id.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      id = R.id.more_comment_tv;
      TextView moreCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentTv == null) {
        break missingId;
      }

      id = R.id.novel_commend_rv;
      RecyclerView novelCommendRv = ViewBindings.findChildViewById(rootView, id);
      if (novelCommendRv == null) {
        break missingId;
      }

      id = R.id.write_comment_ibtn;
      TextView writeCommentIbtn = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentIbtn == null) {
        break missingId;
      }

      return new NovelDetailsCommentlistLayoutLhBinding(rootView, commentLineBottom,
          commentTitleTv, moreCommentTv, novelCommendRv, writeCommentIbtn);
    }
    // Turns the int id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
