/*
 * Loads an audiobook's directory through the presenter and flattens its volumes into a single
 * episode list in the adapter. The user can then toggle the episodes that are paid and not yet
 * subscribed. Each Episode's own select flag is the only selection state, so the total is summed
 * again from the adapter's data after every change and shown beside the user's balance. The
 * subscribe button gathers the selected ids and either asks for more episodes, sends the user to
 * recharge, or subscribes through the presenter. A successful subscription reloads the directory.
 */
package com.galtavia.ireader.listen.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.listen.adapter.SubcribeCustomAdapter;
import com.galtavia.ireader.listen.server.entity.Episode;
import com.galtavia.ireader.listen.server.entity.EpisodeListBean;
import com.galtavia.ireader.mvp.contract.ListenContract;
import com.galtavia.ireader.mvp.presenter.ListenPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Subscribing the episodes of an audiobook one picks ("listenId"), from the listen shelf's
 * subscribe-all dialog: the paid episodes not yet subscribed can be picked (or all of them), the
 * price and the balance show below; beyond the balance it goes to recharge.
 */
@Route(path = "/main/activity_listen_custom")
public class ListenCustomActivity extends BasePresenterActivity<ListenPresenter<ListenContract.CustomView>>
        implements ListenContract.CustomView {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mfresh)
    MyRefreshLayout mfresh;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    /**
     * The audiobook's id, filled in by ARouter from the "listenId" extra. It is used for both
     * loading and subscribing.
     */
    @Autowired(name = "listenId")
    int listenId;

    private SubcribeCustomAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_custom;
    }

    @Override
    protected void initView() {
        adapter = new SubcribeCustomAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // A tap on an episode that is free or already subscribed changes nothing.
        adapter.setOnItemClickListener((a, view, position) -> pick(adapter.getItem(position)));
        mfresh.setOnRefreshListener(refreshLayout -> loadData());
        stateView.setOnStateClickListener(this::loadData);
        // The bar's "全选": every episode not yet subscribed.
        barView.setOnRightTextClickListener(() -> {
            for (Episode episode : adapter.getData()) {
                // Buyable episodes are selected and all others are deselected. Pressing the button
                // a second time therefore keeps the same selection; it never clears it.
                episode.setSelect(buyable(episode));
            }
            adapter.notifyDataSetChanged();
            showTotal();
        });
        // Before any data arrives the adapter is empty, so the total reads 0书币.
        showTotal();
    }

    @Override
    protected void loadData() {
        getPresenter().loadDirectory(listenId);
    }

    /**
     * Only an episode that is paid and not yet subscribed can be selected or bought.
     */
    private static boolean buyable(Episode episode) {
        return episode.is_pay() && !episode.is_subscribe();
    }

    private void pick(Episode episode) {
        if (buyable(episode)) {
            episode.setSelect(!episode.isSelect());
            adapter.notifyDataSetChanged();
            showTotal();
        }
    }

    /**
     * Prices are summed as BigDecimal built from each double's string form, so that binary
     * rounding does not add up. For example, 0.1 and 0.2 give 0.3, where adding the doubles would
     * give 0.30000000000000004.
     */
    private BigDecimal total() {
        BigDecimal total = BigDecimal.ZERO;
        for (Episode episode : adapter.getData()) {
            if (episode.isSelect()) {
                total = total.add(new BigDecimal(String.valueOf(episode.getPrice())));
            }
        }
        return total;
    }

    private void showTotal() {
        // toPlainString keeps the total out of exponent notation.
        tvTotal.setText(total().toPlainString() + "书币");
        tvBalance.setText("余额：" + UserManager.getInstance().getBalance() + "书币");
    }

    /** The volumes' episodes in one list, each volume's name over its first episode. */
    @Override
    public void showDirectory(List<EpisodeListBean> volumes) {
        // Stops the pull-to-refresh spinner, whether the load came from a pull or from a retry.
        mfresh.finishRefresh();
        List<Episode> episodes = new ArrayList<>();
        // A null answer counts as no volumes, and a volume whose episode list is null adds
        // nothing.
        for (EpisodeListBean volume : volumes == null ? new ArrayList<EpisodeListBean>() : volumes) {
            if (volume.getEpisode_list() != null) {
                for (int i = 0; i < volume.getEpisode_list().size(); i++) {
                    Episode episode = volume.getEpisode_list().get(i);
                    // Only the first episode of each volume carries the volume's name; the rest
                    // get null. For example, a volume with three episodes names the first one and
                    // clears the other two.
                    episode.setVolumeName(i == 0 ? volume.getTitle() : null);
                    episodes.add(episode);
                }
            }
        }
        adapter.setNewData(episodes);
        if (episodes.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hide();
        }
        // The list has just been replaced, so the total is recomputed from the new episodes'
        // flags.
        showTotal();
    }

    @Override
    public void showError(String message) {
        mfresh.finishRefresh();
        ToastUtils.showShort(message);
        stateView.showError();
    }

    @Override
    public void onSubscribed() {
        ToastUtils.showShort("订阅成功");
        // The reload brings fresh subscribe flags, so episodes just bought stop being buyable.
        loadData();
    }

    @Override
    public void onSubscribeFailed(String message) {
        ToastUtils.showShort(message);
    }

    public void onViewClicked(View view) {
        List<Integer> ids = new ArrayList<>();
        for (Episode episode : adapter.getData()) {
            if (episode.isSelect()) {
                ids.add(episode.getId());
            }
        }
        // With nothing selected, the user is asked to pick episodes. A total above the balance
        // goes to recharge instead. A total equal to the balance still subscribes: for example, a
        // total of 10 against a balance of 10 is not greater than it.
        if (ids.isEmpty()) {
            ToastUtils.showShort("请选择剧集");
        } else if (total().compareTo(new BigDecimal(UserManager.getInstance().getBalance())) > 0) {
            // Nothing is subscribed or kept pending. The user must come back and press the button
            // again.
            ARouter.getInstance().build("/main/charge").navigation();
        } else {
            getPresenter().subscribe(listenId, ids);
        }
    }
}
