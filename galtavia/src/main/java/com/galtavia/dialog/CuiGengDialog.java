/*
 * Shows the user's balance and blade count for book_id, lets the user pick one count option in
 * rg_num and one word-count option in rg_word_num, and submits the pair. initViews checks the
 * first option of each group, and initDatas requests user info, whose response fills the two
 * labels in success. onClick keeps the word option's position no higher than the count option's
 * position. On submit it maps the two checked buttons to strings and sends them. When a response
 * of the submit type arrives, success shows its message, notifies the listener and closes the
 * dialog; any failure only shows a toast.
 */
package com.galtavia.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.base.BaseDialog;
import com.galtavia.bean.UserBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.SpanRadioGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 催更Dialog
 */

public class CuiGengDialog extends BaseDialog {
    private Context context;
    private String book_id;
    /**
     * Typed as DaShangDialog's listener interface, so one callback object can serve both dialogs.
     * It is called only after a successful submit response.
     */
    private DaShangDialog.onDsListener onDsListener;
    @Bind(R.id.tv_yue)
    TextView tv_yue;
    @Bind(R.id.tv_my_cuigeng)
    TextView tv_my_cuigeng;
    @Bind(R.id.rg_num)
    SpanRadioGroup rg_num;
    @Bind(R.id.rg_word_num)
    SpanRadioGroup rg_word_num;//字数
    /**
     * Filled from the user-info response and null until that response is parsed.
     */
    UserBean wallet;
    /**
     * 催更数量 num 0,3,6,9,12
     */
    String num = "0";
    /**
     * 催更字数
     */
    String fontCount = "0";

    public CuiGengDialog(Context context, String book_id) {
        super(context);
        this.context = context;
        this.book_id = book_id;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_cuigeng;
    }

    @Override
    protected void initViews() {
        // Checking the first option of each group gives submit a mapped pair even if the user
        // touches nothing, which sends num "3" and fontCount "2500".
        rg_num.check(R.id.rb_d_1);
        rg_word_num.check(R.id.rb_z_1);
    }

    @Override
    protected void initDatas() {
        showDialog("请稍后...");
        HttpHelper.api_user_index(CommonFunction.getUid(context), this, this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        // dismiss1 runs before the switch, so it runs for every response type, including types no
        // case handles.
        dismiss1();
        switch (type) {
            //用户信息
            case "User/getUserInfo":
                try {
                    // If reading "data" throws JSONException, wallet keeps its previous value, the
                    // labels stay unchanged and only the stack trace is printed.
                    wallet = ParseUtils.parseJsonObject(data.getString("data"), UserBean.class);
                    // The null checks cover a response that arrives after unbind has cleared the
                    // bound fields.
                    if (tv_yue != null)
                        tv_yue.setText("您的SAN值余额：" + wallet.getWsMoney());
                    if (tv_my_cuigeng != null)
                        tv_my_cuigeng.setText("您的刀片余量：" + wallet.getBlade());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case "Booklibrary/addBookDaopian":
                try {
                    // The toast text comes from the response's msg. A missing msg throws before
                    // the listener call and dismiss, so the dialog stays open.
                    DialogUtils.showShortToast(context, data.getString("msg"));
                    if (onDsListener != null) {
                        onDsListener.onDsClick();
                    }
                    dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // The type is ignored, so a failed user-info request and a failed submit are handled the
        // same way.
        dismiss1();
        // The failure message itself is the toast text.
        DialogUtils.showShortToast(context, msg);
    }

    public void setOnDsListener(DaShangDialog.onDsListener onDsListener) {
        this.onDsListener = onDsListener;
    }

    /**
     * The binder routes all ten ids to this method, so each id needs a case below or the click
     * does nothing.
     */
    @OnClick({R.id.rb_d_1, R.id.rb_d_2, R.id.rb_d_3, R.id.rb_d_4, R.id.rb_z_1, R.id.rb_z_2, R.id.rb_z_3, R.id.rb_z_4, R.id.tv_chongzhi, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Choosing count option n also selects word option n, so the pair always starts
            // matched; for example, rb_d_3 selects rb_z_3.
            case R.id.rb_d_1:
                rg_num.check(R.id.rb_d_1);
                rg_word_num.check(R.id.rb_z_1);
                break;
            case R.id.rb_d_2:
                rg_num.check(R.id.rb_d_2);
                rg_word_num.check(R.id.rb_z_2);
                break;
            case R.id.rb_d_3:
                rg_num.check(R.id.rb_d_3);
                rg_word_num.check(R.id.rb_z_3);
                break;
            case R.id.rb_d_4:
                rg_num.check(R.id.rb_d_4);
                rg_word_num.check(R.id.rb_z_4);
                break;
            // rb_z_1 is allowed with every count option, so nothing needs adjusting.
            case R.id.rb_z_1:
                break;
            // The word option may not exceed the count option's position: with rb_d_1 checked,
            // tapping rb_z_2 puts the selection back on rb_z_1.
            case R.id.rb_z_2:
                if (rg_num.getCheckedRadioButtonId() == R.id.rb_d_1) {
                    rg_word_num.check(R.id.rb_z_1);
                }
                break;
            // With rb_d_1 or rb_d_2 checked, the selection is moved down to the matching word
            // option; with rb_d_3 or rb_d_4 checked, rb_z_3 stays.
            case R.id.rb_z_3:
                if (rg_num.getCheckedRadioButtonId() == R.id.rb_d_1) {
                    rg_word_num.check(R.id.rb_z_1);
                    break;
                }
                if (rg_num.getCheckedRadioButtonId() == R.id.rb_d_2) {
                    rg_word_num.check(R.id.rb_z_2);
                    break;
                }
                break;
            // Same clamp for the fourth word option: with rb_d_2 checked, a tap on rb_z_4 leaves
            // rb_z_2 checked, while with rb_d_4 no branch matches and rb_z_4 stays.
            case R.id.rb_z_4:
                if (rg_num.getCheckedRadioButtonId() == R.id.rb_d_1) {
                    rg_word_num.check(R.id.rb_z_1);
                    break;
                }
                if (rg_num.getCheckedRadioButtonId() == R.id.rb_d_2) {
                    rg_word_num.check(R.id.rb_z_2);
                    break;
                }
                if (rg_num.getCheckedRadioButtonId() == R.id.rb_d_3) {
                    rg_word_num.check(R.id.rb_z_3);
                    break;
                }
                break;
            case R.id.tv_chongzhi:
                //充值中心
                context.startActivity(new Intent(context, ChongzhiCenterActivity.class));
                break;
            case R.id.tv_submit:
                //提交
                switch (rg_num.getCheckedRadioButtonId()) {
                    case R.id.rb_d_1:
                        num = "3";
                        break;
                    case R.id.rb_d_2:
                        num = "6";
                        break;
                    case R.id.rb_d_3:
                        num = "9";
                        break;
                    case R.id.rb_d_4:
                        num = "12";
                        break;
                }
                // Worked example: rb_d_2 with rb_z_2 sends num "6" and fontCount "5000", and
                // rb_d_4 with rb_z_1 sends "12" and "2500".
                switch (rg_word_num.getCheckedRadioButtonId()) {
                    case R.id.rb_z_1:
                        fontCount = "2500";
                        break;
                    case R.id.rb_z_2:
                        fontCount = "5000";
                        break;
                    case R.id.rb_z_3:
                        fontCount = "7500";
                        break;
                    case R.id.rb_z_4:
                        fontCount = "10000";
                        break;
                }
                showDialog("请稍后...");
                // The outcome arrives in success or fail, and each of them calls dismiss1 first.
                // Only the submit response's branch in success closes the dialog.
                HttpHelper.api_user_vote_reward(book_id, "0", num, fontCount, this, this);
                break;

        }
    }

    public interface onDsListener {
        void onDsClick();
    }
}
