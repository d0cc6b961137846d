/*
 * Copies the intent extras secondType, type, title and process into FilterActivity's matching
 * fields when ARouter injects it. Each read passes the field's current value as the default, so a
 * missing extra leaves that field unchanged. title is read only when the intent carries an extras
 * bundle.
 */
package com.galtavia.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FilterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FilterActivity substitute = (FilterActivity)target;
    substitute.secondType = substitute.getIntent().getIntExtra("secondType", substitute.secondType);
    substitute.sex = substitute.getIntent().getIntExtra("type", substitute.sex);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.novelProcess = substitute.getIntent().getIntExtra("process", substitute.novelProcess);
  }
}
