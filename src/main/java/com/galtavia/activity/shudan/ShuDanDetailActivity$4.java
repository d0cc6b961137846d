package com.galtavia.activity.shudan;

import com.galtavia.dialog.DaShangDialog;

/**
 * Same forwarding as ShuDanDetailActivity$3, to the held activity.
 */
class ShuDanDetailActivity$4 implements DaShangDialog.onDsListener {
    final ShuDanDetailActivity activity;

    ShuDanDetailActivity$4(ShuDanDetailActivity shuDanDetailActivity) {
        this.activity = shuDanDetailActivity;
    }

    @Override
    public void onDsClick() {
        ShuDanDetailActivity.access$000(this.activity);
    }
}
