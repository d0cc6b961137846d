package com.galtavia.ireader.shelf.mvp.contract;

import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * Batch management of shelf rows: pages of books or listens to pick from, then moving the picked
 * ones to a group (0: out of any group) or deleting them.
 */
public interface ShellManageContract {

    interface View2 extends IView {
        void onPageLoaded(PageResult page);

        void onLoadFailed();

        void showError();

        void showGroups(List<Group> groups);

        void addGroup(Group group);

        /** A move or delete went through: the list loads again. */
        void reloadData();

        void onOperationDone();

        void showMessage(String message);
    }
}
