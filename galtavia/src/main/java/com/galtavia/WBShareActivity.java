/*
 * An empty activity whose behavior all comes from Umeng's WBShareCallBackActivity.
 */
package com.galtavia;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
