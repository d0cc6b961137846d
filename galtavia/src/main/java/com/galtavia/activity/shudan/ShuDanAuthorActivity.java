/*
 * Shows the profile page of the author of the BookInfo passed in the intent. initViews reads that
 * extra, initDatas requests the author's profile, and success fills in the avatar, pen name, sex
 * icon and level before selecting the first tab. Four tab labels switch between four fragments
 * that share one container and are created on first use. changeColor highlights the chosen label,
 * and initFragment adds, hides and shows fragments, using lastChecked to skip the tab already
 * shown. Each fragment receives the parsed AuthorDetail as an argument, so none can be created
 * before the profile response has been parsed.
 */
package com.galtavia.activity.shudan;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.AuthorDetail;
import com.galtavia.bean.BookInfo;
import com.galtavia.fragment.shudan.ShuDanAuthorShupingFragment;
import com.galtavia.fragment.shudan.ShuDanAuthorTieziFragment;
import com.galtavia.fragment.shudan.ShuDanAuthorTucaoFragment;
import com.galtavia.fragment.shudan.ShuDanAuthorYuanchuangFragment;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.CircleImageView;
import com.galtavia.view.MyFrameLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ShuDanAuthorActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.tv_author_yuanchuang)
    TextView tv_author_yuanchuang;
    @Bind(R.id.tv_author_tucao)
    TextView tv_author_tucao;
    @Bind(R.id.tv_author_tiezi)
    TextView tv_author_tiezi;
    @Bind(R.id.tv_author_shuping)
    TextView tv_author_shuping;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;
    @Bind(R.id.iv_avatar)
    CircleImageView iv_avatar;
    //作者姓名
    @Bind(R.id.tv_author_name)
    TextView tv_author_name;
    //作者性别
    @Bind(R.id.iv_sex)
    ImageView iv_sex;
    //作者等级
    @Bind(R.id.tv_lv)
    TextView tv_lv;

    /**
     * Each tab fragment is created on first selection and then kept, so switching tabs hides and
     * shows existing instances rather than recreating them. Null means the fragment has not been
     * created yet.
     */
    private ShuDanAuthorTucaoFragment tucaoFragment;
    private ShuDanAuthorYuanchuangFragment yuanchuangFragment;
    private ShuDanAuthorTieziFragment tieziFragment;
    private ShuDanAuthorShupingFragment shupingFragment;
    private FragmentManager fragmentManager;
    /**
     * Held as a field but replaced with a new transaction at the start of every initFragment call.
     * Each transaction is committed at most once there.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Index of the tab last selected, one of ONE to FOUR; -1 means none, so the first selection is
     * never taken as a repeat. initFragment ignores a repeated selection of this tab.
     */
    private int lastChecked = -1;
    /**
     * Tab indices shared by onClick, changeColor and initFragment: ONE is yuanchuang, TWO tucao,
     * THREE tiezi and FOUR shuping.
     */
    private final static int ONE = 0;
    private final static int TWO = 1;
    private final static int THREE = 2;
    private final static int FOUR = 3;
    private BookInfo bookInfo;
    /**
     * Parsed profile from the userIndex response. It stays null until success parses it, and
     * initFragment will not build a fragment without it.
     */
    private AuthorDetail authorDetail;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shu_dan_author;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("个人主页");
        // The right title slot gets its icon below but is set GONE, so its report popup can't be
        // opened while the slot stays hidden.
        fl_title_right.setVisibility(View.GONE);
        iv_title_right_img.setImageResource(R.mipmap.icon_sandian);
        Serializable serializable = getIntent().getSerializableExtra("bookInfo");
        // The bookInfo extra is cast only when ValidationUtils reports it non-empty; otherwise
        // bookInfo stays null.
        if (!ValidationUtils.isEmpty(serializable)) {
            bookInfo = (BookInfo) serializable;
        }
        // Fetched once here and used by every initFragment call, so initViews must have run before
        // any tab is selected.
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void initDatas() {
        // The waiting dialog is closed by dismiss() in success or in fail, whichever handles the
        // response.
        showDialog("请稍后...");
        // The author id comes from bookInfo's author object and is sent as a string. success
        // handles the response under the type "User/userIndex".
        HttpHelper.api_person_index_user(String.valueOf(bookInfo.getAuthorObj().getId()), this, this);
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.tv_author_yuanchuang, R.id.tv_author_tucao, R.id.tv_author_tiezi, R.id.tv_author_shuping,R.id.tv_follow_num,R.id.tv_fans_num})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                showDialogJubao(fl_title_right);
                break;
            case R.id.tv_author_yuanchuang:
                changeColor(ONE);
                break;
            case R.id.tv_author_tucao:
                changeColor(TWO);
                break;
            case R.id.tv_author_tiezi:
                changeColor(THREE);
                break;
            case R.id.tv_author_shuping:
                changeColor(FOUR);
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss();
        switch (type) {
            case "User/userIndex":
                try {
                    // The "data" member is parsed into AuthorDetail. A missing key throws
                    // JSONException, which is printed and skips the rest of the fill, so no tab is
                    // selected.
                    authorDetail = ParseUtils.parseJsonObject(data.getString("data"), AuthorDetail.class);
                    // The face value is appended to a fixed host string, so it is used as a path
                    // on that host rather than as a full address.
                    GlideImgLoader.showHead(this, iv_avatar, "http://www.bookreader.example" + authorDetail.getTheFace());
                    tv_author_name.setText(authorDetail.getPenName());
                    // theSex 2 shows the girl icon and 1 the boy icon. Any other value leaves
                    // iv_sex with the image it already had.
                    if (authorDetail.getTheSex() == 2) {
                        iv_sex.setImageResource(R.mipmap.icon_girl);
                    } else if (authorDetail.getTheSex() == 1) {
                        iv_sex.setImageResource(R.mipmap.icon_boy);
                    }
                    // The level is prefixed with "LV", so a level of 5 displays as "LV5".
                    tv_lv.setText("LV" + authorDetail.getLevel());
                    // The first tab is selected only here, after authorDetail has been set,
                    // because initFragment needs it to build the fragment's arguments.
                    changeColor(ONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // No tab is selected on failure, so the fragment container stays empty while the message
        // is shown.
        dismiss();
        // The toast shows the failure message passed in.
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    /**
     * 控制文字以及fragment的显示
     */
    private void changeColor(int i) {
        // The fragment is switched first. Then all four labels are reset to the lighter gray and
        // only the selected one is set to the darker gray, so indices 0 to 3 highlight exactly one
        // label and any other value highlights none. The labels are recolored even when
        // initFragment returned without showing anything.
        initFragment(i);
        tv_author_yuanchuang.setTextColor(ContextCompat.getColor(this, R.color.gray_6b6b6b));
        tv_author_tucao.setTextColor(ContextCompat.getColor(this, R.color.gray_6b6b6b));
        tv_author_tiezi.setTextColor(ContextCompat.getColor(this, R.color.gray_6b6b6b));
        tv_author_shuping.setTextColor(ContextCompat.getColor(this, R.color.gray_6b6b6b));
        switch (i) {
            case ONE:
                tv_author_yuanchuang.setTextColor(ContextCompat.getColor(this, R.color.gray_212121));
                break;
            case TWO:
                tv_author_tucao.setTextColor(ContextCompat.getColor(this, R.color.gray_212121));
                break;
            case THREE:
                tv_author_tiezi.setTextColor(ContextCompat.getColor(this, R.color.gray_212121));
                break;
            case FOUR:
                tv_author_shuping.setTextColor(ContextCompat.getColor(this, R.color.gray_212121));
                break;
        }
    }

    /**
     * 控制fragment的显示
     */
    private void initFragment(int i) {
        // Every branch follows the same steps. It skips the tab if it is already shown, records it
        // as shown, and on first use creates the fragment with authorDetail in its arguments and
        // adds it to the container. It then hides every existing fragment, shows this one and
        // commits.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (i) {
            case ONE://原创
                // If the tab equals lastChecked, the new transaction is left uncommitted and
                // nothing changes on screen.
                if (lastChecked != ONE) {
                    lastChecked = ONE;
                    if (yuanchuangFragment == null) {
                        yuanchuangFragment = new ShuDanAuthorYuanchuangFragment();
                        Bundle bundle = new Bundle();
                        // Without authorDetail the new fragment is discarded and the method
                        // returns before committing, leaving the field null and the transaction
                        // unused.
                        if (authorDetail != null) {
                            bundle.putSerializable("authorDetail", authorDetail);
                            yuanchuangFragment.setArguments(bundle);
                            fragmentTransaction.add(R.id.shudan_author_fragment, yuanchuangFragment);
                        } else {
                            yuanchuangFragment = null;
                            return;
                        }
                    }
                    // hideFragments also hides the fragment just added, because its field is
                    // already set. The show call that follows in the same transaction makes it
                    // visible again.
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(yuanchuangFragment);
                    // commitAllowingStateLoss lets the switch go through even after the activity's
                    // state has been saved, where commit would throw. The change is then not kept
                    // in the saved state.
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            case TWO://吐槽
                if (lastChecked != TWO) {
                    lastChecked = TWO;
                    if (tucaoFragment == null) {
                        tucaoFragment = new ShuDanAuthorTucaoFragment();
                        Bundle bundle = new Bundle();
                        if (authorDetail != null) {
                            bundle.putSerializable("authorDetail", authorDetail);
                            tucaoFragment.setArguments(bundle);
                            fragmentTransaction.add(R.id.shudan_author_fragment, tucaoFragment);
                        } else {
                            tucaoFragment = null;
                            return;
                        }
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(tucaoFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            case THREE://帖子
                if (lastChecked != THREE) {
                    lastChecked = THREE;
                    if (tieziFragment == null) {
                        tieziFragment = new ShuDanAuthorTieziFragment();
                        Bundle bundle = new Bundle();
                        if (authorDetail != null) {
                            bundle.putSerializable("authorDetail", authorDetail);
                            tieziFragment.setArguments(bundle);
                            fragmentTransaction.add(R.id.shudan_author_fragment, tieziFragment);
                        } else {
                            tieziFragment = null;
                            return;
                        }
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(tieziFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            case FOUR://书评
                if (lastChecked != FOUR) {
                    lastChecked = FOUR;
                    if (shupingFragment == null) {
                        shupingFragment = new ShuDanAuthorShupingFragment();
                        Bundle bundle = new Bundle();
                        if (authorDetail != null) {
                            bundle.putSerializable("authorDetail", authorDetail);
                            shupingFragment.setArguments(bundle);
                            fragmentTransaction.add(R.id.shudan_author_fragment, shupingFragment);
                        } else {
                            shupingFragment = null;
                            return;
                        }
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(shupingFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
        }
    }

    /**
     * 隐藏fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Hides each tab fragment that exists, including the one about to be shown. Fragments not
        // yet created are skipped.
        if (yuanchuangFragment != null) {
            transaction.hide(yuanchuangFragment);
        }
        if (tucaoFragment != null) {
            transaction.hide(tucaoFragment);
        }
        if (tieziFragment != null) {
            transaction.hide(tieziFragment);
        }
        if (shupingFragment != null) {
            transaction.hide(shupingFragment);
        }
    }

    /**
     * Holds the most recent report popup; each call to showDialogJubao replaces it with a new
     * window.
     */
    private PopupWindow popupWindow;

    // 弹窗显示举报
    private void showDialogJubao(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jubao, null);
        // The last argument makes the window focusable. With the background set below, this lets
        // an outside tap or the Back key dismiss it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        AutoUtils.auto(contentView);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent_100));
        // The popup is placed just below the anchor view it is given, here the right title slot.
        popupWindow.showAsDropDown(view);
    }
}
