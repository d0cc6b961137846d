/*
 * Binds the views of novel_subscribe_layout. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and pass the root to bind. bind looks up six required child views
 * in a fixed order and builds the binding only when all are found. The first missing view ends the
 * search and raises an exception that names it. The resulting fields give callers direct access to
 * the content container and the five text views.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

/** Binds novel_subscribe_layout, the paywall shown under a paid chapter. */
public final class NovelSubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAutoSubscribe;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChapterInfo;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSubscribe;

  private NovelSubscribeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvAutoSubscribe, @NonNull TextView tvBalance, @NonNull TextView tvChapterInfo,
      @NonNull TextView tvRecharge, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAutoSubscribe = tvAutoSubscribe;
    this.tvBalance = tvBalance;
    this.tvChapterInfo = tvChapterInfo;
    this.tvRecharge = tvRecharge;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are not turned into layout params, so
    // the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelSubscribeLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view. Lookups stop
    // at the first miss, so only one missing id is ever reported.
    int id;
    missingId: {
      id = R.id.ll_content;
      // findChildViewById searches the root's children, so the root's own id never matches.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }
      id = R.id.tv_auto_subscribe;
      TextView tvAutoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubscribe == null) {
        break missingId;
      }
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }
      id = R.id.tv_chapter_info;
      TextView tvChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterInfo == null) {
        break missingId;
      }
      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }
      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }
      return new NovelSubscribeLayoutBinding((LinearLayout) rootView, llContent, tvAutoSubscribe,
          tvBalance, tvChapterInfo, tvRecharge, tvSubscribe);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
