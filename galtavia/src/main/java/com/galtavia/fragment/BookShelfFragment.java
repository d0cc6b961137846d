/*
 * Shows the user's shelf as a vertical list under a banner header, loads it from the server, and
 * caches it per user so it can be restored when a request fails. Loading is a chain: the first
 * resume requests the banner, the banner's success requests the first case-list page, and a page
 * with fewer than 100 entries switches to the favo list. The counters page, bookPage and
 * networkType record which list is being paged. Each refresh path resets them to 1 and clears both
 * lists before requesting again. RxBus events either reload the whole shelf or clear one entry's
 * update flag.
 */
package com.galtavia.fragment;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galtavia.R;
import com.galtavia.TestReadActivity;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.activity.shujia.GroupActivity;
import com.galtavia.adapter.shujia.BookShelfAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.BookInfo;
import com.galtavia.bean.BookShelfBean;
import com.galtavia.bean.BookShelfEventBus;
import com.galtavia.bean.BookShelfEventBus2;
import com.galtavia.bean.EventBookShel;
import com.galtavia.db.BookList;
import com.galtavia.dialog.BookShelfDialog;
import com.galtavia.dialog.GroupDelDialog;
import com.galtavia.dialog.GroupDialog;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.cache.SharedPreferencesUtils;
import com.galtavia.util.cache.sp.ShareUserInfoUtil;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.popupWindow.SharePopupWindow;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Acts as the click listener for the banner header's content view; the fab has its own onClick()
 * with no arguments.
 */
public class BookShelfFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.recyclerView_shujia)
    SuperRecyclerView recyclerViewShujia;
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.rl_back)
    MyFrameLayout rl_back;
    @Bind(R.id.fab)
    FloatingActionButton fab;
    BookShelfAdapter adapter;
    private int positionBook = 0;
    private View headerView;
    ImageView iv_book_image;
    TextView tv_title1;
    TextView tv_title2;
    TextView tv_title3;
    /**
     * The adapter holds this list, so it is only changed in place and then followed by
     * notifyDataSetChanged, never replaced.
     */
    List<BookShelfBean> bookList;
    /**
     * Gets case-list entries only, not favo entries, and is passed to GroupDialog when an item is
     * moved.
     */
    List<BookShelfBean> groupList;
    /**
     * Each key is stored with "_" and the user id appended, so every user has a separate cached
     * banner, case list and favo list.
     */
    public static final String BOOKSHELFFRAGMENT_ADVERTISEMENT = "BOOKSHELFFRAGMENT_ADVERTISEMENT";
    public static final String BOOKSHELFFRAGMENT_DATA = "BOOKSHELFFRAGMENT_DATA";
    public static final String BOOKSHELFFRAGMENT_DATA2 = "BOOKSHELFFRAGMENT_DATA2";

    @Override
    protected int getResource() {
        return R.layout.frg_bookshelf;
    }

    @Override
    protected void initView() {
        recyclerViewShujia.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Pull-to-refresh is on and load-more is off.
        recyclerViewShujia.setRefreshEnabled(true);
        recyclerViewShujia.setLoadMoreEnabled(false);
        // The check keeps a recreated view from registering this fragment twice; onDestroyView
        // removes the registration.
        if (!RxBus.getDefault().isRegistered(this))
            RxBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        rl_back.setVisibility(View.GONE);
        tv_title_txt.setText("书架");
        groupList = new ArrayList<>();
        bookList = new ArrayList<>();
        adapter = new BookShelfAdapter(getActivity(), bookList);
        // Inflated with no parent and added through the adapter, so the header scrolls with the
        // list.
        headerView = View.inflate(getActivity(), R.layout.frg_bookshelf_head, null);
        // Taps on the header content go to onClick(View), which opens the banner's detail screen.
        headerView.findViewById(R.id.ll_content).setOnClickListener(this);
        iv_book_image = (ImageView) headerView.findViewById(R.id.iv_book_image);
        tv_title1 = (TextView) headerView.findViewById(R.id.tv_title1);
        tv_title2 = (TextView) headerView.findViewById(R.id.tv_title2);
        tv_title3 = (TextView) headerView.findViewById(R.id.tv_title3);
        adapter.addHeaderView(headerView);
        adapter.setOnClick(new BookShelfAdapter.onClick() {

            @Override
            public void onItem(BookShelfBean item, int position) {
                // A non-empty share URL marks the entry as a book; any other entry is opened as a
                // group with GroupActivity.
                if (!TextUtils.isEmpty(item.getShareUrl())) {
                    positionBook = position;
                    BookInfo bookInfo = new BookInfo();
                    bookInfo.setTitle(item.getBookName());
                    bookInfo.setId(item.getBookID());
                    BookInfo.AuthorObjBean authorObjBean = new BookInfo.AuthorObjBean();
                    authorObjBean.setPenName(item.getPenName());
                    bookInfo.setAuthorObj(authorObjBean);
                    // The book info and the chapterId and bookId preferences are written before
                    // TestReadActivity.openBook, with chapterId always reset to 0.
                    aCache.putBook("book_info", bookInfo);
                    ShareUserInfoUtil.getInstance(getContext()).setInt("chapterId", 0);
                    ShareUserInfoUtil.getInstance(getContext()).setInt("bookId", bookInfo.getId());
                    BookList bookList = new BookList();
                    bookList.setBookname(bookInfo.getTitle());
                    bookList.setBook_id(bookInfo.getId());
                    TestReadActivity.openBook(bookList, getActivity());
                } else {
                    Intent intent = new Intent(getContext(), GroupActivity.class);
                    intent.putExtra("id", "" + item.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onMore(BookShelfBean item, int position) {
                // Book entries get BookShelfDialog with share, move and refresh actions; other
                // entries get GroupDelDialog.
                if (!TextUtils.isEmpty(item.getShareUrl())) {
                    BookShelfDialog dialog = new BookShelfDialog(getActivity(), item, position, 0);
                    dialog.setOnClick(new BookShelfDialog.onClick() {

                        @Override
                        public void onShare(BookShelfBean item) {
                            // The dismiss listener is set before dismiss() is called, so the
                            // permission request and share popup start only after the dialog has
                            // closed. getActivity() is cast to BaseActivity to reach
                            // rxPermissions, so the host must be a BaseActivity.
                            dialog.setOnDismissListener(dialogInterface -> {
                                ((BaseActivity) getActivity()).rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE").subscribe(granted -> {
                                    if (granted) {
                                        SharePopupWindow sharePopupWindow = new SharePopupWindow(getContext())
                                                .setImgUrl(item.getPicture())
                                                .setUrl(item.getShareUrl())
                                                .setIntro(item.getShareMiaoshu())
                                                .setTitle(item.getShareCaption())
                                                .setBookId("" + item.getBookID());
                                        sharePopupWindow.show(getContext());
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
                            GroupDialog groupDialog = new GroupDialog(getActivity(), groupList, item);
                            groupDialog.show();
                        }

                        @Override
                        public void onRefresh() {
                            // Same reset as pull-to-refresh: both counters go back to 1, the case
                            // list is requested again, and both lists are emptied first so the new
                            // pages are not added after the old ones.
                            page = 1;
                            bookPage = 1;
                            networkType = 1;
                            bookList.clear();
                            groupList.clear();
                            adapter.notifyDataSetChanged();
                            showDialog("请稍后...");
                            //刷新数据
                            HttpHelper.api_shujia_case_list(page, BookShelfFragment.this, BookShelfFragment.this);
                        }
                    });
                    dialog.show();
                } else {
                    GroupDelDialog dialog = new GroupDelDialog(getActivity(), item);
                    dialog.show();
                }
            }
        });
        recyclerViewShujia.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                bookPage = 1;
                networkType = 1;
                bookList.clear();
                groupList.clear();
                adapter.notifyDataSetChanged();
                showDialog("请稍后...");
                HttpHelper.api_shujia_case_list(page, BookShelfFragment.this, BookShelfFragment.this);
            }

            @Override
            public void onLoadMore() {
                // networkType decides which list's next page to fetch: 1 moves page forward on the
                // case list, and any other value moves bookPage forward on the favo list.
                showDialog("请稍后...");
                Log.e("page", String.valueOf(page));
                if (networkType == 1) {
                    page = page + 1;
                    HttpHelper.api_shujia_case_list(page, BookShelfFragment.this, BookShelfFragment.this);
                } else {
                    bookPage = bookPage + 1;
                    HttpHelper.api_shujia_favo_list(bookPage, "0", BookShelfFragment.this, BookShelfFragment.this);
                }
            }
        });
        recyclerViewShujia.setAdapter(adapter);
    }


    /**
     * Stays null until the banner arrives or is read from cache, and onClick(View) ignores header
     * taps while it is null.
     */
    JSONObject bannerJSON;

    @Override
    public void onResume() {
        super.onResume();
        // isFirst makes the banner, case-list and favo chain run only on the first resume of this
        // instance; later reloads come from refresh or events.
        if (isFirst) {
            isFirst = false;
            showDialog("请稍后...");
            HttpHelper.api_shujia_index_case(this, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBookShel obj) {
        showDialog("请稍后...");
        page = 1;
        bookPage = 1;
        networkType = 1;
        bookList.clear();
        groupList.clear();
        adapter.notifyDataSetChanged();
        HttpHelper.api_shujia_case_list(page, this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_content:
                if (bannerJSON == null)
                    return;
                Intent intent = new Intent(getContext(), ShuDanDetailActivity.class);
                intent.putExtra("bookName", bannerJSON.getString("fuTitle"));
                intent.putExtra("bookId", bannerJSON.getString("book_id"));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void success(org.json.JSONObject data, String type, boolean isSuccess) {
        List<BookShelfBean> list;
        switch (type) {
            case "Booklibrary/getBookCaseList":
                dismiss();
                try {
                    // data.getString throws JSONException when the response has no "data" key; the
                    // catch then ends the refresh so the pull indicator does not stay visible.
                    list = ParseUtils.parseJsonArray(data.getString("data"), BookShelfBean.class);
                    bookList.addAll(list);
                    groupList.addAll(list);
                    // Fewer than 100 entries counts as the end of the case list. For example, 37
                    // entries set networkType to 2 and request favo page bookPage, while exactly
                    // 100 entries end the refresh and wait for another case page.
                    if (list.size() < 100) {
                        networkType = 2;
                        HttpHelper.api_shujia_favo_list(bookPage, "0", BookShelfFragment.this, BookShelfFragment.this);
                    } else {
                        recyclerViewShujia.completeRefresh();
                        adapter.notifyDataSetChanged();
                    }
                    // Only the first page is cached, and only that page's entries, not the whole
                    // bookList.
                    if (page == 1)
                        SharedPreferencesUtils.saveData(getContext(), BOOKSHELFFRAGMENT_DATA + "_" + CommonFunction.getUid(getContext()), JSON.toJSONString(list));
                } catch (JSONException e) {
                    e.printStackTrace();
                    recyclerViewShujia.completeRefresh();
                }
                break;
            case "User/favolist":
                dismiss();
                try {
                    list = ParseUtils.parseJsonArray(data.getString("data"), BookShelfBean.class);
                    bookList.addAll(list);
                    adapter.notifyDataSetChanged();
                    // The refresh is ended on the first favo page, or when a page brings entries.
                    // An empty page with bookPage at 3 leaves the refresh running.
                    if (bookPage <= 1 || list.size() != 0)
                        recyclerViewShujia.completeRefresh();
                    if (bookPage == 1)
                        SharedPreferencesUtils.saveData(getContext(), BOOKSHELFFRAGMENT_DATA2 + "_" + CommonFunction.getUid(getContext()), JSON.toJSONString(list));
                } catch (JSONException e) {
                    e.printStackTrace();
                    recyclerViewShujia.completeRefresh();
                }
                break;
            case "Index/BookCaseIndex":
                // The case list is requested before the banner is parsed, so the shelf still loads
                // if the banner data is bad.
                HttpHelper.api_shujia_case_list(page, this, this);
                try {
                    // An empty "data" array makes getJSONObject(0) throw
                    // IndexOutOfBoundsException, which the catch below handles.
                    bannerJSON = JSON.parseArray(data.getString("data")).getJSONObject(0);
                    GlideImgLoader.show(iv_book_image, bannerJSON.getString("picture"));
                    tv_title1.setText(bannerJSON.getString("title"));
                    tv_title2.setText(bannerJSON.getString("fuTitle"));
                    tv_title3.setText(bannerJSON.getString("jianjie"));
                    // The banner object is cached so setHistory can restore the header when a
                    // request fails.
                    SharedPreferencesUtils.saveData(getContext(), BOOKSHELFFRAGMENT_ADVERTISEMENT + "_" + CommonFunction.getUid(getContext()), JSON.toJSONString(bannerJSON));
                } catch (JSONException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, org.json.JSONObject obj) {
        // The failure message itself is shown as the toast text.
        DialogUtils.showShortToast(getActivity(), msg);
        setHistory(type);
    }

    @Override
    public void netError() {
    }

    @Override
    public void netError(String type, String msg, org.json.JSONObject obj) {
        DialogUtils.showShortToast(getActivity(), "请检查网络连接情况");
        setHistory(type);
    }

    /**
     * Ends the refresh and the dialog, then reloads cached data for the failed request type,
     * dropping through the later cases.
     */
    private void setHistory(String type) {
        recyclerViewShujia.completeRefresh();
        dismiss();
        // Cache is used only while both lists are still at their first page. A failure while
        // loading a later page keeps the entries already shown.
        if (page != 1 || bookPage != 1)
            return;
        switch (type) {
            case "Index/BookCaseIndex":
                // Without a cached banner the method returns here, so neither list is read from
                // cache either.
                String adv = (String) SharedPreferencesUtils.getData(getContext(), BOOKSHELFFRAGMENT_ADVERTISEMENT + "_" + CommonFunction.getUid(getContext()));
                bannerJSON = JSON.parseObject(adv);
                if (null == bannerJSON) {
                    return;
                }
                GlideImgLoader.show(iv_book_image, bannerJSON.getString("picture"));
                tv_title1.setText(bannerJSON.getString("title"));
                tv_title2.setText(bannerJSON.getString("fuTitle"));
                tv_title3.setText(bannerJSON.getString("jianjie"));
                // falls through: the shelf lists are restored from cache as well
            case "Booklibrary/getBookCaseList":
                // The cached case list is used only when nothing is showing yet, which stops it
                // from being added after live entries.
                if (bookList == null || bookList.isEmpty()) {
                    String data = (String) SharedPreferencesUtils.getData(getContext(), BOOKSHELFFRAGMENT_DATA + "_" + CommonFunction.getUid(getContext()));
                    List<BookShelfBean> list = JSON.parseArray(data, BookShelfBean.class);
                    if (null == list) {
                        return;
                    }
                    bookList.addAll(list);
                    groupList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            // The case above has no break, so a case-list failure also adds the cached favo list.
            // This case runs whether or not bookList already has entries.
            case "User/favolist":
                String data = (String) SharedPreferencesUtils.getData(getContext(), BOOKSHELFFRAGMENT_DATA2 + "_" + CommonFunction.getUid(getContext()));
                List<BookShelfBean> list = JSON.parseArray(data, BookShelfBean.class);
                if (null == list) {
                    return;
                }
                bookList.addAll(list);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * page counts case-list pages and bookPage counts favo pages; networkType is 1 while paging
     * the case list and 2 once it has switched to the favo list.
     */
    private int page = 1;
    private int bookPage = 1;
    private int networkType = 1;
    private int isTop = 0;
    boolean isFirst = true;

    @OnClick(R.id.fab)
    public void onClick() {
        // Scrolls back to the first position, where the banner header sits.
        recyclerViewShujia.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, so events stop reaching this fragment once its
        // view is destroyed.
        if (RxBus.getDefault().isRegistered(this))
            RxBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BookShelfEventBus obj) {
        // With no id the event is matched on bookId, and only the first matching book is cleared.
        // With an id, every entry with that id is cleared. Entries whose key is 0 are skipped, and
        // a value that is not numeric makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(obj.id)) {
            for (BookShelfBean bean : bookList) {
                if (bean.getBookID() == 0) continue;
                if (bean.getBookID() == Integer.parseInt(obj.bookId)) {
                    bean.setIsUpdate(0);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            for (BookShelfBean bean : bookList) {
                if (bean.getId() == 0) continue;
                if (bean.getId() == Integer.parseInt(obj.id)) {
                    bean.setIsUpdate(0);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BookShelfEventBus2 obj) {
        // Reloads everything in the same way as pull-to-refresh.
        page = 1;
        bookPage = 1;
        networkType = 1;
        bookList.clear();
        groupList.clear();
        adapter.notifyDataSetChanged();
        showDialog("请稍后...");
        HttpHelper.api_shujia_case_list(page, this, this);
    }
}
