/*
 * Copies the "mTitle" and "mContent" intent extras into a TextContentActivity. Each field keeps
 * its current value when the intent has no extras or the key is absent.
 */
package com.dalrevex.modulemy.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TextContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TextContentActivity substitute = (TextContentActivity)target;
    // The current field value serves both as the fallback when there are no extras and as
    // getString's default.
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("mTitle", substitute.mTitle);
    substitute.mContent = substitute.getIntent().getExtras() == null ? substitute.mContent : substitute.getIntent().getExtras().getString("mContent", substitute.mContent);
  }
}
