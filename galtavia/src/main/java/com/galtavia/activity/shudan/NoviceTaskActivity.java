/*
 * Shows seven day tabs of novice tasks in a swipeable pager with a sliding tab bar above it.
 * initViews builds parallel title and fragment lists, passes both to a pager adapter, and then
 * links the tab bar to the pager so tab taps and swipes stay in step. The @Bind fields must
 * already be set when initViews runs, because it uses vpChooseType and stllayyoutType directly.
 * The data and network callbacks are empty, so the screen makes no requests of its own. The back
 * button finishes the activity.
 */
package com.galtavia.activity.shudan;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtavia.R;
import com.galtavia.adapter.shudan.MyPagerAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.fragment.shudan.novice_task.NoviceTaskFragment_1;
import com.galtavia.fragment.shudan.novice_task.NoviceTaskFragment_2;
import com.galtavia.fragment.shudan.novice_task.NoviceTaskFragment_3;
import com.galtavia.fragment.shudan.novice_task.NoviceTaskFragment_4;
import com.galtavia.fragment.shudan.novice_task.NoviceTaskFragment_5;
import com.galtavia.fragment.shudan.novice_task.NoviceTaskFragment_6;
import com.galtavia.fragment.shudan.novice_task.NoviceTaskFragment_7;
import com.galtavia.view.MyFrameLayout;
import com.galtavia.view.NoSrcollViewPage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Describe:新手
 */
public class NoviceTaskActivity extends BaseActivity implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, NoviceTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_novice_task;
    }

    @Bind(R.id.rl_back)
    MyFrameLayout rlBack;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.stllayyout_type)
    SlidingTabLayout stllayyoutType;
    @Bind(R.id.vp_choose_type)
    NoSrcollViewPage vpChooseType;

    /**
     * fragments and mTitles are parallel: index i in each describes the same tab, and the adapter
     * receives both lists.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    private MyPagerAdapter frgAdapter;

    @Override
    protected void initViews() {

        // Each title is added right beside its fragment so the two lists stay aligned; day n gets
        // newInstance(n), so tab index 0 passes 1 and tab index 6 passes 7.
        mTitles.add("第一天");
        fragments.add(NoviceTaskFragment_1.newInstance(1));
        mTitles.add("第二天");
        fragments.add(NoviceTaskFragment_2.newInstance(2));
        mTitles.add("第三天");
        fragments.add(NoviceTaskFragment_3.newInstance(3));
        mTitles.add("第四天");
        fragments.add(NoviceTaskFragment_4.newInstance(4));
        mTitles.add("第五天");
        fragments.add(NoviceTaskFragment_5.newInstance(5));
        mTitles.add("第六天");
        fragments.add(NoviceTaskFragment_6.newInstance(6));
        mTitles.add("第七天");
        fragments.add(NoviceTaskFragment_7.newInstance(7));

        frgAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        // With seven pages and a limit of 5, the pager keeps up to five pages on each side alive:
        // from page 0, pages 1 to 5 are kept and page 6 is not; from page 3, all seven are kept.
        vpChooseType.setOffscreenPageLimit(5);
        vpChooseType.setScanScroll(true);
        vpChooseType.setAdapter(frgAdapter);
        // The tab bar builds its tabs from the pager's adapter, so it is linked only after
        // setAdapter.
        stllayyoutType.setViewPager(vpChooseType);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject jsonObject) {

    }

    @OnClick(R.id.rl_back)
    @Override
    public void onClick(View v) {
        // Only rl_back is handled; both the @OnClick annotation and the binder route that id here.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
