/*
 * Fills the fragment's four routed fields from its arguments bundle by key name, and a field keeps
 * its current value when its key is absent.
 */
package com.galtavia.ireader.user.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyPostReleaseListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyPostReleaseListFragment substitute = (MyPostReleaseListFragment)target;
    // The keys match the field names, and each field's present value serves as the default.
    substitute.moduleId = substitute.getArguments().getInt("moduleId", substitute.moduleId);
    substitute.title = substitute.getArguments().getString("title", substitute.title);
    substitute.module = substitute.getArguments().getString("module", substitute.module);
    substitute.type = substitute.getArguments().getString("type", substitute.type);
  }
}
