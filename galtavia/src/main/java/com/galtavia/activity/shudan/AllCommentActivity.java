/*
 * Shows one comment with its replies and lets the user post a reply. initDatas reads the book and
 * comment ids from the intent and requests the comment. The load result fills the header, rebuilds
 * the reply list and sets pid, the parent id that send attaches. A successful post clears the
 * input and requests the comment again so the list redraws. Tapping a reply changes pid and the
 * input hint before the next send. pid and allComments are the state shared between the load, send
 * and tap paths.
 */
package com.galtavia.activity.shudan;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.shudan.AllCommentAdapter;
import com.galtavia.adapter.shudan.ShuDanDetailCommentAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.CommentDetail;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AllCommentActivity extends BaseActivity implements SuperBaseAdapter.OnItemClickListener{

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;

    @Bind(R.id.iv_avatar)
    CircleImageView iv_avatar;

    @Bind(R.id.tv_name)
    TextView tv_name;

    @Bind(R.id.tv_time)
    TextView tv_time;

    @Bind(R.id.tv_comment_content)
    TextView tv_comment_content;

    @Bind(R.id.recyclerView_comment)
    SuperRecyclerView recyclerView_comment;

    @Bind(R.id.et_comment)
    EditText et_comment;

    /**
     * Taken from the intent and sent with both the load and the post requests.
     */
    private String bookId;
    /**
     * Kept as a string and parsed to int for every request and on reply taps; a non-numeric value
     * throws NumberFormatException.
     */
    private String commentId;
    private boolean isThree;
    private CommentDetail commentDetails;
    /**
     * Backs the reply adapter; every load clears it and refills it from the response.
     */
    private List<CommentDetail.CommentsListBean.ReplyListBean> allComments = new ArrayList<>();
    /**
     * Parent id sent with a new post: 0 before the first load, the comment's own id after a load,
     * and commentId after a reply tap.
     */
    private int pid = 0;
    /**
     * Never advanced, so both the first load and each reload request page 1.
     */
    private int page = 1;
    private int position = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_all_comment;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("全部回复");
        recyclerView_comment.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Pull-to-refresh and load-more are off; the list changes only when a request finishes.
        recyclerView_comment.setRefreshEnabled(false);
        recyclerView_comment.setLoadMoreEnabled(false);
    }

    @Override
    protected void initDatas() {
        // The caller must supply the "bookId", "commentId" and "position" extras; commentId must
        // be a numeric string.
        bookId = getIntent().getExtras().getString("bookId");
        commentId = getIntent().getExtras().getString("commentId");
        position = getIntent().getExtras().getInt("position");
        isThree = true;
        page = 1;
        showDialog("请稍后...");
        HttpHelper.api_index_comments_list(page,bookId,Integer.parseInt(commentId),this,this);
    }

    @OnClick({R.id.rl_back, R.id.tv_send_comment})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_send_comment:
                // The text is trimmed, so input made only of spaces counts as empty and sends
                // nothing.
                String content = et_comment.getText().toString().trim();
                if (ValidationUtils.isEmpty(content)){
                    DialogUtils.showShortToast(this,"请输入内容");
                    return;
                }
                showDialog("请稍后...");
                // Posts under whatever pid the last load or reply tap left.
                HttpHelper.api_user_add_comment(bookId,content,pid,this,this);
                break;
        }
    }

    @Override
    protected void success(JSONObject obj, String url, boolean isSuccess) {
        dismiss();
        switch (url){
            case "Booklibrary/getBooksOneComments":
                try {
                    commentDetails = ParseUtils.parseJsonObject(obj.getString("data"),CommentDetail.class);
                    // The avatar field holds a path that is appended to a fixed host.
                    GlideImgLoader.showHead(this,iv_avatar, "http://www.novelsite.example" + commentDetails.getCommentsList().getTheFace());
                    tv_name.setText(commentDetails.getCommentsList().getNickname());
                    // Only month and day are shown.
                    tv_time.setText("发布：" + ShuDanDetailCommentAdapter.getDateTime(commentDetails.getCommentsList().getAddTime(),"MM-dd"));
                    tv_comment_content.setText(commentDetails.getCommentsList().getTheContent());
                    List<CommentDetail.CommentsListBean.ReplyListBean> suboNumList = commentDetails.getCommentsList().getReplyList();
                    // With no replies the list is hidden; an adapter from an earlier load stays
                    // attached but out of sight.
                    if (suboNumList.size() <= 0){
                        recyclerView_comment.setVisibility(View.GONE);
                    }else{
                        recyclerView_comment.setVisibility(View.VISIBLE);
                        allComments.clear();
                        allComments.addAll(suboNumList);
                        // A new adapter is made on each load and given the comment author's
                        // nickname.
                        AllCommentAdapter adapter = new AllCommentAdapter(this,allComments,commentDetails.getCommentsList().getNickname());
                        adapter.setOnItemClickListener(this);
                        recyclerView_comment.setAdapter(adapter);
                    }
                    // Each load resets pid to the comment's id, which undoes the target chosen by
                    // an earlier reply tap.
                    pid = commentDetails.getCommentsList().getId();
                    et_comment.setHint("回复 " + commentDetails.getCommentsList().getNickname());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/addBooksComments":
                try {
                    DialogUtils.showShortToast(this,obj.getString("msg"));
                    // The input is cleared only after the post succeeds; the comment and its
                    // replies then load again.
                    et_comment.setText(null);
                    // This reload shows no progress dialog, and its result goes back through the
                    // first case above.
                    HttpHelper.api_index_comments_list(page,bookId,Integer.parseInt(commentId),this,this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String url, String msg, JSONObject obj) {
        // Covers both the load and the post; the input keeps its text when a post fails.
        dismiss();
        DialogUtils.showShortToast(this,msg);
    }

    @Override
    public void netError() {

    }

    @Override
    public void onItemClick(View view, Object o, int position) {
        // position indexes allComments, the same list the adapter was built on.
        CommentDetail.CommentsListBean.ReplyListBean bean = allComments.get(position);
        isThree = false;
        // pid becomes commentId rather than the tapped reply's id, so the post still goes under
        // the top comment and only the hint names the reply's author.
        pid = Integer.parseInt(commentId);
        et_comment.setHint("回复 " + bean.getNickname());
    }
}
