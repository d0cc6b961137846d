/*
 * Shows a menu of the user's own community lists, where each tap opens the matching route. The
 * view row instead opens a bottom popup that picks a sort order. The chosen sort is stored in
 * CommunitySettings and written to that row's label. When the screen is destroyed, the stored sort
 * is posted as a ColumnSettingEvent so other screens can pick it up. The field and the click
 * handler are wired by MyColumnActivity_ViewBinding.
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
import com.galtavia.ireader.community.event.ColumnSettingEvent;
import com.galtavia.ireader.community.manager.CommunitySettings;
import com.galtavia.ireader.community.mvp.contract.ColumnContract;
import com.galtavia.ireader.community.mvp.presenter.ColumnPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/community_column_my")
public class MyColumnActivity extends BasePresenterActivity<ColumnPresenter> implements ColumnContract.ColumnView {

    /**
     * Set by the generated binding, which also routes this row's clicks into onClick.
     */
    @BindView(R.id.tv_view)
    SuperTextView tvView;

    @Override
    protected void initView() {
        // Shows the stored sort's label on open, so the row matches what the popup last wrote.
        tvView.setRightString(CommunitySettings.getInstance().getColumnSortText());
    }

    /**
     * One handler serves all eight ids. tv_comment comes from com.galtavia.R, and the case below must
     * use that same id.
     */
    @OnClick({R.id.tv_block, com.galtavia.R.id.tv_comment, R.id.tv_fans, R.id.tv_follow, R.id.tv_like,
            R.id.tv_publish, R.id.tv_star, R.id.tv_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_block:
                ARouter.getInstance().build("/main/community_block_my").navigation();
                break;
            case com.galtavia.R.id.tv_comment:
                ARouter.getInstance().build("/main/column_comment_my").navigation();
                break;
            case R.id.tv_fans:
                ARouter.getInstance().build("/main/community_fans_my").navigation();
                break;
            case R.id.tv_follow:
                ARouter.getInstance().build("/main/community_follow_my").navigation();
                break;
            case R.id.tv_like:
                ARouter.getInstance().build("/main/column_like_my").navigation();
                break;
            case R.id.tv_publish:
                // Opens the homepage route with the logged-in user's id as the "id" extra, so the
                // user lands on their own page.
                ARouter.getInstance().build("/main/homepage")
                        .withInt("id", TokenManager.getInstance().getUserId())
                        .navigation();
                break;
            case R.id.tv_star:
                ARouter.getInstance().build("/main/column_star_my").navigation();
                break;
            case R.id.tv_view:
                // Bottom popup that is destroyed on dismiss and closes on an outside tap. Each
                // option stores a sort code and writes its label.
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ViewSettingDialog(this, new ViewSettingDialog.OptionClickListener() {
                            @Override
                            public void onCreate() {
                                // Sort codes 1, 2 and 3 are each paired with a fixed label here.
                                // initView reads the label back through getColumnSortText, so each
                                // code must keep its label.
                                CommunitySettings.getInstance().setColumnSort(1);
                                tvView.setRightString("按发布时间");
                            }

                            @Override
                            public void onReplyClick() {
                                CommunitySettings.getInstance().setColumnSort(2);
                                tvView.setRightString("按回复时间");
                            }

                            @Override
                            public void onHotClick() {
                                CommunitySettings.getInstance().setColumnSort(3);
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
        // Sent after super.onDestroy on every close, carrying the stored sort whether or not it
        // changed.
        EventBus.getDefault().post(new ColumnSettingEvent(CommunitySettings.getInstance().getColumnSort()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_my;
    }
}
