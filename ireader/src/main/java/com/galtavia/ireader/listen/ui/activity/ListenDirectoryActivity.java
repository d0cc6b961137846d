/*
 * Shows an audiobook's volumes as expandable groups of episodes and loads them through the
 * presenter. The bar's right button flips the order and its label, and tapping an episode opens
 * the player for this listenId and that episode. All groups are expanded each time data arrives.
 */
package com.galtavia.ireader.listen.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.listen.adapter.ExpandEpisodeListAdapter;
import com.galtavia.ireader.listen.server.entity.EpisodeListBean;
import com.galtavia.ireader.mvp.contract.ListenContract;
import com.galtavia.ireader.mvp.presenter.ListenPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.StateView;

import java.util.ArrayList;
import java.util.List;

/**
 * An audiobook's directory ("listenId", its title in "markTitle"), from its page or a listen
 * bookmark: the volumes with their episodes, first or last first; an episode plays.
 */
@Route(path = "/main/activity_listen_directory")
public class ListenDirectoryActivity extends BasePresenterActivity<ListenPresenter<ListenContract.DirectoryView>>
        implements ListenContract.DirectoryView {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Autowired(name = "listenId")
    int listenId;
    /**
     * The audiobook's title, passed in by the caller, used only as the bar's title.
     */
    @Autowired(name = "markTitle")
    String markTitle;

    private ExpandEpisodeListAdapter adapter;
    /**
     * Tracks whether the list is shown reversed, so the bar's label matches the current order.
     */
    private boolean reversed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_directory;
    }

    @Override
    protected void initView() {
        // The title is set from the extra before any data loads, so it shows even if the load
        // fails.
        barView.setTitle(markTitle);
        adapter = new ExpandEpisodeListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // The player is opened with this screen's listenId and the tapped episode's id, under the
        // keys listen_id and episode_id.
        adapter.setOnChildItemClickListener((position, episode) -> ARouter.getInstance().build("/main/activity_listen_play")
                .withInt("listen_id", listenId).withInt("episode_id", episode.getId()).navigation());
        barView.setOnRightTextClickListener(() -> {
            // The label names the order a press will switch to: 正序 while reversed and 倒序
            // otherwise.
            reversed = !reversed;
            adapter.reverseData();
            barView.setRightText(reversed ? "正序" : "倒序");
        });
        stateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        stateView.showLoading();
        getPresenter().loadDirectory(listenId);
    }

    @Override
    public void showDirectory(List<EpisodeListBean> volumes) {
        // A null answer is shown as the empty state.
        List<EpisodeListBean> data = volumes == null ? new ArrayList<>() : volumes;
        adapter.setData(data);
        // Every volume is opened, so its episodes are visible without a tap.
        adapter.expandAllGroup();
        if (data.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hide();
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        // Shows a toast with the message and the error state. Tapping that state loads the
        // directory again.
        stateView.showError();
    }
}
