/*
 * Shows a help screen of seven tag groups: initData fills each TagContainerLayout from a fixed
 * string array, and initListener gives each group a listener that maps a tapped tag's position to
 * an ARouter route, a web page opened through /service/web, or a toast. Login checks differ by
 * group. Some send every tap to LoginNavigator when no user is held, some only for one position,
 * and some check nothing. The activity also serves as GuideContract.GuideView, so its
 * GuidePresenter can show a sign-in dialog or a toast through it. Each listener decides by index
 * alone, so every switch depends on the order of its matching array.
 */
package com.galtavia.ireader.home.ui.activity;

import butterknife.BindView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.galtavia.R;
import com.galtavia.ireader.guide.mvp.contract.GuideContract;
import com.galtavia.ireader.guide.mvp.presenter.GuidePresenter;
import com.galtavia.ireader.user.server.entity.SignInfo;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;

/**
 * Registered with ARouter under this path, so other screens open it by path rather than by class.
 */
@Route(path = "/main/guide")
public class GuideActivity extends BasePresenterActivity<GuidePresenter> implements GuideContract.GuideView {

    /**
     * The tag containers and barView are assigned by GuideActivity_ViewBinding and set back to
     * null on unbind, so initData and initListener only work while the views are bound.
     */
    @BindView(com.galtavia.ireader.R.id.tagOperate)
    TagContainerLayout tagOperate;
    @BindView(R.id.barView)
    BarView barView;
    /**
     * The arrays hold the tag labels in display order. The listeners switch on the index into
     * these arrays, so moving, inserting or removing an entry changes which destination a tag
     * opens, and the matching case must move with it.
     */
    private String[] activityTags = {"签到奖励"};
    /**
     * Five labels, matched one to one by cases 0 to 4 in the account listener.
     */
    private String[] accountTags = {"忘记密码", "修改头像", "修改昵称", "修改手机", "月票"};
    private String[] operateTags = {"无痕订阅", "书架分组", "举报"};
    private String[] consumeTags = {"书币余额", "消费记录", "充值记录", "赠币"};
    private String[] levelTags = {"用户等级", "作家等级", "粉丝值", "VIP等级"};
    /**
     * Seven labels, matched by the seven fall-through cases in the community listener, which all
     * lead to the same toast.
     */
    private String[] communityTags = {"论坛", "书单", "周边", "创作花絮", "作品专题", "书评专栏", "宣传视频"};
    private String[] elseTags = {"成为作者", "关于示例书城", "联系我们"};
    @BindView(com.galtavia.ireader.R.id.tagActivity)
    TagContainerLayout tagActivity;
    @BindView(com.galtavia.ireader.R.id.tagAccount)
    TagContainerLayout tagAccount;
    @BindView(com.galtavia.ireader.R.id.tagConsume)
    TagContainerLayout tagConsume;
    @BindView(com.galtavia.ireader.R.id.tagCommunity)
    TagContainerLayout tagCommunity;
    @BindView(com.galtavia.ireader.R.id.tagLevel)
    TagContainerLayout tagLevel;
    @BindView(com.galtavia.ireader.R.id.tagElse)
    TagContainerLayout tagElse;

    @Override
    public void showSignDialog(SignInfo signInfo) {
        // Builds a confirm popup with the custom dialog_sign layout whose text includes the
        // consecutive sign-in count from signInfo.getSign_con(), so signInfo must not be null.
        // autoDismiss(false) and dismissOnTouchOutside(false) keep the popup open through button
        // taps and outside taps. isDestroyOnDismiss(true) releases it once it is dismissed. Both
        // listener arguments are null, so the buttons run no code of this activity.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asConfirm("签到成功", "连续签到" + signInfo.getSign_con() + "天", "", "+1", null, null, false, com.galtavia.ireader.R.layout.dialog_sign)
                .show();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_guide;
    }

    @Override
    protected void loadData() {
        // Only delegates to the base class, so this screen starts no presenter request of its own
        // when data loads.
        super.loadData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Each setTags call lays the tags out in array order, so the position later passed to
        // onTagClick equals the array index; for example, tapping the third account tag gives
        // position 2.
        tagActivity.setTags(activityTags);
        tagAccount.setTags(accountTags);
        tagOperate.setTags(operateTags);
        tagConsume.setTags(consumeTags);
        tagCommunity.setTags(communityTags);
        tagLevel.setTags(levelTags);
        tagElse.setTags(elseTags);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The sign-in group decides login state from TokenManager's stored token, while the other
        // groups use UserManager's user. A null token sends the tap to login, and any token opens
        // /main/activity_sign. Only position 0 exists, so no other position acts.
        tagActivity.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                if (position == 0) {
                    if (TokenManager.getInstance().getTokenInfo() == null) {
                        LoginNavigator.getInstance().toLogin(GuideActivity.this);
                    } else {
                        ARouter.getInstance().build("/main/activity_sign").navigation();
                    }
                }
            }

            // Long clicks, cross clicks and drags are left empty in every listener on this screen,
            // so only plain taps do anything.
            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
        tagAccount.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Every account tag requires a user. With no user, any position goes to login
                // before the switch is reached.
                if (UserManager.getInstance().getUser() == null) {
                    LoginNavigator.getInstance().toLogin(GuideActivity.this);
                } else {
                    // Positions 0 to 4 each open one route, and position 4 passes its page to
                    // /service/web through the "url" extra. A position outside 0 to 4 matches no
                    // case and does nothing.
                    switch (position) {
                        case 0:
                            ARouter.getInstance().build("/service/reset").navigation();
                            break;
                        case 1:
                            ARouter.getInstance().build("/main/avatar").navigation();
                            break;
                        case 2:
                            ARouter.getInstance().build("/main/nickname").navigation();
                            break;
                        case 3:
                            ARouter.getInstance().build("/service/phone").navigation();
                            break;
                        case 4:
                            ARouter.getInstance().build("/service/web").withString("url", "https://h5.reader.example/#/pages/helpcenter/yuepiao").navigation();
                            break;
                    }
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
        tagOperate.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // only the shelf grouping entry requires a logged-in user
                if (UserManager.getInstance().getUser() == null && position == 1) {
                    LoginNavigator.getInstance().toLogin(GuideActivity.this);
                } else {
                    // With no user, positions 0 and 2 still reach this switch and open their web
                    // pages without login. For example, position 1 with no user goes to login, and
                    // with a user it opens /main/shell_manage.
                    switch (position) {
                        case 0:
                            ARouter.getInstance().build("/service/web").withString("url", "https://h5.reader.example/#/pages/helpcenter/gyxr?id=dy").navigation();
                            break;
                        case 1:
                            ARouter.getInstance().build("/main/shell_manage").navigation();
                            break;
                        case 2:
                            ARouter.getInstance().build("/service/web").withString("url", "https://h5.reader.example/#/pages/helpcenter/gyxr?id=jubao").navigation();
                            break;
                    }
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
        tagConsume.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Every consume tag needs a user, the same as the account group.
                if (UserManager.getInstance().getUser() == null) {
                    LoginNavigator.getInstance().toLogin(GuideActivity.this);
                } else {
                    switch (position) {
                        case 0:
                            ARouter.getInstance().build("/main/account").navigation();
                            break;
                        case 1:
                            // Both record tags share /main/record and differ only in extras: type
                            // 1 with one title here, and type 0 with another in the next case. The
                            // target screen must read the "type" and "title" keys to tell them
                            // apart.
                            ARouter.getInstance().build("/main/record").withInt("type", 1).withString("title", "订阅记录").navigation();
                            break;
                        case 2:
                            ARouter.getInstance().build("/main/record").withInt("type", 0).withString("title", "充值记录").navigation();
                            break;
                        case 3:
                            ARouter.getInstance().build("/service/web").withString("url", "https://h5.reader.example/#/pages/helpcenter/gyxr?id=zb").navigation();
                            break;
                    }
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
        tagLevel.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // only the VIP level entry requires a logged-in user
                if (UserManager.getInstance().getUser() == null && position == 3) {
                    LoginNavigator.getInstance().toLogin(GuideActivity.this);
                } else {
                    // With no user, positions 0 to 2 still open their web pages through
                    // /service/web. Position 3 reaches /main/member only when a user exists.
                    switch (position) {
                        case 0:
                            ARouter.getInstance().build("/service/web").withString("url", "https://h5.reader.example/#/pages/helpcenter/yonghujingyan").navigation();
                            break;
                        case 1:
                            ARouter.getInstance().build("/service/web").withString("url", "https://h5.reader.example/#/pages/helpcenter/authorgrade").navigation();
                            break;
                        case 2:
                            ARouter.getInstance().build("/service/web").withString("url", "https://h5.reader.example/#/pages/helpcenter/fensi").navigation();
                            break;
                        case 3:
                            ARouter.getInstance().build("/main/member").navigation();
                            break;
                    }
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
        tagCommunity.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Positions 0 to 6 all fall through to a single toast, so each of the seven
                // community tags shows the same message and opens nothing. No login check is made
                // here.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:

                        ToastUtils.showShort("还未上线，敬请期待！");
                        break;
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
        tagElse.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // No login check happens before this switch. Position 0 checks the user itself,
                // and positions 1 and 2 open web pages for anyone.
                switch (position) {
                    case 0:
                        // The author page opens only when a user exists and getAuthor_id() is
                        // non-zero, and it passes that id as the "author" extra. A null user and
                        // an author id of 0 both fall to /main/writer.
                        if (UserManager.getInstance().getUser() != null && UserManager.getInstance().getUser().getAuthor_id() != 0) {
                            ARouter.getInstance().build("/main/author").withInt("author", UserManager.getInstance().getUser().getAuthor_id()).navigation();
                        } else {
                            ARouter.getInstance().build("/main/writer").navigation();
                        }
                        break;
                    case 1:
                        ARouter.getInstance().build("/service/web").withString("url", "https://h5.reader.example/#/pages/helpcenter/gyxr?id=gyxr").navigation();
                        break;
                    case 2:
                        ARouter.getInstance().build("/service/web").withString("url", "https://h5.reader.example/#/pages/helpcenter/wechatus").navigation();
                        break;
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
    }
}
