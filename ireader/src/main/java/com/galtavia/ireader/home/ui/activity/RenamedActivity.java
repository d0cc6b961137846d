package com.galtavia.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavia.ireader.user.ui.activity.NicknameActivity;

/**
 * What the recommend tab opens once for a signed-in user who may still change the nickname for
 * free: the nickname page.
 */
@Route(path = "/main/renamed")
public class RenamedActivity extends NicknameActivity {
}
