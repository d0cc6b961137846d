/*
 * Shows a book's table of contents as one flat list and opens the reader on a tapped chapter.
 * initViews reads the BookInfo extra and initDatas requests the section list. success turns that
 * response into chapterList, where the first row of each section carries the section title; it
 * also stores the book's directory record and writes a chapter-list file in the background. A tap
 * records the chapter as a bookmark, then either opens a stored BookList or requests the chapter,
 * which is saved to disk before the reader opens. bookSections and chapterList hold the same
 * chapter objects, so a title moved in one shows in the other.
 */
package com.galtavia.activity.shudan;

import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galtavia.R;
import com.galtavia.TestReadActivity;
import com.galtavia.adapter.shudan.ShuDanDetailMuluTwoAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookInfo;
import com.galtavia.bean.BookSection;
import com.galtavia.bean.TestBean;
import com.galtavia.db.BookList;
import com.galtavia.db.BookMarks;
import com.galtavia.db.ReaddirBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.TestReadUtils;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.MyFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

/**
 * 书单详情-目录
 */

public class ShuDanDetailMuluTwoActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;
    @Bind(R.id.tv_total)
    TextView tv_total;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.superRecyclerView_mulu_two)
    ListView superRecyclerView_mulu_two;
    /**
     * Set from the "bookInfo" intent extra; every request and database query below keys on its id.
     */
    private BookInfo bookInfo;
    /**
     * Sections in reading order as parsed from the response. The list starts empty, so the
     * download button does nothing until a list arrives.
     */
    private List<BookSection> bookSections;
    private ShuDanDetailMuluTwoAdapter adapter;
    /**
     * Flat row list shown by the adapter. It stays null until the first list response, and the
     * title-right button reorders it in place.
     */
    private List<BookSection.ChapterListBean> chapterList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shu_dan_detail_mulu_two;
    }

    @Override
    protected void initViews() {
        // Fails if the intent has no extras or no "bookInfo" entry; the author object must also be
        // present for the pen name below.
        bookInfo = (BookInfo) getIntent().getExtras().getSerializable("bookInfo");
        ValidationUtils.setSystemBar(this, R.color.gray_333333);
        tv_title_txt.setText(bookInfo.getTitle());
        tv_name.setText(bookInfo.getAuthorObj().getPenName());
    }

    @Override
    protected void initDatas() {
        // Opens or creates the LitePal database before the queries in success and onItemClick run.
        LitePal.getDatabase();
        bookSections = new ArrayList<>();
        // The dialog is closed by dismiss in success or fail.
        showDialog("请稍后...");
        HttpHelper.api_index_book_sections(bookInfo.getId() + "", this, this);
    }


    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.ll_refresh, R.id.ll_download})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                if (chapterList != null) {
                    Collections.reverse(chapterList);
                    // The reversal leaves each section's heading on the section's last row; it
                    // moves back to the section's first row.
                    int first = 0;
                    for (int i = 0; i < chapterList.size(); i++) {
                        String heading = chapterList.get(i).getChapterTitle();
                        if (!TextUtils.isEmpty(heading)) {
                            chapterList.get(i).setChapterTitle(null);
                            chapterList.get(first).setChapterTitle(heading);
                            first = i + 1;
                        }
                    }
                }
                // adapter is null until the first list response, so a tap before then changes
                // nothing on screen.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                break;
            case R.id.ll_refresh:
                // The new response rebuilds chapterList and the adapter, so any reversal is
                // dropped and the rows return to reading order.
                showDialog("请稍后...");
                HttpHelper.api_index_book_sections(bookInfo.getId() + "", this, this);
                break;
            case R.id.ll_download:
                if (bookSections.size() == 0) {
                    break;
                } else {
                    Intent it = new Intent(this, ShuDanDownloadActivity.class);
                    it.putExtra("bookInfo", bookInfo);
                    it.putExtra("bookSections", (Serializable) bookSections);
                    startActivity(it);
                }
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String api, boolean isSuccess) {
        // The dialog closes before parsing, so a JSON error still leaves no dialog on screen.
        dismiss();
        switch (api) {
            case "Booklibrary/readdir":
                try {
                    // The response data is copied without chapterList and with book_id added, so
                    // that it maps onto a ReaddirBean row for this book.
                    com.alibaba.fastjson.JSONObject js = JSON.parseObject(data.getJSONObject("data").toString());
                    js.remove("chapterList");
                    js.put("book_id", bookInfo.getId());
                    ReaddirBean data1 = com.alibaba.fastjson.JSONObject.parseObject(js.toJSONString(), ReaddirBean.class);
                    boolean isUpdate = true;
                    // Every stored row whose book_id matches is updated in place. A new row is
                    // saved only when none matches, so repeated loads add no duplicate for one
                    // book.
                    List<ReaddirBean> list = DataSupport.findAll(ReaddirBean.class);
                    for (int i = 0; i < list.size(); i++) {
                        ReaddirBean bean = list.get(i);
                        if (bean.getBook_id() == bookInfo.getId()) {
                            isUpdate = false;
                            updateReaddirBean(data1, bean.getId());
                        }
                    }
                    if (isUpdate)
                        data1.save();
                    bookSections = ParseUtils.parseJsonArray(data.getJSONObject("data").getString("chapterList"), BookSection.class);
                    chapterList = new ArrayList<>();
                    for (BookSection bean : bookSections) {
                        // A section with no chapters gets one empty row so that its title still
                        // has a row to sit on. The first row of each section then takes the
                        // section title.
                        if (bean.getChapterList() == null || bean.getChapterList().size() == 0) {
                            bean.setChapterList(new ArrayList<BookSection.ChapterListBean>());
                            bean.getChapterList().add(new BookSection.ChapterListBean());
                        }
                        bean.getChapterList().get(0).setBookID(bean.getBookID());
                        bean.getChapterList().get(0).setChapterTitle(bean.getTitle());
                        // Example: section A with two chapters and section B with none give the
                        // rows A1 titled A, A2, then B's empty row titled B.
                        chapterList.addAll(bean.getChapterList());
                    }
                    List<BookSection.ChapterListBean> mChapterList = new ArrayList<>();
                    // A second, independent parse feeds the saved file. Here every chapter carries
                    // its section title and sections without chapters are left out, while the
                    // on-screen rows stay untouched.
                    for (BookSection bean : ParseUtils.parseJsonArray(data.getJSONObject("data").getString("chapterList"), BookSection.class)) {
                        if(bean.getChapterList()!=null){
                            for (BookSection.ChapterListBean chapterListBean : bean.getChapterList()) {
                                chapterListBean.setBookID(bean.getBookID());
                                chapterListBean.setChapterTitle(bean.getTitle());
                            }
                           mChapterList.addAll(bean.getChapterList());
                        }
                    }
                    //保存章节文件
                    final String jsonObject = JSON.toJSONString(mChapterList);
                    // The file is written on an io thread with no result handling, so the list
                    // appears without waiting for the write.
                    Observable.fromArray(jsonObject).subscribeOn(Schedulers.io()).subscribe(s -> TestReadUtils.saveChapterListFile(jsonObject, bookInfo.getId() + ""));
                    // A fresh adapter is built for each response.
                    adapter = new ShuDanDetailMuluTwoAdapter(this, chapterList);
                    superRecyclerView_mulu_two.setOnItemClickListener(this);
                    superRecyclerView_mulu_two.setAdapter(adapter);
                    // A "catalog" extra above zero scrolls the list to that row index; zero or no
                    // extra leaves the list at the top.
                    int flag = getIntent().getIntExtra("catalog", 0);
                    if (flag > 0)
                        superRecyclerView_mulu_two.setSelection(flag);
                    tv_total.setText("全书共" + data.getJSONObject("data").getString("chapterCount") + "章");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/readchapter":
                try {
                    com.alibaba.fastjson.JSONObject json = JSON.parseObject(data.getString("data"));
                    // Each show_content entry's content is Base64-decoded and written back into
                    // the same json object, so the saved text is the decoded text.
                    for (int i = 0; i < json.getJSONArray("show_content").size(); i++) {
                        com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject) json.getJSONArray("show_content").getJSONObject(i);
                        json.getJSONArray("show_content").getJSONObject(i).put("content", new String(Base64.decode(object.getString("content").getBytes(), Base64.DEFAULT)));
                    }
                    // saveBook runs on an io thread and returns the saved file path as s. The rest
                    // runs on the main thread, where the record is stored and the reader is
                    // opened.
                    Observable.fromArray(json.toString()).map(s -> TestReadUtils.saveBook(s)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                        BookList bookList = new BookList();
                        bookList.setBookname(bookInfo.getTitle());
                        TestBean bean = JSON.parseObject(json.toString(), TestBean.class);
                        bookList.setLocal(false);
                        bookList.setBook_id(bean.getBookID());
                        bookList.setS_id(bean.getId());
                        bookList.setStatus(bean.getRelease_status());
                        // The total path is s with its last 4 + (digit count of the id) characters
                        // removed; for id 123, the last 7 characters are cut.
                        bookList.setBookTotalPath(s.substring(0, s.length() - 4 - String.valueOf(bean.getId()).length()));
                        bookList.setBookpath(s);
                        bookList.setCharset("utf-8");
                        bookList.save();
                        TestReadActivity.openBook(bookList, this);
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Copies the listed columns from the freshly parsed record onto the row with the given
     * database id; other columns keep their stored values.
     */
    private void updateReaddirBean(ReaddirBean data1, int id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("theUser", data1.getTheUser());
        contentValues.put("title", data1.getTitle());
        contentValues.put("picture", data1.getPicture());
        contentValues.put("isDelete", data1.getIsDelete());
        contentValues.put("isAudit", data1.getIsAudit());
        contentValues.put("chapterCount", data1.getChapterCount());
        contentValues.put("shareUrl", data1.getShareUrl());
        contentValues.put("shareCaption", data1.getShareCaption());
        contentValues.put("shareMiaoshu", data1.getShareMiaoshu());
        contentValues.put("isAuto", data1.getIsAuto());
        DataSupport.update(ReaddirBean.class, contentValues, id);
    }

    @Override
    protected void fail(String api, String msg, JSONObject data) {
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with a null id are section headings, so they are not counted. The count is taken in
        // reading order (bookSections), also when the list is shown reversed. For example, a
        // chapter with five rows before it in reading order, two of them with a null id, stores
        // chapter 3 in the bookmark.
        BookSection.ChapterListBean bean = chapterList.get(position);
        List<BookSection.ChapterListBean> inOrder = new ArrayList<>();
        for (BookSection section : bookSections) {
            inOrder.addAll(section.getChapterList());
        }
        // The lookup works because inOrder holds the same objects that chapterList shows.
        int progressPosition = inOrder.indexOf(bean);
        for (int i = progressPosition - 1; i >= 0; i--) {
            if (inOrder.get(i).getId() == null) {
                progressPosition--;
            }
        }
        // The book is cached under "book_info" on every tap, heading rows included.
        aCache.put("book_info",bookInfo);
        // A heading row stops here: nothing is bookmarked or opened.
        if (bean.getId() != null) {
            //通过查询找到这本书最后的状态，再去判断
            List<BookMarks> markList = DataSupport.where("bookId = ?", bookInfo.getId() + "").find(BookMarks.class);
            BookMarks bookMarks = null;
            // Only the first stored bookmark decides between insert and update, but the update
            // below writes to every bookmark row of this book.
            if (markList != null && markList.size() != 0) {
                bookMarks = markList.get(0);
            }
            if (bookMarks == null) {
                //初次设置书签
                BookMarks bookMarks1 = new BookMarks();
                bookMarks1.setBookId(bookInfo.getId());
                bookMarks1.setChapter(progressPosition);
                // The page position resets to zero, so the reader starts at the top of the chosen
                // chapter.
                bookMarks1.setPagePos(0);
                bookMarks1.save();
            } else {
                ContentValues contentValues = new ContentValues();
                contentValues.put("chapter", progressPosition);
                contentValues.put("pagePos", 0);
                DataSupport.updateAll(BookMarks.class, contentValues, "bookId = ?", bookInfo.getId() + "");
            }
            List<BookList> bookLists = DataSupport.where("book_id = ?", bookInfo.getId() + "").find(BookList.class);
            BookList bookList = null;
            if (bookLists != null && bookLists.size() != 0) {
                 bookList = bookLists.get(0);
                // Both stored paths are rewritten so that the book folder name ends in an
                // underscore and the current uid. A folder tagged with another uid is retagged;
                // one tagged with this uid is left as it is.
                if (bookList.getBookTotalPath() != null && bookList.getBookpath() != null) {
                    String path = bookList.getBookTotalPath();
                    // Only a total path that ends in a slash is rewritten; any other form is kept.
                    if (path.endsWith("/")) {
                        path = path.substring(0, path.length() - 1);
                        String[] names = path.replaceAll("\\\\", "/").split("/");
                        // Example: "/sdcard/b/55/" has no underscore in its last folder, so it
                        // becomes "/sdcard/b/55_" + uid + "/".
                        if (names.length >= 1 && !names[names.length - 1].contains("_")) {
                            bookList.setBookTotalPath(path + "_" + CommonFunction.getUid(this) + File.separator);
                            bookList.save();
                        } else {
                            // parts[0] is the name before the first underscore and parts[1] the
                            // uid after it. Retagging keeps only parts[0], so anything after a
                            // second underscore is dropped.
                            String[] parts = names[names.length - 1].split("_");
                            if (!parts[1].equals(CommonFunction.getUid(this))) {
                                path = File.separator + "";
                                for (int i = 0; i < names.length - 1; i++) {
                                    path = path + names[i] + File.separator;
                                }
                                bookList.setBookTotalPath(path + parts[0] + "_" + CommonFunction.getUid(this) + File.separator);
                                bookList.save();
                            }
                        }
                    }
                    String bookPath = bookList.getBookpath();
                    bookPath = bookPath.replaceAll("\\\\", "/");
                    String[] pathName = bookPath.split("/");
                    // The folder holding the chapter file is the second-to-last segment of the
                    // book path, and it gets the same uid tagging as the total path.
                    if (pathName.length >= 2 && !pathName[pathName.length - 2].contains("_")) {
                        pathName[pathName.length - 2] = pathName[pathName.length - 2] + "_" + CommonFunction.getUid(this);
                        path = File.separator + "";
                        for (String segment : pathName) {
                            path = path + File.separator + segment;
                        }
                        bookList.setBookpath(path);
                        bookList.save();
                    } else {
                        String[] parts = pathName[pathName.length - 2].split("_");
                        if (!parts[1].equals(CommonFunction.getUid(this))) {
                            pathName[pathName.length - 2] = parts[0] + "_" + CommonFunction.getUid(this);
                            path = File.separator + "";
                            for (String segment : pathName) {
                                path = path + File.separator + segment;
                            }
                            bookList.setBookpath(path);
                            bookList.save();
                        }
                    }
                }
            }
          // With no stored record, the chapter is requested from the server; otherwise the stored
          // book opens directly.
          if(bookList==null){
              showDialog("请稍后...");
              HttpHelper.api_index_read(chapterList.get(position).getId(), bookInfo.getId() + "", this, this);
          }else {
              TestReadActivity.openBook(bookList, this);
          }
        }
    }
}
