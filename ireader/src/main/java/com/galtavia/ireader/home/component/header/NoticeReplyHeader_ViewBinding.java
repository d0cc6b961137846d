/*
 * Butter Knife binding for NoticeReplyHeader: it finds the seven bound views by id, mixing ids
 * from the app and base R classes. It also wires the like count to the header's onViewClicked
 * through a debouncing click listener. unbind clears the fields and detaches that listener.
 */
package com.galtavia.ireader.home.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.LevelView;

public class NoticeReplyHeader_ViewBinding implements Unbinder {
    private NoticeReplyHeader target;

    /**
     * Kept so unbind can remove the click listener from the like-count view after the header's
     * field has been nulled.
     */
    private View tvThumbNumView;

    @UiThread
    public NoticeReplyHeader_ViewBinding(NoticeReplyHeader target) {
        this(target, target);
    }

    @UiThread
    public NoticeReplyHeader_ViewBinding(final NoticeReplyHeader target, View source) {
        // The anonymous listener captures the final parameter; this field is only what unbind
        // clears.
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
        View view;
        // Looked up as a plain View first, so the same reference can be cast into the field and
        // also given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
        target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
        tvThumbNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Routes each debounced tap to the header, which checks the id and the like state
                // itself.
                target.onViewClicked(p0);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeReplyHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.levelView = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvThumbNum = null;
        target.tvCount = null;
        // Detaching the listener stops later taps from reaching a header whose fields are now
        // null.
        tvThumbNumView.setOnClickListener(null);
        tvThumbNumView = null;
    }
}
