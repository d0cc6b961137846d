/*
 * Sends a blade vote for the host dialog's book when the send button is tapped, then reports the
 * reply. Success shows the reply's msg, posts a ShuDanEventBus on RxBus and closes the activity; a
 * failure or network error only shows a toast.
 */
package com.galtavia.fragment.shudan;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.shudan.BookDetailsDialogActivity;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.ShuDanEventBus;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;
import com.luck.picture.lib.rxbus2.RxBus;

import org.json.JSONObject;

/**
 * The "刀片" page of a book's support dialog: send a number of blades to urge the author
 * (Booklibrary/addBookDaopian); like the monthly-ticket page, a vote closes the dialog.
 */
public class DaoPianFragment extends BaseFragment {
    @Bind(R.id.et_num)
    EditText et_num;

    public static DaoPianFragment newInstance() {
        return new DaoPianFragment();
    }

    @Override
    protected int getResource() {
        return R.layout.frg_daopian;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_btn)
    public void btnClick() {
        // An empty count sends nothing and shows no message.
        if (TextUtils.isEmpty(et_num.getText())) {
            return;
        }
        // The page only works inside BookDetailsDialogActivity; in any other host this cast
        // throws.
        String bookId = "" + ((BookDetailsDialogActivity) getActivity()).bookInfo.getId();
        // The count goes out as the raw text of the field.
        HttpHelper.api_user_vote_reward(bookId, "0", et_num.getText().toString(), "0", this, this);
    }

    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {
        // The type is not checked, since this page sends only the one request.
        DialogUtils.showShortToast(getContext(), data.optString("msg"));
        RxBus.getDefault().post(new ShuDanEventBus());
        getActivity().finish();
    }

    @Override
    protected void fail(String type, String msg, JSONObject data) {
        DialogUtils.showShortToast(getContext(), msg);
    }

    @Override
    public void netError() {
        DialogUtils.showShortToast(getContext(), "请检查网络连接情况");
    }
}
