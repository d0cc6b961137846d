/*
 * Lists one author's comments in a pull-to-refresh, load-more list and opens a comment's detail
 * screen when an item is tapped. initData reads the author from the arguments, asks for page 1,
 * and wires the adapter and the loading listener; HttpHelper reports back to this fragment through
 * success, fail or netError. The page counter and dataList are shared by the listener, success and
 * fail: refresh sets page to 1, load-more raises it, and fail lowers it again so the same page is
 * asked for next time.
 */
package com.galtavia.fragment.shudan;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShupingCommentDetailActivity;
import com.galtavia.adapter.ShuDanAuthorShupingAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.AuthorDetail;
import com.galtavia.bean.CommentsBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShuDanAuthorShupingFragment extends BaseFragment {
    @Bind(R.id.recycleview_author)
    SuperRecyclerView recycleview_author;
    private AuthorDetail authorDetail;
    ShuDanAuthorShupingAdapter adapter;
    List<CommentsBean> dataList;
    /**
     * Page of the latest request: set to 1 by initData and onRefresh, raised by onLoadMore,
     * lowered by fail.
     */
    int page=1;
    @Override
    protected int getResource() {
        return R.layout.fragment_shu_dan_author;
    }

    @Override
    protected void initView() {
        recycleview_author.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleview_author.setRefreshEnabled(true);
        recycleview_author.setLoadMoreEnabled(true);
    }

    @Override
    protected void initData() {
        // Requires an AuthorDetail stored under "authorDetail" in the arguments; if it is absent,
        // getId below throws a NullPointerException.
        authorDetail=(AuthorDetail)getArguments().getSerializable("authorDetail");
        showDialog("请稍后...");
        page=1;
        // success fills dataList and notifies adapter, and both are assigned in the lines just
        // after this call.
        HttpHelper.api_person_get_comments(String.valueOf(authorDetail.getId()),page,this,this);
        dataList=new ArrayList<>();
        adapter=new ShuDanAuthorShupingAdapter(getActivity(),dataList);
        recycleview_author.setAdapter(adapter);
        recycleview_author.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                showDialog("请稍后...");
                HttpHelper.api_person_get_comments(String.valueOf(authorDetail.getId()), page, ShuDanAuthorShupingFragment.this, ShuDanAuthorShupingFragment.this);
            }

            @Override
            public void onLoadMore() {
                showDialog("请稍后...");
                // Raised before the call so the request asks for the next page; if page 3 fails,
                // fail sets it back to 2 and the next load-more asks for 3 again.
                page++;
                Log.e("page", String.valueOf(page));
                HttpHelper.api_person_get_comments(String.valueOf(authorDetail.getId()), page, ShuDanAuthorShupingFragment.this, ShuDanAuthorShupingFragment.this);
            }
        });
        adapter.setOnItemClickListener((view, adapter1, position) -> {
            // position indexes dataList directly, the same list the adapter was built with.
            CommentsBean bean = dataList.get(position);
            startActivity(new Intent(getActivity(), ShupingCommentDetailActivity.class)
                    .putExtra("bookId", ""+bean.getBookID())
                    .putExtra("bookName", bean.getBookObj().getTitle())
                    .putExtra("commentId", ""+bean.getId()));
        });
    }
    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type){
            case "User/getUserComments":
                // A page-1 answer, from initData or onRefresh, replaces the list instead of
                // appending to it.
                if (page==1){
                    dataList.clear();
                }

                try {
                    List<CommentsBean> list=ParseUtils.parseJsonArray(data.getString("data"),CommentsBean.class);
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                    // An empty page after the first marks the list as having no more items; the
                    // break leaves the switch, so the toast and complete calls below are not
                    // reached on this path.
                    if (list.size()==0 && page>1){
                        recycleview_author.setNoMore(true);
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only shown when nothing at all has been loaded, e.g. page 1 came back empty.
                if (dataList.size() == 0) {
                    DialogUtils.showShortToast(getActivity(), "暂无数据");
                }
                recycleview_author.completeLoadMore();
                recycleview_author.completeRefresh();
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        recycleview_author.completeRefresh();
        recycleview_author.completeLoadMore();
        // Undoes the onLoadMore increment; page 1 is never lowered, so a failed refresh stays on
        // page 1.
        if (page > 1) {
            page--;
        }
        dismiss();
        DialogUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void netError() {

    }

    @Override
    public void netError(String type, String msg, JSONObject obj) {
        // Network errors go through fail with a fixed message, so they also end the loading states
        // and roll the page back.
        fail(type, "请检查网络连接情况", obj);
    }
}
