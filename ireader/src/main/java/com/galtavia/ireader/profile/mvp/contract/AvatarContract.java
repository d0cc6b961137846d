package com.galtavia.ireader.profile.mvp.contract;

import com.galtavia.ireader.user.server.entity.DefaultHead;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.List;

/**
 * The avatar screen: the preset heads to pick from, and changing the user's avatar.
 */
public interface AvatarContract {

    interface AvatarView extends IView {
        void showHeadList(List<DefaultHead> data);

        void onUpdateAvatarSuccess();

        void onUpdateAvatarFailed();

        void showMessage(String message);
    }
}
