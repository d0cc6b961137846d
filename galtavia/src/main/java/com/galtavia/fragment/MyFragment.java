/*
 * Shows the personal-center tab. When the saved login flag is yes, onStart requests the user's
 * info, and success fills the header, counters and sign-in button, saves the raw data under
 * userdata and keeps the sign-in state in sign_status. When the flag is anything else, a random
 * guest name replaces the header and the counters are blanked. onClick and the adapter's item
 * listener open the other account screens; the ll_fabu branch reads the userdata saved by success
 * to choose between setting a pen name and managing publications. The user-switch dialog clears
 * the login and opens the login screen.
 */
package com.galtavia.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galtavia.R;
import com.galtavia.activity.LoginActivity;
import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.activity.my.MineLevelActivity;
import com.galtavia.activity.my.MyInformationActivity;
import com.galtavia.activity.my.MyMessageCenterActivity;
import com.galtavia.activity.my.MyTaskActivity;
import com.galtavia.activity.my.PublicationManageActivity;
import com.galtavia.activity.my.QiandaoActivity;
import com.galtavia.activity.my.SetActivity;
import com.galtavia.activity.my.SetPenNameActivity;
import com.galtavia.activity.my.WalletActivity;
import com.galtavia.activity.shudan.ShuDanAuthorActivity;
import com.galtavia.activity.shudan.ShupingActivity;
import com.galtavia.adapter.my.MyAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.UserBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.ScreenSizeUtils;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.CircleImageView;
import com.galtavia.view.MyFrameLayout;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseFragment {

    @Bind(R.id.rl_back)
    MyFrameLayout rl_back;
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @Bind(R.id.tv_user_name)
    TextView tv_user_name;
    @Bind(R.id.tv_lv)
    TextView tv_lv;
    @Bind(R.id.tv_follow)
    TextView tv_follow;
    @Bind(R.id.tv_tucao)
    TextView tv_tucao;
    @Bind(R.id.tv_shuping)
    TextView tv_shuping;
    @Bind(R.id.tv_qiandao)
    TextView tv_qiandao;
    @Bind(R.id.recyclerView_my)
    RecyclerView recyclerView_my;

    /**
     * Created in initData and reused. success calls notifyDataSetChanged on it, so initData has to
     * run before a user-info reply arrives.
     */
    private MyAdapter adapter;

    /**
     * Passed unchanged to QiandaoActivity. A server value other than 0 or 1 is still stored, but
     * the button's text and background stay as they were.
     */
    int sign_status = 0;//0今天尚未签到,1今天已签到

    @Override
    protected int getResource() {
        return R.layout.fragment_my;
    }

    @Override
    public void onStart() {
        // Checked on every start, so coming back to this tab after logging in or switching user
        // refreshes the header.
        if (CommonFunction.getLoginInfo(getActivity(), "islogin").equals("yes")) {
            // 请求
            HttpHelper.api_user_index(CommonFunction.getUid(getActivity()), this, this);
        } else {
            int maxNum = 10000000;
            int minNum = 1000000;
            Random rand = new Random();
            // 获取随机数
            int randomNum = rand.nextInt(maxNum);
            // nextInt(10000000) yields 0 to 9999999. Taking the remainder by 9000001 and adding
            // 1000000 gives a number from 1000000 to 10000000; for example, 9500000 % 9000001 =
            // 499999, so the name ends in 1499999.
            int num = randomNum % (maxNum - minNum + 1) + minNum;
            tv_user_name.setText("读友" + num);
            // Clearing these four texts removes the level and counts that an earlier success wrote
            // for a logged-in user.
            tv_lv.setText("");
            tv_follow.setText("");
            tv_tucao.setText("");
            tv_shuping.setText("");
        }
        super.onStart();
    }

    @Override
    protected void initView() {
        // INVISIBLE keeps the back button's space in the title bar, unlike the GONE used for the
        // right-hand button below.
        rl_back.setVisibility(View.INVISIBLE);
        tv_title_txt.setText("个人中心");

        fl_title_right.setVisibility(View.GONE);
        tv_title_right_txt.setText("个人主页");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_my.setLayoutManager(manager);
        recyclerView_my.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        // This and onStart draw a guest number independently, so the visible name is whichever of
        // the two ran last.
        if (!CommonFunction.getLoginInfo(getActivity(), "islogin").equals("yes")) {
            int maxNum = 10000000;
            int minNum = 1000000;
            Random rand = new Random();
            // 获取随机数
            int randomNum = rand.nextInt(maxNum);
            int num = randomNum % (maxNum - minNum + 1) + minNum;

            tv_user_name.setText("读友" + num);
        }

        adapter = new MyAdapter(getActivity());
        recyclerView_my.setAdapter(adapter);

        // Menu rows are matched by position only: 0 WalletActivity, 1 ChongzhiCenterActivity, 2
        // MyTaskActivity, 3 MyMessageCenterActivity, 4 SetActivity. Any other position does
        // nothing, so the adapter's row order must match these cases.
        adapter.setOnItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    startActivity(new Intent(getActivity(), WalletActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), ChongzhiCenterActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), MyTaskActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(getActivity(), MyMessageCenterActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(getActivity(), SetActivity.class));
                    break;
            }
        });

    }

    @OnClick({R.id.fl_title_right, R.id.iv_avatar, R.id.ll_comment, R.id.ll_tucao, R.id.tv_qiandao, R.id.ll_fabu, R.id.ll_level,
            R.id.ll_name, R.id.tv_qiehuan_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_title_right:
                startActivity(new Intent(getActivity(), ShuDanAuthorActivity.class));
                break;
            // The avatar and the ll_name row fall through to the same MyInformationActivity.
            case R.id.iv_avatar:
            case R.id.ll_name:
                startActivity(new Intent(getActivity(), MyInformationActivity.class));
                break;
            case R.id.ll_comment:
                // ll_comment and ll_tucao both open ShupingActivity and choose its starting page
                // with the page extra: 2 for ll_comment, 1 for ll_tucao.
                startActivity(new Intent(getActivity(), ShupingActivity.class).putExtra("page", 2));
                break;
            case R.id.ll_tucao:
                startActivity(new Intent(getActivity(), ShupingActivity.class).putExtra("page", 1));
                break;
            case R.id.tv_qiandao:
                startActivity(new Intent(getActivity(), QiandaoActivity.class).putExtra("sign_status", sign_status));
                break;
            case R.id.ll_fabu:
                // The pen name is read from the userdata JSON that success saved, not from the
                // separate penName entry it also saves. An empty pen name or the string 0 sends
                // the user to SetPenNameActivity first.
                if (CommonFunction.getLoginInfo(getActivity(), "islogin").equals("yes")) {
                    String userdata = CommonFunction.getLoginInfo(getActivity(), "userdata");
                    com.alibaba.fastjson.JSONObject object = JSON.parseObject(userdata);
                    String penName = object.getString("penName");
                    if (ValidationUtils.isEmpty(penName) || penName.equals("0")) {
                        startActivity(new Intent(getActivity(), SetPenNameActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), PublicationManageActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_level:
                MineLevelActivity.start(getContext());
                break;
            case R.id.tv_qiehuan_user:
                final Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
                View inflate = View.inflate(getActivity(), R.layout.dialog_normal, null);
                TextView cancel = (TextView) inflate.findViewById(R.id.cancel);
                TextView confirm = (TextView) inflate.findViewById(R.id.confirm);

                dialog.setContentView(inflate);
                dialog.setCanceledOnTouchOutside(true);

                // The content gets a minimum height of 23% of the screen height, and the window a
                // width of 75% of the screen width. On a 1080 by 1920 screen that is 441 and 810
                // pixels, each truncated to int.
                inflate.setMinimumHeight((int) ((ScreenSizeUtils.getInstance(getActivity())).getScreenHeight() * 0.23f));
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                lp.width = (int) ((ScreenSizeUtils.getInstance(getActivity())).getScreenWidth() * 0.75f); // 设置宽度
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(lp);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Confirm closes the dialog before clearing the stored login and opening
                // LoginActivity; cancel and a tap outside only close it.
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        CommonFunction.clearLogin(getContext());
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    protected void success(JSONObject o, String tag, boolean isSucceed) {
        switch (tag) {
            case "User/getUserInfo":
                try {
                    // The raw data string is saved before parsing, so it is stored for ll_fabu
                    // even if a later step in this block throws.
                    CommonFunction.saveLoginInfo(getActivity(), "userdata", o.getString("data"));

                    UserBean bean = ParseUtils.parseJsonObject(o.getString("data"), UserBean.class);

                    // The face path from the reply is appended to a fixed host prefix to form the
                    // image address.
                    GlideImgLoader.showHead(getActivity(), iv_avatar, "http://www.readerapp.example" + bean.getTheFace());

                    tv_user_name.setText(bean.getNickname());

                    tv_lv.setText("LV" + bean.getLevel());

                    // Appending an empty string turns each count into text, because a bare int
                    // passed to setText is read as a string resource id.
                    tv_follow.setText(bean.getFollow() + "");
                    tv_tucao.setText(bean.getComments() + "");
                    tv_shuping.setText(bean.getTsukkomi() + "");

                    CommonFunction.saveLoginInfo(getActivity(), "penName", bean.getPenName());

                    sign_status = bean.getTaskQiandao();
                    if (sign_status == 0) {
                        tv_qiandao.setText("签到");
                        tv_qiandao.setBackgroundResource(R.drawable.shape_gray_323137_bg);
                    } else if (sign_status == 1) {
                        tv_qiandao.setText("已签到");
                        tv_qiandao.setBackgroundResource(R.drawable.shape_gray_6b6b6b_bg);
                    }

                    // Redraws every adapter row once the user info has been applied.
                    adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    protected void fail(String tag, String msg, JSONObject o) {
        // The failure message itself is the toast text.
        DialogUtils.showShortToast(getActivity(), msg);
    }

    /**
     * Network errors are ignored on this tab: no toast is shown, and the header keeps whatever it
     * showed before.
     */
    @Override
    public void netError() {

    }
}
