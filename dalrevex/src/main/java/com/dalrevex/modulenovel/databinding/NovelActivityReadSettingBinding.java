/*
 * Wraps the reading-settings layout, whose root is a LinearLayout, and exposes twenty-five of its
 * descendant views as final fields so callers can reach them without their own lookups. Both
 * inflate overloads end in bind, which looks each view up by id in a fixed order and passes them
 * all to the private constructor. bind can also be used on a view tree that already exists. A
 * missing view stops the search at once and raises a NullPointerException that names its id, so a
 * binding object exists only when every view was found. The fields include three RadioGroups and
 * twelve RadioButtons, and the binding itself sets no listeners and holds no other state.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

/**
 * Instances only hold references: every field is final and set once by the constructor, so the
 * object never re-reads the view tree after binding.
 */
public final class NovelActivityReadSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts rootView to that type before it reaches the
   * constructor.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Every public field below is non-null for the life of the object, since bind refuses to build a
   * binding when any of these views is absent.
   */
  @NonNull
  public final SkinRecyclerView animationRv;

  @NonNull
  public final TextView bothTv;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final CustomSuperTextView horizontalStv;

  @NonNull
  public final RadioButton lineLargerRbtn;

  @NonNull
  public final RadioButton lineLeastRbtn;

  @NonNull
  public final RadioButton lineLessRbtn;

  @NonNull
  public final RadioButton lineMaximumRbtn;

  @NonNull
  public final RadioButton lineModerateRbtn;

  @NonNull
  public final RadioGroup lineRg;

  @NonNull
  public final RadioButton pageLargerRbtn;

  @NonNull
  public final RadioButton pageLeastRbtn;

  @NonNull
  public final RadioButton pageLessRbtn;

  @NonNull
  public final RadioButton pageMaximumRbtn;

  @NonNull
  public final RadioButton pageModerateRbtn;

  @NonNull
  public final RadioGroup pageRg;

  @NonNull
  public final CustomSuperTextView showChapterCommentStv;

  @NonNull
  public final CustomSuperTextView showChapterEggStv;

  @NonNull
  public final CustomSuperTextView showSegmentStv;

  @NonNull
  public final RadioGroup simpTraRg;

  @NonNull
  public final RadioButton simplifiedRbtn;

  @NonNull
  public final CustomSuperTextView singleStv;

  @NonNull
  public final RadioButton traditionalRbtn;

  @NonNull
  public final CustomSuperTextView volumeCst;

  /**
   * Private, so instances come only from bind after all lookups succeeded. Arguments are
   * positional and many share a type, so swapping two RadioButtons or two CustomSuperTextViews
   * here would still compile but would bind the wrong views to the fields.
   */
  private NovelActivityReadSettingBinding(@NonNull LinearLayout root,
      @NonNull SkinRecyclerView animationRv, @NonNull TextView bothTv, @NonNull TextView bottomTv,
      @NonNull TextView defaultTv, @NonNull CustomSuperTextView horizontalStv,
      @NonNull RadioButton lineLargerRbtn, @NonNull RadioButton lineLeastRbtn,
      @NonNull RadioButton lineLessRbtn, @NonNull RadioButton lineMaximumRbtn,
      @NonNull RadioButton lineModerateRbtn, @NonNull RadioGroup lineRg,
      @NonNull RadioButton pageLargerRbtn, @NonNull RadioButton pageLeastRbtn,
      @NonNull RadioButton pageLessRbtn, @NonNull RadioButton pageMaximumRbtn,
      @NonNull RadioButton pageModerateRbtn, @NonNull RadioGroup pageRg,
      @NonNull CustomSuperTextView showChapterCommentStv,
      @NonNull CustomSuperTextView showChapterEggStv, @NonNull CustomSuperTextView showSegmentStv,
      @NonNull RadioGroup simpTraRg, @NonNull RadioButton simplifiedRbtn,
      @NonNull CustomSuperTextView singleStv, @NonNull RadioButton traditionalRbtn,
      @NonNull CustomSuperTextView volumeCst) {
    this.root = root;
    this.animationRv = animationRv;
    this.bothTv = bothTv;
    this.bottomTv = bottomTv;
    this.defaultTv = defaultTv;
    this.horizontalStv = horizontalStv;
    this.lineLargerRbtn = lineLargerRbtn;
    this.lineLeastRbtn = lineLeastRbtn;
    this.lineLessRbtn = lineLessRbtn;
    this.lineMaximumRbtn = lineMaximumRbtn;
    this.lineModerateRbtn = lineModerateRbtn;
    this.lineRg = lineRg;
    this.pageLargerRbtn = pageLargerRbtn;
    this.pageLeastRbtn = pageLeastRbtn;
    this.pageLessRbtn = pageLessRbtn;
    this.pageMaximumRbtn = pageMaximumRbtn;
    this.pageModerateRbtn = pageModerateRbtn;
    this.pageRg = pageRg;
    this.showChapterCommentStv = showChapterCommentStv;
    this.showChapterEggStv = showChapterEggStv;
    this.showSegmentStv = showSegmentStv;
    this.simpTraRg = simpTraRg;
    this.simplifiedRbtn = simplifiedRbtn;
    this.singleStv = singleStv;
    this.traditionalRbtn = traditionalRbtn;
    this.volumeCst = volumeCst;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Same as passing no parent and no attach, so the root is inflated without layout params taken
   * from a parent.
   */
  @NonNull
  public static NovelActivityReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while passing false lets the inflater build the root's layout params from
    // parent without adding the root to it. The explicit addView below then does the attach step.
    View root = inflater.inflate(R.layout.novel_activity_read_setting, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and existing trees go through the same bind, so both get the same missing-view
    // check.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout. A root of another type fails with
   * ClassCastException at the constructor call, and only after all 25 lookups have succeeded.
   */
  @NonNull
  public static NovelActivityReadSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, carrying the last id that
    // was assigned. The return inside is the only normal way out. For example, if both_tv is
    // absent, id holds its value at the break, the remaining 23 lookups are skipped, and the
    // message names both_tv.
    missingId: {
      id = R.ViewId.animation_rv;
      // findChildViewById searches below rootView and returns null when nothing matches, which the
      // null check relies on. Its result is cast to the variable's type, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      SkinRecyclerView animationRv = ViewBindings.findChildViewById(rootView, id);
      if (animationRv == null) {
        break missingId;
      }

      id = R.ViewId.both_tv;
      TextView bothTv = ViewBindings.findChildViewById(rootView, id);
      if (bothTv == null) {
        break missingId;
      }

      id = R.ViewId.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.ViewId.default_tv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.ViewId.horizontal_stv;
      CustomSuperTextView horizontalStv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStv == null) {
        break missingId;
      }

      id = R.ViewId.line_larger_rbtn;
      RadioButton lineLargerRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLargerRbtn == null) {
        break missingId;
      }

      id = R.ViewId.line_least_rbtn;
      RadioButton lineLeastRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLeastRbtn == null) {
        break missingId;
      }

      id = R.ViewId.line_less_rbtn;
      RadioButton lineLessRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLessRbtn == null) {
        break missingId;
      }

      id = R.ViewId.line_maximum_rbtn;
      RadioButton lineMaximumRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineMaximumRbtn == null) {
        break missingId;
      }

      id = R.ViewId.line_moderate_rbtn;
      RadioButton lineModerateRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineModerateRbtn == null) {
        break missingId;
      }

      id = R.ViewId.line_rg;
      RadioGroup lineRg = ViewBindings.findChildViewById(rootView, id);
      if (lineRg == null) {
        break missingId;
      }

      id = R.ViewId.page_larger_rbtn;
      RadioButton pageLargerRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLargerRbtn == null) {
        break missingId;
      }

      id = R.ViewId.page_least_rbtn;
      RadioButton pageLeastRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLeastRbtn == null) {
        break missingId;
      }

      id = R.ViewId.page_less_rbtn;
      RadioButton pageLessRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLessRbtn == null) {
        break missingId;
      }

      id = R.ViewId.page_maximum_rbtn;
      RadioButton pageMaximumRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageMaximumRbtn == null) {
        break missingId;
      }

      id = R.ViewId.page_moderate_rbtn;
      RadioButton pageModerateRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageModerateRbtn == null) {
        break missingId;
      }

      id = R.ViewId.page_rg;
      RadioGroup pageRg = ViewBindings.findChildViewById(rootView, id);
      if (pageRg == null) {
        break missingId;
      }

      id = R.ViewId.show_chapter_comment_stv;
      CustomSuperTextView showChapterCommentStv = ViewBindings.findChildViewById(rootView, id);
      if (showChapterCommentStv == null) {
        break missingId;
      }

      id = R.ViewId.show_chapter_egg_stv;
      CustomSuperTextView showChapterEggStv = ViewBindings.findChildViewById(rootView, id);
      if (showChapterEggStv == null) {
        break missingId;
      }

      id = R.ViewId.show_segment_stv;
      CustomSuperTextView showSegmentStv = ViewBindings.findChildViewById(rootView, id);
      if (showSegmentStv == null) {
        break missingId;
      }

      id = R.ViewId.simp_tra_rg;
      RadioGroup simpTraRg = ViewBindings.findChildViewById(rootView, id);
      if (simpTraRg == null) {
        break missingId;
      }

      id = R.ViewId.simplified_rbtn;
      RadioButton simplifiedRbtn = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedRbtn == null) {
        break missingId;
      }

      id = R.ViewId.single_stv;
      CustomSuperTextView singleStv = ViewBindings.findChildViewById(rootView, id);
      if (singleStv == null) {
        break missingId;
      }

      id = R.ViewId.traditional_rbtn;
      RadioButton traditionalRbtn = ViewBindings.findChildViewById(rootView, id);
      if (traditionalRbtn == null) {
        break missingId;
      }

      id = R.ViewId.volume_cst;
      CustomSuperTextView volumeCst = ViewBindings.findChildViewById(rootView, id);
      if (volumeCst == null) {
        break missingId;
      }

      // Reached only when none of the 25 lookups came back null.
      return new NovelActivityReadSettingBinding((LinearLayout) rootView, animationRv, bothTv,
          bottomTv, defaultTv, horizontalStv, lineLargerRbtn, lineLeastRbtn, lineLessRbtn,
          lineMaximumRbtn, lineModerateRbtn, lineRg, pageLargerRbtn, pageLeastRbtn, pageLessRbtn,
          pageMaximumRbtn, pageModerateRbtn, pageRg, showChapterCommentStv, showChapterEggStv,
          showSegmentStv, simpTraRg, simplifiedRbtn, singleStv, traditionalRbtn, volumeCst);
    }
    // Converts the numeric id into its package:type/name form, so the message shows the id's name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so its @NonNull result holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
