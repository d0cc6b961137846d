/*
 * Routes the user from a menu screen to their own forum pages and keeps a persisted forum sort
 * order. Each of the eight rows sends a click to one onClick handler, which either opens a route
 * through ARouter or shows a bottom popup for choosing the sort. The view row's label is read from
 * CommunitySettings in initView and rewritten when an option is picked, so the label and the
 * stored code change together. On destroy the stored code is posted once on the default EventBus
 * for any subscriber.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.dialog.ViewSettingDialog;
import com.galtavia.ireader.community.event.ForumSettingEvent;
import com.galtavia.ireader.community.manager.CommunitySettings;
import com.galtavia.ireader.community.mvp.contract.ForumContract;
import com.galtavia.ireader.community.mvp.presenter.ForumPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Hub for the user's forum pages. The forum sort is saved in CommunitySettings and broadcast in a
 * ForumSettingEvent on destroy.
 */
@Route(path = "/main/community_forum_my")
public class MyForumActivity extends BasePresenterActivity<ForumPresenter> implements ForumContract.ForumView {

    /**
     * ButterKnife binds each field to the row with the same id; tvComment takes its id from
     * com.galtavia.R, which matches the id used in the click list and the switch.
     */
    @BindView(R.id.tv_block)
    SuperTextView tvBlock;
    @BindView(com.galtavia.R.id.tv_comment)
    SuperTextView tvComment;
    @BindView(R.id.tv_fans)
    SuperTextView tvFans;
    @BindView(R.id.tv_follow)
    SuperTextView tvFollow;
    @BindView(R.id.tv_like)
    SuperTextView tvLike;
    @BindView(R.id.tv_publish)
    SuperTextView tvPublish;
    @BindView(R.id.tv_star)
    SuperTextView tvStar;
    @BindView(R.id.tv_view)
    SuperTextView tvView;

    @Override
    protected void initView() {
        // The label is restored from the saved forum sort.
        tvView.setRightString(CommunitySettings.getInstance().getForumSortText());
    }

    /**
     * tv_comment comes from com.galtavia.R, and the case below must use that same id.
     */
    @OnClick({R.id.tv_block, com.galtavia.R.id.tv_comment, R.id.tv_fans, R.id.tv_follow, R.id.tv_like,
            R.id.tv_publish, R.id.tv_star, R.id.tv_view})
    public void onClick(View view) {
        // The switch keys on the clicked view's id; an id missing from the cases falls through to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.tv_block:
                ARouter.getInstance().build("/main/community_block_my")
                        .navigation();
                break;
            // The comment and like rows open community_* routes here, while the column hub sends
            // the same row ids to column_* routes.
            case com.galtavia.R.id.tv_comment:
                ARouter.getInstance().build("/main/community_comment_my")
                        .navigation();
                break;
            case R.id.tv_fans:
                ARouter.getInstance().build("/main/community_fans_my")
                        .navigation();
                break;
            case R.id.tv_follow:
                ARouter.getInstance().build("/main/community_follow_my")
                        .navigation();
                break;
            case R.id.tv_like:
                ARouter.getInstance().build("/main/community_like_my")
                        .navigation();
                break;
            case R.id.tv_publish:
                // The user's own homepage is opened with the id from TokenManager.
                ARouter.getInstance().build("/main/homepage")
                        .withInt("id", TokenManager.getInstance().getUserId())
                        .navigation();
                break;
            case R.id.tv_star:
                ARouter.getInstance().build("/main/community_star_my")
                        .navigation();
                break;
            case R.id.tv_view:
                // Each option saves its forum sort code right away: 1, 2 or 3. These are the same
                // codes the column screen uses, but they are stored under the forum setting.
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ViewSettingDialog(this, new ViewSettingDialog.OptionClickListener() {
                            // Despite its name, onCreate is the dialog's first option callback,
                            // not an Activity lifecycle method, and it stores sort code 1.
                            @Override
                            public void onCreate() {
                                CommunitySettings.getInstance().setForumSort(1);
                                // The label is written directly instead of being read back from
                                // getForumSortText. If the two texts differ, the label changes
                                // when the screen is reopened.
                                tvView.setRightString("按发帖时间");
                            }

                            @Override
                            public void onReplyClick() {
                                CommunitySettings.getInstance().setForumSort(2);
                                tvView.setRightString("按回复时间");
                            }

                            @Override
                            public void onHotClick() {
                                // Code 3 is the highest value this screen stores; no other sort
                                // code is written from here.
                                CommunitySettings.getInstance().setForumSort(3);
                                tvView.setRightString("按热门程度");
                            }
                        })).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy and always sends the current forum sort, whether it
        // changed or not.
        EventBus.getDefault().post(new ForumSettingEvent(CommunitySettings.getInstance().getForumSort()));
    }

    @Override
    protected int getLayoutId() {
        // ButterKnife fails to bind a required field when its id is missing, so this layout must
        // contain every id bound above.
        return R.layout.activity_forum_my;
    }
}
