/*
 * Shows the user's balance, lets them pick one of a fixed set of amounts or the whole balance, and
 * submits that amount for the book shown by the host activity. initData requests the user record;
 * its success stores the balance in yue, greys out amounts above it and preselects an option by
 * setting selectPos. Clicks on the option boxes update selectPos and the button label, and
 * btnClick sends the request. A success for the submit type posts an event and closes the host
 * activity. Every reply arrives through success, fail or netError, and each of them dismisses the
 * progress dialog first.
 */
package com.galtavia.fragment.shudan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.rxbus2.RxBus;
import com.galtavia.R;
import com.galtavia.activity.WebActivity;
import com.galtavia.activity.shudan.BookDetailsDialogActivity;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.ShuDanEventBus;
import com.galtavia.bean.UserBean;
import com.galtavia.bean.WebPage;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.tv_1)
    CheckBox tv1;
    @Bind(R.id.tv_2)
    CheckBox tv2;
    @Bind(R.id.tv_3)
    CheckBox tv3;
    @Bind(R.id.tv_4)
    CheckBox tv4;
    @Bind(R.id.tv_5)
    CheckBox tv5;
    @Bind(R.id.tv_6)
    CheckBox tv6;
    @Bind(R.id.tv_7)
    CheckBox tv7;
    @Bind(R.id.tv_8)
    CheckBox tv8;
    @Bind(R.id.tv_9)
    CheckBox tv9;
    @Bind(R.id.tv_10)
    CheckBox tv10;
    @Bind(R.id.tv_msg)
    TextView tvMsg;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.tv_text1)
    TextView tvText1;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    @Bind(R.id.tv_btn)
    TextView tv_btn;
    @Bind(R.id.tv_intro)
    TextView tv_intro;

    private UserBean userBean;
    private String book_id;
    /**
     * yue holds the balance from the user record and is 0 until it loads; etYue is the amount last
     * sent by btnClick.
     */
    int yue = 0,etYue=0;
    /**
     * The chosen amount, or 10 when a click picks the whole-balance box tv10. A value of 0 means
     * nothing is chosen and makes btnClick do nothing.
     */
    int selectPos = 0;

    public static RewardFragment newInstance(String book_id) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", book_id);
        RewardFragment fragment = new RewardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getResource() {
        return R.layout.frg_recommendticket;
    }

    @Override
    protected void initView() {
        // The id comes from the host activity, not from the bundle that newInstance fills, so the
        // host must be a BookDetailsDialogActivity with bookInfo set.
        book_id = "" + ((BookDetailsDialogActivity) getActivity()).bookInfo.getId();

        tvMsg.setText("xxx 投了100SAN");
        tv1.setText("100\nSAN");
        tv2.setText("500\nSAN");
        tv3.setText("1000\nSAN");
        tv4.setText("5000\nSAN");
        tv5.setText("10000\nSAN");
        tv6.setText("50000\nSAN");
        tv7.setText("100000\nSAN");
        // tv8 and tv9 stay in the layout but are hidden, leaving seven fixed amounts plus tv10.
        tv8.setVisibility(View.INVISIBLE);
        tv9.setVisibility(View.INVISIBLE);
        tv_intro.setText("SAN");
        // Shows an amount of 0 until the user record arrives and success sets a real selection.
        tv_btn.setText("投0SAN");
    }

    @Override
    protected void initData() {
        showDialog("请稍后...");
        HttpHelper.api_user_index(CommonFunction.getUid(getContext()), this, this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type) {
            case "User/getUserInfo":
                try {
                    // The raw user JSON is saved under "userdata" before it is parsed.
                    CommonFunction.saveLoginInfo(getContext(),"userdata", data.getString("data"));

                    userBean = ParseUtils.parseJsonObject(data.getString("data"), UserBean.class);
                    yue = userBean.getWsMoney();

                    // The views are null once unbind has run, so a reply that arrives after that
                    // stops here, after the data has already been saved and parsed.
                    if (tvNum == null ) {
                        break;
                    }
                    tvNum.setText(yue+"");

                    setCheck();
                    // Preselects the cheapest option. With yue = 250, tv1 is checked and selectPos
                    // = 100. With yue = 40, tv10 is checked and selectPos = 40, the whole balance.
                    // With yue = 0, selectPos stays 0, so the button does nothing.
                    if (yue >= 100) {
                        tv1.setChecked(true);
                        tv_btn.setText("投" + 100 + "SAN");
                        selectPos = 100;
                    } else if (yue < 100 && yue >= 0) {
                        selectPos = yue;
                        tv10.setChecked(true);
                        tv_btn.setText("投" + yue + "SAN");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // A reply of this type shows the server's msg, posts a ShuDanEventBus on the default
            // RxBus and closes the host activity.
            case "Booklibrary/detailShangAction":
                try {
                    DialogUtils.showShortToast(getContext(), data.getString("msg"));
                    RxBus.getDefault().post(new ShuDanEventBus());
                    getActivity().finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss();
        // The toast shows the message that fail receives.
        DialogUtils.showShortToast(getContext(), msg);
    }

    @Override
    public void netError() {
        dismiss();
    }

    // grey out the amounts the balance cannot cover
    private void setCheck() {
        // Each branch greys every fixed option above the balance. yue = 3000 reaches the >= 1000
        // branch and greys tv4 to tv7 (5000 to 100000), leaving 100, 500 and 1000 in normal style.
        // Only a negative balance also greys tv10.
        if (yue >= 100000) {
            // every amount is affordable
        } else if (yue >= 50000) {
            initCheckColor(tv7);
        } else if (yue >= 10000) {
            initCheckColor(tv6);
            initCheckColor(tv7);
        } else if (yue >= 5000) {
            initCheckColor(tv5);
            initCheckColor(tv6);
            initCheckColor(tv7);
        } else if (yue >= 1000) {
            initCheckColor(tv4);
            initCheckColor(tv5);
            initCheckColor(tv6);
            initCheckColor(tv7);
        } else if (yue >= 500) {
            initCheckColor(tv3);
            initCheckColor(tv4);
            initCheckColor(tv5);
            initCheckColor(tv6);
            initCheckColor(tv7);
        } else if (yue >= 100) {
            initCheckColor(tv2);
            initCheckColor(tv3);
            initCheckColor(tv4);
            initCheckColor(tv5);
            initCheckColor(tv6);
            initCheckColor(tv7);
        } else if (yue < 100 && yue >= 0) {
            initCheckColor(tv1);
            initCheckColor(tv2);
            initCheckColor(tv3);
            initCheckColor(tv4);
            initCheckColor(tv5);
            initCheckColor(tv6);
            initCheckColor(tv7);
        } else {
            initCheckColor(tv1);
            initCheckColor(tv2);
            initCheckColor(tv3);
            initCheckColor(tv4);
            initCheckColor(tv5);
            initCheckColor(tv6);
            initCheckColor(tv7);
            initCheckColor(tv10);
        }
    }

    /**
     * Changes only the text colour and background; the box stays clickable, and it is onClick's
     * balance checks that block an amount the balance cannot cover.
     */
    private void initCheckColor(CheckBox checkBox) {
        checkBox.setTextColor(Color.parseColor("#999999"));
        checkBox.setBackgroundResource(R.drawable.bg_5px_f6f7fb);
    }

    /**
     * Unchecks all ten boxes and then checks the given one, so at most one stays checked; a null
     * argument leaves all of them unchecked.
     */
    private void initCheck(CheckBox checkBox) {
        tv1.setChecked(false);
        tv2.setChecked(false);
        tv3.setChecked(false);
        tv4.setChecked(false);
        tv5.setChecked(false);
        tv6.setChecked(false);
        tv7.setChecked(false);
        tv8.setChecked(false);
        tv9.setChecked(false);
        tv10.setChecked(false);
        if (checkBox != null) {
            checkBox.setChecked(true);
        }
    }

    @OnClick(R.id.tv_btn)
    public void btnClick() {
        // selectPos 0 means nothing is chosen, so no dialog is shown and no request is sent.
        if (selectPos != 0) {
            // 10 marks the "whole balance" option
            if (selectPos==10){
                // Reads the balance at tap time: with yue = 2345 this sends 2345. Any other
                // choice, such as 500, is sent as it is.
                etYue=yue;
            }else{
               etYue=selectPos;
            }
            showDialog("请稍后...");
            // The amount is sent as a decimal string along with book_id; the reply comes back
            // through success or fail.
            HttpHelper.api_user_vote_bookreward(book_id,etYue+"", this, this);
        }
    }

    @Override
    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_10, R.id.iv_knowledge})
    public void onClick(View view) {
        // A CheckBox toggles itself before its click listener runs, and this line flips it back. A
        // tapped box whose amount is too high therefore keeps its earlier state, and only
        // initCheck changes which box is checked.
        if (view instanceof CheckBox) ((CheckBox) view).setChecked(!((CheckBox) view).isChecked());
        switch (view.getId()) {
            case R.id.iv_knowledge:
                // Opens WebActivity with a fixed title and the USER_KNOWLEDGE page name; the
                // current selection is left as it is.
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("name", "用户须知").putExtra("en_title", WebPage.USER_KNOWLEDGE.getName()));
                break;

            case R.id.tv_1:
                if (yue >= 100) {
                    initCheck(tv1);
                    selectPos = 100;
                }
                break;
            case R.id.tv_2:
                if (yue >= 500) {
                    initCheck(tv2);
                    selectPos = 500;
                }
                break;
            case R.id.tv_3:
                if (yue >= 1000) {
                    initCheck(tv3);
                    selectPos = 1000;
                }
                break;
            case R.id.tv_4:
                if (yue >= 5000) {
                    initCheck(tv4);
                    selectPos = 5000;
                }
                break;
            case R.id.tv_5:
                if (yue >= 10000) {
                    initCheck(tv5);
                    selectPos = 10000;
                }
                break;
            case R.id.tv_6:
                if (yue >= 50000) {
                    initCheck(tv6);
                    selectPos = 50000;
                }
                break;
            case R.id.tv_7:
                if (yue >= 100000) {
                    initCheck(tv7);
                    selectPos = 100000;
                }
                break;
            case R.id.tv_8:
                if (yue >= 8) {
                    initCheck(tv8);
                    selectPos = 8;
                }
                break;
            case R.id.tv_9:
                if (yue >= 9) {
                    initCheck(tv9);
                    selectPos = 9;
                }
                break;
            case R.id.tv_10:
                // This passes for any non-negative balance. It stores 10 as a marker instead of
                // the balance, and btnClick and the label below resolve the marker from yue.
                if (yue >= 0) {
                    initCheck(tv10);
                    selectPos = 10;
                }
                break;
        }

        // Runs for every click, including the info icon, and rewrites the label; for the marker 10
        // it shows the current balance.
        if (selectPos != 0) {
            if (selectPos==10){
                tv_btn.setText("投" + yue + "SAN");
            }else{
                tv_btn.setText("投" + selectPos + "SAN");
            }
        }

    }

}
