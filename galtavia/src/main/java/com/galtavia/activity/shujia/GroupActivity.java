/*
 * Shows the books of one shelf group, whose id arrives as the intent extra "id", in a list that
 * reloads from the favolist api. Pull to refresh, the item menu's refresh and an EventBookShel
 * event each reset page to 1, empty the list and request again. success appends the parsed page
 * and also saves page 1 in SharedPreferences, so a failed or offline load can fill an empty list
 * from that copy. Tapping a book makes it the current book and opens the reader, while the more
 * menu offers sharing, moving to another group, or a refresh. The activity stays subscribed on
 * RxBus from initViews until onDestroy.
 */
package com.galtavia.activity.shujia;

import android.Manifest;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galtavia.R;
import com.galtavia.TestReadActivity;
import com.galtavia.adapter.shujia.BookShelfAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookInfo;
import com.galtavia.bean.BookShelfBean;
import com.galtavia.bean.BookShelfEventBus;
import com.galtavia.bean.EventBookShel;
import com.galtavia.db.BookList;
import com.galtavia.dialog.BookShelfDialog;
import com.galtavia.dialog.GroupDialog;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.cache.SharedPreferencesUtils;
import com.galtavia.util.cache.sp.ShareUserInfoUtil;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.popupWindow.SharePopupWindow;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupActivity extends BaseActivity {

    @Bind(R.id.rl_back)
    MyFrameLayout rl_back;
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.recyclerView_shujia)
    SuperRecyclerView recyclerViewShujia;
    @Bind(R.id.fab)
    FloatingActionButton fab;

    /**
     * Group id from the intent, sent with every favolist request.
     */
    private String mId;

    /**
     * Page sent with the next favolist request: it starts at 1, each full reload sets it back to
     * 1, and only onLoadMore increases it.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * always reads this same list object.
     */
    private List<BookShelfBean> bookList;
    BookShelfAdapter adapter;

    private int isTop = 0;
    /**
     * Book chosen for a move, kept until the list of target groups arrives and GroupDialog opens.
     */
    private BookShelfBean groupItem;
    /**
     * Prefix of the SharedPreferences key for the cached first page; the user id is appended, e.g.
     * GROUPACTIVITY_DATA_42 for user 42.
     */
    public static final String GROUPACTIVITY_DATA="GROUPACTIVITY_DATA";

    @Override
    protected int getContentViewId() {
        return R.layout.frg_bookshelf;
    }

    @Override
    protected void initViews() {
        // Registers only once; onDestroy undoes this registration.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }

        recyclerViewShujia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewShujia.setRefreshEnabled(true);
        recyclerViewShujia.setLoadMoreEnabled(false);
        tv_title_txt.setText("书架");
        mId = getIntent().getStringExtra("id");
        bookList = new ArrayList<>();
        adapter = new BookShelfAdapter(this, bookList);

        adapter.setOnClick(new BookShelfAdapter.onClick() {
            @Override
            public void onItem(BookShelfBean bookInfo, int positon) {
                // Rows without a share url do nothing. For the others, a BookInfo is built from
                // the row and cached as book_info, the saved reading position is reset to chapter
                // 0 for this book id, and the reader opens with a BookList holding the book's name
                // and id.
                if (!TextUtils.isEmpty(bookInfo.getShareUrl())) {
                    positionBook = positon;
                    BookInfo bookInfo1=new BookInfo();
                    bookInfo1.setTitle(bookInfo.getBookName());
                    bookInfo1.setId(bookInfo.getBookID());
                    BookInfo.AuthorObjBean authorObjBean=new BookInfo.AuthorObjBean();
                    authorObjBean.setPenName(bookInfo.getPenName());
                    bookInfo1.setAuthorObj(authorObjBean);
                    aCache.putBook("book_info", bookInfo1);
                    ShareUserInfoUtil.getInstance(GroupActivity.this).setInt("chapterId", 0);
                    ShareUserInfoUtil.getInstance(GroupActivity.this).setInt("bookId", bookInfo1.getId());
                    BookList bookList=new BookList();
                    bookList.setBookname(bookInfo1.getTitle());
                    bookList.setBook_id(bookInfo1.getId());
                    TestReadActivity.openBook(bookList,GroupActivity.this);
                }
            }

            @Override
            public void onMore(BookShelfBean bookInfo, int positon) {
                // The more menu opens only for rows that have a share url.
                if (!TextUtils.isEmpty(bookInfo.getShareUrl())) {
                    BookShelfDialog dialog = new BookShelfDialog(GroupActivity.this, bookInfo, positon, 1);
                    dialog.setOnClick(new BookShelfDialog.onClick() {
                        @Override
                        public void onShare(BookShelfBean item) {
                            // The dismiss listener is set before dismiss() is called, so the
                            // permission request and the share popup start only after the menu has
                            // closed; if it were set afterwards, it would miss this dismissal.
                            dialog.setOnDismissListener(dialogInterface -> {
                                /**
                                 * 申请存储读取权限
                                 */
                                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                                    if (granted) {
                                        SharePopupWindow sharePopupWindow = new SharePopupWindow(GroupActivity.this)
                                                .setImgUrl(item.getPicture())
                                                .setUrl(item.getShareUrl())
                                                .setIntro(item.getShareMiaoshu())
                                                .setTitle(item.getShareCaption())
                                                .setBookId(item.getBookID() + "");
                                        sharePopupWindow.show(GroupActivity.this);
                                    } else {
                                        ToastUtil.showToast("请到设置中心开启应用存储权限！");
                                    }
                                });
                            });
                            dialog.dismiss();
                        }

                        @Override
                        public void onMove(BookShelfBean item) {
                            dialog.dismiss();
                            groupItem=item;
                            showDialog("请稍后...");
                            // Requests the first 50 groups as move targets. The reply is handled
                            // under getMoveBookCaseList in success, which opens GroupDialog with
                            // groupItem.
                            HttpHelper.api_shujia_case_list2(1, "50", GroupActivity.this, GroupActivity.this);
                        }

                        @Override
                        public void onRefresh() {
                            // Same full reload as pull to refresh.
                            page = 1;
                            bookList.clear();
                            adapter.notifyDataSetChanged();
                            showDialog("请稍后...");
                            HttpHelper.api_shujia_favo_list(page, mId, GroupActivity.this, GroupActivity.this);
                        }

                    });
                    dialog.show();
                }
            }
        });

        recyclerViewShujia.setAdapter(adapter);
/**
 * 上下拉刷新
 */
        recyclerViewShujia.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                bookList.clear();
                adapter.notifyDataSetChanged();
                showDialog("请稍后...");
                HttpHelper.api_shujia_favo_list(page, mId, GroupActivity.this, GroupActivity.this);
            }

            @Override
            public void onLoadMore() {
                // Shows the dialog, then increases page and requests the next page; success
                // appends that page to the list.
                showDialog("请稍后...");
                Log.e("page", String.valueOf(page));
                page++;
                HttpHelper.api_shujia_favo_list(page, mId, GroupActivity.this, GroupActivity.this);
            }
        });
        showDialog("请稍后...");
        // First load of page 1 when the screen opens.
        HttpHelper.api_shujia_favo_list(page, mId, GroupActivity.this, GroupActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBookShel eventBookShel) {
        // Any EventBookShel triggers a full reload from page 1, with the same steps as pull to
        // refresh.
        showDialog("请稍后...");
        page = 1;
        bookList.clear();
        adapter.notifyDataSetChanged();
        HttpHelper.api_shujia_favo_list(page, mId, GroupActivity.this, GroupActivity.this);
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Position of the last book opened from the list; set in onItem.
     */
    private int positionBook;
    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {
        dismiss();
        switch (type) {
            case "User/favolist":
                try {
                    // Each page is appended to the rows already shown. A later page that comes
                    // back empty marks the list as having no more, and in every other case both
                    // indicators are ended; e.g. page 2 with 0 items calls setNoMore(true).
                    List<BookShelfBean> list = ParseUtils.parseJsonArray(data.getString("data"), BookShelfBean.class);
                    bookList.addAll(list);
                    adapter.notifyDataSetChanged();
                    if (page > 1 && list.size() == 0) {
                        recyclerViewShujia.setNoMore(true);
                    } else {
                        recyclerViewShujia.completeLoadMore();
                        recyclerViewShujia.completeRefresh();
                    }
                    if(page==1){
                        // Only page 1 is saved, serialized with fastjson under the per-user key.
                        SharedPreferencesUtils.saveData(this,GROUPACTIVITY_DATA+"_"+ CommonFunction.getUid(this),JSON.toJSONString(list));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure still ends both indicators, so the list does not stay in a
                    // loading state.
                    recyclerViewShujia.completeLoadMore();
                    recyclerViewShujia.completeRefresh();
                }
                break;
            case "Booklibrary/getMoveBookCaseList":
                try {
                    // Parsed the same way as favolist, but the list goes to GroupDialog together
                    // with the book picked in onMove.
                    List<BookShelfBean> list = ParseUtils.parseJsonArray(data.getString("data"), BookShelfBean.class);
                    GroupDialog groupDialog = new GroupDialog(this, list, groupItem);
                    groupDialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void fail(String api, String result, JSONObject data) {
        DialogUtils.showShortToast(this, result);
        // fail and netError both go through setHistory, which ends the indicators, closes the wait
        // dialog and may fall back to the cache.
        setHistory(api);
    }

    @Override
    public void netError(final String api, String result, JSONObject data) {
        DialogUtils.showShortToast(this, "请检查网络连接情况");
        setHistory(api);
    }

    private void setHistory(String api) {
        recyclerViewShujia.completeLoadMore();
        recyclerViewShujia.completeRefresh();
        dismiss();
        switch (api) {
            case "User/favolist":
                // The cache is read only when nothing is shown yet, so a failed later page keeps
                // the rows already loaded; e.g. an offline first load shows the last saved page 1.
                if (bookList==null||bookList.isEmpty()) {
                    List<BookShelfBean> list = JSON.parseArray(SharedPreferencesUtils.getData(this, GROUPACTIVITY_DATA+"_"+ CommonFunction.getUid(this)),
                            BookShelfBean.class);
                    // If parseArray returns null, the list is left as it is.
                    if(list!=null){
                        bookList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @OnClick(R.id.fab)
    public void onClick() {
        // Scrolls smoothly back to the first row.
        recyclerViewShujia.smoothScrollToPosition(0);
    }


    @Override
    protected void onDestroy() {
        // Undoes the registration made in initViews before the activity is torn down.
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BookShelfEventBus bookShelfEventBus) {
        // Clears the update flag of the first book whose id matches. The event this posts below
        // carries the group's id and no book: it is the shelf's, and comes back here too.
        if (bookShelfEventBus.bookId == null) {
            return;
        }
        for (BookShelfBean item : bookList) {
            // Compares the int book id with the event's string id, parsing it again for each row;
            // a non-numeric id throws NumberFormatException. Only the first match is cleared.
            if (item.getBookID() == Integer.parseInt(bookShelfEventBus.bookId)) {
                item.setIsUpdate(0);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        // Then checks whether any book in this group is still marked as updated, meaning isUpdate
        // is 1.
        boolean isflag = false;
        for (BookShelfBean item : bookList) {
            if (item.getIsUpdate() == 1) {
                isflag = true;
                break;
            }
        }
        // If none is marked, an event carrying only the group id is posted. E.g. flags [1, 0] with
        // the first book cleared become [0, 0], so the event is posted; an empty list posts it at
        // once.
        if (!isflag) {
            BookShelfEventBus data = new BookShelfEventBus();
            data.id = mId;
            RxBus.getDefault().post(data);
        }
    }
}
