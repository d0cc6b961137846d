/*
 * Copies the routing extras from the activity's Intent into GroupActivity's isListen, groupId,
 * groupName and groupCount fields. Each read uses the field's current value as its default, so a
 * missing extra leaves the field's initial value in place.
 */
package com.galtavia.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupActivity substitute = (GroupActivity) target;
    substitute.isListen = substitute.getIntent().getBooleanExtra("isListen", substitute.isListen);
    substitute.groupId = substitute.getIntent().getIntExtra("group_id", substitute.groupId);
    // The name is read from the extras Bundle, so when there is no Bundle the field keeps its
    // current value.
    substitute.groupName = null == substitute.getIntent().getExtras() ? substitute.groupName : substitute.getIntent().getExtras().getString("group_name", substitute.groupName);
    substitute.groupCount = substitute.getIntent().getIntExtra("group_count", substitute.groupCount);
  }
}
