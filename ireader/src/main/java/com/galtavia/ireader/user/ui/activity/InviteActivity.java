/*
 * Loads the invite record through the presenter, keeps it in invite, and writes the code and the
 * reward line from it. Clicks do nothing until that record has arrived. After that, the picture
 * button opens a QR card dialog for the invite link, and the other buttons share the link with a
 * title and the code.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.component.dialog.InviteDialog;
import com.galtavia.ireader.user.mvp.contract.InviteContract;
import com.galtavia.ireader.user.mvp.presenter.InvitePresenter;
import com.galtavia.ireader.user.server.entity.InviteResult;
import com.galtavia.ireader.util.ReadUtils;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libservice.server.entity.share.ShareBean;

/**
 * Inviting friends: the user's invite code and how many came, the invite link shared to WeChat,
 * QQ or Weibo, or shown as a QR card to save.
 */
@Route(path = "/main/invite")
public class InviteActivity extends BasePresenterActivity<InvitePresenter> implements InviteContract.View {
    LinearLayout mContentLayout;
    TextView mTvRight;
    ImagePressedView leftImage;
    LinearLayout llBottom;

    private InviteResult invite;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initListener() {
        // The left image works as the back button and only closes the screen.
        leftImage.setOnClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
        getPresenter().loadInvite();
    }

    @Override
    public void showInvite(InviteResult invite) {
        // Saved so that onClick can build the share and the QR card from it later.
        this.invite = invite;
        ((TextView) mContentLayout.findViewById(R.id.tv_code)).setText("我的邀请码：" + invite.getInvite_code());
        mTvRight.setText("已邀请" + invite.getInvite_user_count() + "人，获得" + invite.getReward_gold() + "书币");
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    /** The share channels as ReadUtils numbers them: 1 WeChat, 3 QQ, 4 Weibo. */
    public void onClick(View view) {
        // Before the first successful load there is nothing to share, so clicks are ignored.
        if (invite == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_pic) {
            new XPopup.Builder(this).asCustom(new InviteDialog(this, invite.getInvite_url())).show();
            return;
        }
        ShareBean bean = new ShareBean("邀请你一起读书", "邀请码：" + invite.getInvite_code(), invite.getInvite_url(), null);
        // Any view other than the QQ or Weibo buttons falls to channel 1; for example, tv_weibo
        // gives 4.
        ReadUtils.getInstance().share(id == R.id.tv_qq ? 3 : id == R.id.tv_weibo ? 4 : 1, bean, this);
    }
}
