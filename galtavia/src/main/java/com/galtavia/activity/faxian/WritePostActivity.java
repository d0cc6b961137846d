/*
 * Screen for writing a post: a title bar with a publish action, a title input, and a bottom bar
 * whose file, picture and emoji buttons each swap one panel into the post_fragment container. A
 * button click goes through onClick to changeColor, which hides the keyboard, reveals the
 * container and calls initFragment. initFragment creates each panel fragment lazily, hides the
 * others and shows the chosen one in a single transaction. lastChecked and the three fragment
 * fields are the shared state that keeps a panel from being added twice or reshown needlessly. A
 * keyboard visibility listener swaps the bottom-bar icon.
 */
package com.galtavia.activity.faxian;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.fragment.faxian.PostBiaoqingFragment;
import com.galtavia.fragment.faxian.PostFileFragment;
import com.galtavia.fragment.faxian.PostPicFragment;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.view.MyFrameLayout;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONObject;

/**
 * 发帖界面
 */
public class WritePostActivity extends BaseActivity {

    private static final String TAG = WritePostActivity.class.getSimpleName();
    /**
     * Panel indices passed to changeColor and matched in initFragment; they are also the values
     * stored in lastChecked.
     */
    private static final int FILE = 0;  // 选择附件
    private static final int PIC = 1;  // 选择图片
    private static final int BIAOQING = 2;  // 选择表情
    /**
     * Index of the panel currently shown. -1 matches none of the three, so the first selection
     * always builds a transaction.
     */
    private int lastChecked = -1;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;// 用于对Fragment执行操作的事务
    private PostFileFragment fileFragment;
    private PostPicFragment picFragment;
    private PostBiaoqingFragment biaoqingFragment;

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.et_title)
    EditText et_title; // 标题
    @Bind(R.id.iv_file)
    ImageView iv_file;
    @Bind(R.id.post_fragment)
    FrameLayout post_fragment;  // 附件或者图片，表情窗口,一次只能显示一个


    @Override
    protected int getContentViewId() {
        return R.layout.activity_write_post;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("写帖子");  // 标题
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("发表");
        fragmentManager = getSupportFragmentManager();
        // Fragments that the FragmentManager restores after the activity is recreated are picked
        // up by the same tags used in initFragment, so its null checks don't add a second copy. On
        // a fresh start all three are null.
        fileFragment = (PostFileFragment) fragmentManager.findFragmentByTag("file");
        picFragment = (PostPicFragment) fragmentManager.findFragmentByTag("pic");
        biaoqingFragment = (PostBiaoqingFragment) fragmentManager.findFragmentByTag("biaoqing");
    }

    @Override
    protected void initDatas() {
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                Log.e(TAG, "onVisibilityChanged() called with: isOpen = [" + isOpen + "]");
                // An open keyboard gives the add-file icon, a closed one the keyboard icon.
                if (isOpen) {
                    iv_file.setImageResource(R.mipmap.icon_add_file);
                } else {
                    iv_file.setImageResource(R.mipmap.icon_keyboard);
                }
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.rl_file, R.id.rl_pic, R.id.rl_biaoqing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                DialogUtils.showShortToast(this, "发表");
                break;
            case R.id.rl_file:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                changeColor(FILE);
                break;
            case R.id.rl_pic:
                changeColor(PIC);
                break;
            case R.id.rl_biaoqing:
                changeColor(BIAOQING);
                break;
        }
    }

    /**
     * The three network callbacks are left empty, so any response reaching them has no effect on
     * this screen.
     */
    @Override
    protected void success(JSONObject data, String type, boolean status) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {

    }

    @Override
    public void netError() {

    }

    /**
     * 显示选中的Fragment，隐藏其余的。
     */
    private void initFragment(int index) {
        // Worked case: with lastChecked at -1, tapping rl_pic sets it to PIC, creates picFragment
        // and adds it tagged "pic", hides any others, shows it and commits. Tapping rl_pic again
        // skips the whole case. Tapping rl_file then hides picFragment and shows a newly created
        // fileFragment.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (index) {
            case FILE:
                if (lastChecked != FILE) {
                    lastChecked = FILE;
                    if (fileFragment == null) {
                        fileFragment = new PostFileFragment();
                        fragmentTransaction.add(R.id.post_fragment, fileFragment, "file");
                    }
                    // hideFragments also hides the fragment about to be shown; the show call
                    // queued after it in the same transaction leaves that one visible.
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(fileFragment);
                    // 提交事务
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            case PIC:
                if (lastChecked != PIC) {
                    lastChecked = PIC;
                    if (picFragment == null) {
                        picFragment = new PostPicFragment();
                        fragmentTransaction.add(R.id.post_fragment, picFragment, "pic");
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(picFragment);
                    // commitAllowingStateLoss doesn't throw if the activity state has already been
                    // saved, but such a change can be lost when the activity is later restored.
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            case BIAOQING:
                if (lastChecked != BIAOQING) {
                    lastChecked = BIAOQING;
                    if (biaoqingFragment == null) {
                        biaoqingFragment = new PostBiaoqingFragment();
                        fragmentTransaction.add(R.id.post_fragment, biaoqingFragment, "biaoqing");
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(biaoqingFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }

    // 将所有的Fragment都置为hide状态。
    private void hideFragments(FragmentTransaction transaction) {
        // A null field is a panel never created yet, which a transaction has nothing to hide for.
        if (fileFragment != null) {
            transaction.hide(fileFragment);
        }
        if (picFragment != null) {
            transaction.hide(picFragment);
        }
        if (biaoqingFragment != null) {
            transaction.hide(biaoqingFragment);
        }
    }

    /**
     * 隐藏软键盘并显示对应的窗口
     */
    private void changeColor(int index) {
        // The container is made visible on every call, even when initFragment then does nothing
        // because the same panel is already shown.
        hideSoftKeyboard();
        post_fragment.setVisibility(View.VISIBLE);
        initFragment(index);
    }

}
