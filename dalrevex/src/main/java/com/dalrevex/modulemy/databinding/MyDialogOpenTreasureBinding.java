/*
 * Holds the views of the my_dialog_open_treasure layout: a LinearLayout root with a Button, an
 * ImageView and a TextView. Both inflate overloads end in bind, which a caller may also invoke on
 * a root it inflated itself. bind finds btn_read, iv_prize and tv_prize in that order and throws
 * on the first one absent, so every field of an instance is set.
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

public final class MyDialogOpenTreasureBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvPrize;

  private MyDialogOpenTreasureBinding(@NonNull LinearLayout rootView, @NonNull Button btnRead,
      @NonNull ImageView ivPrize, @NonNull TextView tvPrize) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.ivPrize = ivPrize;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogOpenTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogOpenTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent is a separate step so the view returned here stays the layout root;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.my_dialog_open_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogOpenTreasureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // If btn_read resolves but iv_prize does not, the break leaves id equal to iv_prize and
    // tv_prize is never looked up.
    missingId: {
      id = R.ViewIds.btn_read;
      Button btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.ViewIds.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.ViewIds.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new MyDialogOpenTreasureBinding((LinearLayout) rootView, btnRead, ivPrize, tvPrize);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
