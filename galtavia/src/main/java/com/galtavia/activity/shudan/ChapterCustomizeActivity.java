/*
 * Lets the user pick chapters of one book to buy and download, showing how many are selected and
 * their total price. initDatas requests the book's directory, and success parses the sections,
 * shows the balance and calls refreshAdapter, which flattens the sections into chapterList and
 * marks chapters already cached. Taps on rows or on the filter popup set each chapter's check flag
 * and recompute the title and price. The confirm button sends the checked, uncached ids for
 * subscription and then starts the download, whose per-chapter messages drive handler's progress
 * text. When every chapter has reported, the list is rebuilt and the user info is fetched again to
 * update the balance.
 */
package com.galtavia.activity.shudan;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.adapter.shudan.ChapterAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookSection;
import com.galtavia.bean.UserBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.internet.Internet;
import com.galtavia.util.BookUtil;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.TestReadUtils;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.popupWindow.ScreeningPopupWindow;
import com.galtavia.view.MyFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ChapterCustomizeActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.rl_back)
    MyFrameLayout rlBack;
    @Bind(R.id.tv_title_txt)
    TextView tvTitleTxt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.rl_list)
    SuperRecyclerView rvList;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_confirm)
    TextView tv_confirm;
    private List<BookSection.ChapterListBean> chapterList;
    private ChapterAdapter adapter;
    private String bookId;
    private String bookName;
    private ScreeningPopupWindow popupWindow;
    /**
     * Number of chapters currently counted as selected; it is reset to 0 and rebuilt on every
     * recount, never carried across taps.
     */
    private int index = 0;
    /**
     * Active filter option: 0 none, 1 all, 2 free, 3 subscribed; it starts at 0 and is passed to
     * the popup when it opens.
     */
    private int popIndex = 0;
    /**
     * Ids sent to the subscription request and then to the download; its size sets chapterNum, so
     * it must stay unchanged until the download finishes.
     */
    private List<String> chapterDownload = null;
    private List<BookSection> bookSections;
    /**
     * Parsed payload of the directory response; its id field is reused when the download starts,
     * so the directory request must have succeeded before any download.
     */
    private JSONObject jsonObject;
    private JSONObject userJson;
    /**
     * chapterNum is how many chapters the download is expected to report, and chapterIndex how
     * many have reported so far.
     */
    private int chapterNum = 0;
    private int chapterIndex = 0;
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Messages can still arrive while the activity is closing, so they are dropped then
            // rather than touching its views.
            if (!isFinishing()) {
                switch (msg.what) {
                    case 0://下载
                        chapterIndex++;
                        // Each what==0 message counts one finished chapter: with chapterNum 4, the
                        // first message gives 1/4*100 = 25 and the text shows 25%, and the fourth
                        // shows 100%.
                        float progress = (float) chapterIndex / (float) chapterNum * 100.0f;
                        Log.e("___this___", "chapterIndex = " + chapterIndex + "  chapterNum = " + chapterNum + "   progress = " + progress);
                        tv_confirm.setText("下载" + " ( " + (int) (progress) + "% )");
                        // On the last chapter the counter is reset for the next download. The list
                        // is rebuilt so the fetched chapters come back as local and ignore taps,
                        // and the user info request refreshes the balance.
                        if (chapterIndex == chapterNum) {
                            chapterIndex = 0;
                            tv_confirm.setText("下载");
                            refreshAdapter();
                            tvTitleTxt.setText("已选0章");
                            tvMoney.setText(String.format("%.2f", 0.0f));
                            HttpHelper.api_user_index(CommonFunction.getUid(ChapterCustomizeActivity.this), ChapterCustomizeActivity.this, ChapterCustomizeActivity.this);
                        }
                        break;
                    // what==1 only calls dismiss.
                    case 1:
                        dismiss();
                        break;
                }
            }
        }
    };

    /**
     * Opens this screen; bookName and bookId are read back from these extras in initViews.
     */
    public static void start(Context context, String bookName, String bookId) {
        Intent intent = new Intent(context, ChapterCustomizeActivity.class);
        intent.putExtra("bookName", bookName);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_chaptercustomize;
    }

    @Override
    protected void initViews() {
        tvTitleTxt.setText("已选0章");
        tv_title_right_txt.setText("筛选");

        fl_title_right.setVisibility(View.VISIBLE);
        tv_confirm.setOnClickListener(this);
        bookName = getIntent().getStringExtra("bookName");
        bookId = getIntent().getStringExtra("bookId");
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setRefreshEnabled(false);
        rvList.setLoadMoreEnabled(false);
        chapterList = new ArrayList<>();
        adapter = new ChapterAdapter(this, chapterList);
        adapter.setType(1);//类型
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_main:
                    BookSection.ChapterListBean chapterListBean = chapterList.get(position);
                    // Cached chapters ignore taps, so their check flag keeps whatever a filter
                    // last set.
                    if (!chapterListBean.isLocal) {//未下载
                        if (chapterListBean.check) {
                            chapterListBean.check = false;
                        } else {
                            chapterListBean.check = true;
                        }
                        // Totals are recomputed over the whole list rather than adjusted for the
                        // tapped row. Only checked, uncached chapters count; free ones (isFree 0)
                        // add nothing and paid ones add wsCount parsed as a float. Paid rows of
                        // "0.5" and "1.2" plus one free row give a count of 3 and a price of 1.70.
                        float money = 0.0f;
                        index = 0;
                        for (BookSection.ChapterListBean chapter : chapterList) {
                            if (chapter.check) {
                                if (!chapter.isLocal) {//未下载
                                    if (chapter.getIsFree() == 0) {//免费
                                        money += 0;
                                    } else {
                                        money += Float.parseFloat(chapter.wsCount);
                                    }
                                    index++;
                                }
                            }
                        }
                        tvTitleTxt.setText("已选" + index + "章");
                        tvMoney.setText(String.format("%.2f", money));
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        });
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {
        popupWindow = new ScreeningPopupWindow();
        showDialog("请稍后...");
        // The reply arrives in success under type Booklibrary/QueryReaddir, which closes this
        // dialog; otherwise fail or netError close it.
        HttpHelper.api_booklibrary_queryreaddir("" + bookId, this, this);
    }

    @Override
    @OnClick({R.id.rl_back, R.id.tv_title_right_txt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_title_right_txt:
                // The popup receives this activity as its listener; its row ids are handled by the
                // ll_ cases below.
                popupWindow.showDialogSandian(this, tv_title_right_txt, popIndex, this);
                break;
            case R.id.tv_confirm:
                // Collects only checked chapters that are not cached yet; a filter may have
                // checked cached ones, and those are left out here.
                chapterDownload = new ArrayList<>();
                for (BookSection.ChapterListBean chapterListBean : chapterList) {
                    if (chapterListBean.check) {
                        if (!chapterListBean.isLocal) {
                            chapterDownload.add(chapterListBean.getId());
                        }
                    }
                }
                if (chapterDownload.isEmpty()) {
                    ToastUtil.showToast("请选择要下载的章节");
                    return;
                }
                showDialog("请稍后...");
                // When this succeeds, the SubscriptionFeeAction branch of success starts the
                // download with this same id list.
                HttpHelper.api_booklibrary_subscriptionfeeaction(chapterDownload, bookId, this, this);
                break;
            case R.id.ll_nothing:
                // Each filter does nothing when it is already active, so picking it again does not
                // rerun its loop.
                if (popIndex != 0) {
                    popIndex = 0;
                    for (BookSection.ChapterListBean chapter : chapterList) {
                        chapter.check = false;
                    }
                    tvTitleTxt.setText("已选0章");
                    tvMoney.setText(String.format("%.2f", 0.0f));
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_checkall:
                if (popIndex != 1) {
                    popIndex = 1;
                    float money = 0.0f;
                    index = 0;
                    // Select-all checks and counts every chapter, cached ones included, and adds
                    // wsCount to the price for each paid one.
                    for (BookSection.ChapterListBean chapter : chapterList) {
                        chapter.check = true;
                        index++;
                        if (chapter.getIsFree() == 0) {//免费
                            money += 0;
                        } else {
                            money += Float.parseFloat(chapter.wsCount);
                        }
                    }
                    tvTitleTxt.setText("已选" + index + "章");
                    tvMoney.setText(String.format("%.2f", money));
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_free://免费
                if (popIndex != 2) {
                    popIndex = 2;
                    index = 0;
                    // Only chapters with isFree 0 stay checked and all others are unchecked; the
                    // price is shown as 0.00 without summing.
                    for (BookSection.ChapterListBean chapter : chapterList) {
                        if (chapter.getIsFree() == 0) {//免费
                            chapter.check = true;
                            index++;
                        } else {
                            chapter.check = false;
                        }
                    }
                    tvTitleTxt.setText("已选" + index + "章");
                    tvMoney.setText(String.format("%.2f", 0.0f));
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_subscribe://已订阅
                if (popIndex != 3) {
                    popIndex = 3;
                    index = 0;
                    for (BookSection.ChapterListBean chapter : chapterList) {
                        // A lock value of 1 keeps a chapter checked and every other chapter is
                        // unchecked; the price shown is 0.00.
                        if (chapter.getLock() == 1) {//订阅
                            chapter.check = true;
                            index++;
                        } else {
                            chapter.check = false;
                        }
                    }
                    tvTitleTxt.setText("已选" + index + "章");
                    tvMoney.setText(String.format("%.2f", 0.0f));
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void success(org.json.JSONObject data, String type, boolean status) {
        switch (type) {
            case "Booklibrary/QueryReaddir":
                dismiss();
                // The data field holds a JSON string that is reparsed with fastjson: UserObj
                // supplies the balance, and chapterList supplies the sections.
                String age = data.optString("data");
                jsonObject = JSON.parseObject(age);
                userJson = jsonObject.getJSONObject("UserObj");
                tvBalance.setText(userJson.getString("wsMoney"));
                // bookSections must be set before refreshAdapter runs, since refreshAdapter
                // iterates over it.
                bookSections = JSON.parseArray(jsonObject.getJSONArray("chapterList").toJSONString(), BookSection.class);
                refreshAdapter();
                break;
            case "Booklibrary/SubscriptionFeeAction":
                // chapterNum is fixed from the id list before the download starts, so handler can
                // tell when the last chapter has reported. The wait dialog is not dismissed here;
                // a what==1 message to handler calls dismiss.
                chapterNum = chapterDownload.size();
                Internet.downloadChapter(this, jsonObject.getString("id"), chapterDownload, handler);
                break;
            case "User/getUserInfo":
                dismiss();
                try {
                    // The raw user data is stored under userdata, then parsed again to show the
                    // new balance.
                    CommonFunction.saveLoginInfo(this, "userdata", data.getString("data"));
                    UserBean userBean = ParseUtils.parseJsonObject(data.getString("data"), UserBean.class);
                    tvBalance.setText(userBean.getWsMoney() + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Rebuilds chapterList from bookSections and marks chapters found in this user's cache folder
     * for the book as local. The folder is read on an io thread; chapterList is emptied, rebuilt
     * and the adapter notified on the main thread once it is read, so the rows stay while it reads.
     */
    private void refreshAdapter() {
        // Cache folder for this book and user, built as cachedPath + bookId + "_" + uid +
        // separator; fromArray emits it as the single item.
        Observable observable = Observable.fromArray(BookUtil.cachedPath + bookId + "_" + CommonFunction.getUid(this) + File.separator);
        observable.map((parameter) -> {
            List<JSONObject> list = null;
            String cacheBookPath = (String) parameter;
            // allChapterList runs on the io scheduler and returns JSONObjects whose id field is
            // matched against chapter ids below.
            list = TestReadUtils.allChapterList(cacheBookPath);
            return list;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribe((Object parameter) -> {
                    List<JSONObject> list = (List<JSONObject>) parameter;
                    // chapterList is the list the adapter was built with, so it is cleared and
                    // refilled in place rather than replaced.
                    chapterList.clear();
                    if (list != null && !list.isEmpty()) {
                        for (BookSection bookSection : bookSections) {
                            // A section with no chapters gets one empty placeholder bean, so each
                            // section yields at least one row. The first bean of each section then
                            // takes the section's book id and its title as chapter title.
                            if (bookSection.getChapterList() == null || bookSection.getChapterList().size() == 0) {
                                bookSection.setChapterList(new ArrayList<>());
                                bookSection.getChapterList().add(new BookSection.ChapterListBean());
                            }
                            bookSection.getChapterList().get(0).setBookID(bookSection.getBookID());
                            bookSection.getChapterList().get(0).setChapterTitle(bookSection.getTitle());
                            if (!(list == null || list.isEmpty())) {
                                for (BookSection.ChapterListBean chapterBean : bookSection.getChapterList()) {
                                    for (JSONObject bean : list) {
                                        // Placeholder beans carry no id and are skipped, as are
                                        // null entries.
                                        if (chapterBean == null || chapterBean.getId() == null || bean == null) {
                                            continue;
                                        }
                                        // A chapter whose id matches a cached entry is marked
                                        // local. This method only ever sets isLocal to true, never
                                        // back to false.
                                        if (chapterBean.getId().equals(bean.getString("id"))) {
                                            chapterBean.isLocal = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            chapterList.addAll(bookSection.getChapterList());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        Log.e("------------", "获取本地缓存书籍失败");
                        for (BookSection bookSection : bookSections) {
                            if (bookSection.getChapterList() == null || bookSection.getChapterList().size() == 0) {
                                bookSection.setChapterList(new ArrayList<>());
                                bookSection.getChapterList().add(new BookSection.ChapterListBean());
                            }
                            bookSection.getChapterList().get(0).setBookID(bookSection.getBookID());
                            bookSection.getChapterList().get(0).setChapterTitle(bookSection.getTitle());
                            chapterList.addAll(bookSection.getChapterList());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    @Override
    protected void fail(String type, String msg, org.json.JSONObject obj) {
        // Any failed request closes the wait dialog and shows the returned message.
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {
        dismiss();
    }
}
