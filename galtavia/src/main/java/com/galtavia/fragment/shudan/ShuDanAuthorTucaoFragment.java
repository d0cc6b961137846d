/*
 * Lists one author's tucao entries in a pull-to-refresh, load-more list. initData reads the author
 * from the arguments, asks for page 1, and sets up the adapter and the loading listener; results
 * come back to success, errors to fail or netError. The page counter and dataList are shared
 * across these callbacks: refresh sets page to 1, load-more raises it, and fail lowers it so a
 * failed page is asked for again.
 */
package com.galtavia.fragment.shudan;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.galtavia.R;
import com.galtavia.adapter.shudan.ShuDanAuthorTucaoAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.AuthorDetail;
import com.galtavia.bean.CommentBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShuDanAuthorTucaoFragment extends BaseFragment {
    @Bind(R.id.recycleview_author)
    SuperRecyclerView recycleview_author;
    private AuthorDetail authorDetail;
    ShuDanAuthorTucaoAdapter adapter;
    List<CommentBean> dataList;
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
        // An AuthorDetail must be stored under "authorDetail" in the arguments, or getId below
        // throws a NullPointerException.
        authorDetail=(AuthorDetail)getArguments().getSerializable("authorDetail");
        showDialog("请稍后...");
        page=1;
        // dataList and adapter, which success uses, are created in the lines right after this
        // call.
        HttpHelper.api_person_get_tsukomi(String.valueOf(authorDetail.getId()), page, this, this);
        dataList=new ArrayList<>();
        adapter=new ShuDanAuthorTucaoAdapter(getActivity(),dataList);
        // The same adapter class serves the posts fragment with these two flags reversed.
        adapter.setTucao(true);
        adapter.setTiezi(false);
        recycleview_author.setAdapter(adapter);
        recycleview_author.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                showDialog("请稍后...");
                HttpHelper.api_person_get_tsukomi(String.valueOf(authorDetail.getId()), page, ShuDanAuthorTucaoFragment.this, ShuDanAuthorTucaoFragment.this);
            }

            @Override
            public void onLoadMore() {
                showDialog("请稍后...");
                // Incremented before the request; fail reverts it, so after page 4 fails page is 3
                // and the next load-more asks for 4 again.
                page++;
                Log.e("page", String.valueOf(page));
                HttpHelper.api_person_get_tsukomi(String.valueOf(authorDetail.getId()), page, ShuDanAuthorTucaoFragment.this, ShuDanAuthorTucaoFragment.this);
            }
        });
    }
    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type){
            // The answer to the tucao request; any other type just dismisses the dialog.
            case "User/getUserTsukkomi":
                // Page 1 comes from initData or onRefresh and replaces the list; later pages
                // append.
                if (page==1){
                    dataList.clear();
                }

                try {
                    List<CommentBean> list=ParseUtils.parseJsonArray(data.getString("data"),CommentBean.class);
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                    // An empty page after the first means no more items; break exits the switch,
                    // skipping the toast and the complete calls below.
                    if (list.size()==0 && page>1){
                        recycleview_author.setNoMore(true);
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Shown only when the whole list is empty, such as when page 1 came back empty.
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
        // Rolls back the onLoadMore increment; page 1 is never lowered, so a failed refresh stays
        // on page 1.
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
        // Network errors reuse fail with a fixed message, which also ends the loading states and
        // restores the page.
        fail(type, "请检查网络连接情况", obj);
    }
}
