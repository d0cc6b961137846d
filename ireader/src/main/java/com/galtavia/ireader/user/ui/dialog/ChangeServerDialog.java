package com.galtavia.ireader.user.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.galtavia.ireader.R;
import com.galtavia.libbase.server.manager.ServerManager;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Switches the server the app talks to: the address field starts with the current one, and
 * confirming sets the "ireader.server" setting, which ServerManager reads for the next request.
 */
public class ChangeServerDialog extends CenterPopupView {

    public ChangeServerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_server;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        EditText address = findViewById(R.id.et_server);
        address.setText(System.getProperty(ServerManager.SERVER_PROPERTY, ServerManager.DEFAULT_URL));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String url = address.getText().toString().trim();
            if (!TextUtils.isEmpty(url)) {
                System.setProperty(ServerManager.SERVER_PROPERTY, url.endsWith("/") ? url : url + "/");
            }
            dismiss();
        });
    }
}
