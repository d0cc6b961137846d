/*
 * Shows one book comment with its replies and lets the user vote on it or reply to it. initViews
 * reads bookId and commentId from the intent and wires the list and the emoticon board. initDatas
 * sends the first request and installs the adapter over suboNumListBeans, which every later
 * response fills in place. Answers arrive in success, keyed by a type string: the detail response
 * fills commentDetails and the header, list responses replace or append replies depending on page,
 * and vote or post responses trigger a reload from page 1. three and pid, set by clicks or by
 * adapter reply callbacks, decide which id submit posts under.
 */
package com.galtavia.activity.shudan;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galtavia.R;
import com.galtavia.adapter.shudan.ShuDanDetailCommentAdapter;
import com.galtavia.adapter.shudan.ShupingCommentDetailAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.CommentDetail;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.CommonUtil;
import com.galtavia.util.Emoji.AdapterUtils;
import com.galtavia.util.Emoji.SimpleUserEmoticonsBoard;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.CircleImageView;
import com.galtavia.view.MyFrameLayout;

import github.ll.emotionboard.EmoticonsKeyBoardPopWindow;
import github.ll.emotionboard.utils.UriUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LoadingListener delivers onRefresh and onLoadMore from the list, and Reply delivers reply and
 * reply2 when the adapter's rows are tapped.
 */
public class ShupingCommentDetailActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, ShupingCommentDetailAdapter.Reply {


    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.recycleview_shuping_comment_detail)
    SuperRecyclerView recycleview_shuping_comment_detail;
    @Bind(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_comment_content)
    TextView tv_comment_content;
    @Bind(R.id.iv_zhichi)
    ImageView iv_zhichi;
    @Bind(R.id.iv_fandui)
    ImageView iv_fandui;
    @Bind(R.id.tv_zhichi_num)
    TextView tv_zhichi_num;
    @Bind(R.id.tv_fandui_num)
    TextView tv_fandui_num;
    @Bind(R.id.tv_comment_num)
    TextView tv_comment_num;
    @Bind(R.id.et_comment)
    EditText et_comment;
    @Bind(R.id.ek_bar)
    SimpleUserEmoticonsBoard ekBar;

    /**
     * This is null until the first detail response parses. onClick relies on that to ignore every
     * button except back before then.
     */
    private CommentDetail commentDetails;
    private ShupingCommentDetailAdapter adapter;
    private String bookId;
    private String commentId;
    private String bookName;

    /**
     * This is the list handed to the adapter in initDatas. Responses clear it or add to it in
     * place and then notify the adapter.
     */
    private List<CommentDetail.CommentsListBean.ReplyListBean> suboNumListBeans = new ArrayList<>();
    private EmoticonsKeyBoardPopWindow mKeyBoardPopWindow;
    /**
     * The page of replies counts from 1. Refresh, posts and votes reset it to 1, and onLoadMore
     * raises it. Results for page 1 replace the list, and later pages append to it.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shuping_comment_detail;
    }

    @Override
    protected void initViews() {

        // commentId must be a decimal integer string. Later requests pass
        // Integer.parseInt(commentId), which throws NumberFormatException otherwise, including
        // when the extra is missing.
        bookId = getIntent().getStringExtra("bookId");
           commentId = getIntent().getStringExtra("commentId");
        fl_title_right.setVisibility(View.GONE);
        tv_title_right_txt.setText("举报");


        recycleview_shuping_comment_detail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleview_shuping_comment_detail.setRefreshEnabled(true);
        // Refresh is enabled and load-more disabled. Both callbacks land in this activity through
        // setLoadingListener.
        recycleview_shuping_comment_detail.setLoadMoreEnabled(false);
        recycleview_shuping_comment_detail.setLoadingListener(this);
        ekBar.setAdapter(AdapterUtils.INSTANCE.getCommonAdapter(this,
                emoticon -> {
                    // Picking an emoticon appends its resource id in square brackets to the
                    // trimmed input. If getResourceID returns 42 and the field holds "nice ", the
                    // field becomes "nice[42]", because the trim drops the trailing space.
                    String content = "[" + UriUtils.INSTANCE.getResourceID(this, emoticon.getUri()) + "]";
                    ekBar.getEtChat().setText(ekBar.getEtChat().getText().toString().trim() + content);

                }));
        // The board's own send button and tv_send_comment both end in submit.
        ekBar.getBtnSend().setOnClickListener(v -> submit());
    }

    @Override
    protected void initDatas() {

        page = 1;
        showDialog("请稍后...");
        HttpHelper.api_index_comments_list(page, bookId, Integer.parseInt(commentId), this, this);
        // The adapter wraps suboNumListBeans and gets this activity as its Reply callback, so taps
        // inside reply rows come back through reply and reply2.
        adapter = new ShupingCommentDetailAdapter(this, suboNumListBeans);
        adapter.setReply(this);
        adapter.setId(bookId, commentId);
        recycleview_shuping_comment_detail.setAdapter(adapter);
    }


    @OnClick({R.id.rl_back, R.id.tv_send_comment, R.id.ll_comment, R.id.ll_zhichi, R.id.ll_fandui, R.id.fl_title_right})
    public void onClick(View view) {
        // Every click except back does nothing until the first detail response has set
        // commentDetails.
        if (view.getId() == R.id.rl_back || commentDetails != null) {

            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.tv_send_comment:
                    submit();
                    break;
                case R.id.ll_comment:
                    // Resetting three to 0 makes submit post under commentId, which targets the
                    // main comment rather than a reply row.
                    three = 0;
                    initEdit("回复（不超过150字）");
                    break;
                case R.id.ll_zhichi:
                    showDialog("请稍后...");
                    // When isAgree is 1, success shows the pressed icon, so tapping again sends
                    // del_agree to undo it. Any other value sends review_vote. Both requests pass
                    // the comment-list id and the detail id.
                    if (commentDetails.getCommentsList().getIsAgree() == 1) {
                        HttpHelper.api_index_del_agree(commentDetails.getCommentsList().getId() + "", commentDetails.getId() + "", this, this);

                    } else {
                        HttpHelper.api_index_review_vote(commentDetails.getCommentsList().getId() + "", commentDetails.getId() + "", this, this);
                    }
                    break;
                case R.id.ll_fandui:
                    // Opposing takes the agree back; isAgree == 0 already shows as opposed.
                    if (commentDetails.getCommentsList().getIsAgree() != 0) {
                        showDialog("请稍后...");
                        HttpHelper.api_index_del_agree(commentDetails.getCommentsList().getId() + "", commentDetails.getId() + "", this, this);
                    }
                    break;

            }
        }
    }

    /**
     * Posts the board's trimmed input. When ValidationUtils finds the text empty, the method only
     * shows a toast. When three is 1 or 2 (set by reply or reply2), the post goes under pid.
     * Otherwise it goes under commentId. For example, after reply with gid 2 on a row with id 57,
     * three is 2 and pid is 57, so the comment is posted with 57.
     */
    private void submit() {
        String content = ekBar.getEtChat().getText().toString().trim();
        if (ValidationUtils.isEmpty(content)) {
            DialogUtils.showShortToast(this, "请输入内容");
        } else {
            showDialog("请稍后...");
            if (three == 1) {

                HttpHelper.api_user_add_comment(bookId, content, pid, this, this);

            } else if (three == 2) {

                HttpHelper.api_user_add_comment(bookId, content, pid, this, this);

            } else {
                HttpHelper.api_user_add_comment(bookId, content, Integer.parseInt(commentId), this, this);

            }
        }

    }

    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {
        // Dispatches on the type string of the answered request. Any type not listed here is
        // ignored.
        switch (type) {
            case "Booklibrary/getBooksOneComments":
                try {

                    dismiss();

                    // Any exception in this block, whether from parsing or from a missing nested
                    // object, lands in the catch below. Parts of the header set before the failure
                    // keep their new values.
                    commentDetails = ParseUtils.parseJsonObject(data.getString("data"), CommentDetail.class);
                    tv_title_txt.setText(commentDetails.getTitle() + "");

                    GlideImgLoader.showHead(this, iv_avatar, "http://www.novel-site.example" + commentDetails.getCommentsList().getTheFace());

                    tv_name.setText(commentDetails.getCommentsList().getNickname());

                    tv_time.setText("发布：" + ShuDanDetailCommentAdapter.getDateTime(commentDetails.getCommentsList().getAddTime(), "MM-dd"));
                    tv_comment_content.setText(CommonUtil.getEmjContent(this, commentDetails.getCommentsList().getTheContent()));
                    tv_zhichi_num.setText(commentDetails.getCommentsList().getZanCount() + "");
                    tv_comment_num.setText(commentDetails.getCommentsList().getReplyCount() + "");
                    // Only the values 1 and 0 change the icons. Any other isAgree leaves them as
                    // an earlier response set them.
                    int vote_type = commentDetails.getCommentsList().getIsAgree();
                    if (vote_type == 1) {
                        iv_zhichi.setImageResource(R.mipmap.icon_support_pressed);
                        iv_fandui.setImageResource(R.mipmap.icon_opposition_normal);

                    } else if (vote_type == 0) {
                        iv_zhichi.setImageResource(R.mipmap.icon_support_normal);
                        iv_fandui.setImageResource(R.mipmap.icon_opposition_pressed);

                    }
                    // Replies arrive inside the detail object. On page 1 they replace the list,
                    // and on later pages they append. An empty page beyond the first marks the
                    // list as having no more and leaves through break, which skips
                    // completeRefresh.
                    if (commentDetails.getCommentsList().getReplyList().size() > 0) {
                        recycleview_shuping_comment_detail.completeLoadMore();
                        if (page == 1) {
                            suboNumListBeans.clear();
                        }
                        suboNumListBeans.addAll(commentDetails.getCommentsList().getReplyList());
                        adapter.notifyDataSetChanged();
                    } else if (page > 1) {
                        recycleview_shuping_comment_detail.setNoMore(true);
                        break;
                    }

                    recycleview_shuping_comment_detail.completeRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/getBooksCommentsList":
                dismiss();

                List<CommentDetail.CommentsListBean.ReplyListBean> list = new ArrayList<>();
                try {
                    // The replies sit in a commentsList string nested inside the data string, so
                    // the data is parsed twice. A JSONException leaves list empty, and it is then
                    // handled like an empty page.
                    list = JSON.parseArray(new JSONObject(data.getString("data")).getString("commentsList"), CommentDetail.CommentsListBean.ReplyListBean.class);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (list.size() > 0) {
                    recycleview_shuping_comment_detail.completeLoadMore();
                    if (page == 1) {
                        suboNumListBeans.clear();
                    }
                    suboNumListBeans.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    if (page > 1) {
                        recycleview_shuping_comment_detail.setNoMore(true);
                        break;
                    } else {
                        recycleview_shuping_comment_detail.completeLoadMore();
                    }
                }

                recycleview_shuping_comment_detail.completeRefresh();

                break;
            case "Booklibrary/addBooksComments":
                dismiss();
                try {
                    DialogUtils.showShortToast(this, data.getString("msg"));
                    // After the server accepts a post, the input and the board are reset, and the
                    // replies reload from page 1 with the wait dialog shown again.
                    ekBar.getEtChat().setText("");
                    ekBar.reset();
                    page = 1;
                    showDialog("请稍后...");
                    HttpHelper.api_index_comment_list(page, bookId, Integer.parseInt(commentId), this, this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/delBookCommentsAgree":
                try {

                    DialogUtils.showShortToast(this, data.getString("msg"));
                    // Both vote results reload through the same call initDatas uses, so counts and
                    // icons come from the server instead of being changed locally.
                    page = 1;
                    HttpHelper.api_index_comments_list(page, bookId, Integer.parseInt(commentId), this, this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/addBookCommentsAgree":
                try {
                    DialogUtils.showShortToast(this, data.getString("msg"));
                    page = 1;
                    HttpHelper.api_index_comments_list(page, bookId, Integer.parseInt(commentId), this, this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        recycleview_shuping_comment_detail.completeRefresh();
        recycleview_shuping_comment_detail.completeLoadMore();
        dismiss();
        DialogUtils.showShortToast(this, msg);

    }

    @Override
    public void netError() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        showDialog("请稍后...");
        HttpHelper.api_index_comment_list(page, bookId, Integer.parseInt(commentId), this, this);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request goes out. The response appends when the page has
        // items, and an empty page sets no-more.
        page++;
        showDialog("请稍后...");
        HttpHelper.api_index_comment_list(page, bookId, Integer.parseInt(commentId), this, this);

    }

    /**
     * three selects the reply target for submit. A value of 0 means the main comment, and reply
     * and reply2 store the adapter's gid here.
     */
    private int three = 0;
    /**
     * pid is the id of the reply being answered. submit reads it only when three is 1 or 2.
     */
    int pid = 0;

    @Override
    public void reply(CommentDetail.CommentsListBean.ReplyListBean obj, int pos, int gid) {
        three = gid;
        pid = obj.getId();
        initEdit("回复 " + obj.getNickname());
    }

    @Override
    public void reply2(CommentDetail.CommentsListBean.ReplyListBean.ReplyObjBean obj, int gid) {
        three = gid;
        pid = obj.getId();
        initEdit("回复 " + obj.getNickname());

    }

    /**
     * toggleSoftInput flips the keyboard rather than forcing it open, so if the keyboard is
     * already showing, this call hides it. The hint then names the reply target, and focus moves
     * to the board's own input. et_comment only supplies a context here.
     */
    private void initEdit(String text) {
        InputMethodManager imm = (InputMethodManager) et_comment.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        ekBar.getEtChat().setHint(text);
        ekBar.getEtChat().setFocusable(true);
        ekBar.getEtChat().setFocusableInTouchMode(true);
        ekBar.getEtChat().requestFocus();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_UP, a touch outside the focused EditText hides the keyboard, and normal
        // dispatch then continues. Other actions go through the window and then onTouchEvent
        // directly, the same order as Activity's default dispatch except that onUserInteraction is
        // not called on ACTION_DOWN.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch with the view's window-relative bounds, counting the edges as outside.
     * For example, an EditText at left 20, top 1000, 600 wide and 80 high spans x 20 to 620 and y
     * 1000 to 1080. A touch at (300, 1040) gives false, while one at (300, 500) or at exactly x 20
     * gives true. A null or non-EditText focus gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};

            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
