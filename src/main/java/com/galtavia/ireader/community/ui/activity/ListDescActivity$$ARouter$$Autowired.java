/*
 * Reads ListDescActivity's three intent extras into its fields when injected. A missing int or
 * boolean extra keeps the field's current value, while a missing parcelable leaves listItem null.
 */
package com.galtavia.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.community.server.entity.list.ListItem;

public class ListDescActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ListDescActivity substitute = (ListDescActivity)target;
    substitute.listItem = (ListItem) substitute.getIntent().getParcelableExtra("list_item");
    // For example, when there is no "list_id" extra, listId stays at its field default of 0.
    substitute.listId = substitute.getIntent().getIntExtra("list_id", substitute.listId);
    substitute.isUpdate = substitute.getIntent().getBooleanExtra("is_update", substitute.isUpdate);
  }
}
