/*
 * Shows a book list for a category and a fixed search phrase passed in the intent, with paging, a
 * sort popup and a filter popup. initDatas sends the first request for page 1; pull-to-refresh and
 * getBookList also reset page to 1, while load-more advances it. Each request goes through
 * HttpHelper.api_book_list with the current order and filter fields, and its reply arrives in
 * success or fail by type name. success replaces the shared potentials list on page 1 and appends
 * to it on later pages, and the adapter reads that same list object.
 */
package com.galtavia.activity.shudan;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.QianliXinzuoAdapter;
import com.galtavia.adapter.shudan.ShaixuanTagAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.Potential;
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

public class SearchResultAct extends BaseActivity {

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

    @Bind(R.id.et_content)
    EditText et_content;

    private PopupWindow popupWindow;
    private TextView tv_all, tv_week_click, tv_month_click, tv_total_click, tv_week_recommend, tv_month_recommend, tv_total_recommend, tv_total_collect, tv_time;
    /**
     * Sort options in tag order: a view's position in this list must equal the number in its tag.
     */
    private List<TextView> textViewList;
    private List<String> zishuList, jinduList, statusList, updateTimeList, stateList;

    private TagFlowLayout flow_shaixuan_zishu, flow_shaixuan_jindu, flow_shaixuan_status, flow_shaixuan_update_time, flow_shaixuan_shoufa;
    private QianliXinzuoAdapter adapter;
    private List<Potential> potentials;
    private String type_id, name = "猜你喜欢";
    private int page = 1;
    /**
     * Sort and filter choices, each kept as the decimal index of the chosen option and sent as is;
     * "0" picks the first option, such as 全部 or 不限, in each filter.
     */
    private String order = "0", word_num = "0", writing_status = "0", isvip = "0", s_update_time = "0", release_state = "0";

    @Override
    protected int getContentViewId() {
        return R.layout.act_searchresult;
    }

    @Override
    protected void initViews() {
        recyclerView_like.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//设置第一个rv的布局
        recyclerView_like.setRefreshEnabled(true);
        recyclerView_like.setLoadMoreEnabled(true);

    }

    @Override
    protected void initDatas() {

        // With no extras, type_id becomes "0" and name keeps its default, which is then shown and
        // sent as the search phrase; with extras, both come from the keys type_id and name.
        if(null != getIntent().getExtras()){
            type_id = getIntent().getExtras().getString("type_id");
            name= getIntent().getExtras().getString("name");
        }else {
            type_id = String.valueOf(0);
        }
        et_content.setText(name);
        // With the key listener removed the box cannot be typed into, and a tap on it goes to
        // onClick, which closes the screen.
        et_content.setKeyListener(null);//设置不可编辑

        // The adapter is built on this list object, and success only clears and refills it, so the
        // adapter sees each page without being rebuilt; assigning a new list to potentials later
        // would detach it.
        potentials = new ArrayList<>();
        page = 1;
        showDialog("请稍后...");
        HttpHelper.api_book_list(type_id, order, word_num, writing_status, s_update_time, isvip, release_state, name, page, this, this);
        adapter = new QianliXinzuoAdapter(this, potentials);
        recyclerView_like.setAdapter(adapter);
        recyclerView_like.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, so success clears the list before adding the
                // reply.
                page = 1;
                showDialog("请稍后...");
                HttpHelper.api_book_list(type_id, order, word_num, writing_status, s_update_time, isvip, release_state, name, page, SearchResultAct.this, SearchResultAct.this);
            }

            @Override
            public void onLoadMore() {
                showDialog("请稍后...");
                // The page is advanced before the request so that success sees page > 1 and
                // appends. A failed request steps it back.
                page++;
                Log.e("page", String.valueOf(page));
                HttpHelper.api_book_list(type_id, order, word_num, writing_status, s_update_time, isvip, release_state, name, page, SearchResultAct.this, SearchResultAct.this);
            }
        });

        adapter.setOnItemClickListener((view, vh, pos) -> {
            Intent intent = new Intent(this, ShuDanDetailActivity.class);
            // Concatenating with an empty string stores both extras as strings, whatever types
            // getTitle and getBooksID return.
            intent.putExtra("bookName", "" + potentials.get(pos).getTitle());
            intent.putExtra("bookId", "" + potentials.get(pos).getBooksID());
            startActivity(intent);
        });
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.ll_like_paixu, R.id.ll_like_shaixuan,R.id.et_content})
    public void onClick(View view) {
        // The back button, the right title button and the read-only search box all close this
        // screen; the other two ids open the sort popup under its own row and the filter popup
        // under the title bar.
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.fl_title_right:
            case R.id.et_content:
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
    protected void success(JSONObject data, String type, boolean status) {
        switch (type) {
            // Only replies typed Booklibrary/index are handled; other types leave the list and the
            // loaders untouched.
            case "Booklibrary/index":
                dismiss();
                try {
                    List<Potential> list = ParseUtils.parseJsonArray(data.getString("data"), Potential.class);
                    // Example: with page 1 the old rows are dropped and the reply becomes the
                    // whole list; with page 3 the reply is added after the rows already shown.
                    if (page == 1)
                        potentials.clear();
                    potentials.addAll(list);
                    adapter.notifyDataSetChanged();

                    /**设置加载更多接口*/
                    if (list.size() == 0 && page > 1) {
                        recyclerView_like.setNoMore(true);
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //这两句一定要加上,要不然会一直显示加载中..
                recyclerView_like.completeLoadMore();
                recyclerView_like.completeRefresh();
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        // Both loading indicators and the dialog are reset on any failure, and the message is
        // shown as a toast.
        if ("Booklibrary/index".equals(type) && page > 1)
            page--;
        recyclerView_like.completeRefresh();
        recyclerView_like.completeLoadMore();
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {
        // Rolls page back like fail does, but for any request type and without touching the
        // loaders, the dialog or a toast.
        if (page > 1)
            page--;
    }

    /**
     * 点击排序的弹框
     */
    private void showDialogPaixu(View v) {
        // The popup takes the measured width of the sort row, and showAsDropDown places it just
        // below the view passed in, so the two line up.
        int width = ll_like_paixu.getMeasuredWidth();
        View view = (View) LayoutInflater.from(this).inflate(R.layout.dialog_shudan_like_paixu, null);
        // Passing true makes the popup focusable, so it gets key events such as back while it is
        // open.
        popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        AutoUtils.auto(view);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent_100));
        popupWindow.showAsDropDown(v);
        tv_all = (TextView) view.findViewById(R.id.tv_all);
        tv_week_click = (TextView) view.findViewById(R.id.tv_week_click);
        tv_month_click = (TextView) view.findViewById(R.id.tv_month_click);
        tv_total_click = (TextView) view.findViewById(R.id.tv_total_click);
        tv_week_recommend = (TextView) view.findViewById(R.id.tv_week_recommend);
        tv_month_recommend = (TextView) view.findViewById(R.id.tv_month_recommend);
        tv_total_recommend = (TextView) view.findViewById(R.id.tv_total_recommend);
        tv_total_collect = (TextView) view.findViewById(R.id.tv_total_collect);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        textViewList = new ArrayList<TextView>();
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
            textViewList.get(i).setOnClickListener(v1 -> {
                // Each option's tag must be a decimal string indexing textViewList; for example,
                // the view tagged "3" sets order to "3" and copies the text of tv_total_click to
                // the sort label.
                int pos = Integer.parseInt((String) v1.getTag());
                order = String.valueOf(pos);
                tv_like_paixu.setText(textViewList.get(pos).getText());
                // getBookList resets page to 1, so the new order replaces the list rather than
                // adding to it.
                getBookList(order, word_num, writing_status, s_update_time, isvip);
                popupWindow.dismiss();
            });
        }
    }


    /**
     * 弹出的筛选的Dialog
     */
    private void showDialogShaixuan(View v) {
        int i = Helper.getScreen(this)[0];
        View view = (View) LayoutInflater.from(this).inflate(R.layout.dialog_shudan_like_shaixuan, null);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        AutoUtils.auto(view);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent_100));
        popupWindow.showAsDropDown(v);

        // Tapping this area only closes the popup; tag choices made so far are already stored in
        // the fields and go out with the next request, since nothing here resets them.
        View view_shaixuan = (View) view.findViewById(R.id.view_shaixuan);
        view_shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        flow_shaixuan_zishu = (TagFlowLayout) view.findViewById(R.id.flow_shaixuan_zishu);
        flow_shaixuan_jindu = (TagFlowLayout) view.findViewById(R.id.flow_shaixuan_jindu);
        flow_shaixuan_status = (TagFlowLayout) view.findViewById(R.id.flow_shaixuan_status);
        flow_shaixuan_update_time = (TagFlowLayout) view.findViewById(R.id.flow_shaixuan_update_time);
        flow_shaixuan_shoufa = (TagFlowLayout) view.findViewById(R.id.flow_shaixuan_shoufa);

        /**
         * 字数
         */
        zishuList = new ArrayList<String>();
        zishuList.clear();
        zishuList.add("全部");
        zishuList.add("15万以下");
        zishuList.add("15-30万字");
        zishuList.add("30-50万字");
        zishuList.add("50-100万字");
        zishuList.add("100-200万字");
        zishuList.add("200万以上");
        final ShaixuanTagAdapter zishuAdapter = new ShaixuanTagAdapter(zishuList, this);
        // The stored index reselects the previous choice when the popup is rebuilt; a tag click
        // stores its position, so choosing 30-50万字 sets word_num to "3".
        zishuAdapter.setSelectedList(Integer.parseInt(word_num));
        flow_shaixuan_zishu.setAdapter(zishuAdapter);
        flow_shaixuan_zishu.setOnTagClickListener((view1, position, parent) -> {
            zishuAdapter.setSelectedList(position);
            word_num = position + "";
            return false;
        });

        /**
         * 进度
         */
        jinduList = new ArrayList<String>();
        jinduList.clear();
        jinduList.add("全部");
        jinduList.add("连载中");
        jinduList.add("已完本");
        final ShaixuanTagAdapter jinduAdapter = new ShaixuanTagAdapter(jinduList, this);
        // Same pattern as the word-count group: index 2, 已完本, makes writing_status "2".
        jinduAdapter.setSelectedList(Integer.parseInt(writing_status));
        flow_shaixuan_jindu.setAdapter(jinduAdapter);
        flow_shaixuan_jindu.setOnTagClickListener((view1, position, parent) -> {
            jinduAdapter.setSelectedList(position);
            writing_status = position + "";
            return false;
        });

        /**
         * 状态
         */
        statusList = new ArrayList<String>();
        statusList.clear();
        statusList.add("不限");
        statusList.add("免费");
        statusList.add("VIP");
        final ShaixuanTagAdapter statusAdapter = new ShaixuanTagAdapter(statusList, this);
        statusAdapter.setSelectedList(Integer.parseInt(isvip));
        flow_shaixuan_status.setAdapter(statusAdapter);
        flow_shaixuan_status.setOnTagClickListener((view12, position, parent1) -> {
            statusAdapter.setSelectedList(position);
            isvip = position + "";
            return false;
        });

        /**
         * 更新时间
         */
        updateTimeList = new ArrayList<String>();
        updateTimeList.clear();
        updateTimeList.add("不限");
        updateTimeList.add("三日内");
        updateTimeList.add("七日内");
        updateTimeList.add("半月内");
        updateTimeList.add("三月内");
        final ShaixuanTagAdapter updateTimeAdapter = new ShaixuanTagAdapter(updateTimeList, this);
        updateTimeAdapter.setSelectedList(Integer.parseInt(s_update_time));
        flow_shaixuan_update_time.setAdapter(updateTimeAdapter);
        flow_shaixuan_update_time.setOnTagClickListener((view13, position, parent12) -> {
            updateTimeAdapter.setSelectedList(position);
            s_update_time = position + "";
            return false;
        });
        /**
         * 首发类型
         */
        stateList = new ArrayList<String>();
        stateList.clear();
        stateList.add("不限");
        stateList.add("本站首发");
        stateList.add("他站首发");
        final ShaixuanTagAdapter stateAdapter = new ShaixuanTagAdapter(stateList, this);
        stateAdapter.setSelectedList(Integer.parseInt(release_state));
        flow_shaixuan_shoufa.setAdapter(stateAdapter);
        flow_shaixuan_shoufa.setOnTagClickListener((view14, position, parent13) -> {
            stateAdapter.setSelectedList(position);
            release_state = position+"";
            return false;
        });

        TextView tv_finish = (TextView) view.findViewById(R.id.tv_finish);
        // Only this button sends the filters: it requests page 1 with every stored choice and
        // closes the popup.
        tv_finish.setOnClickListener(view15 -> {
            getBookList(order, word_num, writing_status, s_update_time, isvip);
            popupWindow.dismiss();
        });
    }

    /**
     * The parameters shadow the fields of the same names, while type_id, release_state and name
     * are read from the fields; callers pass the fields themselves, so both give the same values.
     */
    private void getBookList(String order, String word_num, String writing_status, String s_update_time, String isvip) {
        page = 1;
        showDialog("请稍后...");
        HttpHelper.api_book_list(type_id, order, word_num, writing_status, s_update_time, isvip, release_state, name, page, this, this);
    }

}
