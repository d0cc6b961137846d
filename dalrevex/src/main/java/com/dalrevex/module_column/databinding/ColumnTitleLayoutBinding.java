/*
 * Binds the inflated column_title_layout, whose root is a CustomQMUILinearLayout holding five
 * TextViews, a Banner, an ImageView and a RelativeLayout. bind looks up each child by resource id
 * in a fixed order and stops at the first one that is missing, throwing a NullPointerException
 * with that id's resource name. Only when all eight are found does it build the binding. The
 * inflate overloads inflate the layout, optionally add it to a parent, then delegate to bind.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.youth.banner.Banner;

public final class ColumnTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomQMUILinearLayout rootView;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView sortTv;

  /**
   * Not a child: this is the root view itself, cast again, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CustomQMUILinearLayout titleLayout;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final ImageView noticeIv;

  @NonNull
  public final RelativeLayout noticeRl;

  private ColumnTitleLayoutBinding(@NonNull CustomQMUILinearLayout rootView,
      @NonNull TextView attentionTv, @NonNull TextView classTv, @NonNull TextView hotTv,
      @NonNull TextView rankTv, @NonNull TextView sortTv,
      @NonNull CustomQMUILinearLayout titleLayout, @NonNull Banner noticeBanner,
      @NonNull ImageView noticeIv, @NonNull RelativeLayout noticeRl) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.classTv = classTv;
    this.hotTv = hotTv;
    this.rankTv = rankTv;
    this.sortTv = sortTv;
    this.titleLayout = titleLayout;
    this.noticeBanner = noticeBanner;
    this.noticeIv = noticeIv;
    this.noticeRl = noticeRl;
  }

  @Override
  @NonNull
  public CustomQMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ColumnTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves the block with id naming the missing
    // view. For example, if column_hot_tv is absent, the attention and class views are found, id
    // holds column_hot_tv, and the later views are never searched.
    missingId: {
      id = R.id.column_attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.column_class_tv;
      TextView classTv = ViewBindings.findChildViewById(rootView, id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.column_hot_tv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.column_rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.column_sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it can never be reported missing; a
      // root of another type throws ClassCastException here instead.
      CustomQMUILinearLayout titleLayout = (CustomQMUILinearLayout) rootView;

      id = R.id.notice_banner;
      Banner noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.notice_iv;
      ImageView noticeIv = ViewBindings.findChildViewById(rootView, id);
      if (noticeIv == null) {
        break missingId;
      }

      id = R.id.notice_rl;
      RelativeLayout noticeRl = ViewBindings.findChildViewById(rootView, id);
      if (noticeRl == null) {
        break missingId;
      }

      return new ColumnTitleLayoutBinding((CustomQMUILinearLayout) rootView, attentionTv, classTv,
          hotTv, rankTv, sortTv, titleLayout, noticeBanner, noticeIv, noticeRl);
    }
    // Reached only through a break; the message carries the package:type/name form of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
