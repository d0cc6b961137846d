/*
 * Lists a book's chapters so the user can pick which ones a chapter red packet covers. initDatas
 * requests the user's info, and that success then requests the book's sections. Those sections are
 * flattened into chapterList, the same list instance handed to ChapterAdapter. Tapping a non-free
 * chapter toggles its check flag, and the selected count and price total are recomputed from every
 * row. Confirm posts an EventChapterChoise through RxBus, carrying the total, the count and the
 * checked chapter ids, then finishes so the sending screen can receive it.
 */
package com.galtavia.activity.shudan;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.rxbus2.RxBus;
import com.galtavia.R;
import com.galtavia.adapter.shudan.ChapterAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookSection;
import com.galtavia.bean.EventChapterChoise;
import com.galtavia.bean.UserBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SendChapterActivity extends BaseActivity implements View.OnClickListener {

    private String bookName;
    private String bookId;
    @Bind(R.id.rl_list)
    SuperRecyclerView rvList;
    @Bind(R.id.rl_back)
    MyFrameLayout rlBack;
    @Bind(R.id.tv_title_txt)
    TextView tvTitleTxt;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Kept as parsed from the server; chapterList holds the flattened chapters actually shown.
     */
    private List<BookSection> bookSections;
    private List<BookSection.ChapterListBean> chapterList;
    private ChapterAdapter adapter;
    private UserBean userBean;
    /**
     * Number of checked chapters, rebuilt on every toggle; zero blocks confirm.
     */
    private int index = 0;

    public static void start(Context context, String bookName, String bookId) {
        Intent intent = new Intent(context, SendChapterActivity.class);
        intent.putExtra("bookName", bookName);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @Override
    @OnClick({R.id.rl_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_confirm:
                String money = tvMoney.getText().toString();
                // The money text is the total that the item listener wrote as "%.2f", so a
                // selection whose counts sum to zero is rejected like an empty one.
                if (index == 0 || money == null || Float.parseFloat(money) == 0) {
                    ToastUtil.showToast("请选择要发红包的章节");
                } else {
                    // Ids are joined with a leading and trailing pipe, e.g. checked ids 12 and 15
                    // give "|12|15|".
                    String chapterString = "|";
                    for (BookSection.ChapterListBean bean : chapterList) {
                        if (bean.check) {
                            chapterString += bean.getId() + "|";
                        }
                    }
                    RxBus.getDefault().post(new EventChapterChoise(Float.parseFloat(money), index, chapterString));
                    finish();
                }
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sendchapter;
    }

    @Override
    protected void initViews() {
        tvTitleTxt.setText("已选0章");
        bookName = getIntent().getStringExtra("bookName");
        bookId = getIntent().getStringExtra("bookId");
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setRefreshEnabled(false);
        rvList.setLoadMoreEnabled(false);
        chapterList = new ArrayList<>();
        adapter = new ChapterAdapter(this, chapterList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_main:
                    BookSection.ChapterListBean item = chapterList.get(position);
                    int isFree = item.getIsFree();
                    // Rows with isFree 0 ignore taps and can never become checked.
                    if (isFree == 0) {
                        return;
                    } else {
                        if (item.check) {
                            item.check = false;
                        } else {
                            item.check = true;
                        }
                        // Count and total are rebuilt from all rows rather than adjusted by the
                        // one toggled, so they always match the check flags. E.g. checked wsCount
                        // "1.5" and "2" give total 3.5, index 2 and tvMoney "3.50".
                        float total = 0;
                        index = 0;
                        for (BookSection.ChapterListBean bean : chapterList) {
                            if (bean.check) {
                                total += Float.parseFloat(bean.wsCount);
                                index++;
                            }
                        }
                        tvTitleTxt.setText("已选" + index + "章");
                        tvMoney.setText(String.format("%.2f", total));
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        });
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {
        showDialog("请稍后...");
        // Only user info is requested here; the chapter request is chained from its success.
        HttpHelper.api_user_index(CommonFunction.getUid(this), this, this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        // The loading dialog shown in initDatas is closed on the first response, so the chained
        // chapter request runs without it.
        dismiss();
        switch (type) {
            case "User/getUserInfo":
                try {
                    // The section request is sent before the user data is parsed, so it goes out
                    // even if that parse throws.
                    HttpHelper.api_index_book_sections("" + bookId, this, this);
                    userBean = ParseUtils.parseJsonObject(data.getString("data"), UserBean.class);
                    tvBalance.setText(userBean.getWsMoney() + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/readdir":
                try {
                    bookSections = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("chapterList"), BookSection.class);
                    // The list is refilled in place rather than replaced, keeping the instance the
                    // adapter was built with.
                    chapterList.clear();
                    for (BookSection bean : bookSections) {
                        // A section without chapters gets one empty placeholder chapter, so every
                        // section yields at least one row.
                        if (bean.getChapterList() == null || bean.getChapterList().size() == 0) {
                            bean.setChapterList(new ArrayList<>());
                            bean.getChapterList().add(new BookSection.ChapterListBean());
                        }
                        // The first chapter of each section carries the section's bookID and
                        // title.
                        bean.getChapterList().get(0).setBookID(bean.getBookID());
                        bean.getChapterList().get(0).setChapterTitle(bean.getTitle());
                        chapterList.addAll(bean.getChapterList());
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // Any failed request closes the dialog and shows the server message as a toast.
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {
        dismiss();
    }
}
