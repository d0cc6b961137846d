/*
 * Holds direct references to the children of the novel_item_my_message_list layout so callers
 * reach them without repeated lookups. Either inflate overload produces the layout root and hands
 * it to bind. bind finds thirteen child views by id in a fixed order, casts the root to
 * ConstraintLayout and passes everything to the private constructor. The first absent child stops
 * binding with a NullPointerException naming its resource, so a returned binding has every field
 * set. All fields are final and nothing else is stored, so one binding stays tied to one view
 * tree.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulenovel.R;

public final class NovelItemMyMessageListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very view passed to bind, cast rather than looked up, so that
   * view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final FormatContentView contentView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageView;

  @NonNull
  public final CustomLevelView levelView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FormatContentView replyContentView;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyNumberText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView workNameText;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded; no
   * argument is checked here.
   */
  private NovelItemMyMessageListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomAvatarView avatarView, @NonNull TextView chapterText,
      @NonNull FormatContentView contentView, @NonNull View dividerView,
      @NonNull GrideImageView imageView, @NonNull CustomLevelView levelView,
      @NonNull TextView nameText, @NonNull FormatContentView replyContentView,
      @NonNull LinearLayout replyLayout, @NonNull TextView replyNumberText,
      @NonNull TextView timeText, @NonNull TextView typeText, @NonNull TextView workNameText) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.chapterText = chapterText;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.levelView = levelView;
    this.nameText = nameText;
    this.replyContentView = replyContentView;
    this.replyLayout = replyLayout;
    this.replyNumberText = replyNumberText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.workNameText = workNameText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params and
   * it stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static NovelItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it directly.
   */
  @NonNull
  public static NovelItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested here because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root. parent is still passed so the root
    // gets layout params from it.
    View root = inflater.inflate(R.layout.novel_item_my_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, never rootView itself. The lookups run in the
   * order written, so the error names the earliest missing id.
   */
  @NonNull
  public static NovelItemMyMessageListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup and kept after a break. For example, if avatar_ifv is
      // found but chapter_tv is not, id still holds chapter_tv's value and the message names that
      // resource.
      id = R.ViewId.avatar_ifv;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.ViewId.chapter_tv;
      TextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.ViewId.content_fcv;
      FormatContentView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.ViewId.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.ViewId.image_giv;
      GrideImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.ViewId.level_nlv;
      CustomLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.ViewId.name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.ViewId.reply_fcv;
      FormatContentView replyContentView = ViewBindings.findChildViewById(rootView, id);
      if (replyContentView == null) {
        break missingId;
      }

      id = R.ViewId.reply_ll;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.ViewId.reply_number_tv;
      TextView replyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberText == null) {
        break missingId;
      }

      id = R.ViewId.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.ViewId.type_tv;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.ViewId.work_name_tv;
      TextView workNameText = ViewBindings.findChildViewById(rootView, id);
      if (workNameText == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new NovelItemMyMessageListBinding((ConstraintLayout) rootView, avatarView, chapterText,
          contentView, dividerView, imageView, levelView, nameText, replyContentView, replyLayout,
          replyNumberText, timeText, typeText, workNameText);
    }
    // Reached only through a break, since the successful path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
