/*
 * Shows a paged, pull-to-refresh list of comments, either for one book or, when no bookInfo
 * argument is given, for the current user. onResume, onRefresh and onLoadMore set page and then
 * call requestData. The response comes back through success, which fills the list, or fail, which
 * stops loading and rolls page back. success also reports the counts to an optional CallBack and
 * keeps the parsed response in object for item clicks.
 */
package com.galtavia.fragment.shudan.shuping;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.activity.shudan.ShupingCommentDetailActivity;
import com.galtavia.adapter.shudan.ShupingCommentAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.BookInfo;
import com.galtavia.bean.CommentDetail;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ShupingCommentFragment extends BaseFragment implements SuperRecyclerView.LoadingListener {
    @Bind(R.id.recycleview_shuping)
    SuperRecyclerView recycleview_shuping;
    /**
     * 1-based page of the next request. Refresh and onResume reset it to 1, and onLoadMore
     * advances it.
     */
    private int page=1;
    private  ShupingCommentAdapter adapter;
    private BookInfo bookInfo;
    /**
     * The adapter is built over this same list, so it is only changed in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<CommentDetail.CommentsListBean> commentContents;
    /**
     * The last parsed "data" object; in book mode the click handler reads the book id and title
     * from it.
     */
    private JSONObject object;
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void netError() {

    }

    /**
     * Sends network errors through fail with a fixed connection message, so the indicators and
     * page are reset the same way as for other failures.
     */
    @Override
    public void netError(String type, String msg, org.json.JSONObject obj) {
        fail(type, "请检查网络连接情况", obj);
    }

    @Override
    protected int getResource() {
        return R.layout.fragment_shuping_comment;
    }

    @Override
    protected void initView() {
        recycleview_shuping.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        recycleview_shuping.setRefreshEnabled(true);
        recycleview_shuping.setLoadMoreEnabled(true);
        recycleview_shuping.setLoadingListener(this);
    }

    @Override
    public void onResume() {
        // Reloads from page 1 every time the fragment resumes, so coming back from another screen
        // shows fresh rows.
        page=1;
        showDialog("请稍后...");
        requestData();
        super.onResume();
    }

    @Override
    protected void initData() {
        bookInfo = (BookInfo) getArguments().getSerializable("bookInfo");
        commentContents=new ArrayList<>();
        adapter=new ShupingCommentAdapter(getActivity(),commentContents);
        recycleview_shuping.setAdapter(adapter);
        adapter.setOnItemClickListener((view, item, position) -> {
            // A null bookInfo means user mode: the book id comes from the clicked row, and the
            // fixed label "我的" is passed as the book name.
            if(bookInfo==null)
                startActivity(new Intent(getActivity(), ShupingCommentDetailActivity.class)
                        .putExtra("bookId", "" + commentContents.get(position).getBookID())
                        .putExtra("bookName","我的")
                        .putExtra("commentId",""+commentContents.get(position).getId()));
            else  {
                Log.e("abc", object.toString());
                startActivity(new Intent(getActivity(), ShupingCommentDetailActivity.class)
                        .putExtra("bookId", "" + object.getString("id"))
                        .putExtra("bookName", "" + object.getString("title"))
                        .putExtra("commentId", "" + commentContents.get(position).getId()));
            }
        });
    }

    @Override
    protected void success(org.json.JSONObject data, String type, boolean status) {
        dismiss();
        switch (type) {
            case "User/getUserCommentsList":
            case "Booklibrary/getBooksCommentsList":
                try {
                    // fastjson's getString returns null for a missing key, so callBack can receive
                    // null counts. A missing "data" key makes org.json throw the JSONException
                    // caught below.
                    object = JSON.parseObject(data.getString("data"));
                    String comment_num = object.getString("CommentsCount");
                    String complaints_num = object.getString("TsukkomiCount");
                    if(callBack!=null)
                        callBack.num(comment_num,complaints_num);
                    String list =object.getString("commentsList");
                    List<CommentDetail.CommentsListBean> contentList = ParseUtils.parseJsonArray(list, CommentDetail.CommentsListBean.class);
                    // An empty first page clears the old rows. An empty later page marks the end
                    // and skips completeRefresh.
                    // Page 1 replaces the rows and later pages append to them.
                    if (page == 1) {
                        commentContents.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // Example: page 2 returns 10 rows, so they are appended after page 1's rows
                    // and load-more is completed.
                    if (contentList.size() > 0) {
                        recycleview_shuping.completeLoadMore();
                        commentContents.addAll(contentList);
                        adapter.notifyDataSetChanged();
                    } else if (page > 1) {
                        recycleview_shuping.setNoMore(true);
                        break;
                    }
                    recycleview_shuping.completeRefresh();
                }catch (JSONException e){
                    // On a parse error the current rows stay, and completeRefresh is skipped; the
                    // dialog has already been dismissed.
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    protected void fail(String type, String msg, org.json.JSONObject obj) {
        // Both indicators are stopped because fail cannot tell whether a refresh or a load-more
        // was pending.
        recycleview_shuping.completeRefresh();
        recycleview_shuping.completeLoadMore();
        // A failed load-more gives back the page it advanced, so the next attempt asks for it again.
        if (page > 1)
            page--;
        dismiss();
        DialogUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void onRefresh() {
        page=1;
        showDialog("请稍后...");
        requestData();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request, so requestData asks for the next page.
        page++;
        Log.e("page", String.valueOf(page));
        showDialog("请稍后...");
        requestData();
    }
    public void requestData(){
        // User mode calls the user comment endpoint with no book id; book mode sends bookInfo's id
        // as a string.
        if(bookInfo==null)
            HttpHelper.api_user_comment_list(page,0,this,this);
        else
            HttpHelper.api_index_comment_list(page,""+bookInfo.getId(),0,this,this);
    }
    /**
     * Receives the comment and tsukkomi counts as strings after each successful list response.
     */
    public interface CallBack{
        void num(String commentNum,String complaintsNum);
    }
}
