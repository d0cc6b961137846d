package com.galtavia.activity.shudan;

import com.galtavia.dialog.DaShangDialog;

/**
 * Forwards the DaShangDialog click to the activity it holds.
 */
class ShuDanDetailActivity$3 implements DaShangDialog.onDsListener {
    final ShuDanDetailActivity activity;

    ShuDanDetailActivity$3(ShuDanDetailActivity shuDanDetailActivity) {
        this.activity = shuDanDetailActivity;
    }

    @Override
    public void onDsClick() {
        ShuDanDetailActivity.access$000(this.activity);
    }
}
