/*
 * Copies the type_name, type_id and sex intent extras into a TypeActivity. Each field's current
 * value is the fallback when its extra is absent.
 */
package com.galtavia.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TypeActivity substitute = (TypeActivity)target;
    // The string read checks for missing extras first, while getIntExtra already returns the given
    // default.
    substitute.typeName = substitute.getIntent().getExtras() == null ? substitute.typeName : substitute.getIntent().getExtras().getString("type_name", substitute.typeName);
    substitute.typeId = substitute.getIntent().getIntExtra("type_id", substitute.typeId);
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
  }
}
