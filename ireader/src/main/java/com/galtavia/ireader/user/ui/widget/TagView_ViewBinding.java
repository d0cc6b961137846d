/*
 * Butter Knife binding that fills TagView's text view from a source view and clears it again on
 * unbind.
 */
package com.galtavia.ireader.user.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class TagView_ViewBinding implements Unbinder {
    private TagView target;

    @UiThread
    public TagView_ViewBinding(TagView target) {
        this(target, target);
    }

    @UiThread
    public TagView_ViewBinding(TagView target, View source) {
        this.target = target;

        // Throws if tv_tag is missing or is not a TextView.
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagView target = this.target;
        // unbind works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTag = null;
    }
}
