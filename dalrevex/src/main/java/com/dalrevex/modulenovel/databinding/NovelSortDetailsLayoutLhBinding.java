/*
 * Binds a layout under a LinearLayout with a title bar and a notice Banner and ImageView. It also
 * holds four included sections of one binding type, a carousel with its own binding class, three
 * ImageViews and a plain bottom View. bind looks up twelve children in a fixed order and wraps
 * each included view in its nested binding as soon as it is found. The first absent id ends
 * binding with an exception naming it. inflate creates the tree and delegates to bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

public final class NovelSortDetailsLayoutLhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final NovelItemSortListBinding bjLayout;

  /**
   * bottomView is kept as a plain View; bind only checks that bottom_view exists and does not cast
   * it to a narrower type.
   */
  @NonNull
  public final View bottomView;

  /**
   * The carousel here uses NovelRecCarouselLayoutLhBinding rather than the binding class used for
   * the four list sections.
   */
  @NonNull
  public final NovelRecCarouselLayoutLhBinding carouselLayout;

  @NonNull
  public final NovelItemSortListBinding jxLayout;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final NovelItemSortListBinding rqLayout;

  @NonNull
  public final ImageView sortAllImage;

  @NonNull
  public final ImageView sortTagImage;

  @NonNull
  public final ImageView sortVipImage;

  @NonNull
  public final NovelItemSortListBinding xsLayout;

  private NovelSortDetailsLayoutLhBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBar, @NonNull NovelItemSortListBinding bjLayout,
      @NonNull View bottomView, @NonNull NovelRecCarouselLayoutLhBinding carouselLayout,
      @NonNull NovelItemSortListBinding jxLayout, @NonNull Banner noticeBanner,
      @NonNull ImageView noticeImage, @NonNull NovelItemSortListBinding rqLayout,
      @NonNull ImageView sortAllImage, @NonNull ImageView sortTagImage,
      @NonNull ImageView sortVipImage, @NonNull NovelItemSortListBinding xsLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.bjLayout = bjLayout;
    this.bottomView = bottomView;
    this.carouselLayout = carouselLayout;
    this.jxLayout = jxLayout;
    this.noticeBanner = noticeBanner;
    this.noticeImage = noticeImage;
    this.rqLayout = rqLayout;
    this.sortAllImage = sortAllImage;
    this.sortTagImage = sortTagImage;
    this.sortVipImage = sortVipImage;
    this.xsLayout = xsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelSortDetailsLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelSortDetailsLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. addView attaches the root when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_sort_details_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelSortDetailsLayoutLhBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    missingId: {
      // Twelve ids are checked in this order. If bottom_view and xs_layout were both missing, id
      // would hold bottom_view at the break, and that name would be reported.
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bj_layout;
      View bjLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjLayout == null) {
        break missingId;
      }
      // This nested bind is handed only the included view and runs before any later id is checked.
      NovelItemSortListBinding bjLayoutBinding = NovelItemSortListBinding.bind(bjLayout);

      id = R.id.bottom_view;
      // bottom_view is not an included layout, so the view itself is stored once it is found,
      // without a nested binding.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.carousel_layout;
      View carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }
      NovelRecCarouselLayoutLhBinding carouselLayoutBinding = NovelRecCarouselLayoutLhBinding.bind(carouselLayout);

      id = R.id.jx_layout;
      View jxLayout = ViewBindings.findChildViewById(rootView, id);
      if (jxLayout == null) {
        break missingId;
      }
      NovelItemSortListBinding jxLayoutBinding = NovelItemSortListBinding.bind(jxLayout);

      id = R.id.notice_banner;
      Banner noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.notice_iv;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.rq_layout;
      View rqLayout = ViewBindings.findChildViewById(rootView, id);
      if (rqLayout == null) {
        break missingId;
      }
      NovelItemSortListBinding rqLayoutBinding = NovelItemSortListBinding.bind(rqLayout);

      id = R.id.sort_all_tv;
      // This is looked up as ImageView even though the id ends in _tv. The generic lookup is cast
      // to the local's type, so a view of another type at this id, or at the two ids below, fails
      // with ClassCastException here.
      ImageView sortAllImage = ViewBindings.findChildViewById(rootView, id);
      if (sortAllImage == null) {
        break missingId;
      }

      id = R.id.sort_tag_tv;
      ImageView sortTagImage = ViewBindings.findChildViewById(rootView, id);
      if (sortTagImage == null) {
        break missingId;
      }

      id = R.id.sort_vip_tv;
      ImageView sortVipImage = ViewBindings.findChildViewById(rootView, id);
      if (sortVipImage == null) {
        break missingId;
      }

      id = R.id.xs_layout;
      View xsLayout = ViewBindings.findChildViewById(rootView, id);
      if (xsLayout == null) {
        break missingId;
      }
      NovelItemSortListBinding xsLayoutBinding = NovelItemSortListBinding.bind(xsLayout);

      // This line is reached only when all twelve lookups succeeded. Five children are passed as
      // nested bindings and the others as the views found.
      return new NovelSortDetailsLayoutLhBinding((LinearLayout) rootView, titleBar,
          bjLayoutBinding, bottomView, carouselLayoutBinding, jxLayoutBinding, noticeBanner,
          noticeImage, rqLayoutBinding, sortAllImage, sortTagImage, sortVipImage, xsLayoutBinding);
    }
    // The id left by the break is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
