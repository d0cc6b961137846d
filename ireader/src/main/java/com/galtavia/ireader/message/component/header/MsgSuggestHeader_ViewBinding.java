package com.galtavia.ireader.message.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

/**
 * Butter Knife binding for MsgSuggestHeader's single tvHead field.
 */
public class MsgSuggestHeader_ViewBinding implements Unbinder {
    private MsgSuggestHeader target;

    @UiThread
    public MsgSuggestHeader_ViewBinding(MsgSuggestHeader target) {
        // Uses the header itself as the root view to search for tv_head.
        this(target, target);
    }

    @UiThread
    public MsgSuggestHeader_ViewBinding(MsgSuggestHeader target, View source) {
        this.target = target;

        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgSuggestHeader target = this.target;
        // A second unbind throws. Clearing target first makes release happen once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
    }
}
