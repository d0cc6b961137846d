/*
 * Binds the typed views of another variant of the novel detail header layout, using the same
 * inflate-then-bind flow as the other header bindings. This variant requires sixteen children. It
 * has no divider view and no roles views. Its info and number containers are typed as
 * CustomQMUILinearLayout rather than LinearLayout, so the layout must supply that class under
 * those ids. bind stops at the first missing id and throws, so every returned binding has all
 * fields set.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import java.util.Objects;

public final class NovelHeaderNovelDetailLayoutZsBinding implements ViewBinding {
  /**
   * The view returned by getRoot. It is the parent passed to inflate when that path is used.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public view field is assigned once in the constructor from a lookup in bind, and is
   * non-null in any constructed binding.
   */
  @NonNull
  public final CustomSuperTextView autoCst;

  @NonNull
  public final QMUICommonListItemView hotItemView;

  @NonNull
  public final FormatContentView infoTv;

  @NonNull
  public final TextView novelAuthorTv;

  @NonNull
  public final ImageFilterView novelCoverIfv;

  /**
   * Declared with the custom linear layout type. A plain LinearLayout under novel_info_qll would
   * fail the cast in bind.
   */
  @NonNull
  public final CustomQMUILinearLayout novelInfoQll;

  @NonNull
  public final TextView novelMonthTv;

  @NonNull
  public final TextView novelNameTv;

  @NonNull
  public final QMUICommonListItemView novelNewChapterItemview;

  @NonNull
  public final CustomQMUILinearLayout novelNumberQll;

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
  public final CustomSuperTextView wuhenCst;

  /**
   * Private, and reached only from bind. It copies the references without checks, so the argument
   * order must match the call site, where neighbouring parameters share types.
   */
  private NovelHeaderNovelDetailLayoutZsBinding(@NonNull View rootView,
      @NonNull CustomSuperTextView autoCst, @NonNull QMUICommonListItemView hotItemView,
      @NonNull FormatContentView infoTv, @NonNull TextView novelAuthorTv,
      @NonNull ImageFilterView novelCoverIfv, @NonNull CustomQMUILinearLayout novelInfoQll,
      @NonNull TextView novelMonthTv, @NonNull TextView novelNameTv,
      @NonNull QMUICommonListItemView novelNewChapterItemview,
      @NonNull CustomQMUILinearLayout novelNumberQll, @NonNull TextView novelRecommendTv,
      @NonNull TextView novelStateTv, @NonNull NovelTagView novelTagNtv,
      @NonNull TextView novelUrgeTv, @NonNull TextView novelWordnumberTv,
      @NonNull CustomSuperTextView wuhenCst) {
    this.rootView = rootView;
    this.autoCst = autoCst;
    this.hotItemView = hotItemView;
    this.infoTv = infoTv;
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
    this.wuhenCst = wuhenCst;
  }

  /**
   * Returns the stored root each time, with no further work.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderNovelDetailLayoutZsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the inflated views are attached to parent and the return value is
    // ignored. The binding then treats parent as its root.
    inflater.inflate(R.layout.novel_header_novel_detail_layout_zs, parent);
    return bind(parent);
  }

  /**
   * Looks below rootView, not at rootView itself, for each of the sixteen ids. The assignments
   * cast to the field types, so a wrong view class under a correct id throws ClassCastException,
   * not the missing-view error.
   */
  @NonNull
  public static NovelHeaderNovelDetailLayoutZsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this fixed order, and the first failure wins. If novel_info_qll and
      // novel_urge_tv are both absent, the message names only novel_info_qll.
      id = R.id.auto_cst;
      CustomSuperTextView autoCst = ViewBindings.findChildViewById(rootView, id);
      if (autoCst == null) {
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
      CustomQMUILinearLayout novelInfoQll = ViewBindings.findChildViewById(rootView, id);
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
      CustomQMUILinearLayout novelNumberQll = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.wuhen_cst;
      CustomSuperTextView wuhenCst = ViewBindings.findChildViewById(rootView, id);
      if (wuhenCst == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new NovelHeaderNovelDetailLayoutZsBinding(rootView, autoCst, hotItemView, infoTv,
          novelAuthorTv, novelCoverIfv, novelInfoQll, novelMonthTv, novelNameTv,
          novelNewChapterItemview, novelNumberQll, novelRecommendTv, novelStateTv, novelTagNtv,
          novelUrgeTv, novelWordnumberTv, wuhenCst);
    }
    // id holds the value set just before the failed lookup. getResourceName renders it as a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
