/*
 * Butter Knife binding for NoticeHeader: the constructor looks up the four bound views by id and
 * assigns them to the header's fields, and unbind clears those fields so the header no longer
 * holds the views.
 */
package com.galtavia.ireader.home.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.ireader.community.component.rich.RichText;

public class NoticeHeader_ViewBinding implements Unbinder {
    private NoticeHeader target;

    @UiThread
    public NoticeHeader_ViewBinding(NoticeHeader target) {
        // Uses the header itself as the root to search for views.
        this(target, target);
    }

    @UiThread
    public NoticeHeader_ViewBinding(NoticeHeader target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or of the wrong type, so the layout
        // must contain all four views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", RichText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeHeader target = this.target;
        // A second unbind call fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvCount = null;
    }
}
