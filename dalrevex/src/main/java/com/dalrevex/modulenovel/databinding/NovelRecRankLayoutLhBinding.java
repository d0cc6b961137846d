/*
 * Binds novel_rec_rank_layout_lh to final fields. Its LinearLayout root holds two RadioGroups, ten
 * RadioButtons, a HorizontalScrollView, two TextViews and a RecyclerView. inflate creates the tree
 * detached, optionally adds it to the parent, then hands it to bind. bind resolves all sixteen
 * children in a fixed order and builds the instance only if none is missing; otherwise it throws
 * with the first missing id. Nothing here sets checked states or listeners: the class only shares
 * these view references with its caller.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelRecRankLayoutLhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RadioButton allRbtn;

  @NonNull
  public final RadioButton gudianRbtn;

  @NonNull
  public final RadioButton hotRbtn;

  @NonNull
  public final RadioButton huanxiangRbtn;

  @NonNull
  public final RadioButton junshiRbtn;

  @NonNull
  public final RadioButton monthRbtn;

  @NonNull
  public final TextView moreTv;

  /**
   * rankRg and rankTypeRg are separate groups. Each button is found by its own id alone, so which
   * group a button belongs to comes from the layout and is not checked here.
   */
  @NonNull
  public final RadioGroup rankRg;

  @NonNull
  public final TextView rankTitleTv;

  /**
   * Bound alongside rankTypeRg. bind does not check that one contains the other.
   */
  @NonNull
  public final HorizontalScrollView rankTypeHsv;

  @NonNull
  public final RadioGroup rankTypeRg;

  @NonNull
  public final RadioButton rewardRbtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RadioButton updateRbtn;

  @NonNull
  public final RadioButton xiandaiRbtn;

  @NonNull
  public final RadioButton yuleRbtn;

  /**
   * Parameters follow the field names in alphabetical order and match the single call in bind.
   * Adding a view means changing the field, the parameter, the assignment and that call together.
   */
  private NovelRecRankLayoutLhBinding(@NonNull LinearLayout rootLayout,
      @NonNull RadioButton allRbtn, @NonNull RadioButton gudianRbtn, @NonNull RadioButton hotRbtn,
      @NonNull RadioButton huanxiangRbtn, @NonNull RadioButton junshiRbtn,
      @NonNull RadioButton monthRbtn, @NonNull TextView moreTv, @NonNull RadioGroup rankRg,
      @NonNull TextView rankTitleTv, @NonNull HorizontalScrollView rankTypeHsv,
      @NonNull RadioGroup rankTypeRg, @NonNull RadioButton rewardRbtn, @NonNull RecyclerView rv,
      @NonNull RadioButton updateRbtn, @NonNull RadioButton xiandaiRbtn,
      @NonNull RadioButton yuleRbtn) {
    this.rootLayout = rootLayout;
    this.allRbtn = allRbtn;
    this.gudianRbtn = gudianRbtn;
    this.hotRbtn = hotRbtn;
    this.huanxiangRbtn = huanxiangRbtn;
    this.junshiRbtn = junshiRbtn;
    this.monthRbtn = monthRbtn;
    this.moreTv = moreTv;
    this.rankRg = rankRg;
    this.rankTitleTv = rankTitleTv;
    this.rankTypeHsv = rankTypeHsv;
    this.rankTypeRg = rankTypeRg;
    this.rewardRbtn = rewardRbtn;
    this.rv = rv;
    this.updateRbtn = updateRbtn;
    this.xiandaiRbtn = xiandaiRbtn;
    this.yuleRbtn = yuleRbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelRecRankLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so the
    // caller has to supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecRankLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from the
    // root's layout_ attributes. The returned view also stays the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.novel_rec_rank_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecRankLayoutLhBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups, each guarded the same way. Because id is reassigned before every lookup, a
    // break leaves it at the first failing one. Example: if all_rbtn through junshi_rbtn are found
    // and month_rbtn is absent, the message names month_rbtn and the later lookups never run.
    missingId: {
      id = R.id.all_rbtn;
      RadioButton allRbtn = ViewBindings.findChildViewById(rootView, id);
      if (allRbtn == null) {
        break missingId;
      }

      id = R.id.gudian_rbtn;
      RadioButton gudianRbtn = ViewBindings.findChildViewById(rootView, id);
      if (gudianRbtn == null) {
        break missingId;
      }

      id = R.id.hot_rbtn;
      RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (hotRbtn == null) {
        break missingId;
      }

      id = R.id.huanxiang_rbtn;
      RadioButton huanxiangRbtn = ViewBindings.findChildViewById(rootView, id);
      if (huanxiangRbtn == null) {
        break missingId;
      }

      id = R.id.junshi_rbtn;
      RadioButton junshiRbtn = ViewBindings.findChildViewById(rootView, id);
      if (junshiRbtn == null) {
        break missingId;
      }

      id = R.id.month_rbtn;
      RadioButton monthRbtn = ViewBindings.findChildViewById(rootView, id);
      if (monthRbtn == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rank_rg;
      RadioGroup rankRg = ViewBindings.findChildViewById(rootView, id);
      if (rankRg == null) {
        break missingId;
      }

      id = R.id.rank_title_tv;
      TextView rankTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleTv == null) {
        break missingId;
      }

      id = R.id.rank_type_hsv;
      HorizontalScrollView rankTypeHsv = ViewBindings.findChildViewById(rootView, id);
      if (rankTypeHsv == null) {
        break missingId;
      }

      id = R.id.rank_type_rg;
      RadioGroup rankTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (rankTypeRg == null) {
        break missingId;
      }

      id = R.id.reward_rbtn;
      RadioButton rewardRbtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardRbtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.update_rbtn;
      RadioButton updateRbtn = ViewBindings.findChildViewById(rootView, id);
      if (updateRbtn == null) {
        break missingId;
      }

      id = R.id.xiandai_rbtn;
      RadioButton xiandaiRbtn = ViewBindings.findChildViewById(rootView, id);
      if (xiandaiRbtn == null) {
        break missingId;
      }

      id = R.id.yule_rbtn;
      RadioButton yuleRbtn = ViewBindings.findChildViewById(rootView, id);
      if (yuleRbtn == null) {
        break missingId;
      }

      // Only reached with all sixteen views non-null. Casting the root to LinearLayout throws
      // ClassCastException if the root is of another type.
      return new NovelRecRankLayoutLhBinding((LinearLayout) rootView, allRbtn, gudianRbtn, hotRbtn,
          huanxiangRbtn, junshiRbtn, monthRbtn, moreTv, rankRg, rankTitleTv, rankTypeHsv,
          rankTypeRg, rewardRbtn, rv, updateRbtn, xiandaiRbtn, yuleRbtn);
    }
    // Converts the int id into its full resource name for the message. The exception thrown is a
    // NullPointerException, so callers must catch that type rather than an IllegalStateException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
