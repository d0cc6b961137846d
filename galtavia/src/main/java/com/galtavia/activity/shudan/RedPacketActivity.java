/*
 * Shows a paged list of red packets from the "Redpacket/Redpacketsquare" request, filtered by
 * bookId when started with flag true and unfiltered otherwise, with pull-to-refresh and load-more.
 * page and loadingMore describe the request in flight: onRefresh resets to page 1 and clears the
 * list, onLoadMore advances page first, success appends, and fail or netError roll the page back
 * through undoLoadMorePage. Tapping an item opens its details or a dialog whose result can open
 * details, refresh, or fetch book details that startReadAct uses to open the reader with redId.
 * Every response arrives in success, fail or netError, each of which dismisses the waiting dialog.
 */
package com.galtavia.activity.shudan;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.TestReadActivity;
import com.galtavia.adapter.shudan.RedPacketSquareAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookInfo;
import com.galtavia.bean.RedPacketSquareBean;
import com.galtavia.db.BookList;
import com.galtavia.dialog.RobRedPacketDialog;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.cache.sp.ShareUserInfoUtil;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：红包广场
 */

public class RedPacketActivity extends BaseActivity {
    /**
     * Shared with the adapter, so click positions index straight into it; refresh clears it and
     * success appends to it.
     */
    List<RedPacketSquareBean> redPacketList;
    RedPacketSquareAdapter adapter;
    @Bind(R.id.rl_back)
    MyFrameLayout rlBack;
    @Bind(R.id.tv_title_txt)
    TextView tvTitleTxt;
    @Bind(R.id.tv_title_right_txt)
    TextView tvTitleRightTxt;
    @Bind(R.id.iv_title_right_img)
    ImageView ivTitleRightImg;
    @Bind(R.id.fl_title_right)
    MyFrameLayout flTitleRight;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.recyclerView_shujia)
    SuperRecyclerView recyclerViewShujia;
    private View headerView;
    ImageView iv_1;
    ImageView iv_2;
    ImageView iv_3;
    /**
     * Last requested page, starting at 1; onLoadMore increments it before requesting.
     */
    private int page = 1;
    /**
     * True only while a load-more request is pending, so a failed refresh never decrements page.
     */
    private boolean loadingMore = false;
    /**
     * bookName, bookId and penName come from intent extras and are overwritten by the book-detail
     * response before startReadAct runs.
     */
    private String bookName;
    private String bookId;
    private String penName;

    /**
     * When true, list requests send bookId; otherwise they send an empty string.
     */
    private boolean isAtPresentBook = false;
    /**
     * Delegates with flag false, so the list opens unfiltered.
     */
    public static void start(Context context, String bookName, String bookId, String penName) {
        start(context,bookName,bookId,penName,false);
    }

    public static void start(Context context, String bookName, String bookId, String penName, boolean flag) {
        Intent starter = new Intent(context, RedPacketActivity.class);
        starter.putExtra("bookName",bookName);
        starter.putExtra("penName",penName);
        starter.putExtra("bookId",bookId);
        starter.putExtra("flag",flag);
        context.startActivity(starter);
    }

    /**
     * Puts no extras, so the book fields stay null and the list is unfiltered.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RedPacketActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_redpacket;
    }

    @Override
    protected void initViews() {
        bookName = getIntent().getStringExtra("bookName");
        bookId = getIntent().getStringExtra("bookId");
        penName = getIntent().getStringExtra("penName");
        isAtPresentBook = getIntent().getBooleanExtra("flag", false);
        tvTitleTxt.setText("红包广场");
        tvTitleRightTxt.setText("我的");
        flTitleRight.setVisibility(View.VISIBLE);
        recyclerViewShujia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewShujia.setRefreshEnabled(true);
        recyclerViewShujia.setLoadMoreEnabled(true);
        redPacketList = new ArrayList<>();
        adapter = new RedPacketSquareAdapter(this, redPacketList);
        // Only clicks on cl_main are handled; others do nothing.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            RedPacketSquareBean bean = redPacketList.get(position);
            switch (view.getId()) {
                case R.id.cl_main:
                    // When isHas is 1 the details page opens directly, without the dialog.
                    if (bean.isHas == 1) {
                        RedPacketDetailsActivity.start(view.getContext(), bean.getId());
                    } else {
                        RobRedPacketDialog dialog = new RobRedPacketDialog(RedPacketActivity.this, bean);
                        dialog.setListener(object -> {
                            // The dialog's result is cast to int: 1 or 2 open details, 3 sets the
                            // list refreshing, 4 fetches book details, and any other value only
                            // dismisses.
                            switch ((int) object) {
                                case 1:
                                case 2:
                                    RedPacketDetailsActivity.start(view.getContext(), bean.getId());
                                    break;
                                case 3:
                                    recyclerViewShujia.setRefreshing(true);
                                    break;
                                case 4:
                                    // redId is set before the request because startReadAct, run
                                    // from the response, passes it to the reader.
                                    redId = bean.getId();
                                    showDialog("请稍后...");
                                    HttpHelper.api_book_info("" + bean.getBookID(), RedPacketActivity.this, RedPacketActivity.this);
                                    break;
                            }
                            dialog.dismiss();
                        });

                        dialog.show();
                    }
                    break;
            }
        });
        recyclerViewShujia.setAdapter(adapter);
        recyclerViewShujia.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting loadingMore here means a failed refresh will not roll page below 1,
                // and clearing the list first keeps results from being duplicated.
                page = 1;
                loadingMore = false;
                redPacketList.clear();
                adapter.notifyDataSetChanged();
                showDialog("请稍后...");
                if (isAtPresentBook) {
                    HttpHelper.api_redpacket_redpacketsquare(bookId, page, RedPacketActivity.this, RedPacketActivity.this);
                } else {
                    HttpHelper.api_redpacket_redpacketsquare("", page, RedPacketActivity.this, RedPacketActivity.this);
                }


            }

            @Override
            public void onLoadMore() {
                showDialog("请稍后...");
                // Logs the page before the increment, e.g. it logs 1 and then requests page 2.
                Log.e("page", String.valueOf(page));
                // Advanced before the request; if page 2 fails, undoLoadMorePage returns it to 1
                // so the next load-more asks for page 2 again.
                page++;
                loadingMore = true;
                if (isAtPresentBook) {
                    HttpHelper.api_redpacket_redpacketsquare(bookId, page, RedPacketActivity.this, RedPacketActivity.this);
                } else {
                    HttpHelper.api_redpacket_redpacketsquare("", page, RedPacketActivity.this, RedPacketActivity.this);
                }

            }
        });


    }

    private void startReadAct(){
        BookInfo bookInfo = new BookInfo();
        bookInfo.setTitle(bookName);
        // bookId was set from "" + bookInfo.getId() in success, so it parses back to that same
        // number.
        bookInfo.setId(Integer.parseInt(bookId));
        BookInfo.AuthorObjBean authorObjBean = new BookInfo.AuthorObjBean();
        authorObjBean.setPenName(penName);
        bookInfo.setAuthorObj(authorObjBean);
        // The book cache entry, chapterId 0 and bookId are all written before openBook is called.
        aCache.putBook("book_info", bookInfo);
        ShareUserInfoUtil.getInstance(RedPacketActivity.this).setInt("chapterId", 0);
        ShareUserInfoUtil.getInstance(RedPacketActivity.this).setInt("bookId", bookInfo.getId());

        BookList bookList = new BookList();
        bookList.setBookname(bookInfo.getTitle());
        bookList.setBook_id(bookInfo.getId());

        TestReadActivity.openBook(bookList, RedPacketActivity.this,true,redId);
    }

    @Override
    protected void initDatas() {
        // The first load uses page 1, the field's starting value.
        showDialog("请稍后...");
        if (isAtPresentBook) {
            HttpHelper.api_redpacket_redpacketsquare(bookId, page, RedPacketActivity.this, RedPacketActivity.this);
        } else {
            HttpHelper.api_redpacket_redpacketsquare("", page, RedPacketActivity.this, RedPacketActivity.this);
        }


    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                MineRedPacketActivity.start(this);
                break;
            default:
                break;
        }
    }





    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type) {
            case "Redpacket/Redpacketsquare":
                try {
                    String list = data.getString("data");
                    // Parsed items are appended, so after a refresh (which cleared the list) only
                    // the new page is shown.
                    List<RedPacketSquareBean> list1 = ParseUtils.parseJsonArray(list, RedPacketSquareBean.class);
                    redPacketList.addAll(list1);
                    loadingMore = false;
                    adapter.notifyDataSetChanged();
                    recyclerViewShujia.completeRefresh();
                    // Fewer than 15 items counts as the last page: 14 items calls setNoMore, while
                    // 15 allows another load-more.
                    if (list1.size() < 15) {
                        recyclerViewShujia.setNoMore(true);
                    } else {
                        recyclerViewShujia.completeLoadMore();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure undoes the page advance so a retry requests the same page.
                    undoLoadMorePage();
                    recyclerViewShujia.completeLoadMore();
                    recyclerViewShujia.completeRefresh();
                }

                break;
            case "Booklibrary/bookdetail":
                try {
                    String data1 = data.getString("data");
                    BookInfo bookInfo = ParseUtils.parseJsonObject(data1, BookInfo.class);
                    // The reader opens only when the response parses to a book.
                    if (bookInfo != null) {
                        this.bookName= bookInfo.getTitle();
                        this.bookId = "" + bookInfo.getId();
                        this.penName = bookInfo.getAuthorObj().getPenName();
                        startReadAct();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                break;
        }

    }

    /**
     * Id of the packet whose dialog returned 4; it stays 0 until then.
     */
    private int redId;

    /**
     * Acts only after a load-more: page 3 goes back to 2. After a refresh loadingMore is false, so
     * nothing changes.
     */
    private void undoLoadMorePage() {
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // Only a failed list request rolls the page back; a failed book-detail request leaves it
        // as it is.
        if ("Redpacket/Redpacketsquare".equals(type)) {
            undoLoadMorePage();
        }
        // Both spinners are ended because either a refresh or a load-more may be the one pending.
        recyclerViewShujia.completeLoadMore();
        recyclerViewShujia.completeRefresh();
        dismiss();
        DialogUtils.showShortToast(RedPacketActivity.this, msg);
    }

    @Override
    public void netError() {
        // With no request type given, the page rolls back whenever a load-more is pending.
        undoLoadMorePage();
        recyclerViewShujia.completeLoadMore();
        recyclerViewShujia.completeRefresh();
        dismiss();
        DialogUtils.showShortToast(RedPacketActivity.this, "请检查网络连接情况");
    }
}
