/*
 * Shows a book's chapters for download selection, using the BookInfo passed in the launching
 * intent. initViews reads that BookInfo, and initDatas depends on it. initDatas builds the chapter
 * list from the cached sections when there are any; otherwise it requests them. Either way, a
 * wallet request follows, and success fills in the balance. success handles each response by its
 * request type: it flattens and caches sections, shows the balance, or starts a parallel download
 * queue whose listener compares each task's listener with the current downloadListener field. The
 * filter popup, the adapter's checkGroup callbacks and the download completion all update the
 * shared count, refresh the list and call totalPrice.
 */
package com.galtavia.activity.shudan;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.galtavia.R;
import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.adapter.shudan.ShuDanDetailMuluDownloadAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookInfo;
import com.galtavia.bean.BookSection;
import com.galtavia.bean.Wallet;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.MyFrameLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing MuluDownload lets the adapter report checkbox toggles and item clicks back through
 * checkGroup and onItemClickListener.
 */
public class ShuDanDownloadActivity extends BaseActivity implements ShuDanDetailMuluDownloadAdapter.MuluDownload {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.tv_total)
    TextView tv_total;
    @Bind(R.id.tv_author_name)
    TextView tv_author_name;
    @Bind(R.id.superRecyclerView_mulu)
    SuperRecyclerView superRecyclerView_mulu;
    @Bind(R.id.tv_pay_zhangjie)
    TextView tv_pay_zhangjie;
    @Bind(R.id.tv_pay_money)
    TextView tv_pay_money;
    @Bind(R.id.tv_my_money)
    TextView tv_my_money;
    /**
     * The popup content view is inflated once and kept, so the radio buttons keep their state
     * between popups.
     */
    private View view;
    private PopupWindow popupWindow;
    /**
     * Holds the last filter chosen in the popup, starting at NOT, so the matching radio button can
     * be checked again the next time the popup opens.
     */
    private int lastChecked = NOT;
    private RadioButton rbtn_not, rbtn_all, rbtn_dingyue, rbtn_free;

    private static final int NOT = 0;
    private static final int ALL = 1;
    private static final int FREE = 2;
    private static final int DY = 3;

    private List<String> s_ids;

    private BookInfo bookInfo;
    /**
     * count tracks how many chapters are checked and is shown in the "需购章节" label; both count and
     * total start at 0.
     */
    int count, total = 0;
    private List<BookSection> bookSections;
    /**
     * chapterList holds all sections' chapters in one list and is the data the adapter displays.
     */
    private List<BookSection.ChapterListBean> chapterList;
    private ShuDanDetailMuluDownloadAdapter adapter;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_shu_dan_download;
    }

    @Override
    protected void initViews() {
        // The launching intent must carry a serializable BookInfo under "bookInfo"; without
        // extras, getExtras() returns null and this line throws.
        bookInfo = (BookInfo) getIntent().getExtras().getSerializable("bookInfo");
        tv_author_name.setText(bookInfo.getAuthorObj().getPenName());
        ValidationUtils.setSystemBar(this, R.color.gray_333333);
        tv_title_txt.setText(bookInfo.getTitle());
        fl_title_right.setVisibility(View.VISIBLE);
        // The right title button shows "全选", and tapping it opens the filter popup through
        // onClick.
        tv_title_right_txt.setText("全选");

        superRecyclerView_mulu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The whole chapter list is shown at once, with no paging and no pull-to-refresh.
        superRecyclerView_mulu.setLoadMoreEnabled(false);
        superRecyclerView_mulu.setRefreshEnabled(false);
    }

    @Override
    protected void initDatas() {
        bookSections = new ArrayList<>();
        s_ids = new ArrayList<>();
        // The cache key is the book id as a string, the same key that success and completed write
        // under.
        Object object = aCache.getAsObject(bookInfo.getId() + "");
        // On a cache miss, the loading dialog stays open until the chained wallet response, or a
        // failure, dismisses it.
        if (ValidationUtils.isEmpty(object)) {
            Log.e("object", "1");
            showDialog("请稍后...");
            HttpHelper.api_index_book_sections(bookInfo.getId() + "", this, this);
        } else {
            HttpHelper.api_user_wallet(CommonFunction.getUid(this), this, this);
            Log.e("object", "2");
            // This unchecked cast holds because this key is only written with the
            // List<BookSection> from bookSections.
            bookSections = (List<BookSection>) object;
            chapterList = new ArrayList<>();
            for (BookSection bean : bookSections) {
                // Each section's first chapter is tagged with the section's book id and title
                // before the lists are joined; get(0) requires every section to have at least one
                // chapter.
                bean.getChapterList().get(0).setBookID(bean.getBookID());
                bean.getChapterList().get(0).setChapterTitle(bean.getTitle());
                chapterList.addAll(bean.getChapterList());
            }
            adapter = new ShuDanDetailMuluDownloadAdapter(this, chapterList);
            adapter.setMuluDownload(this);
            superRecyclerView_mulu.setAdapter(adapter);
            // This counts chapters across all sections. For example, 3 sections of 10 chapters
            // each shows "全书共30章".
            tv_total.setText("全书共" + chapterList.size() + "章");
        }
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.tv_download, R.id.tv_chongzhi})
    public void onClick(View view) {
        // The binder routes clicks from all four views here, so the view id picks the action.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                showDialogShaiXuan(tv_title_right_txt);
                break;
            case R.id.tv_download:
                // The download button only shows a toast; no section download starts from this
                // branch.
                DialogUtils.showShortToast(this, "此功能暂时不开放！");
                break;
            case R.id.tv_chongzhi:
                startActivity(new Intent(this, ChongzhiCenterActivity.class));
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        // type names the request that produced the response, so each case parses only the payload
        // of its own request.
        switch (type) {
            case "Booklibrary/readdir":
                try {
                    // The payload nests the chapter list as a JSON string under data.chapterList,
                    // and that string is parsed into BookSection objects.
                    bookSections = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("chapterList"), BookSection.class);
                    chapterList = new ArrayList<>();
                    for (BookSection bean : bookSections) {
                        bean.getChapterList().get(0).setBookID(bean.getBookID());
                        bean.getChapterList().get(0).setChapterTitle(bean.getTitle());
                        chapterList.addAll(bean.getChapterList());
                    }
                    // Caching before the adapter is built means the next visit takes the cache
                    // path in initDatas and skips this request.
                    aCache.put(bookInfo.getId() + "", (Serializable) bookSections);
                    adapter = new ShuDanDetailMuluDownloadAdapter(this, chapterList);
                    adapter.setMuluDownload(this);
                    superRecyclerView_mulu.setAdapter(adapter);
                    tv_total.setText("全书共" + chapterList.size() + "章");

                } catch (JSONException e) {
                    // After a JSONException, the list is left unbuilt, but the wallet request
                    // below is still sent, so the loading dialog still closes.
                    e.printStackTrace();
                }
                HttpHelper.api_user_wallet(CommonFunction.getUid(ShuDanDownloadActivity.this), ShuDanDownloadActivity.this, ShuDanDownloadActivity.this);
                break;
            case "User/wallet":
                // This closes the loading dialog opened in initDatas, because the wallet request
                // is always the last one in either loading path.
                dismiss();
                try {
                    Wallet wallet = ParseUtils.parseJsonObject(data.getString("data"), Wallet.class);
                    tv_my_money.setText("您的余额：" + wallet.getBook_coin() + "SAN值");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Index/dow_section":
                try {
                    // data is expected to be a JSON array of download URLs; each one becomes a
                    // task tagged from 1, so three URLs give tags 1, 2 and 3.
                    String urlData = data.getString("data");
                    Log.e("urlData", urlData);
                    JSONArray jsonArray = new JSONArray(urlData);
                    // The field is replaced before the queue is built, so the identity checks in
                    // the callbacks match only this batch, and callbacks from an earlier batch
                    // skip their logging.
                    downloadListener = createLis();

                    final FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
                    List<BaseDownloadTask> tasks = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        tasks.add(FileDownloader.getImpl().create(jsonArray.get(i).toString())
                                .setTag(i + 1));
                    }

                    queueSet.disableCallbackProgressTimes(); // 屏蔽每个任务的进度回调
                    queueSet.setAutoRetryTimes(1);  // 所有任务失败自动重试一次
                    // downloadTogether runs the tasks in parallel rather than one after another.
                    queueSet.downloadTogether(tasks);

                    // start is called only after the listener, retry and progress settings have
                    // been applied to the queue.
                    queueSet.start();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // Closes whichever loading dialog is open, then shows the returned message as a toast.
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {
    }

    @Override
    public void checkGroup(int position, boolean isChecked) {
        if (isChecked) {
            count++;
        } else {
            count--;
        }
        tv_pay_zhangjie.setText("需购章节：" + count + "章");
        totalPrice();
    }

    @Override
    public void onItemClickListener(int position, List<BookSection> list) {
        BookSection section = list.get(position);
        tv_pay_zhangjie.setText("需购章节：" + count + "章");
        adapter.notifyDataSetChanged();
        totalPrice();
    }

    public void totalPrice() {
        // total and s_ids are reset on every call, so each call rebuilds them from bookSections
        // instead of adding to the earlier values.
        total = 0;
        s_ids.clear();
        for (int i = 0; i < bookSections.size(); i++) {
            BookSection section = bookSections.get(i);
        }
        tv_pay_money.setText(total + "币");
    }

    private void showDialogShaiXuan(View v) {
        // The content view is inflated only on the first call, but a new PopupWindow wraps it each
        // time.
        if (view == null) {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_shudan_mulu_shaixuan, null);
        }
        // The popup is focusable, and together with the background drawable below, that lets a
        // touch outside close it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        AutoUtils.auto(view);
        // The interceptor returns false, so touches pass through to the popup normally.
        popupWindow.setTouchInterceptor((view, motionEvent) -> false);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent_100));
        popupWindow.showAsDropDown(v);
        rbtn_not = (RadioButton) view.findViewById(R.id.rbtn_not);
        rbtn_all = (RadioButton) view.findViewById(R.id.rbtn_all);
        rbtn_free = (RadioButton) view.findViewById(R.id.rbtn_free);
        rbtn_dingyue = (RadioButton) view.findViewById(R.id.rbtn_dingyue);
        // The saved filter's button is checked again, because the reused content view may show an
        // earlier state.
        switch (lastChecked) {
            case NOT:
                rbtn_not.setChecked(true);
                break;
            case ALL:
                rbtn_all.setChecked(true);
                break;
            case FREE:
                rbtn_free.setChecked(true);
                break;
            case DY:
                rbtn_dingyue.setChecked(true);
                break;
        }
        // The same listener instance is attached again on every open, which replaces the previous
        // one rather than adding a second.
        rbtn_not.setOnClickListener(mOnClickListener);
        rbtn_all.setOnClickListener(mOnClickListener);
        rbtn_free.setOnClickListener(mOnClickListener);
        rbtn_dingyue.setOnClickListener(mOnClickListener);
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        // Each option records its code, checks its own button, resets count to 0, rebinds the list
        // and recomputes the price; only the stored code differs between branches.
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rbtn_not:
                    lastChecked = NOT;
                    rbtn_not.setChecked(true);

                    count = 0;
                    tv_pay_zhangjie.setText("需购章节：" + 0 + "章");
                    adapter.notifyDataSetChanged();
                    totalPrice();
                    break;
                case R.id.rbtn_all:
                    lastChecked = ALL;
                    rbtn_all.setChecked(true);
                    count = 0;
                    tv_pay_zhangjie.setText("需购章节：" + count + "章");
                    adapter.notifyDataSetChanged();
                    totalPrice();
                    break;
                case R.id.rbtn_dingyue:
                    lastChecked = DY;
                    rbtn_dingyue.setChecked(true);

                    count = 0;
                    tv_pay_zhangjie.setText("需购章节：" + count + "章");
                    adapter.notifyDataSetChanged();
                    totalPrice();
                    break;
                case R.id.rbtn_free:
                    lastChecked = FREE;
                    rbtn_free.setChecked(true);

                    count = 0;
                    tv_pay_zhangjie.setText("需购章节：" + count + "章");
                    adapter.notifyDataSetChanged();
                    totalPrice();
                    break;
            }
        }
    };

    /**
     * Holds the listener for the most recent download batch; the callbacks compare each task's
     * listener with it.
     */
    private FileDownloadListener downloadListener;

    /**
     * Every call returns a new listener instance, so the identity check can tell one batch from
     * another.
     */
    private FileDownloadListener createLis() {
        return new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if (task.getListener() == downloadListener) {
                    Log.e("TAG", "pending = " + task.getTag() + " ");
                }
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                if (task.getListener() == downloadListener) {
                    Log.e("TAG", "connected = " + task.getTag() + " ");
                }
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Per-task progress callbacks are switched off for the queue, so this is not
                // expected to be reached for queued tasks.
                if (task.getListener() != downloadListener) {
                }
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
                if (task.getListener() != downloadListener) {
                }
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                super.retry(task, ex, retryingTimes, soFarBytes);
                if (task.getListener() == downloadListener) {
                    Log.e("TAG", "retry = " + task.getTag() + " ");
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // Dismissal happens before the identity check, so a completion from any batch
                // closes the dialog.
                dismiss();
                if (task.getListener() == downloadListener) {
                    for (int i = 0; i < bookSections.size(); i++) {
                        for (int j = 0; j < s_ids.size(); j++) {
                        }

                    }
                    // This block runs once for each finished task, so a batch of three URLs resets
                    // the selection and shows "下载完成！" three times.
                    count = 0;
                    tv_pay_zhangjie.setText("需购章节：" + 0 + "章");
                    adapter.notifyDataSetChanged();
                    totalPrice();

                    // bookSections is cached again under the book id so that later visits load it
                    // from the cache.
                    aCache.put(bookInfo.getId() + "", (Serializable) bookSections);
                    DialogUtils.showShortToast(ShuDanDownloadActivity.this, "下载完成！");
                    // isReusedOldFile is true when the target file already existed and was not
                    // downloaded again; only the log tag differs.
                    if (task.isReusedOldFile()) {
                        Log.e("TAG", "completed1 = " + task.getTag() + " ");
                    } else {
                        Log.e("TAG", "completed2 = " + task.getTag() + " ");
                    }
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if (task.getListener() == downloadListener) {
                    Log.e("TAG", "paused = " + task.getTag() + " ");
                }
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // A failed task closes the loading dialog whether or not it belongs to the current
                // batch.
                dismiss();
                if (task.getListener() == downloadListener) {
                    Log.e("TAG", "error = " + task.getTag() + " ");
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                // warn is raised for a task that duplicates one already running; it closes the
                // dialog the same way an error does.
                dismiss();
                if (task.getListener() == downloadListener) {
                    Log.e("TAG", "warn = " + task.getTag() + " ");
                }
            }
        };
    }
}
