/*
 * Fills DayBarView's child-view fields and clears them again. When built from the view alone, the
 * bar is both the target and the root searched for ids. Each lookup throws if the id is missing or
 * the view has another type, and the message names the field. unbind forgets the target first and
 * then nulls every field, so a second call fails.
 */
package com.galtavia.libbase.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.libbase.R;

public class DayBarView_ViewBinding implements Unbinder {
    private DayBarView target;

    @UiThread
    public DayBarView_ViewBinding(DayBarView target) {
        this(target, target);
    }

    @UiThread
    public DayBarView_ViewBinding(DayBarView target, View source) {
        this.target = target;

        // Assigns DayBarView's package-private fields directly, so this class must stay in the
        // same package.
        target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'mIvLeft'", ImagePressedView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mTvSub = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mTvSub'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'mIvRight'", ImagePressedView.class);
        target.mIvRightSec = Utils.findRequiredViewAsType(source, R.id.right_image_sec, "field 'mIvRightSec'", ImagePressedView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mTvRight'", TextView.class);
        target.mTvLeftSub = Utils.findRequiredViewAsType(source, R.id.left_text_sub, "field 'mTvLeftSub'", TextView.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'mTvLeft'", TextView.class);
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DayBarView target = this.target;
        // A cleared target means unbind already ran, and the exception stops a silent second
        // clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvLeft = null;
        target.mTvTitle = null;
        target.mTvSub = null;
        target.mIvRight = null;
        target.mIvRightSec = null;
        target.mTvRight = null;
        target.mTvLeftSub = null;
        target.mTvLeft = null;
        target.mLine = null;
    }
}
