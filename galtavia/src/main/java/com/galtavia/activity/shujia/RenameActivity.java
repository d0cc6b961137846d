/*
 * Lets the user rename a bookshelf group through a text field whose input is filtered, on every
 * change, down to ASCII letters, digits and CJK characters. The keyboard is requested after a
 * short delay. Tapping the right title button ("完成") sends the name and the "id" intent extra
 * through HttpHelper. The "Booklibrary/editBookCase" success posts an EventBookShel on RxBus and
 * closes the screen, and failures show the server message. The views come from the generated
 * binder, so initViews depends on binding having happened first.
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
import com.galtavia.bean.EventBookShel;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONObject;

public class RenameActivity
        extends BaseActivity
{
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
    protected int getContentViewId()
    {
        return R.layout.act_addgroup;
    }

    @Override
    protected void initViews()
    {
        fl_title_right.setVisibility(View.VISIBLE);
        iv_title_right_img.setVisibility(View.GONE);
        tv_title_right_txt.setText("完成");
        tv_title_txt.setText("重命名分组");

        //禁止输入特殊字符
        et_content.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Filtering the field's full text and writing it back re-fires this watcher.
                // Recursion stops because the second pass finds nothing to change: "ab#c" becomes
                // "abc", setText fires again, stringFilter("abc") equals the input, and nothing
                // more is set.
                String editable = et_content.getText().toString();
                String str = stringFilter(editable.toString());
                if (!editable.equals(str))
                {
                    // setText moves the cursor back to the start, so the next line puts it after
                    // the last character.
                    et_content.setText(str);
                    //设置新的光标所在位置
                    et_content.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        // The Timer runs its task 500 ms later on its own background thread, so showSoftInput is
        // not called on the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask()
        {

            public void run()
            {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_content, 0);
            }

        }, 500);
    }

    @Override
    protected void initDatas()
    {

    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                // The filter already removes spaces, so the only names that fail here are those
                // that are empty after filtering.
                if (TextUtils.isEmpty(et_content.getText().toString()))
                {
                    ToastUtil.showToast("请输入分组的名称");
                } else
                {
                    showDialog("请稍后...");
                    // getStringExtra returns null if the launching Intent has no "id" extra. The
                    // reply comes back through success or fail below.
                    HttpHelper.api_shujia_edit_book(et_content.getText().toString(), getIntent().getStringExtra("id"), this, this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void success(JSONObject s, String method_Name, boolean isSuccess)
    {
        // Dismisses the "请稍后..." dialog before branching, so it closes for any method name.
        dismiss();
        switch (method_Name)
        {
            // Only the edit reply closes the screen. RxBus subscribers for EventBookShel learn
            // that the group changed.
            case "Booklibrary/editBookCase":
                RxBus.getDefault().post(new EventBookShel());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void fail(String method_Name, String msg, JSONObject obj)
    {
        dismiss();
        // msg is shown to the user as the toast text.
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError()
    {

    }

    //禁止输入特殊字符
    public static String stringFilter(String str) throws PatternSyntaxException
    {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
