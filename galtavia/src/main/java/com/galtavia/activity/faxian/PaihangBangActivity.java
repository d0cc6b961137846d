/*
 * Shows a ranking screen whose eight tabs share one fragment container. A tap goes through onClick
 * to changeColor, which first switches the container to that tab's fragment through initFragment.
 * It then redraws every tab's indicator and background so only the chosen tab is highlighted. Each
 * tab fragment is created on first use and afterwards only hidden or shown, so it stays in memory
 * while the activity lives. lastChecked is the shared state: initFragment sets it to the shown
 * tab, and selectFragment reads it to pass the period picked in the title-right popup (0, 1 or 2)
 * to that tab's fragment.
 */
package com.galtavia.activity.faxian;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.fragment.faxian.ChangxiaoFragment;
import com.galtavia.fragment.faxian.ClickFragment;
import com.galtavia.fragment.faxian.CollectionFragment;
import com.galtavia.fragment.faxian.CuigengFragment;
import com.galtavia.fragment.faxian.NewBookFragment;
import com.galtavia.fragment.faxian.TuijianFragment;
import com.galtavia.fragment.faxian.UpdateFragment;
import com.galtavia.fragment.faxian.YuePiaoFragment;
import com.galtavia.view.MyFrameLayout;
import com.zhy.autolayout.utils.AutoUtils;

import org.json.JSONObject;

public class PaihangBangActivity extends BaseActivity {

    /**
     * Tab indexes 0 to 7, used by initFragment, changeColor and selectFragment alike; ONE, TWO and
     * THREE are also reused as the period index the popup buttons send.
     */
    private static final int ONE    = 0x00;
    private static final int TWO    = 0x01;
    private static final int THREE  = 0x02;
    private static final int FOUR   = 0x03;
    private static final int FIVE   = 0x04;
    private static final int SIX    = 0x05;
    private static final int SEVEN  = 0x06;
    private static final int EIGHT  = 0x07;
    //title
    @Bind(R.id.tv_title_txt)         TextView tv_title_txt;//标题
    @Bind(R.id.fl_title_right)       MyFrameLayout fl_title_right;
    @Bind(R.id.iv_title_right_img)   ImageView iv_title_right_img;
    @Bind(R.id.rl_collection)        RelativeLayout rl_collection;
    @Bind(R.id.rl_changxiao)         RelativeLayout rl_changxiao;
    @Bind(R.id.rl_tuijian)           RelativeLayout rl_tuijian;
    @Bind(R.id.rl_click)             RelativeLayout rl_click;
    @Bind(R.id.rl_update)            RelativeLayout rl_update;
    @Bind(R.id.rl_new_book)          RelativeLayout rl_new_book;
    @Bind(R.id.rl_cuigeng)           RelativeLayout rl_cuigeng;
    @Bind(R.id.rl_yuepiao)           RelativeLayout rl_yuepiao;
    @Bind(R.id.view_collection)      View view_collection;
    @Bind(R.id.view_changxiao)       View view_changxiao;
    @Bind(R.id.view_tuijian)         View view_tuijian;
    @Bind(R.id.view_click)           View view_click;
    @Bind(R.id.view_update)          View view_update;
    @Bind(R.id.view_new_book)        View view_new_book;
    @Bind(R.id.view_cuigeng)         View view_cuigeng;
    @Bind(R.id.view_yuepiao)         View view_yuepiao;
    /**
     * -1 matches no tab, so the first changeColor(ONE) from initViews passes the guard in
     * initFragment and builds the first fragment.
     */
    private int lastChecked = -1;
    private PopupWindow popupWindow;
    private FragmentManager fragmentManager;
    /**
     * Holds the most recent transaction only; each initFragment call replaces it with a new one.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * One field per tab, null until that tab is first opened; hideFragments and selectFragment
     * test each for null before use.
     */
    private CollectionFragment collectionFragment;
    private ChangxiaoFragment changxiaoFragment;
    private TuijianFragment tuijianFragment;
    private ClickFragment clickFragment;
    private UpdateFragment updateFragment;
    private NewBookFragment newBookFragment;
    private CuigengFragment cuigengFragment;
    private YuePiaoFragment yuePiaoFragment;
    /**
     * Point at the buttons of the most recently opened popup; each showDialog call replaces all
     * three.
     */
    private RadioButton rbtn_all,rbtn_week,rbtn_month;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_paihang_bang;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("排行榜");
        // The title-right button is made visible here; its clicks open the period popup through
        // showDialog.
        fl_title_right.setVisibility(View.VISIBLE);
        iv_title_right_img.setImageResource(R.mipmap.icon_sandian);
        fragmentManager = getSupportFragmentManager();
        // Fragments restored by the manager after recreation are not held in the fields, so they
        // are removed here and the tabs create their fragments afresh.
        Fragment restored;
        while ((restored = fragmentManager.findFragmentById(R.id.paihang_bang_fragment)) != null) {
            fragmentManager.beginTransaction().remove(restored).commitAllowingStateLoss();
            // Running the removal at once is what lets the loop end: without it findFragmentById
            // would keep returning the same fragment.
            fragmentManager.executePendingTransactions();
        }
        // Opens the first tab; because lastChecked is still -1, collectionFragment is created and
        // added here.
        changeColor(ONE);
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.rl_back,R.id.fl_title_right,R.id.rl_collection, R.id.rl_changxiao, R.id.rl_tuijian,
            R.id.rl_click,R.id.rl_update,R.id.rl_new_book,R.id.rl_cuigeng,R.id.rl_yuepiao})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                showDialog(iv_title_right_img);
                break;
            case R.id.rl_collection:
                changeColor(ONE);
                break;
            case R.id.rl_changxiao:
                changeColor(TWO);
                break;
            case R.id.rl_tuijian:
                changeColor(THREE);
                break;
            case R.id.rl_click:
                changeColor(FOUR);
                break;
            case R.id.rl_update:
                changeColor(FIVE);
                break;
            case R.id.rl_new_book:
                changeColor(SIX);
                break;
            case R.id.rl_cuigeng:
                changeColor(SEVEN);
                break;
            case R.id.rl_yuepiao:
                changeColor(EIGHT);
                break;
        }
    }
    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject response) {

    }

    @Override
    public void netError() {

    }

    /**
     * When index equals lastChecked, only a transaction is opened and nothing is committed, so
     * tapping the current tab again leaves the fragments as they are. Otherwise lastChecked is
     * updated first, the tab's fragment is added on first use, and all fragments are hidden before
     * the chosen one is shown, in one transaction. An index outside 0 to 7 matches no case.
     */
    private void initFragment(int index){
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (index){
            case ONE:
                if(lastChecked != ONE){
                    lastChecked = ONE;
                    // First visit only: the new fragment is added to the container and kept in its
                    // field, so later visits reuse it with its state.
                    if(collectionFragment == null){
                        collectionFragment = new CollectionFragment(0);
                        fragmentTransaction.add(R.id.paihang_bang_fragment,collectionFragment);
                    }
                    // hideFragments runs after the add, so it also queues a hide for the new
                    // fragment; the show queued after it in the same transaction runs later and
                    // leaves only this fragment visible.
                    hideFragments(fragmentTransaction);
                    // commitAllowingStateLoss lets the switch go through even after the activity
                    // state has been saved, where commit would throw.
                    fragmentTransaction.show(collectionFragment).commitAllowingStateLoss();
                }
                break;
            case TWO:
                if(lastChecked != TWO){
                    lastChecked = TWO;
                    if(changxiaoFragment == null){
                        changxiaoFragment = new ChangxiaoFragment(0);
                        fragmentTransaction.add(R.id.paihang_bang_fragment,changxiaoFragment);
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(changxiaoFragment).commitAllowingStateLoss();
                }
                break;
            case THREE:
                if(lastChecked != THREE){
                    lastChecked = THREE;
                    if(tuijianFragment == null){
                        tuijianFragment = new TuijianFragment(0);
                        fragmentTransaction.add(R.id.paihang_bang_fragment,tuijianFragment);
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(tuijianFragment).commitAllowingStateLoss();
                }
                break;
            case FOUR:
                if(lastChecked != FOUR){
                    lastChecked = FOUR;
                    if(clickFragment == null){
                        clickFragment = new ClickFragment(0);
                        fragmentTransaction.add(R.id.paihang_bang_fragment,clickFragment);
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(clickFragment).commitAllowingStateLoss();
                }
                break;
            case FIVE:
                if(lastChecked != FIVE){
                    lastChecked = FIVE;
                    if(updateFragment == null){
                        updateFragment = new UpdateFragment(0);
                        fragmentTransaction.add(R.id.paihang_bang_fragment,updateFragment);
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(updateFragment).commitAllowingStateLoss();
                }
                break;
            case SIX:
                if(lastChecked != SIX){
                    lastChecked = SIX;
                    if(newBookFragment == null){
                        newBookFragment = new NewBookFragment(0);
                        fragmentTransaction.add(R.id.paihang_bang_fragment,newBookFragment);
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(newBookFragment).commitAllowingStateLoss();
                }
                break;
            case SEVEN:
                if(lastChecked != SEVEN){
                    lastChecked = SEVEN;
                    if(cuigengFragment == null){
                        cuigengFragment = new CuigengFragment(0);
                        fragmentTransaction.add(R.id.paihang_bang_fragment,cuigengFragment);
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(cuigengFragment).commitAllowingStateLoss();
                }
                break;
            case EIGHT:
                if(lastChecked != EIGHT){
                    lastChecked = EIGHT;
                    if(yuePiaoFragment == null){
                        yuePiaoFragment = new YuePiaoFragment(0);
                        fragmentTransaction.add(R.id.paihang_bang_fragment,yuePiaoFragment);
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(yuePiaoFragment).commitAllowingStateLoss();
                }
                break;

        }
    }
    /**
     * Hides every tab fragment created so far, the one about to be shown included, so callers must
     * queue the show after this call in the same transaction.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction){
        if(newBookFragment!=null)                   fragmentTransaction.hide(newBookFragment);
        if(collectionFragment!=null)                fragmentTransaction.hide(collectionFragment);
        if(tuijianFragment!=null)                   fragmentTransaction.hide(tuijianFragment);
        if(updateFragment!=null)                    fragmentTransaction.hide(updateFragment);
        if(changxiaoFragment!=null)                 fragmentTransaction.hide(changxiaoFragment);
        if(clickFragment!=null)                     fragmentTransaction.hide(clickFragment);
        if(cuigengFragment!=null)                   fragmentTransaction.hide(cuigengFragment);
        if(yuePiaoFragment!=null)                   fragmentTransaction.hide(yuePiaoFragment);
    }
    /**
     * Example: index FIVE (4) makes initFragment show updateFragment; then all eight indicators go
     * invisible and all eight backgrounds gray_eeeeee, and finally view_update is made visible and
     * rl_update white. An unknown index leaves the fragments untouched and every tab grey.
     */
    private void changeColor(int index){
        initFragment(index);
        // Every indicator and background is reset before the switch below, so the tab highlighted
        // before needs no separate tracking.
        view_collection.setVisibility(View.INVISIBLE);
        view_changxiao.setVisibility(View.INVISIBLE);
        view_tuijian.setVisibility(View.INVISIBLE);
        view_click.setVisibility(View.INVISIBLE);
        view_update.setVisibility(View.INVISIBLE);
        view_new_book.setVisibility(View.INVISIBLE);
        view_cuigeng.setVisibility(View.INVISIBLE);
        view_yuepiao.setVisibility(View.INVISIBLE);

        rl_collection.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_eeeeee));
        rl_changxiao.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_eeeeee));
        rl_tuijian.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_eeeeee));
        rl_click.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_eeeeee));
        rl_update.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_eeeeee));
        rl_new_book.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_eeeeee));
        rl_cuigeng.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_eeeeee));
        rl_yuepiao.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_eeeeee));

        // Only the chosen tab is restored: its indicator made visible and its background white.
        switch (index){
            case ONE:
                view_collection.setVisibility(View.VISIBLE);
                rl_collection.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                break;
            case TWO:
                view_changxiao.setVisibility(View.VISIBLE);
                rl_changxiao.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
                break;
            case THREE:
                view_tuijian.setVisibility(View.VISIBLE);
                rl_tuijian.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
                break;
            case FOUR:
                view_click.setVisibility(View.VISIBLE);
                rl_click.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
                break;
            case FIVE:
                view_update.setVisibility(View.VISIBLE);
                rl_update.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
                break;
            case SIX:
                view_new_book.setVisibility(View.VISIBLE);
                rl_new_book.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
                break;
            case SEVEN:
                view_cuigeng.setVisibility(View.VISIBLE);
                rl_cuigeng.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
                break;
            case EIGHT:
                view_yuepiao.setVisibility(View.VISIBLE);
                rl_yuepiao.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
                break;
        }
    }
    /**
     * Inflates a fresh popup on every call and drops it below the given view, which onClick passes
     * as the title-right image. The popup is created focusable, and its touch interceptor returns
     * false so touches get normal dispatch. AutoUtils.auto adjusts the inflated view sizes before
     * the buttons are looked up.
     */
    private void showDialog(View tv){
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_paihangbang, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        AutoUtils.auto(contentView);
        popupWindow.setTouchInterceptor((v, event) -> false);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent_100));
        popupWindow.showAsDropDown(tv);
        rbtn_all = (RadioButton) contentView.findViewById(R.id.rbtn_all);
        rbtn_week= (RadioButton) contentView.findViewById(R.id.rbtn_week);
        rbtn_month= (RadioButton) contentView.findViewById(R.id.rbtn_month);
        // The popup always opens with the first button checked, whichever period was chosen last
        // time.
        rbtn_all.setChecked(true);
        rbtn_all.setOnClickListener(mOnClickListener);
        rbtn_week.setOnClickListener(mOnClickListener);
        rbtn_month.setOnClickListener(mOnClickListener);
    }
    /**
     * The period index goes to the fragment of the tab now shown, found from lastChecked, not to a
     * tab matching the argument. Example: with the update tab open (lastChecked FIVE), pressing
     * rbtn_week calls updateFragment.getRankingList(1). The null checks skip a tab whose fragment
     * has not been built, and lastChecked of -1 matches no case.
     */
    private void selectFragment(int index){
        // Logs the current tab index at error level on every period pick.
        Log.e("lastChecked", String.valueOf(lastChecked));
        switch (lastChecked){
            case ONE:
                if(collectionFragment != null){
                    collectionFragment.getRankingList(index);
                }
                break;
            case TWO:
                if(changxiaoFragment != null){
                    changxiaoFragment.getRankingList(index);
                }
                break;

            case THREE:
                if(tuijianFragment != null){
                    tuijianFragment.getRankingList(index);
                }
                break;
            case FOUR:
                if(clickFragment != null){
                    clickFragment.getRankingList(index);
                }
                break;
            case FIVE:
                if(updateFragment != null){
                    updateFragment.getRankingList(index);
                }
                break;
            case SIX:
                if(newBookFragment != null){
                    newBookFragment.getRankingList(index);
                }
                break;
            case SEVEN:
                if(cuigengFragment != null){
                    cuigengFragment.getRankingList(index);
                }
                break;
            case EIGHT:
                if(yuePiaoFragment != null){
                    yuePiaoFragment.getRankingList(index);
                }
                break;

        }
    }
    /**
     * Shared by the three popup buttons: each checks itself and sends ONE, TWO or THREE, that is
     * 0, 1 or 2, to selectFragment.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.rbtn_all:
                    rbtn_all.setChecked(true);
                    selectFragment(ONE);
                    break;
                case R.id.rbtn_week:
                    rbtn_week.setChecked(true);
                    selectFragment(TWO);
                    break;
                case R.id.rbtn_month:
                    rbtn_month.setChecked(true);
                    selectFragment(THREE);
                    break;
            }
        }
    };
}
