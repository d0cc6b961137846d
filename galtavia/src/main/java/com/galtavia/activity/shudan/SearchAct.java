/*
 * Search screen with two tag clouds: hot keywords fetched from the server and past searches stored
 * as a JSON string array in SharedPreferences under SEARCH_HISTORY. initViews builds the lists and
 * adapters, and initDatas needs them because it fills the history and sends the hot-keyword
 * request, whose reply arrives in success. Tag taps, the keyboard action and the title button all
 * lead to search(), which records a new keyword in both the stored array and historyList, then
 * opens SearchResultAct. The clear button empties both stores.
 */
package com.galtavia.activity.shudan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.cache.SharedPreferencesUtils;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchAct extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tf_layout_hot)
    TagFlowLayout tf_layout_hot;
    @Bind(R.id.tf_layout_history)
    TagFlowLayout tf_layout_history;
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.tv_clear)
    TextView tv_clear;
    /**
     * These lists are the same objects handed to the adapters, so changing one and calling
     * notifyDataChanged redraws its cloud.
     */
    private List<String> hotList;
    private List<String> historyList;

    TagAdapter hotAdapter;
    TagAdapter historyAdapter;

    /**
     * Holds the text last read when the keyboard action fired.
     */
    String content;

    public static final String SEARCH_HISTORY = "SEARCH_HISTORY";

    @Override
    protected int getContentViewId() {
        return R.layout.act_search;
    }

    @Override
    protected void initViews() {
        ValidationUtils.setSystemBar(this, R.color.gray_333333);

        hotList = new ArrayList<>();
        historyList = new ArrayList<>();

        // Tag taps index hotList by the tapped position, so the list and the adapter must stay in
        // step.
        hotAdapter = new TagAdapter<String>(hotList) {
            @Override
            public View getView(FlowLayout mFlowLayout, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.act_search_tv, mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        tf_layout_hot.setAdapter(hotAdapter);
        tf_layout_hot.setOnTagClickListener((view, position, parent) -> {
            search(hotList.get(position));
            return false;
        });

        historyAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout mFlowLayout, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.act_search_tv, mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        tf_layout_history.setAdapter(historyAdapter);
        tf_layout_history.setOnTagClickListener((view, position, parent) -> {
            search(historyList.get(position));
            return false;
        });

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Fires on the IME send action or any Enter key event.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    content = et_content.getText().toString();
                    // IME actions arrive without a key event; treat them like a released Enter key
                    switch (event != null ? event.getAction() : KeyEvent.ACTION_UP) {
                        case KeyEvent.ACTION_UP:
                            // With empty text, the handler does not search; it warns, hides the
                            // keyboard and drops focus.
                            if (TextUtils.isEmpty(content)) {
                                ToastUtil.showToast("搜索的东西是空的！");
                                flag = true;
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0); //隐藏键盘
                                et_content.clearFocus();
                            } else {
                                SearchAct.this.search(content);
                                flag = true;
                            }
                            break;
                        default:
                            flag = true;
                            break;
                    }
                }
                // False for any other action lets the editor handle it normally.
                return flag;
            }
        });
    }

    @Override
    protected void initDatas() {
        String history = SharedPreferencesUtils.getData(this, SEARCH_HISTORY);
        // The local list hides the field of the same name, so the field is reached through this.
        List<String> historyList = JSON.parseArray(history, String.class);
        // No usable stored history means nothing to clear, so the button is hidden.
        if (historyList == null || historyList.size() == 0) {
            tv_clear.setVisibility(View.GONE);
        } else {
            this.historyList.addAll(historyList);
            historyAdapter.notifyDataChanged();
        }

        // The dialog is dismissed by whichever of success, fail or netError answers the request.
        showDialog("请稍后...");
        HttpHelper.api_index_hot_search(this, this);
    }

    @Override
    protected void success(final JSONObject data, String tag, boolean isSuccess) {
        dismiss();
        // Replies with other tags are ignored, though the dialog is still dismissed.
        switch (tag) {
            case "Index/getKeywordList":
                try {
                    String rs = data.getString("data");
                    // An empty data string leaves the hot cloud empty.
                    if (!TextUtils.isEmpty(rs)) {
                        hotList.addAll(JSON.parseArray(rs, String.class));
                        hotAdapter.notifyDataChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String tag, String msg, JSONObject data) {
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {
        dismiss();
        DialogUtils.showShortToast(this, "请检查网络连接情况");
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.tv_clear})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.fl_title_right:
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    ToastUtil.showToast("请输入搜索的内容");
                } else {
                    search(et_content.getText().toString());
                }
                break;
            case R.id.tv_clear:
                // The stored value becomes an empty array rather than being removed, so later
                // parses still yield an array.
                historyList.clear();
                historyAdapter.notifyDataChanged();
                SharedPreferencesUtils.saveData(this, SEARCH_HISTORY, "[]");
                tv_clear.setVisibility(View.GONE);
                break;
        }
    }

    private void search(String content) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);    //隐藏键盘
        }

        // Duplicates are checked against the stored array rather than historyList, so the stored
        // array decides which keywords are new.
        JSONArray jsonArray = JSON.parseArray(SharedPreferencesUtils.getData(this, SEARCH_HISTORY));
        if (jsonArray == null) {
            jsonArray = new JSONArray();
        }
        boolean flag = true;
        for (int i = 0; i < jsonArray.size(); i++) {
            String keyword = jsonArray.getString(i);
            if (keyword.equals(content)) {
                flag = false;
                break;
            }
        }
        // Only unseen keywords are appended, at the end. Example: stored ["a"]; searching "a"
        // changes nothing, while searching "b" stores ["a","b"] and adds a "b" tag.
        if (flag) {
            jsonArray.add(content);
            tv_clear.setVisibility(View.VISIBLE);
            historyList.add(content);
            historyAdapter.notifyDataChanged();
        }
        // Written back even when unchanged, which turns a missing value into a stored array.
        SharedPreferencesUtils.saveData(this, SEARCH_HISTORY, JSON.toJSONString(jsonArray));

        // The result screen gets the keyword as name and a fixed type_id of "0".
        Bundle bundle = new Bundle();
        bundle.putString("name", content);
        bundle.putString("type_id", "0");
        Intent intent = new Intent(this, SearchResultAct.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
