/*
 * Lets the user choose how many monthly tickets to vote for a book and submits that vote. initData
 * requests the user's info, and success reads the ticket balance into yue, restyles the choices
 * above it and preselects one ticket. onClick on a choice box changes selectPos only when the
 * balance covers it, and relabels tv_btn; btnClick turns selectPos into etYue and sends the vote.
 * A successful vote shows the server message, posts a ShuDanEventBus event and finishes the host
 * activity.
 */
package com.galtavia.fragment.shudan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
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

// 投月票逻辑
public class MonthlyTicketFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bound in onCreateView and set to null in onDestroyView, so these view fields are usable only
     * while the fragment's view exists.
     */
    @Bind(R.id.tv_msg)
    TextView tvMsg;

    /**
     * Boxes tv1 to tv9 each stand for that exact ticket count; tv10 stands for the whole balance.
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

    @Bind(R.id.tv_num)
    TextView tvNum;

    /**
     * yue is the ticket balance from the latest user-info response; etYue is the count actually
     * sent, computed in btnClick.
     */
    int yue = 0,etYue = 0;
    @Bind(R.id.ll_3)
    LinearLayout ll3;

    @Bind(R.id.tv_btn)
    TextView tv_btn;

    @Bind(R.id.tv_intro)
    TextView tv_intro;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Parsed from the user-info response in success.
     */
    private UserBean userBean;
    /**
     * Filled in initView from the host activity's book info and sent with the vote.
     */
    private String book_id;

    /**
     * Stores book_id in the arguments bundle under the key "book_id".
     */
    public static MonthlyTicketFragment newInstance(String book_id){
        Bundle args = new Bundle();
        args.putString("book_id",book_id);
        MonthlyTicketFragment fragment = new MonthlyTicketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getResource() {
        return R.layout.frg_recommendticket;
    }

    /**
     * Casting getActivity() means this fragment only works inside BookDetailsDialogActivity; any
     * other host throws ClassCastException here. The button starts at zero tickets, matching
     * selectPos 0.
     */
    @Override
    protected void initView() {
        book_id = ((BookDetailsDialogActivity)getActivity()).bookInfo.getId()+"";
        tvMsg.setText("xxx 投了1张月票");
        tv1.setText(1+"\n月票");
        tv2.setText(2+"\n月票");
        tv3.setText(3+"\n月票");
        tv4.setText(4+"\n月票");
        tv5.setText(5+"\n月票");
        tv6.setText(6+"\n月票");
        tv7.setText(7+"\n月票");
        tv8.setText(8+"\n月票");
        tv9.setText(9+"\n月票");
        tv_intro.setText("月票");
        tv_btn.setText("投0张月票");
    }

    /**
     * Every outcome of this request (success, fail or netError) dismisses the progress dialog
     * shown first.
     */
    @Override
    protected void initData() {
        showDialog("请稍后...");
        HttpHelper.api_user_index(CommonFunction.getUid(getContext()), this, this);
    }

    /**
     * 0 means nothing chosen, 1 to 9 mean that many tickets, and 10 means the whole balance.
     */
    int selectPos =0;
    /**
     * Dispatches on the request type string, since the user-info request and the vote both report
     * here.
     */
    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type){
            case "User/getUserInfo":
                try {
                    // The raw user JSON is saved under "userdata" before it is parsed.
                    CommonFunction.saveLoginInfo(getContext(),"userdata",data.getString("data"));
                    userBean = ParseUtils.parseJsonObject(data.getString("data"),UserBean.class);
                    yue = userBean.getMonthlyTickets();
                    // The response can arrive after onDestroyView has nulled the views; yue is
                    // still updated but the UI is left alone.
                    if (tvNum==null)
                        break;
                    tvNum.setText(""+yue);
                    // With yue = 3, tv4 to tv9 are restyled, tv1 is checked, selectPos becomes 1
                    // and the button reads "投1张月票". With yue = 0 nothing is preselected, so
                    // btnClick does nothing until a valid choice is made.
                    setCheck();
                    if (yue>=1){
                        tv1.setChecked(true);
                        tv_btn.setText("投1张月票");
                        selectPos=1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/addBookMonthlyTicketsVotes":
                try {
                    DialogUtils.showShortToast(getContext(),data.getString("msg"));
                    RxBus.getDefault().post(new ShuDanEventBus());
                    // Closes the whole host activity once the vote succeeds.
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
        // The failure message itself is the toast text.
        DialogUtils.showShortToast(getContext(),msg);
    }

    /**
     * Network errors only close the progress dialog; no message is shown.
     */
    @Override
    public void netError() {
        dismiss();
    }

    /**
     * Restyles the boxes whose count exceeds the balance; restyling changes only colour and
     * background, and the yue checks in onClick are what keep a choice within the balance. With
     * yue = 2, tv3 to tv9 change. With yue = 0 every box is also unchecked and tv10 is restyled. A
     * balance of 9 or more matches no case and leaves every box as laid out.
     */
    private void setCheck(){
        switch (yue){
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
     * Applies the fixed text colour and background used for choices the balance cannot cover.
     */
    private void initCheckColor(CheckBox checkBox){
        checkBox.setTextColor(Color.parseColor("#999999"));
        checkBox.setBackgroundResource(R.drawable.bg_5px_f6f7fb);
    }

    /**
     * Makes the boxes behave like a single-choice group by unchecking all ten and then checking
     * only the given one; null leaves all of them unchecked.
     */
    private void initCheck(CheckBox checkBox){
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
        if (checkBox!=null)
            checkBox.setChecked(true);
    }

    /**
     * Sends nothing until a choice exists. With yue = 7, selectPos 10 gives etYue = 7 and
     * selectPos 4 gives etYue = 4; the "0" argument is passed to the request unchanged.
     */
    @OnClick(R.id.tv_btn)
    public void btnClick(){
        if (selectPos==0)
            return;
        if (selectPos==10){
            etYue = yue;
        }else
            etYue = selectPos;
        showDialog("请稍后...");
        HttpHelper.api_user_vote_monthly(book_id,"0",String.valueOf(etYue),this,this);
    }

    /**
     * A CheckBox has already toggled itself when this runs, so the toggle is undone first and a
     * box ends checked only when initCheck re-checks it. If the balance does not cover the tapped
     * count, that box stays unchecked while selectPos and the earlier checked box keep the
     * previous choice.
     */
    @Override
    @OnClick({R.id.tv_1,R.id.tv_2,R.id.tv_3,R.id.tv_4,R.id.tv_5,R.id.tv_6,R.id.tv_7,R.id.tv_8,R.id.tv_9,R.id.tv_10,R.id.iv_knowledge})
    public void onClick(View view) {
        if (view instanceof CheckBox) {
            ((CheckBox) view).setChecked(false);
        }
        switch (view.getId()){
            case R.id.tv_1:
                if (yue>=1){
                    initCheck(tv1);
                    selectPos=1;
                }
                break;
            case R.id.tv_2:
                if (yue>=2){
                    initCheck(tv2);
                    selectPos=2;
                }
                break;
            case R.id.tv_3:
                if (yue>=3){
                    initCheck(tv3);
                    selectPos=3;
                }
                break;
            case R.id.tv_4:
                if (yue>=4){
                    initCheck(tv4);
                    selectPos=4;
                }
                break;
            case R.id.tv_5:
                if (yue>=5){
                    initCheck(tv5);
                    selectPos=5;
                }
                break;
            case R.id.tv_6:
                if (yue>=6){
                    initCheck(tv6);
                    selectPos=6;
                }
                break;
            case R.id.tv_7:
                if (yue>=7){
                    initCheck(tv7);
                    selectPos=7;
                }
                break;
            case R.id.tv_8:
                if (yue>=8){
                    initCheck(tv8);
                    selectPos=8;
                }
                break;
            case R.id.tv_9:
                if (yue>=9){
                    initCheck(tv9);
                    selectPos=9;
                }
                break;
            // Choosing the whole balance needs only one ticket in hand.
            case R.id.tv_10://投出全部月票
                if (yue>=1){
                    initCheck(tv10);
                    selectPos=10;
                }
                break;
            // Opens the user notice page; selectPos is untouched, so the label below is just
            // rewritten with the current choice.
            case R.id.iv_knowledge:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("name", "用户须知").putExtra("en_title",WebPage.USER_KNOWLEDGE.getName()));
                break;
        }
        // The label shows the real count; with yue = 6 and selectPos 10 it reads "投6张月票".
        if (selectPos==0)
            return;
        if (selectPos==10){
            tv_btn.setText("投"+yue+"张月票");
        }else
            tv_btn.setText("投"+(selectPos)+"张月票");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getResource; binding must follow so the fields
        // point into that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding after the view is destroyed drops the fragment's references to it, and success
        // checks tvNum for exactly this state.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
