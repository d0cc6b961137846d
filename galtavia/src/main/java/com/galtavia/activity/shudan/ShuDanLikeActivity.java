/*
 * Shows a paged list of books answered under Booklibrary/index. The list is narrowed by a type
 * from the launching intent and by sort and filter choices the user makes in two popups. The
 * current query lives in string fields plus page. Each request path (first load, refresh, load
 * more, or a popup confirmation) reads those fields and calls HttpHelper.api_book_list with this
 * activity as the callback. success replaces or extends the rows in potentials, which the adapter
 * displays, and fail undoes a page increment so the next load asks for the same page again.
 */
package com.galtavia.activity.shudan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.shudan.LikeAdapter;
import com.galtavia.adapter.shudan.ShaixuanTagAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.LinkBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.Helper;
import com.galtavia.util.commom.ParseUtils;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShuDanLikeActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.ll_title)
    LinearLayout ll_title;
    @Bind(R.id.tv_like_paixu)
    TextView tv_like_paixu;
    @Bind(R.id.iv_like_paixu)
    ImageView iv_like_paixu;
    @Bind(R.id.iv_like_shaixuan)
    ImageView iv_like_shaixuan;
    @Bind(R.id.ll_like_paixu)
    LinearLayout ll_like_paixu;
    @Bind(R.id.ll_like_shaixuan)
    LinearLayout ll_like_shaixuan;
    @Bind(R.id.recyclerView_like)
    SuperRecyclerView recyclerView_like;
    /**
     * Holds whichever popup was shown last, sort or filter. The click handlers inside each popup
     * dismiss through this field, so they act on the one currently open.
     */
    private PopupWindow popupWindow;
    private TagFlowLayout flow_shaixuan_zishu;
    private TagFlowLayout flow_shaixuan_jindu;
    private TagFlowLayout flow_shaixuan_status;
    private TagFlowLayout flow_shaixuan_update_time;
    private TagFlowLayout flow_shaixuan_shoufa;
    private List<String> zishuList;
    private List<String> jinduList;
    private List<String> statusList;
    private List<String> updateTimeList;
    private List<String> stateList;
    private TextView tv_all;
    private TextView tv_week_click;
    private TextView tv_month_click;
    private TextView tv_total_click;
    private TextView tv_week_recommend;
    private TextView tv_month_recommend;
    private TextView tv_total_recommend;
    private TextView tv_total_collect;
    private TextView tv_time;
    /**
     * Sort options in list order. A tapped option's tag is parsed as its index in this list, so
     * tags and positions must agree.
     */
    private List<TextView> textViewList;

    /**
     * Title used when the activity starts without extras. With extras it is replaced by the name
     * extra, which becomes null if that key is absent.
     */
    private String name = "猜你喜欢";
    private String type_id;
    /**
     * One-based page of the current query. It is reset to 1 whenever the query changes or the list
     * is refreshed, and it is incremented by load more.
     */
    private int page = 1;

    /**
     * Rows shown by the adapter. This same list object is handed to LikeAdapter, so it is cleared
     * and refilled in place and never replaced.
     */
    private List<LinkBean> potentials;
    private LikeAdapter adapter;

    /**
     * Each filter value is the decimal index of the chosen tag in the matching popup list. It is
     * parsed back with Integer.parseInt to preselect that tag, so these strings must stay plain
     * integers within their list's range.
     */
    private String order = "0";// 排序 0全部 5火热连载 7精选佳作 8最近更新
    private String word_num = "0";// 字数 全部 0，到15万 1，15到30万 2，30到50万 3，50到100万 4，100到200万 5，200万以上 6
    private String writing_status = "1";// 写作状态 全部 0，连载 1，完本 2
    private String isvip = "0";// vip状态，不限 0，免费 1，vip 2
    private String s_update_time = "1";// 更新时间 不限 0，3日内 1，7日内 2，半月内 3，3月内 4
    private String release_state = "1";// 首发状态 不限 0，本站首发 1，他站首发 2
    private String qianyue = "0";// 签约状态 签约 1

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shu_dan_like;

    }

    @Override
    protected void initViews() {
        // Vertical, non-reversed layout. Refresh and load more are both enabled, so the
        // LoadingListener set in initDatas receives both gestures.
        recyclerView_like.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        recyclerView_like.setRefreshEnabled(true);// 允许刷新
        recyclerView_like.setLoadMoreEnabled(true);// 允许加载更多
    }

    @Override
    protected void initDatas() {
        // Without extras the type defaults to "0" and the title keeps its default. With extras,
        // type_id and name both come from the intent.
        if (getIntent().getExtras() != null) {
            type_id = getIntent().getExtras().getString("type_id");
            name = getIntent().getExtras().getString("name");
            String str = getIntent().getExtras().getString("str");
            if (str != null) {
                // Keeps only the last character of str as the signing filter; for example "ab1"
                // gives "1".
                qianyue = str.substring(str.length() - 1, str.length() + 0);
            }
            String abc = getIntent().getExtras().getString("abc");
            // A recognised label picks the sort order. Two of the labels also force qianyue to
            // "1", which overrides any value taken from str just above. An unrecognised label
            // leaves order at "0".
            if (abc != null) {
                if (abc.equals("精选佳作")) {
                    this.order = "7";
                } else if (abc.equals("潜力新作")) {
                    this.order = "7";
                } else if (abc.equals("火热连载")) {
                    this.order = "5";
                } else if (abc.equals("最近新书")) {
                    this.order = "8";
                    qianyue = "1";
                } else if (abc.equals("最近更新")) {
                    this.order = "8";
                    qianyue = "1";
                }
            }
        } else {
            type_id = String.valueOf(0);
        }
        tv_title_txt.setText(name);
        // The list must exist before the request below, because success fills it. The adapter
        // created afterwards is handed this same list.
        potentials = new ArrayList<>();
        page = 1;
        showDialog("请稍后...");
        // First request, for page 1, using the defaults or the intent values. success closes the
        // progress dialog for this response, or fail closes it.
        HttpHelper.api_book_list(type_id, order, word_num, writing_status, s_update_time, isvip, release_state, qianyue, "", page, this, this);

        adapter = new LikeAdapter(this, potentials);
        recyclerView_like.setAdapter(adapter);
        recyclerView_like.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so success clears the old rows before adding the
                // new ones.
                page = 1;
                showDialog("请稍后...");
                HttpHelper.api_book_list(type_id, order, word_num, writing_status, s_update_time, isvip, release_state, qianyue, "", page, ShuDanLikeActivity.this, ShuDanLikeActivity.this);
            }

            @Override
            public void onLoadMore() {
                showDialog("请稍后...");
                // The page advances before the request. If the request fails, fail steps it back:
                // for example 3 becomes 2, so the next load more asks for 3 again.
                page = page + 1;
                Log.e("page", String.valueOf(page));
                HttpHelper.api_book_list(type_id, order, word_num, writing_status, s_update_time, isvip, release_state, qianyue, "", page, ShuDanLikeActivity.this, ShuDanLikeActivity.this);
            }
        });

        // position indexes potentials directly, which matches the rows because the adapter shows
        // that same list. String concatenation turns each value into text, giving "null" for a
        // null title or id.
        adapter.setOnItemClickListener((view, data, position) -> {
            Intent intent = new Intent(ShuDanLikeActivity.this, ShuDanDetailActivity.class);
            intent.putExtra("bookName", "" + potentials.get(position).getTitle());
            intent.putExtra("bookId", "" + potentials.get(position).getBooksID());
            startActivity(intent);
        });
    }

    /**
     * One handler for the three bound views. Back closes the activity, the sort row opens its
     * popup beneath itself, and the filter row opens the filter popup beneath the title bar.
     */
    @OnClick({R.id.rl_back, R.id.ll_like_paixu, R.id.ll_like_shaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_like_paixu:
                showDialogPaixu(ll_like_paixu);
                break;
            case R.id.ll_like_shaixuan:
                showDialogShaixuan(ll_title);
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String func, boolean isOk) {

        // Only responses labelled Booklibrary/index are handled. Any other response is ignored and
        // does not close the dialog.
        switch (func) {
            case "Booklibrary/index":
                // The dialog closes before parsing, so it is gone even if parsing throws.
                dismiss();
                try {
                    List<LinkBean> temp = ParseUtils.parseJsonArray(data.getString("data"), LinkBean.class);
                    // Page 1 replaces the rows and later pages append. For example, after a
                    // refresh the old rows are dropped, and after a load more to page 2 the new
                    // rows follow the first page's rows.
                    if (page == 1) {
                        potentials.clear();
                    }
                    potentials.addAll(temp);
                    adapter.notifyDataSetChanged();
                    // An empty later page marks the end of the list. Otherwise both indicators are
                    // completed, because this one branch serves refresh and load more alike. An
                    // empty first page just shows no rows and leaves load more available.
                    if (temp.size() == 0 && page > 1) {
                        recyclerView_like.setNoMore(true);
                    } else {
                        recyclerView_like.completeLoadMore();
                        recyclerView_like.completeRefresh();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // Both indicators are stopped because the failing request may have come from either
        // gesture.
        recyclerView_like.completeRefresh();
        recyclerView_like.completeLoadMore();
        // Undoes the increment from onLoadMore. Page 1 is never lowered, so a failed refresh or
        // first load stays at 1.
        if (page > 1) {
            page--;
        }
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    // 显示排序
    private void showDialogPaixu(View view) {

        // The popup is as wide as the sort row it drops under. The row is already on screen when
        // it is clicked, so it has a measured width.
        int width = ll_like_paixu.getMeasuredWidth();
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_shudan_like_paixu, null);
        // The last argument makes the popup focusable, so it takes touch and key input while it is
        // open.
        popupWindow = new PopupWindow(popupView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Scales the popup content's sizes with the autolayout library.
        AutoUtils.auto(popupView);
        // 点击弹窗外面，弹窗和遮罩消失
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false consumes nothing, so every touch goes on to the popup's normal
                // handling.
                return false;
            }
        });
        // 设置popopWindow的背景
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent_100));
        popupWindow.showAsDropDown(view);
        tv_all = (TextView) popupView.findViewById(R.id.tv_all);
        tv_week_click = (TextView) popupView.findViewById(R.id.tv_week_click);
        tv_month_click = (TextView) popupView.findViewById(R.id.tv_month_click);
        tv_total_click = (TextView) popupView.findViewById(R.id.tv_total_click);
        tv_week_recommend = (TextView) popupView.findViewById(R.id.tv_week_recommend);
        tv_month_recommend = (TextView) popupView.findViewById(R.id.tv_month_recommend);
        tv_total_recommend = (TextView) popupView.findViewById(R.id.tv_total_recommend);
        tv_total_collect = (TextView) popupView.findViewById(R.id.tv_total_collect);
        tv_time = (TextView) popupView.findViewById(R.id.tv_time);
        // The list is rebuilt each time the popup opens, so it always refers to the option views
        // of the popup now on screen.
        textViewList = new ArrayList<>();
        textViewList.clear();
        textViewList.add(tv_all);
        textViewList.add(tv_week_click);
        textViewList.add(tv_month_click);
        textViewList.add(tv_total_click);
        textViewList.add(tv_week_recommend);
        textViewList.add(tv_month_recommend);
        textViewList.add(tv_total_recommend);
        textViewList.add(tv_total_collect);
        textViewList.add(tv_time);

        for (int i = 0; i < textViewList.size(); i++) {
            TextView textView = textViewList.get(i);
            // Each option's tag is read as an integer and used both as the new order value and as
            // the index of its own label in textViewList. For example, a tag of "3" sets order to
            // "3" and copies the text of tv_total_click into the sort row. The query then restarts
            // at page 1 through getBookList, and the popup closes.
            textView.setOnClickListener(v -> {
                String tag = (String)v.getTag();
                int index = Integer.parseInt(tag);
                order = String.valueOf(index);
                tv_like_paixu.setText(textViewList.get(index).getText());
                getBookList(order, word_num, writing_status, s_update_time, isvip);
                popupWindow.dismiss();
            });
        }
    }

    // 显示筛选
    private void showDialogShaixuan(View view) {
        int screenWidth = Helper.getScreen(this)[0];
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_shudan_like_shaixuan, null);
        // A full-screen popup dropped under the title bar.
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        AutoUtils.auto(popupView);
        // 点击弹窗外面，弹窗和遮罩消失
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // 设置popopWindow的背景
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent_100));
        popupWindow.showAsDropDown(view);
        View view_shaixuan = popupView.findViewById(R.id.view_shaixuan);
        // Closing the popup this way keeps any tags already tapped, because each tag click writes
        // its field at once. Those new values go out with the next request of any kind.
        view_shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        flow_shaixuan_zishu = (TagFlowLayout) popupView.findViewById(R.id.flow_shaixuan_zishu);
        flow_shaixuan_jindu = (TagFlowLayout) popupView.findViewById(R.id.flow_shaixuan_jindu);
        flow_shaixuan_status = (TagFlowLayout) popupView.findViewById(R.id.flow_shaixuan_status);
        flow_shaixuan_update_time = (TagFlowLayout) popupView.findViewById(R.id.flow_shaixuan_update_time);
        flow_shaixuan_shoufa = (TagFlowLayout) popupView.findViewById(R.id.flow_shaixuan_shoufa);
        // 字数
        zishuList = new ArrayList<>();
        zishuList.clear();
        zishuList.add("全部");
        zishuList.add("15万以下");
        zishuList.add("15-30万字");
        zishuList.add("30-50万字");
        zishuList.add("50-100万字");
        zishuList.add("100-200万字");
        zishuList.add("200万以上");
        ShaixuanTagAdapter tagAdapter1 = new ShaixuanTagAdapter(zishuList, ShuDanLikeActivity.this);
        // Each group preselects the tag whose position equals the current field value. For
        // example, word_num "2" highlights "15-30万字".
        tagAdapter1.setSelectedList(new int[]{Integer.parseInt(word_num)});
        flow_shaixuan_zishu.setAdapter(tagAdapter1);
        // A tap selects only that tag and stores its position as the new value. No request is sent
        // until tv_finish is tapped.
        flow_shaixuan_zishu.setOnTagClickListener((view1, position, parent) -> {
            tagAdapter1.setSelectedList(new int[]{position});
            word_num = "" + position;
            return false;
        });
        // 进度
        jinduList = new ArrayList<>();
        jinduList.clear();
        jinduList.add("全部");
        jinduList.add("连载中");
        jinduList.add("已完本");
        ShaixuanTagAdapter tagAdapter2 = new ShaixuanTagAdapter(jinduList, ShuDanLikeActivity.this);
        // writing_status starts as "1", so "连载中" is preselected the first time the popup opens.
        tagAdapter2.setSelectedList(new int[]{Integer.parseInt(writing_status)});
        flow_shaixuan_jindu.setAdapter(tagAdapter2);
        flow_shaixuan_jindu.setOnTagClickListener((view22, position, parent) -> {
            tagAdapter2.setSelectedList(new int[]{position});
            writing_status = "" + position;
            return false;
        });
        // vip状态
        statusList = new ArrayList<>();
        statusList.clear();
        statusList.add("不限");
        statusList.add("免费");
        statusList.add("VIP");
        ShaixuanTagAdapter tagAdapter3 = new ShaixuanTagAdapter(statusList, ShuDanLikeActivity.this);
        tagAdapter3.setSelectedList(new int[]{Integer.parseInt(isvip)});
        flow_shaixuan_status.setAdapter(tagAdapter3);
        flow_shaixuan_status.setOnTagClickListener((view23, position, parent) -> {
            tagAdapter3.setSelectedList(new int[]{position});
            isvip = "" + position;
            return false;
        });
        // 更新时间
        updateTimeList = new ArrayList<>();
        updateTimeList.clear();
        updateTimeList.add("不限");
        updateTimeList.add("三日内");
        updateTimeList.add("七日内");
        updateTimeList.add("半月内");
        updateTimeList.add("三月内");
        ShaixuanTagAdapter tagAdapter4 = new ShaixuanTagAdapter(updateTimeList, ShuDanLikeActivity.this);
        // s_update_time starts as "1", so "三日内" is preselected the first time the popup opens.
        tagAdapter4.setSelectedList(new int[]{Integer.parseInt(s_update_time)});
        flow_shaixuan_update_time.setAdapter(tagAdapter4);
        flow_shaixuan_update_time.setOnTagClickListener((view24, position, parent) -> {
            tagAdapter4.setSelectedList(new int[]{position});
            s_update_time = "" + position;
            return false;
        });
        // 首发
        stateList = new ArrayList<>();
        stateList.clear();
        stateList.add("不限");
        stateList.add("本站首发");
        stateList.add("他站首发");
        ShaixuanTagAdapter tagAdapter5 = new ShaixuanTagAdapter(stateList, ShuDanLikeActivity.this);
        // release_state starts as "1", so "本站首发" is preselected. getBookList reads this field
        // directly rather than taking it as a parameter.
        tagAdapter5.setSelectedList(new int[]{Integer.parseInt(release_state)});
        flow_shaixuan_shoufa.setAdapter(tagAdapter5);
        flow_shaixuan_shoufa.setOnTagClickListener((view25, position, parent) -> {
            tagAdapter5.setSelectedList(new int[]{position});
            release_state = "" + position;
            return false;
        });

        TextView tv_finish = (TextView) popupView.findViewById(R.id.tv_finish);
        // Confirms the filters: the query restarts at page 1 with every current value, and the
        // popup closes.
        tv_finish.setOnClickListener(v -> {
            getBookList(order, word_num, writing_status, s_update_time, isvip);
            popupWindow.dismiss();
        });
    }

    /**
     * The parameters shadow the fields of the same names, but both callers pass those fields, so
     * the values match. type_id, release_state and qianyue are read from the fields directly.
     * Resetting page to 1 makes success replace the rows.
     */
    private void getBookList(String order, String word_num, String writing_status, String s_update_time, String isvip) {
        page = 1;
        showDialog("请稍后...");
        HttpHelper.api_book_list(type_id, order, word_num, writing_status, s_update_time, isvip, release_state, qianyue, "", page, this, this);
    }
}
