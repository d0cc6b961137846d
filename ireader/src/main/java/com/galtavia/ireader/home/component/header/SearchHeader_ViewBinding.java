/*
 * Butter Knife binding for SearchHeader: it finds the single tag TextView in the header's own
 * layout and assigns it to tvTag. unbind nulls the field and fails if it is called a second time.
 */
package com.galtavia.ireader.home.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class SearchHeader_ViewBinding implements Unbinder {
    private SearchHeader target;

    @UiThread
    public SearchHeader_ViewBinding(SearchHeader target) {
        this(target, target);
    }

    @UiThread
    public SearchHeader_ViewBinding(SearchHeader target, View source) {
        this.target = target;

        // Throws if the layout lacks a TextView with this id.
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTag = null;
    }
}
