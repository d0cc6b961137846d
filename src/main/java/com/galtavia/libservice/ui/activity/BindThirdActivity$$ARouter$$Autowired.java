/*
 * ARouter injector for the bind screen: it copies four string extras from the launching intent
 * into the activity's fields. When there is no extras bundle, or a key is missing, the field keeps
 * its current value.
 */
package com.galtavia.libservice.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindThirdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindThirdActivity substitute = (BindThirdActivity)target;
    // getString's default is the field's own value, so a missing "name" extra leaves name
    // unchanged; the access_token key fills accessToken.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.accessToken = substitute.getIntent().getExtras() == null ? substitute.accessToken : substitute.getIntent().getExtras().getString("access_token", substitute.accessToken);
  }
}
