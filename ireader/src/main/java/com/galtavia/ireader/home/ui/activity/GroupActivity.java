/*
 * Shows the shelf entries of one group, either listen items or books depending on the isListen
 * extra, and turns taps, long presses and menu choices into GroupPresenter calls or navigation to
 * other screens. Paged loading runs from loadData through the presenter into onShellsLoaded or
 * onListenShellsLoaded. Both share handleListResult and the pageNum counter with the load-more,
 * pull-to-refresh, retry and event-bus paths. A book's ShellDialog sends its choices to the
 * presenter, and most of the resulting GroupContract.View callbacks reload page 1. Chapter
 * downloads go one chapter at a time through the chapters field and onDownloadProgress, and the
 * shared InteractDialog sends gifts and tickets for novelId, the book whose dialog was opened
 * last.
 */
package com.galtavia.ireader.home.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.galtavia.R;
import com.galtavia.ireader.book.component.dialog.DownLoadDialog;
import com.galtavia.ireader.book.component.dialog.DownLoadTipsDialog;
import com.galtavia.ireader.book.component.dialog.InteractDialog;
import com.galtavia.ireader.book.component.dialog.ShareDialog;
import com.galtavia.ireader.book.component.dialog.SubscribeDialog;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.util.ReadUtils;
import com.galtavia.ireader.home.component.dialog.AddGroupDialog;
import com.galtavia.ireader.home.component.dialog.GroupDialog;
import com.galtavia.ireader.home.component.dialog.GroupOptionDialog;
import com.galtavia.ireader.home.component.dialog.ShellDialog;
import com.galtavia.ireader.home.server.entity.BaseShell;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.ireader.home.server.entity.ListenShell;
import com.galtavia.ireader.home.server.entity.Shell;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.home.ui.adapter.BaseSectionAdapter;
import com.galtavia.ireader.home.ui.adapter.ListenSectionAdapter;
import com.galtavia.ireader.home.ui.adapter.SectionAdapter;
import com.galtavia.ireader.shelf.event.ShellListRefreshEvent;
import com.galtavia.ireader.shelf.mvp.contract.GroupContract;
import com.galtavia.ireader.shelf.mvp.presenter.GroupPresenter;
import com.galtavia.ireader.listen.ui.dialog.ListenShellDialog;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.share.ShareHelper;
import com.galtavia.libservice.server.entity.share.ShareBean;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under /main/group; in listen mode a nested group item opens this same route again, so
 * group screens can stack.
 */
@Route(path = "/main/group")
public class GroupActivity extends BasePresenterActivity<GroupPresenter> implements GroupContract.View,
        InteractDialog.InteractListener {

    /**
     * Bound views: the bar holds title, subtitle and option menu, the state view shows the empty
     * state, and the refresh layout wraps the list.
     */
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;

    /**
     * Decides the adapter class and which presenter calls run; every item cast below assumes
     * ListenShell items when true and Shell items when false.
     */
    @Autowired(name = "isListen")
    boolean isListen = false;
    /**
     * Passed to every presenter call that loads, renames or dissolves this group, and forwarded to
     * the group management screen.
     */
    @Autowired(name = "group_id")
    int groupId;
    /**
     * A null or empty name makes initData close the screen before any title is set.
     */
    @Autowired(name = "group_name")
    String groupName;
    /**
     * Shown only as the subtitle, so 5 is shown as "5本"; it is also forwarded to the group
     * management screen.
     */
    @Autowired(name = "group_count")
    int groupCount;

    /**
     * Holds either a ListenSectionAdapter or a SectionAdapter, chosen once in initViews.
     */
    private BaseSectionAdapter sectionAdapter;
    /**
     * Replaced each time a book's option button or long press opens a menu; the result callbacks
     * update its switches if it is still set.
     */
    private ShellDialog shellDialog;
    /**
     * The group picker last opened by showGroupDialog; onGroupAdded pushes the grown list into it.
     */
    private GroupDialog groupDialog;
    private InteractDialog interactDialog;
    /**
     * Set by subscribeChapters and read by the subscribe result callbacks, which skip it while it
     * is still null.
     */
    private LoadingPopupView loadingPopup;
    /**
     * Created on the first batch download and reused by later ones; onDownloadProgress writes to
     * it, so progress can only be shown once a download has started.
     */
    public DownLoadTipsDialog downLoadTipsDialog;
    /**
     * Replaced with a new dialog for the chosen listen item on each long press or option tap.
     */
    public ListenShellDialog listenShellDialog;
    /**
     * One-based page last requested; handleListResult and onLoadError roll it back by one when a
     * later page comes back empty or fails.
     */
    private int pageNum = 1;
    /**
     * Novel id of the book whose ShellDialog was opened last; all the InteractDialog callbacks
     * send tickets, gifts and rewards for this book.
     */
    private int novelId;
    /**
     * Copy of the groups offered in the picker; onGroupAdded appends to the same list so the
     * dialog can be refreshed with it.
     */
    private List<Group> groups = new ArrayList<>();
    /**
     * Chapters of the batch download in progress, read by index in onDownloadProgress to find the
     * next one to request.
     */
    private List<Chapter> chapters = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_group;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy; a ShellListRefreshEvent reloads page 1.
        EventBus.getDefault().register(this);
        // The adapter class is fixed here from isListen, so the extra must already be injected;
        // the casts in the click handlers depend on it.
        if (isListen) {
            sectionAdapter = new ListenSectionAdapter(this);
        } else {
            sectionAdapter = new SectionAdapter(this);
        }
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(sectionAdapter);
        // One InteractDialog serves every book menu; each action switches its tab with applyState
        // and reuses it. The selected book comes from novelId.
        interactDialog = new InteractDialog(this, InteractDialog.TAB_REC);
        interactDialog.setOnInteractListener(this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        barView.setOnRightClickListener(new BarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Shows the group option menu attached to the bar without a shadow, shifted 8 dp
                // to the left.
                new XPopup.Builder(GroupActivity.this)
                        .hasShadowBg(false)
                        .popupType(PopupType.AttachView)
                        .atView(barView)
                        .offsetX(-ScreenUtils.dpToPx(8))
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new GroupOptionDialog(GroupActivity.this, this::onOptionClick))
                        .show();
            }

            @Override
            public void onRightSecClick() {
            }

            private void onOptionClick(int option) {
                // Option 0 opens group management with this group's extras, 1 asks for a new name,
                // 2 asks for confirmation before dissolving; any other value does nothing.
                switch (option) {
                    case 0:
                        ARouter.getInstance()
                                .build("/main/group_manage")
                                .withInt("group_id", groupId)
                                .withBoolean("isListen", isListen)
                                .withString("group_name", groupName)
                                .withInt("group_count", groupCount)
                                .navigation();
                        break;
                    case 1:
                        new XPopup.Builder(GroupActivity.this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(true)
                                .asCustom(new AddGroupDialog(GroupActivity.this, ScreenUtils.dpToPx(205), "重命名分组", this::renameGroup))
                                .show();
                        break;
                    case 2:
                        new XPopup.Builder(GroupActivity.this)
                                .asConfirm("解散分组后，分组内的书仍将保留在书架中", null, "取消", "解散分组", this::dissolveGroup, null, false, com.galtavia.ireader.R.layout.dialog_common)
                                .show();
                        break;
                    default:
                        break;
                }

            }

            // The parameter hides the groupName field, so the field and the subtitle logic keep
            // the old name; only showTitle can change the bar title afterwards.
            private void renameGroup(String groupName) {
                if (isListen) {
                    getPresenter().renameListenGroup(groupId, groupName);
                } else {
                    getPresenter().renameGroup(groupId, groupName);
                }
            }

            // Runs only after the dissolve confirmation; the listen or book variant is picked by
            // isListen.
            private void dissolveGroup() {
                if (isListen) {
                    getPresenter().dissolveListenGroup(groupId);
                } else {
                    getPresenter().dissolveGroup(groupId);
                }
            }
        });
        // Load-more increments pageNum and pull-to-refresh resets it to 1; both then call
        // loadData.
        sectionAdapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        mFreshView.setOnRefreshListener(this::onRefresh);
        sectionAdapter.setOnItemChildClickListener(this::onItemChildClick);
        sectionAdapter.setOnItemLongClickListener(this::onItemLongClick);
        sectionAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initData() {
        // Closes the screen when no name was routed in and returns so the bar is never filled.
        if (TextUtils.isEmpty(groupName)) {
            finish();
            return;
        }
        barView.setTitle(groupName);
        barView.setSubTitle(groupCount + "本");
    }

    /**
     * Opens the item: a listen item starts its player, a book opens the reader either directly or
     * after its chapters are fetched.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isListen) {
            // A listen item opens the player at the episode last read.
            ListenShell shell = (ListenShell) sectionAdapter.getItem(position);
            ARouter.getInstance()
                    .build("/main/activity_listen_play")
                    .withInt("listen_id", shell.getListen_id())
                    .withInt("episode_id", shell.getRead_episode_id())
                    .navigation();
        } else {
            Shell shell = (Shell) sectionAdapter.getItem(position);
            if (shell != null) {
                // A book without a stored chapter name has no chapter to resume, so its chapters
                // are fetched with the read flag true and onChaptersLoaded opens the first one.
                // Otherwise the reader opens at the stored chapter, built from the shell's fields.
                if (TextUtils.isEmpty(shell.getChapter_name())) {
                    getPresenter().loadShellChapter(shell.getNovel_id(), UserManager.getInstance().getToken(), shell.getIs_popup(), shell.getAuto_subscribe(), shell, true);
                } else {
                    ARouter.getInstance()
                            .build("/main/book_read")
                            .withParcelable("book", new BookDetail(shell.getAuto_subscribe(),
                                    shell.getNovel_id(),
                                    shell.getIs_popup(), true,
                                    shell.getNovel_cover(),
                                    shell.getNovel_name(),
                                    shell.getNovel_author(),
                                    shell.getAuthor_id(),
                                    shell.getType_name(),
                                    shell.getNovel_createtime(),
                                    shell.getNovel_wordnumber(),
                                    shell.getNovel_process(),
                                    shell.getColl_push()))
                            .withParcelable("mChapter", new Chapter(shell.getNovel_cid(), shell.getChapter_order(),
                                    shell.getChapter_ispay(),
                                    shell.getIs_subscribe(),
                                    shell.getChapter_name(),
                                    shell.getPrice(),
                                    shell.getChapter_version()))
                            .navigation();
                }
            }
        }
    }

    /**
     * Returns true to consume the long press in listen mode; in book mode it returns what
     * showShellDialog gives, which is false only when there is no item at the position.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (isListen) {
            ListenShell shell = (ListenShell) sectionAdapter.getItem(position);
            // Items whose type is not "listen" are treated as nested groups and open this same
            // screen with their id, name and count.
            if ("listen".equals(shell.getType())) {
                listenShellDialog = new ListenShellDialog(this, shell.getListen_id());
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(listenShellDialog)
                        .show();
            } else {
                ARouter.getInstance()
                        .build("/main/group")
                        .withInt("group_id", shell.getId())
                        .withBoolean("isListen", isListen)
                        .withString("group_name", shell.getGroupName())
                        .withInt("group_count", shell.getNumber())
                        .navigation();
            }
            return true;
        } else {
            return showShellDialog(position);
        }
    }

    /**
     * In listen mode the clicked child view picks between details, the options menu and the
     * player; items that are not of type listen open their nested group whichever child was
     * tapped. Book mode goes to onShellOptionClick.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (isListen) {
            ListenShell shell = (ListenShell) sectionAdapter.getItem(position);
            if ("listen".equals(shell.getType())) {
                switch (view.getId()) {
                    case R.id.iv_poster:
                        ARouter.getInstance()
                                .build("/main/activity_listen_details")
                                .withInt("listenId", shell.getListen_id())
                                .navigation();
                        break;
                    // The list and grid layouts use different option buttons, and both open the
                    // same options dialog.
                    case com.galtavia.ireader.R.id.iv_option:
                    case com.galtavia.ireader.R.id.iv_grid_option:
                        listenShellDialog = new ListenShellDialog(this, shell.getListen_id());
                        new XPopup.Builder(this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(true)
                                .asCustom(listenShellDialog)
                                .show();
                        break;
                    case com.galtavia.ireader.R.id.iv_poster_grid:
                        ARouter.getInstance()
                                .build("/main/activity_listen_play")
                                .withInt("listen_id", shell.getListen_id())
                                .withInt("episode_id", shell.getRead_episode_id())
                                .navigation();
                        break;
                    default:
                        break;
                }
            } else {
                ARouter.getInstance()
                        .build("/main/group")
                        .withInt("group_id", shell.getId())
                        .withBoolean("isListen", isListen)
                        .withString("group_name", shell.getGroupName())
                        .withInt("group_count", shell.getNumber())
                        .navigation();
            }
        } else {
            onShellOptionClick(view, position);
        }
    }

    /**
     * Only the poster and the option button react: the poster opens book details, the option
     * button opens the ShellDialog whose listener runs every book action. A null item is ignored.
     */
    private void onShellOptionClick(View view, int position) {
        Shell shell = (Shell) sectionAdapter.getItem(position);
        if (shell == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_poster:
                ARouter.getInstance()
                        .build("/main/book_detail")
                        .withParcelable("book", new BookPoster(shell.getNovel_id()))
                        .navigation();
                break;
            case com.galtavia.ireader.R.id.iv_option:
                // Stored before the dialog opens so the shared InteractDialog callbacks know which
                // novel to send tickets and gifts to.
                novelId = shell.getNovel_id();
                shellDialog = new ShellDialog(this, shell);
                shellDialog.setOnShellClickListener(new ShellDialog.ShellClickListener() {

                    @Override
                    public void onGroup() {
                        // Fetches the groups; showGroupDialog receives them with this shell to
                        // offer the move.
                        getPresenter().loadGroups(shell);
                    }

                    @Override
                    public void onDelete() {
                        new XPopup.Builder(GroupActivity.this)
                                .asConfirm("您确定要将本书从书架中删除吗？", "", "取消", "确定", () -> deleteShell(shell, position), null, false, com.galtavia.ireader.R.layout.dialog_common)
                                .show();
                    }

                    private void deleteShell(Shell shell, int position) {
                        // The position is passed along with the collection id of the entry to
                        // delete.
                        getPresenter().delete(UserManager.getInstance().getToken(), shell.getColl_id(), position);
                    }

                    @Override
                    public void onSubscribe() {
                        // Enabling asks for confirmation and then sends 0; when the shell is
                        // already on, 1 is sent straight away. onAutoSubscribeChanged reports the
                        // outcome and reloads the list.
                        if (!shell.isAutoSubscribe()) {
                            new XPopup.Builder(GroupActivity.this)
                                    .asConfirm("开启无痕订阅最新章节？", "开启后该作品有章节更新时，系统将为您直接无痕订阅最新章节", "取消", "开启", () -> enableNoInterruptSubscribe(shell, position), null, false, com.galtavia.ireader.R.layout.dialog_common)
                                    .show();
                        } else {
                            getPresenter().setNoInterruptSubscribe(String.valueOf(shell.getNovel_id()), 1, position);
                        }
                    }

                    private void enableNoInterruptSubscribe(Shell shell, int position) {
                        getPresenter().setNoInterruptSubscribe(String.valueOf(shell.getNovel_id()), 0, position);
                    }

                    @Override
                    public void onRetrospective() {
                        // An auto_subscribe of 0 asks first, with the night or day dialog layout
                        // following the current theme; every path sends the shell's current
                        // auto_subscribe value.
                        if (shell.getAuto_subscribe() == 0) {
                            new XPopup.Builder(GroupActivity.this).asConfirm("开启自动追订最新章节？", "开启后该作品有章节更新时，系统将为您直接自动追订订阅最新章节", "取消", "开启", () -> enableAutoSubscribe(shell), null, false, ThemeManager.getInstance().isNight() ? com.galtavia.ireader.R.layout.dialog_common_night : com.galtavia.ireader.R.layout.dialog_common_day).show();
                        } else {
                            getPresenter().setAutoSubscribe(String.valueOf(shell.getNovel_id()), shell.getAuto_subscribe());
                        }
                    }

                    private void enableAutoSubscribe(Shell shell) {
                        getPresenter().setAutoSubscribe(String.valueOf(shell.getNovel_id()), shell.getAuto_subscribe());
                    }

                    @Override
                    public void onDownload() {
                        // Re-reads the item at the position; the final false is the non-reading
                        // path, so when it returns through onChaptersLoaded as isRead the
                        // subscribe dialog is shown instead of the reader.
                        Shell s = (Shell) sectionAdapter.getItem(position);
                        if (s != null) {
                            getPresenter().loadShellChapter(s.getNovel_id(), UserManager.getInstance().getToken(), s.getIs_popup(), s.getAuto_subscribe(), s, false);
                        }
                    }

                    @Override
                    public void onRecommend() {
                        new XPopup.Builder(GroupActivity.this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(true)
                                .asCustom(interactDialog)
                                .show();
                        // Unlike the other tabs, the recommend tab is applied after the dialog is
                        // shown; the user's ticket count is parsed from a string.
                        interactDialog.applyState(InteractDialog.TAB_REC, Integer.parseInt(UserManager.getInstance().getRecommendTicket()));
                    }

                    @Override
                    public void onShare() {
                        showShareDialog(shell);
                    }

                    @Override
                    public void onReward() {
                        // The balance string is parsed as a double and truncated to an int, so
                        // 12.9 becomes 12.
                        interactDialog.applyState(InteractDialog.TAB_REWARD, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                        new XPopup.Builder(GroupActivity.this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(true)
                                .asCustom(interactDialog)
                                .show();
                    }

                    @Override
                    public void onReport() {
                        // Batch download is offered only from finance level 3 upwards; lower
                        // levels get a tips dialog, a new local one that hides the shared
                        // downLoadTipsDialog field.
                        if (UserManager.getInstance().getUser().getUser_finance_level() >= 3) {
                            Shell s = (Shell) sectionAdapter.getItem(position);
                            if (s != null) {
                                getPresenter().loadChapters(s.getNovel_id(), s.getIs_popup(), s);
                            }
                        } else {
                            DownLoadTipsDialog downLoadTipsDialog = new DownLoadTipsDialog(GroupActivity.this);
                            downLoadTipsDialog.setTipsContent("批量下载功能只对初级vip及以上用户开放");
                            new XPopup.Builder(GroupActivity.this).asCustom(downLoadTipsDialog).show();
                        }
                    }

                    @Override
                    public void onHurry() {
                        interactDialog.applyState(InteractDialog.TAB_GIFT, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                        new XPopup.Builder(GroupActivity.this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(true)
                                .asCustom(interactDialog)
                                .show();
                    }

                    @Override
                    public void onGift() {
                        interactDialog.applyState(InteractDialog.TAB_HURRY, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                        new XPopup.Builder(GroupActivity.this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(true)
                                .asCustom(interactDialog)
                                .show();
                    }

                    @Override
                    public void onMonth() {
                        interactDialog.applyState(InteractDialog.TAB_MONTH, Integer.parseInt(UserManager.getInstance().getMonthTicket()));
                        new XPopup.Builder(GroupActivity.this)
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(true)
                                .asCustom(interactDialog)
                                .show();
                    }

                    @Override
                    public void onTopChanged(boolean isTop) {
                        // The menu closes before the request; onShellTopChanged then reloads page
                        // 1 so the new order is shown.
                        shellDialog.dismiss();
                        getPresenter().setTop(UserManager.getInstance().getToken(), shell.getColl_id(), isTop ? 1 : 0, position);
                    }

                    @Override
                    public void onPushChanged(boolean isPush) {
                        // Sends 1 for on and 0 for off; the answer comes back through
                        // onPushChanged(int), which updates the switch and reloads.
                        getPresenter().setAutoUpdate(shell.getColl_id(), isPush ? 1 : 0);
                    }
                });
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(shellDialog)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Same ShellDialog wiring as the option button, reached by long press. Returns false, leaving
     * the press unconsumed, only when the item at the position is null; otherwise the dialog opens
     * and true is returned.
     */
    private boolean showShellDialog(int position) {
        Shell shell = (Shell) sectionAdapter.getItem(position);
        if (shell == null) {
            return false;
        }
        novelId = shell.getNovel_id();
        shellDialog = new ShellDialog(this, shell);
        shellDialog.setOnShellClickListener(new ShellDialog.ShellClickListener() {

            @Override
            public void onGroup() {
                getPresenter().loadGroups(shell);
            }

            @Override
            public void onDelete() {
                new XPopup.Builder(GroupActivity.this)
                        .asConfirm("您确定要将本书从书架中删除吗？", "", "取消", "确定", () -> deleteShell(shell, position), null, false, com.galtavia.ireader.R.layout.dialog_common)
                        .show();
            }

            private void deleteShell(Shell shell, int position) {
                getPresenter().delete(UserManager.getInstance().getToken(), shell.getColl_id(), position);
            }

            @Override
            public void onSubscribe() {
                if (!shell.isAutoSubscribe()) {
                    new XPopup.Builder(GroupActivity.this)
                            .asConfirm("开启无痕订阅最新章节？", "开启后该作品有章节更新时，系统将为您直接无痕订阅最新章节", "取消", "开启", () -> enableNoInterruptSubscribe(shell, position), null, false, com.galtavia.ireader.R.layout.dialog_common)
                            .show();
                } else {
                    getPresenter().setNoInterruptSubscribe(String.valueOf(shell.getNovel_id()), 1, position);
                }
            }

            private void enableNoInterruptSubscribe(Shell shell, int position) {
                getPresenter().setNoInterruptSubscribe(String.valueOf(shell.getNovel_id()), 0, position);
            }

            @Override
            public void onRetrospective() {
                if (shell.getAuto_subscribe() == 0) {
                    new XPopup.Builder(GroupActivity.this).asConfirm("开启自动追订最新章节？", "开启后该作品有章节更新时，系统将为您直接自动追订订阅最新章节", "取消", "开启", () -> enableAutoSubscribe(shell), null, false, ThemeManager.getInstance().isNight() ? com.galtavia.ireader.R.layout.dialog_common_night : com.galtavia.ireader.R.layout.dialog_common_day).show();
                } else {
                    getPresenter().setAutoSubscribe(String.valueOf(shell.getNovel_id()), shell.getAuto_subscribe());
                }
            }

            private void enableAutoSubscribe(Shell shell) {
                getPresenter().setAutoSubscribe(String.valueOf(shell.getNovel_id()), shell.getAuto_subscribe());
            }

            @Override
            public void onDownload() {
                Shell s = (Shell) sectionAdapter.getItem(position);
                if (s != null) {
                    getPresenter().loadShellChapter(s.getNovel_id(), UserManager.getInstance().getToken(), s.getIs_popup(), s.getAuto_subscribe(), s, false);
                }
            }

            @Override
            public void onRecommend() {
                new XPopup.Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                interactDialog.applyState(InteractDialog.TAB_REC, Integer.parseInt(UserManager.getInstance().getRecommendTicket()));
            }

            @Override
            public void onShare() {
                showShareDialog(shell);
            }

            @Override
            public void onReward() {
                interactDialog.applyState(InteractDialog.TAB_REWARD, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                new XPopup.Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
            }

            @Override
            public void onReport() {
                if (UserManager.getInstance().getUser().getUser_finance_level() >= 3) {
                    Shell s = (Shell) sectionAdapter.getItem(position);
                    if (s != null) {
                        getPresenter().loadChapters(s.getNovel_id(), s.getIs_popup(), s);
                    }
                } else {
                    DownLoadTipsDialog downLoadTipsDialog = new DownLoadTipsDialog(GroupActivity.this);
                    downLoadTipsDialog.setTipsContent("批量下载功能只对初级vip及以上用户开放");
                    new XPopup.Builder(GroupActivity.this).asCustom(downLoadTipsDialog).show();
                }
            }

            @Override
            public void onHurry() {
                interactDialog.applyState(InteractDialog.TAB_GIFT, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                new XPopup.Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
            }

            @Override
            public void onGift() {
                interactDialog.applyState(InteractDialog.TAB_HURRY, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                new XPopup.Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
            }

            @Override
            public void onMonth() {
                interactDialog.applyState(InteractDialog.TAB_MONTH, Integer.parseInt(UserManager.getInstance().getMonthTicket()));
                new XPopup.Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
            }

            @Override
            public void onTopChanged(boolean isTop) {
                // Here the item is looked up again by position and read as BaseShell for its
                // collection id, rather than using the captured shell.
                BaseShell baseShell = (BaseShell) sectionAdapter.getItem(position);
                shellDialog.dismiss();
                getPresenter().setTop(UserManager.getInstance().getToken(), baseShell.getColl_id(), isTop ? 1 : 0, position);
            }

            @Override
            public void onPushChanged(boolean b) {
                BaseShell baseShell = (BaseShell) sectionAdapter.getItem(position);
                getPresenter().setAutoUpdate(baseShell.getColl_id(), b ? 1 : 0);
            }
        });
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .dismissOnTouchOutside(true)
                .asCustom(shellDialog)
                .show();
        return true;
    }

    /**
     * Used by the result callbacks and retry: starts again from page 1, and handleListResult then
     * replaces the list rather than appending.
     */
    private void reloadFirstPage() {
        pageNum = 1;
        loadData();
    }

    private void loadNextPage() {
        pageNum++;
        loadData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    /**
     * Requests page pageNum of this group from the listen or book shelf; the answer comes back in
     * onListenShellsLoaded, onShellsLoaded or onLoadError.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if (isListen) {
            getPresenter().loadListenShells(groupId, pageNum);
        } else {
            getPresenter().loadShells(groupId, pageNum);
        }
    }

    /**
     * Page 1 replaces the list and later pages append. Load-more ends when the last page arrives
     * or a later page is empty; in the empty case pageNum is rolled back so it still names the
     * last page that had data. Example: last_page 3 and pageNum 2 appends and completes; the next
     * scroll asks for 3, which appends and ends.
     */
    private void handleListResult(PageResult result) {
        // Stopped on every result because the same handler serves pull-to-refresh, load-more and
        // event reloads.
        mFreshView.finishRefresh();
        stateView.hide();
        if (pageNum == 1) {
            sectionAdapter.setNewData(result.getData());
            // A single page of results ends load-more at once, so scrolling sends no request for
            // page 2.
            if (result.getLast_page() == 1) {
                sectionAdapter.loadMoreEnd(true);
            }
        } else {
            if (result.getLast_page() == pageNum) {
                sectionAdapter.addData(result.getData());
                sectionAdapter.loadMoreEnd(true);
            } else {
                if (result.getData().size() == 0) {
                    sectionAdapter.loadMoreEnd(true);
                    pageNum--;
                } else {
                    sectionAdapter.addData(result.getData());
                    sectionAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void onListenShellsLoaded(PageResult<ListenShell> result) {
        handleListResult(result);
    }

    @Override
    public void onShellsLoaded(PageResult<Shell> result) {
        handleListResult(result);
    }

    /**
     * Joins the chapter lists of every volume into one list. With isRead it opens the reader at
     * the first chapter, doing nothing when there are none; otherwise it offers the chapters in a
     * SubscribeDialog for this book. A null shell is ignored.
     */
    @Override
    public void onChaptersLoaded(ArrayList<DirectoryBean> datas, int bookId, int isPopup, int subscribe, Shell shell, boolean isRead) {
        if (shell != null) {
            // This local list hides the chapters field that batch downloads use.
            ArrayList<Chapter> chapters = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                chapters.addAll(datas.get(i).getChapter_list());
            }
            if (isRead) {
                if (chapters.size() > 0) {
                    ARouter.getInstance()
                            .build("/main/book_read")
                            .withParcelable("book", new BookDetail(shell.getAuto_subscribe(),
                                    shell.getNovel_id(),
                                    shell.getIs_popup(), true,
                                    shell.getNovel_cover(),
                                    shell.getNovel_name(),
                                    shell.getNovel_author(),
                                    shell.getAuthor_id(),
                                    shell.getType_name(),
                                    shell.getNovel_createtime(),
                                    shell.getNovel_wordnumber(),
                                    shell.getNovel_process(),
                                    shell.getColl_push()))
                            .withParcelable("mChapter", chapters.get(0))
                            .navigation();
                }
            } else {
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new SubscribeDialog(this, chapters, new BookDetail(bookId, isPopup, subscribe), list -> subscribeChapters(shell, list)))
                        .show();
            }
        }
    }

    /**
     * Shows a loading popup that cannot be closed by touching outside and keeps it in
     * loadingPopup, so the success and failure callbacks can retitle and close it.
     */
    private void subscribeChapters(Shell shell, List<Integer> chapters) {
        loadingPopup = (LoadingPopupView) new XPopup.Builder(GroupActivity.this)
                .hasStatusBar(false)
                .dismissOnTouchOutside(false)
                .asLoading("订阅中···")
                .show();
        getPresenter().subscribeChapters(UserManager.getInstance().getToken(), shell.getAuthor_id(), chapters);
    }

    private void dismissSubscribeLoading() {
        loadingPopup.dismiss();
    }

    @Override
    public void onSubscribeSuccess() {
        if (loadingPopup != null) {
            loadingPopup.setTitle("订阅成功！");
            // The result title stays visible for 100 ms before the popup closes.
            loadingPopup.postDelayed(this::dismissLoading, 100);
        }
    }

    @Override
    public void onSubscribeFailed() {
        if (loadingPopup != null) {
            loadingPopup.setTitle("订阅失败！");
            loadingPopup.postDelayed(this::dismissSubscribeLoading,100);
        }
    }

    private void dismissLoading() {
        loadingPopup.dismiss();
    }

    /**
     * Opens a download dialog titled with the book name over the given chapters; confirming passes
     * the chosen chapters to startDownload.
     */
    @Override
    public void showDownloadDialog(List<Chapter> chapters, int novelId, int isPopup, Shell shell) {
        DownLoadDialog downLoadDialog = new DownLoadDialog(this);
        downLoadDialog.setTitle(shell.getNovel_name());
        downLoadDialog.setChapterList(chapters);
        downLoadDialog.setDownLoadBlock(this::startDownload);
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(downLoadDialog)
                .show();
    }

    /**
     * Has a Kotlin Unit return type so it can serve as the dialog's download block; it returns
     * null.
     */
    public Unit startDownload(List<Chapter> chapters) {
        downloadChapters(chapters);
        return null;
    }

    /**
     * Copies the chosen chapters into the field, resets the progress dialog to 0 of N with no
     * failures and shows it so neither back nor an outside touch can close it. Then only the first
     * chapter is requested, with index 0; onDownloadProgress requests the rest.
     */
    private Unit downloadChapters(List<Chapter> chapters) {
        this.chapters.clear();
        this.chapters.addAll(chapters);
        if (downLoadTipsDialog == null) {
            downLoadTipsDialog = new DownLoadTipsDialog(this);
        }
        downLoadTipsDialog.setDownCount(chapters.size());
        downLoadTipsDialog.setFaileCount(0);
        downLoadTipsDialog.updateProgress("下载中 0/" + chapters.size(), false);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .borderRadius(ScreenUtils.dpToPx(10))
                .dismissOnBackPressed(false)
                .asCustom(downLoadTipsDialog)
                .show();
        // The list must hold at least one chapter when this runs.
        Chapter chapter = chapters.get(0);
        getPresenter().downloadChapter(chapter.getChapter_id(), chapter.getChapter_nid(), chapter.getChapter_vid(), chapter.isPay(), 0);
        LoggerManager.d("chapters:" + chapters);
        return null;
    }

    /**
     * Position is the zero-based index of the chapter just finished. With 3 chapters, position 0
     * shows "下载中 1/3" and schedules chapter 1; position 2 gives 3 >= 3 and marks the dialog done.
     */
    @Override
    public void onDownloadProgress(int position, boolean success) {
        downLoadTipsDialog.updateProgress("下载中 " + (position + 1) + "/" + chapters.size(), false);
        if (!success) {
            // Any failed chapter sets the failure count to 1.
            downLoadTipsDialog.setFaileCount(1);
        }
        if (position + 1 >= chapters.size()) {
            downLoadTipsDialog.updateProgress("", true);
        } else {
            Chapter chapter = chapters.get(position + 1);
            // The next chapter is requested 1000 ms later on the UI thread.
            ThreadUtils.runOnUiThreadDelayed(()->{downloadNextChapter(chapter, position);},1000);
        }
    }

    private void downloadNextChapter(Chapter chapter, int position) {
        // Sends position + 1 as the index, the same index this chapter has in the chapters field.
        getPresenter().downloadChapter(chapter.getChapter_id(), chapter.getChapter_nid(), chapter.getChapter_vid(), chapter.isPay(), position + 1);
    }

    @Override
    public void showTitle(String name) {
        barView.setTitle(name);
    }

    @Override
    public void scrollToPosition(int index) {
        // Scrolls only when the index lies in [0, size); an empty list or an index out of range is
        // ignored.
        if (index > -1 && !sectionAdapter.getData().isEmpty()) {
            if (index < sectionAdapter.getData().size()) {
                sectionAdapter.scrollToItem(index);
            }
        }
    }

    private void showShareDialog(Shell shell) {
        new XPopup.Builder(this).popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ShareDialog(this, (type, shareType) -> shareShell(shell, type, shareType)))
                .show();
    }

    /**
     * Logs the chosen share type to analytics, then fetches share content for the platform and
     * book and hands it to ReadUtils; a failure only shows a toast.
     */
    private void shareShell(Shell shell, int platform, String shareType) {
        Map<String, Object> map = new HashMap<>();
        map.put("share_type", shareType);
        // Logged before the null check, so the event is recorded even when there is no book to
        // share.
        MobclickAgent.onEventObject(GroupActivity.this, "share", map);
        if (shell != null) {
            ShareHelper.getInstance().getShareInfo(platform, shell.getNovel_id(), new ShareHelper.ShareCallback() {

                @Override
                public void onShareSuccess(int type, ShareBean bean) {
                    ReadUtils.getInstance().share(platform, bean, GroupActivity.this);
                }

                @Override
                public void onShareFail(String msg) {
                    ToastUtils.showShort("分享失败，请稍后重试！");
                }
            });
        }
    }

    @Override
    public void onRecommendTicketSuccess() {
        ToastUtils.showShort("赠送推荐票成功！");
    }

    @Override
    public void onRewardSuccess() {
        ToastUtils.showShort("打赏成功！");
    }

    @Override
    public void onGiftTicketSuccess() {
        ToastUtils.showShort("赠送催更票成功！");
    }

    @Override
    public void closeAfterDelay() {
        // Closes the screen 500 ms later, posted through the bar view.
        barView.postDelayed(this::finish, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so share flows started here receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The InteractDialog callbacks each send for novelId, the book whose menu was opened last; a
     * gift always sends a count of 1 and an empty last argument.
     */
    @Override
    public void onGift(int propsType) {
        getPresenter().sendGift(UserManager.getInstance().getToken(), novelId, 1, propsType, "");
    }

    @Override
    public void onRecTicket(int num) {
        getPresenter().sendRecTicket(UserManager.getInstance().getToken(), novelId, num);
    }

    @Override
    public void onMonthTicket(int num) {
        getPresenter().sendMonthTicket(UserManager.getInstance().getToken(), novelId, num);
    }

    @Override
    public void onUrge(int num) {
        getPresenter().sendUrge(UserManager.getInstance().getToken(), novelId, num);
    }

    @Override
    public void onReward(int num) {
        getPresenter().sendReward(UserManager.getInstance().getToken(), novelId, num);
    }

    @Override
    public void onGiftSuccess() {
        ToastUtils.showShort("赠送礼物成功！");
    }

    @Override
    public void onMonthTicketSuccess() {
        ToastUtils.showShort("赠送月票成功！");
    }

    /**
     * Reloads from page 1 because pinning changes the order; the flag and index are not used.
     */
    @Override
    public void onShellTopChanged(int isTop, int index) {
        reloadFirstPage();
    }

    @Override
    public void onAutoUpdateChanged(int auto_subcribe) {
        // A value of 1 reports enabling and any other value reports disabling; the open menu's
        // switch follows before the list reloads.
        showToast(auto_subcribe == 1? "开启自动追订成功！":"关闭自动追订成功!");
        if (shellDialog != null){
            shellDialog.setRetrospective(auto_subcribe == 1);
        }
        reloadFirstPage();
    }

    @Override
    public void onAutoSubscribeChanged(boolean enable, int index) {
        // Keeps the open menu's switch in step with the server answer, then reloads page 1 to pick
        // up the new state.
        showToast(enable ? "开启无痕订阅成功！" : "关闭无痕订阅成功!");
        if (shellDialog != null){
            shellDialog.setAuto(enable);
        }
        reloadFirstPage();
    }

    /**
     * Stops the refresh spinner. A failed later page is offered again below the list; a failed
     * first page shows the empty state.
     */
    @Override
    public void onLoadError() {
        mFreshView.finishRefresh();
        // Rolling back makes the next load-more increment to the same failed page again.
        if (pageNum > 1) {
            pageNum--;
            sectionAdapter.loadMoreFail();
            return;
        }
        stateView.showEmpty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShellListRefreshEvent event) {
        // Any posted shelf refresh reloads this group from page 1 on the main thread.
        pageNum = 1;
        loadData();
    }

    /**
     * Replaces the groups copy and opens a picker over it. Picking a group moves this book's
     * collection entry there; creating one goes through the presenter, whose onGroupAdded appends
     * to the same list.
     */
    @Override
    public void showGroupDialog(Shell shell, List<Group> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        groupDialog = new GroupDialog(this, this.groups, new GroupDialog.OnGroupClickListener() {

            @Override
            public void onAddRequested(int offset) {
                new XPopup.Builder(GroupActivity.this)
                        .popupType(PopupType.Bottom)
                        .hasShadowBg(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(new AddGroupDialog(GroupActivity.this, offset, "新建分组", this::createGroup))
                        .show();
            }

            private void createGroup(String groupName) {
                getPresenter().createGroup(groupName);
            }

            @Override
            public void onGroupClick(Group group) {
                getPresenter().moveToGroup(String.valueOf(shell.getColl_id()), group.getId());
            }
        });
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(groupDialog)
                .show();
    }

    @Override
    public void onGroupAdded(Group group) {
        // Appends to the list the picker was built with and hands it back so the new group
        // appears.
        groups.add(group);
        if (groupDialog != null) {
            groupDialog.setData(groups);
        }
    }

    @Override
    public void onRetry() {
        // Retry from the state view starts again from page 1.
        reloadFirstPage();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, pairing the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A value of 1 means push is on; the open menu's switch is updated before the list reloads.
     */
    @Override
    public void onPushChanged(int push) {
        if (shellDialog != null){
            shellDialog.setPush(push == 1);
        }
        reloadFirstPage();
    }
}
