/*
 * Hosts the app's four bottom tabs, each backed by a fragment that is created on first use and
 * afterwards only shown or hidden inside R.id.home_fragment. initViews picks up any fragments the
 * fragment manager already holds under their tags, opens the SHU_JIA tab, asks for storage write
 * permission on API 23 and later, and registers an update listener that shows a non-cancelable
 * download dialog. Tab clicks go from onClick to changeColor to initFragment, and lastChecked is
 * the shared state that both switches the content and picks the highlighted tab. The SHU_JIA and
 * MY tabs start LoginActivity instead when the stored login flag is "no".
 */
package com.galtavia.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.fragment.BookShelfFragment;
import com.galtavia.fragment.FaXianFragment;
import com.galtavia.fragment.MyFragment;
import com.galtavia.fragment.ShouYeFragment;
import com.galtavia.fragment.UpdateDialogFragment;
import com.galtavia.permissions.CheckPermissions;
import com.galtavia.util.commom.AppManager;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements UpdateDialogFragment.updateDialogFragmentCallback {

    @Bind(R.id.iv_shouye)
    ImageView iv_shouye;
    @Bind(R.id.tv_shouye)
    TextView tv_shouye;

    @Bind(R.id.iv_shujia)
    ImageView iv_shujia;
    @Bind(R.id.tv_shujia)
    TextView tv_shujia;

    @Bind(R.id.iv_faxian)
    ImageView iv_faxian;
    @Bind(R.id.tv_faxian)
    TextView tv_faxian;

    @Bind(R.id.iv_my)
    ImageView iv_my;
    @Bind(R.id.tv_my)
    TextView tv_my;

    private ShouYeFragment shouYeFragment;
    private BookShelfFragment shuJiaFragment;
    private FaXianFragment faXianFragment;
    private MyFragment myFragment;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * These are tab indices, passed to changeColor and stored in lastChecked. lastChecked starts
     * at -1, which means no tab has been shown yet.
     */
    private static final int SHOU_YE = 0;
    private static final int SHU_JIA = 1;
    private static final int FA_XIAN = 2;
    private static final int MY = 3;

    private int lastChecked = -1;
    private UpdateManagerListener updateManagerListener;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        ValidationUtils.setSystemBar(MainActivity.this,R.color.gray_333333);
        fragmentManager = getSupportFragmentManager();
        // The lookups use the same tags as initFragment's add calls, so a recreated activity
        // reuses the fragments the manager kept instead of adding second copies. If the tags did
        // not match, duplicates would stack in the container.
        shouYeFragment = (ShouYeFragment) fragmentManager.findFragmentByTag("shouye");
        shuJiaFragment = (BookShelfFragment) fragmentManager.findFragmentByTag("shujia");
        faXianFragment = (FaXianFragment) fragmentManager.findFragmentByTag("faxian");
        myFragment = (MyFragment) fragmentManager.findFragmentByTag("my");
        // This runs before the permission request. When the login flag is "no", LoginActivity is
        // started from here and no tab ends up highlighted.
        changeColor(SHU_JIA);

        String[] permissions = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE };
        // Only permissions not yet granted are collected, and the request is made only if at least
        // one is missing. Below API 23 nothing is requested here.
        if (Build.VERSION.SDK_INT >= 23) {
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(MainActivity.this,
                        permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    //只添加没有申请的权限
                    mPermissionList.add(permissions[i]);
                }
            }

            if (!mPermissionList.isEmpty()) {//有权限没有通过，需要申请
                ActivityCompat.requestPermissions(MainActivity.this,
                        mPermissionList.toArray(new String[mPermissionList.size()]), MY_PERMISSIONS_REQUEST_CALL_CAMERA);
            }
        }

        // Any exception from the SD card check is printed and ignored, so the update listener
        // below still gets registered.
        try {
            CheckPermissions.getInstance(this).checkSdCard();
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateManagerListener = new UpdateManagerListener() {

            @Override
            public void onUpdateAvailable(String result) {
                try {
                    // The dialog is not cancelable, so it stays open until the user acts on it,
                    // and confirming reaches updateDialogFragmentConfirm with the download URL. If
                    // parsing or anything else throws, the exception is printed and no dialog
                    // appears.
                    final AppBean appBean = getAppBeanFromString(result);
                    UpdateDialogFragment updateDialogFragment = UpdateDialogFragment.
                            newInstance(appBean.getDownloadURL(), appBean.getReleaseNote());
                    updateDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Dialog_NoActionBar_MinWidth);
                    updateDialogFragment.setCancelable(false);
                    updateDialogFragment.show(fragmentManager, "updateDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoUpdateAvailable() {

            }
        };
        // The forced flag is set before register is called. The listener registered here is
        // released in onDestroy.
        PgyUpdateManager.setIsForced(true);
        PgyUpdateManager.register(MainActivity.this,updateManagerListener);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    @Override
    public boolean canBeSlideBack() {
        return true;
    }

    /**
     * Clicks arrive through the binder's debouncing listeners. An id outside the four tab
     * containers falls to default and does nothing.
     */
    @OnClick({R.id.ll_shouye, R.id.ll_shujia, R.id.ll_faxian, R.id.ll_my})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shouye:
                changeColor(SHOU_YE);
                break;
            case R.id.ll_shujia:
                changeColor(SHU_JIA);
                break;
            case R.id.ll_faxian:
                changeColor(FA_XIAN);
                break;
            case R.id.ll_my:
                changeColor(MY);
                break;
            default:
                break;
        }
    }

    private static final int MY_PERMISSIONS_REQUEST_CALL_CAMERA = 2;
    List<String> mPermissionList = new ArrayList<>();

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
     *显示界面
     * @param index
     */
    private void initFragment(int index) {
        // 由于是引用了V4包下的Frahment，所以这里的管理器要用getSupportFragmentManager获取
        fragmentTransaction = fragmentManager.beginTransaction();

        // Each case does nothing when its tab is already lastChecked, so tapping the current tab
        // has no effect. Otherwise it adds the fragment under its tag the first time, hides every
        // existing fragment, then shows the chosen one in the same transaction, so the show undoes
        // the hide for the target. For example, going from SHOU_YE to FA_XIAN on a first visit
        // adds faXianFragment, hides both fragments, shows faXianFragment and sets lastChecked to
        // 2.
        switch (index) {
            case SHOU_YE:
                if (lastChecked != SHOU_YE) {
                    lastChecked = SHOU_YE;
                    if (shouYeFragment == null) {
                        shouYeFragment = new ShouYeFragment();
                        fragmentTransaction.add(R.id.home_fragment, shouYeFragment, "shouye");
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(shouYeFragment);
                    // commitAllowingStateLoss lets the switch go ahead even after the activity's
                    // state has been saved. The cost is that this change may not be restored.
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            case SHU_JIA:
                if (lastChecked != SHU_JIA) {
                    // When the flag is "no", lastChecked is left unchanged, so the previous tab
                    // stays visible and highlighted. The next tap on this tab checks the login
                    // flag again.
                    String loginState = CommonFunction.getLoginInfo(this,"islogin");
                    if(loginState.equals("no")){
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }else {
                        lastChecked = SHU_JIA;
                        if (shuJiaFragment == null) {
                            shuJiaFragment = new BookShelfFragment();
                            fragmentTransaction.add(R.id.home_fragment, shuJiaFragment, "shujia");
                        }
                        hideFragments(fragmentTransaction);
                        fragmentTransaction.show(shuJiaFragment);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
                break;
            case FA_XIAN:
                if (lastChecked != FA_XIAN) {
                    lastChecked = FA_XIAN;
                    if (faXianFragment == null) {
                        faXianFragment = new FaXianFragment();
                        fragmentTransaction.add(R.id.home_fragment, faXianFragment, "faxian");
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(faXianFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            case MY:
                if (lastChecked != MY) {
                    // This uses the same login gate as SHU_JIA. A user whose flag is "no" is sent
                    // to LoginActivity and the current tab is kept.
                    String loginState = CommonFunction.getLoginInfo(this,"islogin");
                    if(loginState.equals("no")){
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }else {
                        lastChecked = MY;
                        if (myFragment == null) {
                            myFragment = new MyFragment();
                            fragmentTransaction.add(R.id.home_fragment, myFragment, "my");
                        }
                        hideFragments(fragmentTransaction);
                        fragmentTransaction.show(myFragment);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
                break;
        }
    }

    // 隐藏所有的Fragment
    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments created or restored so far are hidden. A null field means that tab was
        // never visited and was not found by tag.
        if (shouYeFragment != null) {
            transaction.hide(shouYeFragment);
        }
        if (shuJiaFragment != null) {
            transaction.hide(shuJiaFragment);
        }
        if (faXianFragment != null) {
            transaction.hide(faXianFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    /**
     *改变颜色
     * @param index
     */
    private void changeColor(int index) {
        // Switches content first, then resets all four tabs to the plain icon and gray text and
        // highlights only the tab now shown (lastChecked). If none is shown yet, every tab is left unselected.
        initFragment(index);
        // The reset runs after initFragment, so the highlight below follows lastChecked after the
        // switch rather than the requested index. After a login redirect the old tab therefore
        // stays highlighted.
        iv_shouye.setImageResource(R.mipmap.tab_icon_shouye);
        iv_shujia.setImageResource(R.mipmap.tab_icon_shujia);
        iv_faxian.setImageResource(R.mipmap.tab_icon_faxian);
        iv_my.setImageResource(R.mipmap.tab_icon_gerenzhongxin);

        // gray_959595 marks an unselected label, and gray_333333 marks the selected one in the
        // switch below.
        tv_shouye.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.gray_959595));
        tv_shujia.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.gray_959595));
        tv_faxian.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.gray_959595));
        tv_my.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.gray_959595));

        switch (lastChecked) {
            case SHOU_YE:
                iv_shouye.setImageResource(R.mipmap.tab_icon_shouye_sel);
                tv_shouye.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.gray_333333));
                break;
            case SHU_JIA:
                iv_shujia.setImageResource(R.mipmap.tab_icon_shujia_sel);
                tv_shujia.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.gray_333333));
                break;
            case FA_XIAN:
                iv_faxian.setImageResource(R.mipmap.tab_icon_faxian_sel);
                tv_faxian.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.gray_333333));
                break;
            case MY:
                iv_my.setImageResource(R.mipmap.tab_icon_gerenzhongxin_sel);
                tv_my.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.gray_333333));
                break;
        }

    }

    /**
     * UpdateDialogFragment calls this when the user confirms. It passes the URL the dialog was
     * created with to the update manager's download task.
     */
    @Override
    public void updateDialogFragmentConfirm(String downloadURL) {
        UpdateManagerListener.startDownloadTask(MainActivity.this, downloadURL);
    }
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint.
     */
    private long exitTime = 0;//退出时间

    /**
     * 按返回键，两次内退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms of the hint exits through AppManager, and a later
            // press shows the hint again and restarts the window. For example, with the hint at
            // 10,000 ms, a press at 11,500 ms (a 1,500 ms gap) exits, while a press at 12,500 ms
            // (a 2,500 ms gap) shows the hint again. A gap of exactly 2,000 ms also exits because
            // the test is strictly greater than.
            if (System.currentTimeMillis() - exitTime > 2 * 1000) {
                DialogUtils.showShortToast(MainActivity.this, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().AppExit(MainActivity.this);
            }
            // Back is always consumed here, so the superclass never handles it. Other keys go to
            // the superclass.
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    protected void onDestroy() {
        // This pairs with the register call in initViews and releases the listener before the
        // superclass tears the activity down.
        PgyUpdateManager.unregister();
        super.onDestroy();
    }
}
