/*
 * Connects a CommentColumnDialog to its layout. The constructor looks up ten views by id and
 * stores each in the dialog's package-private fields. It also gives the send, thumbnail-delete,
 * picture and emoji views a click listener that forwards to the dialog's onViewClicked. Every
 * lookup is a required one, so a missing id or a view of the wrong type throws while the binding
 * is built, not later when the view is used. unbind nulls the same ten fields and detaches the
 * four listeners, so the dialog must not touch its view fields after that.
 */
package com.galtavia.ireader.community.component;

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
 * Binds the dialog's views and routes the four clickable views to onViewClicked. unbind reverses
 * all of it.
 */
public class CommentColumnDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind, which sets it to null; that null is what the check in unbind
     * looks for.
     */
    private CommentColumnDialog target;

    private View sendView;
    private View thumbDeleteView;
    private View picView;
    private View emojiView;

    @UiThread
    public CommentColumnDialog_ViewBinding(CommentColumnDialog target) {
        // The dialog itself is the view hierarchy searched for the bound ids.
        this(target, target);
    }

    /**
     * source is the view whose subtree is searched. The quoted field and method names passed to
     * each lookup only appear in the exception message when an id is missing or has the wrong
     * type.
     */
    @UiThread
    public CommentColumnDialog_ViewBinding(final CommentColumnDialog target, View source) {
        this.target = target;

        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        // findRequiredView returns the plain View, which is needed twice here: once for the typed
        // cast into tvSend and once for attaching the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        // Each clickable view is kept so unbind can remove its listener.
        sendView = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap on send
        // does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is passed on, and onViewClicked picks the action by
                // switching on its id.
                target.onViewClicked(v);
            }
        });
        // rl must be bound before the dialog is shown, because the dialog attaches its keyboard
        // layout listener to this view's tree observer and skips that step when rl is null.
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_thumb_delete, "field 'ivThumbDelete' and method 'onViewClicked'");
        target.ivThumbDelete = Utils.castView(view, R.id.iv_thumb_delete, "field 'ivThumbDelete'", ImageView.class);
        thumbDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlThumb = Utils.findRequiredViewAsType(source, R.id.rl_thumb, "field 'rlThumb'", RelativeLayout.class);
        // Same pattern as the send view: look up, cast into the field, keep the raw view, attach a
        // forwarding listener.
        view  = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
        target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ModeImageView.class);
        picView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.emojiLL = Utils.findRequiredViewAsType(source, R.id.emoji_ll, "field 'emojiLL'", LinearLayout.class);
        target.emojiVp = Utils.findRequiredViewAsType(source, R.id.emoji_vp, "field 'emojiVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
        target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ModeImageView.class);
        emojiView  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentColumnDialog target = this.target;
        // Unbinding is allowed once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, dialog methods that use view fields without a null check, such
        // as setPic, throw NullPointerException. setUserBean and focusInput check etComment first
        // and simply do nothing.
        target.etComment = null;
        target.tvSend = null;
        target.rl = null;
        target.ivThumbnail = null;
        target.ivThumbDelete = null;
        target.rlThumb = null;
        target.ivPic = null;
        target.emojiLL = null;
        target.emojiVp = null;
        target.ivEmoji = null;

        // Removing the listeners stops the views from keeping the dialog reachable after
        // unbinding.
        sendView.setOnClickListener(null);
        sendView = null;
        thumbDeleteView.setOnClickListener(null);
        thumbDeleteView = null;
        picView.setOnClickListener(null);
        picView = null;
        emojiView.setOnClickListener(null);
        emojiView = null;
    }
}
