/*
 * Butter Knife binding that fills LevelView's tag text view from a source view and clears it again
 * on unbind.
 */
package com.galtavia.ireader.user.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class LevelView_ViewBinding implements Unbinder {
    private LevelView target;

    @UiThread
    public LevelView_ViewBinding(LevelView target) {
        this(target, target);
    }

    @UiThread
    public LevelView_ViewBinding(LevelView target, View source) {
        this.target = target;

        // Throws if tv_level_tag is missing or is not a TextView.
        target.tvLevelTag = Utils.findRequiredViewAsType(source, R.id.tv_level_tag, "field 'tvLevelTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LevelView target = this.target;
        // unbind can run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLevelTag = null;
    }
}
