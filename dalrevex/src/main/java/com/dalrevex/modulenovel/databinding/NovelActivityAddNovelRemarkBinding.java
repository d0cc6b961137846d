/*
 * Wraps the add-remark layout and exposes its six required child views as typed final fields, with
 * the root ConstraintLayout returned by getRoot. Callers either call inflate, which builds the
 * view tree from the layout resource and then hands it to bind, or call bind directly on a tree
 * they already hold. bind looks up each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a constructed instance has every
 * field set.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.modulenovel.R;

public final class NovelActivityAddNovelRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final CustomEditView descCev;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private NovelActivityAddNovelRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull ImageFilterView coverIfv,
      @NonNull CustomEditView descCev, @NonNull Button ensureBtn, @NonNull TextView tvSub,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.coverIfv = coverIfv;
    this.descCev = descCev;
    this.ensureBtn = ensureBtn;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityAddNovelRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityAddNovelRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater returns the parent rather
    // than the inflated root when it attaches. The parent is still passed so the root's layout
    // params are built from it. Attaching by hand afterwards keeps root pointing at the layout's
    // own top view for bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.novel_activity_add_novel_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityAddNovelRemarkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.desc_cev;
      CustomEditView descCev = ViewBindings.findChildViewById(rootView, id);
      if (descCev == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NovelActivityAddNovelRemarkBinding((ConstraintLayout) rootView, barView, coverIfv,
          descCev, ensureBtn, tvSub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
