/*
 * Copies PrizeActivity's int extras user_id, author_id and index from its intent into the matching
 * fields. Each read falls back to the field's current value, so a missing extra leaves the field
 * unchanged at 0 by default.
 */
package com.galtavia.ireader.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrizeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrizeActivity substitute = (PrizeActivity)target;
    substitute.userId = substitute.getIntent().getIntExtra("user_id", substitute.userId);
    substitute.authorId = substitute.getIntent().getIntExtra("author_id", substitute.authorId);
    substitute.pageIndex = substitute.getIntent().getIntExtra("index", substitute.pageIndex);
  }
}
