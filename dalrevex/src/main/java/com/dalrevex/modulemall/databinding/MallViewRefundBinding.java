/*
 * Binds the refund progress layout: six plain View lines, four progress images and four progress
 * texts, all numbered from zero, under a LinearLayout root. The inflate overloads create the
 * layout and hand its root to bind, which looks up all fourteen children in a fixed order and
 * throws on the first one missing. Only when all fourteen are present does bind call the private
 * constructor. Each field then points at a view inside the tree that getRoot returns.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

public final class MallViewRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The line fields are typed as plain View, so only View methods, such as setVisibility, are
   * reachable on them without a cast.
   */
  @NonNull
  public final View line0View;

  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final View line3View;

  @NonNull
  public final View line4View;

  @NonNull
  public final View line5View;

  /**
   * Images and texts are indexed 0 to 3, matching the progress_N and tv_progress_N ids, while
   * lines run 0 to 5. Each is a separate field with no array, so a caller choosing a step by
   * number must map it to the field itself.
   */
  @NonNull
  public final ImageView progress0Image;

  @NonNull
  public final ImageView progress1Image;

  @NonNull
  public final ImageView progress2Image;

  @NonNull
  public final ImageView progress3Image;

  @NonNull
  public final TextView tvProgress0Text;

  @NonNull
  public final TextView tvProgress1Text;

  @NonNull
  public final TextView tvProgress2Text;

  @NonNull
  public final TextView tvProgress3Text;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private MallViewRefundBinding(@NonNull LinearLayout rootView, @NonNull View line0View,
      @NonNull View line1View, @NonNull View line2View, @NonNull View line3View,
      @NonNull View line4View, @NonNull View line5View, @NonNull ImageView progress0Image,
      @NonNull ImageView progress1Image, @NonNull ImageView progress2Image,
      @NonNull ImageView progress3Image, @NonNull TextView tvProgress0Text,
      @NonNull TextView tvProgress1Text, @NonNull TextView tvProgress2Text,
      @NonNull TextView tvProgress3Text) {
    this.rootView = rootView;
    this.line0View = line0View;
    this.line1View = line1View;
    this.line2View = line2View;
    this.line3View = line3View;
    this.line4View = line4View;
    this.line5View = line5View;
    this.progress0Image = progress0Image;
    this.progress1Image = progress1Image;
    this.progress2Image = progress2Image;
    this.progress3Image = progress3Image;
    this.tvProgress0Text = tvProgress0Text;
    this.tvProgress1Text = tvProgress1Text;
    this.tvProgress2Text = tvProgress2Text;
    this.tvProgress3Text = tvProgress3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to produce fitting layout params. Passing false keeps inflate
    // returning the layout root itself, and the addView below attaches it instead, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.mall_view_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewRefundBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup jumps past the return to the throw, with id naming that child. For
    // instance, a layout with all six lines but no progress_0 fails on the seventh lookup, and
    // progress_1 through tv_progress_3 are never searched.
    missingId: {
      id = R.ViewId.line_0;
      View line0View = ViewBindings.findChildViewById(rootView, id);
      if (line0View == null) {
        break missingId;
      }

      id = R.ViewId.line_1;
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.ViewId.line_2;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.ViewId.line_3;
      View line3View = ViewBindings.findChildViewById(rootView, id);
      if (line3View == null) {
        break missingId;
      }

      id = R.ViewId.line_4;
      View line4View = ViewBindings.findChildViewById(rootView, id);
      if (line4View == null) {
        break missingId;
      }

      id = R.ViewId.line_5;
      View line5View = ViewBindings.findChildViewById(rootView, id);
      if (line5View == null) {
        break missingId;
      }

      id = R.ViewId.progress_0;
      ImageView progress0Image = ViewBindings.findChildViewById(rootView, id);
      if (progress0Image == null) {
        break missingId;
      }

      id = R.ViewId.progress_1;
      ImageView progress1Image = ViewBindings.findChildViewById(rootView, id);
      if (progress1Image == null) {
        break missingId;
      }

      id = R.ViewId.progress_2;
      ImageView progress2Image = ViewBindings.findChildViewById(rootView, id);
      if (progress2Image == null) {
        break missingId;
      }

      id = R.ViewId.progress_3;
      ImageView progress3Image = ViewBindings.findChildViewById(rootView, id);
      if (progress3Image == null) {
        break missingId;
      }

      id = R.ViewId.tv_progress_0;
      TextView tvProgress0Text = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress0Text == null) {
        break missingId;
      }

      id = R.ViewId.tv_progress_1;
      TextView tvProgress1Text = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1Text == null) {
        break missingId;
      }

      id = R.ViewId.tv_progress_2;
      TextView tvProgress2Text = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2Text == null) {
        break missingId;
      }

      id = R.ViewId.tv_progress_3;
      TextView tvProgress3Text = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3Text == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching getRoot's return type; any other
      // root type throws ClassCastException here.
      return new MallViewRefundBinding((LinearLayout) rootView, line0View, line1View, line2View,
          line3View, line4View, line5View, progress0Image, progress1Image, progress2Image,
          progress3Image, tvProgress0Text, tvProgress1Text, tvProgress2Text, tvProgress3Text);
    }
    // The message carries the resource name from getResourceName, so it names the exact child that
    // was absent. It reports only the first missing child, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
