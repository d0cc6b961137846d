/*
 * Lets the user search for users page by page, tick some of them, and post the ticked ones as a
 * MentionEvent before closing. Each change to the search text resets mPage to 1 and asks the
 * presenter for that page. Scrolling to the end increments mPage and calls loadData. The presenter
 * answers through showPageResult, which replaces the list for page 1 and appends later pages.
 * Selection lives on each UserBean in the adapter, and getSelectedUsers reads it back only when
 * the ensure button is pressed.
 */
package com.galtavia.ireader.community.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavia.ireader.R;
import com.galtavia.ireader.shared.event.MentionEvent;
import com.galtavia.ireader.community.mvp.contract.MentionContract;
import com.galtavia.ireader.community.mvp.presenter.MentionPresenter;
import com.galtavia.ireader.community.ui.adapter.MentionListAdapter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.server.entity.UserBean;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

@Route(path = "/main/mention_other")
public final class MentionOtherActivity extends BasePresenterActivity<MentionPresenter> implements MentionContract.MentionView {

    /**
     * One-based number of the page last requested. Text changes set it back to 1, load-more raises
     * it, and showPageResult lowers it again when a later page comes back empty.
     */
    private int mPage = 1;
    /**
     * Current search text; loadData sends it together with mPage, so a load-more continues the
     * same query.
     */
    @NotNull
    private String mSearchValuem = "";

    /**
     * Built on first use over an empty list, so the recycler view, the listeners and
     * showPageResult all share this one adapter.
     */
    @NotNull
    private final Lazy<MentionListAdapter> mAdapter = LazyKt.lazy(() -> new MentionListAdapter(new ArrayList<>()));

    private MentionListAdapter getAdapter() {
        return mAdapter.getValue();
    }

    /**
     * Walks the adapter's data in order and maps user id to nickname for each selected row;
     * LinkedHashMap keeps that order. A repeated id keeps its first position but takes the later
     * nickname, and no selection gives an empty map.
     */
    private Map<Integer, String> getSelectedUsers() {
        LinkedHashMap<Integer, String> users = new LinkedHashMap<>();
        for (UserBean it : getAdapter().getData()) {
            if (it.isSelected()) {
                users.put(it.getUser_id(), it.getUser_nickname());
            }
        }
        return users;
    }

    @Override
    public void showLoadError() {
        ((StateView)findViewById(R.id.stateview)).showError();
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().searchUsers(mSearchValuem, mPage);
    }

    @Override
    protected void initView() {
        ((TextView)findViewById(R.id.cancle_tv)).setOnClickListener(v -> finish());
        ((MyRecyclerView)findViewById(R.id.rv)).setLayoutManager(new LinearLayoutManager(MentionOtherActivity.this));
        ((MyRecyclerView)findViewById(R.id.rv)).setAdapter(getAdapter());
        // The page is raised before loading so the request asks for the next page, e.g. 1 becomes
        // 2.
        getAdapter().setOnLoadMoreListener(() -> {
            mPage++;
            loadData();
        }, (MyRecyclerView)findViewById(R.id.rv));
        ((ImageButton)findViewById(R.id.ensure_ibtn)).setOnClickListener(v -> {
            // Posted even when nothing is selected, in which case the event carries an empty map.
            EventBus.getDefault().post(new MentionEvent(getSelectedUsers()));
            finish();
        });
        ((ImageView)findViewById(R.id.delete_content_iv)).setOnClickListener(v -> ((EditText)findViewById(R.id.search_et)).setText(""));
        // Flips the row's flag in place, then hands the same bean back through setData so that row
        // is redrawn.
        getAdapter().setOnItemClickListener((adapter, view, position) -> {
            UserBean it = getAdapter().getItem(position);
            if (it != null) {
                it.setSelected(!it.isSelected());
                getAdapter().setData(position, it);
            }
        });
        ((EditText)findViewById(R.id.search_et)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                String it = String.valueOf(s);
                // Restarting at page 1 makes showPageResult replace the list instead of appending
                // to the old query's results.
                mPage = 1;
                mSearchValuem = it;
                ImageView imageView = ((ImageView)findViewById(R.id.delete_content_iv));
                // The XOR with true inverts the empty test, so a non-empty string gives VISIBLE.
                CharSequence charSequence = mSearchValuem;
                // The clear button is only shown while there is search text
                imageView.setVisibility((charSequence == null || charSequence.length() == 0) ^ true ? View.VISIBLE : View.GONE);
                // Calls the presenter directly rather than through loadData, so super.loadData is
                // not run on text changes.
                getPresenter().searchUsers(it, mPage);
            }
        });
    }

    @Override
    public void showPageResult(@NotNull PageResult<UserBean> result) {
        // For page 1, data replaces the list and the state view is hidden. For later pages the
        // branch is chosen against the local mPage, not the result's current page.
        List<UserBean> list = result.getData();
        if (result.getCurrent_page() == 1) {
            getAdapter().setNewData(list);
            ((StateView)findViewById(R.id.stateview)).hide();
            if (result.getLast_page() == 1) {
                getAdapter().loadMoreEnd(true);
            }
            boolean isEmpty = false;
            // A null list counts as empty, so the empty state also shows when the result has no
            // data.
            isEmpty = list == null ? true : list.isEmpty();
            if (isEmpty) {
                ((StateView)findViewById(R.id.stateview)).showEmpty();
            }
            return;
        }

        // Example: mPage 3 and last_page 3 appends the rows and stops load-more. mPage 2,
        // last_page 5 and an empty list stops load-more and sets mPage back to 1.
        if (result.getLast_page() == mPage) {
            getAdapter().addData(list);
            getAdapter().loadMoreEnd(true);
        } else if (list == null || list.isEmpty()) {
            getAdapter().loadMoreEnd(true);
            // An empty page was returned, so the page counter goes back
            mPage--;
        } else {
            getAdapter().addData(list);
            getAdapter().loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mention_other;
    }
}
