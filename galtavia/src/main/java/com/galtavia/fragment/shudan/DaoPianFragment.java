package com.galtavia.fragment.shudan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galtavia.activity.shudan.BookDetailsDialogActivity;
import com.galtavia.bean.ShuDanEventBus;
import com.galtavia.internet.HttpHelper;
import com.galtavia.internet.NetWorkDataProcessingCallBack;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.commom.DialogUtils;
import com.luck.picture.lib.rxbus2.RxBus;

import org.json.JSONObject;

/**
 * The "刀片" page of a book's support dialog: send a number of blades to urge the author
 * (Booklibrary/addBookDaopian); like the monthly-ticket page, a vote closes the dialog.
 */
public class DaoPianFragment extends Fragment implements NetWorkDataProcessingCallBack, NetWorkError {

    public static DaoPianFragment newInstance() {
        return new DaoPianFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        final EditText num = new EditText(getContext());
        num.setInputType(InputType.TYPE_CLASS_NUMBER);
        num.setHint("刀片数量");
        Button send = new Button(getContext());
        send.setText("投刀片");
        send.setOnClickListener(v -> {
            if (TextUtils.isEmpty(num.getText())) {
                return;
            }
            String bookId = "" + ((BookDetailsDialogActivity) getActivity()).bookInfo.getId();
            HttpHelper.api_user_vote_reward(bookId, "0", num.getText().toString(), "0", this, this);
        });
        layout.addView(num);
        layout.addView(send);
        return layout;
    }

    @Override
    public void processingData(JSONObject data, String type, boolean isSuccess) {
        DialogUtils.showShortToast(getContext(), data.optString("msg"));
        RxBus.getDefault().post(new ShuDanEventBus());
        getActivity().finish();
    }

    @Override
    public void netWork(String type, String msg, JSONObject data) {
        DialogUtils.showShortToast(getContext(), msg);
    }

    @Override
    public void netError(String type, String msg, JSONObject data) {
        DialogUtils.showShortToast(getContext(), "请检查网络连接情况");
    }

    @Override
    public void netError() {
        DialogUtils.showShortToast(getContext(), "请检查网络连接情况");
    }
}
