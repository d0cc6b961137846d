/*
 * Copies the route extras isListen, group_id, group_name and group_count from the activity's
 * intent into its fields. Each field falls back to its current value when the extra is absent.
 */
package com.galtavia.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupManageActivity substitute = (GroupManageActivity)target;
    // For example, with no isListen extra the field keeps its default of false.
    substitute.isListen = substitute.getIntent().getBooleanExtra("isListen", substitute.isListen);
    substitute.groupId = substitute.getIntent().getIntExtra("group_id", substitute.groupId);
    // The string is read through the extras Bundle, so a null Bundle keeps the current groupName.
    substitute.groupName = substitute.getIntent().getExtras() == null ? substitute.groupName : substitute.getIntent().getExtras().getString("group_name", substitute.groupName);
    substitute.groupCount = substitute.getIntent().getIntExtra("group_count", substitute.groupCount);
  }
}
