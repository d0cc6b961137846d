/*
 * Finds the six views of an InviteDialog by id under a source view, stores them in the dialog's
 * fields, and connects the close and save views to the dialog's onClick through debouncing
 * listeners. A lookup throws if its id is missing or the view has the wrong type. The two
 * clickable views are also kept here, so unbind can null the dialog's fields and remove their
 * listeners. unbind may run only once.
 */
package com.galtavia.ireader.user.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteDialog_ViewBinding implements Unbinder {
    private InviteDialog target;

    private View ivCloseView;

    private View tvSaveView;

    @UiThread
    public InviteDialog_ViewBinding(InviteDialog target) {
        this(target, target);
    }

    @UiThread
    public InviteDialog_ViewBinding(final InviteDialog target, View source) {
        this.target = target;

        View view;
        // The message names both the field and onClick because this one view serves both.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivHead is cast to CircleImageView, so the layout must use that class for iv_head.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This id comes from com.galtavia.R, unlike the other ids in this class.
        target.llContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteDialog target = this.target;
        // A second call to unbind throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivHead = null;
        target.ivCode = null;
        target.tvName = null;
        target.tvSave = null;
        target.llContent = null;

        // Removing the listeners drops the reference to the dialog that each listener captured.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
