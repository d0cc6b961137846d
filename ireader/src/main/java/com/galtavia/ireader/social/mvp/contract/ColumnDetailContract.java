/*
 * View callbacks the column-article presenter drives, one per kind of successful answer. Most
 * failures go to showMessage. A failed article load also calls finishRefresh and showLoadError,
 * and a failed comment page calls finishRefresh.
 */
package com.galtavia.ireader.social.mvp.contract;

import com.galtavia.ireader.community.server.entity.ColumnReward;
import com.galtavia.ireader.community.server.entity.RewardUser;
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.community.server.entity.column.ColumnDetail;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;
import java.util.List;

/**
 * A column article: buying, automatic subscription, likes, collecting, rewards and comments.
 */
public interface ColumnDetailContract {
    interface DetailView extends IView {
        /**
         * refresh is passed through unchanged from loadColumnDetail.
         */
        void showColumnDetail(ColumnDetail detail, boolean refresh);

        void onCommentsLoaded(PageResult<ColumnComment> result);

        void onCollectResult(int code);

        void addComment(ColumnComment comment);

        /**
         * position is the row the caller passed when replying; replaceComment works the same way
         * for edits.
         */
        void addReply(ColumnComment comment, int position);

        void replaceComment(ColumnComment comment, int position);

        /**
         * like is true only when the like type sent was 1.
         */
        void onCommentLikeResult(int position, boolean like);

        void onLikeResult(boolean like);

        void setRewardUsers(List<RewardUser> users);

        /**
         * reward_type echoes the kind loadRewardOptions was asked for, with -1 meaning all.
         */
        void updateReward(ColumnReward reward, int reward_type);

        void onAutoSubscribeChanged(int automatic);

        void refreshWithLoading();

        void refreshRewardUsers();

        void showLoadError();

        void finishRefresh();

        void showMessage(String msg);
    }
}
