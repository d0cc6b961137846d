/*
 * Shows the user's bookshelf, either of books or, when isListen is set, of listened titles, in a
 * RecyclerView that switches between a one-column list and a three-column grid under a
 * recommendation header. Refresh and load-more requests go through ShellPresenter, and its replies
 * come back through the ShellView2 callbacks. Those callbacks page data into the adapter using the
 * shared pageIndex and pageSort fields. Taps and long presses either navigate with ARouter or open
 * XPopup dialogs whose choices call back into the presenter, and several presenter results end in
 * reloadData. Book pages are also written to LitePal on a background thread and read back ten at a
 * time in loadLocalShells, while EventBus registration in injectViews and removal in onDestroyView
 * bracket the logout, shelf-refresh and night-mode handlers.
 */
package com.galtavia.ireader.home.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.galtavia.R;
import com.galtavia.ireader.book.component.dialog.DownLoadDialog;
import com.galtavia.ireader.book.component.dialog.DownLoadTipsDialog;
import com.galtavia.ireader.book.component.dialog.InteractDialog;
import com.galtavia.ireader.book.component.dialog.ShareDialog;
import com.galtavia.ireader.book.component.dialog.SubscribeDialog;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.event.model.ShelfRefreshEvent;
import com.galtavia.ireader.util.ReadUtils;
import com.galtavia.ireader.util.BookCollectManager;
import com.galtavia.ireader.home.component.dialog.AddGroupDialog;
import com.galtavia.ireader.home.component.dialog.GroupDialog;
import com.galtavia.ireader.home.component.dialog.ShellDialog;
import com.galtavia.ireader.home.component.dialog.ShellOptionDialog;
import com.galtavia.ireader.home.component.header.ShellRecommendHeader;
import com.galtavia.ireader.home.server.entity.BannerBean;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.ireader.home.server.entity.ListenShell;
import com.galtavia.ireader.home.server.entity.Shell;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.adapter.BaseShellAdapter;
import com.galtavia.ireader.home.ui.adapter.ListenShellAdapter;
import com.galtavia.ireader.home.ui.adapter.ShellAdapter;
import com.galtavia.ireader.home.ui.adapter.decoration.ShellGridDecoration;
import com.galtavia.ireader.shell.mvp.contract.ShellContract;
import com.galtavia.ireader.shell.mvp.presenter.ShellPresenter;
import com.galtavia.ireader.listen.ui.dialog.ListenShellDialog;
import com.galtavia.ireader.message.event.LogoutEvent;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.event.NightModeEvent;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;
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
import org.litepal.LitePal;

/**
 * Registered with ARouter under the fragment_shell route. The presenter base class supplies
 * getPresenter, and this class answers both the shelf view contract and the interact dialog's
 * gift, ticket, urge and reward callbacks.
 */
@Route(path = "/main/fragment_shell")
public class ShellFragment extends BasePresenterFragment<ShellPresenter> implements ShellContract.ShellView2, InteractDialog.InteractListener {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;
    /**
     * Filled through the ARouter Autowired annotation. injectViews reads it once to choose the
     * adapter type, and the click handlers, loadShells, handleShellPage and loadLocalShells all
     * branch on it afterwards.
     */
    @Autowired(name = "isListen")
    boolean isListen = false;
    private BaseShellAdapter adapter;
    private ShellRecommendHeader recommendHeader;
    /**
     * One-based page number shared by loadShells, handleShellPage and loadLocalShells. loadMore
     * increments it before requesting, and the handlers decrement it again when a page comes back
     * empty or fails, so the next load-more asks for the same page.
     */
    private int pageIndex = 1;
    private List<BannerBean> bannerList = new ArrayList<>();
    /**
     * Read in loadShells: for books it is sent as is, while for listens value 2 becomes the
     * read_episode_time sort key and any other value last_episode_time.
     */
    private int pageSort = 1; // 1：更新时间 2：最近阅读
    private InteractDialog interactDialog;
    private GroupDialog groupDialog;
    private LoadingPopupView loadingPopup;

    public ListenShellDialog listenShellDialog;

    private ShellDialog shellDialog;
    public ShellOptionDialog shellOptionDialog;
    public DownLoadTipsDialog downLoadTipsDialog;
    private ShellGridDecoration gridDecoration;
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    /**
     * Novel id of the book whose option menu was opened last. The InteractListener callbacks such
     * as onReward and onGift receive only an amount and send it against this id, so it has to be
     * set before the interact dialog is opened from that menu.
     */
    private int selectedNovelId;
    /**
     * Backing list handed to GroupDialog; showGroupDialog refills it and addGroup appends to it
     * before pushing it back into the open dialog.
     */
    private List<Group> groupList = new ArrayList<>();
    /**
     * Chapters queued for a batch download; downloadChapterList fills it and onDownloadProgress
     * walks it one index at a time.
     */
    private List<Chapter> chapterList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_shell;
    }

    @Override
    protected void initView() {
    }

    /**
     * Builds the decoration, header, adapter and grid layout manager before applying the stored
     * layout and sort preferences. setLayoutVertical and applyNightMode dereference adapter,
     * recommendHeader, gridDecoration and gridLayoutManager, so those calls must stay after these
     * assignments.
     */
    @Override
    protected void injectViews() {
        super.injectViews();
        // Registered here and unregistered in onDestroyView, so the Subscribe handlers receive
        // events between those two points.
        EventBus.getDefault().register(this);
        gridDecoration = new ShellGridDecoration(ScreenUtils.dpToPx(6));
        recommendHeader = new ShellRecommendHeader(getActivity());
        if (isListen) {
            adapter = new ListenShellAdapter(getActivity());
        } else {
            adapter = new ShellAdapter(getActivity());
        }
        adapter.setHeaderView(recommendHeader);

        // the header spans the whole grid row
        spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header. With 3 spans to a row, every other position takes one
                // span, which gives three books per grid row.
                if (position == 0) {
                    return 3;
                }
                return 1;
            }
        };
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        // Listen and book shelves keep separate list-or-grid preferences in ThemeManager, and true
        // selects the one-column list.
        setLayoutVertical(isListen ? ThemeManager.getInstance().isListenList() : ThemeManager.getInstance().isShellList());
        rvList.setAdapter(adapter);
        rvList.setHasFixedSize(true);
        if (rvList.getItemAnimator() != null) {
            // A zero change duration stops rows from cross-fading when they are rebound after a
            // change notification.
            rvList.getItemAnimator().setChangeDuration(0);
        }
        applyNightMode();
        // Inverts the stored sort-by-update flag, giving 1 when sorting by update and 2 otherwise.
        // For example, a listen shelf with isListenSortByUpdate false ends up with pageSort 2.
        pageSort = (isListen ? !ThemeManager.getInstance().isListenSortByUpdate() : !ThemeManager.getInstance().isShellSortByUpdate()) ? 2 : 1;
    }

    /**
     * Wires the refresh, header add-button, load-more and item listeners. It uses the adapter and
     * header created in injectViews, so it relies on that method having run first.
     */
    @Override
    protected void initData() {
        super.initData();
        mFreshView.setOnRefreshListener(this::onRefresh);
        recommendHeader.setOnAddShellListener(this::addShell);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            return onItemLongClick(adapter, view, position);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    /**
     * Pull-to-refresh restarts at page 1 and always asks for the recommendation. A logged-out user
     * gets an emptied list and the header's empty hint instead of a shelf request.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        getPresenter().getRecommendBook();
        if (UserManager.getInstance().isLogin()) {
            loadShells();
        } else {
            adapter.setNewData(new ArrayList<>());
            recommendHeader.setEmptyVisible(true);
        }
    }

    /**
     * A listen item of type listen opens the player at its last read episode, and any other type
     * is treated as a group and opens the group page with its name and count. Book items go to
     * openShellItem.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isListen) {
            ListenShell listenShell = (ListenShell) this.adapter.getItem(position);
            if ("listen".equals(listenShell.getType())) {
                ARouter.getInstance()
                        .build("/main/activity_listen_play")
                        .withInt("listen_id", listenShell.getListen_id())
                        .withInt("episode_id", listenShell.getRead_episode_id())
                        .navigation();
            } else {
                ARouter.getInstance().build("/main/group")
                        .withInt("group_id", listenShell.getId())
                        .withBoolean("isListen", isListen)
                        .withString("group_name", listenShell.getGroupName())
                        .withInt("group_count", listenShell.getNumber())
                        .navigation();
            }
        } else {
            openShellItem(position);
        }
    }

    /**
     * A long press on a listen item opens its bottom menu, or the group page for a group, and
     * consumes the event. For books the result comes from showShellMenu, which returns false only
     * when no item sits at the position.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (isListen) {
            ListenShell listenShell = (ListenShell) this.adapter.getItem(position);
            if ("listen".equals(listenShell.getType())) {
                listenShellDialog = new ListenShellDialog(getActivity(), listenShell.getListen_id());
                new XPopup.Builder(getActivity())
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(listenShellDialog)
                        .show();
            } else {
                ARouter.getInstance().build("/main/group")
                        .withInt("group_id", listenShell.getId())
                        .withBoolean("isListen", isListen)
                        .withString("group_name", listenShell.getGroupName())
                        .withInt("group_count", listenShell.getNumber())
                        .navigation();
            }
            return true;
        }
        return showShellMenu(position);
    }

    /**
     * Child views are told apart by id: the two option icons open the listen menu, the grid poster
     * starts playback and the list poster opens the detail page. Any other id on a listen item
     * does nothing, while a tap on any child of a group item opens the group.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (isListen) {
            ListenShell listenShell = (ListenShell) this.adapter.getItem(position);
            if ("listen".equals(listenShell.getType())) {
                switch (view.getId()) {
                    case com.galtavia.ireader.R.id.iv_grid_option:
                    case com.galtavia.ireader.R.id.iv_option:
                        listenShellDialog = new ListenShellDialog(getActivity(), listenShell.getListen_id());
                        new XPopup.Builder(getActivity())
                                .popupType(PopupType.Bottom)
                                .dismissOnTouchOutside(true)
                                .asCustom(listenShellDialog)
                                .show();
                        break;
                    case com.galtavia.ireader.R.id.iv_poster_grid:
                        ARouter.getInstance()
                                .build("/main/activity_listen_play")
                                .withInt("listen_id", listenShell.getListen_id())
                                .withInt("episode_id", listenShell.getRead_episode_id())
                                .navigation();
                        break;
                    case R.id.iv_poster:
                        ARouter.getInstance()
                                .build("/main/activity_listen_details")
                                .withInt("listenId", listenShell.getListen_id())
                                .navigation();
                        break;
                }
            } else {
                ARouter.getInstance().build("/main/group")
                        .withInt("group_id", listenShell.getId())
                        .withBoolean("isListen", isListen)
                        .withString("group_name", listenShell.getGroupName())
                        .withInt("group_count", listenShell.getNumber())
                        .navigation();
            }
        } else {
            onShellOptionClick(view, position);
        }
    }

    /**
     * Handles taps on child views of a book row. Rows without a group name are single books, and
     * rows with one are groups that open the group page with coll_id as the group id, whichever
     * child was tapped. The option icons build a ShellDialog whose listener matches the one in
     * showShellMenu.
     */
    private void onShellOptionClick(View view, int position) {
        final Shell shell = (Shell) adapter.getItem(position);
        if (shell == null) {
            return;
        }
        if (TextUtils.isEmpty(shell.getGroupName())) {
            switch (view.getId()) {
                case com.galtavia.ireader.R.id.iv_grid_option:
                case com.galtavia.ireader.R.id.iv_option:
                    // Stored before the menu opens so the InteractListener callbacks, which
                    // receive only an amount, know which book to send it to.
                    selectedNovelId = shell.getNovel_id();
                    shellDialog = new ShellDialog(getActivity(), shell);
                    shellDialog.setOnShellClickListener(new ShellDialog.ShellClickListener() {
                        @Override
                        public void onGift() {
                            // The balance is parsed as a double and truncated, so a balance of
                            // 12.8 passes 12 to applyState. A balance that is not numeric makes
                            // parseDouble throw NumberFormatException.
                            getInteractDialog().applyState(InteractDialog.TAB_GIFT, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                            new XPopup.Builder(getActivity())
                                    .popupType(PopupType.Bottom)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(getInteractDialog())
                                    .show();
                        }

                        @Override
                        public void onHurry() {
                            getInteractDialog().applyState(InteractDialog.TAB_HURRY, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                            new XPopup.Builder(getActivity())
                                    .popupType(PopupType.Bottom)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(getInteractDialog())
                                    .show();
                        }

                        @Override
                        public void onGroup() {
                            getPresenter().getGroups(shell);
                        }

                        @Override
                        public void onReport() {
                            // Batch download is offered only at finance level 3 or above, and
                            // lower levels see the tips dialog instead. The shell is re-read from
                            // the adapter at the same position when the choice is made, so it
                            // reflects the list as it stands at that moment.
                            if (UserManager.getInstance().getUserInfo().getUser_finance_level() >= 3) {
                                Shell shell = (Shell) ShellFragment.this.adapter.getItem(position);
                                if (shell != null) {
                                    getPresenter().getDownloadChapters(shell.getNovel_id(), shell.getIs_popup(), shell);
                                }
                            } else {
                                DownLoadTipsDialog downLoadTipsDialog = new DownLoadTipsDialog(getActivity());
                                downLoadTipsDialog.setTipsContent("批量下载功能只对初级vip及以上用户开放");
                                new XPopup.Builder(getActivity())
                                        .asCustom(downLoadTipsDialog)
                                        .show();
                            }
                        }

                        @Override
                        public void onPushChanged(boolean isChecked) {
                            // Checked maps to 1 and unchecked to 0; the outcome comes back through
                            // onPushResult, which syncs the menu switch and reloads.
                            getPresenter().setPush(shell.getColl_id(), isChecked ? 1 : 0);
                        }

                        @Override
                        public void onDownload() {
                            Shell shell = (Shell) ShellFragment.this.adapter.getItem(position);
                            if (shell != null) {
                                getPresenter().getChapters(shell.getNovel_id(), TokenManager.getInstance().getUserId(), shell.getIs_popup(), shell, false);
                            }
                        }

                        @Override
                        public void onTopChanged(boolean isChecked) {
                            // The result arrives in onSetTopResult, which updates the open menu's
                            // switch and reloads the shelf so the new order shows.
                            getPresenter().setTop(TokenManager.getInstance().getUserId(),
                                    shell.getColl_id(),
                                    isChecked ? 1 : 0, position);
                        }

                        @Override
                        public void onRetrospective() {
                            // With auto-subscribe at 0 the user confirms first, and any other
                            // value sends the request at once. Both paths pass the shell's current
                            // value, and onAutoSubscribeSet reports the outcome.
                            if (shell.getAuto_subscribe() == 0) {
                                new XPopup.Builder(getActivity()).asConfirm("开启自动追订最新章节？", "开启后该作品有章节更新时，系统将为您直接自动追订订阅最新章节", "取消", "开启", () -> {
                                    enableAutoSubscribe(shell);
                                }, null, false, ThemeManager.getInstance().isNightMode() ? com.galtavia.ireader.R.layout.dialog_common_night : com.galtavia.ireader.R.layout.dialog_common_day).show();
                            } else {
                                getPresenter().setAutoSubscribe(shell.getNovel_id() + "", shell.getAuto_subscribe());
                            }
                        }

                        private void enableAutoSubscribe(Shell shell) {
                            getPresenter().setAutoSubscribe(shell.getNovel_id() + "", shell.getAuto_subscribe());
                        }

                        @Override
                        public void onShare() {
                            showShareDialog(shell);
                        }

                        @Override
                        public void onRecommend() {
                            // Ticket counts go through Integer.parseInt, so a count with a decimal
                            // part or any non-digit text throws NumberFormatException.
                            getInteractDialog().applyState(InteractDialog.TAB_REC, Integer.parseInt(UserManager.getInstance().getRecommendTicket()));
                            new XPopup.Builder(getActivity())
                                    .popupType(PopupType.Bottom)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(getInteractDialog())
                                    .show();
                        }

                        @Override
                        public void onMonth() {
                            getInteractDialog().applyState(InteractDialog.TAB_MONTH, Integer.parseInt(UserManager.getInstance().getMonthTicket()));
                            new XPopup.Builder(getActivity())
                                    .popupType(PopupType.Bottom)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(getInteractDialog())
                                    .show();
                        }

                        @Override
                        public void onReward() {
                            getInteractDialog().applyState(InteractDialog.TAB_REWARD, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                            new XPopup.Builder(getActivity())
                                    .popupType(PopupType.Bottom)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(getInteractDialog())
                                    .show();
                        }

                        @Override
                        public void onSubscribe() {
                            // The flag sent is the current state: 0 after confirming when silent
                            // subscribe is off, and 1 without a prompt when it is on.
                            // onAutoSubscribeResult then toasts, syncs the menu switch and
                            // reloads.
                            if (!shell.isAutoSubscribe()) {
                                new XPopup.Builder(getActivity()).asConfirm("开启无痕订阅最新章节？", "开启后该作品有章节更新时，系统将为您直接无痕订阅最新章节", "取消", "开启", () -> {
                                    enableSilentSubscribe(shell, position);
                                }, null, false, ThemeManager.getInstance().isNightMode() ? com.galtavia.ireader.R.layout.dialog_common_night : com.galtavia.ireader.R.layout.dialog_common_day).show();
                            } else {
                                getPresenter().setSilentSubscribe(shell.getNovel_id() + "", 1, position);
                            }
                        }

                        @Override
                        public void onDelete() {
                            // Deletion goes through a confirm dialog whose layout follows night
                            // mode, and the request carries the collection id together with the
                            // row position.
                            new XPopup.Builder(getActivity()).asConfirm("您确定要将本书从书架中删除吗？", "", "取消", "确定", () -> {
                                deleteShell(shell, position);
                            }, null, false, ThemeManager.getInstance().isNightMode() ? com.galtavia.ireader.R.layout.dialog_common_night : com.galtavia.ireader.R.layout.dialog_common_day).show();
                        }

                        private void enableSilentSubscribe(Shell shell, int position) {
                            getPresenter().setSilentSubscribe(shell.getNovel_id() + "", 0, position);
                        }

                        private void deleteShell(Shell shell, int position) {
                            getPresenter().delete(TokenManager.getInstance().getUserId(), shell.getColl_id(), position);
                        }
                    });
                    new XPopup.Builder(getActivity())
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(shellDialog)
                            .show();
                    break;
                // The list poster opens the detail page with a BookPoster built from the novel id
                // alone.
                case R.id.iv_poster:
                    ARouter.getInstance().build("/main/book_detail")
                            .withParcelable("book", new BookPoster(shell.getNovel_id()))
                            .navigation();
                    break;
                case com.galtavia.ireader.R.id.iv_poster_grid:
                    // Without a recorded chapter name the chapters are fetched first with toRead
                    // true, and showChapters then opens the reader at the first one. Otherwise the
                    // reader opens directly at a Chapter built from the shell's saved fields.
                    if (TextUtils.isEmpty(shell.getChapter_name())) {
                        getPresenter().getChapters(shell.getNovel_id(), TokenManager.getInstance().getUserId(), shell.getIs_popup(), shell, true);
                    } else {
                        ARouter.getInstance().build("/main/book_read")
                                .withParcelable("book", new BookDetail(shell.getAuto_subscribe(),
                                        shell.getNovel_id(),
                                        shell.getIs_popup(),
                                        true,
                                        shell.getNovel_cover(),
                                        shell.getNovel_name(),
                                        shell.getNovel_author(),
                                        shell.getAuthor_id(),
                                        shell.getType_name(),
                                        shell.getNovel_createtime(),
                                        shell.getNovel_wordnumber(), shell.getNovel_process(), shell.getColl_push()
                                ))
                                .withParcelable("mChapter",
                                        new Chapter(shell.getNovel_cid(), shell.getChapter_order(),
                                                shell.getChapter_ispay(), shell.getIs_subscribe(), shell.getChapter_name(), shell.getPrice(), shell.getChapter_version()
                                        ))
                                .navigation();
                    }
                    break;
            }
        } else {
            ARouter.getInstance().build("/main/group")
                    .withInt("group_id", shell.getColl_id())
                    .withString("group_name", shell.getGroupName())
                    .withInt("group_count", shell.getNumber())
                    .navigation();
        }
    }

    /**
     * Row tap for books. In list mode it opens the reader at the saved chapter, or fetches
     * chapters first when none is recorded, while grid mode opens the detail page and group rows
     * open the group page. A null item at the position is ignored.
     */
    private void openShellItem(int position) {
        Shell shell = (Shell) adapter.getItem(position);
        if (shell != null) {
            if (TextUtils.isEmpty(shell.getGroupName())) {
                if (ThemeManager.getInstance().isShellList()) {
                    if (TextUtils.isEmpty(shell.getChapter_name())) {
                        getPresenter().getChapters(shell.getNovel_id(), TokenManager.getInstance().getUserId(), shell.getIs_popup(), shell, true);
                    } else {
                        ARouter.getInstance().build("/main/book_read")
                                .withParcelable("book", new BookDetail(shell.getAuto_subscribe(),
                                        shell.getNovel_id(), shell.getIs_popup(), true,
                                        shell.getNovel_cover(), shell.getNovel_name(), shell.getNovel_author(),
                                        shell.getAuthor_id(), shell.getType_name(), shell.getNovel_createtime(),
                                        shell.getNovel_wordnumber(), shell.getNovel_process(), shell.getColl_push()
                                ))
                                .withParcelable("mChapter",
                                        new Chapter(shell.getNovel_cid(), shell.getChapter_order(),
                                                shell.getChapter_ispay(), shell.getIs_subscribe(), shell.getChapter_name(), shell.getPrice(), shell.getChapter_version()))
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/main/book_detail")
                            .withParcelable("book", new BookPoster(shell.getNovel_id()))
                            .navigation();
                }
            } else {
                ARouter.getInstance().build("/main/group")
                        .withInt("group_id", shell.getColl_id())
                        .withString("group_name", shell.getGroupName())
                        .withInt("group_count", shell.getNumber())
                        .navigation();
            }
        }
    }

    /**
     * The dialog is destroyed on dismiss, so each share opens a fresh ShareDialog bound to this
     * shell.
     */
    private void showShareDialog(Shell shell) {
        new XPopup.Builder(getActivity())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ShareDialog(getActivity(), (type, shareType) -> {
                    share(shell, type, shareType);
                }))
                .show();
    }

    /**
     * The analytics event is logged before the null check, so it is recorded even without a shell.
     * Share info is fetched for the novel id, and on success the type passed in here, not the
     * callback's shareType, is used for the share.
     */
    private void share(Shell shell, int type, String shareType) {
        Map<String, Object> map = new HashMap<>();
        map.put("share_type", shareType);
        MobclickAgent.onEventObject(getActivity(), "share", map);
        if (shell != null) {
            ShareHelper.getInstance().getShareInfo(type, shell.getNovel_id(), new ShareHelper.ShareCallback() {
                @Override
                public void onShareSuccess(int shareType, ShareBean bean) {
                    ReadUtils.getInstance().share(type, bean, getActivity());
                }

                @Override
                public void onShareFail(String msg) {
                    ToastUtils.showShort("分享失败，请稍后重试！");
                }
            });
        }
    }

    /**
     * Pushes the current theme flag to the state view, header and adapter. It runs at setup and on
     * each NightModeEvent.
     */
    private void applyNightMode() {
        if (ThemeManager.getInstance().isNightMode()) {
            stateView.setNightMode(true);
            recommendHeader.setNightMode(true);
            adapter.setNight(true);
        } else {
            stateView.setNightMode(false);
            recommendHeader.setNightMode(false);
            adapter.setNight(false);
        }
    }

    /**
     * Long-press counterpart of the option-icon branch: single books get the same ShellDialog
     * menu, and groups open their page. It returns true to consume the long press in both cases,
     * and false only when no item exists at the position.
     */
    private boolean showShellMenu(int position) {

        final Shell shell = (Shell) adapter.getItem(position);
        if (shell == null) {
            return false;
        }
        if (TextUtils.isEmpty(shell.getGroupName())) {
            selectedNovelId = shell.getNovel_id();
            shellDialog = new ShellDialog(getActivity(), shell);
            shellDialog.setOnShellClickListener(new ShellDialog.ShellClickListener() {
                @Override
                public void onGift() {
                    getInteractDialog().applyState(InteractDialog.TAB_GIFT, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                    new XPopup.Builder(getActivity())
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(getInteractDialog())
                            .show();
                }

                @Override
                public void onHurry() {
                    getInteractDialog().applyState(InteractDialog.TAB_HURRY, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                    new XPopup.Builder(getActivity())
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(getInteractDialog())
                            .show();
                }

                @Override
                public void onGroup() {
                    getPresenter().getGroups(shell);
                }

                @Override
                public void onReport() {
                    if (UserManager.getInstance().getUserInfo().getUser_finance_level() >= 3) {
                        Shell shell = (Shell) ShellFragment.this.adapter.getItem(position);
                        if (shell != null) {
                            getPresenter().getDownloadChapters(shell.getNovel_id(), shell.getIs_popup(), shell);
                        }
                    } else {
                        DownLoadTipsDialog downLoadTipsDialog = new DownLoadTipsDialog(getActivity());
                        downLoadTipsDialog.setTipsContent("批量下载功能只对初级vip及以上用户开放");
                        new XPopup.Builder(getActivity())
                                .asCustom(downLoadTipsDialog)
                                .show();
                    }
                }

                @Override
                public void onPushChanged(boolean isChecked) {
                    getPresenter().setPush(shell.getColl_id(), isChecked ? 1 : 0);
                }

                @Override
                public void onDownload() {
                    Shell shell = (Shell) ShellFragment.this.adapter.getItem(position);
                    if (shell != null) {
                        getPresenter().getChapters(shell.getNovel_id(), TokenManager.getInstance().getUserId(), shell.getIs_popup(), shell, false);
                    }
                }

                @Override
                public void onTopChanged(boolean isChecked) {
                    getPresenter().setTop(TokenManager.getInstance().getUserId(),
                            shell.getColl_id(),
                            isChecked ? 1 : 0, position);
                }

                @Override
                public void onRetrospective() {
                    if (shell.getAuto_subscribe() == 0) {
                        new XPopup.Builder(getActivity()).asConfirm("开启自动追订最新章节？", "开启后该作品有章节更新时，系统将为您直接自动追订订阅最新章节", "取消", "开启", () -> {
                            enableAutoSubscribe(shell);
                        }, null, false, ThemeManager.getInstance().isNightMode() ? com.galtavia.ireader.R.layout.dialog_common_night : com.galtavia.ireader.R.layout.dialog_common_day).show();
                    } else {
                        getPresenter().setAutoSubscribe(shell.getNovel_id() + "", shell.getAuto_subscribe());
                    }
                }

                private void enableAutoSubscribe(Shell shell) {
                    getPresenter().setAutoSubscribe(shell.getNovel_id() + "", shell.getAuto_subscribe());
                }

                @Override
                public void onShare() {
                    showShareDialog(shell);
                }

                @Override
                public void onRecommend() {
                    getInteractDialog().applyState(InteractDialog.TAB_REC, Integer.parseInt(UserManager.getInstance().getRecommendTicket()));
                    new XPopup.Builder(getActivity())
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(getInteractDialog())
                            .show();
                }

                @Override
                public void onMonth() {
                    getInteractDialog().applyState(InteractDialog.TAB_MONTH, Integer.parseInt(UserManager.getInstance().getMonthTicket()));
                    new XPopup.Builder(getActivity())
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(getInteractDialog())
                            .show();
                }

                @Override
                public void onReward() {
                    getInteractDialog().applyState(InteractDialog.TAB_REWARD, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                    new XPopup.Builder(getActivity())
                            .popupType(PopupType.Bottom)
                            .dismissOnTouchOutside(true)
                            .asCustom(getInteractDialog())
                            .show();
                }

                @Override
                public void onSubscribe() {
                    if (!shell.isAutoSubscribe()) {
                        new XPopup.Builder(getActivity()).asConfirm("开启无痕订阅最新章节？", "开启后该作品有章节更新时，系统将为您直接无痕订阅最新章节", "取消", "开启", () -> {
                            enableSilentSubscribe(shell, position);
                        }, null, false, ThemeManager.getInstance().isNightMode() ? com.galtavia.ireader.R.layout.dialog_common_night : com.galtavia.ireader.R.layout.dialog_common_day).show();
                    } else {
                        getPresenter().setSilentSubscribe(shell.getNovel_id() + "", 1, position);
                    }
                }

                @Override
                public void onDelete() {
                    new XPopup.Builder(getActivity()).asConfirm("您确定要将本书从书架中删除吗？", "", "取消", "确定", () -> {
                        deleteShell(shell, position);
                    }, null, false, ThemeManager.getInstance().isNightMode() ? com.galtavia.ireader.R.layout.dialog_common_night : com.galtavia.ireader.R.layout.dialog_common_day).show();
                }

                private void enableSilentSubscribe(Shell shell, int position) {
                    getPresenter().setSilentSubscribe(shell.getNovel_id() + "", 0, position);
                }

                private void deleteShell(Shell shell, int position) {
                    getPresenter().delete(TokenManager.getInstance().getUserId(), shell.getColl_id(), position);
                }
            });
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Bottom)
                    .dismissOnTouchOutside(true)
                    .asCustom(shellDialog)
                    .show();
        } else {

            ARouter.getInstance().build("/main/group")
                    .withInt("group_id", shell.getColl_id())
                    .withString("group_name", shell.getGroupName())
                    .withInt("group_count", shell.getNumber())
                    .navigation();
        }

        return true;
    }

    /**
     * Issues the request for pageIndex. Listens send 0 as the second argument and a string sort
     * key, and books send the user id with the numeric pageSort. Results come back asynchronously
     * through the view callbacks.
     */
    private void loadShells() {
        if (isListen) {
            getPresenter().getListenShell(pageIndex, 0, pageSort == 2 ? "read_episode_time" : "last_episode_time");
        } else {
            getPresenter().getShell(TokenManager.getInstance().getUserId(), pageSort, pageIndex);
        }
    }

    private void onLoadMore() {
        loadMore();
    }

    /**
     * Marks the header's add button once BookCollectManager reports that the add finished.
     */
    private void onAddShellFinished() {
        recommendHeader.updateAddShelfButton(true);
    }

    /**
     * Adding from the recommendation header needs a token, and without one the user is sent to
     * login and nothing is added.
     */
    private void addShell(int id) {
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(getActivity());
            return;
        }
        BookCollectManager.getInstance().addToShelf(TokenManager.getInstance().getUserId(), id, () -> ShellFragment.this.onAddShellFinished());
    }

    /**
     * Logged-out users get no request, and pageIndex only grows when a request is actually sent.
     */
    private void loadMore() {
        if (UserManager.getInstance().isLogin()) {
            pageIndex++;
            loadShells();
        }
    }

    /**
     * Mirrors shelf pages into LitePal. Page 1 first clears every stored Shell so the table
     * restarts from the fresh first page, and later pages add to it. Items with novel_id 0 also
     * have their nested novel list saved before the item itself.
     */
    private void saveShellsToDb(ArrayList<Shell> shells, int page) {
        if (page == 1) {
            LitePal.deleteAll(Shell.class);
        }
        for (int i = 0; i < shells.size(); i++) {
            Shell shell = shells.get(i);
            if (shell.getNovel_id() == 0) {
                boolean groupItemResult = LitePal.saveAll(shell.getNovel());
                LoggerManager.d("存储成功_groupItem：", groupItemResult + "");
            }
            shell.save();
        }
        boolean result = LitePal.saveAll(shells);
        LoggerManager.d("存储成功：", result + "");
    }


    /**
     * Shared by book and listen pages. The null check returns when the views are already gone by
     * the time the reply arrives. The header's empty hint is hidden when data arrives but never
     * shown here.
     */
    private void handleShellPage(PageResult page) {
        if (mFreshView == null) {
            return;
        }
        mFreshView.finishRefresh();
        stateView.hide();
        if (!page.getData().isEmpty()) {
            recommendHeader.setEmptyVisible(false);
        }
        // Only book pages are cached. The data is copied and pageIndex captured before the thread
        // starts, so the worker writes this page's number even if pageIndex moves on before it
        // runs.
        if (!isListen) {
            ArrayList<Shell> shells = (ArrayList<Shell>) page.getData();
            if (shells != null && shells.size() > 0) {
                ArrayList<Shell> pageShells = new ArrayList<>(shells);
                int savedPage = pageIndex;
                Thread thread = new Thread(() -> {
                    saveShells(pageShells, savedPage);
                });
                thread.start();
            }
        }
        // Page 1 replaces the list and stops load-more when last_page is 1. With last_page 3, page
        // 2 with items appends and allows more, and page 3 appends and ends. An empty page that is
        // not the last ends loading and steps pageIndex back.
        if (pageIndex == 1) {
            adapter.setNewData(page.getData());
            if (page.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            if (page.getLast_page() == pageIndex) {
                adapter.addData(page.getData());
                adapter.loadMoreEnd(true);
            } else if (page.getData().size() == 0) {
                adapter.loadMoreEnd(true);
                pageIndex--;
            } else {
                adapter.addData(page.getData());
                adapter.loadMoreComplete();
            }
        }
    }

    private void saveShells(ArrayList<Shell> shells, int page) {
        saveShellsToDb(shells, page);
    }

    @Override
    public void onShellPage(PageResult<Shell> page) {
        handleShellPage(page);
    }

    @Override
    public void onListenShellPage(PageResult<ListenShell> page) {
        handleShellPage(page);
    }

    /**
     * Clears the list and shows the header's empty hint. The state view is hidden 200 ms later
     * rather than at once.
     */
    @Override
    public void onEmptyResult() {
        mFreshView.finishRefresh();
        recommendHeader.setEmptyVisible(true);
        adapter.setNewData(new ArrayList<>());
        mFreshView.postDelayed(() -> {
            dismissStateView();
        }, 200);
    }

    private void dismissStateView() {
        if (stateView != null) {
            stateView.hide();
        }
    }

    /**
     * True switches to a vertical LinearLayoutManager without the grid spacing decoration, adapter
     * shell type 1 and no header bottom margin. False restores the shared 3-span gridLayoutManager
     * with the decoration, type 2 and a 15 dp margin. The header's layout params are cast to
     * MarginLayoutParams, so they must be of that type, and nothing happens while adapter is null.
     */
    public void setLayoutVertical(boolean isVertical) {
        if (isVertical) {
            if (adapter != null) {
                rvList.removeItemDecoration(gridDecoration);
                rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                adapter.setShellType(1);
                ViewGroup.LayoutParams layoutParams = recommendHeader.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = ScreenUtils.dpToPx(0);
                recommendHeader.setLayoutParams(layoutParams);
            }
        } else {
            if (adapter != null) {
                rvList.addItemDecoration(gridDecoration);
                rvList.setLayoutManager(gridLayoutManager);
                adapter.setShellType(2);
                ViewGroup.LayoutParams layoutParams = recommendHeader.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = ScreenUtils.dpToPx(15);
                recommendHeader.setLayoutParams(layoutParams);

            }
        }
    }

    /**
     * Flips the stored sort preference for the current shelf, derives pageSort from the new value
     * and reloads from page 1. Only the shelf request is sent, not the recommendation.
     */
    public void switchSort() {
        if (isListen) {
            ThemeManager.getInstance().setListenSortByUpdate(!ThemeManager.getInstance().isListenSortByUpdate());
            pageSort = ThemeManager.getInstance().isListenSortByUpdate() ? 1 : 2;
        } else {
            ThemeManager.getInstance().setShellSortByUpdate(!ThemeManager.getInstance().isShellSortByUpdate());
            pageSort = ThemeManager.getInstance().isShellSortByUpdate() ? 1 : 2;
        }
        pageIndex = 1;
        loadShells();
    }

    /**
     * Ends the refresh animation and replaces bannerList with the new banners.
     */
    @Override
    public void setBanners(List<BannerBean> banners) {
        mFreshView.finishRefresh();
        bannerList.clear();
        bannerList.addAll(banners);
    }

    /**
     * Fills the header with the recommended book, and the null check skips this when the views are
     * already gone.
     */
    @Override
    public void setPosterItem(BookPoster bookPoster) {
        if (mFreshView == null) {
            return;
        }
        mFreshView.finishRefresh();
        recommendHeader.setItem(bookPoster);
    }

    @Override
    public void finishRefreshOnError() {
        mFreshView.finishRefresh();
    }

    @Override
    public void finishRefresh() {
        mFreshView.finishRefresh();
    }

    /**
     * Full reload: the recommendation plus page 1 of the shelf. A call made while there is no
     * presenter does nothing.
     */
    public void reloadData() {
        if (getPresenter() == null) {
            return;
        }
        getPresenter().getRecommendBook();
        pageIndex = 1;
        loadShells();
    }


    @Override
    public void onDonateSuccess() {
        ToastUtils.showShort("打赏成功！");
    }

    /**
     * Ignores positions outside 0 to size - 1; with 3 items, only 0, 1 and 2 remove a row. When
     * the last row goes, the header's empty hint reappears.
     */
    @Override
    public void removeItem(int position) {
        if (position > -1 && !adapter.getData().isEmpty() && position < adapter.getData().size()) {
            adapter.removeItemAt(position);
            if (adapter.getData().isEmpty()) {
                if (recommendHeader != null) {
                    recommendHeader.setEmptyVisible(true);
                }
            }
        }
    }

    @Override
    public void onUrgeSuccess() {
        ToastUtils.showShort("赠送催更票成功！");
    }

    /**
     * Shows the chapter picker titled with the novel name. The chapters picked there are handed to
     * a ShellDownloadListener that holds this fragment.
     */
    @Override
    public void showDownloadDialog(List<Chapter> chapters, int poster_id, int openBuy, Shell shell) {

        DownLoadDialog downLoadDialog = new DownLoadDialog(getActivity());
        downLoadDialog.setTitle(shell.getNovel_name());
        downLoadDialog.setChapterList(chapters);
        downLoadDialog.setDownLoadBlock(new ShellDownloadListener(this));
        new XPopup.Builder(getActivity())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(downLoadDialog)
                .show();
    }

    /**
     * Reward amount chosen in the interact dialog, sent with the user id for selectedNovelId.
     */
    @Override
    public void onReward(int num) {
        getPresenter().rewardBook(TokenManager.getInstance().getUserId(),
                selectedNovelId, num);
    }

    /**
     * A result of 1 means pinned. The open menu's switch is synced before the shelf reloads.
     */
    @Override
    public void onSetTopResult(int result, int position) {
        if (shellDialog != null) {
            shellDialog.setTop(result == 1);
        }
        reloadData();
    }

    /**
     * Refills groupList and opens the group picker for this shell. Choosing a group moves the
     * shell's collection entry into it, and asking to add a group opens a name dialog without a
     * shadow, sized with the height the picker passes.
     */
    @Override
    public void showGroupDialog(Shell shell, List<Group> groups) {
        groupList.clear();
        groupList.addAll(groups);
        groupDialog = new GroupDialog(getActivity(), groupList, new GroupDialog.OnGroupClickListener() {
            @Override
            public void onGroupClick(Group item) {
                getPresenter().moveToGroup(String.valueOf(shell.getColl_id()), item.getId());
            }

            @Override
            public void onAddRequested(int dismssHeight) {
                new XPopup.Builder(getActivity())
                        .popupType(PopupType.Bottom)
                        .hasShadowBg(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(new AddGroupDialog(getActivity(), dismssHeight, "新建分组", name -> {
                            createGroup(name);
                        })).show();
            }
        });
        new XPopup.Builder(getActivity())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(groupDialog)
                .show();
    }

    /**
     * Sends the new group name to the presenter; addGroup is the view callback that puts a created
     * group into the open picker.
     */
    private void createGroup(String mAddGroupName) {
        getPresenter().createGroup(mAddGroupName);
    }

    /**
     * Appends the new group and, if the picker has been created, hands it the updated list.
     */
    @Override
    public void addGroup(Group group) {
        groupList.add(group);
        if (groupDialog != null) {
            groupDialog.setData(groupList);
        }
    }

    @Override
    public void onSendGiftSuccess() {
        ToastUtils.showShort("赠送礼物成功！");
    }

    @Override
    public void onSendTicketSuccess() {
        ToastUtils.showShort("赠送月票成功！");
    }

    @Override
    public void onRecommendSuccess() {
        ToastUtils.showShort("赠送推荐票成功！");
    }

    /**
     * Month-ticket count from the interact dialog, sent for selectedNovelId.
     */
    @Override
    public void onMonthTicket(int num) {
        getPresenter().sendMonthTicket(TokenManager.getInstance().getUserId(),
                selectedNovelId, num);
    }

    /**
     * Urge count from the interact dialog, sent for selectedNovelId; onUrgeSuccess shows the
     * confirmation toast.
     */
    @Override
    public void onUrge(int num) {
        getPresenter().urgeUpdate(TokenManager.getInstance().getUserId(),
                selectedNovelId, num);
    }

    /**
     * Gift count from the interact dialog, sent for selectedNovelId together with the constant 1
     * and an empty string the presenter call takes.
     */
    @Override
    public void onGift(int num) {
        getPresenter().sendGift(TokenManager.getInstance().getUserId(),
                selectedNovelId, 1, num, "");
    }

    @Override
    public void onRecTicket(int num) {
        getPresenter().sendRecommendTicket(TokenManager.getInstance().getUserId(),
                selectedNovelId, num);
    }

    /**
     * A result of 1 means pushes are on. The menu switch is synced, then the shelf reloads.
     */
    @Override
    public void onPushResult(int result) {
        if (shellDialog != null) {
            shellDialog.setPush(result == 1);
        }
        reloadData();
    }

    /**
     * A result of 1 means auto-subscribe is now on, and the toast, the menu switch and a reload
     * all follow from that value.
     */
    @Override
    public void onAutoSubscribeSet(int result) {
        showToast(result == 1 ? ("开启自动追订成功！") : ("关闭自动追订成功!"));
        if (shellDialog != null) {
            shellDialog.setRetrospective(result == 1);
        }
        reloadData();
    }

    @Override
    public void onAutoSubscribeResult(boolean isChecked, int position) {
        showToast(isChecked ? ("开启无痕订阅成功！") : ("关闭无痕订阅成功!"));
        if (shellDialog != null) {
            shellDialog.setAuto(isChecked);
        }
        reloadData();
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.showShort(toast);
    }

    /**
     * Created once on first use, starting on the recommendation tab, with this fragment as its
     * listener. Each menu action reuses it after applyState selects the tab and amount.
     */
    public InteractDialog getInteractDialog() {
        if (interactDialog == null) {
            interactDialog = new InteractDialog(getActivity(), InteractDialog.TAB_REC);
            interactDialog.setOnInteractListener(this);
        }
        return interactDialog;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base teardown so no event reaches handlers that touch views being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Fallback page loader. Books read ten rows from LitePal at offset (pageIndex - 1) * 10, so
     * page 3 reads rows 20 to 29, and an empty read marks load-more failed and steps pageIndex
     * back so the page is retried. Listens have no local copy: page 1 shows the error state, and
     * later pages fail load-more.
     */
    @Override
    public void loadLocalShells() {
        mFreshView.finishRefresh();
        stateView.hide();
        if (!isListen) {
            List<Shell> shells = LitePal.limit(10).offset((pageIndex - 1) * 10).find(Shell.class);
            if (pageIndex == 1) {
                adapter.setNewData(shells);
            } else {
                adapter.addData(shells);
            }
            if (shells == null || shells.size() <= 0) {
                adapter.loadMoreFail();
                pageIndex--;
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            if (pageIndex == 1) {
                stateView.showError();
            } else {
                adapter.loadMoreFail();
                pageIndex--;
            }
        }
    }

    /**
     * After logout the shelf reloads from page 1, and the request is sent whatever the login
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent logoutEvent) {
        pageIndex = 1;
        loadShells();
    }

    /**
     * Only the host's first tab sets the transparent status bar and reloads. The cast requires the
     * host activity to be MainActivity, and the status-bar font is dark in day mode and light in
     * night mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null) return;
        if (((MainActivity) getActivity()).getCurrentTab() == 0) {
            ImmersionBar.with(this).statusBarColor(com.galtavia.ireader.R.color.transparent)
                    .statusBarDarkFont(!ThemeManager.getInstance().isNightMode()).init();
            reloadData();
        }
    }

    /**
     * With toRead true the reader opens at the first returned chapter, and an empty list does
     * nothing. With false a subscription dialog opens, and the chapters chosen there go to
     * subscribeChapters.
     */
    @Override
    public void showChapters(List<Chapter> chapters, int poster_id, int shop, Shell shell, boolean toRead) {
        if (shell == null) return;
        if (toRead) {
            if (chapters.size() > 0) {
                ARouter.getInstance().build("/main/book_read")
                        .withParcelable("book", new BookDetail(shell.getAuto_subscribe(),
                                shell.getNovel_id(), shell.getIs_popup(), true,
                                shell.getNovel_cover(), shell.getNovel_name(), shell.getNovel_author(),
                                shell.getAuthor_id(), shell.getType_name(), shell.getNovel_createtime(),
                                shell.getNovel_wordnumber(), shell.getNovel_process(), shell.getColl_push()))
                        .withParcelable("mChapter", chapters.get(0))
                        .navigation();
            }
        } else {
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Bottom)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new SubscribeDialog(getActivity(), chapters, new BookDetail(poster_id, shop, shell.getAuto_subscribe()), list -> {
                        subscribeChapters(shell, list);
                    })).show();
        }
    }

    /**
     * Shows a loading popup that touches outside cannot dismiss and keeps it in loadingPopup.
     * onSubscribeSuccess and onSubscribeFail later retitle it and close it after 100 ms.
     */
    private void subscribeChapters(Shell shell, List chapters) {
        loadingPopup = (LoadingPopupView) new XPopup.Builder(getActivity())
                .hasStatusBar(false)
                .dismissOnTouchOutside(false)
                .asLoading("订阅中···")
                .show();
        getPresenter().subscribeChapters(TokenManager.getInstance().getUserId(),
                shell.getAuthor_id(), chapters);
    }

    /**
     * Presenter-requested refresh, handled as a full reload of the recommendation and page 1.
     */
    @Override
    public void refreshData() {
        reloadData();
    }

    /**
     * Has no null check of its own; it is reached only from onSubscribeSuccess, after that method
     * has checked loadingPopup.
     */
    private void dismissSubscribeLoading() {
        loadingPopup.dismiss();
    }

    private void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void onSubscribeFail() {
        if (loadingPopup != null) {
            loadingPopup.setTitle("订阅失败！");
            loadingPopup.postDelayed(() -> {
                dismissLoading();
            }, 100);
        }
    }

    /** Posted where the shelf changed elsewhere (a listen's menu, a book page) or its empty hint is tapped. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShelfRefreshEvent event) {
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NightModeEvent event) {
        applyNightMode();
    }

    @Override
    public void onSubscribeSuccess() {
        if (loadingPopup != null) {
            loadingPopup.setTitle("订阅成功！");
            loadingPopup.postDelayed(() -> {
                dismissSubscribeLoading();
            }, 100);
        }
    }

    /**
     * Each call reports the chapter at index position. For 3 chapters, call 0 shows 1/3 and
     * schedules index 1 a second later, call 1 shows 2/3 and schedules index 2, and call 2 shows
     * 3/3, meets position + 1 >= 3 and marks the dialog finished. A failed chapter passes 1 to
     * setFaileCount.
     */
    @Override
    public void onDownloadProgress(int position, boolean isSuccess) {
        downLoadTipsDialog.updateProgress("下载中 " + (position + 1) + "/" + chapterList.size(), false);
        if (!isSuccess) {
            downLoadTipsDialog.setFaileCount(1);
        }
        if (position + 1 >= chapterList.size()) {
            downLoadTipsDialog.updateProgress("", true);
        } else {
            Chapter chapter = chapterList.get(position + 1);
            ThreadUtils.runOnUiThreadDelayed(() -> {
                downloadNextChapter(chapter, position);
            }, 1000);
        }
    }

    /**
     * Requests the chapter at index position + 1, so the next progress callback reports that
     * index.
     */
    private void downloadNextChapter(Chapter mChapter, int position) {
        getPresenter().downloadChapter(mChapter.getChapter_id(), mChapter.getChapter_nid(), mChapter.getChapter_vid(), mChapter.isPay(), position + 1);
    }

    /**
     * Starts a batch download: it copies the chapters, resets the tips dialog counters and shows
     * the dialog with outside-touch and back dismissal disabled, then requests chapter 0.
     * onDownloadProgress chains the rest. The list must not be empty, since index 0 is read, and
     * null is returned as the Unit result.
     */
    private Unit downloadChapterList(List chapters) {
        chapterList.clear();
        chapterList.addAll(chapters);
        if (downLoadTipsDialog == null) {
            downLoadTipsDialog = new DownLoadTipsDialog(getActivity());
        }
        downLoadTipsDialog.setDownCount(chapters.size());
        downLoadTipsDialog.setFaileCount(0);
        downLoadTipsDialog.updateProgress("下载中 0/" + chapters.size(), false);
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .borderRadius(ScreenUtils.dpToPx(10))
                .dismissOnBackPressed(false)
                .asCustom(downLoadTipsDialog)
                .show();
        Chapter mChapter = (Chapter) chapters.get(0);
        getPresenter().downloadChapter(mChapter.getChapter_id(), mChapter.getChapter_nid(), mChapter.getChapter_vid(), mChapter.isPay(), 0);
        LoggerManager.d("chapters:" + chapters);
        return null;
    }

    /**
     * Public entry point for the batch download, returning null as its Kotlin Unit result.
     */
    public Unit downloadChapters(List chapters) {
        downloadChapterList(chapters);
        return null;
    }

    /**
     * Built lazily, and only while an activity is attached, so it returns null if it was never
     * built and no activity is present. Its actions open history or shelf management behind a
     * login check, flip and apply the current shelf's list-or-grid preference, or switch the sort.
     */
    public ShellOptionDialog getShellOptionDialog() {
        if (shellOptionDialog == null && getActivity() != null) {
            shellOptionDialog = new ShellOptionDialog(getActivity(), isListen, new ShellOptionDialog.OnShellOptionListener() {
                @Override
                public void onHistoryClick() {
                    if (TokenManager.getInstance().getToken() == null) {
                        LoginNavigator.getInstance().toLogin(getActivity());
                    } else {
                        ARouter.getInstance().build("/main/activity_history_index")
                                .withBoolean("isListen", isListen)
                                .navigation();
                    }
                }

                @Override
                public void onModeClick() {
                    if (!isListen) {
                        ThemeManager.getInstance().setShellList(!ThemeManager.getInstance().isShellList());
                        setLayoutVertical(ThemeManager.getInstance().isShellList());
                    } else {
                        ThemeManager.getInstance().setListenList(!ThemeManager.getInstance().isListenList());
                        setLayoutVertical(ThemeManager.getInstance().isListenList());
                    }
                }

                @Override
                public void onAdjustClick() {
                    if (TokenManager.getInstance().getTokenInfo() == null) {
                        ToastUtils.showShort("请先登录！");
                    } else {
                        ARouter.getInstance().build("/main/shell_manage")
                                .withBoolean("isListen", isListen)
                                .navigation();
                    }
                }

                @Override
                public void onSortClick() {
                    switchSort();
                }
            });
        }
        return shellOptionDialog;
    }
}
