/*
 * Wraps the my_activity_edit_user_index layout. It inflates the layout, finds one AvatarFrameView
 * and twenty-seven CustomSuperTextView children by resource ID, and holds them in public final
 * fields next to the LinearLayout root. The constructor is private, so callers get an instance
 * only through inflate or bind. Both inflate overloads end in bind, which does every lookup before
 * any object is built. If the layout lacks a required ID, bind throws a NullPointerException
 * naming the first one missing, so no instance exists with an unresolved view. Apart from these
 * view references the binding holds no state.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

/**
 * Implements ViewBinding so that code working with bindings in general can get the root view
 * through getRoot without knowing this layout's children.
 */
public final class MyActivityEditUserIndexBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed only through getRoot. bind fills it by casting the
     * View it receives to LinearLayout, so a root of any other type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child whose type is not CustomSuperTextView, and the first ID bind looks up; the
     * constructor receives it from bind's local avatarFrameView.
     */
    @NonNull
    public final AvatarFrameView ivHead;

    /**
     * This and the CustomSuperTextView fields after it are final and set once in the constructor,
     * so a binding always points at the views of the single layout it was built from; a different
     * layout needs a new binding.
     */
    @NonNull
    public final CustomSuperTextView tvAuto;

    @NonNull
    public final CustomSuperTextView tvAvatar;

    @NonNull
    public final CustomSuperTextView tvBookList;

    @NonNull
    public final CustomSuperTextView tvChargeRecord;

    @NonNull
    public final CustomSuperTextView tvCoin;

    @NonNull
    public final CustomSuperTextView tvComment;

    @NonNull
    public final CustomSuperTextView tvConsumeRecord;

    @NonNull
    public final CustomSuperTextView tvExpInfo;

    @NonNull
    public final CustomSuperTextView tvFinanceLevel;

    @NonNull
    public final CustomSuperTextView tvGiftRecord;

    @NonNull
    public final CustomSuperTextView tvHurryRecord;

    @NonNull
    public final CustomSuperTextView tvId;

    @NonNull
    public final CustomSuperTextView tvLastLogin;

    @NonNull
    public final CustomSuperTextView tvLevel;

    @NonNull
    public final CustomSuperTextView tvLevelInfo;

    @NonNull
    public final CustomSuperTextView tvMonthLeft;

    @NonNull
    public final CustomSuperTextView tvMonthNext;

    @NonNull
    public final CustomSuperTextView tvNickname;

    /**
     * Bound from R.id.tv_pay_365. The field name drops the underscore before the digits, so trace
     * it in the layout by that ID rather than by the field name.
     */
    @NonNull
    public final CustomSuperTextView tvPay365;

    @NonNull
    public final CustomSuperTextView tvRecommendLeft;

    @NonNull
    public final CustomSuperTextView tvRegisterDate;

    @NonNull
    public final CustomSuperTextView tvReply;

    @NonNull
    public final CustomSuperTextView tvRewardRecord;

    @NonNull
    public final CustomSuperTextView tvShell;

    @NonNull
    public final CustomSuperTextView tvSign;

    @NonNull
    public final CustomSuperTextView tvSubscribeRecord;

    /**
     * The last ID checked in bind. Its lookup is the innermost test, and the binding is
     * constructed only when it succeeds.
     */
    @NonNull
    public final CustomSuperTextView tvZhuiding;

    /**
     * Called only from bind, after every lookup has succeeded. The parameter order must match the
     * argument order in bind's construction call. Nearly all parameters share the type
     * CustomSuperTextView, so swapping two would still compile but wire fields to the wrong views.
     */
    private MyActivityEditUserIndexBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView ivHead,
                                           @NonNull CustomSuperTextView tvAuto, @NonNull CustomSuperTextView tvAvatar,
                                           @NonNull CustomSuperTextView tvBookList,
                                           @NonNull CustomSuperTextView tvChargeRecord,
                                           @NonNull CustomSuperTextView tvCoin, @NonNull CustomSuperTextView tvComment,
                                           @NonNull CustomSuperTextView tvConsumeRecord,
                                           @NonNull CustomSuperTextView tvExpInfo,
                                           @NonNull CustomSuperTextView tvFinanceLevel,
                                           @NonNull CustomSuperTextView tvGiftRecord,
                                           @NonNull CustomSuperTextView tvHurryRecord, @NonNull CustomSuperTextView tvId,
                                           @NonNull CustomSuperTextView tvLastLogin, @NonNull CustomSuperTextView tvLevel,
                                           @NonNull CustomSuperTextView tvLevelInfo,
                                           @NonNull CustomSuperTextView tvMonthLeft,
                                           @NonNull CustomSuperTextView tvMonthNext,
                                           @NonNull CustomSuperTextView tvNickname, @NonNull CustomSuperTextView tvPay365,
                                           @NonNull CustomSuperTextView tvRecommendLeft,
                                           @NonNull CustomSuperTextView tvRegisterDate,
                                           @NonNull CustomSuperTextView tvReply,
                                           @NonNull CustomSuperTextView tvRewardRecord,
                                           @NonNull CustomSuperTextView tvShell, @NonNull CustomSuperTextView tvSign,
                                           @NonNull CustomSuperTextView tvSubscribeRecord,
                                           @NonNull CustomSuperTextView tvZhuiding) {
        // Plain field stores. No view is read or changed here, so building the binding does not
        // touch the view tree.
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvAuto = tvAuto;
        this.tvAvatar = tvAvatar;
        this.tvBookList = tvBookList;
        this.tvChargeRecord = tvChargeRecord;
        this.tvCoin = tvCoin;
        this.tvComment = tvComment;
        this.tvConsumeRecord = tvConsumeRecord;
        this.tvExpInfo = tvExpInfo;
        this.tvFinanceLevel = tvFinanceLevel;
        this.tvGiftRecord = tvGiftRecord;
        this.tvHurryRecord = tvHurryRecord;
        this.tvId = tvId;
        this.tvLastLogin = tvLastLogin;
        this.tvLevel = tvLevel;
        this.tvLevelInfo = tvLevelInfo;
        this.tvMonthLeft = tvMonthLeft;
        this.tvMonthNext = tvMonthNext;
        this.tvNickname = tvNickname;
        this.tvPay365 = tvPay365;
        this.tvRecommendLeft = tvRecommendLeft;
        this.tvRegisterDate = tvRegisterDate;
        this.tvReply = tvReply;
        this.tvRewardRecord = tvRewardRecord;
        this.tvShell = tvShell;
        this.tvSign = tvSign;
        this.tvSubscribeRecord = tvSubscribeRecord;
        this.tvZhuiding = tvZhuiding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyActivityEditUserIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityEditUserIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater is always called with attach false, whatever attachToParent says. It
        // therefore returns the layout root itself rather than parent, which is the view bind must
        // cast to LinearLayout.
        View inflate = inflater.inflate(R.layout.my_activity_edit_user_index, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws for a missing ID, the
            // view stays attached to parent.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MyActivityEditUserIndexBinding bind(@NonNull View rootView) {
        // Example: if the layout has iv_head and tv_auto but lacks tv_avatar, id is R.id.tv_avatar
        // when tvAvatar comes back null. Every later lookup is skipped and the exception names
        // tv_avatar.
        int id = R.id.iv_head;
        // Each cast assumes the type declared in the layout. A view with the right ID but a
        // different class throws ClassCastException here, not the NullPointerException at the end.
        AvatarFrameView avatarFrameView = (AvatarFrameView) ViewBindings.findChildViewById(rootView, id);
        if (avatarFrameView != null) {
            id = R.id.tv_auto;
            CustomSuperTextView tvAuto = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAuto != null) {
                id = R.id.tv_avatar;
                CustomSuperTextView tvAvatar = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvAvatar != null) {
                    id = R.id.tv_book_list;
                    CustomSuperTextView tvBookList = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvBookList != null) {
                        id = R.id.tv_charge_record;
                        CustomSuperTextView tvChargeRecord = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvChargeRecord != null) {
                            id = R.id.tv_coin;
                            CustomSuperTextView tvCoin = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvCoin != null) {
                                id = R.id.tv_comment;
                                CustomSuperTextView tvComment = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvComment != null) {
                                    id = R.id.tv_consume_record;
                                    CustomSuperTextView tvConsumeRecord = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvConsumeRecord != null) {
                                        id = R.id.tv_exp_info;
                                        CustomSuperTextView tvExpInfo = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvExpInfo != null) {
                                            id = R.id.tv_finance_level;
                                            CustomSuperTextView tvFinanceLevel = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvFinanceLevel != null) {
                                                id = R.id.tv_gift_record;
                                                CustomSuperTextView tvGiftRecord = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvGiftRecord != null) {
                                                    id = R.id.tv_hurry_record;
                                                    CustomSuperTextView tvHurryRecord = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvHurryRecord != null) {
                                                        id = R.id.tv_id;
                                                        CustomSuperTextView tvId = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvId != null) {
                                                            id = R.id.tv_last_login;
                                                            CustomSuperTextView tvLastLogin = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvLastLogin != null) {
                                                                id = R.id.tv_level;
                                                                CustomSuperTextView tvLevel = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvLevel != null) {
                                                                    id = R.id.tv_level_info;
                                                                    CustomSuperTextView tvLevelInfo = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvLevelInfo != null) {
                                                                        id = R.id.tv_month_left;
                                                                        CustomSuperTextView tvMonthLeft = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvMonthLeft != null) {
                                                                            id = R.id.tv_month_next;
                                                                            CustomSuperTextView tvMonthNext = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvMonthNext != null) {
                                                                                id = R.id.tv_nickname;
                                                                                CustomSuperTextView tvNickname = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvNickname != null) {
                                                                                    id = R.id.tv_pay_365;
                                                                                    CustomSuperTextView tvPay365 = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvPay365 != null) {
                                                                                        id = R.id.tv_recommend_left;
                                                                                        CustomSuperTextView tvRecommendLeft = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvRecommendLeft != null) {
                                                                                            id = R.id.tv_register_date;
                                                                                            CustomSuperTextView tvRegisterDate = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvRegisterDate != null) {
                                                                                                id = R.id.tv_reply;
                                                                                                CustomSuperTextView tvReply = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvReply != null) {
                                                                                                    id = R.id.tv_reward_record;
                                                                                                    CustomSuperTextView tvRewardRecord = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvRewardRecord != null) {
                                                                                                        id = R.id.tv_shell;
                                                                                                        CustomSuperTextView tvShell = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvShell != null) {
                                                                                                            id = R.id.tv_sign;
                                                                                                            CustomSuperTextView tvSign = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvSign != null) {
                                                                                                                id = R.id.tv_subscribe_record;
                                                                                                                CustomSuperTextView tvSubscribeRecord = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvSubscribeRecord != null) {
                                                                                                                    id = R.id.tv_zhuiding;
                                                                                                                    CustomSuperTextView tvZhuiding = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvZhuiding != null) {
                                                                                                                        // Reached only when all 28 lookups returned
                                                                                                                        // non-null. The root is cast to LinearLayout only
                                                                                                                        // here, so bind fails on any root view of another
                                                                                                                        // type even after every child was found.
                                                                                                                        return new MyActivityEditUserIndexBinding((LinearLayout) rootView, avatarFrameView, tvAuto, tvAvatar, tvBookList, tvChargeRecord, tvCoin, tvComment, tvConsumeRecord, tvExpInfo, tvFinanceLevel, tvGiftRecord, tvHurryRecord, tvId, tvLastLogin, tvLevel, tvLevelInfo, tvMonthLeft, tvMonthNext, tvNickname, tvPay365, tvRecommendLeft, tvRegisterDate, tvReply, tvRewardRecord, tvShell, tvSign, tvSubscribeRecord, tvZhuiding);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName gives the full name in package:type/entry
        // form, so a missing tv_sign produces a message ending in id/tv_sign. Neither bind nor
        // inflate catches the exception; it goes to their caller.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
