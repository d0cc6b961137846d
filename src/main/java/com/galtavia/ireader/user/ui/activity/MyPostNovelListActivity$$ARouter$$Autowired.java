/*
 * Fills MyPostNovelListActivity's injected fields from its launching intent and keeps each field's
 * current value when the matching extra is absent. isListen reads the "mIsListen" boolean. module
 * reads the "module" string only when the intent has an extras bundle.
 */
package com.galtavia.ireader.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyPostNovelListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyPostNovelListActivity substitute = (MyPostNovelListActivity)target;
    substitute.isListen = substitute.getIntent().getBooleanExtra("mIsListen", substitute.isListen);
    substitute.module = substitute.getIntent().getExtras() == null ? substitute.module : substitute.getIntent().getExtras().getString("module", substitute.module);
  }
}
