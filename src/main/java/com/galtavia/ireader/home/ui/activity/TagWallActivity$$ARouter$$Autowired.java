/*
 * Copies intent extras into a TagWallActivity's routed fields: "id" into tagId, and "type" and
 * "type_name" into the two string fields. Each read falls back to the field's current value, so a
 * missing extra leaves that field unchanged.
 */
package com.galtavia.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TagWallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TagWallActivity substitute = (TagWallActivity)target;
    substitute.tagId = substitute.getIntent().getIntExtra("id", substitute.tagId);
    // getExtras can return null when the intent carries no extras, and this check keeps the string
    // fields as they were in that case.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.typeName = substitute.getIntent().getExtras() == null ? substitute.typeName : substitute.getIntent().getExtras().getString("type_name", substitute.typeName);
  }
}
