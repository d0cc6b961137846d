/*
 * Binds the typed views of a variant of the novel detail header layout. It follows the same
 * inflate-or-bind path as the other header bindings. Compared with the variant that has a roles
 * strip, it requires seventeen children and has no roles button, roles container or horizontal
 * scroller. bind checks each id in a fixed order and throws on the first one missing, so a
 * returned binding never holds a null field.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class NovelHeaderNovelDetailLayoutLhBinding implements ViewBinding {
  /**
   * Returned by getRoot. When built through inflate, this is the caller's parent view rather than
   * a new child.
   */
  @NonNull
  private final View rootView;

  /**
   * All public view fields are filled once by the constructor from lookups in bind, and none is
   * null in a constructed binding.
   */
  @NonNull
  public final CustomSuperTextView autoCst;

  @NonNull
  public final QMUICommonListItemView hotItemView;

  @NonNull
  public final FormatContentView infoTv;

  /**
   * Typed only as View, so any view class with the line0 id satisfies the lookup.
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
  public final CustomSuperTextView wuhenCst;

  /**
   * Only bind calls this constructor. It stores the references as given, so the parameter order
   * must stay in step with the call in bind, where several adjacent arguments share a type.
   */
  private NovelHeaderNovelDetailLayoutLhBinding(@NonNull View rootView,
      @NonNull CustomSuperTextView autoCst, @NonNull QMUICommonListItemView hotItemView,
      @NonNull FormatContentView infoTv, @NonNull View line0, @NonNull TextView novelAuthorTv,
      @NonNull ImageFilterView novelCoverIfv, @NonNull LinearLayout novelInfoQll,
      @NonNull TextView novelMonthTv, @NonNull TextView novelNameTv,
      @NonNull QMUICommonListItemView novelNewChapterItemview, @NonNull LinearLayout novelNumberQll,
      @NonNull TextView novelRecommendTv, @NonNull TextView novelStateTv,
      @NonNull NovelTagView novelTagNtv, @NonNull TextView novelUrgeTv,
      @NonNull TextView novelWordnumberTv, @NonNull CustomSuperTextView wuhenCst) {
    this.rootView = rootView;
    this.autoCst = autoCst;
    this.hotItemView = hotItemView;
    this.infoTv = infoTv;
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
    this.wuhenCst = wuhenCst;
  }

  /**
   * Gives back the stored root on every call, with no lookup.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderNovelDetailLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before the inflater is touched.
    Objects.requireNonNull(parent, "parent");
    // Because root is non-null, the inflated views are attached to parent. The returned view is
    // discarded and parent becomes the binding's root.
    inflater.inflate(R.layout.novel_header_novel_detail_layout_lh, parent);
    return bind(parent);
  }

  /**
   * Searches the descendants of rootView, not rootView itself, for the seventeen ids. Assigning
   * each result to its declared type casts it, so a view of the wrong class under a correct id
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static NovelHeaderNovelDetailLayoutLhBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order fixes which id is named on failure. If novel_name_tv and wuhen_cst are
      // both absent, only novel_name_tv is reported.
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

      id = R.id.wuhen_cst;
      CustomSuperTextView wuhenCst = ViewBindings.findChildViewById(rootView, id);
      if (wuhenCst == null) {
        break missingId;
      }

      // Runs only after every lookup has produced a view.
      return new NovelHeaderNovelDetailLayoutLhBinding(rootView, autoCst, hotItemView, infoTv,
          line0, novelAuthorTv, novelCoverIfv, novelInfoQll, novelMonthTv, novelNameTv,
          novelNewChapterItemview, novelNumberQll, novelRecommendTv, novelStateTv, novelTagNtv,
          novelUrgeTv, novelWordnumberTv, wuhenCst);
    }
    // id was last set by the lookup that failed. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
