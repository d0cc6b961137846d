/*
 * Binds the rank layout's typed final fields: a title bar, a side list, a tab indicator, two text
 * views, a main list and a title frame, all under a ConstraintLayout root. inflate builds the view
 * tree and passes it to bind. bind looks up the seven children by id one after another and returns
 * a binding only when every one exists. The first absent id stops the search and is named in the
 * thrown NullPointerException.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NovelActivityRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SkinRecyclerView leftRankRv;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final TextView rankSortText;

  @NonNull
  public final SmartRecyclerView rankSrv;

  @NonNull
  public final FrameLayout rankTitleFl;

  @NonNull
  public final TextView rankTitleText;

  private NovelActivityRankBinding(@NonNull ConstraintLayout root,
      @NonNull CommonTitleBarView barView, @NonNull SkinRecyclerView leftRankRv,
      @NonNull MagicIndicator mIndicator, @NonNull TextView rankSortText,
      @NonNull SmartRecyclerView rankSrv, @NonNull FrameLayout rankTitleFl,
      @NonNull TextView rankTitleText) {
    this.root = root;
    this.barView = barView;
    this.leftRankRv = leftRankRv;
    this.mIndicator = mIndicator;
    this.rankSortText = rankSortText;
    this.rankSrv = rankSrv;
    this.rankTitleFl = rankTitleFl;
    this.rankTitleText = rankTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true the inflater would return
    // the parent, and bind would cast and search the wrong tree.
    View root = inflater.inflate(R.layout.novel_activity_rank, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityRankBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null; with rank_srv absent, id is left at
    // R.id.rank_srv, rank_title_fl and rank_title_tv are never checked, and the exception names
    // rank_srv.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.left_rank_rv;
      SkinRecyclerView leftRankRv = ViewBindings.findChildViewById(rootView, id);
      if (leftRankRv == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      MagicIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.rank_sort_tv;
      TextView rankSortText = ViewBindings.findChildViewById(rootView, id);
      if (rankSortText == null) {
        break missingId;
      }

      id = R.id.rank_srv;
      SmartRecyclerView rankSrv = ViewBindings.findChildViewById(rootView, id);
      if (rankSrv == null) {
        break missingId;
      }

      id = R.id.rank_title_fl;
      FrameLayout rankTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleFl == null) {
        break missingId;
      }

      id = R.id.rank_title_tv;
      TextView rankTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new NovelActivityRankBinding((ConstraintLayout) rootView, barView, leftRankRv,
          mIndicator, rankSortText, rankSrv, rankTitleFl, rankTitleText);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
