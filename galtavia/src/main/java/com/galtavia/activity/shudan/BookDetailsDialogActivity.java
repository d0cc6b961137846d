/*
 * Shows a tabbed support panel for one book, with five fragment pages in a pager linked to a
 * sliding tab strip. start serializes the BookInfo to JSON and passes it with a start page index.
 * initViews parses the book back, sets the title and author avatar, builds the pages and selects
 * the start page. finish turns off the exit transition, and back only finishes. The network
 * callbacks are left empty.
 */
package com.galtavia.activity.shudan;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.galtavia.R;
import com.galtavia.adapter.shudan.MyPagerAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookInfo;
import com.galtavia.fragment.shudan.DaoPianFragment;
import com.galtavia.fragment.shudan.MonthlyTicketFragment;
import com.galtavia.fragment.shudan.RecommendTicketFragment;
import com.galtavia.fragment.shudan.RedPacketFragment;
import com.galtavia.fragment.shudan.RewardFragment;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.NoSrcollViewPage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BookDetailsDialogActivity extends BaseActivity {
    @Bind(R.id.vp_choose_type)
    NoSrcollViewPage vpChooseType;
    @Bind(R.id.stllayyout_type)
    SlidingTabLayout stllayyoutType;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_head)
    ImageView iv_head;


    /**
     * page indexes the tabs in the order initViews adds them: 0 recommend ticket, 1 monthly
     * ticket, 2 blade, 3 reward, 4 red packet.
     */
    public static void start(Context context, BookInfo bookInfo, int page) {
        Intent starter = new Intent(context, BookDetailsDialogActivity.class);
        // The book crosses as a fastjson string, so the opened activity works on a parsed copy of
        // it.
        starter.putExtra("bookInfo", JSON.toJSONString(bookInfo));
        starter.putExtra("page", page);
        context.startActivity(starter);
    }

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter frgAdapter;

    /**
     * Null until initViews parses the intent extra.
     */
    public BookInfo bookInfo;
    /***
     * 设置标题名字
     */
    private final List<String> mTitles = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.dlg_bookdetails;
    }

    @Override
    protected void initViews() {
        bookInfo = JSON.parseObject(getIntent().getStringExtra("bookInfo"), BookInfo.class);
        tv_title.setText("多谢支持" + bookInfo.getTitle());
        GlideImgLoader.showHead(iv_head, bookInfo.getAuthorObj().getTheFace());
        // The numeric id becomes a string, the form the fragment factories take.
        String bookId = bookInfo.getId() + "";
        mTitles.add("推荐票");
        fragments.add(RecommendTicketFragment.newInstance(bookId));

        mTitles.add("月票");
        fragments.add(MonthlyTicketFragment.newInstance(bookId));

        mTitles.add("刀片");
        // The blade and red-packet pages are created without the book id.
        fragments.add(DaoPianFragment.newInstance());
        mTitles.add("打赏");
        fragments.add(RewardFragment.newInstance(bookId));
        mTitles.add("红包");
        fragments.add(RedPacketFragment.newInstance());

        frgAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        // A limit of 5 on each side with five pages keeps every fragment alive once the pages have
        // been created.
        vpChooseType.setOffscreenPageLimit(5);
        vpChooseType.setScanScroll(true);
        //给ViewPager设置适配器
        vpChooseType.setAdapter(frgAdapter);
        //将TabLayout和ViewPager关联起来。
        stllayyoutType.setViewPager(vpChooseType);
        // Set after the strip is linked, so the tab strip highlights the chosen page; without the
        // extra the first tab opens.
        vpChooseType.setCurrentItem(getIntent().getIntExtra("page", 0));

    }

    @Override
    protected void initDatas() {

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view:
                finish();
                break;
        }
    }

    @Override
    protected void success(JSONObject obj, String url, boolean isSuccess) {

    }

    @Override
    protected void fail(String url, String msg, JSONObject obj) {

    }

    @Override
    public void netError() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so it replaces the default exit animation with none.
        overridePendingTransition(0, 0);
    }
}
