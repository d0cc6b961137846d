/*
 * Binds the my_activity_forget_password layout, whose root is a ConstraintLayout. inflate loads it
 * detached, adds it to parent when asked, and passes it to bind, which resolves nine children by
 * ID before building the binding. bgView and titleBgView are kept as plain View with no cast. The
 * others are cast to EditText, Button, CommonTitleBarView or VButton. A missing ID ends bind with
 * a NullPointerException naming the first one absent.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.VButton;

/**
 * 忘记密码
 */
public final class MyActivityForgetPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgView;

    @NonNull
    public final EditText codeEt;

    /**
     * Bound from R.id.password_agin_et. The four EditText fields share one type, so bind's
     * construction call must keep codeEt, passwordAginEt, passwordEt and phoneEt in parameter
     * order. A swap would compile and wire fields to the wrong inputs.
     */
    @NonNull
    public final EditText passwordAginEt;

    @NonNull
    public final EditText passwordEt;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final Button registerBtn;

    @NonNull
    public final CommonTitleBarView titleBarView;

    @NonNull
    public final View titleBgView;

    @NonNull
    public final VButton vBtn;

    private MyActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
                                            @NonNull EditText codeEt, @NonNull EditText passwordAginEt,
                                            @NonNull EditText passwordEt, @NonNull EditText phoneEt,
                                            @NonNull Button registerBtn, @NonNull CommonTitleBarView titleBarView,
                                            @NonNull View titleBgView, @NonNull VButton vBtn) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.codeEt = codeEt;
        this.passwordAginEt = passwordAginEt;
        this.passwordEt = passwordEt;
        this.phoneEt = phoneEt;
        this.registerBtn = registerBtn;
        this.titleBarView = titleBarView;
        this.titleBgView = titleBgView;
        this.vBtn = vBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater call always attaches false, so the result is the ConstraintLayout root
        // itself. When attachToParent is true, parent must be non-null because addView is called
        // on it before bind runs.
        View inflate = inflater.inflate(R.layout.my_activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MyActivityForgetPasswordBinding bind(@NonNull View rootView) {
        int id = R.id.bg_view;
        // No cast for bg_view, so a view of any class with this ID passes; only null fails.
        View bgView = ViewBindings.findChildViewById(rootView, id);
        if (bgView != null) {
            id = R.id.code_et;
            EditText codeEt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (codeEt != null) {
                id = R.id.password_agin_et;
                EditText passwordAginEt = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (passwordAginEt != null) {
                    id = R.id.password_et;
                    EditText passwordEt = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (passwordEt != null) {
                        id = R.id.phone_et;
                        EditText phoneEt = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (phoneEt != null) {
                            id = R.id.register_btn;
                            Button registerBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (registerBtn != null) {
                                id = R.id.title_bar_view;
                                CommonTitleBarView commonTitleBarView = (CommonTitleBarView) ViewBindings.findChildViewById(rootView, id);
                                if (commonTitleBarView != null) {
                                    id = R.id.title_bg_view;
                                    View titleBgView = ViewBindings.findChildViewById(rootView, id);
                                    if (titleBgView != null) {
                                        id = R.id.v_btn;
                                        VButton vBtn = (VButton) ViewBindings.findChildViewById(rootView, id);
                                        if (vBtn != null) {
                                            // Reached only when all nine views are found. rootView
                                            // is cast to ConstraintLayout here, so a root of
                                            // another type throws ClassCastException even after
                                            // every child lookup succeeded.
                                            return new MyActivityForgetPasswordBinding((ConstraintLayout) rootView, bgView, codeEt, passwordAginEt, passwordEt, phoneEt, registerBtn, commonTitleBarView, titleBgView, vBtn);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID tried. For example, it is R.id.v_btn when the first eight views
        // exist and v_btn does not. getResourceName turns it into a package:id/name string for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
