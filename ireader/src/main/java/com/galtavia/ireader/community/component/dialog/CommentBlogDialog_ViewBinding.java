/*
 * Binds the comment dialog's view fields by id under a source view, then routes taps on send,
 * thumbnail delete, picture and emoji to onViewClicked through debounced listeners. Each view is
 * looked up with a required-view helper, so a layout missing any of these ids fails at binding
 * time instead of later on a null field. unbind reverses the work: it nulls the dialog's fields
 * and detaches the four listeners, and the target field doubles as the flag that marks the binding
 * as cleared.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ModeImageView;

/**
 * Wires CommentBlogDialog's fields and its four click targets to views found under a source view.
 */
public class CommentBlogDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what makes a second unbind throw.
   */
  private CommentBlogDialog target;

  /**
   * Kept only so unbind can detach the click listeners; each holds the same view object as the
   * matching dialog field.
   */
  private View sendView;
  private View thumbDeleteView;
  private View picView;
  private View emojiView;

  @UiThread
  public CommentBlogDialog_ViewBinding(CommentBlogDialog target) {
    // The dialog itself is the view root that is searched.
    this(target, target);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentBlogDialog target = this.target;
    // unbind works once; a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Once these are null, refreshContent and clearInput find etComment null and return without
    // doing anything.
    target.etComment = null;
    target.rl = null;
    target.tvSend = null;
    target.ivThumbnail = null;
    target.ivThumbDelete = null;
    target.rlThumb = null;
    target.ivPic = null;
    target.emojiLL = null;
    target.emojiVp = null;
    target.ivEmoji = null;

    // Dropping the listeners stops the views from holding on to the dialog.
    sendView.setOnClickListener(null);
    sendView = null;
    thumbDeleteView.setOnClickListener(null);
    thumbDeleteView = null;
    picView.setOnClickListener(null);
    picView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
  }

  @UiThread
  public CommentBlogDialog_ViewBinding(final CommentBlogDialog target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has a different type, naming the field in the
    // message.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // One lookup serves both the field and the click target.
    View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    // castView only checks the type of the view already found above, so no second lookup is made.
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    // Debounced, so a rapid double tap, say on send, reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and onViewClicked branches on its id.
        target.onViewClicked(p0);
      }
    });
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_thumb_delete, "field 'ivThumbDelete' and method 'onViewClicked'");
    target.ivThumbDelete = Utils.castView(view, R.id.iv_thumb_delete, "field 'ivThumbDelete'", ImageView.class);
    thumbDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlThumb takes no clicks; setPic, refreshContent and the thumbnail delete branch show or hide
    // it.
    target.rlThumb = Utils.findRequiredViewAsType(source, R.id.rl_thumb, "field 'rlThumb'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ModeImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emojiLL = Utils.findRequiredViewAsType(source, R.id.emoji_ll, "field 'emojiLL'", LinearLayout.class);
    target.emojiVp = Utils.findRequiredViewAsType(source, R.id.emoji_vp, "field 'emojiVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ModeImageView.class);
    emojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
