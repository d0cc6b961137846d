/*
 * Looks up CommentDialog's views by id from a root view, stores them in the dialog's fields, and
 * sends taps on its four clickable views to onViewClicked. The constructor finds each required
 * view, casts it to the field's type and writes it straight into the dialog's package-private
 * fields, so this class must stay in the dialog's package. unbind later clears those fields and
 * detaches the listeners, using its own saved copies of the clickable views. The dialog must be
 * bound before it reads any of these fields.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ModeImageView;

public class CommentDialog_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null here is how a repeated unbind is detected.
   */
  private CommentDialog target;

  /**
   * Kept apart from the dialog's fields so their listeners can still be removed after unbind has
   * nulled those fields.
   */
  private View cancelView;

  private View sendView;

  private View emojiView;

  private View picView;

  @UiThread
  public CommentDialog_ViewBinding(CommentDialog target) {
    // The dialog itself is the root its views are looked up from.
    this(target, target);
  }

  @UiThread
  public CommentDialog_ViewBinding(final CommentDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class, so a
    // layout mismatch fails at bind time instead of later.
    target.dialogCl = Utils.findRequiredViewAsType(source, R.id.dialog_cl, "field 'dialogCl'", ConstraintLayout.class);
    View view;
    // The cancel id comes from the com.galtavia R class, the same one onViewClicked compares
    // against; if the two ever differ, taps on this view reach onViewClicked but match none of its
    // branches.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.galtavia.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // All four clickable views go to onViewClicked; the debouncing listener drops a rapid repeat
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get fields only and no click listener.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imageLl = Utils.findRequiredViewAsType(source, R.id.image_ll, "field 'imageLl'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ModeImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first because the field is cleared before the views are
    // released.
    CommentDialog target = this.target;
    // A second unbind throws, so this may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are nulled on the dialog, so its null checks on etContent and imageLl hold after
    // unbinding.
    target.dialogCl = null;
    target.tvCancel = null;
    target.tvSend = null;
    target.etContent = null;
    target.llContent = null;
    target.imageLl = null;
    target.emojiLL = null;
    target.emojiVp = null;
    target.ivEmoji = null;
    target.ivPic = null;

    // Detaches the click listeners so they no longer call the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
    picView.setOnClickListener(null);
    picView = null;
  }
}
