/*
 * Copies the column_id, hurry and word int extras from the activity's launch intent into its
 * fields, keeping each field's current value when the extra is absent.
 */
package com.galtavia.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ColumnInteractActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails for any target other than a ColumnInteractActivity.
    ColumnInteractActivity substitute = (ColumnInteractActivity)target;
    substitute.columnId = substitute.getIntent().getIntExtra("column_id", substitute.columnId);
    substitute.hurry = substitute.getIntent().getIntExtra("hurry", substitute.hurry);
    substitute.word = substitute.getIntent().getIntExtra("word", substitute.word);
    
  }
}
