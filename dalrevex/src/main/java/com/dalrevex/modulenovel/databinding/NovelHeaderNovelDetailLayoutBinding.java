/*
 * Binds the typed views of the novel detail header layout so callers can use fields instead of
 * looking views up by id. There are two ways in. inflate puts the layout into a given parent and
 * then binds that parent. bind works on a view the caller already has. Both end in the private
 * constructor, which only stores references. bind looks up all twenty required children in a fixed
 * order and throws on the first one that is absent, so any binding it returns has every field set.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import java.util.Objects;

public final class NovelHeaderNovelDetailLayoutBinding implements ViewBinding {
  /**
   * The view that getRoot returns. After inflate this is the parent that was passed in, not a
   * separately created child, because the layout is attached straight into that parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup made in bind. None
   * can be null once construction has succeeded.
   */
  @NonNull
  public final CustomSuperTextView autoCst;

  @NonNull
  public final ImageView btnMoreRoles;

  @NonNull
  public final QMUICommonListItemView hotItemView;

  @NonNull
  public final FormatContentView infoTv;

  @NonNull
  public final LinearLayout layoutRoles;

  /**
   * Declared as a plain View, so the lookup for line0 accepts a view of any class that carries
   * that id.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final TextView novelAuthorTv;

  @NonNull
  public final ImageFilterView novelCoverIfv;

  @NonNull
  public final LinearLayout novelInfoQll;

  @NonNull
  public final TextView novelMonthTv;

  @NonNull
  public final TextView novelNameTv;

  @NonNull
  public final QMUICommonListItemView novelNewChapterItemview;

  @NonNull
  public final LinearLayout novelNumberQll;

  @NonNull
  public final TextView novelRecommendTv;

  @NonNull
  public final TextView novelStateTv;

  @NonNull
  public final NovelTagView novelTagNtv;

  @NonNull
  public final TextView novelUrgeTv;

  @NonNull
  public final TextView novelWordnumberTv;

  @NonNull
  public final HorizontalScrollView svRoles;

  @NonNull
  public final CustomSuperTextView wuhenCst;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments without
   * checking them. The argument order must match the call in bind exactly, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private NovelHeaderNovelDetailLayoutBinding(@NonNull View rootView, @NonNull CustomSuperTextView autoCst,
      @NonNull ImageView btnMoreRoles, @NonNull QMUICommonListItemView hotItemView,
      @NonNull FormatContentView infoTv, @NonNull LinearLayout layoutRoles, @NonNull View line0,
      @NonNull TextView novelAuthorTv, @NonNull ImageFilterView novelCoverIfv,
      @NonNull LinearLayout novelInfoQll, @NonNull TextView novelMonthTv,
      @NonNull TextView novelNameTv, @NonNull QMUICommonListItemView novelNewChapterItemview,
      @NonNull LinearLayout novelNumberQll, @NonNull TextView novelRecommendTv,
      @NonNull TextView novelStateTv, @NonNull NovelTagView novelTagNtv,
      @NonNull TextView novelUrgeTv, @NonNull TextView novelWordnumberTv,
      @NonNull HorizontalScrollView svRoles, @NonNull CustomSuperTextView wuhenCst) {
    this.rootView = rootView;
    this.autoCst = autoCst;
    this.btnMoreRoles = btnMoreRoles;
    this.hotItemView = hotItemView;
    this.infoTv = infoTv;
    this.layoutRoles = layoutRoles;
    this.line0 = line0;
    this.novelAuthorTv = novelAuthorTv;
    this.novelCoverIfv = novelCoverIfv;
    this.novelInfoQll = novelInfoQll;
    this.novelMonthTv = novelMonthTv;
    this.novelNameTv = novelNameTv;
    this.novelNewChapterItemview = novelNewChapterItemview;
    this.novelNumberQll = novelNumberQll;
    this.novelRecommendTv = novelRecommendTv;
    this.novelStateTv = novelStateTv;
    this.novelTagNtv = novelTagNtv;
    this.novelUrgeTv = novelUrgeTv;
    this.novelWordnumberTv = novelWordnumberTv;
    this.svRoles = svRoles;
    this.wuhenCst = wuhenCst;
  }

  /**
   * Returns the same stored view on every call. Nothing is inflated or looked up here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderNovelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation happens, rather than
    // later inside bind.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. The
    // returned view is ignored because the binding is rooted at parent itself.
    inflater.inflate(R.layout.novel_header_novel_detail_layout, parent);
    // bind therefore searches the parent's descendants for the required ids, so the layout's views
    // must already be attached at this point, which the previous line ensures.
    return bind(parent);
  }

  /**
   * findChildViewById searches below rootView, not rootView itself. Each result is cast to the
   * declared field type by the assignment. A view that has a matching id but a different class
   * therefore raises ClassCastException, not the missing-view error.
   */
  @NonNull
  public static NovelHeaderNovelDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both info_tv and line0 are
      // missing, the message names info_tv, because it is checked first and the block is left at
      // once.
      id = R.id.auto_cst;
      CustomSuperTextView autoCst = ViewBindings.findChildViewById(rootView, id);
      if (autoCst == null) {
        break missingId;
      }

      id = R.id.btn_more_roles;
      ImageView btnMoreRoles = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRoles == null) {
        break missingId;
      }

      id = R.id.hot_item_view;
      QMUICommonListItemView hotItemView = ViewBindings.findChildViewById(rootView, id);
      if (hotItemView == null) {
        break missingId;
      }

      id = R.id.info_tv;
      FormatContentView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.layout_roles;
      LinearLayout layoutRoles = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoles == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.novel_author_tv;
      TextView novelAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (novelAuthorTv == null) {
        break missingId;
      }

      id = R.id.novel_cover_ifv;
      ImageFilterView novelCoverIfv = ViewBindings.findChildViewById(rootView, id);
      if (novelCoverIfv == null) {
        break missingId;
      }

      id = R.id.novel_info_qll;
      LinearLayout novelInfoQll = ViewBindings.findChildViewById(rootView, id);
      if (novelInfoQll == null) {
        break missingId;
      }

      id = R.id.novel_month_tv;
      TextView novelMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (novelMonthTv == null) {
        break missingId;
      }

      id = R.id.novel_name_tv;
      TextView novelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (novelNameTv == null) {
        break missingId;
      }

      id = R.id.novel_new_chapter_itemview;
      QMUICommonListItemView novelNewChapterItemview = ViewBindings.findChildViewById(rootView, id);
      if (novelNewChapterItemview == null) {
        break missingId;
      }

      id = R.id.novel_number_qll;
      LinearLayout novelNumberQll = ViewBindings.findChildViewById(rootView, id);
      if (novelNumberQll == null) {
        break missingId;
      }

      id = R.id.novel_recommend_tv;
      TextView novelRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (novelRecommendTv == null) {
        break missingId;
      }

      id = R.id.novel_state_tv;
      TextView novelStateTv = ViewBindings.findChildViewById(rootView, id);
      if (novelStateTv == null) {
        break missingId;
      }

      id = R.id.novel_tag_ntv;
      NovelTagView novelTagNtv = ViewBindings.findChildViewById(rootView, id);
      if (novelTagNtv == null) {
        break missingId;
      }

      id = R.id.novel_urge_tv;
      TextView novelUrgeTv = ViewBindings.findChildViewById(rootView, id);
      if (novelUrgeTv == null) {
        break missingId;
      }

      id = R.id.novel_wordnumber_tv;
      TextView novelWordnumberTv = ViewBindings.findChildViewById(rootView, id);
      if (novelWordnumberTv == null) {
        break missingId;
      }

      id = R.id.sv_roles;
      HorizontalScrollView svRoles = ViewBindings.findChildViewById(rootView, id);
      if (svRoles == null) {
        break missingId;
      }

      id = R.id.wuhen_cst;
      CustomSuperTextView wuhenCst = ViewBindings.findChildViewById(rootView, id);
      if (wuhenCst == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new NovelHeaderNovelDetailLayoutBinding(rootView, autoCst, btnMoreRoles, hotItemView,
          infoTv, layoutRoles, line0, novelAuthorTv, novelCoverIfv, novelInfoQll, novelMonthTv,
          novelNameTv, novelNewChapterItemview, novelNumberQll, novelRecommendTv, novelStateTv,
          novelTagNtv, novelUrgeTv, novelWordnumberTv, svRoles, wuhenCst);
    }
    // id still holds the value from the last assignment, which is the lookup that failed.
    // getResourceName expands it to the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException that carries the resource name. A caller
    // catching a different exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
