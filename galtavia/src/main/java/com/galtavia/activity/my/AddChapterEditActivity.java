/*
 * Lets an author write a chapter of a book and send it to the server as a new chapter, an edit of
 * an existing one, or a draft. initViews reads the intent; when a section_id is present it
 * requests the chapter, and success fills the form and keeps the parsed reply in getOneChapter for
 * later comparison. Every click goes through onClick, which validates the form and calls
 * HttpHelper with a status argument of 1 or -1, while draft saves pass 0. Back navigation goes
 * through saveData, which uses isChapterModify and judgeChapter to decide whether to close at
 * once, offer a draft save, or ask before leaving. The volume id, the author's note and the texts
 * shown in tv_book_type, tv_book_juan and tv_timing carry state between dialogs, checks and
 * requests.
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

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

/**
 * 功能: 新增章节界面
 */
public class AddChapterEditActivity extends BaseActivity {

    @Bind(R.id.tv_world_num)
    TextView tv_world_num;
    @Bind(R.id.fl_paiban)
    MyFrameLayout fl_paiban;
    @Bind(R.id.fl_fabu)
    MyFrameLayout fl_fabu;
    @Bind(R.id.fl_yulan)
    MyFrameLayout fl_yulan;
    @Bind(R.id.fl_sandian)
    MyFrameLayout fl_sandian;
    @Bind(R.id.tv_book_juan)
    TextView tv_book_juan;
    @Bind(R.id.et_book_title)
    EditText et_book_title;
    @Bind(R.id.et_book_content)
    EditText et_book_content;
    @Bind(R.id.tv_book_type)
    TextView tv_book_type;
    @Bind(R.id.fbtext)
    TextView fbtext;
    @Bind(R.id.tv_timing)
    TextView tv_timing;
    /**
     * Chapter id from the intent. When it is non-empty the chapter is loaded from the server and
     * saves go to the edit endpoint instead of add.
     */
    private String section_id;
    private String book_id;
    /**
     * Volumes the chapter can be filed under, from the intent. It feeds the volume dialog and the
     * "no volumes yet" checks, and its first entry supplies the book id for the drafts screen.
     */
    private List<UserSections> userSectionsList;
    /**
     * Parsed "data" of the getOneChapter reply, holding ChapterObj and VolumeObj. It stays null
     * until that reply arrives, and the comparison and type-dialog code reads it.
     */
    private JSONObject getOneChapter;
    /**
     * Intent flag choosing which header button stays: true hides the more-options button, false
     * hides preview.
     */
    private boolean flag;
    /**
     * Author's note sent with every add or edit. It is set from AuthorSayActivity's result or from
     * the loaded chapter's miaoshu.
     */
    private String contentAuthor = "";
    private String content = "";
    /**
     * Set only by the popup's save action, so a successful reply opens DraftsActivity before
     * finishing.
     */
    private boolean isSaveDrafts;
    /**
     * Set when the exit draft prompt is shown, so the reply to that save finishes without a toast.
     */
    private boolean isExitSave;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_chapter_edit;
    }

    /**
     * Volume id as a string, set by the volume dialog or by the loaded chapter. judgeChapter
     * parses it as an int, so it must hold a numeric id by then.
     */
    String id;//分卷id

    @Override
    protected void initViews() {
        flag = getIntent().getBooleanExtra("flag", false);
        String object = getIntent().getStringExtra("section_id");
        Object userSections = getIntent().getSerializableExtra("userSections");
        // Edit mode: the timed-publish row is hidden until the loaded chapter shows it is not yet
        // released.
        if (!ValidationUtils.isEmpty(object)) {
            section_id = (String) object;
            book_id = getIntent().getStringExtra("book_id");
            tv_timing.setVisibility(View.GONE);
            // The reply returns through success under "Author/getOneChapter".
            HttpHelper.api_user_get_chapter(book_id, section_id, this, this);
        }
        if (!ValidationUtils.isEmpty(userSections)) {
            userSectionsList = (List<UserSections>) userSections;
            book_id = getIntent().getStringExtra("book_id");
        }
        if (flag) {
            fl_sandian.setVisibility(View.GONE);
        } else {
            fl_yulan.setVisibility(View.GONE);
        }
        // The type starts as 免费章节 (free), so a chapter has a type even if the type dialog is never
        // opened.
        tv_book_type.setText("免费章节");
    }


    /**
     * Counts words the way the header shows them and returns the count as a string. Each character
     * from U+4E00 to U+9FBB counts one, and each unbroken run of other characters counts one in
     * total. For "ab中c": the run "ab" adds 1 when 中 arrives, 中 adds 1, and the trailing "c" adds
     * 1, giving "3". An empty string gives "0".
     */
    public String test(String s) {
        char[] chars = s.toCharArray();
        int count = 0;
        Boolean hasOther = false;        //前面是否有尚未计数的非汉字字符
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '\u4e00' && chars[i] <= '\u9fbb') {        //汉字每个计一个字
                // Flushes the pending run of non-CJK characters as a single word before counting
                // this character.
                if (hasOther) {        //之前连续的非汉字字符合计为一个字
                    count++;
                    hasOther = false;
                }
                count++;
            } else {
                hasOther = true;
            }
        }
        // A run that reaches the end of the string never meets a CJK character, so it is counted
        // here.
        if (hasOther) {    //末尾连续的非汉字字符
            count++;
        }
        return count + "";
    }

    @Override
    protected void initDatas() {
        // Recounts on every edit, reading the trimmed full text rather than the changed range.
        et_book_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = et_book_content.getText().toString().trim();
                String replaced = Utils.replaceBlank(content);

                tv_world_num.setText(test(replaced) + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Single handler for every id wired in the ViewBinder. The publish branch checks, in order,
     * type, volume, that volumes exist, that the title is not empty, that it has at least 2 chars,
     * that the content is not empty, and that it has at least 100 chars. The first failure shows a
     * toast and stops.
     */
    @OnClick({R.id.rl_back, R.id.fl_paiban,
            R.id.tv_author, R.id.fl_sandian, R.id.tv_book_juan,
            R.id.fl_fabu, R.id.fl_yulan, R.id.tv_book_type,
            R.id.iv_author, R.id.tv_timing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_timing:
                showTimePicker();
                break;
            case R.id.rl_back:
                // The back button in the layout takes the same exit path as the system back key.
                saveData();
                break;
            case R.id.fl_paiban://排版
                String et_content = et_book_content.getText().toString();
                break;
            case R.id.fl_fabu:
                if (tv_book_type.getText().toString().equals("请选择章节类型")) {
                    DialogUtils.showShortToast(this, "请选择章节类型");
                    break;
                }
                // Server type code: "0" for the free label, "1" for anything else.
                String type = "1";
                if (tv_book_type.getText().toString().equals("免费章节")) {
                    type = "0";
                }
                if (tv_book_juan.getText().toString().equals("请选择分卷")) {
                    DialogUtils.showShortToast(this, "请选择分卷");
                    break;
                }
                if (userSectionsList.size() == 0) {
                    DialogUtils.showShortToast(this, "还没有分卷，先去添加分卷吧");
                    break;
                }
                String et_title = et_book_title.getText().toString();
                String et_content1 = et_book_content.getText().toString();
                if (ValidationUtils.isEmpty(et_title)) {
                    DialogUtils.showShortToast(this, "请填写标题");
                    break;
                }
                if (et_title.length() < 2) {
                    DialogUtils.showShortToast(this, "请填写2~30字以内的标题");
                    break;
                }
                if (ValidationUtils.isEmpty(et_content1)) {
                    DialogUtils.showShortToast(this, "请填写内容");
                    break;
                }
                // This checks String.length, not the word count shown: 100 Latin letters pass here
                // though test() counts them as one word.
                if (et_content1.length() < 100) {
                    DialogUtils.showShortToast(this, "请填写100~20000字以内的内容");
                    break;
                }
                //定时发布时间
                String time = "";
                // The placeholder 定时发布 means no scheduled time, so an empty string is sent.
                // Otherwise the "yyyy-MM-dd HH:mm" text from the picker is sent.
                if (!tv_timing.getText().toString().equals("定时发布")) {
                    time = tv_timing.getText().toString();
                }
                // The progress dialog is closed in success or fail.
                showDialog("请稍后...");
                if (ValidationUtils.isEmpty(section_id)) {//章节id为空为增加
                    // For a new chapter the isEdit extra selects -1 instead of 1 as the status
                    // argument.
                    if (getIntent().getBooleanExtra("isEdit", false)) {
                        HttpHelper.api_user_add_sections(et_title, et_content1,
                                contentAuthor, type, time, -1, id, book_id, this, this);
                    } else {
                        HttpHelper.api_user_add_sections(et_title, et_content1,
                                contentAuthor, type, time, 1, id, book_id, this, this);
                    }
                } else {
                    HttpHelper.api_user_edit_sections(et_title, et_content1,
                            contentAuthor, type, time, 1, id, book_id, section_id, this, this);
                }


                break;
            case R.id.fl_yulan:
                DialogUtils.showShortToast(this, "预览功能正在开发中...");
                break;
            case R.id.fl_sandian:
                showDialogSandian(fl_sandian);
                break;
            case R.id.tv_book_type:
                showTypeDialog();
                break;
            case R.id.tv_book_juan://分卷
                if (userSectionsList.size() == 0) {
                    DialogUtils.showShortToast(this, "还没有分卷，先去添加分卷吧");
                    break;
                }
                showAddDialog();
                break;
            case R.id.iv_author:
            case R.id.tv_author:
                // Request code 10001 is matched in onActivityResult to store the returned note.
                startActivityForResult(new Intent(this, AuthorSayActivity.class).putExtra("content", contentAuthor), 10001);
                break;
            default:
                break;
        }
    }

    /**
     * super is not called, so the activity closes only where saveData or isChapterModify call
     * finish.
     */
    @Override
    public void onBackPressed() {
        saveData();
    }

    /**
     * Decides how leaving is handled. If isChapterModify finds the form equal to the loaded
     * chapter, it has already finished and nothing else runs. Otherwise canNotDraft stays true
     * only when the form would pass the publish checks, and true means a draft save is offered.
     * index counts how many of four items are unset: type, volume, title and content.
     */
    private void saveData() {
        boolean canNotDraft = true;
        int index = 0;

        // isChapterModify may call finish itself, so no dialog may follow when it returns true.
        if (!isChapterModify()) {
            if (tv_book_type.getText().toString().equals("请选择章节类型")) {
                canNotDraft = false;
                index++;
            }
            String isVip = "1";
            if (tv_book_type.getText().toString().equals("免费章节")) {
                isVip = "0";
            }
            if (tv_book_juan.getText().toString().equals("请选择分卷")) {
                canNotDraft = false;
                index++;
            }
            if (userSectionsList.size() == 0) {
                canNotDraft = false;
            }
            String et_title = et_book_title.getText().toString();
            String et_content1 = et_book_content.getText().toString();
            if (ValidationUtils.isEmpty(et_title)) {
                canNotDraft = false;
                index++;
            }
            // These length checks block the draft offer without raising index. A 1-char title
            // therefore still leaves index below 4, and the plain exit prompt appears.
            if (et_title.length() < 2) {
                canNotDraft = false;
            }
            if (ValidationUtils.isEmpty(et_content1)) {
                canNotDraft = false;
                index++;
            }
            if (et_content1.length() < 100) {
                canNotDraft = false;
            }
            // In edit mode this replaces every result above: the draft offer appears only when
            // judgeChapter finds a difference from the server copy.
            if (!ValidationUtils.isEmpty(section_id)) {
                if (!judgeChapter()) {
                    canNotDraft = true;
                } else {
                    canNotDraft = false;
                }
            }
            // All four items unset, for example an untouched new chapter, closes without asking.
            if (index == 4) {
                finish();
            } else if (canNotDraft) {
                isExitSave = true;
                AlertDialog.Builder ad1 = new AlertDialog.Builder(this);
                ad1.setTitle("提示:请确认是否保存到草稿箱");
                ad1.setMessage("是否保存退出？");
                String finalIsVip = isVip;
                ad1.setPositiveButton("确定", (dialog, which) -> {
                    // saveDraft sends status 0, and success finishes the activity after the reply.
                    saveDraft(et_title, et_content1, finalIsVip);
                });
                ad1.setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
                ad1.show();
            } else {
                // Both buttons finish; this dialog only gives the user a pause before leaving.
                AlertDialog.Builder ad1 = new AlertDialog.Builder(this);
                ad1.setTitle("提示：确认是否有未提交的内容");
                ad1.setMessage("是否退出？");
                ad1.setPositiveButton("确定", (dialog, which) -> {
                    finish();
                });
                ad1.setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
                ad1.show();
            }

        }
    }

    /**
     * Returns true, after calling finish, when a chapter was loaded and four things match it: the
     * type code (free 0, paid 1, otherwise -1) against ChapterObj isFree, the volume label against
     * VolumeObj title, the title, and the content. An empty title or content never counts as a
     * match, so clearing either field keeps the activity open.
     */
    private boolean isChapterModify() {
        if (getOneChapter != null && getOneChapter.getJSONObject("ChapterObj") != null && getOneChapter.getJSONObject("VolumeObj") != null) {
            String et_title = et_book_title.getText().toString();
            String et_content1 = et_book_content.getText().toString();
            int count = 0;
            int item = -1;
            if (tv_book_type.getText().toString().equals("免费章节")) {
                item = 0;
            } else if (tv_book_type.getText().toString().equals("付费章节")) {
                item = 1;
            }
            if (getOneChapter.getJSONObject("ChapterObj").getIntValue("isVip") == item) {
            }
            if (getOneChapter.getJSONObject("ChapterObj").getIntValue("isFree") == item) {
                count++;
            }
            if (tv_book_juan.getText().toString().equals(getOneChapter.getJSONObject("VolumeObj").getString("title"))) {
                count++;
            }
            if (!ValidationUtils.isEmpty(et_title)) {
                if (et_title.equals(getOneChapter.getJSONObject("ChapterObj").getString("title"))) {
                    count++;
                }
            }
            if (!ValidationUtils.isEmpty(et_content1)) {
                if (et_content1.equals(getOneChapter.getJSONObject("ChapterObj").getString("theContent"))) {
                    count++;
                }
            }
            if (count == 4) {
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the form equals the loaded chapter in type (ChapterObj isVip against 0 or
     * 1), volume id, title, content, author note and scheduled time, and false at the first
     * difference. With no loaded chapter it returns true.
     */
    private boolean judgeChapter() {
        if (getOneChapter != null) {
            JSONObject jsonObject = getOneChapter.getJSONObject("ChapterObj");
            JSONObject chapterObj = getOneChapter.getJSONObject("VolumeObj");
            int status = tv_book_type.getText().toString().equals("免费章节") ? 0 : 1;
            if (jsonObject.getIntValue("isVip") != status) {
                return false;
            } else if (chapterObj.getIntValue("id") != Integer.parseInt(id)) {
                return false;
            } else {
                String content = et_book_title.getText().toString();
                if (!jsonObject.getString("title").equals(content)) {
                    return false;
                } else if (!jsonObject.getString("theContent").equals(et_book_content.getText().toString())) {
                    return false;
                } else if (!jsonObject.getString("miaoshu").equals(contentAuthor)) {
                    return false;
                } else {
                    // A chapter with a stored release time must show that time, formatted
                    // "yyyy-MM-dd HH:mm", in tv_timing. One without a stored time must still show
                    // the placeholder.
                    if (jsonObject.getIntValue("is_release_time") == 1) {
                        String timeNow = ShuDanDetailCommentAdapter.getDateTime(jsonObject
                                .getLong("release_time_now"), "yyyy-MM-dd HH:mm");
                        if (!TextUtils.isEmpty(jsonObject.getString("release_time_now"))) {
                            if (!timeNow.equals(tv_timing.getText().toString()))
                                return false;
                        } else if (TextUtils.isEmpty(jsonObject.getString("release_time_now"))){
                            if (!tv_timing.getText().toString().equals("定时发布"))
                                return false;
                        }
                    } else {
                        if (!tv_timing.getText().toString().equals("定时发布"))
                            return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Saves through the same endpoints as publish, with status 0 and the same rule for the
     * scheduled time.
     */
    private void saveDraft(String et_title, String et_content1, String isVip) {
        String time = "";
        if (!tv_timing.getText().toString().equals("定时发布")) {
            time = tv_timing.getText().toString();
        }
        showDialog("请稍后...");
        if (ValidationUtils.isEmpty(section_id)) {//章节id为空为增加
            HttpHelper.api_user_add_sections(et_title, et_content1,
                    contentAuthor, isVip, time, 0, id, book_id, this, this);
        } else {
            HttpHelper.api_user_edit_sections(et_title, et_content1,
                    contentAuthor, isVip, time, 0, id, book_id, section_id, this, this);
        }
    }

    /**
     * Handles replies by endpoint path. dataJson is an org.json object, while getOneChapter is
     * parsed with fastjson.
     */
    @Override
    protected void success(org.json.JSONObject dataJson, String url, boolean isSuccess) {
        dismiss();
        switch (url) {
            case "Author/addChapter":
            case "Author/editChapter":
                try {
                    // isSaveDrafts is set only by the popup save, so only that path opens the
                    // drafts screen.
                    if (isSaveDrafts) {
                        startActivity(new Intent(this, DraftsActivity.class).
                                putExtra("book_id", userSectionsList.get(0).getBookID()));
                    }
                    if (!isExitSave)
                        DialogUtils.showShortToast(this, dataJson.getString("msg"));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Author/getOneChapter":
                try {
                    // The stored object holds ChapterObj and VolumeObj, which the comparison
                    // methods read later.
                    getOneChapter = JSON.parseObject(dataJson.getString("data"));
                    JSONObject chapterObj = getOneChapter.getJSONObject("ChapterObj");
                    content = chapterObj.getString("theContent");
                    et_book_title.setText(chapterObj.getString("title"));

                    et_book_content.setText(content);
                    // A loaded chapter with any content relabels fbtext to 修改 (edit).
                    if (content.length() > 0) {
                        fbtext.setText("修改");
                    }
                    // This local shadows the field and holds a trimmed copy just for the word
                    // count.
                    String content = this.content.trim();
                    String replaced = Utils.replaceBlank(content);
                    tv_world_num.setText(test(replaced) + "字");
                    // isFree 1 maps to the paid label 付费章节, and any other value to free.
                    if (chapterObj.getIntValue("isFree") == 1) {
                        tv_book_type.setText("付费章节");
                    } else {
                        tv_book_type.setText("免费章节");
                    }
                    tv_book_juan.setText(dataJson.getJSONObject("data")
                            .getJSONObject("VolumeObj").getString("title"));
                    // The volume id is needed for later edit requests and for judgeChapter.
                    id = dataJson.getJSONObject("data").getJSONObject("VolumeObj").getString("id");
                    contentAuthor = chapterObj.getString("miaoshu");
                    // The timed-publish row returns only for chapters whose release_status is not
                    // 1. It is pre-filled when the chapter has a stored release time.
                    if (chapterObj.getIntValue("release_status") != 1) {
                        tv_timing.setVisibility(View.VISIBLE);
                        if (chapterObj.getIntValue("is_release_time") == 1) {
                            tv_timing.setText(ShuDanDetailCommentAdapter.getDateTime(chapterObj
                                    .getLong("release_time_now"), "yyyy-MM-dd HH:mm"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Any failed request closes the progress dialog and shows the server's message.
     */
    @Override
    protected void fail(String url, String message, org.json.JSONObject jsonObject) {
        dismiss();
        DialogUtils.showShortToast(this, message);
    }

    @Override
    public void netError() {

    }

    /**
     * Opens a date and time picker limited to the range from now to 31 December two years ahead.
     * Month 11 is December because Calendar months start at 0. Only year, month, day, hour and
     * minute wheels are shown.
     */
    private void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 2, 11, 31);


        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A time earlier than the moment of selection is rejected and the label keeps its
                // previous text.
                if (date.getTime() < System.currentTimeMillis()) {
                    ToastUtil.showToast("所选时间不能小于当前时间");
                } else {
                    // The tag keeps the epoch millis, but requests and comparisons read the
                    // formatted label text.
                    tv_timing.setTag(date.getTime());
                    tv_timing.setText(ShuDanDetailCommentAdapter.getDateTime(date.getTime(), "yyyy-MM-dd HH:mm"));
                }
            }
        })
                .isCyclic(true)
                .setTitleSize(12)
                .setLineSpacingMultiplier(1.8f)//设置间距
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvTime.show();
    }


    /**
     * Shows the free and paid choices, with the choice held by which check icon is visible. The
     * paid row is hidden when the intent's isVip is 0 or absent. The free row is hidden when a
     * loaded chapter's isFree is not 1.
     */
    private void showTypeDialog() {
        final View listView = LayoutInflater.from(this).inflate(R.layout.dialog_type, null);
        final ImageView iv_1 = (ImageView) listView.findViewById(R.id.iv_book_type_1);
        final ImageView iv_2 = (ImageView) listView.findViewById(R.id.iv_book_type_2);

        if (getIntent().getIntExtra("isVip", 0) == 0) {
            listView.findViewById(R.id.ll_2).setVisibility(View.GONE);
        }
        if (getOneChapter != null && getOneChapter.getJSONObject("ChapterObj").getIntValue("isFree") != 1) {
            listView.findViewById(R.id.ll_1).setVisibility(View.GONE);
        }
        // The dialog opens with free marked, so confirming without a tap sets the free label.
        iv_1.setVisibility(View.VISIBLE);
        iv_2.setVisibility(View.INVISIBLE);

        listView.findViewById(R.id.ll_1).setOnClickListener(v -> {
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.INVISIBLE);
        });
        listView.findViewById(R.id.ll_2).setOnClickListener(v -> {
            iv_1.setVisibility(View.INVISIBLE);
            iv_2.setVisibility(View.VISIBLE);
        });

        AlertDialog.Builder ad1 = new AlertDialog.Builder(this);

        ad1.setTitle("请选择类型");
        ad1.setView(listView);
        ad1.setPositiveButton("确定", (dialog, which) -> {
            if (iv_1.getVisibility() == View.VISIBLE && iv_2.getVisibility() == View.INVISIBLE) {
                tv_book_type.setText("免费章节");

            } else if (iv_1.getVisibility() == View.INVISIBLE && iv_2.getVisibility() == View.VISIBLE) {
                tv_book_type.setText("付费章节");

            } else {
                ToastUtil.showToast("请选择类型");
            }
            dialog.dismiss();
        });
        ad1.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        ad1.show();
    }


    /**
     * Position last tapped in the volume dialog. It persists between openings and starts at 0, so
     * confirming without a tap picks the previous choice or the first volume.
     */
    int index = 0;

    /**
     * Lists userSectionsList in a check list. A tap marks the row and records its position and id,
     * and confirm copies that volume's id and title into the form.
     */
    protected void showAddDialog() {
        final View listView = LayoutInflater.from(this).inflate(R.layout.dialog_listview, null);
        SuperRecyclerView recyclerView = (SuperRecyclerView) listView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        AlertDialog.Builder ad1 = new AlertDialog.Builder(this);
        ad1.setTitle("请选择分卷");
        ad1.setIcon(android.R.drawable.ic_dialog_info);
        ad1.setView(listView);
        ChooseVolumeAdapter adapter = new ChooseVolumeAdapter(this, userSectionsList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view1, viewType, position) -> {
            adapter.check(position);
            index = position;
            id = userSectionsList.get(position).getId();
        });
        ad1.setPositiveButton("确定", (dialog, which) -> {
            id = userSectionsList.get(index).getId();
            tv_book_juan.setText(userSectionsList.get(index).getTitle());
            dialog.dismiss();
        });
        ad1.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        ad1.show();
    }

    /**
     * Kept as a field so the item handlers created in showDialogSandian can dismiss it.
     */
    private PopupWindow popupWindow;

    /**
     * Drops a menu under the given view with save-draft and preview items. Save runs the publish
     * checks, with the volume check last, then saves a draft with isSaveDrafts set so success
     * opens the drafts screen.
     */
    private void showDialogSandian(View view) {
        View popView = LayoutInflater.from(this).inflate(R.layout.dialog_add_chapter, null);
        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        AutoUtils.auto(popView);
        // Returning false lets every touch reach the popup's normal handling.
        popupWindow.setTouchInterceptor((v, event) -> false);
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent_100));
        popupWindow.showAsDropDown(view);

        TextView tv_save = (TextView) popView.findViewById(R.id.tv_save);
        TextView tv_yulan = (TextView) popView.findViewById(R.id.tv_yulan);

        tv_save.setOnClickListener((v) -> {
            if (tv_book_type.getText().toString().equals("请选择章节类型")) {
                DialogUtils.showShortToast(this, "请选择章节类型");
                return;
            }
            String type = "1";
            if (tv_book_type.getText().toString().equals("免费章节")) {
                type = "0";
            }
            if (userSectionsList.size() == 0) {
                DialogUtils.showShortToast(this, "还没有分卷，先去添加分卷吧");
                return;
            }
            String et_title = et_book_title.getText().toString();
            String et_content1 = et_book_content.getText().toString();
            if (ValidationUtils.isEmpty(et_title)) {
                DialogUtils.showShortToast(this, "请填写标题");
                return;
            }
            if (et_title.length() < 2) {
                DialogUtils.showShortToast(this, "请填写2~30字以内的标题");
                return;
            }
            if (ValidationUtils.isEmpty(et_content1)) {
                DialogUtils.showShortToast(this, "请填写内容");
                return;
            }
            if (et_content1.length() < 100) {
                DialogUtils.showShortToast(this, "请填写100~20000字以内的内容");
                return;
            }
            if (tv_book_juan.getText().toString().equals("请选择分卷")) {
                DialogUtils.showShortToast(this, "请选择分卷");
                return;
            }
            isSaveDrafts = true;
            saveDraft(et_title, et_content1, type);
            popupWindow.dismiss();
        });
        tv_yulan.setOnClickListener((v) -> {
            DialogUtils.showShortToast(this, "预览功能正在开发中...");
            popupWindow.dismiss();
        });


    }

    /**
     * Stores the note returned by the author-note screen. A missing, empty or absent result clears
     * contentAuthor to "".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("content"))) {
                contentAuthor = data.getStringExtra("content");
            } else {
                contentAuthor = "";
            }
        }
    }
}
