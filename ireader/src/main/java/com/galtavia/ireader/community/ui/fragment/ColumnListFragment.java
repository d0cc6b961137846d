/*
 * Displays one column's summary in a fragment reached through the router path on the class. The
 * view starts in a loading state. A caller later passes a Column to showColumn, which hides the
 * loader and fills in the title, description, article count, cover and creation time. It also
 * makes the column row open the column's user page by id. showColumn must run only after the
 * fragment's view exists, since every lookup goes through getView().
 */
package com.galtavia.ireader.community.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.libbase.base.fragment.BaseFragment;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.StateView;

import org.jetbrains.annotations.NotNull;

@Route(path = "/main/fragment_author_column_list")
public final class ColumnListFragment extends BaseFragment {

    @Override

    protected void initView() {
        ((StateView) (getView() == null ? null : getView().findViewById(R.id.stateview))).showLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_column_list;
    }

    /**
     * Each view is looked up again on the current root view, and the click listener captures this
     * column, so a later call replaces the target of the click.
     */
    public final void showColumn(@NotNull final Column column) {
        ((StateView) (getView() == null ? null : getView().findViewById(R.id.stateview))).hide();
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_title))).setText(column.getTitle());
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_desc))).setText(column.getDescription());
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_author))).setText(column.getArticle_count() + "篇文章");
        MyGlideApp.with(getContext()).load(column.getCover()).into(((ImageView) (getView() == null ? null : getView().findViewById(R.id.iv_poster))));

        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_time))).setText(TimeUtils.formatMinute(column.getCreate_time()));
        ((LinearLayout) (getView() == null ? null : getView().findViewById(R.id.ll_column))).setOnClickListener(v -> openColumnUser(column, v));
    }

    /**
     * Navigates by route and passes only the column id, as the int extra column_id.
     */
    private static void openColumnUser(final Column column, View v) {
        ARouter.getInstance().build("/main/community_column_user")
                .withInt("column_id", column.getId())
                .navigation();
    }


}
