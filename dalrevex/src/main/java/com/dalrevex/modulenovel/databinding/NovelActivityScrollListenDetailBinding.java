/*
 * Gives typed, non-null access to the views of the novel_activity_scroll_listen_detail layout, so
 * callers read fields instead of calling findViewById. Control enters through inflate or bind:
 * inflate builds the tree from the layout resource and hands its root to bind. bind resolves each
 * required id beneath that root in a fixed sequence, stops at the first one that is absent and
 * throws with that id's resource name, or else passes every view to the private constructor. The
 * root must be a SwipeRefreshLayout, which is both getRoot's result and the refreshLayout field.
 * An instance holds nothing but these final references.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

/**
 * Every field is final and set once in the private constructor, and instances come only from bind
 * after all lookups succeed, so no field is ever null. A view absent from the layout shows up as
 * an exception in bind, never as a null field read later.
 */
public final class NovelActivityScrollListenDetailBinding implements ViewBinding {
    /**
     * Backs getRoot. bind passes the same SwipeRefreshLayout object both here and into
     * refreshLayout, so the two fields always hold identical references.
     */
    @NonNull
    private final SwipeRefreshLayout rootLayout;

    /**
     * Bound to R.id.tv_change_heard. Field names do not follow the layout ids, so the id behind
     * each field is given on the field itself.
     */
    @NonNull
    public final TextView changeHeardText;
    /**
     * Bound to R.id.tv_change_recommend.
     */
    @NonNull
    public final TextView changeRecommendText;
    /**
     * Bound to R.id.cover_bg_iv, a separate view from listenDetailsBgImage.
     */
    @NonNull
    public final ImageView coverBgImage;
    @NonNull
    public final TextView detailsAuthorText;

    /**
     * Bound to R.id.bookshelf_ll, typed LinearLayout. It is the second lookup in bind.
     */
    @NonNull
    public final LinearLayout bookshelfLayout;

    /**
     * Bound to R.id.details_duration_title_tv. The same title_tv and _tv pairing recurs below for
     * episode, gift and reminder.
     */
    @NonNull
    public final TextView detailsDurationTitleText;
    @NonNull
    public final TextView detailsDurationText;
    @NonNull
    public final TextView detailsEpisodeTitleText;
    @NonNull
    public final TextView detailsEpisodeText;
    @NonNull
    public final TextView detailsGiftCountText;
    @NonNull
    public final TextView detailsGiftTitleText;
    @NonNull
    public final TextView detailsGiftText;


    @NonNull
    public final TextView detailsLastEpisodeTitleText;
    @NonNull
    public final TextView detailsListText;
    @NonNull
    public final TextView detailsNameText;
    /**
     * Bound to R.id.details_qcl and typed SkinQMUIConstraintLayout, so the view under that id must
     * be that class or a subclass of it.
     */
    @NonNull
    public final SkinQMUIConstraintLayout detailsLayout;
    /**
     * Bound to R.id.details_reminder_count_tv. It is distinct from reminderCountText
     * (R.id.reminder_count_tv); the names differ only by prefix, so check the id before editing
     * either.
     */
    @NonNull
    public final TextView detailsReminderCountText;
    @NonNull
    public final TextView detailsReminderTitleText;
    @NonNull
    public final TextView detailsReminderText;
    @NonNull
    public final TextView detailsRewardText;
    /**
     * Bound to R.id.details_title_line_view. It is typed plain View, so any view class under that
     * id passes.
     */
    @NonNull
    public final View detailsTitleLineView;
    @NonNull
    public final TextView detailsTypeText;
    @NonNull
    public final ImageView fansArrowImage;
    @NonNull
    public final View fansBgView;
    /**
     * Bound to R.id.fans_civ, typed ImageFilterView.
     */
    @NonNull
    public final ImageFilterView fansAvatar;
    /**
     * Bound to R.id.fans_count_tv.
     */
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final ImageView fansCrownImage;
    @NonNull
    public final TextView fansTitleText;
    /**
     * Bound to R.id.last_list_tv, distinct from detailsListText (R.id.details_list_tv).
     */
    @NonNull
    public final TextView lastListText;
    /**
     * Bound to R.id.line2, an id without the _view suffix that lineView's R.id.line_view has.
     */
    @NonNull
    public final View line2View;
    @NonNull
    public final View lineView;
    /**
     * Bound to R.id.listen_addshell_ibtn, typed Button. ImageButton is not a Button subclass, so
     * the layout view must be a Button or a subclass of it for bind's cast to pass.
     */
    @NonNull
    public final Button listenAddShellButton;
    @NonNull
    public final ImageFilterView listenCoverImage;
    /**
     * Bound to R.id.listen_details_bg_iv.
     */
    @NonNull
    public final ImageView listenDetailsBgImage;
    /**
     * listenLine2View, listenLine3View and listenLineView are bound to R.id.listen_line2_view,
     * R.id.listen_line3_view and R.id.listen_line_view, all as plain Views.
     */
    @NonNull
    public final View listenLine2View;
    @NonNull
    public final View listenLine3View;
    @NonNull
    public final View listenLineView;
    /**
     * Bound to R.id.listen_play_ibtn, typed Button like listenAddShellButton. It is separate from
     * playIconImage (R.id.play_icon_iv).
     */
    @NonNull
    public final Button listenPlayButton;
    @NonNull
    public final NovelTagView listenTagView;
    /**
     * Bound to R.id.listen_wuhen_stv. listenZhuidingSuperText below is bound to
     * R.id.listen_zhuiding_stv, and both are typed CustomSuperTextView.
     */
    @NonNull
    public final CustomSuperTextView listenWuhenSuperText;
    @NonNull
    public final CustomSuperTextView listenZhuidingSuperText;
    /**
     * Not looked up by id: bind casts the root itself into this field, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView originalAuthorText;
    /**
     * Bound to R.id.original_bg_view but typed ConstraintLayout, so any ConstraintLayout subclass
     * under that id binds.
     */
    @NonNull
    public final ConstraintLayout originalBgLayout;
    @NonNull
    public final ImageFilterView originalCoverImage;
    /**
     * Bound to R.id.original_desc_fcv, typed FormatContentView.
     */
    @NonNull
    public final FormatContentView originalDescView;
    @NonNull
    public final TextView originalTitleText;
    @NonNull
    public final TextView originalToText;
    @NonNull
    public final TextView originalTypeText;
    @NonNull
    public final ImageView playIconImage;
    @NonNull
    public final ImageView reminderArrowImage;
    @NonNull
    public final View reminderBgView;
    /**
     * Bound to R.id.reminder_civ, typed ImageFilterView like fansAvatar.
     */
    @NonNull
    public final ImageFilterView reminderAvatar;
    @NonNull
    public final TextView reminderCountText;
    @NonNull
    public final ImageView reminderCrownImage;
    @NonNull
    public final TextView reminderTitleText;

    /**
     * Bound to R.id.barView. It is the first id checked in bind and the second constructor
     * parameter, though it is declared late among the fields.
     */
    @NonNull
    public final CommonTitleBarView titleBarView;

    /**
     * Bound to R.id.rv_heard. recommendRecyclerView below is bound to R.id.rv_recommend.
     */
    @NonNull
    public final RecyclerView heardRecyclerView;
    @NonNull
    public final RecyclerView recommendRecyclerView;
    /**
     * Bound to R.id.scView. This NestedScrollView is found by id like the other views and is not
     * the root.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tv;



    /**
     * Bound to R.id.tv_heard_tip. recommendTipText below is bound to R.id.tv_recommend_tip.
     */
    @NonNull
    public final TextView heardTipText;

    @NonNull
    public final TextView recommendTipText;


    /**
     * Only bind calls this, and only after every lookup succeeded, so every argument is non-null.
     * Parameter order differs from field order: titleBarView comes second and refreshLayout sits
     * among the original views. Many parameters share the type TextView, so a swapped argument in
     * bind still compiles and quietly binds a field to the wrong view; match positions one by one
     * when adding a view.
     */
    private NovelActivityScrollListenDetailBinding(
            @NonNull SwipeRefreshLayout rootView,
            @NonNull CommonTitleBarView titleBarView,
            @NonNull TextView changeHeardText,
            @NonNull TextView changeRecommendText,
            @NonNull ImageView coverBgImage,
            @NonNull TextView detailsAuthorText,
            @NonNull LinearLayout bookshelfLayout,
            @NonNull TextView detailsDurationTitleText,
            @NonNull TextView detailsDurationText,
            @NonNull TextView detailsEpisodeTitleText,
            @NonNull TextView detailsEpisodeText,
            @NonNull TextView detailsGiftCountText,
            @NonNull TextView detailsGiftTitleText,
            @NonNull TextView detailsGiftText,
            @NonNull TextView detailsLastEpisodeTitleText,
            @NonNull TextView detailsListText,
            @NonNull TextView detailsNameText,
            @NonNull SkinQMUIConstraintLayout detailsLayout,
            @NonNull TextView detailsReminderCountText,
            @NonNull TextView detailsReminderTitleText,
            @NonNull TextView detailsReminderText,
            @NonNull TextView detailsRewardText,
            @NonNull View detailsTitleLineView,
            @NonNull TextView detailsTypeText,
            @NonNull ImageView fansArrowImage,
            @NonNull View fansBgView,
            @NonNull ImageFilterView fansAvatar,
            @NonNull TextView fansCountText,
            @NonNull ImageView fansCrownImage,
            @NonNull TextView fansTitleText,
            @NonNull TextView lastListText,
            @NonNull View line2View,
            @NonNull View lineView,
            @NonNull Button listenAddShellButton,
            @NonNull ImageFilterView listenCoverImage,
            @NonNull ImageView listenDetailsBgImage,
            @NonNull View listenLine2View,
            @NonNull View listenLine3View,
            @NonNull View listenLineView,
            @NonNull Button listenPlayButton,
            @NonNull NovelTagView listenTagView,
            @NonNull CustomSuperTextView listenWuhenSuperText,
            @NonNull CustomSuperTextView listenZhuidingSuperText,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView originalAuthorText,
            @NonNull ConstraintLayout originalBgLayout,
            @NonNull ImageFilterView originalCoverImage,
            @NonNull FormatContentView originalDescView,
            @NonNull TextView originalTitleText,
            @NonNull TextView originalToText,
            @NonNull TextView originalTypeText,
            @NonNull ImageView playIconImage,
            @NonNull ImageView reminderArrowImage,
            @NonNull View reminderBgView,
            @NonNull ImageFilterView reminderAvatar,
            @NonNull TextView reminderCountText,
            @NonNull ImageView reminderCrownImage,
            @NonNull TextView reminderTitleText,
            @NonNull RecyclerView heardRecyclerView,
            @NonNull RecyclerView recommendRecyclerView,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView tv,
            @NonNull TextView heardTipText,
            @NonNull TextView recommendTipText
            )  {
        // bind passes the cast root both as rootView and as refreshLayout, so getRoot and the
        // public refreshLayout field return the same object.
        this.rootLayout = rootView;
        this.titleBarView = titleBarView;
        this.changeHeardText = changeHeardText;
        this.changeRecommendText = changeRecommendText;
        this.coverBgImage = coverBgImage;
        this.detailsAuthorText = detailsAuthorText;
        this.bookshelfLayout = bookshelfLayout;
        this.detailsDurationTitleText = detailsDurationTitleText;
        this.detailsDurationText = detailsDurationText;
        this.detailsEpisodeTitleText = detailsEpisodeTitleText;
        this.detailsEpisodeText = detailsEpisodeText;
        this.detailsGiftCountText = detailsGiftCountText;
        this.detailsGiftTitleText = detailsGiftTitleText;
        this.detailsGiftText = detailsGiftText;
        this.detailsLastEpisodeTitleText = detailsLastEpisodeTitleText;
        this.detailsListText = detailsListText;
        this.detailsNameText = detailsNameText;
        this.detailsLayout = detailsLayout;
        this.detailsReminderCountText = detailsReminderCountText;
        this.detailsReminderTitleText = detailsReminderTitleText;
        this.detailsReminderText = detailsReminderText;
        this.detailsRewardText = detailsRewardText;
        this.detailsTitleLineView = detailsTitleLineView;
        this.detailsTypeText = detailsTypeText;
        this.fansArrowImage = fansArrowImage;
        this.fansBgView = fansBgView;
        this.fansAvatar = fansAvatar;
        this.fansCountText = fansCountText;
        this.fansCrownImage = fansCrownImage;
        this.fansTitleText = fansTitleText;
        this.lastListText = lastListText;
        this.line2View = line2View;
        this.lineView = lineView;
        this.listenAddShellButton = listenAddShellButton;
        this.listenCoverImage = listenCoverImage;
        this.listenDetailsBgImage = listenDetailsBgImage;
        this.listenLine2View = listenLine2View;
        this.listenLine3View = listenLine3View;
        this.listenLineView = listenLineView;
        this.listenPlayButton = listenPlayButton;
        this.listenTagView = listenTagView;
        this.listenWuhenSuperText = listenWuhenSuperText;
        this.listenZhuidingSuperText = listenZhuidingSuperText;
        this.refreshLayout = refreshLayout;
        this.originalAuthorText = originalAuthorText;
        this.originalBgLayout = originalBgLayout;
        this.originalCoverImage = originalCoverImage;
        this.originalDescView = originalDescView;
        this.originalTitleText = originalTitleText;
        this.originalToText = originalToText;
        this.originalTypeText = originalTypeText;
        this.playIconImage = playIconImage;
        this.reminderArrowImage = reminderArrowImage;
        this.reminderBgView = reminderBgView;
        this.reminderAvatar = reminderAvatar;
        this.reminderCountText = reminderCountText;
        this.reminderCrownImage = reminderCrownImage;
        this.reminderTitleText = reminderTitleText;
        this.heardRecyclerView = heardRecyclerView;
        this.recommendRecyclerView = recommendRecyclerView;
        this.scrollView = scrollView;
        this.tv = tv;
        this.heardTipText = heardTipText;
        this.recommendTipText = recommendTipText;
    }

    /**
     * The covariant return narrows ViewBinding's View to SwipeRefreshLayout, so callers can use
     * its refresh methods on the root without a cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent and no attaching, LayoutInflater ignores the root's layout_ attributes.
     * The caller must place getRoot into a hierarchy itself, such as by passing it to
     * setContentView.
     */
    @NonNull
    public static NovelActivityScrollListenDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true, parent.addView runs, and a
     * null parent throws NullPointerException before any lookup.
     */
    @NonNull
    public static NovelActivityScrollListenDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates with attachToRoot false, even when attaching. Otherwise
        // LayoutInflater would return the parent instead of the new root, and bind must receive
        // the SwipeRefreshLayout itself. Passing parent still lets the root's layout_ attributes
        // produce LayoutParams suited to that parent.
        View root = inflater.inflate(R.layout.novel_activity_scroll_listen_detail, parent, false);
        // The new tree is added before bind runs, so if a required view is missing, the exception
        // from bind leaves the tree already attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws on the first missing view, so this either returns a binding with every field
        // set or fails.
        return bind(root);
    }

    /**
     * Works on any tree already inflated from this layout, not only one made by inflate. rootView
     * must be a SwipeRefreshLayout with every required id beneath it. Each call creates a new
     * binding object, so calling it twice on one tree gives two bindings that share the same
     * views.
     */
    @NonNull
    public static NovelActivityScrollListenDetailBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup and read only after the labeled block, so on a break
        // it names exactly the view that failed. Example: if details_qcl is absent, all earlier
        // lookups passed and id equals R.id.details_qcl when break runs, so the message names that
        // resource.
        int id;
        // Leaves the block with the id of the first view that could not be found.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null. When several views are
            // missing, only the first in this sequence is reported; once it is fixed, the next
            // shows up on a later run.
            id = R.id.barView;
            // findChildViewById searches the subtrees of rootView's children and returns null when
            // no view has the id, which is what triggers the break. The generic result is cast to
            // the declared type at this assignment, so a view of another class under barView
            // throws ClassCastException instead of being reported as missing.
            CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.bookshelf_ll;
            LinearLayout bookshelfLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookshelfLayout == null) {
                break missingId;
            }

            id = R.id.cover_bg_iv;
            ImageView coverBgImage = ViewBindings.findChildViewById(rootView, id);
            if (coverBgImage == null) {
                break missingId;
            }

            id = R.id.details_author_tv;
            TextView detailsAuthorText = ViewBindings.findChildViewById(rootView, id);
            if (detailsAuthorText == null) {
                break missingId;
            }

            id = R.id.details_duration_title_tv;
            TextView detailsDurationTitleText = ViewBindings.findChildViewById(rootView, id);
            if (detailsDurationTitleText == null) {
                break missingId;
            }

            id = R.id.details_duration_tv;
            TextView detailsDurationText = ViewBindings.findChildViewById(rootView, id);
            if (detailsDurationText == null) {
                break missingId;
            }

            id = R.id.details_episode_title_tv;
            TextView detailsEpisodeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (detailsEpisodeTitleText == null) {
                break missingId;
            }

            id = R.id.details_episode_tv;
            TextView detailsEpisodeText = ViewBindings.findChildViewById(rootView, id);
            if (detailsEpisodeText == null) {
                break missingId;
            }

            id = R.id.details_gift_count_tv;
            TextView detailsGiftCountText = ViewBindings.findChildViewById(rootView, id);
            if (detailsGiftCountText == null) {
                break missingId;
            }

            id = R.id.details_gift_title_tv;
            TextView detailsGiftTitleText = ViewBindings.findChildViewById(rootView, id);
            if (detailsGiftTitleText == null) {
                break missingId;
            }

            id = R.id.details_gift_tv;
            TextView detailsGiftText = ViewBindings.findChildViewById(rootView, id);
            if (detailsGiftText == null) {
                break missingId;
            }

            id = R.id.details_last_episode_title_tv;
            TextView detailsLastEpisodeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (detailsLastEpisodeTitleText == null) {
                break missingId;
            }

            id = R.id.details_list_tv;
            TextView detailsListText = ViewBindings.findChildViewById(rootView, id);
            if (detailsListText == null) {
                break missingId;
            }

            id = R.id.details_name_tv;
            TextView detailsNameText = ViewBindings.findChildViewById(rootView, id);
            if (detailsNameText == null) {
                break missingId;
            }

            // The cast to SkinQMUIConstraintLayout happens at this assignment, before the null
            // check. A plain ConstraintLayout under details_qcl would fail here with
            // ClassCastException rather than reach the break.
            id = R.id.details_qcl;
            SkinQMUIConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.details_reminder_count_tv;
            TextView detailsReminderCountText = ViewBindings.findChildViewById(rootView, id);
            if (detailsReminderCountText == null) {
                break missingId;
            }

            id = R.id.details_reminder_title_tv;
            TextView detailsReminderTitleText = ViewBindings.findChildViewById(rootView, id);
            if (detailsReminderTitleText == null) {
                break missingId;
            }

            id = R.id.details_reminder_tv;
            TextView detailsReminderText = ViewBindings.findChildViewById(rootView, id);
            if (detailsReminderText == null) {
                break missingId;
            }

            id = R.id.details_reward_tv;
            TextView detailsRewardText = ViewBindings.findChildViewById(rootView, id);
            if (detailsRewardText == null) {
                break missingId;
            }

            id = R.id.details_title_line_view;
            View detailsTitleLineView = ViewBindings.findChildViewById(rootView, id);
            if (detailsTitleLineView == null) {
                break missingId;
            }

            id = R.id.details_type_tv;
            TextView detailsTypeText = ViewBindings.findChildViewById(rootView, id);
            if (detailsTypeText == null) {
                break missingId;
            }

            id = R.id.fans_arrow_iv;
            ImageView fansArrowImage = ViewBindings.findChildViewById(rootView, id);
            if (fansArrowImage == null) {
                break missingId;
            }

            id = R.id.fans_bg_view;
            View fansBgView = ViewBindings.findChildViewById(rootView, id);
            if (fansBgView == null) {
                break missingId;
            }

            id = R.id.fans_civ;
            ImageFilterView fansAvatar = ViewBindings.findChildViewById(rootView, id);
            if (fansAvatar == null) {
                break missingId;
            }

            id = R.id.fans_count_tv;
            TextView fansCountText = ViewBindings.findChildViewById(rootView, id);
            if (fansCountText == null) {
                break missingId;
            }

            id = R.id.fans_crown_iv;
            ImageView fansCrownImage = ViewBindings.findChildViewById(rootView, id);
            if (fansCrownImage == null) {
                break missingId;
            }

            id = R.id.fans_title_tv;
            TextView fansTitleText = ViewBindings.findChildViewById(rootView, id);
            if (fansTitleText == null) {
                break missingId;
            }

            id = R.id.last_list_tv;
            TextView lastListText = ViewBindings.findChildViewById(rootView, id);
            if (lastListText == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2View = ViewBindings.findChildViewById(rootView, id);
            if (line2View == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // Requires a Button or a subclass of it under listen_addshell_ibtn. The same holds for
            // listen_play_ibtn below.
            id = R.id.listen_addshell_ibtn;
            Button listenAddShellButton = ViewBindings.findChildViewById(rootView, id);
            if (listenAddShellButton == null) {
                break missingId;
            }

            id = R.id.listen_cover_iv;
            ImageFilterView listenCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (listenCoverImage == null) {
                break missingId;
            }

            id = R.id.listen_details_bg_iv;
            ImageView listenDetailsBgImage = ViewBindings.findChildViewById(rootView, id);
            if (listenDetailsBgImage == null) {
                break missingId;
            }

            id = R.id.listen_line2_view;
            View listenLine2View = ViewBindings.findChildViewById(rootView, id);
            if (listenLine2View == null) {
                break missingId;
            }

            id = R.id.listen_line3_view;
            View listenLine3View = ViewBindings.findChildViewById(rootView, id);
            if (listenLine3View == null) {
                break missingId;
            }

            id = R.id.listen_line_view;
            View listenLineView = ViewBindings.findChildViewById(rootView, id);
            if (listenLineView == null) {
                break missingId;
            }

            id = R.id.listen_play_ibtn;
            Button listenPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (listenPlayButton == null) {
                break missingId;
            }

            // NovelTagView and the two CustomSuperTextView lookups that follow use this module's
            // and the common module's widget classes. Only their class is checked here, nothing
            // else about them.
            id = R.id.listen_tag_ntv;
            NovelTagView listenTagView = ViewBindings.findChildViewById(rootView, id);
            if (listenTagView == null) {
                break missingId;
            }

            id = R.id.listen_wuhen_stv;
            CustomSuperTextView listenWuhenSuperText = ViewBindings.findChildViewById(rootView, id);
            if (listenWuhenSuperText == null) {
                break missingId;
            }

            id = R.id.listen_zhuiding_stv;
            CustomSuperTextView listenZhuidingSuperText = ViewBindings.findChildViewById(rootView, id);
            if (listenZhuidingSuperText == null) {
                break missingId;
            }

            // The root is cast rather than searched, since findChildViewById looks only below
            // rootView and never returns rootView itself. This line sets no id and has no null
            // check; a root that is not a SwipeRefreshLayout throws ClassCastException here. A
            // root that is not a ViewGroup never gets this far: every lookup returns null for it,
            // so bind already broke out reporting barView.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.original_author_tv;
            TextView originalAuthorText = ViewBindings.findChildViewById(rootView, id);
            if (originalAuthorText == null) {
                break missingId;
            }

            // Any ConstraintLayout subclass under original_bg_view satisfies this cast.
            id = R.id.original_bg_view;
            ConstraintLayout originalBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (originalBgLayout == null) {
                break missingId;
            }

            id = R.id.original_cover_iv;
            ImageFilterView originalCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (originalCoverImage == null) {
                break missingId;
            }

            id = R.id.original_desc_fcv;
            FormatContentView originalDescView = ViewBindings.findChildViewById(rootView, id);
            if (originalDescView == null) {
                break missingId;
            }

            id = R.id.original_title_tv;
            TextView originalTitleText = ViewBindings.findChildViewById(rootView, id);
            if (originalTitleText == null) {
                break missingId;
            }

            id = R.id.original_to_tv;
            TextView originalToText = ViewBindings.findChildViewById(rootView, id);
            if (originalToText == null) {
                break missingId;
            }

            id = R.id.original_type_tv;
            TextView originalTypeText = ViewBindings.findChildViewById(rootView, id);
            if (originalTypeText == null) {
                break missingId;
            }

            id = R.id.play_icon_iv;
            ImageView playIconImage = ViewBindings.findChildViewById(rootView, id);
            if (playIconImage == null) {
                break missingId;
            }

            id = R.id.reminder_arrow_iv;
            ImageView reminderArrowImage = ViewBindings.findChildViewById(rootView, id);
            if (reminderArrowImage == null) {
                break missingId;
            }

            id = R.id.reminder_bg_view;
            View reminderBgView = ViewBindings.findChildViewById(rootView, id);
            if (reminderBgView == null) {
                break missingId;
            }

            id = R.id.reminder_civ;
            ImageFilterView reminderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (reminderAvatar == null) {
                break missingId;
            }

            id = R.id.reminder_count_tv;
            TextView reminderCountText = ViewBindings.findChildViewById(rootView, id);
            if (reminderCountText == null) {
                break missingId;
            }

            id = R.id.reminder_crown_iv;
            ImageView reminderCrownImage = ViewBindings.findChildViewById(rootView, id);
            if (reminderCrownImage == null) {
                break missingId;
            }

            id = R.id.reminder_title_tv;
            TextView reminderTitleText = ViewBindings.findChildViewById(rootView, id);
            if (reminderTitleText == null) {
                break missingId;
            }

            // rv_heard and rv_recommend are bound only as RecyclerViews. No adapter or layout
            // manager is set here, so callers must attach both before any items appear.
            id = R.id.rv_heard;
            RecyclerView heardRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (heardRecyclerView == null) {
                break missingId;
            }

            id = R.id.rv_recommend;
            RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recommendRecyclerView == null) {
                break missingId;
            }

            // The views inside scView are reached by the same search from rootView, because
            // findViewById on a child descends through nested layouts.
            id = R.id.scView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // changeHeardText is looked up near the end yet is an early constructor argument.
            // Lookup order and parameter order are independent of each other.
            id = R.id.tv_change_heard;
            TextView changeHeardText = ViewBindings.findChildViewById(rootView, id);
            if (changeHeardText == null) {
                break missingId;
            }

            id = R.id.tv_change_recommend;
            TextView changeRecommendText = ViewBindings.findChildViewById(rootView, id);
            if (changeRecommendText == null) {
                break missingId;
            }

            id = R.id.tv_heard_tip;
            TextView heardTipText = ViewBindings.findChildViewById(rootView, id);
            if (heardTipText == null) {
                break missingId;
            }

            // This is the last required view. Reaching the return below means every lookup was
            // non-null, which is what lets the fields carry @NonNull.
            id = R.id.tv_recommend_tip;
            TextView recommendTipText = ViewBindings.findChildViewById(rootView, id);
            if (recommendTipText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the lookup order.
            // refreshLayout appears twice, first as the root and again in its own slot, and both
            // are the same cast object.
            return new NovelActivityScrollListenDetailBinding(
                    refreshLayout, titleBarView, changeHeardText, changeRecommendText, coverBgImage,
                    detailsAuthorText, bookshelfLayout, detailsDurationTitleText,
                    detailsDurationText, detailsEpisodeTitleText,
                    detailsEpisodeText, detailsGiftCountText, detailsGiftTitleText, detailsGiftText,
                    detailsLastEpisodeTitleText, detailsListText, detailsNameText, detailsLayout,
                    detailsReminderCountText, detailsReminderTitleText, detailsReminderText,
                    detailsRewardText, detailsTitleLineView, detailsTypeText, fansArrowImage,
                    fansBgView, fansAvatar, fansCountText, fansCrownImage, fansTitleText,
                    lastListText, line2View, lineView, listenAddShellButton, listenCoverImage,
                    listenDetailsBgImage, listenLine2View, listenLine3View, listenLineView,
                    listenPlayButton, listenTagView, listenWuhenSuperText, listenZhuidingSuperText,
                    refreshLayout, originalAuthorText, originalBgLayout,
                    originalCoverImage, originalDescView, originalTitleText, originalToText,
                    originalTypeText, playIconImage, reminderArrowImage, reminderBgView,
                    reminderAvatar, reminderCountText, reminderCrownImage, reminderTitleText,
                    heardRecyclerView, recommendRecyclerView, scrollView, tv, heardTipText,
                    recommendTipText);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // gives the package:type/entry form, so a missing details_qcl yields a name ending in
        // id/details_qcl. If the id has no name in the resources, getResourceName throws
        // Resources.NotFoundException instead of the exception below.
        String resourceName = rootView.getResources().getResourceName(id);
        // A layout lacking any required view always ends here. There is no partial binding in
        // which absent views are null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
