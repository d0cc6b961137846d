/*
 * Bottom sheet of actions for one bookshelf entry: open its detail page, toggle pinning, move,
 * share or delete. Pin and delete send requests through HttpHelper with this dialog as the
 * callback. Their replies return through success or fail, keyed by the request path. Move and
 * share are handed to the listener given to setOnClick. A successful pin or delete posts
 * EventBookShel on RxBus and then closes the dialog.
 */
package com.galtavia.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.rxbus2.RxBus;
import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.base.BaseDialog;
import com.galtavia.bean.BookShelfBean;
import com.galtavia.bean.EventBookShel;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.ToastUtil;

import org.json.JSONObject;

public class BookShelfDialog extends BaseDialog {


    @Bind(R.id.ll_top)
    LinearLayout ll_top;
    @Bind(R.id.ll_move)
    LinearLayout ll_move;
    @Bind(R.id.ll_share)
    LinearLayout ll_share;
    @Bind(R.id.ll_del)
    LinearLayout ll_del;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_author)
    TextView tv_author;
    @Bind(R.id.toptext)
    TextView toptext;

    /**
     * Shelf entry whose actions the dialog offers. Its getId value is sent for pinning, while
     * getBookID is sent for deletion and passed to the detail page.
     */
    private BookShelfBean item;
    private int position;
    private int Case;
    private Context context;
    /**
     * Stays null unless setOnClick is called; while it is null, move, share and the addFavoBook
     * reply do nothing.
     */
    private onClick listener;

    public BookShelfDialog(Context context, BookShelfBean item, int position, int Case) {
        super(context);
        this.item = item;
        this.Case = Case;
        this.context = context;
        this.position = position;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dlg_bookshelf;
    }

    @Override
    protected void initViews() {
        // Anchors the window to the bottom of the screen, stretched to full width, with a height
        // that wraps its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initDatas() {
        Log.e("abc", item.toString());
        tv_title.setText(item.getBookName());
        tv_author.setText("作者 "+item.getPenName());
        // A getIsTop value of 1 means the entry is already pinned, so the row offers to unpin it;
        // any other value offers to pin it.
        toptext.setText(item.getIsTop() == 1 ? "取消置顶" : "置顶");
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        dismiss1();
        switch (type) {
            case "User/bookFavoIsTop":
                ToastUtil.showToast(data.optString("msg"));
                RxBus.getDefault().post(new EventBookShel());
                dismiss();
                break;
            case "Booklibrary/delFavoBook":
                RxBus.getDefault().post(new EventBookShel());
                dismiss();
                break;
            // This reply refreshes through the listener without dismissing, so the dialog stays
            // open.
            case "Booklibrary/addFavoBook":
                if (listener != null) {
                    listener.onRefresh();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String message, JSONObject obj) {
        dismiss1();
        // obj may be null. A missing or empty msg falls back to a generic failure text.
        String msg = obj != null ? obj.optString("msg") : "";
        ToastUtil.showToast(msg.isEmpty() ? "操作失败" : msg);
    }

    @OnClick({R.id.ll_title, R.id.ll_top, R.id.ll_move, R.id.ll_share, R.id.ll_del})
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.ll_title:
                Intent intent = new Intent(getContext(), ShuDanDetailActivity.class);
                // Prefixing with an empty string turns each value into a string, so a null title
                // arrives as the text "null".
                intent.putExtra("bookName", "" + item.getTitle());
                intent.putExtra("bookId", "" + item.getBookID());
                // dismiss runs only after startActivity, which has already used the dialog's
                // context to launch the page.
                getContext().startActivity(intent);
                dismiss();
                break;
            case R.id.ll_top:
                showDialog("请稍后...");
                // The dialog passes itself as both callbacks. It stays open until the reply
                // reaches success or fail.
                HttpHelper.api_shujia_top_book("" + item.getId(), this, this);
                break;
            case R.id.ll_move:
                if (listener != null) {
                    listener.onMove(item);
                }
                break;
            case R.id.ll_share:
                if (listener != null) {
                    listener.onShare(item);
                }
                break;
            case R.id.ll_del:
                showDialog("请稍后...");
                HttpHelper.api_shujia_del_book("" + item.getBookID(), this, this);
                break;
        }

    }


    /**
     * Callbacks the host supplies. onRefresh fires only after a successful addFavoBook reply.
     */
    public interface onClick {
        void onMove(BookShelfBean item);

        void onShare(BookShelfBean item);

        void onRefresh();
    }

    public void setOnClick(onClick click) {
        this.listener = click;
    }
}
