/*
 * Looks up MsgInputDialog's input field and root layout and writes them into the dialog's fields;
 * unbind nulls them again and throws if it is called a second time.
 */
package com.galtavia.ireader.message.component;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class MsgInputDialog_ViewBinding implements Unbinder {
    private MsgInputDialog target;

    @UiThread
    public MsgInputDialog_ViewBinding(MsgInputDialog target) {
        // The dialog itself serves as the root view searched for both ids.
        this(target, target);
    }

    @UiThread
    public MsgInputDialog_ViewBinding(MsgInputDialog target, View source) {
        this.target = target;

        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared before the fields are nulled, so a repeat call hits the
        // null check and throws instead of running again.
        MsgInputDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etInput = null;
        target.rlRoot = null;
    }
}
