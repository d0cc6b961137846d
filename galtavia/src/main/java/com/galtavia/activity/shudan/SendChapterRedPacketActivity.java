/*
 * Composes a chapter red packet for one book. The user enters a packet count, picks chapters on
 * SendChapterActivity, picks a claim condition and a message, then sends. The chapter choice comes
 * back as an EventChapterChoise over RxBus, so the activity registers in initViews and unregisters
 * in onDestroy. The shown price is the per-packet total from that choice times the count, updated
 * from both the text watcher and the event. Send asks for confirmation before posting the request.
 * Success opens RedPacketActivity and closes this screen and RedPacketTypeActivity, while a
 * status-3 failure offers a jump to top-up.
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

import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galtavia.R;
import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.ConditionsBean;
import com.galtavia.bean.EventChapterChoise;
import com.galtavia.dialog.ConfirmDialog;
import com.galtavia.dialog.RedPacketChapterDialog;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.Utils;
import com.galtavia.util.commom.AppManager;
import com.galtavia.util.commom.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SendChapterRedPacketActivity extends BaseActivity implements View.OnClickListener {

    private String bookName;
    private String bookId;
    @Bind(R.id.tv_title_txt)
    TextView tvTitleTxt;
    @Bind(R.id.et_redNum)
    EditText etRedNum;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_redPacket)
    TextView tvRedPacket;
    @Bind(R.id.tv_condition)
    TextView tv_condition;
    @Bind(R.id.tv_message)
    TextView tv_message;
    /**
     * Price of one packet, taken from the last chapter selection.
     */
    private float total;
    /**
     * 1-based position in list, e.g. 3 selects list.get(2), whose type is 3.
     */
    private int redPacketType = 1;
    private int index = 0;
    /**
     * Never reassigned here; sent as the first type argument of the request.
     */
    private int theType = 3;
    private List<ConditionsBean> list = new ArrayList<>();
    private List<String> mData = new ArrayList<>();
    /**
     * Pipe-delimited chapter ids from the selection, passed unchanged to the request.
     */
    private String chapterString;


    public static void start(Context context, String bookName, String bookId, String penName) {
        Intent intent = new Intent(context, SendChapterRedPacketActivity.class);
        intent.putExtra("bookName", bookName);
        intent.putExtra("bookId", bookId);
        intent.putExtra("penName", penName);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sendchapterredpacket;
    }

    @Override
    protected void initViews() {
        // Must be registered before SendChapterActivity posts its choice, or the event is not
        // received here.
        RxBus.getDefault().register(SendChapterRedPacketActivity.this);
        bookName = getIntent().getStringExtra("bookName");
        bookId = getIntent().getStringExtra("bookId");
        tvTitleTxt.setText("章节红包-" + bookName);
        tv_message.setText(Utils.getStringMessage());
        etRedNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty count, a count of "0", or no chosen chapters shows 0. Otherwise the
                // total is shown as total times count, e.g. total 3.5 and "4" show "14.00".
                if (editable == null || TextUtils.isEmpty(editable.toString()) || editable.toString().equals("0")) {
                    tvMoney.setText("0");
                } else {
                    if (index == 0) {
                        tvMoney.setText("0");
                    } else {
                        float num = Float.parseFloat(editable.toString());
                        tvMoney.setText(String.format("%.2f", total * num));
                    }
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // Order matters because redPacketType indexes this list 1-based.
        list.add(new ConditionsBean("无条件", 0));
        list.add(new ConditionsBean("推荐票", 2));
        list.add(new ConditionsBean("月票", 3));
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(SendChapterRedPacketActivity.this);
        super.onDestroy();
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type) {
            case "Redpacket/addRedpacketChapter":
                ToastUtil.showToast(data.optString("msg"));
                // penName is forwarded from this activity's own intent.
                RedPacketActivity.start(this, bookName, bookId, getIntent().getStringExtra("penName"));
                AppManager.getInstance().killActivity(RedPacketTypeActivity.class, SendChapterRedPacketActivity.class);
                break;

        }

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // Status 3 is treated as insufficient balance and offers a jump to top-up. Any other
        // failure only shows the message as a toast.
        if (obj != null && obj.optInt("status", 2) == 3) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, "余额不足", "您的余额为" + obj.optJSONObject("data").optString("money", "") + "SAN, 请充值").setBtnColor(Color.parseColor("#333333"), 0);
            confirmDialog.setListener(object -> {
                startActivity(new Intent(this, ChongzhiCenterActivity.class));
            });
            confirmDialog.show();
        } else {
            DialogUtils.showShortToast(this, msg);
        }
        // The dialog is dismissed after either branch runs.
        dismiss();
    }

    @Override
    public void netError() {
        dismiss();
    }

    @Override
    @OnClick({R.id.rl_back, R.id.tv_condition, R.id.ll_redPacket, R.id.tv_switch, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_condition:
                // The dialog receives the current selection, and its result is cast to int and
                // used as the new 1-based position.
                RedPacketChapterDialog redDialog = new RedPacketChapterDialog(this, list, this.redPacketType);
                redDialog.setListener(object -> {
                    this.redPacketType = (int) object;
                    tv_condition.setText(list.get(redPacketType - 1).title);
                });
                redDialog.show();
                break;
            case R.id.ll_redPacket:
                // Opens the chapter picker; its choice arrives through eventBus, not as an
                // activity result.
                SendChapterActivity.start(this, bookName, bookId);
                break;
            case R.id.tv_switch:
                tv_message.setText(Utils.getStringMessage());
                break;
            case R.id.btn_send:
                String num = etRedNum.getText().toString();
                // The count is checked before the chapter selection, so an empty count is reported
                // first.
                if (num == null || TextUtils.isEmpty(num) || Integer.parseInt(num) == 0) {
                    ToastUtil.showToast("请输入至少一个红包个数");
                } else {
                    if (index == 0) {
                        ToastUtil.showToast("请选择红包章节");
                    } else {
                        // Locale.US keeps the decimal point as a period in the price text, whereas
                        // the tvMoney display uses the default locale.
                        String price = String.format(Locale.US, "%.2f", total * Float.parseFloat(num));
                        ConfirmDialog confirmDialog = new ConfirmDialog(this, "提示", "确定要支付" + price + "SAN塞" + num + "个红包吗？");
                        confirmDialog.setListener(object -> {
                            // The request is sent only after confirmation, with the per-packet
                            // total, the overall price, the current message text and
                            // chapterString.
                            HttpHelper.api_redpacket_addredpacketchapter(bookId, theType, list.get(redPacketType - 1).type, num, total, price, tv_message.getText().toString(), chapterString, this, this);
                        });
                        confirmDialog.show();
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventChapterChoise obj) {
        index = obj.index;
        total = obj.money;
        chapterString = obj.chapterString;
        tvRedPacket.setText("已选" + obj.index + "章");
        if (etRedNum == null || TextUtils.isEmpty(etRedNum.getText().toString()) || etRedNum.getText().toString().equals("0")) {
            tvMoney.setText("0");
        } else {
            int num = Integer.parseInt(etRedNum.getText().toString());
            tvMoney.setText(String.format("%.2f", total * num));
        }
    }


}
