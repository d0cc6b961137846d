/*
 * Lets an author write a new chapter or edit an existing one, then publish it or save it as a
 * draft through HttpHelper. When the intent carries a section id, the chapter is fetched first.
 * Its response, handled in success, fills the editor and keeps the loaded JSON that
 * isChapterModify and judgeChapter later compare against. The type, volume and timing labels
 * double as state: their placeholder texts mean nothing has been chosen, and their chosen texts
 * are turned into the type flag and the send time. Leaving through back or the back view runs
 * saveData, which either exits directly or asks whether to save a draft.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galtavia.R;
import com.galtavia.adapter.my.ChooseVolumeAdapter;
import com.galtavia.adapter.shudan.ShuDanDetailCommentAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.UserSections;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.Utils;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.MyFrameLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public class NEWAddChapterEditActivity extends BaseActivity {

    /**
     * Volumes of the book, taken from the userSections extra. It is null when that extra is
     * absent, which most click paths check before use.
     */
    private List<UserSections> userSectionsList;
    /**
     * Parsed data object of the getOneChapter response, holding ChapterObj and VolumeObj. It stays
     * null for a new chapter, so isChapterModify returns false and judgeChapter returns true.
     */
    private JSONObject getOneChapter;
    /**
     * Id of the chosen volume, kept as text. It is set from the loaded VolumeObj or from the
     * volume dialog, sent with every add or edit, and parsed as an int by judgeChapter.
     */
    String id;
    private String book_id;
    private PopupWindow popupWindow;
    /**
     * Word counter label, written both by the text watcher and by success.
     */
    @Bind(R.id.tv_world_num)//字数
            TextView tv_world_num;
    @Bind(R.id.fl_paiban)
    MyFrameLayout fl_paiban;

    @Bind(R.id.fl_fabu)
    MyFrameLayout fl_fabu;
    @Bind(R.id.fl_yulan)
    MyFrameLayout fl_yulan;

    /**
     * Shows the placeholder "请选择分卷" or the chosen volume title. isChapterModify compares this text
     * with the loaded volume's title.
     */
    @Bind(R.id.tv_book_juan)
    TextView tv_book_juan;

    @Bind(R.id.et_book_title)
    EditText et_book_title;
    @Bind(R.id.et_book_content)
    EditText et_book_content;
    /**
     * Its text is the only record of the chapter type: the placeholder, the free label "免费章节" or
     * the paid label "付费章节".
     */
    @Bind(R.id.tv_book_type)
    TextView tv_book_type;
    @Bind(R.id.fbtext)
    TextView fbtext;

    /**
     * Shows the placeholder "定时发布" or a picked time. That text is what gets sent as the release
     * time.
     */
    @Bind(R.id.tv_timing)
    TextView tv_timing;

    /**
     * Non-empty only when editing an existing chapter. It selects edit over add requests and
     * switches on the change checks in saveData.
     */
    private String section_id;
    private boolean isSaveDrafts;
    /**
     * Set when the user saves from the exit prompt, so success closes the screen without the
     * server-message toast.
     */
    private boolean isExitSave;//退出保存
    /**
     * Author note sent with every add or edit. It is filled from the loaded miaoshu or from
     * AuthorSayActivity, and is empty otherwise.
     */
    private String contentAuthor = "";
    private boolean isModify;
    /**
     * Read from the flag extra. When it is false, fl_yulan is hidden; that button is the only path
     * that submits with status 1 or -1.
     */
    private boolean flag;
    /**
     * Chapter text as loaded from the server. judgeChapter compares the stored text against the
     * editor.
     */
    private String content = "";

    @Override
    protected int getContentViewId() {
        return R.layout.newactivity_add_chapter_edit;
    }

    @Override
    protected void initViews() {
        flag = getIntent().getBooleanExtra("flag", false);
        String object = getIntent().getStringExtra("section_id");
        Serializable serializable = getIntent().getSerializableExtra("userSections");
        // A section id means an existing chapter. The timing view is hidden until success decides,
        // from release_status, whether to show it again.
        if (!ValidationUtils.isEmpty(object)) {
            section_id = object;
            book_id = getIntent().getStringExtra("book_id");
            tv_timing.setVisibility(View.GONE);
            HttpHelper.api_user_get_chapter(book_id, section_id, this, this);
        }
        if (!ValidationUtils.isEmpty(serializable)) {
            // The extra arrives as a Serializable and is cast unchecked to a list of UserSections.
            userSectionsList = (List<UserSections>) serializable;
            book_id = getIntent().getStringExtra("book_id");
        }
        if (!flag) {
            fl_yulan.setVisibility(View.GONE);
        }

    }

    /**
     * Word count for the counter. Each char in the U+4E00..U+9FBB ideograph range counts one, and
     * each unbroken run of other chars counts one in total. For example, "ab中cd" gives 1 for "ab",
     * 1 for 中 and 1 for "cd", so the result is "3". An empty string gives "0".
     */
    public String test(String s) {

        char[] c = s.toCharArray();
        int len = 0;
        Boolean isE = false;

        for (int i = 0; i < c.length; i++) {
            if (c[i] >= 0x4E00 && c[i] <= 0x9fBB) {
                // isE marks an open run of non-ideograph chars. The run is counted once, when an
                // ideograph ends it.
                if (isE) {
                    len++;
                    isE = false;
                }
                len++;
            } else {
                isE = true;
            }
        }
        // Counts a run of non-ideograph chars that reaches the end of the string.
        if (isE) {
            len++;
        }

        return len + "";
    }

    @Override
    protected void initDatas() {
        // Recounts the whole editor text on every change, not just the changed span. setText in
        // success also triggers this watcher.
        et_book_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String book_content = et_book_content.getText().toString().trim();
                String replace = Utils.replaceBlank(book_content);
                tv_world_num.setText(test(replace) + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Single handler for every clickable view. The ViewBinder routes each one here through a
     * debouncing listener.
     */
    @OnClick({R.id.tv_author, R.id.iv_author, R.id.rl_back, R.id.fl_paiban, R.id.fl_fabu, R.id.fl_yulan, R.id.tv_book_type, R.id.tv_book_juan, R.id.tv_timing
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                saveData();
                break;
            case R.id.fl_paiban:
                String content = et_book_content.getText().toString();
                break;
            // Publish checks the type, the volume list, the title and the content in that order,
            // stopping at the first failure with a toast. It then saves with status 0 through
            // saveDraft. The title check enforces only the lower bound of 2 chars.
            case R.id.fl_fabu:
                if (tv_book_type.getText().toString().equals("请选择章节类型")) {
                    DialogUtils.showShortToast(this, "请选择章节类型");
                    break;
                }
                String typeFb;
                // The placeholder is already rejected, so any other label here is the paid one and
                // maps to "1".
                if (tv_book_type.getText().toString().equals("免费章节"))
                    typeFb = "0";
                else
                    typeFb = "1";
                if (userSectionsList == null || userSectionsList.size() == 0) {
                    DialogUtils.showShortToast(this, "还没有分卷，先去添加分卷吧");
                    break;
                }
                String bookTitleFb = et_book_title.getText().toString();
                String bookContentFb = et_book_content.getText().toString();
                if (ValidationUtils.isEmpty(bookTitleFb)) {
                    DialogUtils.showShortToast(this, "请填写标题");
                    break;
                }
                if (bookTitleFb.length() < 2) {
                    DialogUtils.showShortToast(this, "请填写2~30字以内的标题");
                    break;
                }
                if (ValidationUtils.isEmpty(bookContentFb)) {
                    DialogUtils.showShortToast(this, "请填写内容");
                    break;
                }
                // Length is measured after trim, so surrounding whitespace does not count toward
                // the 100.
                if (bookContentFb.trim().length() < 100) {
                    DialogUtils.showShortToast(this, "请填写100~20000字以内的内容");
                    break;
                }
                isSaveDrafts = true;
                saveDraft(bookTitleFb, bookContentFb, typeFb);
                break;
            // Unlike fl_fabu, this also requires a picked volume. It submits a new chapter with
            // status 1, or -1 when the isEdit extra is true; an existing chapter goes through edit
            // with status 1.
            case R.id.fl_yulan:
                if (tv_book_type.getText().toString().equals("请选择章节类型")) {
                    DialogUtils.showShortToast(this, "请选择章节类型");
                    break;
                }
                String chapterType;
                if (tv_book_type.getText().toString().equals("免费章节"))
                    chapterType = "0";
                else
                    chapterType = "1";
                if (tv_book_juan.getText().toString().equals("请选择分卷")) {
                    DialogUtils.showShortToast(this, "请选择分卷");
                    break;
                }
                if (userSectionsList == null || userSectionsList.size() == 0) {
                    DialogUtils.showShortToast(this, "还没有分卷，先去添加分卷吧");
                    break;
                }
                String bookTitle = et_book_title.getText().toString();
                String bookContent = et_book_content.getText().toString();
                if (ValidationUtils.isEmpty(bookTitle)) {
                    DialogUtils.showShortToast(this, "请填写标题");
                    break;
                }
                if (bookTitle.length() < 2) {
                    DialogUtils.showShortToast(this, "请填写2~30字以内的标题");
                    break;
                }
                if (ValidationUtils.isEmpty(bookContent)) {
                    DialogUtils.showShortToast(this, "请填写内容");
                    break;
                }
                if (bookContent.trim().length() < 100) {
                    DialogUtils.showShortToast(this, "请填写100~20000字以内的内容");
                    break;
                }
                // While the label still shows "定时发布", an empty send time is sent. Otherwise the
                // label's "yyyy-MM-dd HH:mm" text is sent as the release time.
                String sendTime = "";
                if (!tv_timing.getText().toString().equals("定时发布"))
                    sendTime = tv_timing.getText().toString();
                // This progress dialog is dismissed in success or fail.
                showDialog("请稍后...");
                if (ValidationUtils.isEmpty(section_id)) {
                    if (getIntent().getBooleanExtra("isEdit", false))
                        HttpHelper.api_user_add_sections(bookTitle, bookContent, contentAuthor, chapterType, sendTime, -1, id, book_id, this, this);
                    else
                        HttpHelper.api_user_add_sections(bookTitle, bookContent, contentAuthor, chapterType, sendTime, 1, id, book_id, this, this);
                } else {
                    HttpHelper.api_user_edit_sections(bookTitle, bookContent, contentAuthor, chapterType, sendTime, 1, id, book_id, section_id, this, this);
                }
                break;
            case R.id.tv_book_type:
                showTypeDialog();
                break;
            case R.id.tv_book_juan:
                // Guards the volume dialog, which indexes into this list.
                if (userSectionsList == null || userSectionsList.size() == 0) {
                    DialogUtils.showShortToast(this, "还没有分卷，先去添加分卷吧");
                    break;
                }
                showAddDialog();
                break;
            case R.id.iv_author:
            case R.id.tv_author:
                //作者说
                startActivityForResult(new Intent(this, AuthorSayActivity.class).putExtra("content", contentAuthor), 10001);
                break;
            case R.id.tv_timing:
                showTimePicker();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; saveData decides whether to finish or to prompt.
        saveData();
    }

    private void saveData() {
        // isTalk chooses between the save prompt and the plain exit prompt. talkNum counts four
        // untouched inputs: type, volume, title and content.
        boolean isTalk = true;
        int talkNum = 0;

        // isChapterModify has already called finish when it returns true, so nothing else should
        // run.
        if (isChapterModify())
            return;
        if (tv_book_type.getText().toString().equals("请选择章节类型")) {
            isTalk = false;
            talkNum++;
        }
        String typeFb;
        if (tv_book_type.getText().toString().equals("免费章节"))
            typeFb = "0";
        else
            typeFb = "1";
        if (tv_book_juan.getText().toString().equals("请选择分卷")) {
            isTalk = false;
            talkNum++;
        }
        // A missing volume list, a title under 2 chars and content under 100 chars block the save
        // prompt but are not counted in talkNum.
        if (userSectionsList == null || userSectionsList.size() == 0) {
            isTalk = false;
        }
        String bookTitleFb = et_book_title.getText().toString();
        String bookContentFb = et_book_content.getText().toString();
        if (ValidationUtils.isEmpty(bookTitleFb)) {
            isTalk = false;
            talkNum++;
        }
        if (bookTitleFb.length() < 2) {
            isTalk = false;
        }
        if (ValidationUtils.isEmpty(bookContentFb)) {
            isTalk = false;
            talkNum++;
        }
        // Unlike the publish button, this uses the untrimmed length.
        if (bookContentFb.length() < 100) {
            isTalk = false;
        }

        // For an existing chapter, the prompt depends only on judgeChapter: any difference from
        // the loaded chapter offers the save prompt, whatever the checks above found.
        if (!ValidationUtils.isEmpty(section_id)) {
            boolean b = judgeChapter();
            if (b)
                isTalk = false;
            else
                isTalk = true;
        }

        // If all four inputs are untouched, the screen closes with no prompt.
        if (talkNum == 4) {
            finish();
        } else {
            if (isTalk) {
                AlertDialog.Builder ad1 = new AlertDialog.Builder(this);
                ad1.setTitle("提示:请确认是否保存到草稿箱");
                ad1.setMessage("是否保存退出？");
                String finalTypeFb = typeFb;
                // Saving sets isExitSave, so success closes without the server-message toast.
                ad1.setPositiveButton("确定", (dialog1, i) -> {
                    isExitSave = true;
                    saveDraft(bookTitleFb, bookContentFb, finalTypeFb);
                });
                ad1.setNegativeButton("取消", (dialog1, i) -> {
                    dialog1.dismiss();
                });
                ad1.show();
            } else {
                AlertDialog.Builder ad1 = new AlertDialog.Builder(this);
                ad1.setTitle("提示：确认是否有未提交的内容");
                ad1.setMessage("是否退出？");
                ad1.setPositiveButton("确定", (dialog1, i) -> {
                    finish();
                });
                ad1.setNegativeButton("取消", (dialog1, i) -> {
                    dialog1.dismiss();
                });
                ad1.show();
            }
        }
    }

    //判断本页面数据是否修改
    private boolean isChapterModify() {
        // Returns true, and finishes the activity, only when a chapter was loaded and type, volume
        // title, title and content all match it. The author note and release time are not compared
        // here.
        boolean flag = false;
        if (getOneChapter != null && getOneChapter.getJSONObject("ChapterObj") != null && getOneChapter.getJSONObject("VolumeObj") != null) {
            String bookTitleFb = et_book_title.getText().toString();
            String bookContentFb = et_book_content.getText().toString();
            int number = 0;
            int isVip;
            // -1 stands for the placeholder label, so it never matches a stored isFree of 0 or 1.
            if (tv_book_type.getText().toString().equals("免费章节"))
                isVip = 0;
            else if (tv_book_type.getText().toString().equals("付费章节"))
                isVip = 1;
            else
                isVip = -1;
            if (getOneChapter.getJSONObject("ChapterObj").getIntValue("isFree") == isVip)
                number++;
            if (tv_book_juan.getText().toString().equals(getOneChapter.getJSONObject("VolumeObj").getString("title")))
                number++;
            // An empty title or empty content never counts as a match.
            if (!ValidationUtils.isEmpty(bookTitleFb) && bookTitleFb.equals(getOneChapter.getJSONObject("ChapterObj").getString("title")))
                number++;
            if (!ValidationUtils.isEmpty(bookContentFb) && bookContentFb.equals(getOneChapter.getJSONObject("ChapterObj").getString("theContent")))
                number++;

            if (number == 4) {
                finish();
                flag = true;
            }
        }
        return flag;
    }

    private boolean judgeChapter() {
        // Returns true when nothing differs from the loaded chapter, including when no chapter was
        // loaded. It returns false at the first difference in type, volume id, title, content,
        // author note or release time.
        boolean flag = true;
        if (getOneChapter != null) {
            JSONObject object = getOneChapter.getJSONObject("ChapterObj");
            JSONObject object1 = getOneChapter.getJSONObject("VolumeObj");
            int isVip;
            // Here any label other than the free one counts as paid, including the placeholder.
            if (tv_book_type.getText().toString().equals("免费章节")) {
                isVip = 0;
            } else {
                isVip = 1;
            }
            if (object.getIntValue("isFree") != isVip) {
                return false;
            }
            // Compares against id, which the volume dialog may have changed since loading.
            if (object1.getIntValue("id") != Integer.parseInt(id)) {
                return false;
            }

            String title = et_book_title.getText().toString();

            if (!object.getString("title").equals(title)) {
                return false;
            }

            if (!object.getString("theContent").equals(et_book_content.getText().toString())) {
                return false;
            }
            if (!object.getString("miaoshu").equals(contentAuthor)) {
                return false;
            }

            // A scheduled chapter matches only if the label shows its release time formatted as
            // success formats it. An unscheduled chapter matches only if the label still shows the
            // placeholder.
            if (object.getIntValue("is_release_time") == 1) {
                String time1 = ShuDanDetailCommentAdapter.getDateTime(object.getLong("release_time_now"), "yyyy-MM-dd HH:mm");
                if (!TextUtils.isEmpty(object.getString("release_time_now"))) {
                    if (!time1.equals(tv_timing.getText().toString()))
                        return false;
                } else {
                    if (!tv_timing.getText().toString().equals("定时发布"))
                        return false;
                }
            } else {
                if (!tv_timing.getText().toString().equals("定时发布"))
                    return false;

            }

        }
        return flag;

    }

    private void saveDraft(String bookTitleFb, String bookContentFb, String typeFb) {
        // Sends with status 0, as an add when there is no section id and as an edit otherwise. The
        // response arrives in success under the add or edit route.
        String sendTime = "";
        if (!tv_timing.getText().toString().equals("定时发布"))
            sendTime = tv_timing.getText().toString();
        showDialog("请稍后...");
        if (ValidationUtils.isEmpty(section_id)) {
            HttpHelper.api_user_add_sections(bookTitleFb, bookContentFb, contentAuthor, typeFb, sendTime, 0, id, book_id, this, this);
        } else {
            HttpHelper.api_user_edit_sections(bookTitleFb, bookContentFb, contentAuthor, typeFb, sendTime, 0, id, book_id, section_id, this, this);
        }
    }

    @Override
    protected void success(org.json.JSONObject data, String reqUrl, boolean isSuccess) {
        // Closes the progress dialog opened before each add or edit, then routes by request path.
        dismiss();
        switch (reqUrl) {
            case "Author/addChapter":
            case "Author/editChapter":
                try {
                    if (!isExitSave)
                        DialogUtils.showShortToast(this, data.getString("msg"));
                    // Both the add and edit routes finish with result code 300.
                    this.setResult(300);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Author/getOneChapter":
                try {
                    // The type label is set from the stored isFree (1 is paid), the field saves
                    // send. The volume id taken here is what judgeChapter and later saves use.
                    getOneChapter = JSON.parseObject(data.getString("data"));
                    // content keeps the stored text, and the editor and word counter are filled
                    // from it.
                    JSONObject entity = getOneChapter.getJSONObject("ChapterObj");
                    content = entity.getString("theContent");
                    et_book_title.setText(entity.getString("title"));
                    et_book_content.setText(content);
                    String book_content = content.trim();
                    String replace = Utils.replaceBlank(book_content);
                    // Sets the counter with the same trim, replaceBlank and test steps the text
                    // watcher uses.
                    tv_world_num.setText(test(replace) + "字");
                    tv_book_type.setText(entity.getIntValue("isFree") == 1 ? "付费章节" : "免费章节");
                    tv_book_juan.setText(data.getJSONObject("data").getJSONObject("VolumeObj").getString("title"));
                    id = data.getJSONObject("data").getJSONObject("VolumeObj").getString("id");
                    contentAuthor = entity.getString("miaoshu");
                    // The timing view hidden in initViews returns only when release_status is not
                    // 1. It shows the stored time only for scheduled chapters and otherwise keeps
                    // its current text.
                    if (entity.getIntValue("release_status") != 1) {
                        tv_timing.setVisibility(View.VISIBLE);
                        if (entity.getIntValue("is_release_time") == 1) {
                            tv_timing.setText(ShuDanDetailCommentAdapter.getDateTime(entity.getLong("release_time_now"), "yyyy-MM-dd HH:mm"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    protected void fail(String reqUrl, String msg, org.json.JSONObject obj) {
        // Clears the progress dialog and shows the server message for any failed request.
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    /**
     * 发布时间
     */
    private void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置日期范围
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 2, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The check uses the time at selection, so an earlier minute that the wheel still
                // allows is rejected and the label is left unchanged.
                if (date.getTime() < System.currentTimeMillis()) {
                    ToastUtil.showToast("所选时间不能小于当前时间");
                } else {
                    // The tag keeps the raw milliseconds, but only the formatted label text is
                    // read when sending.
                    tv_timing.setTag(date.getTime());
                    tv_timing.setText(ShuDanDetailCommentAdapter.getDateTime(date.getTime(), "yyyy-MM-dd HH:mm"));
                }
            }
        })
                .isCyclic(true)
                .setTitleSize(12)
                .setLineSpacingMultiplier(1.8f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)//是否显示为dialog样式
                .build();
        pvTime.show();
    }

    /*
 * 选择类型
 * */
    private void showTypeDialog() {
        // The dialog always opens with the free option marked, whatever the current label.
        // Confirming writes the chosen label, which publishing and saving map to "0" or "1".
        View listView = LayoutInflater.from(this).inflate(R.layout.dialog_type, null);
        ImageView iv_1 = (ImageView) listView.findViewById(R.id.iv_book_type_1);
        ImageView iv_2 = (ImageView) listView.findViewById(R.id.iv_book_type_2);

        // When the isVip extra is missing or 0, the paid row is hidden, so only free can be
        // chosen.
        if (getIntent().getIntExtra("isVip", 0) == 0)
            listView.findViewById(R.id.ll_2).setVisibility(View.GONE);

        iv_1.setVisibility(View.VISIBLE);
        iv_2.setVisibility(View.INVISIBLE);

        listView.findViewById(R.id.ll_1).setOnClickListener(view -> {
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.INVISIBLE);
        });
        listView.findViewById(R.id.ll_2).setOnClickListener(view -> {
            iv_1.setVisibility(View.INVISIBLE);
            iv_2.setVisibility(View.VISIBLE);
        });

        AlertDialog.Builder ad1 = new AlertDialog.Builder(this);
        ad1.setTitle("请选择类型");
        ad1.setView(listView);
        ad1.setPositiveButton("确定", (dialog1, i) -> {
            if (iv_1.getVisibility() == View.VISIBLE && iv_2.getVisibility() == View.INVISIBLE) {
                tv_book_type.setText("免费章节");
            } else if (iv_1.getVisibility() == View.INVISIBLE && iv_2.getVisibility() == View.VISIBLE) {
                tv_book_type.setText("付费章节");
            } else {
                ToastUtil.showToast("请选择类型");
            }
            dialog1.dismiss();
        });
        ad1.setNegativeButton("取消", (dialog1, i) -> {
            dialog1.dismiss();
        });
        ad1.show();
    }

    /*
    * 选择分卷
    * */
    protected void showAddDialog() {
        // Taps update index and id at once, so prevId is kept to restore id on Cancel or on
        // dismissal by back.
        View listView = LayoutInflater.from(this).inflate(R.layout.dialog_listview, null);

        SuperRecyclerView recyclerView = (SuperRecyclerView) listView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);

        AlertDialog.Builder ad1 = new AlertDialog.Builder(this);
        ad1.setTitle("请选择分卷");
        ad1.setIcon(android.R.drawable.ic_dialog_info);
        ad1.setView(listView);

        String prevId = id;
        ChooseVolumeAdapter adapter = new ChooseVolumeAdapter(this, userSectionsList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, item, position) -> {
                    adapter.check(position);
                    index = position;
                    id = userSectionsList.get(position).getId();
                }

        );
        ad1.setPositiveButton("确定", (dialog1, i) -> {
            // Confirm reads the index field, which persists between openings. Confirming without a
            // tap reuses the last choice, or the first volume at the start.
            id = userSectionsList.get(index).getId();
            tv_book_juan.setText(userSectionsList.get(index).getTitle());
            dialog1.dismiss();
        });
        ad1.setNegativeButton("取消", (dialog1, i) -> {
            id = prevId;
            dialog1.dismiss();
        });
        ad1.setOnCancelListener(dialog1 -> id = prevId);
        ad1.show();
    }

    /**
     * Position last tapped in the volume dialog, starting at 0.
     */
    int index = 0;


    /**
     * Shows a popup under the given view with save and preview entries. Save runs the publish
     * button's checks, except that the content length is untrimmed, then saves a draft and closes
     * the popup.
     */
    private void showDialogSandian(View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_add_chapter, null);

        //new一个PopupWindow对象，并把安排导向类的view添加进去,宽度高度是根据view的需求决定
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow是否可以点击
        popupWindow.setTouchable(true);
        AutoUtils.auto(popupView);

        //设置PopupWindon外部区域是否可以点击
        popupWindow.setTouchInterceptor((v, event) -> {
            // Returning false lets outside touches reach the popup, so it can dismiss.
            return false;
            // 这里如果返回true的话，touch事件将被拦截, 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
        });
        //设置pop的背景（只有设置了才可以让pop根据外部点击而消失）
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent_100));
        popupWindow.showAsDropDown(view);
        TextView tv_save = (TextView) popupView.findViewById(R.id.tv_save);
        TextView tv_yulan = (TextView) popupView.findViewById(R.id.tv_yulan);
        tv_save.setOnClickListener(v -> {
            if (tv_book_type.getText().toString().equals("请选择章节类型")) {
                DialogUtils.showShortToast(this, "请选择章节类型");
                return;
            }
            String chapterType;
            if (tv_book_type.getText().toString().equals("免费章节"))
                chapterType = "0";
            else
                chapterType = "1";
            if (userSectionsList.size() == 0) {
                DialogUtils.showShortToast(this, "还没有分卷，先去添加分卷吧");
                return;
            }
            String bookTitle = et_book_title.getText().toString();
            String bookContent = et_book_content.getText().toString();
            if (ValidationUtils.isEmpty(bookTitle)) {
                DialogUtils.showShortToast(this, "请填写标题");
                return;
            }
            if (bookTitle.length() < 2) {
                DialogUtils.showShortToast(this, "请填写2~30字以内的标题");
                return;
            }
            if (ValidationUtils.isEmpty(bookContent)) {
                DialogUtils.showShortToast(this, "请填写内容");
                return;
            }
            if (bookContent.length() < 100) {
                DialogUtils.showShortToast(this, "请填写100~20000字以内的内容");
                return;
            }
            isSaveDrafts = true;
            saveDraft(bookTitle, bookContent, chapterType);
            popupWindow.dismiss();
        });
        // Preview only shows a not-ready toast and closes the popup.
        tv_yulan.setOnClickListener(v -> {
            DialogUtils.showShortToast(this, "预览功能正在开发中...");
            popupWindow.dismiss();
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a null intent or empty content clears contentAuthor.
        if (requestCode == 10001) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("content"))) {
                contentAuthor = data.getStringExtra("content");
            } else {
                contentAuthor = "";
            }
        }
    }
}
