/*
 * Lists one author's works in a pull-to-refresh, load-more list and opens a work's detail screen
 * when it is tapped. initData reads the author from the arguments, asks for page 1, and sets up
 * the adapter, the loading listener and the click handler; HttpHelper reports back through
 * success, fail or netError. The page counter and dataList are shared by these callbacks: refresh
 * sets page to 1, load-more raises it, and fail lowers it again so the same page is retried next
 * time.
 */
package com.galtavia.fragment.shudan;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.adapter.shudan.ShuDanAuthorYuanchuangAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.AuthorDetail;
import com.galtavia.bean.OriginalBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShuDanAuthorYuanchuangFragment extends BaseFragment {
    @Bind(R.id.recycleview_author)
    SuperRecyclerView recycleview_author;
    private AuthorDetail authorDetail;
    ShuDanAuthorYuanchuangAdapter adapter;
    List<OriginalBean> dataList;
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
        // Needs an AuthorDetail under "authorDetail" in the arguments; if it is absent, getId
        // below throws a NullPointerException.
        authorDetail=(AuthorDetail)getArguments().getSerializable("authorDetail");
        showDialog("请稍后...");
        page=1;
        // dataList and adapter, which success relies on, are assigned in the lines that follow
        // this call.
        HttpHelper.api_person_get_works(String.valueOf(authorDetail.getId()), page, this, this);
        dataList=new ArrayList<>();
        adapter=new ShuDanAuthorYuanchuangAdapter(getActivity(),dataList);
        recycleview_author.setAdapter(adapter);
        recycleview_author.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                showDialog("请稍后...");
                HttpHelper.api_person_get_works(String.valueOf(authorDetail.getId()), page, ShuDanAuthorYuanchuangFragment.this, ShuDanAuthorYuanchuangFragment.this);
            }

            @Override
            public void onLoadMore() {
                showDialog("请稍后...");
                // Raised before the call so the request asks for the next page; if page 2 fails,
                // fail sets it back to 1 and the next load-more asks for 2 again.
                page++;
                Log.e("page", String.valueOf(page));
                HttpHelper.api_person_get_works(String.valueOf(authorDetail.getId()), page, ShuDanAuthorYuanchuangFragment.this, ShuDanAuthorYuanchuangFragment.this);
            }
        });

        adapter.setOnItemClickListener((view, item, position) -> {
            // position indexes dataList, the same list the adapter was built with.
            OriginalBean bean = dataList.get(position);
            Intent intent = new Intent(getActivity(), ShuDanDetailActivity.class);
            intent.putExtra("bookName", ""+bean.getTitle());
            // Prefixing with "" turns the id into a String extra, like the title above.
            intent.putExtra("bookId", ""+bean.getId());
            startActivity(intent);
        });
    }
    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type){
            case "User/getUserBooks":
                // A page-1 answer, from initData or onRefresh, replaces the list; later pages are
                // appended.
                if (page==1){
                    dataList.clear();
                }

                try {
                    List<OriginalBean> list=ParseUtils.parseJsonArray(data.getString("data"),OriginalBean.class);
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                    // An empty page after the first marks the end of the list; the break leaves
                    // the switch, so the toast and the complete calls below are not reached.
                    if (list.size()==0 && page>1){
                        recycleview_author.setNoMore(true);
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only shown when nothing has been loaded at all.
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
        // Reverts the onLoadMore increment; page 1 is never lowered, so a failed refresh stays on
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
