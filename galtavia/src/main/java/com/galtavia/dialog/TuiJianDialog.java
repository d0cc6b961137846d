/*
 * Lets the user cast recommendation votes for one book. When it opens, it fetches the user's info
 * to show the vote balance. The minus, plus and all buttons edit the count in et_num, and the vote
 * button sends that count with book_id. Network replies come back into success or fail, keyed by a
 * type string. On the user-info reply, success stores the balance in yue and the user in userBean,
 * which the all and sign buttons read later. After a vote reply it shows the server message,
 * notifies the listener given to setOnDsListener and closes.
 */
package com.galtavia.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.LoginActivity;
import com.galtavia.base.BaseDialog;
import com.galtavia.bean.UserBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TuiJianDialog extends BaseDialog {
    @Bind(R.id.tv_yue)
    TextView tv_yue;
    @Bind(R.id.tv_sign)
    TextView tv_sign;
    @Bind(R.id.tv_jian)
    TextView tv_jian;
    @Bind(R.id.tv_jia)
    TextView tv_jia;
    @Bind(R.id.tv_all)
    TextView tv_all;
    @Bind(R.id.et_num)
    EditText et_num;
    private UserBean userBean;
    /**
     * Set only through setOnDsListener and may stay null, which is why success checks it before
     * calling onDsClick.
     */
    private DaShangDialog.onDsListener onDsListener;
    /**
     * Vote balance from the last user-info reply. It stays 0 until that reply arrives, so tapping
     * tv_all earlier writes 0.
     */
    int yue = 0;
    /**
     * Scratch count parsed from et_num on each click. It does not follow later typing.
     */
    int etYue = 0;
    private Context context;
    private String book_id;

    public TuiJianDialog(Context context, String book_id) {
        super(context);
        this.context = context;
        this.book_id = book_id;
    }

    public interface onDsListener {
        void onDsClick();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_tuijian;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        // The wait dialog opened here is closed by dismiss1 at the start of both success and fail.
        showDialog("请稍后...");
        // 获取个人推荐票余额和签到状态
        HttpHelper.api_user_index(CommonFunction.getUid(context), this, this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss1();
        switch (type) {
            case "User/getUserInfo":
                try {
                    CommonFunction.saveLoginInfo(getContext(), "userdata", data.getString("data"));
                    userBean = ParseUtils.parseJsonObject(data.getString("data"), UserBean.class);
                    yue = userBean.getRecommendedVotes();
                    // tv_yue is null once unbind has run, so a reply that arrives late skips the
                    // text update.
                    if (tv_yue != null) {
                        tv_yue.setText("推荐票余额："+yue);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/addBookRecommendedVotes":
                try{
                    DialogUtils.showShortToast(context,data.getString("msg"));
                    if (onDsListener != null){
                        onDsListener.onDsClick();
                    }
                    dismiss();
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setOnDsListener(DaShangDialog.onDsListener onDsListener) {
        this.onDsListener = onDsListener;
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss1();
        // The failure message itself is shown to the user.
        DialogUtils.showShortToast(context, msg);
    }

    @OnClick({R.id.tv_jian, R.id.tv_jia, R.id.tv_cancel, R.id.tv_all, R.id.tv_toupiao, R.id.tv_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_jian:
                try {
                    etYue = Integer.parseInt(et_num.getText().toString());
                } catch (NumberFormatException e) {
                    etYue = 0;
                }
                // A result below zero is not written back. For example, text "0" or an empty field
                // gives -1, and et_num keeps its text.
                etYue--;
                if (etYue >= 0) {
                    et_num.setText(String.valueOf(etYue));
                    et_num.setSelection(String.valueOf(etYue).length());
                }

                break;
            case R.id.tv_jia:
                try {
                    etYue = Integer.parseInt(et_num.getText().toString());
                } catch (NumberFormatException e) {
                    etYue = 0;
                }
                // No check against yue is made here, so the count can be raised past the balance.
                etYue++;
                et_num.setText(String.valueOf(etYue));
                et_num.setSelection(String.valueOf(etYue).length());
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_all:
                et_num.setText(String.valueOf(yue));
                et_num.setSelection(String.valueOf(yue).length());
                break;
            case R.id.tv_toupiao:
                // 推荐请求接口
                try {
                    etYue = Integer.parseInt(et_num.getText().toString());
                } catch (NumberFormatException e) {
                    DialogUtils.showShortToast(context, "请输入正确的票数");
                    // break leaves the switch, so for unparsable text such as an empty field no
                    // wait dialog opens and no request is sent.
                    break;
                }
                showDialog("请稍后...");
                // Sends book_id, a fixed "0" and the parsed count, and the reply comes back
                // through this dialog's callbacks.
                HttpHelper.api_user_vote_recomme(book_id, "0", String.valueOf(etYue), this, this);
                break;
            case R.id.tv_sign:
                // If no user-info reply has been parsed yet, userBean is null and the tap does
                // nothing.
                if (userBean != null) {
                    if (CommonFunction.getLoginInfo(context, "islogin").equals("yes")) {
                        int sign_status = userBean.getTaskQiandao();
                        if (sign_status != 0){
                            // Only status 1 shows a notice. A zero or any other nonzero status
                            // does nothing here.
                            if (sign_status == 1) {
                                DialogUtils.showShortToast(context, "你已经签过到了！");
                            }
                        }

                    } else {
                        // Not logged in: the login screen opens instead and the dialog stays open.
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
                break;
        }
    }
}
