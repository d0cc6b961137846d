/*
 * Holds typed references to the views of the novel_fragment_book_chapter_section layout, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout and hand its root to bind,
 * and callers with an already inflated root can call bind directly. bind looks up the four
 * required children by ID and builds the instance only when all are found, so a returned binding
 * never carries a null view.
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

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.dalrevex.modulenovel.R;

public final class NovelFragmentBookChapterSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allSubBtn;

  @NonNull
  public final TextView chapterCountTv;

  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  @NonNull
  public final QMUIPullRefreshLayout srl;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private NovelFragmentBookChapterSectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button allSubBtn, @NonNull TextView chapterCountTv,
      @NonNull QMUIStickySectionLayout sectionLayout, @NonNull QMUIPullRefreshLayout srl) {
    this.rootView = rootView;
    this.allSubBtn = allSubBtn;
    this.chapterCountTv = chapterCountTv;
    this.sectionLayout = sectionLayout;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentBookChapterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentBookChapterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and the
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.novel_fragment_book_chapter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentBookChapterSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing ID in
    // this order, and later IDs are never checked.
    missingId: {
      id = R.id.all_sub_btn;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      Button allSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (allSubBtn == null) {
        break missingId;
      }

      id = R.id.chapter_count_tv;
      TextView chapterCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterCountTv == null) {
        break missingId;
      }

      id = R.id.section_layout;
      QMUIStickySectionLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.srl;
      QMUIPullRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NovelFragmentBookChapterSectionBinding((LinearLayout) rootView, allSubBtn,
          chapterCountTv, sectionLayout, srl);
    }
    // Converts the numeric ID into its package:type/entry resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
