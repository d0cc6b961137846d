/*
 * Holds typed references to the views of the novel_rec_fh_jx_layout_lh layout so callers can reach
 * them without repeated lookups. The inflate overloads create the tree and pass its root to bind.
 * bind can also be called on a view that is already inflated. Either path yields an instance whose
 * fields are all non-null and final, because bind throws before construction if any required child
 * is absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.HorizontalRecyclverView;

public final class NovelRecFhJxLayoutLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView commaIv;

  /**
   * Same object as rootLayout: bind casts the root view once and passes it into both constructor
   * parameters, so rootContainer == getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final HorizontalRecyclverView rv;

  @NonNull
  public final TextView titleTv;

  private NovelRecFhJxLayoutLhBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView commaIv, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView headerTitleTv, @NonNull TextView infoTv, @NonNull TextView moreTv,
      @NonNull HorizontalRecyclverView rv, @NonNull TextView titleTv) {
    this.rootLayout = rootLayout;
    this.commaIv = commaIv;
    this.rootContainer = rootContainer;
    this.headerTitleTv = headerTitleTv;
    this.infoTv = infoTv;
    this.moreTv = moreTv;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelRecFhJxLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecFhJxLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the inflater returns the layout's own root rather than the parent. The addView below is the
    // only place the view joins the parent, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.novel_rec_fh_jx_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecFhJxLayoutLhBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves the message naming the first
    // missing view. For example, if comma_iv and header_title_tv are found but info_tv is not, the
    // exception carries info_tv's resource name and the later lookups never run.
    missingId: {
      id = R.id.comma_iv;
      ImageView commaIv = ViewBindings.findChildViewById(rootView, id);
      if (commaIv == null) {
        break missingId;
      }

      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      HorizontalRecyclverView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NovelRecFhJxLayoutLhBinding((ConstraintLayout) rootView, commaIv, rootContainer,
          headerTitleTv, infoTv, moreTv, rv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
