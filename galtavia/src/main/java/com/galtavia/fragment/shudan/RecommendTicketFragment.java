/*
 * Lets the user spend recommendation votes on one book. The book id comes through newInstance's
 * arguments and is read in initView. initData requests the user record, and its reply sets the
 * vote balance yue, shows it, greys options beyond it and preselects one vote. Taps on the ten
 * option boxes go through onClick, which checks the balance, keeps one box checked and records the
 * choice in selectPos. btnClick turns selectPos into a count and posts the vote; a successful vote
 * reply notifies RxBus subscribers and closes the activity.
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

/**
 * @描述 推荐票
 */
public class RecommendTicketFragment extends BaseFragment implements View.OnClickListener{

    @Bind(R.id.tv_msg)
    TextView tvMsg;
    /**
     * tv1 to tv9 stand for 1 to 9 votes; tv10 stands for the whole balance, as btnClick shows.
     */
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
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.tv_text1)
    TextView tvText1;
    /**
     * Shows the balance; success checks it for null because unbind clears it.
     */
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    @Bind(R.id.tv_btn)
    TextView tv_btn;
    /**
     * Read in initView from the arguments and sent unchanged with each vote.
     */
    private String book_id;
    /**
     * The id is stored under book_id, the key initView reads back; initView calls getArguments()
     * without a null check, so the fragment must be created here.
     */
    public static RecommendTicketFragment newInstance(String bookid) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookid);
        RecommendTicketFragment fragment = new RecommendTicketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected int getResource() {
        return R.layout.frg_recommendticket;
    }

    @Override
    protected void initView() {
        book_id=getArguments().getString("book_id");
        tvMsg.setText("xxx"+"投了2张推荐票");
    }

    @Override
    protected void initData() {
        // The dialog stays up until success, fail or netError dismisses it.
        showDialog("请稍后...");
        // Until a user-info reply sets yue, it stays 0, so every option tap is ignored.
        HttpHelper.api_user_index(CommonFunction.getUid(getContext()),this,this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        // Branches on the request type string; any other type only dismisses the dialog.
        switch (type) {
            case "User/getUserInfo":
                try {
                    // The raw user JSON is saved before the view check below, so it is stored even
                    // when the views are already gone.
                    CommonFunction.saveLoginInfo(getContext(), "userdata",
                            data.getString("data"));
                    userBean = ParseUtils.parseJsonObject(data.getString("data"), UserBean.class);
                    yue = userBean.getRecommendedVotes();
                    // tvNum is null once the views are unbound; the UI updates are then skipped,
                    // though yue has already been set.
                    if (tvNum==null){
                        break;
                    }
                    tvNum.setText(yue + "");
                    // With a balance of 0, setCheck unchecks and greys every box and the
                    // preselection below does not run.
                    setCheck();
                    // Example: a balance of 3 checks tv1, labels the button for 1 vote and sets
                    // selectPos to 1, so pressing the button at once sends 1 vote.
                    if (yue>=1){
                        tv1.setChecked(true);
                        tv_btn.setText("投1张推荐票");
                        selectPos=1;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/addBookRecommendedVotes":
                try {
                    DialogUtils.showShortToast(getContext(), data.getString("msg"));
                    // The event goes to RxBus subscribers before the hosting activity is finished.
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
        // The server's message is shown as the toast text.
        DialogUtils.showShortToast(getContext(), msg);
    }

    @Override
    public void netError() {
        // A network error only closes the dialog, with no message, unlike fail.
        dismiss();
    }
    private UserBean userBean;

    /**
     * yue is the balance from the last user-info reply; selectPos is 0 for no choice, 1 to 9 for
     * that many votes and 10 for the whole balance; etYue is the count btnClick sends.
     */
    int yue = 0;
    int etYue = 0;
    int selectPos = 0;

    /**
     * Greys the options the balance cannot cover. A balance N from 1 to 8 greys tv(N+1) through
     * tv9, so 3 greys tv4 to tv9. A balance of 0 also unchecks every box and greys all ten, tv10
     * included, and 9 or more greys nothing. Colors are only set, never restored.
     */
    private void setCheck() {
        switch (yue) {
            case 0:
                initCheck(null);
                initCheckColor(tv1);
                initCheckColor(tv2);
                initCheckColor(tv3);
                initCheckColor(tv4);
                initCheckColor(tv5);
                initCheckColor(tv6);
                initCheckColor(tv7);
                initCheckColor(tv8);
                initCheckColor(tv9);
                initCheckColor(tv10);
                break;
            case 1:
                initCheckColor(tv2);
                initCheckColor(tv3);
                initCheckColor(tv4);
                initCheckColor(tv5);
                initCheckColor(tv6);
                initCheckColor(tv7);
                initCheckColor(tv8);
                initCheckColor(tv9);
                break;

            case 2:
                initCheckColor(tv3);
                initCheckColor(tv4);
                initCheckColor(tv5);
                initCheckColor(tv6);
                initCheckColor(tv7);
                initCheckColor(tv8);
                initCheckColor(tv9);
                break;
            case 3:
                initCheckColor(tv4);
                initCheckColor(tv5);
                initCheckColor(tv6);
                initCheckColor(tv7);
                initCheckColor(tv8);
                initCheckColor(tv9);
                break;
            case 4:
                initCheckColor(tv5);
                initCheckColor(tv6);
                initCheckColor(tv7);
                initCheckColor(tv8);
                initCheckColor(tv9);
                break;
            case 5:
                initCheckColor(tv6);
                initCheckColor(tv7);
                initCheckColor(tv8);
                initCheckColor(tv9);
                break;
            case 6:
                initCheckColor(tv7);
                initCheckColor(tv8);
                initCheckColor(tv9);
                break;
            case 7:
                initCheckColor(tv8);
                initCheckColor(tv9);
                break;
            case 8:
                initCheckColor(tv9);
                break;


        }

    }

    /**
     * Only changes the text color and background; the box stays clickable, and the balance checks
     * in onClick are what reject a tap.
     */
    private void initCheckColor(CheckBox checkBox) {
        checkBox.setTextColor(Color.parseColor("#999999"));
        checkBox.setBackgroundResource(R.drawable.bg_5px_f6f7fb);
    }

    /**
     * Unchecks all ten boxes and then checks the given one, so at most one stays checked; null
     * leaves all ten unchecked.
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
        if (checkBox==null){
            return;
        }
        checkBox.setChecked(true);

    }
    /**
     * Turns selectPos into a vote count: 0 sends nothing, 10 sends the whole balance and any other
     * value sends that many. Example: with a balance of 7, choosing tv10 sends 7 and choosing tv4
     * sends 4.
     */
    @OnClick(R.id.tv_btn)
    public void btnClick(){
        if (selectPos==0){
            return;
        }else if (selectPos==10){
            etYue=yue;
        }else {
            etYue=selectPos;
        }
        showDialog("请稍后...");
        HttpHelper.api_user_vote_recomme(book_id,"0",String.valueOf(etYue),this,this);

    }
    /**
     * A CheckBox has already toggled itself when its click listener runs, so it is unchecked first
     * and initCheck alone decides which box ends up checked.
     */
    @OnClick({R.id.iv_knowledge, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_10})
    @Override
    public void onClick(View view) {
        if (view instanceof CheckBox) {
            ((CheckBox) view).setChecked(false);
        }
        switch (view.getId()) {
            // Opens the user notice page; selectPos is untouched, so the label below is rewritten
            // with the current choice.
            case R.id.iv_knowledge:
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("name", "用户须知").putExtra("en_title", WebPage.USER_KNOWLEDGE.getName()));
                break;
            // Each option is accepted only if the balance covers it; a rejected tap leaves that
            // box unchecked and selectPos unchanged.
            case R.id.tv_1:
                if (yue >= 1) {
                    initCheck(tv1);
                    selectPos=1;
                }

                break;
            case R.id.tv_2:
                if (yue >= 2) {
                    initCheck(tv2);
                    selectPos=2;
                }
                break;
            case R.id.tv_3:
                if (yue >= 3) {
                    initCheck(tv3);
                    selectPos=3;
                }
                break;
            case R.id.tv_4:
                if (yue >= 4) {
                    initCheck(tv4);
                    selectPos=4;
                }

                break;
            case R.id.tv_5:
                if (yue >= 5) {
                    initCheck(tv5);
                    selectPos=5;
                }

                break;
            case R.id.tv_6:
                if (yue >= 6) {
                    initCheck(tv6);
                    selectPos=6;
                }

                break;
            case R.id.tv_7:
                if (yue >= 7) {
                    initCheck(tv7);
                    selectPos=7;
                }

                break;
            case R.id.tv_8:
                if (yue >= 8) {
                    initCheck(tv8);
                    selectPos=8;
                }
                break;
            case R.id.tv_9:
                if (yue >= 9) {
                    initCheck(tv9);
                    selectPos=9;
                }
                break;
            case R.id.tv_10:
                // tv10 needs only one vote because it stands for the whole balance.
                if (yue >= 1) {
                    initCheck(tv10);
                    selectPos=10;
                }

                break;
        }
        // The label follows selectPos even after a rejected tap, so it keeps showing the earlier
        // choice. Example: with a balance of 4 and tv10 chosen, it reads 投4张推荐票.
        if (selectPos==0){
            return;
        }else if (selectPos==10){
            tv_btn.setText("投"+yue+"张推荐票");
        }else {
            tv_btn.setText("投"+selectPos+"张推荐票");
        }


    }



}
