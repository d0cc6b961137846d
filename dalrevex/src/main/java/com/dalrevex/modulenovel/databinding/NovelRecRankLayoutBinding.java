/*
 * Gives typed access to novel_rec_rank_layout, whose LinearLayout root contains a RadioGroup, four
 * RadioButtons, a more label, a CustomQMUILinearLayout and a RecyclerView. Callers either inflate
 * the layout or bind an existing view. bind looks up all eight children by id, in the alphabetical
 * order of their field names, and builds the instance only when every one is found. The binding
 * sets no listeners or checked state; it only stores references.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

public final class NovelRecRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RadioButton hotRbtn;

  @NonNull
  public final RadioButton monthRbtn;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final CustomQMUILinearLayout rankQll;

  /**
   * Found independently of the four RadioButtons. bind does not check which group, if any, each
   * button sits in.
   */
  @NonNull
  public final RadioGroup rankRg;

  @NonNull
  public final RadioButton rewardRbtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RadioButton updateRbtn;

  private NovelRecRankLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull RadioButton hotRbtn, @NonNull RadioButton monthRbtn, @NonNull TextView moreTv,
      @NonNull CustomQMUILinearLayout rankQll, @NonNull RadioGroup rankRg,
      @NonNull RadioButton rewardRbtn, @NonNull RecyclerView rv, @NonNull RadioButton updateRbtn) {
    this.rootLayout = rootLayout;
    this.hotRbtn = hotRbtn;
    this.monthRbtn = monthRbtn;
    this.moreTv = moreTv;
    this.rankQll = rankQll;
    this.rankRg = rankRg;
    this.rewardRbtn = rewardRbtn;
    this.rv = rv;
    this.updateRbtn = updateRbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelRecRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added, so the returned binding's root is the
    // inflated LinearLayout itself. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.novel_rec_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order hot_rbtn, month_rbtn, more_tv, rank_qll, rank_rg,
    // reward_rbtn, rv, update_rbtn, and id is updated before each one. For example, if rank_rg is
    // absent the break leaves id at rank_rg and the message names it, even if update_rbtn is
    // missing too.
    missingId: {
      id = R.id.hot_rbtn;
      RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (hotRbtn == null) {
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

      id = R.id.rank_qll;
      CustomQMUILinearLayout rankQll = ViewBindings.findChildViewById(rootView, id);
      if (rankQll == null) {
        break missingId;
      }

      id = R.id.rank_rg;
      RadioGroup rankRg = ViewBindings.findChildViewById(rootView, id);
      if (rankRg == null) {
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

      // Reached only when all eight lookups succeed. The root cast to LinearLayout throws
      // ClassCastException if the view passed to bind is of another type.
      return new NovelRecRankLayoutBinding((LinearLayout) rootView, hotRbtn, monthRbtn, moreTv,
          rankQll, rankRg, rewardRbtn, rv, updateRbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
