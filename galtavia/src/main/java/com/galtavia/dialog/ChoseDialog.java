/*
 * Two-choice dialog that reports index 0 or 1 to the listener and then closes. Texts passed to the
 * constructor replace the layout's labels, but only when they are non-empty.
 */
package com.galtavia.dialog;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.galtavia.R;
import com.galtavia.base.BaseDialog;

import org.json.JSONObject;

public class ChoseDialog extends BaseDialog implements View.OnClickListener {
    @Bind(R.id.tv_camera)
    AppCompatTextView tvCamera;
    @Bind(R.id.tv_album)
    AppCompatTextView tvAlbum;
    String confirm;
    String cancel;

    @Override
    protected int getContentViewId() {

        return R.layout.dlg_chose;
    }

    @Override
    protected void initViews() {
        // A null or empty label leaves the layout's own text in place.
        if (!TextUtils.isEmpty(confirm))
            tvCamera.setText(confirm);

        if (!TextUtils.isEmpty(cancel))
            tvAlbum.setText(cancel);
        // The listeners are set here because no click method is bound for these views.
        tvCamera.setOnClickListener(this);
        tvAlbum.setOnClickListener(this);

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {

    }

    public ChoseDialog(Context context, String confirm, String cancel) {
        super(context);
        this.confirm = confirm;
        this.cancel = cancel;
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_camera:
                if (listener != null)
                    listener.onDlgConfirm(0);
                break;
            case R.id.tv_album:
                if (listener != null)
                    listener.onDlgConfirm(1);
                break;

        }
        // Runs after every click routed here, so the dialog closes even when no listener is set.
        dismiss();
    }
}
