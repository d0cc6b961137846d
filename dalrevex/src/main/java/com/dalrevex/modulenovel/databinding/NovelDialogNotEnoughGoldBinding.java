/*
 * Wraps the view tree inflated from novel_dialog_not_enough_gold and hands out typed references to
 * its image, its text and its two buttons. Callers either call inflate, which builds the tree and
 * then calls bind, or call bind on a tree they already hold. Both paths end in the private
 * constructor, so a returned binding always has every field set. bind throws rather than return a
 * binding with some children missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogNotEnoughGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attentionIv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final Button rechargeBtn;

  private NovelDialogNotEnoughGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attentionIv, @NonNull Button cancelBtn, @NonNull TextView goldTv,
      @NonNull Button rechargeBtn) {
    this.rootView = rootView;
    this.attentionIv = attentionIv;
    this.cancelBtn = cancelBtn;
    this.goldTv = goldTv;
    this.rechargeBtn = rechargeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogNotEnoughGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogNotEnoughGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens in the next step. So parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.novel_dialog_not_enough_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogNotEnoughGoldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewId.attention_iv;
      ImageView attentionIv = ViewBindings.findChildViewById(rootView, id);
      if (attentionIv == null) {
        break missingId;
      }

      id = R.ViewId.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.ViewId.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.ViewId.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout, and it runs only after all
      // four children have been found.
      return new NovelDialogNotEnoughGoldBinding((ConstraintLayout) rootView, attentionIv,
          cancelBtn, goldTv, rechargeBtn);
    }
    // This line is reached only by a break, so id holds the first lookup that failed. For example,
    // if attention_iv exists but cancel_btn does not, id is cancel_btn and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
