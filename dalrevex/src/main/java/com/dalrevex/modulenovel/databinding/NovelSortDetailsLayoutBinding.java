/*
 * Binds a layout under a LinearLayout with a title bar, a notice Banner and ImageView, five
 * TextViews and five included sub-layouts. bind looks up thirteen children in a fixed order. For
 * each included sub-layout it passes the found view to that layout's own binding class and stores
 * the resulting binding, so callers reach nested views through fields such as bjLayout or
 * carouselLayout. Any absent id ends binding with an exception naming that id. inflate only
 * creates the tree and delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

public final class NovelSortDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  /**
   * Four fields share the type NovelItemSortListBinding: bjLayout, jxLayout, rqLayout and
   * xsLayout. Each is bound to a separate included view with its own id.
   */
  @NonNull
  public final NovelItemSortListBinding bjLayout;

  /**
   * Unlike the four list sections, the carousel uses NovelRecCarouselLayoutBinding, built from the
   * view at carousel_layout.
   */
  @NonNull
  public final NovelRecCarouselLayoutBinding carouselLayout;

  @NonNull
  public final NovelItemSortListBinding jxLayout;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final NovelItemSortListBinding rqLayout;

  @NonNull
  public final TextView sortAllText;

  @NonNull
  public final TextView sortFinishText;

  @NonNull
  public final TextView sortNewText;

  @NonNull
  public final TextView sortTagText;

  @NonNull
  public final TextView sortVipText;

  @NonNull
  public final NovelItemSortListBinding xsLayout;

  private NovelSortDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBar, @NonNull NovelItemSortListBinding bjLayout,
      @NonNull NovelRecCarouselLayoutBinding carouselLayout,
      @NonNull NovelItemSortListBinding jxLayout, @NonNull Banner noticeBanner,
      @NonNull ImageView noticeImage, @NonNull NovelItemSortListBinding rqLayout,
      @NonNull TextView sortAllText, @NonNull TextView sortFinishText,
      @NonNull TextView sortNewText, @NonNull TextView sortTagText, @NonNull TextView sortVipText,
      @NonNull NovelItemSortListBinding xsLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.bjLayout = bjLayout;
    this.carouselLayout = carouselLayout;
    this.jxLayout = jxLayout;
    this.noticeBanner = noticeBanner;
    this.noticeImage = noticeImage;
    this.rqLayout = rqLayout;
    this.sortAllText = sortAllText;
    this.sortFinishText = sortFinishText;
    this.sortNewText = sortNewText;
    this.sortTagText = sortTagText;
    this.sortVipText = sortVipText;
    this.xsLayout = xsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelSortDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelSortDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. When attachToParent is true, addView is called on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.novel_sort_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelSortDetailsLayoutBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    missingId: {
      // Thirteen ids are checked in this order. If barView and sort_vip_tv are both absent, the
      // message names barView, since the first break leaves id set to it.
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bj_layout;
      // Included layouts are looked up as plain View, because the typed value kept is the nested
      // binding built from it.
      View bjLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjLayout == null) {
        break missingId;
      }
      // The nested bind is called as soon as its view is found, before any later id is checked. It
      // is handed only the included view as its root.
      NovelItemSortListBinding bjLayoutBinding = NovelItemSortListBinding.bind(bjLayout);

      id = R.id.carousel_layout;
      View carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }
      // This follows the same pattern as the list sections, but uses the carousel's own binding
      // class.
      NovelRecCarouselLayoutBinding carouselLayoutBinding = NovelRecCarouselLayoutBinding.bind(carouselLayout);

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

      // The five TextViews are looked up directly under the root, not through an included layout.
      id = R.id.sort_all_tv;
      TextView sortAllText = ViewBindings.findChildViewById(rootView, id);
      if (sortAllText == null) {
        break missingId;
      }

      id = R.id.sort_finish_tv;
      TextView sortFinishText = ViewBindings.findChildViewById(rootView, id);
      if (sortFinishText == null) {
        break missingId;
      }

      id = R.id.sort_new_tv;
      TextView sortNewText = ViewBindings.findChildViewById(rootView, id);
      if (sortNewText == null) {
        break missingId;
      }

      id = R.id.sort_tag_tv;
      TextView sortTagText = ViewBindings.findChildViewById(rootView, id);
      if (sortTagText == null) {
        break missingId;
      }

      id = R.id.sort_vip_tv;
      TextView sortVipText = ViewBindings.findChildViewById(rootView, id);
      if (sortVipText == null) {
        break missingId;
      }

      id = R.id.xs_layout;
      View xsLayout = ViewBindings.findChildViewById(rootView, id);
      if (xsLayout == null) {
        break missingId;
      }
      NovelItemSortListBinding xsLayoutBinding = NovelItemSortListBinding.bind(xsLayout);

      // This line is reached only when all thirteen lookups succeeded. The five sub-layouts are
      // passed as bindings and the rest as the views found.
      return new NovelSortDetailsLayoutBinding((LinearLayout) rootView, titleBar, bjLayoutBinding,
          carouselLayoutBinding, jxLayoutBinding, noticeBanner, noticeImage, rqLayoutBinding,
          sortAllText, sortFinishText, sortNewText, sortTagText, sortVipText, xsLayoutBinding);
    }
    // The id left by the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
