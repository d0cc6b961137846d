/*
 * Loads an audiobook's details through the presenter and fills the header, the directory line, the
 * comment count and the list of first posts. The loaded bean is kept, because both clickable views
 * route their taps through onViewClicked using its id, title and starting episode. The directory
 * opens ListenDirectoryActivity and any other bound click starts playback.
 */
package com.galtavia.ireader.listen.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.listen.adapter.ListenCommentAdapter;
import com.galtavia.ireader.listen.server.entity.ListenDetailsBean;
import com.galtavia.ireader.mvp.contract.ListenContract;
import com.galtavia.ireader.mvp.presenter.ListenPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.StateView;

import java.util.ArrayList;

/**
 * An audiobook's page ("listenId"): cover, author, reader, kind and blurb, its directory, its first
 * posts, and listening from the first episode.
 */
@Route(path = "/main/activity_listen_details")
public class ListenDetailsActivity extends BasePresenterActivity<ListenPresenter<ListenContract.DetailsView>>
        implements ListenContract.DetailsView {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_anchor)
    TextView tvAnchor;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_directory)
    TextView tvDirectory;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Autowired(name = "listenId")
    int listenId;

    /**
     * Stays null until showDirectory's counterpart showDetails runs, so taps made before the load
     * finishes are ignored.
     */
    private ListenDetailsBean details;
    private ListenCommentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_details;
    }

    @Override
    protected void initView() {
        adapter = new ListenCommentAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // After an error, tapping the state view runs the same load again.
        stateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        // The loading state covers the page until showDetails or showError replaces it.
        stateView.showLoading();
        getPresenter().loadDetails(listenId);
    }

    @Override
    public void showDetails(ListenDetailsBean details) {
        this.details = details;
        stateView.hide();
        barView.setTitle(details.getTitle());
        // The cover is drawn with rounded corners of radius 5.
        MyGlideApp.with(this).loadCorner(details.getCover(), 5).into(ivCover);
        tvName.setText(details.getTitle());
        tvAuthor.setText(details.getAuthor_nickname());
        tvAnchor.setText("主播：" + details.getAnchor());
        // Joins the first type name, the progress name and the episode count with dots. For
        // example, 20 episodes end the line with ·20集.
        tvType.setText(details.getFirst_type_name() + "·" + details.getProcess_name() + "·" + details.getEpisode_num() + "集");
        tvDesc.setText(details.getDescription());
        tvDirectory.setText("目录 · 更新至" + details.getLast_episode_title());
        tvComment.setText("评论(" + details.getListen_post_num() + ")");
        // A null post list shows as empty. A non-null list is copied into a new list, so the
        // adapter does not share the bean's list.
        adapter.setNewData(details.getPost() == null ? new ArrayList<>() : new ArrayList<>(details.getPost()));
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        stateView.showError();
    }

    public void onViewClicked(View view) {
        if (details == null) {
            return;
        }
        // The directory screen reads "listenId" and "markTitle". The title passed here becomes
        // that screen's bar title.
        if (view.getId() == R.id.tv_directory) {
            ARouter.getInstance().build("/main/activity_listen_directory").withInt("listenId", details.getId())
                    .withString("markTitle", details.getTitle()).navigation();
        } else {
            // Any other bound view, which here is the play button, opens the player at the first
            // episode. Note that the player's keys are listen_id and episode_id, not listenId.
            ARouter.getInstance().build("/main/activity_listen_play").withInt("listen_id", details.getId())
                    .withInt("episode_id", details.getStart_episode_id()).navigation();
        }
    }
}
