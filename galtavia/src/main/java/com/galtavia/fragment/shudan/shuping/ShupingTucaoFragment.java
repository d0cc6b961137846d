/*
 * Shows a paged, pull-to-refresh list of tsukkomi entries for one book, or for the current user
 * when no bookInfo argument is given. onResume, onRefresh and onLoadMore set page and then call
 * requestData, which shows the wait dialog and picks the endpoint. success fills commentContents
 * and reports the counts to an optional CallBack, while fail stops loading and rolls page back.
 * Tapping a row opens TsukkomiActivity at that entry's book, chapter and paragraph.
 */
package com.galtavia.fragment.shudan.shuping;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.galtavia.R;
import com.galtavia.activity.shudan.TsukkomiActivity;
import com.galtavia.adapter.shudan.ShupingTuCaoAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.BookInfo;
import com.galtavia.bean.TuCaoBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShupingTucaoFragment extends BaseFragment implements SuperRecyclerView.LoadingListener {
    @Bind(R.id.recycleview_tucao)
    SuperRecyclerView recycleview_tucao;
    /**
     * 1-based page of the next request: reset on refresh and on resume, advanced by onLoadMore,
     * and taken back by fail after page 1.
     */
    private int page=1;
    private ShupingTuCaoAdapter adapter;
    private BookInfo bookInfo;
    /**
     * Backs adapter, so it is changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<TuCaoBean> commentContents;
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void netError() {

    }

    @Override
    public void netError(String type, String msg, JSONObject obj) {
        // Sends network errors into fail with a fixed connection message, so the indicators and
        // page are reset the same way.
        fail(type, "请检查网络连接情况", obj);
    }

    @Override
    protected int getResource() {
        return R.layout.fragment_shuping_tucao;
    }

    @Override
    protected void initView() {
        recycleview_tucao.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        recycleview_tucao.setRefreshEnabled(true);
        recycleview_tucao.setLoadMoreEnabled(true);
        recycleview_tucao.setLoadingListener(this);
    }

    @Override
    public void onResume() {
        // No dialog call is needed here because requestData shows it.
        page=1;
        requestData();
        super.onResume();
    }

    @Override
    protected void initData() {
        bookInfo = (BookInfo) getArguments().getSerializable("bookInfo");
        commentContents=new ArrayList<>();
        adapter=new ShupingTuCaoAdapter(getActivity(),commentContents);
        recycleview_tucao.setAdapter(adapter);
        adapter.setOnItemClickListener((view, item, position) -> {
            TuCaoBean bean= (TuCaoBean) item;
            // Title and content are sent as empty strings; the row supplies only the ids and the
            // paragraph index, each turned into a string.
            Intent intent=new Intent(getActivity(),TsukkomiActivity.class)
                    .putExtra("bookId",String.valueOf(bean.getBookID()))
                    .putExtra("chapterID",String.valueOf(bean.getChapterID()))
                    .putExtra("title","")
                    .putExtra("content","")
                    .putExtra("paragraph_index",""+bean.getParagraph_index());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        });
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type) {
            case "User/getUserTsukkomiList":
            case "Booklibrary/getBooksTsukkomiList":
                // Called before parsing, so the refresh indicator stops even if the JSON below
                // throws. It runs again at the end, except for an empty later page.
                recycleview_tucao.completeRefresh();
                try {
                    JSONObject object = new JSONObject(data.getString("data"));
                    // optString falls back to "", so a missing count reaches callBack as an empty
                    // string rather than failing.
                    String comment_num =object.optString("CommentsCount","");
                    String complaints_num=object.optString("TsukkomiCount","");
                    if(callBack!=null)
                        callBack.num(comment_num,complaints_num);
                    // Throws JSONException when tsukkomiList is absent; the catch below only
                    // prints it and keeps the current rows.
                    String list =object.getString("tsukkomiList");
                    List<TuCaoBean> contentList = ParseUtils.parseJsonArray(list, TuCaoBean.class);
                    // An empty first page clears the old rows. An empty later page marks the end
                    // and skips the second completeRefresh.
                    if (contentList.size() > 0) {
                        recycleview_tucao.completeLoadMore();
                        // Example: a refresh that returns 5 rows clears the old rows first, while
                        // page 3 returning 5 rows appends them.
                        if (page == 1)
                            commentContents.clear();
                        commentContents.addAll(contentList);
                        adapter.notifyDataSetChanged();
                    } else if (page > 1) {
                        recycleview_tucao.setNoMore(true);
                        break;
                    } else {
                        commentContents.clear();
                        adapter.notifyDataSetChanged();
                    }
                    recycleview_tucao.completeRefresh();
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        recycleview_tucao.completeRefresh();
        recycleview_tucao.completeLoadMore();
        // Example: load-more moved page to 3 and failed, so page returns to 2 and the next
        // load-more asks for 3 again.
        if (page > 1)
            page--;
        dismiss();
        DialogUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void onRefresh() {
        page=1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        page++;
        requestData();
    }
    public void requestData(){
        showDialog("请稍后...");
        // Book mode sends bookInfo's id as a string; only the user endpoint takes the extra 0
        // argument.
        if(bookInfo==null)
            HttpHelper.api_user_tsukkomi_list(page,0,this,this);
        else
            HttpHelper.api_index_tucao_list(page,""+bookInfo.getId(),this,this);
    }
    /**
     * Receives the comment and tsukkomi counts, possibly empty strings, after each parsed
     * response.
     */
    public interface CallBack{
        void num(String commentNum,String complaintsNum);
    }
}
