/*
 * Holds typed references to every child view of the article detail header layout, so callers reach
 * them without repeated id lookups. Callers get an instance through inflate, which inflates the
 * layout resource and hands the root to bind, or they call bind directly on a view that was
 * already inflated. bind resolves each required child by id in a fixed order and wraps the comment
 * selector subtree in its own ColumnCommentHeaderLayoutBinding. Only then does it build the
 * instance; a missing view stops the lookups at the first gap and throws. All references are
 * final, so an instance mirrors one view tree for its whole life.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomWebView;

public final class ColumnArticleDetailHeaderLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the given root to that
   * type; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitleTv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final CustomAvatarView authorAvatarCav;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView columnInfoTv;

  @NonNull
  public final TextView columnTitleTv;

  /**
   * Not a view but a nested binding over the comment_select_cl subtree, so that section's title
   * and radio buttons are reached as commentSelectCl.hotRbtn and so on.
   */
  @NonNull
  public final ColumnCommentHeaderLayoutBinding commentSelectCl;

  @NonNull
  public final CustomWebView contentCwv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final CustomAvatarView headerCav;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout relationLl;

  @NonNull
  public final TextView rewardCountTv;

  @NonNull
  public final LinearLayout rewardLl;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView urgeTv;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores them.
   */
  private ColumnArticleDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTitleTv, @NonNull TextView attentionTv,
      @NonNull CustomAvatarView authorAvatarCav, @NonNull TextView authorNameTv,
      @NonNull TextView authorTv, @NonNull ImageView bgIv, @NonNull TextView columnInfoTv,
      @NonNull TextView columnTitleTv, @NonNull ColumnCommentHeaderLayoutBinding commentSelectCl,
      @NonNull CustomWebView contentCwv, @NonNull TextView giftTv,
      @NonNull CustomAvatarView headerCav, @NonNull View lineView, @NonNull LinearLayout relationLl,
      @NonNull TextView rewardCountTv, @NonNull LinearLayout rewardLl, @NonNull TextView rewardTv,
      @NonNull TextView timeTv, @NonNull TextView urgeTv) {
    this.rootView = rootView;
    this.articleTitleTv = articleTitleTv;
    this.attentionTv = attentionTv;
    this.authorAvatarCav = authorAvatarCav;
    this.authorNameTv = authorNameTv;
    this.authorTv = authorTv;
    this.bgIv = bgIv;
    this.columnInfoTv = columnInfoTv;
    this.columnTitleTv = columnTitleTv;
    this.commentSelectCl = commentSelectCl;
    this.contentCwv = contentCwv;
    this.giftTv = giftTv;
    this.headerCav = headerCav;
    this.lineView = lineView;
    this.relationLl = relationLl;
    this.rewardCountTv = rewardCountTv;
    this.rewardLl = rewardLl;
    this.rewardTv = rewardTv;
    this.timeTv = timeTv;
    this.urgeTv = urgeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params from the XML are not resolved against any
   * container until the caller adds the view somewhere.
   */
  @NonNull
  public static ColumnArticleDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnArticleDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the
    // returned view is the layout's own root rather than the parent, which is what bind needs. A
    // non-null parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.column_article_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children with ViewBindings.findChildViewById, which searches below rootView. Each
   * lookup sets id first, so if the lookup returns null, id names the missing view. For example,
   * if gift_tv is absent, every earlier lookup succeeds, id holds gift_tv's value, and the error
   * text ends with that view's full resource name. The final cast requires rootView itself to be a
   * ConstraintLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static ColumnArticleDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block with its id kept for the error below.
    int id;
    missingId: {
      id = R.ViewIds.article_title_tv;
      TextView articleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTv == null) {
        break missingId;
      }

      id = R.ViewIds.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.ViewIds.author_avatar_cav;
      CustomAvatarView authorAvatarCav = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatarCav == null) {
        break missingId;
      }

      id = R.ViewIds.author_name_tv;
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.ViewIds.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.ViewIds.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.ViewIds.column_info_tv;
      TextView columnInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (columnInfoTv == null) {
        break missingId;
      }

      id = R.ViewIds.column_title_tv;
      TextView columnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (columnTitleTv == null) {
        break missingId;
      }

      id = R.ViewIds.comment_select_cl;
      View commentSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectCl == null) {
        break missingId;
      }
      // Builds the nested binding as soon as its container is found, before the later lookups. If
      // that subtree lacks one of its own views, the nested bind throws with that view's id, and
      // this method never reaches the remaining checks.
      ColumnCommentHeaderLayoutBinding binding_commentSelectCl = ColumnCommentHeaderLayoutBinding.bind(commentSelectCl);

      id = R.ViewIds.content_cwv;
      CustomWebView contentCwv = ViewBindings.findChildViewById(rootView, id);
      if (contentCwv == null) {
        break missingId;
      }

      id = R.ViewIds.gift_tv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.ViewIds.header_cav;
      CustomAvatarView headerCav = ViewBindings.findChildViewById(rootView, id);
      if (headerCav == null) {
        break missingId;
      }

      id = R.ViewIds.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.ViewIds.relation_ll;
      LinearLayout relationLl = ViewBindings.findChildViewById(rootView, id);
      if (relationLl == null) {
        break missingId;
      }

      id = R.ViewIds.reward_count_tv;
      TextView rewardCountTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardCountTv == null) {
        break missingId;
      }

      id = R.ViewIds.reward_ll;
      LinearLayout rewardLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLl == null) {
        break missingId;
      }

      id = R.ViewIds.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.ViewIds.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.ViewIds.urge_tv;
      TextView urgeTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeTv == null) {
        break missingId;
      }

      // Reached only when all nineteen children were found, so every final field is non-null as
      // its annotation promises.
      return new ColumnArticleDetailHeaderLayoutBinding((ConstraintLayout) rootView, articleTitleTv,
          attentionTv, authorAvatarCav, authorNameTv, authorTv, bgIv, columnInfoTv, columnTitleTv,
          binding_commentSelectCl, contentCwv, giftTv, headerCav, lineView, relationLl,
          rewardCountTv, rewardLl, rewardTv, timeTv, urgeTv);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
