/*
 * Binds the novel_details_commentlist_layout content, which is inflated into a caller-supplied
 * parent that then serves as the binding's root. It exposes a title TextView, a more-comments
 * TextView, a RecyclerView and a write-comment ImageButton. inflateInto attaches the content and
 * binds parent, and bind checks the four ids in order and throws naming the first one absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDetailsCommentlistLayoutBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final TextView moreCommentTv;

  /**
   * A plain androidx RecyclerView, unlike the SmartRecyclerView and SkinRecyclerView fields in
   * this package, so only the standard RecyclerView API is available without a cast.
   */
  @NonNull
  public final RecyclerView commendRecyclerView;

  @NonNull
  public final ImageButton writeCommentButton;

  private NovelDetailsCommentlistLayoutBinding(@NonNull View root,
      @NonNull TextView commentTitleTv, @NonNull TextView moreCommentTv,
      @NonNull RecyclerView commendRecyclerView, @NonNull ImageButton writeCommentButton) {
    this.root = root;
    this.commentTitleTv = commentTitleTv;
    this.moreCommentTv = moreCommentTv;
    this.commendRecyclerView = commendRecyclerView;
    this.writeCommentButton = writeCommentButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static NovelDetailsCommentlistLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the content has to be attached to parent before bind
    // can find any of the four ids in it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent this attaches the content, and parent, not the inflated view, is what
    // gets bound and becomes getRoot().
    inflater.inflate(R.layout.novel_details_commentlist_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NovelDetailsCommentlistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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
      RecyclerView commendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commendRecyclerView == null) {
        break missingId;
      }

      id = R.id.write_comment_ibtn;
      ImageButton writeCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; rootView is kept as given, with no cast, so
      // any container type works.
      return new NovelDetailsCommentlistLayoutBinding(rootView, commentTitleTv, moreCommentTv,
          commendRecyclerView, writeCommentButton);
    }
    // id still names the lookup that failed, e.g. write_comment_ibtn if only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
