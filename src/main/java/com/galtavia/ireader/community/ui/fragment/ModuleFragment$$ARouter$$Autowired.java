/*
 * Copies ModuleFragment's route arguments into its Autowired fields during ARouter injection,
 * using each field's current value as the fallback so the declared defaults stay when a key is
 * missing.
 */
package com.galtavia.ireader.community.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModuleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModuleFragment substitute = (ModuleFragment)target;
    // Calls getArguments without a null check, so the fragment must carry an arguments bundle
    // before injection.
    substitute.categoryId = substitute.getArguments().getInt("id", substitute.categoryId);
    substitute.showHover = substitute.getArguments().getBoolean("showHover", substitute.showHover);
    substitute.showBanner = substitute.getArguments().getBoolean("showBanner", substitute.showBanner);
    substitute.showTopList = substitute.getArguments().getBoolean("showTopList", substitute.showTopList);
  }
}
