/*
 * Holds the views of the my_dialog_box_prize layout: a LinearLayout root with two ImageViews, a
 * TextView and a Button. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up the four children in a
 * fixed order and stops at the first one it cannot find. The constructor is private and runs only
 * after every lookup succeeds, so every field of an instance is non-null.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyDialogBoxPrizeBinding implements ViewBinding {
  /**
   * The same object bind received, kept as a LinearLayout after the cast in bind; getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView prizeIv;

  @NonNull
  public final TextView prizeNameTv;

  @NonNull
  public final Button readBtn;

  private MyDialogBoxPrizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView prizeIv, @NonNull TextView prizeNameTv, @NonNull Button readBtn) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.prizeIv = prizeIv;
    this.prizeNameTv = prizeNameTv;
    this.readBtn = readBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogBoxPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogBoxPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while parent, if given, still supplies layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.my_dialog_box_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogBoxPrizeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup so that after a break it holds the id that failed; for
    // example, if close_iv is found but prize_iv is not, the message names prize_iv.
    missingId: {
      id = R.ViewIds.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.ViewIds.prize_iv;
      ImageView prizeIv = ViewBindings.findChildViewById(rootView, id);
      if (prizeIv == null) {
        break missingId;
      }

      id = R.ViewIds.prize_name_tv;
      TextView prizeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeNameTv == null) {
        break missingId;
      }

      id = R.ViewIds.read_btn;
      Button readBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new MyDialogBoxPrizeBinding((LinearLayout) rootView, closeIv, prizeIv, prizeNameTv,
          readBtn);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
