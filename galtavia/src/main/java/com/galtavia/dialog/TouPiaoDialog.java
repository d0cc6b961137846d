/*
 * Lets the user spend monthly tickets on a book. initDatas shows a wait dialog and requests the
 * user's info; success stores the ticket balance in yue and shows it. The minus, plus and "all"
 * buttons rewrite the count in et_num. The vote button parses that count and sends it with
 * book_id; success for that request shows the message, calls onDsListener and closes. Another
 * button swaps this dialog for a DaShangDialog on the same book. Every response first runs
 * dismiss1.
 */
package com.galtavia.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseDialog;
import com.galtavia.bean.UserBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TouPiaoDialog extends BaseDialog {
    @Bind(R.id.tv_yue)
    TextView tv_yue;
    @Bind(R.id.tv_jian)
    TextView tv_jian;
    @Bind(R.id.tv_jia)
    TextView tv_jia;
    @Bind(R.id.tv_all)
    TextView tv_all;
    @Bind(R.id.et_num)
    EditText et_num;
    private Context context;

    /**
     * Optional, set through setOnDsListener; called only after a vote request succeeds.
     */
    private DaShangDialog.onDsListener onDsListener;
    private String book_id;

    /**
     * The ticket balance from the last user-info reply; stays 0 until that reply arrives, and the
     * "all" button copies it into the count.
     */
    int yue = 0;
    /**
     * Scratch value holding the last parsed count; each button reparses et_num rather than
     * trusting it.
     */
    int etYue = 0;

    public TouPiaoDialog(Context context, String book_id) {
        super(context);
        this.context = context;
        this.book_id = book_id;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_toupiao;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        showDialog("请稍后...");
        // The wait dialog shown above is hidden by dismiss1 in success or fail when this reply
        // returns.
        HttpHelper.api_user_index(CommonFunction.getUid(context), this, this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss1();
        switch (type) {
            case "User/getUserInfo":
                try {
                    // Parses the nested "data" string into a UserBean; a missing "data" key throws
                    // JSONException, which is printed, and yue keeps its old value.
                    UserBean wallet = ParseUtils.parseJsonObject(data.getString("data"), UserBean.class);
                    yue = wallet.getMonthlyTickets();
                    // Guards against the field having been cleared by unbind before the reply
                    // arrives.
                    if (tv_yue != null) {
                        tv_yue.setText("月票余额：" + yue);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/addBookMonthlyTicketsVotes":
                try {
                    // getString throws when "msg" is absent, which skips the listener call and the
                    // dismiss too.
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
        dismiss1();
        DialogUtils.showShortToast(context, msg);
    }

    public void setOnDsListener(DaShangDialog.onDsListener onDsListener) {
        this.onDsListener = onDsListener;
    }

    @OnClick({R.id.tv_jian, R.id.tv_jia, R.id.tv_cancel, R.id.tv_all, R.id.tv_toupiao, R.id.tv_dashang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dashang:
                // The new dialog gets the same context and book_id but not onDsListener; it is
                // shown before this one is dismissed.
                DaShangDialog daShangDialog = new DaShangDialog(context, book_id);
                daShangDialog.show();
                dismiss();
                break;
            case R.id.tv_jian:
                try {
                    // Empty or non-numeric text ends the click with the field unchanged. Example:
                    // "5" becomes "4", with the cursor moved to the end; "0" would become -1,
                    // fails the check, and stays "0".
                    etYue = Integer.parseInt(et_num.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                etYue = etYue - 1;
                if (etYue >= 0) {
                    et_num.setText(String.valueOf(etYue));
                    et_num.setSelection(String.valueOf(etYue).length());
                }
                break;
            case R.id.tv_jia:
                try {
                    etYue = Integer.parseInt(et_num.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                // There is no upper bound here, so "12" becomes "13" even above yue; "2147483647"
                // wraps around to "-2147483648".
                etYue = etYue + 1;
                et_num.setText(String.valueOf(etYue));
                et_num.setSelection(String.valueOf(etYue).length());
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_all:
                // Replaces the count with the balance, which is "0" if user info hasn't loaded.
                et_num.setText(String.valueOf(yue));
                et_num.setSelection(String.valueOf(yue).length());
                break;
            case R.id.tv_toupiao:
                try {
                    // Unparsable text ends the click with no request; otherwise the parsed count
                    // is sent as text, with "0" always as the second argument.
                    etYue = Integer.parseInt(et_num.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                showDialog("请稍后...");
                HttpHelper.api_user_vote_monthly(book_id, 0 + "", String.valueOf(etYue), this, this);
                break;
        }
    }

    public interface onDsListener {
        void onDsClick();
    }
}
