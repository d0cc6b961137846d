/*
 * Loads one user's medal list through DecorPresenter and shows it in a three-column grid under a
 * MedalHeader that holds the won count. initView builds the header and adapter, initData wires the
 * refresh, retry, header and item listeners, and onLazyLoad starts the first request. Every reload
 * goes through load, which reads the author flag. The presenter answers on showMedals or
 * onLoadFail, and both end the pull-to-refresh.
 */
package com.galtavia.ireader.user.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.UserMedal;
import com.galtavia.ireader.user.component.dialog.UserMedalDialog;
import com.galtavia.ireader.user.component.header.MedalHeader;
import com.galtavia.ireader.user.mvp.contract.PrizeContract;
import com.galtavia.ireader.user.mvp.presenter.DecorPresenter;
import com.galtavia.ireader.user.ui.adatper.DecorAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

/**
 * The medals tab of the honours screen: an author's medals ("index" 0, with "author_id") or the
 * reader's ("user_id"), three a row under a count of those won; a tap shows the medal.
 */
@Route(path = "/main/fragment_decor")
public class DecorFragment extends BasePresenterFragment<DecorPresenter> implements PrizeContract.DecorView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "user_id")
    int userId;
    @Autowired(name = "author_id")
    int authorId;
    @Autowired(name = "index")
    int index;

    private DecorAdapter adapter;
    private MedalHeader header;
    /**
     * Whose medals load asks for: it starts as index == 0, and the header's medal click then
     * switches it, so a later refresh or retry keeps the last choice.
     */
    private boolean author;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_decor;
    }

    @Override
    protected void initView() {
        author = index == 0;
        header = new MedalHeader(getActivity(), index);
        adapter = new DecorAdapter(getActivity());
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mFreshView.setOnRefreshListener(refreshLayout -> load());
        stateView.setOnStateClickListener(() -> {
            stateView.showLoading();
            load();
        });
        // The header reports which side was picked, and storing it before load makes this request
        // and every later refresh use the matching id.
        header.setOnMedalClickListener(isAuthor -> {
            author = isAuthor;
            load();
        });
        adapter.setOnItemClickListener((a, view, position) -> new XPopup.Builder(getActivity())
                .asCustom(new UserMedalDialog(getActivity(), adapter.getItem(position)))
                .show());
    }

    @Override
    protected void onLazyLoad() {
        load();
    }

    private void load() {
        // Picks authorId when author is true, else userId; for example index 0 with author_id 12
        // asks for author 12's medals.
        getPresenter().loadMedals(author, author ? authorId : userId);
    }

    @Override
    public void showMedals(List<UserMedal> medals) {
        mFreshView.finishRefresh();
        stateView.hide();
        // Counts only medals whose is_get equals 1, so is_get values 1, 0, 1 give a count of 2;
        // the loop needs a non-null list.
        int won = 0;
        for (UserMedal medal : medals) {
            won += medal.getIs_get() == 1 ? 1 : 0;
        }
        header.setCount(won);
        adapter.setNewData(medals);
    }

    @Override
    public void onLoadFail() {
        mFreshView.finishRefresh();
        stateView.showError();
    }
}
