/*
 * Copies the launch intent's extras into MyPostReleaseListActivity's @Autowired fields. Each field
 * keeps its current value when its extra is absent.
 */
package com.galtavia.ireader.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyPostReleaseListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyPostReleaseListActivity substitute = (MyPostReleaseListActivity)target;
    // moduleId is read with getIntExtra, defaulting to its current value. The string fields first
    // check for a null extras bundle and, when it is null, keep their existing values.
    substitute.moduleId = substitute.getIntent().getIntExtra("moduleId", substitute.moduleId);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.module = substitute.getIntent().getExtras() == null ? substitute.module : substitute.getIntent().getExtras().getString("module", substitute.module);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
