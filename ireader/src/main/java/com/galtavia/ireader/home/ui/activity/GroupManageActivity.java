/*
 * Manages the books in one shelf group, for either reading or listening books as chosen by the
 * isListen route extra. It loads the group's books page by page into a selectable list. Only books
 * without a group name can be selected. The selected books can be moved to another group, removed
 * from this group or deleted, all through the presenter. The presenter reports back through the
 * View2 callbacks: page results and failures drive the list and pageIndex, showGroups and addGroup
 * drive the move dialog, and onOperationDone releases the operating flag. On destroy the screen
 * posts a refresh event so shelf lists elsewhere reload.
 */
package com.galtavia.ireader.home.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.common.utils.BookListIdsRequest;
import com.galtavia.ireader.home.component.dialog.AddGroupDialog;
import com.galtavia.ireader.home.component.dialog.GroupDialog;
import com.galtavia.ireader.home.component.dialog.SectionDialog;
import com.galtavia.ireader.home.server.entity.BaseShell;
import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.home.ui.adapter.BaseShellManageAdapter;
import com.galtavia.ireader.home.ui.adapter.ListenShellManageAdapter;
import com.galtavia.ireader.home.ui.adapter.ShellManageAdapter;
import com.galtavia.ireader.shelf.event.ShellListRefreshEvent;
import com.galtavia.ireader.shelf.mvp.contract.ShellManageContract;
import com.galtavia.ireader.shelf.mvp.presenter.ShellManagePresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/group_manage")
public class GroupManageActivity
        extends BasePresenterActivity<ShellManagePresenter>
        implements ShellManageContract.View2 {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.galtavia.ireader.R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.galtavia.ireader.R.id.tv_move)
    TextView tvMove;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Its concrete type is picked in initAdapter, and it must exist before bindListeners or any
     * click uses it.
     */
    private BaseShellManageAdapter adapter;
    /**
     * Defaults to false, which means the reading-book adapter and the reading-book presenter
     * calls.
     */
    @Autowired(name = "isListen")
    boolean isListen = false;
    @Autowired(name = "group_id")
    int groupId;
    @Autowired(name = "group_name")
    String groupName;
    @Autowired(name = "group_count")
    int groupCount;
    /**
     * The 1-based page that loadData requests next. Refresh resets it to 1, load-more raises it,
     * and an empty page steps it back.
     */
    int pageIndex = 1;
    /**
     * Set once a move has asked for the group list, and cleared by showGroups or onOperationDone.
     * While it is set, move and delete taps are ignored.
     */
    private boolean operating = false;
    private GroupDialog groupDialog;
    /**
     * Owned here and handed to GroupDialog. showGroups replaces its contents and addGroup appends
     * to it.
     */
    private List<Group> groups = new ArrayList<>();
    /**
     * True means the next select-all tap passes true to the adapter, and the button label then
     * reads as select-all.
     */
    private boolean allSelected = true;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_group_manage;
    }

    @Override
    protected void initViews() {
        // Nothing is selected yet; later taps replace the count with the real selection size.
        tvCount.setText("已选择 0 本");
        tvGroup.setText(groupName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not anything changed, so listeners always reload
        // their shelf lists.
        EventBus.getDefault().post(new ShellListRefreshEvent());
    }

    @OnClick({R.id.tv_cancel, com.galtavia.ireader.R.id.tv_all, com.galtavia.ireader.R.id.tv_move, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case com.galtavia.ireader.R.id.tv_all:
                // The current flag is passed before it is flipped. For example, the first tap
                // passes true, the flag becomes false, and the label switches to the cancel text.
                adapter.selectAllUngrouped(allSelected);
                allSelected = !allSelected;
                tvAll.setText(allSelected ? "全选" : "取消全选");
                tvCount.setText("已选择 " + adapter.getSelectedPositions().size() + " 本");
                break;
            case com.galtavia.ireader.R.id.tv_move:
                // A move needs at least one selected book; otherwise only a toast is shown.
                if (adapter.getSelectedPositions().isEmpty()) {
                    ToastUtils.showShort("请选择要操作的书籍");
                    return;
                }
                if (operating) {
                    return;
                }
                if (isListen) {
                    getPresenter().loadListenGroups();
                } else {
                    getPresenter().loadGroups();
                }
                // Set after the request so a second tap before showGroups arrives cannot open a
                // second dialog.
                operating = true;
                break;
            case R.id.tv_delete:
                if (adapter.getSelectedPositions().isEmpty()) {
                    ToastUtils.showShort("请选择要操作的书籍");
                    return;
                }
                if (operating) {
                    return;
                }
                // SectionDialog offers removing the selected books from the group or deleting
                // them. Both actions send the ids built from the current selection.
                new XPopup.Builder(GroupManageActivity.this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(new SectionDialog(GroupManageActivity.this, new SectionDialog.OnSectionClickListener() {
                            @Override
                            public void onRemove() {
                                if (isListen) {
                                    // Removal is sent as a move of the selected ids to group id 0.
                                    getPresenter().moveListenBooks(BookListIdsRequest.build(adapter.getSelectedIds()), 0);
                                } else {
                                    getPresenter().moveBooks(BookListIdsRequest.build(adapter.getSelectedIds()), 0);
                                }
                            }

                            @Override
                            public void onDelete() {
                                if (isListen) {
                                    getPresenter().deleteListenBooks(BookListIdsRequest.build(adapter.getSelectedIds()));
                                } else {
                                    // Only the reading-book delete passes the current user's id
                                    // along with the book ids.
                                    getPresenter().delete(UserManager.getInstance().getUserId(), BookListIdsRequest.build(adapter.getSelectedIds()));
                                }
                            }

                        })).show();
                break;
        }
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        if (isListen) {
            adapter = new ListenShellManageAdapter(this);
        } else {
            adapter = new ShellManageAdapter(this);
        }
        // A plain vertical list, not reversed.
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests whatever pageIndex currently holds, so callers set pageIndex first.
        if (isListen) {
            getPresenter().loadListenGroupBooks(groupId, pageIndex);
        } else {
            getPresenter().loadGroupBooks(groupId, pageIndex);
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Load-more raises pageIndex before loading, and refresh resets it.
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        mFreshView.setOnRefreshListener(this::refreshData);
        adapter.setOnItemClickListener(this::onShellItemClick);
    }

    @Override
    public void reloadData() {
        // Clears the selection and the select-all state, then reloads from page 1, matching what
        // onPageLoaded does for a first page.
        adapter.clearSelection();
        allSelected = true;
        tvAll.setText("全选");
        tvCount.setText("已选择 0 本");
        pageIndex = 1;
        loadData();
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    @Override
    public void onPageLoaded(PageResult page) {
        mFreshView.finishRefresh();
        stateView.hide();
        // On page 1 the list is replaced, so the old selected positions are cleared with it.
        if (pageIndex == 1) {
            adapter.clearSelection();
            allSelected = true;
            tvAll.setText("全选");
            tvCount.setText("已选择 0 本");
            adapter.setNewData(page.getData());
            // A result with only one page closes load-more at once.
            if (page.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            // If this is the last page, for example last_page 3 with pageIndex 3, the page is
            // appended and load-more ends.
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

    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        // Page 1 failing shows the empty state, while a failed later page only ends load-more.
        if (pageIndex == 1) {
            stateView.showEmpty();
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * The adapter parameter hides the field, so the field is reached as this.adapter.
     */
    private void onShellItemClick(BaseQuickAdapter adapter, View view, int position) {
        BaseShell book = (BaseShell) this.adapter.getItem(position);
        // only books without a group can be selected
        if (TextUtils.isEmpty(book.getGroupName())) {
            this.adapter.toggleSelection(position);
        }
        tvCount.setText("已选择 " + this.adapter.getSelectedPositions().size() + " 本");
    }

    private void refreshData(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadData();
    }

    private void loadNextPage() {
        pageIndex++;
        loadData();
    }

    @Override
    public void showGroups(List<Group> list) {
        // The group list has arrived, so another move may start; the list is copied into the
        // shared groups.
        operating = false;
        groups.clear();
        groups.addAll(list);
        groupDialog = new GroupDialog(this, groups, new GroupDialog.OnGroupClickListener() {

            // Creates the group with the listen or reading API; the new group comes back through
            // addGroup.
            private void submitGroupName(String name) {
                if (isListen){
                    getPresenter().createListenGroup(name);
                }else {
                    getPresenter().createGroup(name);
                }

            }

            @Override
            public void onGroupClick(Group group) {
                // Checked again because the selection may have changed while the dialog was open.
                if (adapter.getSelectedPositions().isEmpty()) {
                    return;
                }
                if (isListen) {
                    getPresenter().moveListenBooks(BookListIdsRequest.build(adapter.getSelectedIds()), group.getId());
                } else {
                    getPresenter().moveBooks(BookListIdsRequest.build(adapter.getSelectedIds()), group.getId());
                }
            }

            @Override
            public void onAddRequested(int position) {
                // AddGroupDialog opens over the group dialog without a shadow and forwards the
                // typed name to submitGroupName.
                new XPopup.Builder(GroupManageActivity.this)
                        .popupType(PopupType.Bottom)
                        .hasShadowBg(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(new AddGroupDialog(GroupManageActivity.this, position,
                                "新建分组", (String name) -> {
                            submitGroupName(name);
                        }))
                        .show();
            }
        });
        // The dialog is destroyed on dismiss, and showGroups builds a new one each time; dragging
        // is off.
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(groupDialog)
                .show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void addGroup(Group group) {
        groups.add(group);
        // If no dialog has been built yet, only the list is updated.
        if (groupDialog != null) {
            groupDialog.setData(groups);
        }
    }

    @Override
    public void onOperationDone() {
        operating = false;
    }
}
