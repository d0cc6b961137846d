/*
 * Lists the user's groups in a bottom popup. The constructor copies the given groups into its own
 * list, and initPopupContent creates the adapter and shows that list. setData and addGroup update
 * the list and refresh the adapter once it exists. Tapping a row passes its Group to the listener
 * and dismisses; the add button asks the listener for an add step, passing a height, and leaves
 * this popup open.
 */
package com.galtavia.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.ireader.home.ui.adapter.GroupAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libservice.ui.dialog.BaseBottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class GroupDialog extends BaseBottomPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private GroupAdapter adapter;
    /**
     * The dialog's own list, filled by copying; getGroupList returns this same instance, not a
     * copy.
     */
    private List<Group> groups = new ArrayList<>();
    private OnGroupClickListener listener;
    @BindView(com.galtavia.ireader.R.id.tv_add)
    TextView tvAdd;

    public GroupDialog(@NonNull Context context, List<Group> list, OnGroupClickListener onGroupClickListener) {
        super(context);
        groups.addAll(list);
        this.listener = onGroupClickListener;
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int i) {
        if (listener != null) {
            // Reads the item from the adapter field rather than from the callback's argument; the
            // popup is dismissed whether or not a listener is set.
            listener.onGroupClick(this.adapter.getItem(i));
        }
        dismiss();
    }

    public interface OnGroupClickListener {
        void onGroupClick(Group group);

        void onAddRequested(int height);
    }

    public void addGroup(Group group) {
        groups.add(group);
        // Before initPopupContent has run, only the list changes; the adapter shows it when it is
        // created.
        if (rvList != null && adapter != null) {
            adapter.setNewData(groups);
            // With four or more groups, the list is fixed to four 50dp rows and scrolls; with
            // three or fewer, the current height is left as it is.
            if (groups.size() > 3) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvList.getLayoutParams();
                params.height = ScreenUtils.dpToPx(50) * 4;
                rvList.setLayoutParams(params);
            }
        }
    }

    public List<Group> getGroupList() {
        return groups;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        adapter = new GroupAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        adapter.setNewData(groups);
        if (groups.size() > 3) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvList.getLayoutParams();
            params.height = ScreenUtils.dpToPx(50) * 4;
            rvList.setLayoutParams(params);
        }
        adapter.setOnItemClickListener((adapter1, view, i) -> onItemClicked(adapter1, view, i));
    }

    @Override
    protected int getImplLayoutId() {
        return com.galtavia.ireader.R.layout.dialog_group;
    }

    @OnClick({com.galtavia.ireader.R.id.tv_add, com.galtavia.ireader.R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.tv_add:
                if (listener != null) {
                    // The height grows by 50dp per group, up to three groups: 2 groups give
                    // dpToPx(254), and 5 groups give dpToPx(304).
                    int height = ScreenUtils.dpToPx(154 + Math.min(groups.size(), 3) * 50);
                    listener.onAddRequested(height);
                }
                break;
            case com.galtavia.ireader.R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void setData(List<Group> list) {
        // Replaces the contents rather than the list object, so the reference returned by
        // getGroupList stays valid.
        groups.clear();
        groups.addAll(list);
        if (rvList != null && adapter != null) {
            adapter.setNewData(groups);
            if (groups.size() > 3) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvList.getLayoutParams();
                params.height = ScreenUtils.dpToPx(50) * 4;
                rvList.setLayoutParams(params);
            }
        }
    }
}
