/*
 * Stand-in for the Umeng share SDK's com.umeng.socialize.media.WBShareCallBackActivity (not served
 * here): the screen Weibo returns to after a share. No share is ever pending here, so it closes.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
