/*
 * Inflates the home_activity_search_index_lh layout and puts fifteen required child views into
 * final public fields, keeping the ConstraintLayout root private behind getRoot. It shares most
 * ids with the search index binding, but it requires hot_novel_ll and does not look up hot_tv or
 * recommend_ll. Both inflate overloads end in bind, which checks each child in a fixed order and
 * throws a NullPointerException naming the first absent id instead of returning a partial binding.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulehome.R;
import com.dalrevex.modulehome.ui.widget.UnionQMUIFloatLayout;

public final class HomeActivitySearchIndexLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageButton deleteContentIbtn;

  @NonNull
  public final ImageButton deleteIbtn;

  @NonNull
  public final QMUIFloatLayout historyQfl;

  @NonNull
  public final TextView historyTitleTv;

  /**
   * Required here though absent from the search index binding; a layout without hot_novel_ll makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout hotNovelLl;

  @NonNull
  public final UnionQMUIFloatLayout hotQfl;

  @NonNull
  public final TextView hotTitleTv;

  @NonNull
  public final TextView recommendTitleTv;

  @NonNull
  public final ImageButton reloadIbtn;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ScrollView searchIndexSv;

  @NonNull
  public final CommonMagicIndicator searchTab;

  @NonNull
  public final ConstraintLayout searchTabCl;

  @NonNull
  public final ViewPager2 searchViewpager2;

  /**
   * Parameter order must match the call in bind: four TextView and three ImageButton parameters
   * share types, so swapped arguments compile but wire the wrong views.
   */
  private HomeActivitySearchIndexLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageButton deleteContentIbtn,
      @NonNull ImageButton deleteIbtn, @NonNull QMUIFloatLayout historyQfl,
      @NonNull TextView historyTitleTv, @NonNull LinearLayout hotNovelLl,
      @NonNull UnionQMUIFloatLayout hotQfl, @NonNull TextView hotTitleTv,
      @NonNull TextView recommendTitleTv, @NonNull ImageButton reloadIbtn,
      @NonNull EditText searchEdit, @NonNull ScrollView searchIndexSv,
      @NonNull CommonMagicIndicator searchTab, @NonNull ConstraintLayout searchTabCl,
      @NonNull ViewPager2 searchViewpager2) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.deleteContentIbtn = deleteContentIbtn;
    this.deleteIbtn = deleteIbtn;
    this.historyQfl = historyQfl;
    this.historyTitleTv = historyTitleTv;
    this.hotNovelLl = hotNovelLl;
    this.hotQfl = hotQfl;
    this.hotTitleTv = hotTitleTv;
    this.recommendTitleTv = recommendTitleTv;
    this.reloadIbtn = reloadIbtn;
    this.searchEdit = searchEdit;
    this.searchIndexSv = searchIndexSv;
    this.searchTab = searchTab;
    this.searchTabCl = searchTabCl;
    this.searchViewpager2 = searchViewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySearchIndexLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySearchIndexLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the view is added by hand, so the returned root is the inflated
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_search_index_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySearchIndexLhBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in a fixed order and only the earliest absent view is reported: with
    // hot_novel_ll and reload_ibtn both missing, id is R.id.hot_novel_ll when the break leaves the
    // block.
    missingId: {
      // cancelTv is read from the id cancle_tv, and historyTitleTv below from hostory_title_tv, as
      // the ids are written.
      id = R.id.cancle_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.delete_content_ibtn;
      ImageButton deleteContentIbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteContentIbtn == null) {
        break missingId;
      }

      id = R.id.delete_ibtn;
      ImageButton deleteIbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteIbtn == null) {
        break missingId;
      }

      id = R.id.history_qfl;
      QMUIFloatLayout historyQfl = ViewBindings.findChildViewById(rootView, id);
      if (historyQfl == null) {
        break missingId;
      }

      id = R.id.hostory_title_tv;
      TextView historyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleTv == null) {
        break missingId;
      }

      id = R.id.hot_novel_ll;
      LinearLayout hotNovelLl = ViewBindings.findChildViewById(rootView, id);
      if (hotNovelLl == null) {
        break missingId;
      }

      id = R.id.hot_qfl;
      UnionQMUIFloatLayout hotQfl = ViewBindings.findChildViewById(rootView, id);
      if (hotQfl == null) {
        break missingId;
      }

      id = R.id.hot_title_tv;
      TextView hotTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleTv == null) {
        break missingId;
      }

      id = R.id.recommend_title_tv;
      TextView recommendTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleTv == null) {
        break missingId;
      }

      id = R.id.reload_ibtn;
      ImageButton reloadIbtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadIbtn == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_index_sv;
      ScrollView searchIndexSv = ViewBindings.findChildViewById(rootView, id);
      if (searchIndexSv == null) {
        break missingId;
      }

      id = R.id.search_tab;
      // The assignment casts to CommonMagicIndicator, so a view of another class under search_tab
      // throws ClassCastException, not the missing-view error.
      CommonMagicIndicator searchTab = ViewBindings.findChildViewById(rootView, id);
      if (searchTab == null) {
        break missingId;
      }

      // Looked up by id, so this is a nested ConstraintLayout separate from the private root.
      id = R.id.search_tab_cl;
      ConstraintLayout searchTabCl = ViewBindings.findChildViewById(rootView, id);
      if (searchTabCl == null) {
        break missingId;
      }

      id = R.id.search_viewpager2;
      ViewPager2 searchViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (searchViewpager2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new HomeActivitySearchIndexLhBinding((ConstraintLayout) rootView, cancelTv,
          deleteContentIbtn, deleteIbtn, historyQfl, historyTitleTv, hotNovelLl, hotQfl, hotTitleTv,
          recommendTitleTv, reloadIbtn, searchEdit, searchIndexSv, searchTab, searchTabCl,
          searchViewpager2);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
