/*
 * Holds typed references to the seven child views of the mall_activity_shop_search layout, with a
 * ConstraintLayout as root. inflate builds the layout and passes its root to bind, which finds
 * each child by ID in a fixed order. bind calls the private constructor only when all seven are
 * present; otherwise it throws a NullPointerException naming the first missing view. getRoot
 * returns the root.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout;
import com.dalrevex.modulemall.R;

public final class MallActivityShopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton finishBtn;

  @NonNull
  public final XQMUIFloatLayout historyXfl;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final CustomSuperTextView searchHistoryStv;

  @NonNull
  public final SmartRecyclerView searchSrv;

  @NonNull
  public final ImageButton userIbtn;

  /**
   * Only bind calls this, after all seven lookups succeeded, so every public field is non-null.
   */
  private MallActivityShopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton finishBtn, @NonNull XQMUIFloatLayout historyXfl,
      @NonNull Button searchBtn, @NonNull EditText searchEt,
      @NonNull CustomSuperTextView searchHistoryStv, @NonNull SmartRecyclerView searchSrv,
      @NonNull ImageButton userIbtn) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.historyXfl = historyXfl;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchHistoryStv = searchHistoryStv;
    this.searchSrv = searchSrv;
    this.userIbtn = userIbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: there is no parent, so the root gets no parent layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects; a true
    // attachToParent then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_activity_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityShopSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so on break it names the view that was missing; only the first
    // miss is reported.
    missingId: {
      id = R.ViewId.finish_btn;
      ImageButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.ViewId.history_xfl;
      XQMUIFloatLayout historyXfl = ViewBindings.findChildViewById(rootView, id);
      if (historyXfl == null) {
        break missingId;
      }

      id = R.ViewId.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.ViewId.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.ViewId.search_history_stv;
      CustomSuperTextView searchHistoryStv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryStv == null) {
        break missingId;
      }

      id = R.ViewId.search_srv;
      SmartRecyclerView searchSrv = ViewBindings.findChildViewById(rootView, id);
      if (searchSrv == null) {
        break missingId;
      }

      id = R.ViewId.user_ibtn;
      ImageButton userIbtn = ViewBindings.findChildViewById(rootView, id);
      if (userIbtn == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a wrong root type shows up as
      // ClassCastException, never as a missing-view error.
      return new MallActivityShopSearchBinding((ConstraintLayout) rootView, finishBtn, historyXfl,
          searchBtn, searchEt, searchHistoryStv, searchSrv, userIbtn);
    }
    // Example: with finish_btn and history_xfl present but search_btn absent, the block breaks at
    // the third check and the message carries search_btn's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
