/*
 * Binds the views of a NovelDetailHeader layout to the header's fields and sends their clicks to
 * its single onViewClicked method, in the ButterKnife binding style. The constructor finds each id
 * under the source view, casts it to the field's type and stores it on the target. For each
 * clickable id it also keeps the view in a private field of this class and attaches a
 * DebouncingOnClickListener. unbind undoes this by clearing the target's fields, detaching each of
 * those listeners and dropping the kept views. A binding is built once and may be unbound only
 * once; a second unbind throws IllegalStateException.
 */
package com.galtavia.ireader.book.component.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MoreTextView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.component.text.SongBoldText;

import de.hdodenhof.circleimageview.CircleImageView;

public class NovelDetailHeader_ViewBinding implements Unbinder {
    /**
     * The header being bound. It is set in the constructor and set to null by unbind, which also
     * uses the null to detect a second unbind.
     */
    private NovelDetailHeader target;

    /**
     * Each of these 20 view fields keeps a clickable view so unbind can detach its listener later.
     * This includes the six views that are only clicked and never stored on the target.
     */
    private View viewTvAuthor;

    private View viewIvRecommend;

    private View viewIvMonth;

    private View viewIvReward;

    private View viewIvGift;

    private View viewIvHurry;

    private View viewTvComment;

    private View viewTvCommentMore;

    private View viewIvHonorMore;

    private View viewRlHonor;

    private View viewRlFans;

    private View viewRlHurry;

    private View viewTvChangeRecommend;

    private View viewTvChangeLike;

    /**
     * From here on, each kept view has no matching field on the target, so this class holds the
     * only reference to it.
     */
    private View viewTvTrial;

    private View viewRlCatalog;

    private View viewTvCatalogDesc;

    private View viewTvAdd;

    private View viewRlInfo;

    private View viewIvSubscribe;

    /**
     * Uses the header itself as the root for every lookup, so NovelDetailHeader must be a View
     * whose own hierarchy holds every id bound below.
     */
    @UiThread
    public NovelDetailHeader_ViewBinding(NovelDetailHeader target) {
        this(target, target);
    }

    /**
     * Any required id missing from source, or of the wrong widget type, throws while this runs.
     * Fields assigned before that point stay set on the target, and no later listener is attached.
     */
    @UiThread
    public NovelDetailHeader_ViewBinding(final NovelDetailHeader target, View source) {
        this.target = target;

        // Plain field bindings use findRequiredViewAsType, which finds the view and casts it in
        // one call; the description string names the field in the error message.
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", SongBoldText.class);
        // Clickable views are found first as a plain View so the same reference can be cast into
        // the field, kept for unbind and given a listener. The description names both the field
        // and the handler for errors.
        View view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
        target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        viewTvAuthor = view;
        // The anonymous listener captures the final target parameter rather than this.target, so
        // it keeps a reference to the header until unbind removes it from the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All 20 listeners call the same onViewClicked, so the header must tell clicks
                // apart by p0, which is the clicked view (for example by its id).
                target.onViewClicked(p0);
            }
        });
        target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvHurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tvHurry'", TextView.class);
        target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
        target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", MoreTextView.class);
        target.ivCategoryVip = Utils.findRequiredViewAsType(source, R.id.iv_category_vip, "field 'ivCategoryVip'", ImageView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        // rlCategory is cast to LinearLayout, so rl_category in the layout must be a LinearLayout
        // or a subclass, or the cast throws.
        target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend' and method 'onViewClicked'");
        // ivRecommend is cast to TextView, so iv_recommend must be a TextView in the layout.
        // ivMonth, ivReward, ivGift and ivHurry below follow the same rule.
        target.ivRecommend = Utils.castView(view, R.id.iv_recommend, "field 'ivRecommend'", TextView.class);
        viewIvRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_month, "field 'ivMonth' and method 'onViewClicked'");
        target.ivMonth = Utils.castView(view, R.id.iv_month, "field 'ivMonth'", TextView.class);
        viewIvMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reward, "field 'ivReward' and method 'onViewClicked'");
        target.ivReward = Utils.castView(view, R.id.iv_reward, "field 'ivReward'", TextView.class);
        viewIvReward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
        target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", TextView.class);
        viewIvGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hurry, "field 'ivHurry' and method 'onViewClicked'");
        target.ivHurry = Utils.castView(view, R.id.iv_hurry, "field 'ivHurry'", TextView.class);
        viewIvHurry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        viewTvComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rvComment, tvNoComment and rlNoComment are stored only; no listener is attached to them
        // here.
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", MyRecyclerView.class);
        target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
        target.rlNoComment = Utils.findRequiredViewAsType(source, R.id.rl_no_comment, "field 'rlNoComment'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_comment_more, "field 'tvCommentMore' and method 'onViewClicked'");
        target.tvCommentMore = Utils.castView(view, R.id.tv_comment_more, "field 'tvCommentMore'", TextView.class);
        viewTvCommentMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'ivHonor'", ImageView.class);
        target.tvHonorTitle = Utils.findRequiredViewAsType(source, R.id.tv_honor_title, "field 'tvHonorTitle'", TextView.class);
        target.tvHonorCount = Utils.findRequiredViewAsType(source, R.id.tv_honor_count, "field 'tvHonorCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_honor_more, "field 'ivHonorMore' and method 'onViewClicked'");
        // Unlike the other iv-prefixed click targets above, ivHonorMore is cast to ImageView, so
        // iv_honor_more must be an ImageView.
        target.ivHonorMore = Utils.castView(view, R.id.iv_honor_more, "field 'ivHonorMore'", ImageView.class);
        viewIvHonorMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_honor and iv_honor_more both call the same handler, which has to tell them apart by
        // view identity if they need different actions.
        view = Utils.findRequiredView(source, R.id.rl_honor, "field 'rlHonor' and method 'onViewClicked'");
        target.rlHonor = Utils.castView(view, R.id.rl_honor, "field 'rlHonor'", RelativeLayout.class);
        viewRlHonor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
        // ivFansMore is stored as a field only; no listener is attached to iv_fans_more here,
        // unlike the enclosing rl_fans bound below.
        target.ivFansMore = Utils.findRequiredViewAsType(source, R.id.iv_fans_more, "field 'ivFansMore'", ImagePressedView.class);
        target.civFans = Utils.findRequiredViewAsType(source, R.id.civ_fans, "field 'civFans'", CircleImageView.class);
        target.rlFanTop = Utils.findRequiredViewAsType(source, R.id.rl_fan_top, "field 'rlFanTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onViewClicked'");
        target.rlFans = Utils.castView(view, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
        viewRlFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHurryRank = Utils.findRequiredViewAsType(source, R.id.tv_hurry_rank, "field 'tvHurryRank'", TextView.class);
        target.tvHurryNumber = Utils.findRequiredViewAsType(source, R.id.tv_hurry_number, "field 'tvHurryNumber'", TextView.class);
        // ivHurryMore, like ivFansMore, is stored without a click listener.
        target.ivHurryMore = Utils.findRequiredViewAsType(source, R.id.iv_hurry_more, "field 'ivHurryMore'", ImagePressedView.class);
        target.civHurry = Utils.findRequiredViewAsType(source, R.id.civ_hurry, "field 'civHurry'", CircleImageView.class);
        target.rlHurryTop = Utils.findRequiredViewAsType(source, R.id.rl_hurry_top, "field 'rlHurryTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_hurry, "field 'rlHurry' and method 'onViewClicked'");
        target.rlHurry = Utils.castView(view, R.id.rl_hurry, "field 'rlHurry'", RelativeLayout.class);
        viewRlHurry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRecommendTip = Utils.findRequiredViewAsType(source, R.id.tv_recommend_tip, "field 'tvRecommendTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_recommend, "field 'tvChangeRecommend' and method 'onViewClicked'");
        target.tvChangeRecommend = Utils.castView(view, R.id.tv_change_recommend, "field 'tvChangeRecommend'", TextView.class);
        viewTvChangeRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", MyRecyclerView.class);
        // llRecommend is cast to RelativeLayout, so ll_recommend must be a RelativeLayout in the
        // layout, or the cast throws.
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
        // This id comes from the com.galtavia R class rather than this module's R, unlike every other
        // lookup here. The layout must use that package's rvList id, or the lookup throws.
        target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        // llList is cast to LinearLayout, unlike llRecommend above, which is a RelativeLayout.
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.tvAlikeTip = Utils.findRequiredViewAsType(source, R.id.tv_alike_tip, "field 'tvAlikeTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_like, "field 'tvChangeLike' and method 'onViewClicked'");
        target.tvChangeLike = Utils.castView(view, R.id.tv_change_like, "field 'tvChangeLike'", TextView.class);
        viewTvChangeLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvAlike = Utils.findRequiredViewAsType(source, R.id.rv_alike, "field 'rvAlike'", MyRecyclerView.class);
        target.rlAlike = Utils.findRequiredViewAsType(source, R.id.rl_alike, "field 'rlAlike'", RelativeLayout.class);
        target.rlTopBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bg, "field 'rlTopBg'", RelativeLayout.class);
        // tv_trial is required but bound to no target field. Its description names only the
        // handler, and viewTvTrial is its only stored reference, used just for unbind.
        view = Utils.findRequiredView(source, R.id.tv_trial, "method 'onViewClicked'");
        viewTvTrial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_catalog, tv_catalog_desc, tv_add, rl_info and iv_subscribe follow the same
        // handler-only pattern as tv_trial. A missing id still throws even though the header never
        // reads these views.
        view = Utils.findRequiredView(source, R.id.rl_catalog, "method 'onViewClicked'");
        viewRlCatalog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_catalog_desc, "method 'onViewClicked'");
        viewTvCatalogDesc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
        viewRlInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_subscribe, "method 'onViewClicked'");
        viewIvSubscribe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the target's fields can still be cleared after this.target has
        // been set to null.
        NovelDetailHeader target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so any call that gets past the guard is the only
        // one that ever does.
        this.target = null;

        // Nulling the header's view fields stops the header from holding the views after unbind.
        // Any use of these fields afterwards gets null.
        target.ivTop = null;
        target.ivPoster = null;
        target.tvNovel = null;
        target.tvAuthor = null;
        target.tvSub = null;
        target.tvHot = null;
        target.rlContent = null;
        target.tvSum = null;
        target.tvRecommend = null;
        target.tvMonth = null;
        target.tvHurry = null;
        target.llCount = null;
        target.tagContainer = null;
        target.tvDesc = null;
        target.ivCategoryVip = null;
        target.tvCategory = null;
        target.rlCategory = null;
        target.ivRecommend = null;
        target.ivMonth = null;
        target.ivReward = null;
        target.ivGift = null;
        target.ivHurry = null;
        target.tvComment = null;
        target.rvComment = null;
        target.tvNoComment = null;
        target.rlNoComment = null;
        target.tvCommentMore = null;
        target.ivHonor = null;
        target.tvHonorTitle = null;
        target.tvHonorCount = null;
        target.ivHonorMore = null;
        target.rlHonor = null;
        target.tvRank = null;
        target.tvFansNumber = null;
        target.ivFansMore = null;
        target.civFans = null;
        target.rlFanTop = null;
        target.rlFans = null;
        target.tvHurryRank = null;
        target.tvHurryNumber = null;
        target.ivHurryMore = null;
        target.civHurry = null;
        target.rlHurryTop = null;
        target.rlHurry = null;
        target.tvRecommendTip = null;
        target.tvChangeRecommend = null;
        target.rvRecommend = null;
        target.llRecommend = null;
        target.rlList = null;
        target.rvList = null;
        target.llList = null;
        target.tvAlikeTip = null;
        target.tvChangeLike = null;
        target.rvAlike = null;
        target.rlAlike = null;
        target.rlTopBg = null;

        // Removing each listener breaks the link from the view through the listener's captured
        // target back to the header. Each kept view is then set to null so this binding holds no
        // views either.
        viewTvAuthor.setOnClickListener(null);
        viewTvAuthor = null;
        viewIvRecommend.setOnClickListener(null);
        viewIvRecommend = null;
        viewIvMonth.setOnClickListener(null);
        viewIvMonth = null;
        viewIvReward.setOnClickListener(null);
        viewIvReward = null;
        viewIvGift.setOnClickListener(null);
        viewIvGift = null;
        viewIvHurry.setOnClickListener(null);
        viewIvHurry = null;
        viewTvComment.setOnClickListener(null);
        viewTvComment = null;
        viewTvCommentMore.setOnClickListener(null);
        viewTvCommentMore = null;
        viewIvHonorMore.setOnClickListener(null);
        viewIvHonorMore = null;
        viewRlHonor.setOnClickListener(null);
        viewRlHonor = null;
        viewRlFans.setOnClickListener(null);
        viewRlFans = null;
        viewRlHurry.setOnClickListener(null);
        viewRlHurry = null;
        viewTvChangeRecommend.setOnClickListener(null);
        viewTvChangeRecommend = null;
        viewTvChangeLike.setOnClickListener(null);
        viewTvChangeLike = null;
        // These six views have no target field, so clearing their listeners here is the only
        // release they get. Adding a handler-only binding means adding both a kept field and a
        // pair of lines like these.
        viewTvTrial.setOnClickListener(null);
        viewTvTrial = null;
        viewRlCatalog.setOnClickListener(null);
        viewRlCatalog = null;
        viewTvCatalogDesc.setOnClickListener(null);
        viewTvCatalogDesc = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewRlInfo.setOnClickListener(null);
        viewRlInfo = null;
        // Last handler-only view; after this line the binding holds no views and no target, so it
        // cannot be reused.
        viewIvSubscribe.setOnClickListener(null);
        viewIvSubscribe = null;
    }
}
