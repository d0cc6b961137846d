/*
 * Gives typed, final references to the views of layout R.layout.novel_activity_listen_play, whose
 * root is a ConstraintLayout. inflate builds the layout and passes the root to bind. bind looks up
 * twenty child views by R.id values in a fixed order. It builds the binding only when all are
 * found and otherwise throws naming the first absent id. The views include a play progress bar
 * from the skin.support library, a CustomSeekBar, three ImageButtons and a RecyclerView.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.CustomSeekBar;

import skin.support.widget.SkinCompatProgressBar;

/**
 * Each field is final and set only by the private constructor, so a binding never holds a null or
 * replaced view.
 */
public final class NovelActivityListenPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  /**
   * Declared as ImageView, so only ImageView methods are reachable through it, unlike the three
   * ImageButton fields below.
   */
  @NonNull
  public final ImageView backIbtn;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView listenAddshelfTv;

  @NonNull
  public final TextView listenAuthorDetailsTv;

  @NonNull
  public final TextView listenChapterTv;

  @NonNull
  public final TextView listenInteractiveTv;

  @NonNull
  public final TextView listenListTv;

  @NonNull
  public final TextView listenMoreTv;

  @NonNull
  public final TextView listenNameTv;

  @NonNull
  public final ImageButton listenNextIbtn;

  @NonNull
  public final ImageButton listenPlayIbtn;

  /**
   * A SkinCompatProgressBar from skin.support, so the view under listen_play_pb must be of that
   * type or a subclass.
   */
  @NonNull
  public final SkinCompatProgressBar listenPlayPb;

  @NonNull
  public final ImageButton listenPreIbtn;

  /**
   * Typed as this module's CustomSeekBar; the view under listen_progress_sb must be that class.
   */
  @NonNull
  public final CustomSeekBar listenProgressSb;

  /**
   * A plain RecyclerView, not the SmartRecyclerView used by other layouts in this module.
   */
  @NonNull
  public final RecyclerView otherRv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeStateTv;

  /**
   * Private; called only from bind once all twenty lookups have succeeded.
   */
  private NovelActivityListenPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageView backIbtn, @NonNull View bgView,
      @NonNull TextView changeTv, @NonNull ImageFilterView coverIfv,
      @NonNull TextView listenAddshelfTv, @NonNull TextView listenAuthorDetailsTv,
      @NonNull TextView listenChapterTv, @NonNull TextView listenInteractiveTv,
      @NonNull TextView listenListTv, @NonNull TextView listenMoreTv,
      @NonNull TextView listenNameTv, @NonNull ImageButton listenNextIbtn,
      @NonNull ImageButton listenPlayIbtn, @NonNull SkinCompatProgressBar listenPlayPb,
      @NonNull ImageButton listenPreIbtn, @NonNull CustomSeekBar listenProgressSb,
      @NonNull RecyclerView otherRv, @NonNull TextView titleTv, @NonNull TextView typeStateTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.backIbtn = backIbtn;
    this.bgView = bgView;
    this.changeTv = changeTv;
    this.coverIfv = coverIfv;
    this.listenAddshelfTv = listenAddshelfTv;
    this.listenAuthorDetailsTv = listenAuthorDetailsTv;
    this.listenChapterTv = listenChapterTv;
    this.listenInteractiveTv = listenInteractiveTv;
    this.listenListTv = listenListTv;
    this.listenMoreTv = listenMoreTv;
    this.listenNameTv = listenNameTv;
    this.listenNextIbtn = listenNextIbtn;
    this.listenPlayIbtn = listenPlayIbtn;
    this.listenPlayPb = listenPlayPb;
    this.listenPreIbtn = listenPreIbtn;
    this.listenProgressSb = listenProgressSb;
    this.otherRv = otherRv;
    this.titleTv = titleTv;
    this.typeStateTv = typeStateTv;
  }

  /**
   * Returns the ConstraintLayout root that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityListenPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityListenPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so this call returns the layout root, not the parent.
    // attachToParent then attaches by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_activity_listen_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose root is a ConstraintLayout and whose subtree holds all twenty ids.
   */
  @NonNull
  public static NovelActivityListenPlayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Ids here come from R.id rather than R.ViewId as in the other bindings. A null result breaks
    // out of the block with id on the failing value.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.back_ibtn;
      ImageView backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.change_tv;
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.listen_addshelf_tv;
      TextView listenAddshelfTv = ViewBindings.findChildViewById(rootView, id);
      if (listenAddshelfTv == null) {
        break missingId;
      }

      id = R.id.listen_author_details_tv;
      TextView listenAuthorDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (listenAuthorDetailsTv == null) {
        break missingId;
      }

      id = R.id.listen_chapter_tv;
      TextView listenChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (listenChapterTv == null) {
        break missingId;
      }

      id = R.id.listen_interactive_tv;
      TextView listenInteractiveTv = ViewBindings.findChildViewById(rootView, id);
      if (listenInteractiveTv == null) {
        break missingId;
      }

      id = R.id.listen_list_tv;
      TextView listenListTv = ViewBindings.findChildViewById(rootView, id);
      if (listenListTv == null) {
        break missingId;
      }

      id = R.id.listen_more_tv;
      TextView listenMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (listenMoreTv == null) {
        break missingId;
      }

      id = R.id.listen_name_tv;
      TextView listenNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listenNameTv == null) {
        break missingId;
      }

      id = R.id.listen_next_ibtn;
      ImageButton listenNextIbtn = ViewBindings.findChildViewById(rootView, id);
      if (listenNextIbtn == null) {
        break missingId;
      }

      id = R.id.listen_play_ibtn;
      ImageButton listenPlayIbtn = ViewBindings.findChildViewById(rootView, id);
      if (listenPlayIbtn == null) {
        break missingId;
      }

      id = R.id.listen_play_pb;
      SkinCompatProgressBar listenPlayPb = ViewBindings.findChildViewById(rootView, id);
      if (listenPlayPb == null) {
        break missingId;
      }

      id = R.id.listen_pre_ibtn;
      ImageButton listenPreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (listenPreIbtn == null) {
        break missingId;
      }

      // A view under listen_progress_sb of another class fails here rather than returning null,
      // since the result is assigned to a CustomSeekBar.
      id = R.id.listen_progress_sb;
      CustomSeekBar listenProgressSb = ViewBindings.findChildViewById(rootView, id);
      if (listenProgressSb == null) {
        break missingId;
      }

      id = R.id.other_rv;
      RecyclerView otherRv = ViewBindings.findChildViewById(rootView, id);
      if (otherRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_state_tv;
      TextView typeStateTv = ViewBindings.findChildViewById(rootView, id);
      if (typeStateTv == null) {
        break missingId;
      }

      // The cast fails if the root is not a ConstraintLayout.
      return new NovelActivityListenPlayBinding((ConstraintLayout) rootView, authorTv, backIbtn,
          bgView, changeTv, coverIfv, listenAddshelfTv, listenAuthorDetailsTv, listenChapterTv,
          listenInteractiveTv, listenListTv, listenMoreTv, listenNameTv, listenNextIbtn,
          listenPlayIbtn, listenPlayPb, listenPreIbtn, listenProgressSb, otherRv, titleTv,
          typeStateTv);
    }
    // Example: if the first fifteen lookups succeed and listen_progress_sb is absent, id is
    // R.id.listen_progress_sb. The message names it, and other_rv, title_tv and type_state_tv are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
