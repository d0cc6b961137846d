/*
 * Binds the novel_header_booklist_detail_lh layout, which has a ConstraintLayout root, to nine
 * typed view fields. These are a button, an AvatarFrameView, a SmartRecyclerView, a
 * FormatContentView and five text views. inflate inflates without attaching, optionally adds the
 * root to a parent, then calls bind. bind resolves each id in turn and builds the binding only
 * when all nine are found; otherwise it throws an exception naming the first missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelHeaderBooklistDetailLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button addshelfBtn;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final SmartRecyclerView booklistRv;

  @NonNull
  public final TextView booknameTv;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final FormatContentView bookDescTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView subTv;

  /**
   * Private; bind passes it views that have all been checked for null.
   */
  private NovelHeaderBooklistDetailLhBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button addshelfBtn, @NonNull AvatarFrameView avatarFrameView,
      @NonNull SmartRecyclerView booklistRv, @NonNull TextView booknameTv,
      @NonNull TextView commentCountTv, @NonNull FormatContentView bookDescTv,
      @NonNull TextView descTv, @NonNull TextView nameTv, @NonNull TextView subTv) {
    this.rootLayout = rootLayout;
    this.addshelfBtn = addshelfBtn;
    this.avatarFrameView = avatarFrameView;
    this.booklistRv = booklistRv;
    this.booknameTv = booknameTv;
    this.commentCountTv = commentCountTv;
    this.bookDescTv = bookDescTv;
    this.descTv = descTv;
    this.nameTv = nameTv;
    this.subTv = subTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelHeaderBooklistDetailLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderBooklistDetailLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the attach step below is explicit. attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.novel_header_booklist_detail_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderBooklistDetailLhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The nine lookups run in this order. A layout missing addshelf_btn fails immediately, and
      // no later id is checked.
      id = R.id.addshelf_btn;
      Button addshelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (addshelfBtn == null) {
        break missingId;
      }

      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.booklist_rv;
      SmartRecyclerView booklistRv = ViewBindings.findChildViewById(rootView, id);
      if (booklistRv == null) {
        break missingId;
      }

      id = R.id.bookname_tv;
      TextView booknameTv = ViewBindings.findChildViewById(rootView, id);
      if (booknameTv == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      // A wrong view type under this id fails with ClassCastException at the assignment rather
      // than with the missing-view error.
      id = R.id.tv_book_desc;
      FormatContentView bookDescTv = ViewBindings.findChildViewById(rootView, id);
      if (bookDescTv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a ConstraintLayout root.
      return new NovelHeaderBooklistDetailLhBinding((ConstraintLayout) rootView, addshelfBtn,
          avatarFrameView, booklistRv, booknameTv, commentCountTv, bookDescTv, descTv, nameTv, subTv);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
