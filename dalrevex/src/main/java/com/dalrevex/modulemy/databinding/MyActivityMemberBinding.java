/*
 * Maps the my_activity_member layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up twenty-four descendants by id and stores
 * them, with the root LinearLayout, in one holder whose fields are all final. Callers use getRoot
 * for the content view and the public fields to reach the title bar, the avatar, the name and info
 * text, and the normal, high, vip, vipHigh and vipTop rows with their labels. The lookup is
 * all-or-nothing: if any id is absent, bind throws a NullPointerException naming that id and
 * builds no holder.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

public final class MyActivityMemberBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and returned by getRoot. It is the same object that
     * was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleBarView barView;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Despite the iv prefix, ivHigh through ivVipTop are typed RelativeLayout. The layout must put
     * these ids on RelativeLayout elements or subclasses, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout ivHigh;

    @NonNull
    public final RelativeLayout ivNormal;

    @NonNull
    public final RelativeLayout ivVip;

    @NonNull
    public final RelativeLayout ivVipHigh;

    @NonNull
    public final RelativeLayout ivVipTop;

    @NonNull
    public final TextView memberHigh;

    @NonNull
    public final TextView memberVip;

    @NonNull
    public final TextView memberVipHigh;

    @NonNull
    public final TextView memberVipTop;

    @NonNull
    public final TextView normal;

    @NonNull
    public final RelativeLayout highLayout;

    @NonNull
    public final RelativeLayout normalLayout;

    @NonNull
    public final RelativeLayout vipLayout;

    @NonNull
    public final RelativeLayout vipHighLayout;

    @NonNull
    public final RelativeLayout vipTopLayout;

    @NonNull
    public final TextView highText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView normalText;

    @NonNull
    public final TextView vipText;

    @NonNull
    public final TextView vipHighText;

    @NonNull
    public final TextView vipTopText;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor does no checks of its own and only stores the references.
     */
    private MyActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView barView,
            @NonNull ImageView ivAvatar, @NonNull RelativeLayout ivHigh, @NonNull RelativeLayout ivNormal,
            @NonNull RelativeLayout ivVip, @NonNull RelativeLayout ivVipHigh, @NonNull RelativeLayout ivVipTop,
            @NonNull TextView memberHigh, @NonNull TextView memberVip, @NonNull TextView memberVipHigh,
            @NonNull TextView memberVipTop, @NonNull TextView normal, @NonNull RelativeLayout highLayout,
            @NonNull RelativeLayout normalLayout, @NonNull RelativeLayout vipLayout, @NonNull RelativeLayout vipHighLayout,
            @NonNull RelativeLayout vipTopLayout, @NonNull TextView highText, @NonNull TextView infoText,
            @NonNull TextView nameText, @NonNull TextView normalText, @NonNull TextView vipText,
            @NonNull TextView vipHighText, @NonNull TextView vipTopText) {
        this.rootView = rootView;
        this.barView = barView;
        this.ivAvatar = ivAvatar;
        this.ivHigh = ivHigh;
        this.ivNormal = ivNormal;
        this.ivVip = ivVip;
        this.ivVipHigh = ivVipHigh;
        this.ivVipTop = ivVipTop;
        this.memberHigh = memberHigh;
        this.memberVip = memberVip;
        this.memberVipHigh = memberVipHigh;
        this.memberVipTop = memberVipTop;
        this.normal = normal;
        this.highLayout = highLayout;
        this.normalLayout = normalLayout;
        this.vipLayout = vipLayout;
        this.vipHighLayout = vipHighLayout;
        this.vipTopLayout = vipTopLayout;
        this.highText = highText;
        this.infoText = infoText;
        this.nameText = nameText;
        this.normalText = normalText;
        this.vipText = vipText;
        this.vipHighText = vipHighText;
        this.vipTopText = vipTopText;
    }

    /**
     * Returns the stored root, which is set once in the constructor and never replaced.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
     * to nothing.
     */
    @NonNull
    public static MyActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because otherwise addView is called on
     * it.
     */
    @NonNull
    public static MyActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes LayoutInflater return the inflated root instead of parent, while a
        // non-null parent still supplies LayoutParams. Attaching separately below keeps bind
        // working on the layout's own root.
        View root = inflater.inflate(R.layout.my_activity_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws after the root has already been added
        // to parent.
        return bind(root);
    }

    /**
     * Works on any inflated view whose descendants carry the expected ids, not only on views from
     * inflate. rootView itself must be a LinearLayout.
     */
    @NonNull
    public static MyActivityMemberBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Every failed check breaks out of this labeled block. The break skips the return and
        // falls through to the throw, with id still holding the id that was not found.
        missingId: {
            // Lookups run in field order and stop at the first miss. For example, if both
            // iv_avatar and name_text are absent, only iv_avatar is reported and name_text is
            // never searched.
            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_high;
            RelativeLayout ivHigh = ViewBindings.findChildViewById(rootView, id);
            if (ivHigh == null) {
                break missingId;
            }

            id = R.id.iv_normal;
            RelativeLayout ivNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivNormal == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            RelativeLayout ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.iv_vip_high;
            RelativeLayout ivVipHigh = ViewBindings.findChildViewById(rootView, id);
            if (ivVipHigh == null) {
                break missingId;
            }

            id = R.id.iv_vip_top;
            RelativeLayout ivVipTop = ViewBindings.findChildViewById(rootView, id);
            if (ivVipTop == null) {
                break missingId;
            }

            id = R.id.member_high;
            TextView memberHigh = ViewBindings.findChildViewById(rootView, id);
            if (memberHigh == null) {
                break missingId;
            }

            id = R.id.member_vip;
            TextView memberVip = ViewBindings.findChildViewById(rootView, id);
            if (memberVip == null) {
                break missingId;
            }

            id = R.id.member_vip_high;
            TextView memberVipHigh = ViewBindings.findChildViewById(rootView, id);
            if (memberVipHigh == null) {
                break missingId;
            }

            id = R.id.member_vip_top;
            TextView memberVipTop = ViewBindings.findChildViewById(rootView, id);
            if (memberVipTop == null) {
                break missingId;
            }

            id = R.id.normal;
            TextView normal = ViewBindings.findChildViewById(rootView, id);
            if (normal == null) {
                break missingId;
            }

            id = R.id.high_layout;
            RelativeLayout highLayout = ViewBindings.findChildViewById(rootView, id);
            if (highLayout == null) {
                break missingId;
            }

            id = R.id.normal_layout;
            RelativeLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
            if (normalLayout == null) {
                break missingId;
            }

            id = R.id.vip_layout;
            RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipLayout == null) {
                break missingId;
            }

            id = R.id.vip_high_layout;
            RelativeLayout vipHighLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipHighLayout == null) {
                break missingId;
            }

            id = R.id.vip_top_layout;
            RelativeLayout vipTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipTopLayout == null) {
                break missingId;
            }

            id = R.id.high_text;
            TextView highText = ViewBindings.findChildViewById(rootView, id);
            if (highText == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.normal_text;
            TextView normalText = ViewBindings.findChildViewById(rootView, id);
            if (normalText == null) {
                break missingId;
            }

            id = R.id.vip_text;
            TextView vipText = ViewBindings.findChildViewById(rootView, id);
            if (vipText == null) {
                break missingId;
            }

            id = R.id.vip_high_text;
            TextView vipHighText = ViewBindings.findChildViewById(rootView, id);
            if (vipHighText == null) {
                break missingId;
            }

            id = R.id.vip_top_text;
            TextView vipTopText = ViewBindings.findChildViewById(rootView, id);
            if (vipTopText == null) {
                break missingId;
            }

            // By this point all twenty-four views were found, so the cast is the last step that
            // can fail. A root that is not a LinearLayout throws ClassCastException here instead
            // of the missing-view error.
            return new MyActivityMemberBinding((LinearLayout) rootView, barView, ivAvatar, ivHigh, ivNormal, ivVip,
                    ivVipHigh, ivVipTop, memberHigh, memberVip, memberVipHigh, memberVipTop, normal, highLayout, normalLayout,
                    vipLayout, vipHighLayout, vipTopLayout, highText, infoText, nameText, normalText, vipText, vipHighText, vipTopText);
        }
        // getResourceName turns the int id into its package:type/entry name. A missing iv_avatar
        // gives a name ending in id/iv_avatar, which is easier to trace than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
