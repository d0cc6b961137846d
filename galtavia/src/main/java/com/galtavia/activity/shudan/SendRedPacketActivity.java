/*
 * Screen for sending a coin red packet on a book: the user enters a packet count and a per-packet
 * amount, and the total is kept up to date as their product. After a confirmation dialog the
 * request goes to HttpHelper with this activity as callback, and the reply comes back through
 * success or fail keyed by its type string. On success the screen opens RedPacketActivity for the
 * same book and closes itself and RedPacketTypeActivity. Book name, id and pen name travel as
 * Intent extras set by start.
 */
package com.galtavia.activity.shudan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.ConditionsBean;
import com.galtavia.dialog.ConfirmDialog;
import com.galtavia.dialog.RedPacketChapterDialog;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.Utils;
import com.galtavia.util.commom.AppManager;
import com.galtavia.util.commom.DialogUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SendRedPacketActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.tv_title_txt)
    TextView tvTitleTxt;
    @Bind(R.id.et_redNum)
    EditText etRedNum;
    @Bind(R.id.et_redMoney)
    EditText etRedMoney;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_redPacket)
    TextView tvRedPacket;
    @Bind(R.id.tv_message)
    TextView tv_message;
    /**
     * Read from the Intent extras in initViews and reused when sending and when opening
     * RedPacketActivity after success.
     */
    private String bookName,bookId;
    /**
     * Index into list counted from 1: the chosen condition is list.get(redPacketType - 1), so the
     * default 1 picks the first entry.
     */
    private int redPacketType = 1;
    private List<ConditionsBean> list = new ArrayList<>();
    /**
     * Sent unchanged as the second argument of the send request; nothing in this class changes it.
     */
    private int theType = 1;

    /**
     * initViews and success read these extras back by the same keys, so callers should open the
     * screen through here.
     */
    public static void start(Context context, String bookName, String bookId, String penName){
        Intent intent = new Intent(context,SendRedPacketActivity.class);
        intent.putExtra("bookName",bookName);
        intent.putExtra("bookId",bookId);
        intent.putExtra("penName",penName);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sendredpacket;
    }

    @Override
    protected void initViews() {
        this.bookName = getIntent().getStringExtra("bookName");
        this.bookId = getIntent().getStringExtra("bookId");
        this.tvTitleTxt.setText("书币红包-"+this.bookName);
        this.tv_message.setText(Utils.getStringMessage());
        etRedMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Total is count times amount in BigInteger, so large inputs do not overflow; for
                // example, count 5 and amount 20 show 100. An empty or exactly "0" value in either
                // field resets the total to 0.
                if (s != null && !TextUtils.isEmpty(s.toString()) && !s.toString().equals("0")){
                    if (etRedNum != null && !TextUtils.isEmpty(etRedNum.getText().toString()) && !etRedNum.getText().toString().equals("0")){
                        String num = etRedNum.getText().toString();
                        BigInteger money = new BigInteger(s.toString());
                        tvMoney.setText(""+new BigInteger(num).multiply(money));
                    }else{
                        tvMoney.setText("0");
                    }
                }else{
                    tvMoney.setText("0");
                }
            }
        });
        // Mirrors the amount watcher, so editing either field recomputes the same product.
        etRedNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !TextUtils.isEmpty(s.toString()) && !s.toString().equals("0")){
                    if (etRedMoney != null && !TextUtils.isEmpty(etRedMoney.getText().toString()) && !etRedMoney.getText().toString().equals("0")){
                        String money = etRedMoney.getText().toString();
                        BigInteger num = new BigInteger(s.toString());
                        tvMoney.setText(""+new BigInteger(money).multiply(num));
                    }else{
                        tvMoney.setText("0");
                    }
                }else{
                    tvMoney.setText("0");
                }
            }
        });
    }
    @Override
    protected void initDatas() {
        // A position in this list is what redPacketType - 1 indexes, so the first entry matches
        // the default type 1.
        this.list.add(new ConditionsBean("阅读",1));
        this.list.add(new ConditionsBean("推荐票",2));
        this.list.add(new ConditionsBean("月票",3));
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        // Hides the loading dialog for every response type before the send result is handled.
        this.dismiss();
        switch (type){
            case "Redpacket/addRedpacketCurrency":
                ToastUtil.showToast("红包发送成功");
                RedPacketActivity.start(this,this.bookName,this.bookId,getIntent().getStringExtra("penName"));
                // After the packet list opens, RedPacketTypeActivity and this screen are closed so
                // that going back skips the send form.
                AppManager.getInstance().killActivity(RedPacketTypeActivity.class,SendRedPacketActivity.class);
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // Status 3 means the balance is too low. The dialog shows data.money and offers to open
        // recharge. Any other status shows the message as a toast.
        if (obj != null && obj.optInt("status",2) == 3){
            ConfirmDialog confirmDialog = new ConfirmDialog(this, "余额不足", "您的余额为"+obj.optJSONObject("data").optString("money","")+"SAN, 请充值");
            confirmDialog.setBtnColor(Color.parseColor("#333333"), 0);
            confirmDialog.setListener((Object value) -> {
                startActivity(new Intent(SendRedPacketActivity.this, ChongzhiCenterActivity.class));
            });
            confirmDialog.show();
        }else {
            DialogUtils.showShortToast(this, msg);
        }
        // Runs after either branch, so the loading dialog is hidden whether a dialog or a toast
        // was shown.
        this.dismiss();
    }

    @Override
    public void netError() {
        this.dismiss();
    }

    @OnClick(R.id.rl_back)
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_redPacket:
                // The dialog gets the current selection. Its listener returns an int counted from
                // 1; for example, 2 stores redPacketType 2 and shows list.get(1).title.
                RedPacketChapterDialog redDialog = new RedPacketChapterDialog(this,list,redPacketType);
                redDialog.setListener((Object val)->{
                    redPacketType = (int)val;
                    tvRedPacket.setText(list.get(redPacketType-1).title);
                });
                redDialog.show();
                break;
            case R.id.tv_switch:
                // Replaces the message with another one from Utils.getStringMessage, the same
                // source initViews uses.
                this.tv_message.setText(Utils.getStringMessage());
                break;
            case R.id.btn_send:
                String num = etRedNum.getText().toString();
                // A count of exactly "0" is refused here, while the amount is only held to the
                // minimum of 20 below, which also refuses 0.
                if (num == null || TextUtils.isEmpty(num) || num.equals("0")){
                    ToastUtil.showToast("请输入红包个数");
                    return;
                }
                String money = etRedMoney.getText().toString();
                if (money == null || TextUtils.isEmpty(money)){
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                // The amount is per packet: 19 is refused and 20 passes.
                if (new BigInteger(money).compareTo(BigInteger.valueOf(20))<0){
                    ToastUtil.showToast("单个红包金额不低于20SAN");
                    return;
                }
                // The total sent is the text the watchers computed; for example, 3 packets of 20
                // give 60.
                String total = tvMoney.getText().toString();
                ConfirmDialog confirmDialog = new ConfirmDialog(this, "提示", "确定要支付"+total+"SAN塞"+num+"个红包吗？");
                confirmDialog.setListener(value -> {
                    // Runs only on confirm, and this activity is the callback, so the reply
                    // arrives in success or fail.
                    HttpHelper.api_redpacket_addredpacketcurrency(this.bookId,this.theType,list.get(redPacketType-1).type,num,money,total,tv_message.getText().toString(),this,this);
                });
                confirmDialog.show();
                break;
        }
    }
}
