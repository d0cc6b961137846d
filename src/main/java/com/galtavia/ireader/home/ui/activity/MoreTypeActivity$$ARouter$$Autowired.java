/*
 * Copies MoreTypeActivity's intent extras into its fields: the int "id" into bookId, and the
 * strings "type" and "type_name" into type and typeName. Each field keeps its current value when
 * its extra is missing.
 */
package com.galtavia.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoreTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreTypeActivity substitute = (MoreTypeActivity)target;
    substitute.bookId = substitute.getIntent().getIntExtra("id", substitute.bookId);
    // The string reads are guarded against a null extras bundle. The int read above needs no guard
    // because getIntExtra returns the given default when the extra is absent.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.typeName = substitute.getIntent().getExtras() == null ? substitute.typeName : substitute.getIntent().getExtras().getString("type_name", substitute.typeName);
  }
}
