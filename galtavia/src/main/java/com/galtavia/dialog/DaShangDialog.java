/*
 * Shows a fixed grid of seven gifts with their amounts, the user's balance and a number counter.
 * initDatas builds the gift list and adapter, then requests user info; success shows the balance
 * or, for the reward response, shows the message, notifies the listener and closes the dialog.
 * Tapping a gift highlights it and stores its amount in money. The submit click sends book_id and
 * money, refusing while no gift is chosen. The minus and plus clicks re-read et_num through
 * parseNum and write the adjusted count back.
 */
package com.galtavia.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.adapter.shudan.DaShangAdapter;
import com.galtavia.base.BaseDialog;
import com.galtavia.bean.DaShang;
import com.galtavia.bean.UserBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打赏 Dialog
 */

public class DaShangDialog extends BaseDialog {
    private Context context;
    private String book_id;
    @Bind(R.id.tv_yue)
    TextView tv_yue;
    @Bind(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    @Bind(R.id.tv_jian)
    TextView tv_jian;
    @Bind(R.id.tv_jia)
    TextView tv_jia;
    @Bind(R.id.et_num)
    EditText et_num;
    private DaShangAdapter adapter;
    private List<DaShang> daShangs;
    private DaShang daShang;
    /**
     * Working copy of et_num's number, re-read from the text on each tap so that typed edits are
     * picked up.
     */
    int num = 0;
    /**
     * Empty until a gift is tapped, and submit refuses to send while it is empty.
     */
    String money = "";
    int total = 0;

    /**
     * Optional; when no listener is set, a successful reward only shows a toast and closes the
     * dialog.
     */
    public void setOnDsListener(onDsListener onDsListener) {
        this.onDsListener = onDsListener;
    }

    private onDsListener onDsListener;

    public DaShangDialog(Context context, String book_id) {
        super(context);
        this.context = context;
        this.book_id = book_id;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_dashang;
    }

    @Override
    protected void initViews() {
        // The grid has four columns, so the seven gifts fill one row of four and one row of three.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Load-more and refresh are turned off because the list is built locally in initDatas and
        // never changes.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);//禁止嵌套滚动
    }

    @Override
    protected void initDatas() {
        daShangs = new ArrayList<>();
        daShang = new DaShang("斑驳硬币", "100");
        daShangs.add(daShang);
        daShang = new DaShang("禁忌血液", "500");
        daShangs.add(daShang);
        daShang = new DaShang("尘封卷轴", "1000");
        daShangs.add(daShang);
        daShang = new DaShang("呢喃号角", "5000");
        daShangs.add(daShang);
        daShang = new DaShang("灵魂棱晶", "10000");
        daShangs.add(daShang);
        daShang = new DaShang("古神之镜", "50000");
        daShangs.add(daShang);
        daShang = new DaShang("灭世法典", "100000");
        daShangs.add(daShang);
        adapter = new DaShangAdapter(context, daShangs);
        recyclerView.setAdapter(adapter);
        // notifyDataSetChanged rebinds every item, so both the previously and the newly selected
        // positions are redrawn.
        adapter.setOnItemClickListener((view, item, position) -> {
            adapter.setThisPosition(position);
            adapter.notifyDataSetChanged();

            // The amounts repeat the list's amounts by position, so reordering or adding gifts
            // means changing both places; for example, position 3 sets "5000". A position outside
            // 0..6 leaves money unchanged.
            switch (position) {
                case 0:
                    money = "100";
                    break;
                case 1:
                    money = "500";
                    break;
                case 2:
                    money = "1000";
                    break;
                case 3:
                    money = "5000";
                    break;
                case 4:
                    money = "10000";
                    break;
                case 5:
                    money = "50000";
                    break;
                case 6:
                    money = "100000";
                    break;
            }
        });

        showDialog("请稍后...");
        HttpHelper.api_user_index(CommonFunction.getUid(context), this, this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss1();
        switch (type) {
            //用户信息
            case "User/getUserInfo":
                try {
                    // The parsed user is kept only locally, and just its balance is shown.
                    UserBean userBean = ParseUtils.parseJsonObject(data.getString("data"), UserBean.class);
                    // The null check covers a response that arrives after unbind has cleared
                    // tv_yue.
                    if (tv_yue != null)
                        tv_yue.setText("您的SAN值余额：" + userBean.getWsMoney());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            //打赏
            case "Booklibrary/detailShangAction":
                try {

                    // A missing msg throws here, which skips the listener and dismiss and leaves
                    // the dialog open.
                    DialogUtils.showShortToast(context, data.getString("msg"));
                    if (onDsListener != null) {
                        onDsListener.onDsClick();
                    }
                    dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss1();
        // The type is ignored, so a failed info request and a failed reward are handled the same
        // way.
        DialogUtils.showShortToast(context, msg);
    }

    @OnClick({R.id.tv_jian, R.id.tv_jia, R.id.tv_chongzhi, R.id.tv_dashang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chongzhi:
                //充值中心
                context.startActivity(new Intent(context, ChongzhiCenterActivity.class));
                break;
            case R.id.tv_dashang:
                // Guard: with no gift selected, only a prompt is shown and no request is sent.
                if (TextUtils.isEmpty(money)) {
                    DialogUtils.showShortToast(context, "请选择打赏礼物");
                    break;
                }
                showDialog("请稍后...");
                HttpHelper.api_user_vote_bookreward(book_id, money, this, this);
                break;
            case R.id.tv_jian:
                // Reading the text first makes typed values count; for example, "3" becomes 2 on
                // screen.
                num = parseNum();
                num--;
                // At 0, num becomes -1 and the text stays "0", so the counter never shows a
                // negative value; the next tap re-reads 0 from the text.
                if (num >= 0) {
                    et_num.setText(String.valueOf(num));
                    // Puts the cursor at the end of the new text.
                    et_num.setSelection(String.valueOf(num).length());
                }
                break;
            case R.id.tv_jia:
                num = parseNum();
                num++;
                // There is no upper bound: from 2147483647 the int wraps to -2147483648, and that
                // value is shown.
                et_num.setText(String.valueOf(num));
                et_num.setSelection(String.valueOf(num).length());
                break;
        }
    }

    /**
     * Returns 0 for empty text, non-digit text or a value outside int range, because
     * Integer.parseInt throws NumberFormatException in all of these cases. A leading sign such as
     * "-5" parses normally.
     */
    private int parseNum() {
        try {
            return Integer.parseInt(et_num.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Both dialogs call onDsClick after a successful submit response, just before closing
     * themselves.
     */
    public interface onDsListener {
        void onDsClick();

    }
}
