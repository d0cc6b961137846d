package com.galtavia.ireader.forum.mvp.contract;

import com.galtavia.ireader.community.server.entity.forum.Module;
import com.galtavia.libbase.mvp.contract.IView;
import java.util.List;

/**
 * The forum boards a new thread can go to.
 */
public interface CategoryContract {
    interface CategoryView extends IView {
        void showModules(List<Module> modules);

        void showError();

        void showMessage(String msg);
    }
}
