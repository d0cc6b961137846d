/*
 * Copies the int extras "novel_id", "word" and "hurry" from HurryActivity's launching intent into
 * the fields of the same meaning.
 */
package com.galtavia.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HurryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HurryActivity substitute = (HurryActivity)target;
    // Each read falls back to the field's current value, so a missing extra leaves the field at 0
    // unless something set it earlier.
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.word = substitute.getIntent().getIntExtra("word", substitute.word);
    substitute.hurry = substitute.getIntent().getIntExtra("hurry", substitute.hurry);
  }
}
