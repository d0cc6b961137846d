/*
 * Shows the comments ("tsukkomi") on one paragraph of a book chapter and lets the user post a new
 * comment or reply to one. initDatas reads the book, chapter and paragraph ids from the intent and
 * requests page 1. success fills a header with the chapter title and paragraph text, then replaces
 * or appends list rows; refresh and load-more change page before they request again. Sending posts
 * with parent "0" or the replied comment's pid, bumps the paragraph's count in a cached chapter
 * file on an IO thread, posts an RxBus event and reloads page 1.
 */
package com.galtavia.activity.shudan;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galtavia.R;
import com.galtavia.adapter.shudan.TsukkomiAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.EventTsukkomiBean;
import com.galtavia.bean.TsukkomiBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.SoftKeyBoardListener;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.TestReadUtils;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.view.MyFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TsukkomiActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;
    @Bind(R.id.r_list)
    SuperRecyclerView r_list;
    /**
     * Page sent with the next list request. It starts at 1 and is incremented before a load-more,
     * so a failed load-more must decrement it again.
     */
    private int page = 1;
    /**
     * True only while a load-more request is pending; fail and netError use it to decide whether
     * to undo the page increment.
     */
    private boolean loadingMore;
    /**
     * Holds the last parsed "data" object. onClick reads ChapterObj.tsukkomi_content from it, and
     * it stays null until a list response has been parsed.
     */
    private JSONObject object;
    private List<TsukkomiBean.TsukkomiListBean> list;
    private TsukkomiAdapter adapter;
    @Bind(R.id.et_content)
    EditText etContent;
    /**
     * 0 posts a top-level comment and 1 replies to tsukkomiBean. The adapter's reply callback sets
     * it to 1, and hiding the keyboard sets it back to 0.
     */
    private int commentType = 0;
    private TsukkomiBean.TsukkomiListBean tsukkomiBean;
    private int commentPos;
    TextView tv_content;
    TextView tv_title;
    private String bookId, chapterID, title, content, paragraph_index;

    @Override
    protected int getContentViewId() {
        return R.layout.act_tsukkomi;
    }

    @Override
    protected void initViews() {
        // Registers with RxBus only if this activity is not registered yet; onDestroy removes the
        // registration.
        if (!RxBus.getDefault().isRegistered(this)) RxBus.getDefault().register(this);
        tv_title_txt.setText("吐槽");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        r_list.setLayoutManager(manager);
        r_list.setRefreshEnabled(true);
        r_list.setLoadMoreEnabled(true);
        r_list.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts at page 1 and clears loadingMore, so a failure here
                // leaves page unchanged.
                page = 1;
                loadingMore = false;
                showDialog("请稍后...");
                HttpHelper.api_book_tsukkomi_list(bookId, chapterID, paragraph_index, page, TsukkomiActivity.this::success, TsukkomiActivity.this);
            }

            @Override
            public void onLoadMore() {
                // page goes up before the request. If a load of page 3 fails, fail or netError
                // bring page back to 2.
                page++;
                loadingMore = true;
                HttpHelper.api_book_tsukkomi_list(bookId, chapterID, paragraph_index, page, TsukkomiActivity.this::success, TsukkomiActivity.this);
            }
        });
        list = new ArrayList<>();
        adapter = new TsukkomiAdapter(this, list);
        // The header is inflated against the list's parent only to get layout params, and is not
        // attached (false), because the adapter shows it as its first row.
        View head = getLayoutInflater().inflate(R.layout.act_tsukkomi_head, (ViewGroup) r_list.getParent(), false);
        tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_content = (TextView) head.findViewById(R.id.tv_content);
        adapter.addHeaderView(head);
        // A reply tap remembers the target comment, switches to reply mode and puts the author's
        // nickname into the input hint.
        adapter.setReply((bean, pos) -> {
            commentType = 1;
            tsukkomiBean = bean;
            commentPos = pos;
            String content = "回复 " + bean.getUserObj().getNickname();
            initEdit(content);
        });
        r_list.setAdapter(adapter);
        // keyBoardHide returns to top-level mode and clears the draft, so text typed for a reply
        // is discarded when the keyboard closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                etContent.setCursorVisible(true);
            }

            @Override
            public void keyBoardHide(int height) {
                commentType = 0;
                tsukkomiBean = null;
                // unbind sets etContent to null, so it is checked before use.
                if (etContent != null) {
                    etContent.setText("");
                    etContent.setHint("你也来吐槽一句吧(50字以内)");
                    etContent.setCursorVisible(false);
                }
            }
        });
    }

    private void initEdit(String content) {
        InputMethodManager inputManager = (InputMethodManager) etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput opens the keyboard when it is closed. If the keyboard is already open,
        // this call closes it instead.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        etContent.setHint(content);
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
    }

    @OnClick({R.id.rl_back, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_send:
                // Blank input stops here with a toast, before any dialog or request.
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入吐槽内容");
                    return;
                }
                // Falls back to "" when the data has not loaded or has no ChapterObj.tsukkomi_content.
                String chapter_content = "";
                try {
                    if (object != null) chapter_content = object.getJSONObject("ChapterObj").getString("tsukkomi_content");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showDialog("请稍后...");
                // Mode 0 sends "0" as the parent id. Mode 1 sends the replied comment's pid as a
                // string, for example pid 42 becomes "42".
                if (commentType == 0) {
                    HttpHelper.api_book_tsukkomi(bookId, "0", chapterID, paragraph_index, chapter_content, content, this, this);
                } else if (commentType == 1) {
                    HttpHelper.api_book_tsukkomi(bookId, tsukkomiBean.getPid() + "", chapterID, paragraph_index, chapter_content, content, this, this);
                }
                break;
        }
    }

    @Override
    protected void initDatas() {
        // paragraph_index is later passed to Integer.parseInt when a post succeeds, so it must be
        // a numeric string.
        bookId = getIntent().getStringExtra("bookId");
        chapterID = getIntent().getStringExtra("chapterID");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        paragraph_index = getIntent().getStringExtra("paragraph_index");
        showDialog("请稍后...");
        HttpHelper.api_book_tsukkomi_list(bookId, chapterID, paragraph_index, page, this, this);
    }

    @Override
    protected void success(JSONObject obj, String method, boolean isSuccess) {
        // Responses that arrive after the activity has begun finishing are ignored, so the list
        // and header views are not touched.
        if (isFinishing()) return;
        switch (method) {
            case "Booklibrary/getBooksParagraphTsukkomiList": {
                dismiss();
                loadingMore = false;
                r_list.completeRefresh();
                try {
                    // "data" comes as a string that holds JSON, so it is parsed a second time.
                    object = new JSONObject(obj.getString("data"));
                    tv_title.setText(object.getJSONObject("ChapterObj").getString("title"));
                    tv_content.setText(object.getJSONObject("ChapterObj").getString("tsukkomi_content"));
                    List<TsukkomiBean.TsukkomiListBean> list1 = JSON.parseArray(object.getString("tsukkomiList"), TsukkomiBean.TsukkomiListBean.class);
                    // A non-empty page 1 replaces the rows; a non-empty later page appends to
                    // them.
                    if (list1.size() > 0) {
                        r_list.completeLoadMore();
                        if (page == 1) list.clear();
                        list.addAll(list1);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page after the first marks the end of the list, and break skips
                        // the closing completeRefresh.
                        if (page > 1) {
                            r_list.setNoMore(true);
                            break;
                        }
                        r_list.completeLoadMore();
                    }
                    r_list.completeRefresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                    r_list.completeLoadMore();
                }
            }
            break;
            case "Booklibrary/addBooksTsukkomi": {
                // Resetting page makes the reloads below fetch the first page, so the new comment
                // appears.
                page = 1;
                // The path is basePath, then bookId + "_" + uid as a folder, then chapterID +
                // ".txt". For example book 7, uid 3, chapter 12 gives basePath + "7_3/12.txt".
                String path_shudan = TestReadUtils.basePath + bookId + "_" + CommonFunction.getUid(this) +
                        File.separator + chapterID + ".txt";
                // Bump the tsukkomi count of this paragraph in the cached chapter file
                Observable.fromArray(path_shudan).map(path -> {
                    // This runs on an IO thread. If the file does not parse or has no
                    // show_content, nothing is saved and the path passes through unchanged.
                    com.alibaba.fastjson.JSONObject tempJson = JSON.parseObject(TestReadUtils.readTxtFile(path));
                    if (tempJson != null && tempJson.containsKey("show_content")) {
                        for (int i = 0; i < tempJson.getJSONArray("show_content").size(); i++) {
                            com.alibaba.fastjson.JSONObject jsonObject = tempJson.getJSONArray("show_content").getJSONObject(i);
                            // Entries are matched by comparing paragraph_index strings, and only
                            // the first match is incremented. getIntValue gives 0 for a missing
                            // count, so that count becomes 1.
                            if (jsonObject.getString("paragraph_index").equals(paragraph_index)) {
                                tempJson.getJSONArray("show_content").getJSONObject(i).put("tsukkomi", jsonObject.getIntValue("tsukkomi") + 1);
                                break;
                            }
                        }
                        TestReadUtils.saveBook(tempJson.toJSONString());
                    }
                    return path;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(json -> {
                    RxBus.getDefault().post(new EventTsukkomiBean(Integer.parseInt(paragraph_index)));
                    HttpHelper.api_book_tsukkomi_list(bookId, chapterID, paragraph_index, page, TsukkomiActivity.this::success, TsukkomiActivity.this);
                }, throwable -> {
                    throwable.printStackTrace();
                    HttpHelper.api_book_tsukkomi_list(bookId, chapterID, paragraph_index, page, TsukkomiActivity.this::success, TsukkomiActivity.this);
                });
            }
            break;
        }
    }

    @Override
    protected void fail(String method, String msg, JSONObject obj) {
        // Only a failed list request during load-more undoes the page increment; a failed post
        // does not change page.
        if (loadingMore && "Booklibrary/getBooksParagraphTsukkomiList".equals(method)) {
            loadingMore = false;
            page--;
        }
        if (!isFinishing()) {
            r_list.completeLoadMore();
            r_list.completeRefresh();
            dismiss();
        }
    }

    @Override
    public void netError() {
        // netError does not check which request failed, so any network error while loadingMore is
        // true decrements page.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        if (!isFinishing()) {
            r_list.completeLoadMore();
            r_list.completeRefresh();
            dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the finger lifts outside the focused EditText, the keyboard is hidden, then the
        // event goes through normal dispatch.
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

        // Other actions go straight to the window and then to onTouchEvent. This skips the
        // onUserInteraction call that Activity.dispatchTouchEvent makes on ACTION_DOWN.
        if (getWindow().superDispatchTouchEvent(ev)) return true;
        return onTouchEvent(ev);
    }

    /**
     * Returns true when v is an EditText and the touch falls outside its window bounds. The
     * comparisons are strict, so a touch on the edge counts as outside. For a field at top 1000
     * with height 100, a touch at y 950 returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initViews so RxBus no longer delivers events to this
        // destroyed activity.
        if (RxBus.getDefault().isRegistered(this)) RxBus.getDefault().unregister(this);
    }
}
