/*
 * Lets the user type a name for a new bookshelf group and creates that group on the server. Each
 * edit is passed through stringFilter, and the field is rewritten when anything was removed; the
 * keyboard is raised half a second after setup. Tapping the right title area sends the name
 * through HttpHelper behind a wait dialog, and success or fail closes that dialog. After a
 * successful add, the returned group is posted on RxBus as a BookShelfBean and the screen closes.
 */
package com.galtavia.activity.shujia;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.rxbus2.RxBus;
import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookShelfBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class AddGroupActivity extends BaseActivity {

    @Bind(R.id.rl_back)
    MyFrameLayout rl_back;
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;
    @Bind(R.id.et_content)
    EditText et_content;

    @Override
    protected int getContentViewId() {
        return R.layout.act_addgroup;
    }

    @Override
    protected void initViews() {
        // The shared title bar is turned into a text-only button: the right area is shown and its
        // icon is hidden.
        fl_title_right.setVisibility(View.VISIBLE);
        iv_title_right_img.setVisibility(View.GONE);
        tv_title_right_txt.setText("完成");
        tv_title_txt.setText("新建分组");
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than s, filters it and writes it back only when
                // something changed. The setText call fires this method again, but the second pass
                // finds nothing to strip, so the rewriting stops after one round.
                String content = et_content.getText().toString();
                String newContent = stringFilter(content.toString());
                if (!content.equals(newContent)) {
                    et_content.setText(newContent);
                    // Puts the cursor at the end of the filtered text, so typing goes on after the
                    // last kept character.
                    et_content.setSelection(newContent.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The Timer runs the task once on its own thread after 500 ms, and cancelling it inside
        // the task lets that thread end after this single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_content, 0);
            }
        }, 500);
    }


    /**
     * 去除字母、数字和中文以外的字符
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Keeps ASCII letters, digits and the CJK range U+4E00 to U+9FA5 and deletes everything
        // else, spaces and punctuation included; for example "My Books-2!" becomes "MyBooks2". The
        // pattern is compiled again on each call.
        String regEx = "[^a-zA-Z0-9\\u4E00-\\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                String content = et_content.getText().toString();
                // Only an empty name is rejected here; spaces have already been stripped by the
                // filter, so pasted whitespace turns into an empty field and is caught.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入分组的名称");
                    return;
                }
                // The wait dialog stays up until success or fail calls dismiss.
                showDialog("请稍后...");
                HttpHelper.api_shujia_add_bookcase(et_content.getText().toString(), this, this);
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String api, boolean isSuccess) {
        dismiss();
        switch (api) {
            // Only this api is handled. The data object must hold id, title, theUser and count; a
            // missing key raises JSONException, which is only printed, and the screen stays open.
            case "Booklibrary/addBookCase":
                try {
                    JSONObject jsonObjectData = data.getJSONObject("data");
                    BookShelfBean bookShelfBean = new BookShelfBean();
                    bookShelfBean.setId(jsonObjectData.getInt("id"));
                    bookShelfBean.setTitle(jsonObjectData.getString("title"));
                    bookShelfBean.setTheUser(jsonObjectData.getInt("theUser"));
                    bookShelfBean.setCount(jsonObjectData.getString("count"));

                    // Every subscriber on the default RxBus receives the new group before this
                    // screen finishes.
                    RxBus.getDefault().post(bookShelfBean);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String api, String result, JSONObject data) {
        dismiss();
        // Any failed api shows the server's result text as a short toast; the entered name stays
        // in the field.
        DialogUtils.showShortToast(this, result);
    }

    @Override
    public void netError() {

    }
}
