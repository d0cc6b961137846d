/*
 * Binds novel_dialog_segment_comment, a RelativeLayout root with a dismiss ImageButton, a
 * TextView, a CommonMagicIndicator and a ViewPager2. inflate creates the tree from the layout and
 * calls bind. bind resolves the four ids in a fixed order and passes them to the private
 * constructor, so every field of a returned binding is non-null. Unlike the other dialog bindings
 * here, getRoot() returns a RelativeLayout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulenovel.R;

public final class NovelDialogSegmentCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton dismissIbtn;

  @NonNull
  public final TextView segmentContentTv;

  @NonNull
  public final CommonMagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private NovelDialogSegmentCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton dismissIbtn, @NonNull TextView segmentContentTv,
      @NonNull CommonMagicIndicator tabIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dismissIbtn = dismissIbtn;
    this.segmentContentTv = segmentContentTv;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogSegmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogSegmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but left unattached. It is added below only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_segment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogSegmentCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of checks decides the error: with dismiss_ibtn and tab both missing, only
      // dismiss_ibtn is reported.
      id = R.ViewId.dismiss_ibtn;
      ImageButton dismissIbtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissIbtn == null) {
        break missingId;
      }

      id = R.ViewId.segment_content_tv;
      TextView segmentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (segmentContentTv == null) {
        break missingId;
      }

      id = R.ViewId.tab;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.ViewId.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root. Any other root type throws ClassCastException,
      // after all four children were found.
      return new NovelDialogSegmentCommentBinding((RelativeLayout) rootView, dismissIbtn,
          segmentContentTv, tabIndicator, viewPager);
    }
    // This line runs only after a break. getResourceName expands the int id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
