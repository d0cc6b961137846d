/*
 * Gives typed access to the views of novel_item_booklist_layout. Under a LinearLayout root it
 * holds an ImageView, a poster ImageFilterView, the text views tvName and tvSub, a
 * FormatContentView tvBookDesc, a nested LinearLayout llTools and three CenterTextView fields.
 * Inflation through either inflate overload funnels into bind, which checks nine ids one after
 * another and builds the holder only when every one resolves. The first unresolved id ends the
 * lookups and is reported by its resource name in a NullPointerException, so a partially filled
 * holder is never produced.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.widget.CenterTextView;

public final class NovelItemBooklistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView booklistMoreIv;

  @NonNull
  public final ImageFilterView ivPoster;

  /**
   * Found among the root's children, so llTools is a separate LinearLayout from the root even
   * though both have the same type.
   */
  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final CenterTextView tvAdd;

  /**
   * If the view at tv_book_desc has another class, bind throws ClassCastException at the
   * assignment rather than the missing-view error.
   */
  @NonNull
  public final FormatContentView tvBookDesc;

  @NonNull
  public final CenterTextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CenterTextView tvRead;

  @NonNull
  public final TextView tvSub;

  private NovelItemBooklistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView booklistMoreIv, @NonNull ImageFilterView ivPoster,
      @NonNull LinearLayout llTools, @NonNull CenterTextView tvAdd,
      @NonNull FormatContentView tvBookDesc, @NonNull CenterTextView tvLike,
      @NonNull TextView tvName, @NonNull CenterTextView tvRead, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.booklistMoreIv = booklistMoreIv;
    this.ivPoster = ivPoster;
    this.llTools = llTools;
    this.tvAdd = tvAdd;
    this.tvBookDesc = tvBookDesc;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches. Attaching is done by addView only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.novel_item_booklist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBooklistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With nine lookups, a layout lacking only tv_sub passes the first eight checks, and the
      // error names tv_sub, the last id assigned.
      id = R.id.booklist_more_iv;
      ImageView booklistMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (booklistMoreIv == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.tv_add;
      CenterTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      FormatContentView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_like;
      CenterTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      CenterTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The constructor is reached only here, so every public field is a found view. A root that
      // is not a LinearLayout throws ClassCastException.
      return new NovelItemBooklistLayoutBinding((LinearLayout) rootView, booklistMoreIv, ivPoster,
          llTools, tvAdd, tvBookDesc, tvLike, tvName, tvRead, tvSub);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
